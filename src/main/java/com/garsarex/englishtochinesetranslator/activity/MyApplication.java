/*
 * Process-wide setup that runs before any activity: it sets a no-op SDK listener, reads the
 * ads-disabled flag once and creates the app-open ad manager.
 */
package com.garsarex.englishtochinesetranslator.activity;

import adsconfig.AdsConfig;

import android.app.Application;

import com.garsarex.englishtochinesetranslator.ads.AppOpenManager;

import functions.Callback2;

import sdk.SdkManager;

public class MyApplication extends Application {

    /**
     * HomeActivity reads this to skip native ad loading; it stays false until onCreate reads the
     * config.
     */
    public static boolean adsDisabled = false;
    @Override
    public void onCreate() {
        super.onCreate();
        SdkManager.getInstance().setListener(new Callback2() {
            // no-op listener
            @Override
            public Object onResult(Object event, Object message) {
                return null;
            }
        });
        adsDisabled = AdsConfig.isAdsDisabled(this);
        new AppOpenManager(this);
    }
}
