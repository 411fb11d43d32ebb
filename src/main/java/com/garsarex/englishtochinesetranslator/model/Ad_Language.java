/*
 * List adapter that shows ModelLanguage items in the platform's one-line text row, which displays
 * each item's toString, that is, its name.
 */
package com.garsarex.englishtochinesetranslator.model;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class Ad_Language extends ArrayAdapter<ModelLanguage> {
    public Ad_Language(Context context, ArrayList<ModelLanguage> languages) {
        super(context, android.R.layout.simple_list_item_1, languages);
    }
}
