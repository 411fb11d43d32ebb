/*
 * Home screen that, on creation, sets up consent, ads and permissions, and routes taps to the text
 * or voice translator, the rating flow and the policy screen. Tapping a translator tile builds a
 * TranslatePage intent with a "which" extra (1 for the text tile, 0 for the voice tile) and passes
 * a HomeCallback to the interstitial manager. onStart bumps launch counters in two preference
 * stores and decides, by two separate rule sets, whether to request an in-app review or show a
 * rating dialog. The static language arrays and the shared language list live here for other
 * screens to read, and back sends the user to the launcher instead of closing this activity.
 */
package com.garsarex.englishtochinesetranslator.activity;

import activitycompat.ActivityHelper;

import admanager.AdRequests;
import admanager.ConsentListener;
import admanager.InterstitialManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbdf;
import com.google.android.gms.internal.ads.zzbhn;
import com.google.android.gms.internal.ads.zzbzb;
import com.google.android.gms.internal.ads.zzcgs;
import com.garsarex.englishtochinesetranslator.R;
import com.garsarex.englishtochinesetranslator.model.ModelLanguage;

import compat.BaseActivity;

import contentcompat.PermissionCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import listeners.HomeAdListener;
import listeners.HomeCallback;
import listeners.HomeNativeAdListener;

import ratethisapp.RateThisApp;
import ratethisapp.ReviewFlowListener;

import ratingbase.RatingLevel;
import ratingbase.RatingPreferences;

import ratingdialog.RatingDialogFragment;
import ratingdialog.RatingDialogOptions;

import ratingprompt.InAppReviewListener;
import ratingprompt.RatingPrompt;

import review.ReviewClient;

import reviewfactory.ReviewClientFactory;

import tasks.PendingTask;

import ui.UiUtils;

public class HomeActivity extends BaseActivity {
    /**
     * Parallel arrays read from resources and indexed alike; both are reassigned on every
     * onCreate.
     */
    public static String[] languageNames;
    public static String[] languageCodes;
    public NativeAd nativeAd;
    public ImageView rateAppImage;

    public LinearLayout textTranslatorLayout;
    /**
     * Destination built by the most recent translator tile tap; each tap replaces it before the
     * interstitial is requested.
     */
    public Intent intent;
    public LinearLayout voiceTranslatorLayout;

    public LinearLayout policyLayout;
    public ReviewClient reviewManager;

    /**
     * Both must be granted; if any one is missing, onCreate requests the whole array at once.
     */
    public String[] permissions = {android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS};

    /**
     * Shared list that stays empty until another screen builds it from the language arrays.
     */
    public static ArrayList<ModelLanguage> languages = new ArrayList<ModelLanguage>();

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity; the launcher home screen is
        // brought forward in a new task instead.
        Intent intent2 = new Intent("android.intent.action.MAIN");
        intent2.addCategory("android.intent.category.HOME");
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        textTranslatorLayout = (LinearLayout) findViewById(R.id.layTextTrans);
        voiceTranslatorLayout = (LinearLayout) findViewById(R.id.layVoiceTranslator);
        policyLayout = (LinearLayout) findViewById(R.id.layPolicy);
        rateAppImage = findViewById(R.id.imgrateapp);
        // Stored statically so onStart can read its launch-count and day thresholds.
        RateThisApp.config = new RateThisApp.Config(5, 30);

        // The consent info update is sent with a listener bound to this activity, and the ad SDK
        // initialisation below ignores its completion result.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentListener(this));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Kept in a field so the rate-image click handler can request a review flow from it.
        reviewManager = ReviewClientFactory.create(this);
        // The interstitial is preloaded here so the translator tiles can show it later.
        InterstitialManager.getInstance().loadAd(this);
        Toast.makeText(this, "Your Message: null", Toast.LENGTH_LONG).show();

        // The native ad is loaded only when the application found ads enabled at startup.
        if (!MyApplication.adsDisabled) {

            AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native));
            HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this);
            try {
                // If attaching the listener fails, the error is logged and loading carries on
                // without it.
                builder.service.addNativeAdListener(new zzbzb(nativeAdListener));
            } catch (RemoteException e) {
                zzcgs.logError("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // start the native ad video muted
            videoOptionsBuilder.startMuted = true;
            VideoOptions build = new VideoOptions(videoOptionsBuilder);
            NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
            nativeAdOptionsBuilder.videoOptions = build;
            builder.withNativeAdOptions(new NativeAdOptions(nativeAdOptionsBuilder));
            HomeAdListener adListener = new HomeAdListener(this);
            try {
                builder.service.setAdListener(new zzbdf(adListener));
            } catch (RemoteException e) {
                zzcgs.logError("Failed to set AdListener.", e);
            }
            AdLoader adLoader = builder.build();
            // The request built by AdRequests is turned into a parcel before the loader's service
            // receives it.
            zzbhn adRequestParcel = AdRequests.build(this).toParcel();
            try {
                adLoader.service.loadAd(adLoader.parcels.create(adLoader.context, adRequestParcel));
            } catch (RemoteException e) {
                // a failed native ad load is ignored
            }
        }

        // Reloaded on every create, after the ad setup.
        languageNames = this.getResources().getStringArray(R.array.languages_names);
        languageCodes = this.getResources().getStringArray(R.array.languages_codes);


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // This only checks that an active network exists, not that it is connected; a null network
        // is what triggers the message.
        Boolean isConnected = cm.getActiveNetworkInfo() != null;
        if (!isConnected) UiUtils.showMessage(this, "Need Internet Connection");

        // Walks the permissions and stops at the first one whose check result is not 0 (granted);
        // for example, with audio granted but settings missing, the loop ends with hasPermissions
        // false and i at 1.
        boolean hasPermissions = true;
        String[] strings = permissions;
        int length = strings.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            hasPermissions = PermissionCompat.checkPermission(this, strings[i]) == 0;
            if (!hasPermissions) {
                break;
            }
            i++;
        }
        if (!hasPermissions) {
            // Every permission in the array is requested again, including any that are already
            // granted.
            ActivityHelper.requestPermissions(this, strings, 101);
        }


        textTranslatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is kept in the field rather than started here; "which" is 1 for this
                // tile.
                intent = new Intent(HomeActivity.this, TranslatePage.class);
                intent.putExtra("which", 1);
                InterstitialManager.getInstance().showAd(new HomeCallback(HomeActivity.this));
            }
        });

        voiceTranslatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the text tile, with "which" set to 0.
                intent = new Intent(HomeActivity.this, TranslatePage.class);
                intent.putExtra("which", 0);
                InterstitialManager.getInstance().showAd(new HomeCallback(HomeActivity.this));
            }
        });

        rateAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity context = HomeActivity.this;
                // From API 21 the in-app review flow is requested and its completion goes to a
                // HomeCallback; older devices open the store listing by package name and fall back
                // to a web URL when no app handles the market scheme.
                if (Build.VERSION.SDK_INT >= 21) {
                    PendingTask reviewTask = context.reviewManager.requestReviewFlow();
                    reviewTask.addCompleteListener(new HomeCallback(context));
                    return;
                }
                String packageName = context.getPackageName();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure to open the policy screen is swallowed, so the tap simply does
                // nothing.
                try {
                    Intent intent = new Intent(HomeActivity.this, Privacy_policies.class);
                    startActivity(intent);

                } catch (Exception unused) {
                }
            }
        });


    }



    @Override
    public void onDestroy() {
        // The native ad is released. A finishing activity then ends the process, so the static
        // fields start empty in the next one; a rotation only recreates the screen.
        NativeAd nativeAd2 = this.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        if (isFinishing()) {
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mode 0 is MODE_PRIVATE. The install date is written only once, from the package's
        // first-install time, or from the current time if the package lookup fails.
        SharedPreferences preferences = getSharedPreferences("RateThisApp", 0);
        SharedPreferences.Editor edit = preferences.edit();
        if (preferences.getLong("rta_install_date", 0L) == 0L) {
            Date date = new Date();
            PackageManager packageManager = getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                date = new Date(packageInfo.firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            edit.putLong("rta_install_date", date.getTime());
        }
        // The launch count grows by one on every start; apply updates the in-memory values at
        // once, so the reads below already see the new count.
        edit.putInt("rta_launch_times", preferences.getInt("rta_launch_times", 0) + 1);
        edit.apply();
        RateThisApp.reviewClient = ReviewClientFactory.create(this);
        RateThisApp.installDate = new Date(preferences.getLong("rta_install_date", 0L));
        RateThisApp.launchTimes = preferences.getInt("rta_launch_times", 0);
        RateThisApp.optOut = preferences.getBoolean("rta_opt_out", false);
        RateThisApp.askLaterDate = new Date(preferences.getLong("rta_ask_later_date", 0L));

        // Show the rating request unless opted out; otherwise once enough launches
        // or enough days since install and since the last "ask later" have passed.
        boolean shouldShowRateDialog;
        if (!RateThisApp.optOut) {
            if (RateThisApp.launchTimes < RateThisApp.config.launchTimes) {
                long threshold = TimeUnit.DAYS.toMillis(RateThisApp.config.days);
                // Example with config (5, 30) at 3 launches: installed 40 days ago with no
                // ask-later date stored (epoch 0), both gaps exceed 30 days, so the dialog shows;
                // installed 10 days ago, it does not. From the fifth launch on, the day rule is
                // skipped.
                if (new Date().getTime() - RateThisApp.installDate.getTime() < threshold
                        || new Date().getTime() - RateThisApp.askLaterDate.getTime() < threshold) {
                    shouldShowRateDialog = false;
                } else {
                    shouldShowRateDialog = true;
                }
            } else {
                shouldShowRateDialog = true;
            }
        } else {
            shouldShowRateDialog = false;
        }
        if (shouldShowRateDialog) {
            // A fresh client is created and stored in RateThisApp.reviewClient before the flow is
            // requested.
            ReviewClient reviewClient = RateThisApp.reviewClient = ReviewClientFactory.create(this);
            if (Build.VERSION.SDK_INT >= 21) {
                // The listener receives this activity, 0 and false, the same arguments the pre-21
                // dialog call takes.
                reviewClient.requestReviewFlow().addCompleteListener(new ReviewFlowListener(this, 0, false));
            } else {
                RateThisApp.showRateDialog(this, 0, false);
            }
        }

        // A second, independent rating prompt; its thresholds are written to the awesome_app_rate
        // store on every start, and where a key is absent the reads below fall back to 3 days, 14
        // days and 5 launches.
        RatingPrompt ratingPrompt = new RatingPrompt(this);
        SharedPreferences.Editor launchTimesEditor = ratingPrompt.activity.getSharedPreferences("awesome_app_rate", 0).edit();
        launchTimesEditor.putInt("minimum_launch_times", 5);
        launchTimesEditor.apply();
        SharedPreferences.Editor daysEditor = ratingPrompt.activity.getSharedPreferences("awesome_app_rate", 0).edit();
        daysEditor.putInt("minimum_days", 7);
        daysEditor.apply();
        SharedPreferences.Editor launchTimesAgainEditor = ratingPrompt.activity.getSharedPreferences("awesome_app_rate", 0).edit();
        launchTimesAgainEditor.putInt("minimum_launch_times_to_show_again", 5);
        launchTimesAgainEditor.apply();
        SharedPreferences.Editor daysAgainEditor = ratingPrompt.activity.getSharedPreferences("awesome_app_rate", 0).edit();
        daysAgainEditor.putInt("minimum_days_to_show_again", 10);
        daysAgainEditor.apply();
        // The threshold and the in-app flag go into the options the fallback dialog serializes;
        // because useGoogleInAppReview is set true here, the in-app branch is the one taken below.
        ratingPrompt.dialogOptions.ratingThreshold = RatingLevel.FOUR;
        ratingPrompt.reviewClient = ReviewClientFactory.create(ratingPrompt.activity);
        ratingPrompt.dialogOptions.useGoogleInAppReview = true;

        // Nothing is checked while the rating dialog is already visible.
        if (ratingPrompt.activity.fragmentManager().findByTag("AwesomeAppRatingDialog") == null) {
            BaseActivity promptActivity = ratingPrompt.activity;
            int previousLaunchTimes = RatingPreferences.getLaunchTimes(promptActivity);
            SharedPreferences.Editor launchCountEditor = RatingPreferences.getPreferences(promptActivity).edit();
            // Counted before the checks, so the first start is launch 1.
            int launchTimes = previousLaunchTimes + 1;
            launchCountEditor.putInt("launch_times", launchTimes);
            launchCountEditor.apply();

            boolean dialogAgreed = RatingPreferences.getPreferences(promptActivity).getBoolean("dialog_agreed", false);
            boolean doNotShowAgain = RatingPreferences.getPreferences(promptActivity).getBoolean("dialog_do_not_show_again", false);
            long remindTimestamp = RatingPreferences.getPreferences(promptActivity).getLong("timestamp", -1L);
            // -1 means no timestamp is stored yet; storing the current time makes daysSince 0 on
            // the first start, so the day rule blocks the dialog until enough days pass.
            if (remindTimestamp == -1L) {
                // first app start: set the initial remind timestamp
                remindTimestamp = System.currentTimeMillis();
                SharedPreferences.Editor timestampEditor = RatingPreferences.getPreferences(promptActivity).edit();
                timestampEditor.putLong("timestamp", remindTimestamp);
                timestampEditor.apply();
            }
            boolean showLaterClicked = RatingPreferences.getPreferences(promptActivity).getBoolean("dialog_show_later", false);
            long currentTimeMillis = System.currentTimeMillis();
            Date startDate = new Date(remindTimestamp);
            Date nowDate = new Date(currentTimeMillis);
            // Counted in whole days with truncation: 7 days and 23 hours counts as 7.
            long daysSince = TimeUnit.MILLISECONDS.toDays(nowDate.getTime() - startDate.getTime());
            boolean showRatingDialog;
            // After "show later" the again-thresholds apply, otherwise the first-time ones, and
            // agreed or never-again always suppresses the dialog. Example: with minimum_days 7 and
            // minimum_launch_times 5, at 8 days since the timestamp, launch 5 shows it and launch
            // 4 does not.
            if (showLaterClicked) {
                if (dialogAgreed || doNotShowAgain) {
                    showRatingDialog = false;
                } else if (daysSince < RatingPreferences.getPreferences(promptActivity).getInt("minimum_days_to_show_again", 14)) {
                    showRatingDialog = false;
                } else {
                    int launchCount = RatingPreferences.getLaunchTimes(promptActivity);
                    showRatingDialog = launchCount >= RatingPreferences.getPreferences(promptActivity).getInt("minimum_launch_times_to_show_again", 5);
                }
            } else {
                if (dialogAgreed || doNotShowAgain) {
                    showRatingDialog = false;
                } else if (daysSince < RatingPreferences.getPreferences(promptActivity).getInt("minimum_days", 3)) {
                    showRatingDialog = false;
                } else {
                    int launchCount = RatingPreferences.getLaunchTimes(promptActivity);
                    showRatingDialog = launchCount >= RatingPreferences.getPreferences(promptActivity).getInt("minimum_launch_times", 5);
                }
            }
            if (showRatingDialog) {
                if (ratingPrompt.dialogOptions.useGoogleInAppReview) {
                    ReviewClient promptReviewClient = ratingPrompt.reviewClient;
                    PendingTask reviewTask;
                    // A null client means no review request is made and nothing is shown.
                    if (promptReviewClient == null) {
                        reviewTask = null;
                    } else {
                        reviewTask = promptReviewClient.requestReviewFlow();
                    }
                    if (reviewTask != null) {
                        reviewTask.addCompleteListener(new InAppReviewListener(ratingPrompt, 0));
                    }
                } else {
                    RatingDialogOptions dialogOptions = ratingPrompt.dialogOptions;
                    // The options travel as a serializable argument, and the fragment is shown
                    // under the same tag checked above, which prevents a second dialog while one
                    // is visible.
                    RatingDialogFragment dialogFragment = new RatingDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("DialogOptions", dialogOptions);
                    dialogFragment.applyArguments(arguments);
                    dialogFragment.showDialog(ratingPrompt.activity.fragmentManager(), "AwesomeAppRatingDialog");
                }
            }
        }
    }
}
