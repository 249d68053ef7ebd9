/*
 * Application class that runs the base setup, which stores the instance, and then initializes the
 * utility library.
 */
package com.torsavel.online.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;

public class App extends VTBApplication {
    //渠道, 隐私政策地址 (LauncherActivity, MyMainFragment)
    public static String channel = "default";
    public static String privacyUrl = "https://www.example.com/privacy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // Called after super.onCreate so the library gets the fully set-up application context.
        Utils.init(this);
    }
}
