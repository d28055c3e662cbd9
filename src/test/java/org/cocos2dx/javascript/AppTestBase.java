/*
 * Gives each test a freshly started launcher activity and clears the ad singletons beforehand. Its
 * helpers cut the network, drain the main Looper and find views by their text. A test calls
 * start(), may call offline() before showing an ad, and then calls idle() so that the stub SDK's
 * posted load answers run.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the program from its launcher activity, each test with new ad objects. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void newAdObjects() {
        // Clearing each static _interface before every test keeps ad state from one test out of
        // the next; onCreate then sets the ads up again through get_interface.
        Ad_banner._interface = null;
        Ad_interst._interface = null;
        Ad_Native_Interst._interface = null;
        Ad_Native_icon._interface = null;
        Ad_RewardVideo._interface = null;
    }

    /**
     * setup() runs create, start and resume, so onCreate has already set up all five ads when this
     * returns.
     */
    static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * With no active network, StubSdk.answerLoad takes its failed branch. That check runs only
     * when the posted answer runs, so this call must come before idle().
     */
    static void offline(AppActivity activity) {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Runs what is due on the main Looper, such as the answers of ad loads. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewGroup content(AppActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Returns the first view whose text contains the given text, matched ignoring case, or null
     * when none does.
     */
    static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    static void click(View root, String text) {
        // Throws NullPointerException when no view carries the text, which fails the test.
        find(root, text).performClick();
    }
}
