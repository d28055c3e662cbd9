/*
 * Checks the native interstitial. show_ad puts its ready ad inside R.id.fl_container and makes
 * that container's parent overlay visible. close_ad, the ad's own Close button and a show with no
 * ad ready each leave the overlay invisible and the state at 0. Tests that need an ad call
 * awaitAd() first, because the ad is only ready once ad_data is set.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.view.ViewGroup;

import com.norlatix.wzdz.vivo.R;

import java.lang.reflect.Field;

import org.junit.Test;

public class NativeInterstTest extends AppTestBase {
    /** Waits, running the main Looper, until the preload thread's ad is ready. */
    static void awaitAd() throws Exception {
        // Reads the private field ad_data by reflection. It polls every 50 ms, running the Looper
        // so posted load answers are delivered, for at most 100 rounds, about 5 seconds. It gives
        // up silently, so an ad that arrives late shows up as a failed assertion later.
        Field ready = Ad_Native_Interst.class.getDeclaredField("ad_data");
        ready.setAccessible(true);
        for (int i = 0; i < 100 && ready.get(Ad_Native_Interst.get_interface()) == null; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void showPutsThePreloadedAdInTheOverlayAndCloseHidesIt() throws Exception {
        AppActivity activity = start();
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        ViewGroup container = activity.findViewById(R.id.fl_container);
        View overlay = (View) container.getParent();
        awaitAd();

        ad.show_ad(activity);
        View first = container.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(2, ad.get_state());

        // Waits for ad_data to be set again so that the second show_ad has an ad; assertNotSame
        // then proves that ad is a new view, not the first one reused.
        awaitAd();
        ad.close_ad(activity);
        assertEquals(0, container.getChildCount());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, ad.get_state());

        ad.show_ad(activity);
        assertNotSame(first, container.getChildAt(0));
        assertEquals(2, ad.get_state());
    }

    @Test
    public void theAdsOwnCloseRunsTheCloseEventOnceAndHidesTheOverlay() throws Exception {
        AppActivity activity = start();
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        ViewGroup container = activity.findViewById(R.id.fl_container);
        int[] closes = {0};
        ad.set_close_event(() -> closes[0]++);
        awaitAd();

        ad.show_ad(activity);
        // "Close" is the stub view's own button, which reports onAdClose to the listener instead
        // of going through close_ad.
        click(container, "Close");
        assertEquals(1, closes[0]);
        assertEquals(View.INVISIBLE, ((View) container.getParent()).getVisibility());
        assertEquals(0, ad.get_state());
    }

    @Test
    public void showWithNoAdReadyRunsTheFailEventOnce() {
        AppActivity activity = start();
        offline(activity);
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        int[] fails = {0};
        ad.set_fail_event(() -> fails[0]++);

        // No ad is awaited here, so show_ad finds none ready; calling it twice must still count a
        // single failure, as the fail event is one-shot.
        ad.show_ad(activity);
        ad.show_ad(activity);
        assertEquals(1, fails[0]);
        assertEquals(0, ad.get_state());
        assertEquals(View.INVISIBLE, ((View) activity.findViewById(R.id.fl_container).getParent()).getVisibility());
    }
}
