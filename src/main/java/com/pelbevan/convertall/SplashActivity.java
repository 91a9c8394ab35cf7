/*
 * Splash screen that shows its layout and, after a fixed delay, hands off to HomeLaunchRunnable
 * through a Handler on the main thread.
 */
package com.pelbevan.convertall;

import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends BaseActivity {

    private Handler handler;
    private Runnable homeRunnable;
    /**
     * Delay in milliseconds, so 2000 gives a two second splash.
     */
    private static int splashDelayMillis = 2000;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Removes the pending launch so home does not open after the user has already backed out
        // of the splash.
        handler.removeCallbacks(homeRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler = new Handler();
        homeRunnable = new HomeLaunchRunnable(this);
        handler.postDelayed(homeRunnable, splashDelayMillis);
    }


}
