/*
 * Stand-in for the vivo ad SDK: no ad server is reached. This helper holds what the stand-in's ad
 * classes share: answering a load later on the main Looper, failing without an active network,
 * and the placeholder views that stand for ads.
 */
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class StubSdk {
    public static final int NO_NETWORK_CODE = 1;
    public static final String NO_NETWORK_MSG = "no active network connection";

    private StubSdk() {
    }

    /** Posts the answer of a load to the main Looper: ready when the device is online, else failed. */
    public static void answerLoad(final Context context, final Runnable ready, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = cm.getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    ready.run();
                } else {
                    failed.run();
                }
            }
        });
    }

    /** One solid shape with a word on it, sized in dp. */
    public static TextView placeholder(Context context, String word, int colour, int widthDp, int heightDp) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colour);
        view.setMinWidth(dp(context, widthDp));
        view.setMinHeight(dp(context, heightDp));
        return view;
    }

    public static Button closeButton(Context context, String word, final Runnable onClose) {
        Button button = new Button(context);
        button.setText(word);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose.run();
            }
        });
        return button;
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
