package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's common library (com.viterbi.common): the privacy policy or the terms,
 * by the "type" extra, with the names and address that the caller passes.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        TextView text = new TextView(this);
        text.setPadding(40, 40, 40, 40);
        text.setText((privacy ? "隐私政策" : "用户协议") + "\n\n"
                + intent.getStringExtra("replayAppName") + "\n"
                + intent.getStringExtra("replayCompanyName") + "\n"
                + intent.getStringExtra(privacy ? "app_privacy" : "app_terms"));
        setContentView(text);
    }
}
