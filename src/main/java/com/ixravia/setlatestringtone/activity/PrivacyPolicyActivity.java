/*
 * Shows the privacy policy screen: onCreate lets BaseActivity set up first, then inflates
 * activity_privacy_policy, and nothing else runs.
 */
package com.ixravia.setlatestringtone.activity;

import android.os.Bundle;

import com.ixravia.setlatestringtone.R;

import app.ringtone.download.BaseActivity;

/**
 * Shows the privacy policy.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
