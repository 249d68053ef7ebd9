/*
 * Reads the feedback text and refuses empty input with a toast. Otherwise it offers the text to
 * other apps through an ACTION_SEND chooser, shows a success toast, and closes.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.R;

/**
 * Feedback form. There is no feedback server, so the text goes to the system share sheet.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_bar)).setText(R.string.common_feedback_title);
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // trim makes input of only spaces or newlines count as empty.
            String text = etFeedback.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // The text/plain type decides which apps the system offers as targets.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
            // The success toast and finish come right after the launch, whether or not the user
            // goes on to share.
            ToastUtils.showShort("提交成功");
            finish();
        });
    }
}
