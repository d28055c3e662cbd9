/*
 * Stand-in for the vivo ad SDK's floating icon: loadAd() answers later with onAdReady, or
 * onAdFailed when offline; showAd() puts a red icon placeholder over the activity at x, y, kept
 * inside the screen, whose close mark removes it and reports onAdClose.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.StubSdk;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private static final int ICON_DP = 72;
    private static final int CLOSE_MARK_DP = 24;
    private final Activity activity;
    private final UnifiedVivoFloatIconAdListener listener;
    private FrameLayout icon;

    /**
     * The params are ignored in this stub, so the ad id has no effect here, whereas the SDK loads
     * the icon ad for that id.
     */
    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        StubSdk.answerLoad(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(StubSdk.NO_NETWORK_CODE, StubSdk.NO_NETWORK_MSG));
            }
        });
    }

    public void showAd(Activity host, int x, int y) {
        destroy();
        int size = StubSdk.dp(host, ICON_DP);
        int mark = StubSdk.dp(host, CLOSE_MARK_DP);
        icon = new FrameLayout(host);
        icon.addView(StubSdk.placeholder(host, "Icon ad", Color.rgb(200, 30, 40), ICON_DP, ICON_DP),
                new FrameLayout.LayoutParams(size, size));
        Button closeMark = StubSdk.closeButton(host, "×", new Runnable() {
            @Override
            public void run() {
                destroy();
                listener.onAdClose();
            }
        });
        closeMark.setPadding(0, 0, 0, 0);
        closeMark.setMinWidth(0);
        closeMark.setMinHeight(0);
        icon.addView(closeMark, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
        DisplayMetrics screen = new DisplayMetrics();
        host.getWindowManager().getDefaultDisplay().getMetrics(screen);
        icon.setX(Math.max(0, Math.min(x, screen.widthPixels - size)));
        icon.setY(Math.max(0, Math.min(y, screen.heightPixels - size)));
        host.addContentView(icon, new FrameLayout.LayoutParams(size, size));
        listener.onAdShow();
    }

    /** Removes the icon, if it shows. */
    public void destroy() {
        if (icon != null && icon.getParent() instanceof ViewGroup) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
        icon = null;
    }
}
