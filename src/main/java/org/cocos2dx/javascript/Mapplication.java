/*
 * Application subclass that holds the app's SDK keys and ad unit ids as constants, plus a static
 * reference to itself that onCreate sets for access through getInstance.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    public static  final  String    UM_ID="YOUR_UMENG_APP_KEY";
    public static  final  String    GAME_ID="YOUR_GAME_ID";

    public static  final  String    APP_ID="YOUR_VIVO_APP_ID";
    public static  final  String    BANNER_ID="YOUR_BANNER_AD_ID";
    public static  final  String    VIDEO_ID="YOUR_VIDEO_AD_ID";
    public static  final  String    INTERST_ID="YOUR_INTERSTITIAL_AD_ID";
    public static  final  String    KAIPING_ID="YOUR_SPLASH_AD_ID";
    public static  final  String    NATIVE_INTERST_ID="YOUR_NATIVE_INTERSTITIAL_AD_ID";
    public static  final  String    NATIVE_BANNER_ID="";
    public static  final  String    NATIVE_ICON_ID="YOUR_NATIVE_ICON_AD_ID";



    @Override
    public void onCreate() {
        super.onCreate();
        instance =this;


    }
    /**
     * Stays null until onCreate runs, so getInstance returns null before then.
     */
    private static  Mapplication instance;
    public static Mapplication getInstance() {
        return instance;
    }
}
