/*
 * Stand-in for the Cocos2d-x engine's Java-to-script bridge: there is no script engine here, so
 * each script it is given is written to the log under the tag "evalString".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "evalString";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
