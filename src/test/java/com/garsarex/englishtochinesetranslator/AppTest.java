/*
 * Robolectric tests that drive the app from its launcher activity: ads, home tiles, text and
 * speech translation against a local TranslateServer, and the timing of the two rating prompts.
 * open stores the server's address as translate_url, taps a tile, and builds the activity that tap
 * started. Rating tests seed both preference files directly and detect a prompt as a market:
 * intent started by a fresh HomeActivity.
 */
package com.garsarex.englishtochinesetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.widget.ListView;

import com.garsarex.englishtochinesetranslator.activity.HomeActivity;
import com.garsarex.englishtochinesetranslator.activity.LangSelAct;
import com.garsarex.englishtochinesetranslator.activity.MyApplication;
import com.garsarex.englishtochinesetranslator.activity.Privacy_policies;
import com.garsarex.englishtochinesetranslator.activity.TranslatePage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import sdk.SdkManager;

import translator.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final long now = System.currentTimeMillis();
    private final long day = 86400000L;
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the same file RateThisApp's dialog and ReviewFlowListener write, so tests can seed
     * its rta_ keys directly.
     */
    private final SharedPreferences rateThisApp = app.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);

    private static <T extends Activity> T open(Class<T> type, int tile) throws Exception {
        HomeActivity home = Launch.home();
        // commit writes synchronously, so the address is stored before any translation reads it.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("translate_url",
                "http://127.0.0.1:" + TranslateServer.start(0).getAddress().getPort() + "/t").commit();
        home.findViewById(tile).performClick();
        // setup drives the started activity through create, start and resume, so its views and
        // listeners exist on return.
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String translated(TranslatePage page) throws Exception {
        // Waits at most 100 × 50 ms = 5 s, idling the main looper on each pass so the worker's
        // runOnUiThread post actually runs.
        for (int i = 0; i < 100 && page.resultText.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page.resultText.getText().toString();
    }

    /** A rating prompt in HomeActivity.onStart opens the store page. */
    private static boolean prompted() throws Exception {
        // Each call builds a new HomeActivity, which counts as one more launch for the rating
        // counters.
        return "market".equals(shadowOf(Launch.home()).getNextStartedActivity().getScheme());
    }

    @Test
    public void homeStartsAdsLanguagesAndItsButtons() throws Exception {
        HomeActivity home = Launch.home();
        // Ad callbacks are posted to the main looper, which Launch.home idles, so both values are
        // set by this point.
        assertTrue(SdkManager.getInstance().listener != null && home.nativeAd != null);
        assertEquals("zh-CN", HomeActivity.languageCodes[1]);
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
        home.rateAppImage.performClick();
        assertEquals("market", shadowOf(home).getNextStartedActivity().getScheme());
        home.onBackPressed();
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        Privacy_policies policy = open(Privacy_policies.class, R.id.layPolicy);
        assertTrue(ShadowView.innerText(policy.getWindow().getDecorView()).contains("microphone"));
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.equals("AppOpenAd over activity.HomeActivity"));
    }

    @Test
    public void noNetworkIsToldAndDisabledAdsLoadNone() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // adsDisabled is static, so it is set back before the last assert to keep it out of other
        // tests.
        MyApplication.adsDisabled = true;
        assertNull(Launch.home().nativeAd);
        MyApplication.adsDisabled = false;
        assertTrue(ShadowToast.showedToast("Need Internet Connection"));
    }

    @Test
    public void textIsTranslated() throws Exception {
        TranslatePage page = open(TranslatePage.class, R.id.layTextTrans);
        page.findViewById(R.id.btnTranslate).performClick();
        assertEquals("Please enter text to translate", ShadowToast.getTextOfLatestToast());
        page.inputText.setText("Hello world");
        page.findViewById(R.id.btnTranslate).performClick();
        assertEquals("你好世界", translated(page));
    }

    @Test
    public void speechIsTranslatedFromTheChosenLanguage() throws Exception {
        TranslatePage page = open(TranslatePage.class, R.id.layVoiceTranslator);
        page.fromButton.performClick();
        Intent choose = shadowOf(page).getNextStartedActivityForResult().intent;
        LangSelAct langSel = Robolectric.buildActivity(LangSelAct.class, choose).setup().get();
        ListView list = langSel.findViewById(R.id.listlang);
        // Twelve languages are listed; position 2 becomes the source, whose code the recognizer
        // check later expects to be fr.
        assertEquals(12, list.getCount());
        list.performItemClick(null, 2, 2);
        // The result is handed back by hand, since separately built Robolectric activities do not
        // deliver results to each other.
        shadowOf(page).receiveResult(choose, shadowOf(langSel).getResultCode(), shadowOf(langSel).getResultIntent());
        langSel = Robolectric.buildActivity(LangSelAct.class, choose).setup().get();
        langSel.backButton.performClick();
        assertTrue(langSel.isFinishing());

        page.findViewById(R.id.btnMic).performClick();
        Intent recognize = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("fr", recognize.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("good morning")));
        // RESULT_OK under request code 2 puts "good morning" in the input and translates it right
        // away.
        shadowOf(page).receiveResult(recognize, Activity.RESULT_OK, heard);
        assertEquals("好早上", translated(page));
    }

    @Test
    public void rateThisAppAtFiveLaunchesOrThirtyDays() throws Exception {
        // With 3 launches stored and a fresh install date, the next calls are launches 4, 5 and 6,
        // and only launch 5 may prompt.
        rateThisApp.edit().putLong("rta_install_date", now).putInt("rta_launch_times", 3).commit();
        assertTrue(!prompted() && prompted() && !prompted());
        // Clearing drops the launch count, so an install date 31 days back triggers the prompt on
        // days alone.
        rateThisApp.edit().clear().putLong("rta_install_date", now - 31 * day).commit();
        assertTrue(prompted());
        // A Later press one day ago holds the prompt back despite the old install date.
        rateThisApp.edit().putLong("rta_ask_later_date", now - day).commit();
        assertTrue(!prompted());
    }

    @Test
    public void ratingPromptAtFiveLaunchesAndSevenDaysThenTenAfterLater() throws Exception {
        rateThisApp.edit().putBoolean("rta_opt_out", true).commit();
        SharedPreferences prefs = app.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        // Seven days since timestamp with 3 launches stored: launch 5 prompts, and launches 4 and
        // 6 do not.
        prefs.edit().putInt("launch_times", 3).putLong("timestamp", now - 7 * day).commit();
        assertTrue(!prompted() && prompted() && !prompted());
        // After a Later choice, 9 days with 4 stored launches are not enough, and the next assert
        // shows that 10 days are.
        prefs.edit().clear().putBoolean("dialog_show_later", true).putInt("launch_times", 4).putLong("timestamp", now - 9 * day).commit();
        assertTrue(!prompted());
        prefs.edit().putLong("timestamp", now - 10 * day).commit();
        assertTrue(prompted());
    }
}
