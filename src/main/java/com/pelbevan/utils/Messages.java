package com.pelbevan.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Gives a message to the user as a toast; without a Context it can only go to the log.
 */
public class Messages {

    private static final String TAG = "Messages";

    public static void show(String message) {
        Log.i(TAG, message);
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
