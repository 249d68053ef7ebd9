/*
 * Small text helpers: reading an asset file into a string, and turning byte counts into short size
 * labels.
 */
package com.torsavel.online.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class VTBStringUtils {
    /** Reads the whole asset as UTF-8; "" when it cannot be read. */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return ConvertUtils.inputStream2String(in, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static String toUtf8(String text) {
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /** e.g. 512 -> "512B", 1536 -> "1.5KB". */
    public static String generatorFileSizeStrValue(long size) {
        // Sizes under 1024, negative ones included, are printed as plain bytes.
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int i = 0;
        // Each step divides by 1024 but stops at GB: 5242880 gives 5120.0, then 5.0 with i=1, so
        // "5.0MB". Values past 1024 GB stay in GB.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // Locale.US keeps the dot as the decimal mark. One-decimal rounding can show 1048575 bytes
        // as "1024.0KB", because the loop saw 1023.999 and did not step up.
        return String.format(Locale.US, "%.1f%s", value, units[i]);
    }
}
