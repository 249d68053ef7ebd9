/*
 * Stores one boolean under "agreed" in the private preference file "agreement". isAgreed reads it
 * and setAgreed writes it.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the user has accepted the agreement and privacy policy. */
public class AgreementPrefs {
    private static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        // The default is false, so a fresh install counts as not agreed.
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        // apply writes in the background; isAgreed sees the new value at once.
        prefs(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("agreement", Context.MODE_PRIVATE);
    }
}
