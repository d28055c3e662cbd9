/*
 * Checks that the floating icon shows at the right edge, at the height fraction Ad_Native_icon.y,
 * and that both its close mark and close_ad remove it and reset the state to 0.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;

public class NativeIconTest extends AppTestBase {
    @Test
    public void showPlacesTheIconInsideTheScreenAndItsCloseMarkRemovesIt() {
        AppActivity activity = start();
        Ad_Native_icon ad = Ad_Native_icon.get_interface();
        int[] closes = {0};
        ad.set_close_event(() -> closes[0]++);

        ad.show_ad(activity);
        idle();
        // The placeholder's parent is the icon's FrameLayout, whose position the stub clamps to
        // the screen.
        View icon = (View) find(content(activity), "Icon ad").getParent();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // This passes only if the x given to showAd is at least widthPixels minus the icon width,
        // because the stub clamps larger values down to it; a 480 px wide screen and a 72 px icon
        // give 408.
        assertEquals(screen.widthPixels - icon.getLayoutParams().width, icon.getX(), 0);
        // The cast truncates, so a y of 0.3 on an 800 px tall screen gives 240.
        assertEquals((int) (Ad_Native_icon.y * screen.heightPixels), icon.getY(), 0);
        assertEquals(2, ad.get_state());

        click(icon, "×");
        assertEquals(1, closes[0]);
        assertNull(find(content(activity), "Icon ad"));
        assertEquals(0, ad.get_state());

        // The second round checks that close_ad, not only the close mark, also removes the icon.
        ad.show_ad(activity);
        idle();
        ad.close_ad(activity);
        assertNull(find(content(activity), "Icon ad"));
        assertEquals(0, ad.get_state());
    }

    @Test
    public void failedLoadRunsTheFailEventOnce() {
        AppActivity activity = start();
        offline(activity);
        Ad_Native_icon ad = Ad_Native_icon.get_interface();
        int[] fails = {0};
        ad.set_fail_event(() -> fails[0]++);

        ad.show_ad(activity);
        idle();
        assertEquals(1, fails[0]);
        assertEquals(0, ad.get_state());
        assertNull(find(content(activity), "Icon ad"));
    }
}
