/*
 * Stand-in for the vivo ad SDK's native express ad view: a teal placeholder with a Close button
 * that reports onAdClose with this view.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.mobilead.StubSdk;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends LinearLayout {
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setOrientation(VERTICAL);
        addView(StubSdk.placeholder(context, "Native ad", Color.rgb(0, 120, 120), 300, 200));
        addView(StubSdk.closeButton(context, "Close", new Runnable() {
            @Override
            public void run() {
                listener.onAdClose(VivoNativeExpressView.this);
            }
        }));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Takes the view off its parent. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
