/*
 * Registers for lifecycle callbacks and starts the first load in its constructor, so every
 * instance listens for activity starts and holds its own ad.
 */
package com.garsarex.englishtochinesetranslator.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import admanager.AdRequests;

import com.garsarex.englishtochinesetranslator.R;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Shows a loaded app-open ad over the next activity that starts, then loads the next one. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    private void loadAd() {
        AppOpenAd.load(application, application.getString(R.string.admob_app_open), AdRequests.build(application),
                ad -> appOpenAd = ad);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            // Taking the ad out of the field before showing means it is shown only once, and
            // activities started before the next load completes get no ad.
            appOpenAd = null;
            // The next load starts from this callback, so at most one ad is held at a time.
            ad.setFullScreenContentCallback(this::loadAd);
            ad.show(activity);
        }
    }

    /**
     * The remaining lifecycle events need no work.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
