/*
 * Translates typed or spoken text between two languages held as ModelLanguage fields. Language
 * picks come back from LangSelAct under request code 1, and speech from the system recognizer
 * under code 2, both through onActivityResult. translate then builds a query URL, fetches and
 * parses the JSON reply on a worker thread, and posts the joined text or an error toast back to
 * the UI thread.
 */
package com.garsarex.englishtochinesetranslator.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garsarex.englishtochinesetranslator.R;
import com.garsarex.englishtochinesetranslator.model.ModelLanguage;

import compat.BaseActivity;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONArray;

import ui.UiUtils;

/** "which" is 1 for text and 0 for voice. The setting translate_url replaces the service's address. */
public class TranslatePage extends BaseActivity {
    public ModelLanguage fromLanguage;
    public ModelLanguage toLanguage;
    public Button fromButton;
    public Button toButton;
    public EditText inputText;
    public TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translate_page);
        fromButton = findViewById(R.id.btnFrom);
        toButton = findViewById(R.id.btnTo);
        inputText = findViewById(R.id.edtText);
        resultText = findViewById(R.id.txtResult);
        String[] names = getResources().getStringArray(R.array.languages_names);
        String[] codes = getResources().getStringArray(R.array.languages_codes);
        // Names and codes pair by index, so both arrays must list the same languages in the same
        // order.
        fromLanguage = new ModelLanguage(names[0], codes[0]);
        toLanguage = new ModelLanguage(names[1], codes[1]);
        showLanguages();
        fromButton.setOnClickListener(view -> chooseLanguage(0));
        toButton.setOnClickListener(view -> chooseLanguage(1));
        findViewById(R.id.btnTranslate).setOnClickListener(view -> translate());
        View micButton = findViewById(R.id.btnMic);
        // A missing which extra counts as text mode, which hides the mic.
        micButton.setVisibility(getIntent().getIntExtra("which", 1) == 0 ? View.VISIBLE : View.GONE);
        micButton.setOnClickListener(view -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguage.code);
            // Without an app that handles speech recognition this throws
            // ActivityNotFoundException, which becomes a toast instead of a crash.
            try {
                startActivityForResult(intent, 2);
            } catch (ActivityNotFoundException e) {
                UiUtils.showMessage(this, "No speech recognizer");
            }
        });
    }

    private void showLanguages() {
        fromButton.setText(fromLanguage.name);
        toButton.setText(toLanguage.name);
    }

    private void chooseLanguage(int which) {
        // The which extra (0 for source, 1 for target) must come back in the result, because
        // onActivityResult uses it to decide which language to replace.
        startActivityForResult(new Intent(this, LangSelAct.class).putExtra("which", which), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or recognition changes nothing; the returned data may then be null, so
        // this check must come first.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            inputText.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
            translate();
        } else if (data.getIntExtra("which", 0) == 0) {
            fromLanguage = (ModelLanguage) data.getSerializableExtra("lang");
        } else {
            toLanguage = (ModelLanguage) data.getSerializableExtra("lang");
        }
        showLanguages();
    }

    private void translate() {
        String text = inputText.getText().toString().trim();
        if (text.isEmpty()) {
            UiUtils.showMessage(this, "Please enter text to translate");
            return;
        }
        // Example: source fr and target zh-CN append ?client=gtx&dt=t&sl=fr&tl=zh-CN&q= to the
        // base address, and the encoded text follows.
        String address = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("translate_url", getString(R.string.translate_url))
                + "?client=gtx&dt=t&sl=" + fromLanguage.code + "&tl=" + toLanguage.code + "&q=";
        new Thread(() -> {
            try (Scanner scanner = new Scanner(new URL(address + URLEncoder.encode(text, "UTF-8")).openStream(), "UTF-8")) {
                // The \\A delimiter makes next() read the whole body; element 0 of the reply is a
                // list of segments whose index-0 strings are joined in order, so [[["A"],["B"]]]
                // yields AB.
                JSONArray segments = new JSONArray(scanner.useDelimiter("\\A").next()).getJSONArray(0);
                StringBuilder result = new StringBuilder();
                for (int i = 0; i < segments.length(); i++) {
                    result.append(segments.getJSONArray(i).getString(0));
                }
                runOnUiThread(() -> resultText.setText(result));
            } catch (Exception e) {
                // Network errors and unexpected JSON shapes both end here, leaving the previous
                // result text in place.
                runOnUiThread(() -> UiUtils.showMessage(this, "Translation failed"));
            }
        }).start();
    }
}
