/*
 * Loads and plays a rewarded video on request and reports the result to the game's JavaScript
 * through AppActivity.callJs_video_end. Nothing is loaded in advance. Each show_ad, on the UI
 * thread, builds a new VivoVideoAd, starts loading it and shows it as soon as the load callback
 * arrives. A verified reward sends true; a load failure shows a toast, runs the one-shot fail
 * callback and sends false. init_ad and close_ad do nothing, and no method here changes state from
 * 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface {
    public static final String TAG="qrj";
    static Ad_RewardVideo _interface;
    /**
     * Replaced on every show; the load callback reads this field to show the ad that was just
     * loaded.
     */
    private VivoVideoAd mVivoVideoAd;
    static public Ad_RewardVideo get_interface()
    {
        if(_interface==null)
        {
            _interface =new Ad_RewardVideo();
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
                showVivoVideo(act_);
            }
        });
    }

    @Override
    public void close_ad(AppActivity act_) {

    }

    Runnable _fail_event=null;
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
    Runnable _close_event=null;
    @Override
    public void set_close_event(Runnable event) {
        _close_event=event;
    }
    public void do_close_event()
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

    private void showVivoVideo(AppActivity activity) {

        VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());

        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                // The video is shown right after it loads, so the delay between show_ad and
                // playback is the load time.
                mVivoVideoAd.showAd(activity);
            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onAdFailed(String s) {
                Log.e("test", "video onAdFailed " + s);
                // On a load failure the user sees a "no ad" toast, the fail callback runs and JS gets false.
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_LONG).show();
                do_fail_event();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");

            }

            @Override
            public void onVideoCached() {

            }

            // Closing the video, finished or not, sends nothing to JavaScript; only onRewardVerify
            // reports a result on the success path.
            @Override
            public void onVideoClose(int i) {
                Log.e("test", "video onVideoClose " + i);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
            }

            @Override
            public void onVideoError(String s) {
                Log.e("test", "video onVideoError " + s);

            }

            @Override
            public void onNetError(String s) {
                Log.e("test", "video onNetError " + s);
            }

            // 奖励回调的方法
            @Override
            public void onRewardVerify() {
                // This is the only path that sends true. If the reward is never verified and
                // loading did not fail, no result is sent at all.
                AppActivity.callJs_video_end(true);
            }
        });
        // 调用视频广告加载方法
        mVivoVideoAd.loadAd();
    }

    @Override
    public String get_ad_id()
    {
        // Returning null here makes show_ad a no-op.
        return Mapplication.VIDEO_ID;
    }

}
