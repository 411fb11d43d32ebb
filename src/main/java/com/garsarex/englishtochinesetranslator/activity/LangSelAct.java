/*
 * Full-screen language picker that shows a banner ad, lists the shared languages and returns the
 * tapped one to the caller as an activity result. The first time it finds HomeActivity.languages
 * empty, it fills that list from the name and code resource arrays, so later visits reuse the same
 * objects. The result intent carries the chosen ModelLanguage under "lang" and echoes the caller's
 * "which" extra (default 0), and then the screen finishes.
 */
package com.garsarex.englishtochinesetranslator.activity;

import admanager.AdRequests;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.garsarex.englishtochinesetranslator.R;
import com.garsarex.englishtochinesetranslator.model.Ad_Language;
import com.garsarex.englishtochinesetranslator.model.ModelLanguage;

import compat.BaseActivity;

import java.util.ArrayList;

import listeners.BackClickListener;
import listeners.BannerAdListener;

import ui.UiUtils;

public class LangSelAct extends BaseActivity {
    public Context context = this;
    public ImageView backButton;
    public ArrayList<ModelLanguage> languages;
    public ListView languageList;
    public LinearLayout topLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.lang_sel);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        AdView adView = (AdView) findViewById(R.id.adview);
        adView.loadAd(AdRequests.build(this));
        adView.setAdListener(new BannerAdListener(this, adView));

        this.languageList = (ListView) findViewById(R.id.listlang);
        this.backButton = (ImageView) findViewById(R.id.btnback);
        this.topLayout = (LinearLayout) findViewById(R.id.laytop);
        // The back button and top bar are sized by UiUtils from fixed values, 110 by 110 and 1080
        // by 197.
        RelativeLayout.LayoutParams params = UiUtils.scaledRelativeParams(this.context, 110, 110);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        this.backButton.setLayoutParams(params);
        this.topLayout.setLayoutParams(UiUtils.scaledParams(this.context, 1080, 197));
        this.backButton.setOnClickListener(new BackClickListener(this));
        // The shared list is filled only when it is empty, from the parallel resource arrays.
        if (HomeActivity.languages == null || HomeActivity.languages.size() <= 0) {
            HomeActivity.languages.clear();
            String[] names = getResources().getStringArray(R.array.languages_names);
            String[] codes = getResources().getStringArray(R.array.languages_codes);
            // Entries are paired by index, so the codes array must have at least as many entries
            // as names or the loop throws.
            for (int i = 0; i < names.length; i++) {
                HomeActivity.languages.add(new ModelLanguage(names[i], codes[i]));
            }
        }
        this.languages = HomeActivity.languages;
        // The adapter holds the same shared list, so its positions match the index used on click.
        this.languageList.setAdapter(new Ad_Language(this.context, this.languages));
        this.languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                Intent intent = new Intent(context, TranslatePage.class);
                intent.putExtra("lang", languages.get(i));
                intent.putExtra("which", getIntent().getIntExtra("which", 0));
                // The TranslatePage target is not started; the intent only carries the result back
                // through setResult.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
