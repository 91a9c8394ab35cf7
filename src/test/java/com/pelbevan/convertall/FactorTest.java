/*
 * Runs one app instance through several modules in turn. Each block picks a source unit by tapping
 * its cell, types a value and checks other cells against known figures for that unit. The expected
 * figures hold only if every module click clears the previous input, including a click on the
 * module already shown, as the repeated energy and pressure blocks need.
 */
package com.pelbevan.convertall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The converter rows that were mended, each shown on the home screen with a figure of the same
 * conversion that was right before.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorTest {

    private HomeActivity home;

    /**
     * The module click also resets the source to that module's first unit, so the tap must come
     * after it.
     */
    private void from(int module, String unit, String input) {
        AppStart.click(home, module);
        AppStart.tapCell(home, unit);
        AppStart.type(home, input);
    }

    private void shows(String label, double expected) {
        AppStart.assertShows(home, label, expected);
    }

    @Test
    public void mendedRowsShowRealConversions() {
        home = AppStart.home();
        // 8 °Ré × 5/4 = 10 °C = 283.15 K = 509.67 °R.
        from(R.id.temperatureIB, "Reaumure", "8");
        shows("Kelvin", 283.15);
        shows("Rankine", 509.67);
        shows("Celsius", 10);

        // 2 yd = 1.8288 m. After Parsecs is tapped, the 2 is read as parsecs and shown in yards.
        from(R.id.lengthIB, "Yards", "2");
        shows("Meters", 1.8288);
        shows("Parsecs", 5.92674e-17);
        AppStart.tapCell(home, "Parsecs");
        shows("Yards", 6.74908e16);

        from(R.id.weightIB, "Decagrams", "3");
        shows("Grams", 30);
        shows("Pounds (lbs)", 0.0661387);
        // The input is still 3, now read as centals: 300 lb = 136078 g = 13607.8 dag.
        AppStart.tapCell(home, "Cental");
        shows("Decagrams", 13607.8);

        from(R.id.powerIB, "Horsepowers (metric)", "2");
        // 2 × 735.49875 W = 1470.9975 W.
        shows("Watts", 1470.9975);
        shows("Horsepowers (water)", 1.97173);
        shows("Horsepowers (metric)", 2);
        AppStart.tapCell(home, "Horsepowers (water)");
        shows("Horsepowers (metric)", 2.02867);

        from(R.id.energyIB, "Electron volts", "1000000000000000000");
        // 1e18 eV × 1.602177e-19 J/eV = 0.160218 J.
        shows("Joules", 0.160218);
        shows("Watt hours", 4.45049e-5);
        shows("Kilocalories", 3.82677e-5);
        from(R.id.energyIB, "Ergs", "1000");
        shows("Foot_pound force", 7.3756e-5);
        shows("Joules", 1e-4);
        from(R.id.energyIB, "Foot_pound force", "1000");
        shows("Horsepower hours", 5.0505e-4);
        shows("Gigajoules", 1.3558e-6);
        shows("Joules", 1355.818);
        from(R.id.energyIB, "Joules", "1000");
        shows("Horsepower hours", 3.7251e-4);
        shows("Kilojoules", 1);
        from(R.id.energyIB, "Kilogram_force meters", "1000");
        shows("Megajoules", 9.80665e-3);
        shows("Therms", 9.295e-5);
        // 1 kgf·m = 9.80665 J, so 1000 of them is 9806.65 J.
        shows("Joules", 9806.65);

        from(R.id.areaIB, "Square kilometers", "2");
        shows("Square millimeters", 2e12);
        shows("Square meters", 2e6);

        from(R.id.pressureIB, "Kilogram forces/sq meter", "1000");
        shows("Meganewtons/sq meter", 9.80665e-3);
        shows("Tons (US) force/sq inch", 7.112e-4);
        shows("Pascals", 9806.65);
        // Newtons per square meter and pascals are the same unit, so the same 100000 typed as
        // either must give 1 bar and 0.98692 atm.
        for (String pascals : new String[] {"Newtons/sq meter", "Pascals"}) {
            from(R.id.pressureIB, pascals, "100000");
            shows("Atmospheres", 0.98692);
            shows("Tons (US) force/sq inch", 7.252e-3);
            shows("Bars", 1);
        }
        from(R.id.pressureIB, "Tonnes force/sq meter", "2");
        shows("Tons (US) force/sq inch", 1.422e-3);
        shows("Kilopascals", 19.6133);
        from(R.id.pressureIB, "Torr (mmHg, 0°C)", "760");
        shows("Tons (US) force/sq inch", 7.348e-3);
        shows("Atmospheres", 1);

        from(R.id.volumeIB, "Barrels (oil)", "2");
        shows("Cubic yards", 0.415896);
        shows("Cubic meters", 0.317974);
        from(R.id.volumeIB, "Fluid ounces", "10");
        // 10 imperial fluid ounces = 2 gills = half a pint. Below, 320 drams = 1 quart at 160
        // drams to the pint.
        shows("Gill", 2);
        shows("Pints", 0.5);
        from(R.id.volumeIB, "Dram", "320");
        shows("Quarts", 1);
        shows("Pints", 2);
    }
}
