/*
 * Checks that the banner view, which onCreate adds as the content view's second child, becomes
 * visible at the bottom centre on show_ad and invisible on close_ad.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;

public class BannerTest extends AppTestBase {
    @Test
    public void showMakesTheBottomBannerVisibleAndCloseHidesIt() {
        AppActivity activity = start();
        // Child 1 of the content view is the banner container; child 0 is the game view, as
        // StartTest checks.
        ViewGroup banner = (ViewGroup) content(activity).getChildAt(1);

        Ad_banner.get_interface().show_ad(activity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // The stub's "Banner ad" placeholder must sit directly in that container, not in a nested
        // view.
        assertSame(banner, find(banner, "Banner ad").getParent());

        Ad_banner.get_interface().close_ad(activity);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
