/*
 * Stand-in for the vivo ad SDK's rewarded video: loadAd() answers later with onAdLoad, or
 * onAdFailed when offline; showAd() plays a green placeholder in a full-screen dialog for
 * PLAY_MILLIS, then reports the completion and onRewardVerify. Its Close button dismisses it.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.LinearLayout;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StubSdk;

public class VivoVideoAd {
    /**
     * A fixed play time in this stub; the SDK's rewarded video ends when its actual video does.
     */
    public static final long PLAY_MILLIS = 15000;
    private final Activity activity;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        StubSdk.answerLoad(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdLoad();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(StubSdk.NO_NETWORK_MSG);
            }
        });
    }

    public void showAd(Activity host) {
        final Dialog dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final Handler handler = new Handler(Looper.getMainLooper());
        final long start = SystemClock.uptimeMillis();
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                listener.onVideoCompletion();
                listener.onRewardVerify();
            }
        };
        LinearLayout content = new LinearLayout(host);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.BLACK);
        content.addView(StubSdk.placeholder(host, "Video ad", Color.rgb(30, 130, 50), 320, 180));
        content.addView(StubSdk.closeButton(host, "Close", new Runnable() {
            @Override
            public void run() {
                boolean played = !handler.hasCallbacks(end);
                handler.removeCallbacks(end);
                dialog.dismiss();
                if (played) {
                    listener.onVideoCloseAfterComplete();
                } else {
                    listener.onVideoClose((int) ((SystemClock.uptimeMillis() - start) / 1000));
                }
            }
        }));
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
        listener.onVideoStart();
        handler.postDelayed(end, PLAY_MILLIS);
    }
}
