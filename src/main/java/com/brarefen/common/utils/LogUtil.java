/*
 * Sends a message to Android's debug log under the given tag.
 */
package com.brarefen.common.utils;

import android.util.Log;

/** Debug log. */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
