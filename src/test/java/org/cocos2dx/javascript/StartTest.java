/*
 * Checks what starting the app gives. The application is the Mapplication instance, the game view
 * is the first content child and the banner is the second child and GONE. The native
 * interstitial's overlay is attached to the content view but invisible.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.wzdz.vivo.R;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void startShowsTheGameWithTheAdsAttachedAndHidden() {
        AppActivity activity = start();
        assertTrue(activity.getApplication() instanceof Mapplication);
        assertSame(activity.getApplication(), Mapplication.getInstance());

        ViewGroup content = content(activity);
        assertEquals("Game", ((TextView) content.getChildAt(0)).getText().toString());
        View banner = content.getChildAt(1);
        // GONE takes no layout space while INVISIBLE still does; the banner starts GONE, but
        // BannerTest's close_ad leaves it INVISIBLE.
        assertEquals(View.GONE, banner.getVisibility());
        View overlay = (View) activity.findViewById(R.id.fl_container).getParent();
        assertSame(content, overlay.getParent());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }
}
