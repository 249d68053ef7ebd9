/*
 * Dialog that cannot be cancelled and has four actions. The agreement and privacy links call the
 * callback and leave the dialog open. The refuse and agree buttons dismiss it first and then call
 * onRefuse or onAgree.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.brarefen.common.R;

/**
 * First-launch dialog asking the user to accept the user agreement and the privacy policy. It
 * cannot be cancelled; only 同意 or 不同意 closes it.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onAgreementClick();

        void onRefuse();

        void onPrivacyClick();

        void onAgree();
    }

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permissions);
        // A transparent window lets the layout's own background shape show at its edges.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps are ignored, so the user must pick one of the two buttons.
        setCancelable(false);
        // The dialog stays showing, so the user comes back to it after reading the document.
        findViewById(R.id.tv_agreement).setOnClickListener(v -> callback.onAgreementClick());
        findViewById(R.id.tv_privacy).setOnClickListener(v -> callback.onPrivacyClick());
        findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            // Dismissing before the callback means the dialog is already gone when the callback
            // opens a screen or finishes activities.
            dismiss();
            callback.onRefuse();
        });
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            callback.onAgree();
        });
    }
}
