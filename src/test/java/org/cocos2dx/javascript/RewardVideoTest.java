/*
 * Checks that the rewarded video reports its result to the game's script: true after the stub
 * plays for PLAY_MILLIS, and false with a toast when the load fails offline. scripts() takes the
 * messages logged under the bridge's TAG as the strings sent to the script.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.mobilead.video.VivoVideoAd;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class RewardVideoTest extends AppTestBase {
    static List<String> scripts() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void playedVideoTellsTheScriptTrue() {
        AppActivity activity = start();
        Ad_RewardVideo.get_interface().show_ad(activity);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing may reach the script while the video still plays.
        assertTrue(scripts().isEmpty());

        // idleFor advances the Looper clock by the full play time, so the stub's delayed end
        // runnable runs; the extra idle() runs anything those callbacks posted in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoVideoAd.PLAY_MILLIS));
        idle();
        assertEquals(List.of("video_end(true)"), scripts());
    }

    @Test
    public void failedLoadShowsTheToastAndTellsTheScriptFalse() {
        AppActivity activity = start();
        offline(activity);
        Ad_RewardVideo.get_interface().show_ad(activity);
        idle();
        // The toast text is compared exactly, so changing the message shown on a failed load
        // breaks this test.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("video_end(false)"), scripts());
    }
}
