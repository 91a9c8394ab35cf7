/*
 * Task posted by the splash screen: when run, it opens the home activity and finishes the splash,
 * so pressing back from home does not return to it.
 */
package com.pelbevan.convertall;

import android.content.Intent;

class HomeLaunchRunnable implements Runnable {
    final SplashActivity splashActivity;

    HomeLaunchRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void run() {
        Intent intent = new Intent(splashActivity, HomeActivity.class);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }
}
