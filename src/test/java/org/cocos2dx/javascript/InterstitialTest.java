/*
 * Checks that the interstitial's state moves from 1 while loading, to 2 once the stub's dialog
 * shows, and back to 0 on close, and that each callback runs exactly once.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InterstitialTest extends AppTestBase {
    @Test
    public void showLoadsThenShowsAndCloseRunsTheCloseEventOnce() {
        AppActivity activity = start();
        Ad_interst ad = Ad_interst.get_interface();
        // A one-element array lets the lambda count calls, since captured locals must be
        // effectively final.
        int[] closes = {0};
        ad.set_close_event(() -> closes[0]++);

        ad.show_ad(activity);
        assertEquals(1, ad.get_state());
        // idle() runs the posted load answer, and only after it does the stub's dialog show.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, ad.get_state());

        click(dialog.getWindow().getDecorView(), "Close");
        assertFalse(dialog.isShowing());
        assertEquals(1, closes[0]);
        assertEquals(0, ad.get_state());
    }

    @Test
    public void failedLoadRunsTheFailEventOnce() {
        AppActivity activity = start();
        // Offline, the load answer calls onAdFailed, so no dialog is ever made and getLatestDialog
        // stays null.
        offline(activity);
        Ad_interst ad = Ad_interst.get_interface();
        int[] fails = {0};
        ad.set_fail_event(() -> fails[0]++);

        ad.show_ad(activity);
        idle();
        assertEquals(1, fails[0]);
        assertEquals(0, ad.get_state());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
