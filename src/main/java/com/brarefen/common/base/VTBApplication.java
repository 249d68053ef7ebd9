package com.brarefen.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Base application. It keeps the instance and answers the privacy dialog's choice.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void onPrivacyAgreed() {
        // Hook for subclasses that start services only after the user agrees.
    }

    /** A refusal closes the app. */
    public void onPrivacyRefused() {
        ActivityUtils.finishAllActivities();
    }
}
