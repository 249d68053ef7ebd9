// Stand-in for the ad SDK: no ads are shown; callbacks go on at once.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void showInterstitialThen(Activity activity, ActionCallback callback) {
        callback.onContinue();
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showForPage(Activity activity, String position) {
    }

    public void showPopup(Activity activity, String position) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public interface ActionCallback {
        void onContinue();
    }
}
