/*
 * Stand-in for the vivo ad SDK's banner: its view, an orange placeholder, is built at once, and
 * the load answers later with onAdReady and onAdShow, or onAdFailed when offline.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.StubSdk;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        adView = StubSdk.placeholder(activity, "Banner ad", Color.rgb(230, 120, 0), 320, 50);
        StubSdk.answerLoad(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
                listener.onAdShow();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(StubSdk.NO_NETWORK_CODE, StubSdk.NO_NETWORK_MSG));
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
