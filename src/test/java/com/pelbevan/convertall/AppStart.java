package com.pelbevan.convertall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pelbevan.database.DatabaseHelper;
import com.pelbevan.utils.KeyBoard;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a launcher would, and works the home screen as a user does.
 */
final class AppStart {

    private AppStart() {
    }

    /** Each start is a new process: the app's database helper is made anew for it. */
    static ActivityController<SplashActivity> splash() {
        try {
            Field helper = DatabaseHelper.class.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup();
    }

    /** The home screen that the splash opens after its delay, created but not yet started. */
    static ActivityController<HomeActivity> homeFromSplash() {
        SplashActivity splash = splash().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    static HomeActivity home() {
        return homeFromSplash().setup().get();
    }

    static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
    }

    /** Presses keypad keys: digits, '.', '-', 'C' (clear) and '<' (delete). */
    static void type(HomeActivity home, String keys) {
        KeyBoard k = (KeyBoard) home.findViewById(R.id.keyBoard);
        View[] digits = {k.zeroButton, k.oneButton, k.twoButton, k.threeButton, k.fourButton,
                k.fiveButton, k.sixButton, k.sevenButton, k.eightButton, k.nineButton};
        for (char c : keys.toCharArray()) {
            View key = c == '.' ? k.dotButton : c == '-' ? k.minusButton : c == 'C' ? k.clearButton
                    : c == '<' ? k.deleteButton : digits[c - '0'];
            key.performClick();
        }
    }

    static void tapCell(HomeActivity home, String label) {
        int position = new java.util.ArrayList<String>(grid(home).keySet()).indexOf(label);
        GridView grid = (GridView) home.findViewById(R.id.gridView);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** Each grid cell's label with the value it shows. */
    static Map<String, Double> grid(HomeActivity home) {
        GridView grid = (GridView) home.findViewById(R.id.gridView);
        Map<String, Double> cells = new LinkedHashMap<String, Double>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            cells.put(((TextView) cell.findViewById(R.id.unitLabel)).getText().toString(),
                    Double.parseDouble(((TextView) cell.findViewById(R.id.result)).getText().toString()));
        }
        return cells;
    }

    /** The cell with this label shows the expected value, within the rounding of the converters' factors. */
    static void assertShows(HomeActivity home, String label, double expected) {
        org.junit.Assert.assertEquals(label, expected, grid(home).get(label), Math.abs(expected) * 2e-3);
    }

    static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
