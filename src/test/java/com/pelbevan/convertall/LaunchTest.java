/*
 * Covers the splash screen's timed hand-off to the home screen. Nothing is started at 1.9 s; by 2
 * s HomeActivity has been started and the splash is finishing. Back on the splash stops the
 * hand-off, and home opens on Temperature with all five of its units.
 */
package com.pelbevan.convertall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeAfterTwoSecondsAndFinishes() {
        SplashActivity splash = AppStart.splash().get();
        // Idling 1900 ms and then 100 ms more brackets the delay, so the start must fall between
        // the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnSplashKeepsHomeFromOpening() {
        SplashActivity splash = AppStart.splash().get();
        splash.onBackPressed();
        // Three seconds is well past the delay, so an empty result shows that back cancelled the
        // pending start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsTemperatureGrid() {
        HomeActivity home = AppStart.home();
        assertEquals("Temperature", AppStart.text(home, R.id.title));
        assertEquals("[Celsius, Fahrenheit, Kelvin, Rankine, Reaumure]",
                AppStart.grid(home).keySet().toString());
    }
}
