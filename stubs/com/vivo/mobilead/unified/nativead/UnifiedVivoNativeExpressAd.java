/*
 * Stand-in for the vivo ad SDK's native express ad: loadAd() answers later with onAdReady and a
 * new view, or onAdFailed when offline.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StubSdk;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params,
                                      UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        StubSdk.answerLoad(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady(new VivoNativeExpressView(activity, listener));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(StubSdk.NO_NETWORK_CODE, StubSdk.NO_NETWORK_MSG));
            }
        });
    }
}
