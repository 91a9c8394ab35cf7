/*
 * Base activity that, on each creation, makes sure the shared database helper exists and loads the
 * light and regular typefaces from assets into public fields for subclasses.
 */
package com.pelbevan.convertall;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

import com.pelbevan.database.DatabaseHelper;

public class BaseActivity extends Activity {

    public Typeface fontRegular;
    public Typeface fontLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, because the call matters for its side effect: the first call
        // also registers the helper with DatabaseHolder, which the static database access needs.
        DatabaseHelper.getInstance(this);
        fontLight = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Light.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans.ttf");
    }


}
