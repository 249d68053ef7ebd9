/*
 * Shows a small untitled dialog with a name field, a cancel button and a confirm button, filled
 * from a shared Builder. Each dialog keeps a reference to the Builder itself and reads the name
 * and listener when it starts and when confirm is pressed. Setter calls made after create()
 * therefore still take effect on the next show. Confirm trims the text and refuses an empty result
 * with a toast, leaving the dialog open; otherwise it dismisses and hands the name to the
 * listener.
 */
package com.torsavel.online.filedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectCallback;
import com.lhzlhz.ksyd.R;

/**
 * Rename dialog. It is built once and shown many times; each show reads the builder's current
 * name and listener.
 */
public class FileNameDialog extends Dialog {
    private final Builder builder;
    private EditText etName;

    private FileNameDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_file_name);
        etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(this::confirm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate means every show, not only the first, starts from
        // the builder's current name.
        etName.setText(builder.name);
        // Puts the cursor after the last character, so typing appends to the existing name.
        etName.setSelection(etName.length());
    }

    private void confirm(View v) {
        String name = etName.getText().toString().trim();
        // Whitespace alone trims to empty, so "  " is refused the same way as a blank field.
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入名称");
            return;
        }
        // Dismissing before the callback means the listener runs with the dialog already closed;
        // with a null listener, confirm just closes it.
        dismiss();
        if (builder.listener != null) {
            // The position argument is always 0; the trimmed name travels as the data argument.
            builder.listener.baseOnClick(v, 0, name);
        }
    }

    public static class Builder {
        private final Context context;
        private String name;
        private ItemSelectCallback listener;

        public Builder(Context context) {
            this.context = context;
        }

        // type ("file" or "article") only tells what is renamed; the dialog looks the same
        public Builder setExistingNameAndType(String name, String type) {
            this.name = name;
            return this;
        }

        public Builder setOnConfirmListener(ItemSelectCallback listener) {
            this.listener = listener;
            return this;
        }

        public FileNameDialog create() {
            return new FileNameDialog(this);
        }
    }
}
