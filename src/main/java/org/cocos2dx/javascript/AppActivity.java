package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher activity: the engine's game view, with the five ad types set going over it.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        Ad_banner.get_interface().init_ad(this);
        Ad_interst.get_interface().init_ad(this);
        Ad_Native_Interst.get_interface().init_ad(this);
        Ad_Native_icon.get_interface().init_ad(this);
        Ad_RewardVideo.get_interface().init_ad(this);
    }

    /**
     * Tells the game's script how the rewarded video ended, on the engine's GL thread.
     */
    public static void callJs_video_end(final boolean result) {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("video_end(" + result + ")");
            }
        });
    }
}
