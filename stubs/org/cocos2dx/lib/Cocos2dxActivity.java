/*
 * Stand-in for the Cocos2d-x engine's activity: there is no engine or GL view here. It shows a
 * plain game-view placeholder and runs "GL thread" work on the main thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView gameView = new TextView(this);
        gameView.setText("Game");
        gameView.setTextColor(Color.WHITE);
        gameView.setGravity(Gravity.CENTER);
        gameView.setBackgroundColor(Color.rgb(20, 40, 90));
        setContentView(gameView);
    }

    /** Queues the runnable on the main thread, which stands in for the engine's GL thread. */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
