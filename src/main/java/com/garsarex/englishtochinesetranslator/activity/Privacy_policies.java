/*
 * Activity that only inflates the privacy_policies layout; all of the policy text comes from that
 * layout, and there is no other logic.
 */
package com.garsarex.englishtochinesetranslator.activity;

import android.os.Bundle;

import com.garsarex.englishtochinesetranslator.R;

import compat.BaseActivity;

/** Shows the privacy-policy text. */
public class Privacy_policies extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policies);
    }
}
