/*
 * Keeps one native express ad loaded in the background and shows it full-screen in an overlay that
 * is added once on top of the activity. init_ad adds the hidden overlay and starts a delayed load.
 * The SDK's onAdReady stores the delivered view in ad_data. show_ad, on the UI thread, moves that
 * view into the container, makes the overlay visible and starts loading the next ad. If nothing is
 * ready, the fail callback runs instead. A close from the SDK or from close_ad empties the
 * container, hides the overlay and resets state.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.norlatix.wzdz.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst implements Ad_Interface{
    public static final String TAG = "qrj";
    static Ad_Native_Interst _interface;
    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    static public Ad_Native_Interst get_interface()
    {
        if(_interface==null)
        {
            _interface =new Ad_Native_Interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity act_) {
        // A null ad id turns this ad type off: no overlay is added and nothing is loaded.
        if(get_ad_id()==null)
            return;
        // The overlay has to exist before any show or close, because show_native and close_native
        // use ad_layout_root and nativeExpressContainer without a null check.
        init_layout(act_);
        load_native_interst(act_);
    }

    @Override
    public void show_ad(AppActivity act_) {
        if(get_ad_id()==null)
            return;
        // The overlay and SDK views are changed on the UI thread, so the show is posted there.
        act_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_native(act_);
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
                close_native(act_);
                }
            });
    }

    /**
     * The fail and close callbacks are one-shot: do_fail_event and do_close_event run them at most
     * once and then clear them, so the caller must set them again before each show.
     */
    Runnable _fail_event;
    @Override
    public void set_fail_event(Runnable event) {
         _fail_event=event;
    }
    private void  do_fail_event()
    {
        Log.v(TAG,"do_fail_event!!!");
        if(_fail_event!=null)
        {
            _fail_event.run();
            _fail_event=null;
        }
    }
    Runnable    _close_event;
    @Override
    public void set_close_event(Runnable event) {
        _close_event=event;
    }
    private void do_close_event()
    {
        Log.v(TAG,"do_close_event!!!");
        if(_close_event!=null)
        {
            _close_event.run();
            _close_event=null;
        }
    }
    /**
     * 0 means no native ad is on screen and 2 means one is displayed; this class never sets any
     * other value.
     */
    int state=0;
    @Override
    public int get_state() {
        return state;
    }

    private VivoNativeExpressView ad_data;
    private FrameLayout nativeExpressContainer;
    public void init_layout(AppActivity act_)
    {
        // The layout is inflated without a parent and added over the whole activity content. It
        // stays INVISIBLE until show_native needs it.
        ad_layout_root = act_.getLayoutInflater().inflate(R.layout.activity_native_express, null);
        FrameLayout.LayoutParams layout_param=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        act_.addContentView(ad_layout_root,layout_param);
        nativeExpressContainer = act_.findViewById(R.id.fl_container);
        ad_layout_root.setVisibility(View.INVISIBLE);
    }

    private View ad_layout_root=null;



    /**
     * Non-null while a delayed load is pending, so repeated load requests during that time start
     * no second thread.
     */
    private Thread _load_ad_thread=null;
    private synchronized void load_native_interst(final AppActivity act_)
    {
        if(_load_ad_thread!=null)
            return;
        _load_ad_thread=new Thread(){
            @Override
            public void run() {
                try {
                    // Each load, including retries from onAdFailed, first sleeps one second on
                    // this background thread; an interrupt only prints the trace and the load goes
                    // ahead.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LoadVivoNativeExpressAd(act_);
                // Cleared after the request is issued, so the next load_native_interst call can
                // start a new thread.
                _load_ad_thread=null;
            }
        };
        _load_ad_thread.start();
    }
    private void LoadVivoNativeExpressAd(final AppActivity act_) {
        AdParams.Builder builder = new AdParams.Builder(get_ad_id());
        // 视频播放策略
        builder.setVideoPolicy(2);
        // The listener keeps its own reference, _data, to the view it delivered so it can destroy
        // that view on close or failure even after show_native has cleared ad_data.
        new UnifiedVivoNativeExpressAd(act_, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            VivoNativeExpressView _data;
            @Override
            public void onAdReady(VivoNativeExpressView view) {
                Log.i("test", "onAdReady................");
                // A ready callback without a view counts as a miss and schedules another load.
                if(view!=null)
                {
                    ad_data =view;
                    _data=view;
                }else
                {
                    load_native_interst(act_);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("test", "onAdFailed................" + vivoAdError.getMsg() + "---" + vivoAdError.getCode());
                if (_data != null) {
                    _data.destroy();
                    _data = null;
                }
                load_native_interst(act_);
            }

            @Override
            public void onAdClick(VivoNativeExpressView viewGroup) {
            }

            @Override
            public void onAdShow(VivoNativeExpressView viewGroup) {
            }

            @Override
            public void onAdClose(VivoNativeExpressView viewGroup) {
                // On close the caller's close callback runs first, then the overlay is hidden and
                // the shown view is destroyed.
                do_close_event();
                close_native(act_);
                if (_data != null) {
                    _data.destroy();
                    _data = null;
                }
            }
        }).loadAd();
    }
    /**
     * Attaches a media listener that only logs video errors, then replaces the container's
     * contents with this view at full width and wrapped height.
     */
    private void display_NativeAD(final VivoNativeExpressView native_data)
    {
        if (native_data == null)
            return;
        native_data.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {


            }

            @Override
            public void onVideoCompletion() {


            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("test", "onVideoError................" + vivoAdError.getMsg());

            }

            @Override
            public void onVideoCached() {

            }
        });
        nativeExpressContainer.removeAllViews();
        nativeExpressContainer.addView(native_data, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
    private void show_native(AppActivity act_)
    {
        // When an ad is ready it is displayed and ad_data is cleared so the same view is not shown
        // twice. The next load starts at once, state becomes 2, and the pending fail callback is
        // dropped because this show succeeded.
        if (ad_data != null) {
            display_NativeAD(ad_data);
            ad_layout_root.setVisibility(View.VISIBLE);
            ad_data =null;
            load_native_interst(act_);
            state=2;
            _fail_event=null;
        }else
        {
            // When no ad is ready, the fail callback fires, state drops to 0 and a load is
            // requested; the request does nothing if a load is already pending.
            do_fail_event();
            state=0;
            load_native_interst(act_);
        }
    }
    private void close_native(AppActivity act_)
    {
        // ad_data is left as it is, so an ad that was loaded meanwhile is still available for the
        // next show.
        state=0;
        nativeExpressContainer.removeAllViews();
        ad_layout_root.setVisibility(View.INVISIBLE);
    }
    @Override
    public String get_ad_id()
    {
        // Returning null here turns init_ad, show_ad and close_ad into no-ops.
        return Mapplication.NATIVE_INTERST_ID;
    }
}
