/*
 * Exercises the interactive parts of the home screen: the keypad's editing rules, the unit picker,
 * the compass dial and the order in which back closes things. The picker decides which cells the
 * grid shows and stores that choice in the units table. The compass dial is driven by orientation
 * sensor events. Each test starts a fresh app; the compass test stops at homeFromSplash so that a
 * sensor can be added before the activity is set up.
 */
package com.pelbevan.convertall;

import static com.pelbevan.convertall.AppStart.click;
import static com.pelbevan.convertall.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.pelbevan.dao.UnitDao;
import com.pelbevan.database.DatabaseHolder;
import com.pelbevan.listen.Unit;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private HomeActivity home;

    private int visibility(int id) {
        return home.findViewById(id).getVisibility();
    }

    private String input() {
        return AppStart.text(home, R.id.edit_test);
    }

    private ListView picker() {
        return (ListView) home.findViewById(R.id.listView1);
    }

    /**
     * Clicks the checkbox in a freshly built row view for that position; the assertions below
     * treat each click as toggling that unit.
     */
    private void tick(int position) {
        picker().getAdapter().getView(position, null, picker()).findViewById(R.id.checkBox).performClick();
    }

    @Test
    public void keypadEditsTheInputAndEachChangeReconverts() {
        home = AppStart.home();
        EditText field = (EditText) home.findViewById(R.id.edit_test);
        InputMethodManager imm = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is shown first, so the check proves that tapping the field hides it
        // and shows the keypad instead.
        imm.showSoftInput(field, 0);
        field.performClick();
        assertEquals(View.VISIBLE, visibility(R.id.keyBoard));
        assertFalse(shadowOf(imm).isSoftInputVisible());

        type(home, "25");
        // Keys insert at the cursor: with the cursor after the 2, typing 0 gives 205, and 205 °C =
        // 401 °F.
        field.setSelection(1);
        type(home, "0");
        assertEquals("205", input());
        assertEquals(401, AppStart.grid(home).get("Fahrenheit"), 1e-9);
        type(home, "<");
        assertEquals("25", input());
        // A second dot is ignored, so one dot lands after the 2: 2.5 °C = 36.5 °F.
        type(home, "..");
        assertEquals("2.5", input());
        assertEquals(36.5, AppStart.grid(home).get("Fahrenheit"), 1e-9);

        // Leading-zero rules: a zero after a lone 0 is dropped, and a dot on an empty field, or
        // after a minus, gets a 0 before it.
        type(home, "C00");
        assertEquals("0", input());
        type(home, "C.");
        assertEquals("0.", input());
        type(home, "C-.");
        assertEquals("-0.", input());
        type(home, "C-00");
        assertEquals("-0", input());
        type(home, "C7<");
        assertEquals("", input());

        // A minus is accepted only at position 0: typed after the 5 it is ignored, and typed with
        // the cursor at 0 it gives −5 °C = 23 °F.
        type(home, "5-");
        assertEquals("5", input());
        field.setSelection(0);
        type(home, "-");
        assertEquals("-5", input());
        assertEquals(23, AppStart.grid(home).get("Fahrenheit"), 1e-9);
        type(home, "<");
        assertEquals("5", input());

        // Speed takes no minus, even on an empty field.
        click(home, R.id.speedIB);
        type(home, "-");
        assertEquals("", input());

        click(home, R.id.home_act);
        assertEquals(View.GONE, visibility(R.id.keyBoard));
    }

    @Test
    public void unitPickerSavesTickedUnitsAndNeedsTwo() {
        home = AppStart.home();
        click(home, R.id.plusIV);
        assertEquals(View.VISIBLE, picker().getVisibility());
        assertEquals(View.VISIBLE, visibility(R.id.crossplusIV));
        assertEquals(View.GONE, visibility(R.id.plusIV));
        assertEquals(5, picker().getAdapter().getCount());

        // Both the checkbox and the row itself untick a unit. Closing with the cross rebuilds the
        // grid from the ticked units and stores status 0 for unticked rows and 1 for ticked ones.
        tick(2);
        picker().getAdapter().getView(3, null, picker()).findViewById(R.id.listItemRl).performClick();
        click(home, R.id.crossplusIV);
        assertEquals(View.GONE, picker().getVisibility());
        assertEquals(View.VISIBLE, visibility(R.id.plusIV));
        assertEquals("[Celsius, Fahrenheit, Reaumure]", AppStart.grid(home).keySet().toString());
        List<Unit> saved = UnitDao.getInstance().getUnits(DatabaseHolder.getDatabase(0), 1);
        assertEquals(0, saved.get(2).getStatus());
        assertEquals(0, saved.get(3).getStatus());
        assertEquals(1, saved.get(4).getStatus());

        click(home, R.id.speedIB);
        click(home, R.id.temperatureIB);
        assertEquals("[Celsius, Fahrenheit, Reaumure]", AppStart.grid(home).keySet().toString());

        // Unticking two more leaves one unit, so closing is refused with a toast and the picker
        // stays open.
        click(home, R.id.plusIV);
        tick(0);
        tick(1);
        click(home, R.id.crossplusIV);
        assertEquals(home.getString(R.string.please_select_atleast_two_units),
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, picker().getVisibility());
    }

    @Test
    public void compassDialTurnsWithOrientationEvents() {
        // The orientation sensor is added before setup; the next test shows that without one, the
        // compass button is hidden.
        ActivityController<HomeActivity> controller = AppStart.homeFromSplash();
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        home = controller.setup().get();
        assertTrue(shadowOf(sensors).hasListener(home));

        click(home, R.id.compassIB);
        assertEquals("Compass", AppStart.text(home, R.id.title));
        assertEquals(View.VISIBLE, visibility(R.id.compassRL));
        assertEquals(View.GONE, visibility(R.id.gridLayout));
        assertEquals(View.GONE, visibility(R.id.input_layout));

        // Sampling the animation at 0 and then at 1000 ms reads its end. The end point is exact to
        // 1e-3 px, so the 0.4° fraction of the heading is dropped before the dial turns.
        SensorEvent event = SensorEventBuilder.newBuilder(orientation, new float[] {90.4f, 0, 0}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        Animation turn = home.findViewById(R.id.imageViewCompass).getAnimation();
        turn.initialize(100, 100, 100, 100);
        Transformation end = new Transformation();
        turn.getTransformation(0, end);
        turn.getTransformation(1000, end);
        float[] north = {50, 0};
        end.getMatrix().mapPoints(north);
        assertEquals(0, north[0], 1e-3);
        assertEquals(50, north[1], 1e-3);

        click(home, R.id.calculatorIB);
        assertEquals(View.GONE, visibility(R.id.compassRL));
        assertEquals(View.VISIBLE, visibility(R.id.gridLayout));
        // Pausing the activity unregisters its sensor listener.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(home));
    }

    @Test
    public void withoutOrientationSensorTheCompassButtonIsHidden() {
        home = AppStart.home();
        assertEquals(View.GONE, visibility(R.id.compassIB));
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> "accelerometer sensor not supported".equals(log.msg)));
    }

    @Test
    public void backHidesKeypadThenClosesPickerThenFinishes() {
        home = AppStart.home();
        click(home, R.id.edit_test);
        home.onBackPressed();
        // Back closes one layer per press: first the keypad, then the picker, and only then the
        // activity.
        assertEquals(View.GONE, visibility(R.id.keyBoard));
        assertFalse(home.isFinishing());

        click(home, R.id.plusIV);
        for (int i = 1; i < 5; i++) {
            tick(i);
        }
        // With only Celsius ticked, back keeps the picker open, like the cross does. Ticking one
        // unit again lets back close it.
        home.onBackPressed();
        assertEquals(View.VISIBLE, picker().getVisibility());
        tick(1);
        home.onBackPressed();
        assertEquals(View.GONE, picker().getVisibility());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
