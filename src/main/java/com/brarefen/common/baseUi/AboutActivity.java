/*
 * Fills a fixed layout with the title, the app's label from its application info and the installed
 * version name. The back view finishes the screen.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/** Shows the app's name and version. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_bar)).setText(R.string.common_about_title);
        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(pm));
        try {
            // Flags 0 asks for the basic package info, which includes versionName.
            String versionName = pm.getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本号: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version view keeps whatever the layout set.
            e.printStackTrace();
        }
    }
}
