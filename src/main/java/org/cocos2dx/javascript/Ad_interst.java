/*
 * Loads and shows a standard interstitial each time show_ad is called, with nothing loaded in
 * advance. show_ad posts to the UI thread, which builds a new VivoInterstitialAd, starts the load
 * and sets state to 1. The ready callback shows the ad, and onAdShow sets state to 2 and drops the
 * fail callback. A failure or a close runs the matching one-shot callback and resets state to 0.
 * init_ad and close_ad do nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface{
    private static final String TAG="qrj";
    static Ad_interst _interface;
    private VivoInterstitialAd mVivoInterstitialAd;
    static public Ad_interst get_interface()
    {
        if(_interface==null)
        {
            _interface =new Ad_interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity act_) {
    }

    @Override
    public void show_ad(AppActivity act_) {
        if(get_ad_id()==null)
            return;
        act_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoInstAD(act_);
            }
        });
    }

    @Override
    public void close_ad(AppActivity act_) {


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
    Runnable   _close_event;
    @Override
    public void set_close_event(Runnable event) {
        _close_event=event;
    }
    private void do_close_event()
    {
        if(_close_event!=null)
        {
            _close_event.run();
            _close_event=null;
        }
    }
    /**
     * 0 means idle, 1 means requested and loading, and 2 means shown.
     */
    int state=0;
    @Override
    public int get_state() {
        return state;
    }
    private void showVivoInstAD(AppActivity act_) {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());
        mVivoInterstitialAd = new VivoInterstitialAd(act_, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {

                // The ad is shown as soon as it is loaded, so there is no separate ready state.
                mVivoInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {

                // A shown ad can no longer count as failed, so the fail callback is discarded.
                _fail_event=null;
                state=2;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 处理广告失败
                Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());
                do_fail_event();
                state=0;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
                // 处理广告关闭事件
                do_close_event();
                state=0;
            }
        });
        // 加载广告
        mVivoInterstitialAd.load();
        state=1;
    }
    @Override
    public String get_ad_id()
    {
        // Returning null here makes show_ad a no-op.
        return Mapplication.INTERST_ID;
    }

}
