/*
 * Shows a banner at the bottom center of the activity, built once with a 30-second refresh
 * interval requested from the SDK. init_ad creates a wrap-size vertical LinearLayout, adds it over
 * the activity content, puts the SDK's banner view inside it and hides it. After that, show_ad and
 * close_ad only toggle the layout's visibility on the UI thread. The SDK listener only logs, so
 * this class never runs the fail or close callbacks and state stays 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface {
    private static final String TAG="qrj";
    static Ad_banner _interface;
    /**
     * Stays null until init_ad runs, so show and close do nothing before then.
     */
    private LinearLayout adMiniLayout;
    /**
     * Created once in init_ad; this class never recreates or destroys it.
     */
    private VivoBannerAd mBottomVivoBannerAd;
    static public Ad_banner get_interface()
    {
        if(_interface==null)
        {
            _interface =new Ad_banner();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity act_) {
        if(get_ad_id()==null)
            return;
        // Each call adds another layout and banner to the activity, and the fields keep only the
        // latest.
        initVivoBanner(act_);
    }

    @Override
    public void show_ad(AppActivity act_) {
        if(get_ad_id()==null)
            return;
        act_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_banner();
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
                close_banner();
            }
        });
    }

    Runnable _fail_event;
    @Override
    public void set_fail_event(Runnable event) {
        _fail_event=event;
    }
    public void do_fail_event()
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
    private void initVivoBanner(AppActivity act_) {
        adMiniLayout = new LinearLayout(act_);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Placed at the bottom center of the activity's content frame and sized to the banner
        // view.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        act_.addContentView(adMiniLayout, layoutParams);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
        builder.setRefreshIntervalSeconds(30);
        // Every callback only writes a log under the tag "test"; none changes state or runs the
        // fail or close callback.
        mBottomVivoBannerAd = new VivoBannerAd(act_, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test", "reason: Bottom" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }
        });
        // The ad view is taken right after construction and kept inside the layout. Hiding the
        // layout, rather than removing the view, keeps the banner attached for later shows.
        View ad = mBottomVivoBannerAd.getAdView();
        adMiniLayout.addView(ad);
        adMiniLayout.setVisibility(View.GONE);
    }
    private void show_banner()
    {
        if(adMiniLayout!=null)
        {
            adMiniLayout.setVisibility(View.VISIBLE);
        }

    }
    private void close_banner()
    {
        if(adMiniLayout!=null)
        {
            // INVISIBLE here versus GONE at init: both hide the banner, but INVISIBLE still
            // reserves its space in the layout.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public String get_ad_id()
    {
        return Mapplication.BANNER_ID;
    }

}
