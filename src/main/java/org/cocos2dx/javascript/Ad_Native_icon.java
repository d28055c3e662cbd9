/*
 * Shows a floating icon ad placed at a fraction of the screen size. init_ad records the display
 * width and height in pixels. Each show_ad, on the UI thread, destroys any earlier icon ad, then
 * builds and loads a new one; the ready callback places it at x times the width and y times the
 * height. SDK show, close and fail callbacks set state (2 shown, 0 otherwise) and run the one-shot
 * callbacks. close_ad destroys the icon and resets state.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class Ad_Native_icon implements Ad_Interface{
    public static final String TAG="qrj";
    static Ad_Native_icon _interface;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * The sizes are static and hold the metrics from the latest init_ad; before that they are 0,
     * so the icon would be requested at 0,0.
     */
    private static int screenHeight;
    private static int screenWidth;
    static public Ad_Native_icon get_interface()
    {
        if(_interface==null)
        {
            _interface =new Ad_Native_icon();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity act_) {
        if(get_ad_id()==null)
            return;
        WindowManager wm = (WindowManager) act_.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void show_ad(AppActivity act_) {
        if(get_ad_id()==null)
            return;
        act_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNativeIcon(act_);
            }
        });
    }

    @Override
    public void close_ad(AppActivity act_) {
        if(get_ad_id()==null)
            return;
        act_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNativeIcon();
            }
        });
    }

    Runnable _fail_event;
    @Override
    public void set_fail_event(Runnable event) {
        _fail_event=event;
    }

    private void do_fail_event()
    {
        if(_fail_event!=null)
        {
            _fail_event.run();
            _fail_event=null;
        }
    }
    Runnable _close_event;
    @Override
    public void set_close_event(Runnable event) {
        _close_event = event;
    }
    private void do_close_event()
    {
        if(_close_event!=null)
        {
            _close_event.run();
            _close_event=null;
        }
    }
    int state=0;
    @Override
    public int get_state() {
        return state;
    }

    public void showNativeIcon(final AppActivity act_) {
        // Any earlier icon ad is destroyed first, so this instance holds at most one icon ad
        // object.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        AdParams adParams = new AdParams.Builder(get_ad_id()).build();
        vivoFloatIconAd =
                new UnifiedVivoFloatIconAd(act_, adParams, new UnifiedVivoFloatIconAdListener() {
                    @Override
                    public void onAdShow() {
                        // Once the icon is visible the pending fail callback is discarded, so a
                        // later failure cannot report this show as failed.
                        _fail_event=null;
                        state=2;
                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // A close from the SDK resets state and runs the caller's close callback
                        // once.
                        state=0;
                        do_close_event();
                    }

                    @Override
                    public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                        do_fail_event();
                        state=0;
                    }

                    @Override
                    public void onAdReady() {
                        // Example: with x = 1.0 and y = 0.1 on a 1080 by 2340 screen, the icon is
                        // requested at (1080, 234), at the right edge and one tenth of the way
                        // down.
                        vivoFloatIconAd.showAd(act_, (int) (x * screenWidth), (int) (y * screenHeight));
                    }
            });
        vivoFloatIconAd.loadAd();
    }

    // 隐藏悬浮图标广告：需调用隐藏悬浮图标广告方法
    public void hideNativeIcon() {
        // Destroying removes the icon, so the next show has to load a new one; state goes back to 0.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        state=0;
    }

    // 悬浮图标广告X轴位置，按屏幕宽度比例
    public static final float x = 1.0f;
    // 悬浮图标广告Y轴位置，按屏幕高度比例
    public static final float y = 0.1f;
    /**
     * Returning null here turns init_ad, show_ad and close_ad into no-ops.
     */
    @Override
    public String get_ad_id()
    {
        return Mapplication.NATIVE_ICON_ID;
    }

}
