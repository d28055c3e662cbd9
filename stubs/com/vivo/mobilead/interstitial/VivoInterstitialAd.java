/*
 * Stand-in for the vivo ad SDK's interstitial: load() answers later with onAdReady, or onAdFailed
 * when offline; showAd() shows a dialog holding a purple placeholder and a Close button.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.vivo.mobilead.StubSdk;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final IAdListener listener;

    /**
     * The params are ignored in this stub, so every ad id gives the same placeholder; the SDK's
     * interstitial requests its ad by that id.
     */
    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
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

    public void showAd() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(StubSdk.placeholder(activity, "Interstitial ad", Color.rgb(110, 40, 160), 300, 250));
        content.addView(StubSdk.closeButton(activity, "Close", new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                listener.onAdClosed();
            }
        }));
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
        listener.onAdShow();
    }
}
