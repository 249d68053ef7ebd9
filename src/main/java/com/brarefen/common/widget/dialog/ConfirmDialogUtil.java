/*
 * Builds an AlertDialog with the message and a positive and a negative button, each of which calls
 * the matching callback method.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/** Shows a 确定/取消 dialog; an empty title shows none. */
public class ConfirmDialogUtil {

    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.DialogCallback callback) {
        // Choosing either button closes the dialog and then runs its callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> callback.confirm())
                .setNegativeButton("取消", (dialog, which) -> callback.cancel());
        // isEmpty is true for both null and "", so neither sets a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
