// Stand-in for the txtreaderlib reader: a plain scrolling view of the file's text.
package com.bifan.txtreaderlib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;

public class HwTxtPlayActivity extends Activity {
    private static final String EXTRA_PATH = "path";

    public static void loadTxtFile(Context context, String path) {
        Intent intent = new Intent(context, HwTxtPlayActivity.class).putExtra(EXTRA_PATH, path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(this);
        text.setPadding(pad, pad, pad, pad);
        text.setText(read(getIntent().getStringExtra(EXTRA_PATH)));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private static String read(String path) {
        String text = FileIOUtils.readFile2String(path, "UTF-8");
        return text == null ? "文件读取失败" : text;
    }
}
