/*
 * Drives each conversion module through the home screen as a user would. A module button is
 * clicked, a value is typed on the keypad while the module's first unit is the source, and the
 * grid cells are read back. Then another cell is tapped so that it becomes the source for the same
 * typed value, and the grid is read again. Each test starts from a fresh launch, and every
 * comparison allows a relative error of 0.2%.
 */
package com.pelbevan.convertall;

import static com.pelbevan.convertall.AppStart.tapCell;
import static com.pelbevan.convertall.AppStart.type;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each module button, a value typed on the keypad, then a second cell tapped; the expected
 * figures are the real conversions, within the rounding of the converters' factors.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

    /**
     * Set by open(), so each test works on its own activity.
     */
    private HomeActivity home;

    /**
     * Also checks the title, so that a wrong button id fails here rather than at the first figure.
     */
    private void open(int button, String title) {
        home = AppStart.home();
        AppStart.click(home, button);
        assertEquals(title, AppStart.text(home, R.id.title));
    }

    private void assertShows(String label, double expected) {
        AppStart.assertShows(home, label, expected);
    }

    /**
     * Proves the tapped cell became the source by reading the symbol shown beside the input. Plain
     * tapCell is used below wherever the symbol is not checked.
     */
    private void tap(String label, String symbol) {
        tapCell(home, label);
        assertEquals(symbol, AppStart.text(home, R.id.unitsTV));
    }

    @Test
    public void temperature() {
        open(R.id.temperatureIB, "Temperature");
        type(home, "100");
        // 100 °C × 9/5 + 32 = 212 °F, and 100 + 273.15 = 373.15 K.
        assertShows("Fahrenheit", 212);
        assertShows("Kelvin", 373.15);
        tap("Fahrenheit", "°F");
        // The typed 100 is kept after the tap and is now read as °F: (100 − 32) × 5/9 = 37.7778
        // °C, and 100 + 459.67 = 559.67 °R.
        assertShows("Celsius", 37.7778);
        assertShows("Rankine", 559.67);
    }

    @Test
    public void speed() {
        open(R.id.speedIB, "Speed");
        type(home, "60");
        // The first speed unit is centimeters per minute (see the last test), so 60 cm/min = 1
        // cm/s = 0.6 m/min.
        assertShows("Centimeters per second", 1);
        assertShows("Meters per minute", 0.6);
        tap("Kilometers per hour", "km/h");
        assertShows("Meters per second", 16.6667);
        assertShows("Miles per hour", 37.2823);
        // Every later tap keeps the 60 and only moves the source, so each pair of lines checks one
        // factor in both directions. Here 17702.8 / 60 gives 295.047 m/s per Mach.
        tapCell(home, "Mach number (ISA per Sea level)");
        assertShows("Inches per seconds", 696960);
        assertShows("Meters per second", 17702.8);
        tapCell(home, "Inches per minute");
        // 60 in/min = 1 in/s = 0.0254 m/s, and 0.0254 / 295.047 = 8.60882e-5.
        assertShows("Mach number (ISA per Sea level)", 8.60882e-5);
        tapCell(home, "Inches per seconds");
        assertShows("Mach number (ISA per Sea level)", 5.16529e-3);
    }

    @Test
    public void length() {
        open(R.id.lengthIB, "Length");
        type(home, "10");
        // 10 of the first length unit is 1 nm = 1e-9 m. After the tap, 10 m = 393.701 in.
        assertShows("Nanometers", 1);
        assertShows("Meters", 1e-9);
        tap("Meters", "m");
        assertShows("Inches", 393.701);
        assertShows("Micrometers", 1e7);
    }

    @Test
    public void area() {
        open(R.id.areaIB, "Area");
        type(home, "2");
        // 2 of the first area unit is 8093.71 m², which is 2 acres. After the tap, 2 mi² = 1280
        // acres.
        assertShows("Square meters", 8093.71);
        assertShows("Hectares", 0.809371);
        tap("Square miles", "mi²");
        assertShows("Acres", 1280);
        assertShows("Square kilometers", 5.17998);
    }

    @Test
    public void weight() {
        open(R.id.weightIB, "Weight");
        type(home, "5");
        // 5 of the first weight unit is 1 g, so that unit is 0.2 g.
        assertShows("Grams", 1);
        assertShows("Milligrams", 1000);
        tap("Kilograms", "kg");
        assertShows("Pounds (lbs)", 11.0231);
        assertShows("Ounces", 176.37);
    }

    @Test
    public void volume() {
        open(R.id.volumeIB, "Volume");
        type(home, "1");
        // 1 of the first volume unit is 158.987 l. The pint, quart, gallon, gill, fluid ounce and
        // dram figures fit imperial sizes; for example, 1 l / 0.568261 l per pint = 1.75975.
        assertShows("Liters", 158.987);
        assertShows("Cubic meters", 0.158987);
        tap("Liters", "l");
        assertShows("Milliliters", 1000);
        assertShows("Pints", 1.75975);
        tapCell(home, "Cubic foot");
        assertShows("Gallons", 6.22884);
        assertShows("Pints", 49.8307);
        assertShows("Dram", 7972.91);
        tapCell(home, "Cups");
        assertShows("Pints", 0.416337);
        tapCell(home, "Centiliters");
        assertShows("Quarts", 0.0087988);
        tapCell(home, "Gallons");
        assertShows("Cubic foot", 0.160544);
        tapCell(home, "Fluid ounces");
        assertShows("Cubic foot", 0.0010034);
        tapCell(home, "Gill");
        assertShows("Cubic foot", 0.00501699);
        tapCell(home, "Dram");
        assertShows("Cubic foot", 0.000125425);
        assertShows("Kiloliters", 3.552e-6);
    }

    @Test
    public void pressure() {
        open(R.id.pressureIB, "Pressure");
        type(home, "1");
        // The first pressure unit is the atmosphere: 1 atm = 101.325 kPa.
        assertShows("Kilopascals", 101.325);
        assertShows("Bars", 1.01325);
        tap("Torr (mmHg, 0°C)", "Torr");
        assertShows("Pascals", 133.322);
        assertShows("Atmospheres", 0.00131579);
    }

    @Test
    public void fuelEconomy() {
        open(R.id.fuelIB, "Fuel Economy");
        type(home, "4");
        // The first unit is gallons (UK) per 100 miles: 100 / 4 = 25 mpg UK, and 4 × 1.20095 =
        // 4.8038 US gallons.
        assertShows("Gallons (US) per 100 miles", 4.8038);
        assertShows("Liters per 100 Kilometers", 11.2992);
        assertShows("Miles per gallon (UK)", 25);
        tap("Miles per gallon (UK)", "mpg UK");
        assertShows("Miles per gallon (US)", 3.3307);
        assertShows("Kilometer per liter", 1.41602);
        // Per-distance and per-volume units are reciprocal, so 4 mpg UK is 100 / 4 = 25 UK gallons
        // per 100 miles.
        assertShows("Gallons (UK) per 100 miles", 25);
        assertShows("Liters per 100 Kilometers", 70.6202);
        tapCell(home, "Gallons (US) per 100 miles");
        assertShows("Miles per gallon (US)", 25);
        assertShows("Kilometer per liter", 10.6286);
        tapCell(home, "Liters per 100 Kilometers");
        assertShows("Kilometer per liter", 25);
        tapCell(home, "Kilometer per liter");
        // 4 km/l is 4000 m per liter, so 1 / 4000 = 0.00025 l/m.
        assertShows("Liters per meter", 0.00025);
        tapCell(home, "Liters per meter");
        assertShows("Miles per gallon (UK)", 7.0625e-4);
        tapCell(home, "Miles per gallon (US)");
        assertShows("Gallons (UK) per 100 miles", 20.8169);
    }

    @Test
    public void angle() {
        open(R.id.angleIB, "Angle");
        type(home, "120");
        // The first angle unit is the arcminute: 120′ = 2° = 7200″.
        assertShows("Degree", 2);
        assertShows("Arcsecond", 7200);
        tap("Radian", "rad");
        assertShows("Degree", 6875.49);
        assertShows("Revolution", 19.0986);
    }

    @Test
    public void data() {
        open(R.id.bytesIB, "Data");
        type(home, "8192");
        // 8192 bits = 1024 bytes = 1 KB, so a kilobyte counts 1024 bytes here. After the tap, 8 ×
        // 1024 = 8192 B.
        assertShows("Bytes", 1024);
        assertShows("Kilobytes", 1);
        tap("Bytes", "B");
        assertShows("Bits", 65536);
        assertShows("Kilobytes", 8);
        tapCell(home, "Gigabits");
        assertShows("Terabytes", 0.999424);
        tapCell(home, "Petabytes");
        assertShows("Terabytes", 8388608);
        assertShows("Exabytes", 8.00358);
    }

    @Test
    public void electricCurrent() {
        open(R.id.electric_currentIB, "Electric Current");
        type(home, "3");
        // 3 of the first current unit reads as 30 A.
        assertShows("Ampere", 30);
        assertShows("Milliampere", 30000);
        tap("Ampere", "A");
        assertShows("Kiloampere", 0.003);
        assertShows("Abampere", 0.3);
    }

    @Test
    public void energy() {
        open(R.id.energyIB, "Energy");
        type(home, "2");
        assertShows("Joules", 8372);
        assertShows("Kilojoules", 8.372);
        tap("Watt hours", "Wh");
        assertShows("Joules", 7200);
        assertShows("Kilocalories", 1.71969);
    }

    @Test
    public void force() {
        open(R.id.forceIB, "Force");
        type(home, "200000");
        // 200000 of the first force unit is 2 N, so that unit is 1e-5 N.
        assertShows("Newtons", 2);
        assertShows("Kilonewtons", 0.002);
        tap("Newtons", "N");
        assertShows("Kilograms force", 20394.3);
        assertShows("Pounds force", 44961.8);
    }

    @Test
    public void power() {
        open(R.id.powerIB, "Power");
        type(home, "10");
        // The first power unit makes 10 of it equal to 10/60 = 0.166667 Btu per minute.
        assertShows("Watts", 2.93071);
        assertShows("Btu per minute", 0.166667);
        tap("Watts", "W");
        assertShows("Horsepowers (international)", 0.0134102);
        assertShows("Kilocalories per hour", 8.60421);
    }

    @Test
    public void time() {
        open(R.id.timeIB, "Time");
        type(home, "2");
        // The first time unit is the day: 2 d = 48 h. After the tap, 2 weeks = 14 days.
        assertShows("Hours", 48);
        assertShows("Minutes", 2880);
        tap("Weeks", "wk");
        assertShows("Days", 14);
        assertShows("Hours", 336);
    }

    @Test
    public void switchingModulesClearsInputAndSelectsFirstCell() {
        open(R.id.temperatureIB, "Temperature");
        type(home, "5");
        tap("Kelvin", "K");
        // A module click clears the typed text and makes the new module's first unit the source.
        // The Kelvin picked earlier does not carry over, so 60 again gives 1 cm/s.
        AppStart.click(home, R.id.speedIB);
        assertEquals("", AppStart.text(home, R.id.edit_test));
        assertEquals("cm/min", AppStart.text(home, R.id.unitsTV));
        type(home, "60");
        assertShows("Centimeters per second", 1);
    }
}
