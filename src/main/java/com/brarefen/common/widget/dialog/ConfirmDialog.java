package com.brarefen.common.widget.dialog;

/** Callback of the confirm dialog that ConfirmDialogUtil shows. */
public class ConfirmDialog {

    public interface DialogCallback {
        void confirm();

        void cancel();
    }
}
