/*
 * Inflates the keypad layout into this LinearLayout and keeps its fourteen buttons in public
 * fields, so that a caller can attach click listeners to them. The constructor inflates nothing,
 * so init() must run before any button field is read; until then each field is null.
 */
package com.pelbevan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelbevan.convertall.R;

/**
 * The numeric keypad of the home screen. The activity listens to its buttons; a digit button's
 * text is the digit it types.
 */
public class KeyBoard extends LinearLayout {

    /**
     * The ten digit keys. AppStart.type maps the characters '0' to '9' onto these by index.
     */
    public Button oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton, zeroButton;
    public Button minusButton, dotButton, clearButton, deleteButton;

    public KeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // With attachToRoot set to true, the keys become children of this layout, which is why the
        // findViewById calls below, made on this view, find them.
        LayoutInflater.from(getContext()).inflate(R.layout.keyboard, this, true);
        oneButton = (Button) findViewById(R.id.oneButton);
        twoButton = (Button) findViewById(R.id.twoButton);
        threeButton = (Button) findViewById(R.id.threeButton);
        fourButton = (Button) findViewById(R.id.fourButton);
        fiveButton = (Button) findViewById(R.id.fiveButton);
        sixButton = (Button) findViewById(R.id.sixButton);
        sevenButton = (Button) findViewById(R.id.sevenButton);
        eightButton = (Button) findViewById(R.id.eightButton);
        nineButton = (Button) findViewById(R.id.nineButton);
        zeroButton = (Button) findViewById(R.id.zeroButton);
        minusButton = (Button) findViewById(R.id.minusButton);
        dotButton = (Button) findViewById(R.id.dotButton);
        clearButton = (Button) findViewById(R.id.clearButton);
        deleteButton = (Button) findViewById(R.id.deleteButton);
    }

}
