package org.cocos2dx.javascript;

/**
 * What every ad type offers the activity: set up, show and close its ad, take the one-shot fail
 * and close callbacks, and report its state and ad id.
 */
public interface Ad_Interface {
    void init_ad(AppActivity act_);

    void show_ad(AppActivity act_);

    void close_ad(AppActivity act_);

    void set_fail_event(Runnable event);

    void set_close_event(Runnable event);

    int get_state();

    String get_ad_id();
}
