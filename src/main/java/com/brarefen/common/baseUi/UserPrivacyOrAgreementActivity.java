/*
 * Picks which document to show from the "type" extra, sets the title, and formats the matching
 * string resource. The company and app names come from extras, and the privacy text also takes the
 * "app_privacy" extra.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Shows the user agreement or the privacy policy, as the "type" extra says, with the company and
 * app names from the extras filled in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        TextView tvTitle = findViewById(R.id.tv_title_bar);
        TextView tvContent = findViewById(R.id.tv_content);
        Intent intent = getIntent();
        // Missing extras come back as null and are passed to the format as they are.
        String company = intent.getStringExtra("replayCompanyName");
        String appName = intent.getStringExtra("replayAppName");
        // Calling equals on the constant handles a null extra. Any value other than "privacy", or
        // none at all, shows the agreement.
        if (Type.privacy.name().equals(intent.getStringExtra("type"))) {
            tvTitle.setText(R.string.common_privacy_title);
            // The privacy format takes three arguments, while the agreement format takes two.
            tvContent.setText(getString(R.string.common_privacy_text, company, appName, intent.getStringExtra("app_privacy")));
        } else {
            tvTitle.setText(R.string.common_agreement_title);
            tvContent.setText(getString(R.string.common_agreement_text, company, appName));
        }
    }
}
