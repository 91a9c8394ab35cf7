/*
 * Converts one speed, held as text, into twenty speed units and writes each result onto a
 * caller-supplied list of Unit items. The constructor only stores the text. Each call to convert
 * parses that text and switches on the source SpeedUnit to pick a row of multiplication factors.
 * It stores the twenty products in instance fields, then copies them in a fixed order onto the
 * first twenty list elements through setFactor. The result fields outlive a call, so a call with
 * empty input reports whatever the previous call left behind, or zeros on a new instance. The list
 * passed in is changed in place and returned.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class SpeedUnitConverter extends BaseConverter {

    /**
     * Holds the activity given to the constructor, typed as a plain Context.
     */
    private Context context;
    /**
     * Raw text of the speed, set once by the constructor and re-parsed on every convert call, so
     * repeated calls on one converter convert the same number, possibly from different source
     * units.
     */
    private String input;
    /**
     * Number parsed from input on the last call with non-empty input. Each case multiplies it by a
     * fixed factor per target unit.
     */
    private double value;
    /**
     * Results of the last conversion, one field per target unit. They are instance fields rather
     * than locals, so they keep their values between calls. When input is empty the switch is
     * skipped and these stale values are copied to the list again. On a fresh converter they are
     * all 0.0.
     */
    private double centimetersPerSecond;
    private double centimetersPerMinute;   
    private double metersPerSecond;
    private double metersPerMinute;
    private double metersPerHour;
    private double kilometersPerSecond;
    private double kilometersPerHour;
    private double feetPerMinute;
    private double feetPerSecond;
    private double feetPerHour;
    private double inchesPerSecond;
    private double inchesPerMinute;
    private double knots;
    private double milesPerSecond;
    private double milesPerHour;
    private double milesPerMinute;
    /**
     * Speed as a multiple of the value the MachnumberISAperSealevel case treats as one unit, which
     * that case sets to 295.0464 m/s.
     */
    private double machNumber;
    private double yardsPerSecond;
    private double yardsPerHour;
    private double yardsPerMinute;

    /**
     * Only stores its arguments, with no parsing or checks, so malformed text surfaces later as an
     * exception thrown from convert. A null input is accepted here but makes convert throw
     * NullPointerException at its empty check.
     */
    public SpeedUnitConverter(HomeActivity activity, String input) {
        this.context = activity;
        this.input = input;
    }

    /**
     * Fills units with the speed converted from the given source unit and returns that same list.
     * unit must be a SpeedUnit, or the cast throws ClassCastException. It must also be non-null,
     * because a switch on a null enum throws NullPointerException. units must hold at least twenty
     * elements, all of them Unit; element i receives result i in the order added below, and any
     * elements past the twentieth are left untouched.
     */
    @Override
    public ArrayList convert(Enum unit,ArrayList units) {
        int size;
        // Staging list whose position i becomes the factor of units element i, so the order of the
        // add calls below is the contract with the caller's list.
        List<Double> convertedTemp = new ArrayList<Double>();
        SpeedUnit speedUnit = (SpeedUnit) unit;
        // Only the exact empty string skips parsing. Blank text such as a single space still
        // reaches parseDouble, which throws NumberFormatException for it, as for any non-numeric
        // text. When parsing is skipped, the result fields keep their earlier values.
        if (!input.equalsIgnoreCase("")) {
            // parseDouble trims surrounding whitespace, so " 12 " reads as 12. It also accepts
            // forms such as 1e3, Infinity or NaN, and these flow into every product below
            // unchanged.
            value = Double.parseDouble(input);
            // Each case writes all twenty result fields from value alone. The field for the source
            // unit itself gets value unchanged, and every other field gets value times a constant.
            // Every SpeedUnit constant has a case, so a non-empty input leaves no field holding an
            // older result.
            switch (speedUnit) {
                // Example: 600 cm/min gives metersPerSecond 600 × 0.0001666666667 ≈ 0.1 and
                // kilometersPerHour 600 × 0.0006 = 0.36. That matches the Meterspersecond row at
                // 0.1.
                case Centimetersperminute:
                    centimetersPerMinute = value;
                    centimetersPerSecond = value * 0.01666666667;
                    feetPerSecond = value * 0.00054680665;
                    feetPerHour = value * 1.96850394;
                    feetPerMinute = value * 0.032808399;
                    inchesPerMinute = value * 0.393700787;
                    inchesPerSecond = value * 0.00656167979;
                    kilometersPerSecond = value * 1.666666667e-07;
                    kilometersPerHour = value * 0.0006;
                    knots = value * 0.0003239740817;
                    machNumber = value * 5.648829020334e-07;
                    metersPerSecond = value * 0.0001666666667;
                    metersPerMinute = value * 0.01;
                    metersPerHour = value * 0.6000000001;
                    milesPerSecond = value * 1.035618653e-07;
                    milesPerHour = value * 0.000372822715;
                    milesPerMinute = value * 6.213711917e-06;
                    yardsPerSecond = value * 0.000182268883;
                    yardsPerHour = value * 0.656167979;
                    yardsPerMinute= value * 0.010936133;
                    break;
                // Example: 100 cm/s gives metersPerSecond 1, kilometersPerHour 3.6 and
                // centimetersPerMinute 6000. These are the same numbers the Meterspersecond case
                // yields for 1.
                case Centimeterspersecond:
                    centimetersPerMinute = value * 60;
                    centimetersPerSecond = value;
                    feetPerSecond = value * 0.032808399;
                    feetPerHour = value * 118.110236;
                    feetPerMinute = value *  1.96850394;
                    inchesPerMinute = value * 23.6220472;
                    inchesPerSecond = value * 0.393700787;
                    kilometersPerSecond = value * 1e-05;
                    kilometersPerHour = value * 0.036;
                    knots = value * 0.0194384449;
                    machNumber = value * 3.3892974122e-05;
                    metersPerSecond = value * 0.01;
                    metersPerMinute = value * 0.6;
                    metersPerHour = value * 36;
                    milesPerSecond = value * 6.213711922373e-06;
                    milesPerHour = value * 0.02236936292054;
                    milesPerMinute = value * 0.0003728227153424;
                    yardsPerSecond = value * 0.01093613298338;
                    yardsPerHour = value * 39.37007874016;
                    yardsPerMinute= value * 0.6561679790026;
                    break;
                // Example: 3600 ft/h gives feetPerSecond 3600 × 0.0002777777777778 ≈ 1 and
                // metersPerHour 3600 × 0.3048 = 1097.28, the Feetpersecond row's figure for 1.
                case Feetperhour:
                    centimetersPerMinute = value * 0.508;
                    centimetersPerSecond =  value * 0.008466666666667;
                    feetPerSecond =value * 0.0002777777777778;
                    feetPerMinute = value * 0.01666666666667;
                    feetPerHour = value;
                    inchesPerMinute = value * 0.2;
                    inchesPerSecond = value * 0.00333333333;
                    kilometersPerSecond = value * 8.466666666667e-08;
                    kilometersPerHour = value * 0.0003048;
                    knots = value * 0.0001644736842105;
                    machNumber = value * 2.86960514233E-7;
                    metersPerSecond = value * 8.466666666667e-05;
                    metersPerMinute = value * 0.00508;
                    metersPerHour = value * 0.3048;
                    milesPerSecond = value * 5.260942760943e-08;
                    milesPerHour = value * 0.0001893939393939;
                    milesPerMinute = value * 3.156565656566E-6;
                    yardsPerSecond = value * 9.259259259259e-05;
                    yardsPerHour = value * 0.3333333333333;
                    yardsPerMinute= value * 0.005555555555556;
                    break;
                // Example: 88 ft/min gives milesPerHour 88 × 0.01136363636364 ≈ 1 and
                // feetPerSecond 88 × 0.01666666666667 ≈ 1.4667. Here centimetersPerSecond uses
                // 0.508, which is 30.48 divided by 60.
                case Feetperminute:
                    centimetersPerMinute = value * 30.48;
                    centimetersPerSecond = value * 0.508;
                    feetPerSecond = value * 0.01666666666667;
                    feetPerMinute = value;
                    feetPerHour = value *   60;
                    inchesPerMinute = value * 12;
                    inchesPerSecond = value * 0.2;
                    kilometersPerSecond = value * 5.08e-06;
                    kilometersPerHour = value * 0.018288;
                    knots = value * 0.00987473002;
                    machNumber = value * 1.721763085398E-5;
                    metersPerSecond = value * 0.00508;
                    metersPerMinute = value *0.3048;
                    metersPerHour = value * 18.288;
                    milesPerSecond = value * 3.156565656566e-06;
                    milesPerHour = value * 0.01136363636364;
                    milesPerMinute = value * 0.0001893939393939;
                    yardsPerSecond = value * 0.005555555555556;
                    yardsPerHour = value * 20;
                    yardsPerMinute= value * 0.3333333333333;
                    break;
                // Example: 1 ft/s gives metersPerSecond 0.3048, centimetersPerSecond 30.48 and
                // milesPerHour ≈ 0.6818. The per-minute and per-hour feet rows above scale these
                // down, for instance 1097.28 / 3600 = 0.3048 for metersPerHour.
                case Feetpersecond:
                     centimetersPerMinute = value * 1828.8;
                     centimetersPerSecond = value *  30.48;
                     feetPerSecond = value;
                     feetPerMinute = value * 60;
                     feetPerHour = value * 3600;
                     inchesPerMinute = value * 720;
                     inchesPerSecond = value * 12;
                     kilometersPerSecond = value * 0.0003048;
                     kilometersPerHour = value * 1.09728;
                     knots = value * 0.592484;
                     machNumber = value * 0.001033057851239;
                     metersPerSecond = value *  0.3048;
                     metersPerMinute = value * 18.288;
                     metersPerHour = value * 1097.28;
                     milesPerSecond = value * 0.0001893939393939;
                     milesPerHour = value * 0.6818181818182;
                     milesPerMinute = value * 0.01136363636364;
                     yardsPerSecond = value * 0.3333333333333;
                     yardsPerHour = value * 1200;
                     yardsPerMinute= value * 20;
                    break;
                // Example: 12 in/min gives feetPerMinute 12 × 0.0833333333 ≈ 1,
                // centimetersPerMinute 30.48 and feetPerHour 60.
                case Inchesperminute:
                    centimetersPerMinute = value * 2.54;
                    centimetersPerSecond = value * 0.0423333333;
                    feetPerSecond = value * 0.00138888889;
                    feetPerMinute = value * 0.0833333333;
                    feetPerHour = value * 5;
                    inchesPerSecond = value * 0.0166666667;
                    inchesPerMinute = value;
                    kilometersPerSecond = value * 4.23333333e-07;
                    kilometersPerHour = value * 0.001524;
                    knots = value * 0.000822894168;
                    machNumber = value * 1.434802571166E-6;
                    metersPerSecond = value * 0.000423333333;
                    metersPerMinute = value *0.0254;
                    metersPerHour = value * 1.524;
                    milesPerSecond = value * 2.63047138e-07;
                    milesPerHour = value * 0.000946969697;
                    milesPerMinute = value * 1.57828283E-5;
                    yardsPerSecond = value * 0.000462962963;
                    yardsPerHour = value * 1.66666667;
                    yardsPerMinute= value * 0.0277777778;
                    break;
                // The constant name is Inchesperseconds, with a trailing s, and the label must
                // match it exactly. Example: 12 in/s gives feetPerSecond ≈ 1 and
                // centimetersPerSecond 30.48, matching the Feetpersecond row.
                case Inchesperseconds:
                    centimetersPerMinute = value * 152.4;
                    centimetersPerSecond = value * 2.54;
                    feetPerSecond = value * 0.0833333333;
                    feetPerMinute = value * 5;
                    feetPerHour = value * 300;
                    inchesPerSecond = value;
                    inchesPerMinute = value * 60;
                    kilometersPerSecond = value * 2.54e-05;
                    kilometersPerHour = value * 0.09144;
                    knots = value * 0.0493736501;
                    machNumber = value * 8.608815426997E-5;
                    metersPerSecond = value *  0.0254;
                    metersPerMinute = value * 1.524;
                    metersPerHour = value * 91.44;
                    milesPerSecond = value * 1.57828283e-05;
                    milesPerHour = value * 0.0568181818;
                    milesPerMinute = value * 0.000946969697;
                    yardsPerSecond = value * 0.0277777778;
                    yardsPerHour = value * 100;
                    yardsPerMinute= value * 1.66666667;
                    break;
                // Example: 36 km/h gives metersPerSecond 36 × 0.2777777777778 ≈ 10, milesPerHour ≈
                // 22.37 and metersPerHour 36000.
                case Kilometersperhour:
                    centimetersPerMinute = value * 1666.666666667;
                    centimetersPerSecond = value * 27.77777777778;
                    feetPerSecond = value * 0.9113444152814;
                    feetPerHour = value * 3280.839895013;
                    feetPerMinute = value * 54.68066491689;
                    inchesPerMinute = value * 656.167979;
                    inchesPerSecond = value * 10.936133;
                    kilometersPerSecond = value * 0.0002777777777778;
                    kilometersPerHour = value;
                    knots = value * 0.539957;
                    machNumber = value * 0.000941471503389;
                    metersPerSecond = value * 0.2777777777778;
                    metersPerMinute = value * 16.66666666667;
                    metersPerHour = value * 1000;
                    milesPerSecond = value * 0.0001726031089548;
                    milesPerHour = value * 0.6213711922373;
                    milesPerMinute = value * 0.01035618653729;
                    yardsPerSecond = value * 0.3037814717605;
                    yardsPerHour = value * 1093.613298338;
                    yardsPerMinute= value * 18.22688830563;
                    break;
                // The constant is spelled with a lowercase k, and the label must match it exactly.
                // Example: 1 km/s gives metersPerSecond 1000, kilometersPerHour 3600 and
                // milesPerSecond ≈ 0.6214.
                case kilometerspersecond:
                    centimetersPerMinute = value * 6E06;
                    centimetersPerSecond = value * 100000;
                    feetPerSecond = value * 3280.839895013;
                    feetPerHour = value * 1.181102362205E07;
                    feetPerMinute = value * 196850.3937008;
                    inchesPerMinute = value * 2.36220472E06;
                    inchesPerSecond = value * 39370.0787;
                    kilometersPerSecond = value;
                    kilometersPerHour = value * 3600;
                    knots = value * 1943.84449;
                    machNumber = value * 3.3892974122;
                    metersPerSecond = value *  1000;
                    metersPerMinute = value * 60000;
                    metersPerHour = value * 3.6E06;
                    milesPerSecond = value * 0.6213711922373;
                    milesPerHour = value * 2236.936292054;
                    milesPerMinute = value * 37.28227153424;
                    yardsPerSecond = value * 1093.613298338;
                    yardsPerHour = value * 3.937007874016E06;
                    yardsPerMinute= value * 65616.79790026;
                    break;
                // Example: 10 knots gives kilometersPerHour 18.53184, milesPerHour ≈ 11.515 and
                // feetPerHour 60800.
                case Knots:
                    centimetersPerMinute = value * 3088.64;
                    centimetersPerSecond = value * 51.47733333333;
                    feetPerSecond = value * 1.688888888889;
                    feetPerHour = value * 6080;
                    feetPerMinute = value * 101.3333333333;
                    inchesPerMinute = value * 1215.2231;
                    inchesPerSecond = value * 20.2537183;
                    kilometersPerSecond = value * 0.0005147733333333;
                    kilometersPerHour = value * 1.853184;
                    knots = value;
                    machNumber = value * 0.001744719926536;
                    metersPerSecond = value *  0.5147733333333;
                    metersPerMinute = value * 30.8864;
                    metersPerHour = value * 1853.184;
                    milesPerSecond = value * 0.0003198653198653;
                    milesPerHour = value * 1.151515151515;
                    milesPerMinute = value * 0.01919191919192;
                    yardsPerSecond = value * 0.562962962963;
                    yardsPerHour = value * 2026.666666667;
                    yardsPerMinute= value * 33.77777777778;
                    break;
                // The factors put one unit at 295.0464 m/s. So 2 gives metersPerSecond 590.0928,
                // milesPerHour ≈ 1320 and knots ≈ 1146.32.
                case MachnumberISAperSealevel:
                    centimetersPerMinute = value * 1.770278400002E06;
                    centimetersPerSecond = value * 29504.64000003;
                    feetPerSecond = value * 968.0000000009;
                    feetPerHour = value * 3.484800000003E06;
                    feetPerMinute = value * 58080.00000006;
                    inchesPerMinute = value * 696960.0;
                    inchesPerSecond = value * 11616.0;
                    kilometersPerSecond = value * 0.2950464000003;
                    kilometersPerHour = value * 1062.167040001;
                    knots = value * 573.1578947374;
                    machNumber = value;
                    metersPerSecond = value * 295.0464000003;
                    metersPerMinute = value * 17702.78400002;
                    metersPerHour = value * 1.062167040001E06;
                    milesPerSecond = value * 0.1833333333335;
                    milesPerHour = value * 660.0000000006;
                    milesPerMinute = value * 11.00000000001;
                    yardsPerSecond = value * 322.666666667;
                    yardsPerHour = value * 1.161600000001E06;
                    yardsPerMinute= value * 19360.00000002;
                    break;
                // Example: 3600 m/h gives metersPerSecond 3600 × 0.0002777777777778 ≈ 1 and
                // kilometersPerHour 3600 × 0.001 = 3.6.
                case Metersperhour:
                    centimetersPerMinute = value * 1.666666666667;
                    centimetersPerSecond = value * 0.02777777777778;
                    feetPerSecond = value * 0.0009113444152814;
                    feetPerHour = value * 3.280839895013;
                    feetPerMinute = value * 0.05468066491689;
                    inchesPerMinute = value * 0.656167979;
                    inchesPerSecond = value * 0.010936133;
                    kilometersPerSecond = value * 2.777777777778e-07;
                    kilometersPerHour = value * 0.001;
                    knots = value * 0.0005396118248377;
                    machNumber = value * 9.41471503389E-7;
                    metersPerSecond = value * 0.0002777777777778;
                    metersPerMinute = value * 0.01666666666667;
                    metersPerHour = value;
                    milesPerSecond = value * 1.726031089548e-07;
                    milesPerHour = value * 0.0006213711922373;
                    milesPerMinute = value * 1.035618653729e-05;
                    yardsPerSecond = value * 0.0003037814717605;
                    yardsPerHour = value * 1.093613298338;
                    yardsPerMinute= value * 0.01822688830563;
                    break;
                // Example: 60 m/min gives metersPerSecond ≈ 1, metersPerHour 3600 and
                // centimetersPerMinute 6000. Assignment order within a case does not matter,
                // because each line reads only value.
                case Metersperminute:
                    centimetersPerMinute = value * 100;
                    centimetersPerSecond = value * 1.666666666667;
                    feetPerSecond = value * 0.05468066491689;
                    feetPerHour = value * 196.8503937008;
                    feetPerMinute = value * 3.280839895013;
                    inchesPerMinute = value * 39.3700787;
                    inchesPerSecond = value * 0.656167979;
                    kilometersPerSecond = value * 1.666666666667e-05;
                    kilometersPerHour = value * 0.06;
                    knots = value * 0.03237670949026;
                    machNumber = value * 5.648829020334e-05;
                    metersPerSecond = value * 0.01666666666667;
                    metersPerHour = value* 60;
                    metersPerMinute = value;
                    milesPerSecond = value * 1.035618653729e-05;
                    milesPerHour = value * 0.03728227153424;
                    milesPerMinute = value * 0.0006213711922373;
                    yardsPerSecond = value * 0.01822688830563;
                    yardsPerHour = value * 65.61679790026;
                    yardsPerMinute= value * 1.093613298338;
                    break;
                // Example: 10 m/s gives kilometersPerHour 36, feetPerSecond ≈ 32.81, knots ≈ 19.43
                // and milesPerHour ≈ 22.37.
                case Meterspersecond:
                    centimetersPerMinute = value * 6000;
                    centimetersPerSecond = value * 100;
                    feetPerSecond = value * 3.280839895013;
                    feetPerHour = value * 11811.02362205;
                    feetPerMinute = value * 196.8503937008;
                    inchesPerMinute = value * 2362.20472;
                    inchesPerSecond = value * 39.3700787;
                    kilometersPerSecond = value * 0.001;
                    kilometersPerHour = value* 3.6;
                    knots = value * 1.942602569416;
                    machNumber = value * 0.0033892974122;
                    metersPerSecond = value;
                    metersPerHour = value* 3600;
                    metersPerMinute = value * 60;
                    milesPerSecond = value * 0.0006213711922373;
                    milesPerHour = value * 2.236936292054;
                    milesPerMinute = value * 0.03728227153424;
                    yardsPerSecond = value * 1.093613298338;
                    yardsPerHour = value * 3937.007874016;
                    yardsPerMinute= value * 65.61679790026;
                    break;
                // Example: 60 mph gives milesPerMinute ≈ 1, kilometersPerHour 96.56064,
                // feetPerSecond 88 and metersPerSecond 26.8224.
                case Milesperhour:
                    centimetersPerMinute = value * 2682.24;
                    centimetersPerSecond = value * 44.704;
                    feetPerSecond = value * 1.466666666667;
                    feetPerHour = value * 5280;
                    feetPerMinute = value * 88;
                    inchesPerMinute = value * 1056;
                    inchesPerSecond = value * 17.6;
                    kilometersPerSecond = value * 0.00044704;
                    kilometersPerHour = value * 1.609344;
                    knots = value * 0.8684210526316;
                    machNumber = value * 0.00151515151515;
                    metersPerSecond = value * 0.44704;
                    metersPerMinute = value * 26.8224;
                    metersPerHour = value * 1609.344;
                    milesPerSecond = value * 0.0002777777777778;
                    milesPerHour = value;
                    milesPerMinute = value * 0.01666666666667;
                    yardsPerSecond = value * 0.4888888888889;
                    yardsPerHour = value * 1760;
                    yardsPerMinute= value * 29.33333333333;
                    break;
                // Example: 1 mile/min gives milesPerHour 60, feetPerSecond 88, metersPerSecond
                // 26.8224 and yardsPerMinute 1760.
                case Milesperminute:
                    centimetersPerMinute = value * 160934.4;
                    centimetersPerSecond = value * 2682.24;
                    feetPerSecond = value * 88;
                    feetPerHour = value * 316800;
                    feetPerMinute = value * 5280;
                    inchesPerMinute = value * 63360;
                    inchesPerSecond = value * 1056;
                    kilometersPerSecond = value * 0.0268224;
                    kilometersPerHour = value * 96.56064;
                    knots = value * 52.10526315789;
                    machNumber = value * 0.090909090909;
                    metersPerSecond = value * 26.8224;
                    metersPerMinute = value * 1609.344;
                    metersPerHour = value * 96560.64;
                    milesPerSecond = value * 0.01666666666667;
                    milesPerHour = value * 60;
                    milesPerMinute = value;
                    yardsPerSecond = value * 29.33333333333;
                    yardsPerHour = value * 105600;
                    yardsPerMinute= value * 1760;
                    break;
                // Many factors here are the Milesperminute ones times 60; for instance
                // centimetersPerSecond 160934.4 is 2682.24 × 60. Example: 1 mile/s gives
                // feetPerSecond 5280 and kilometersPerHour 5793.6384.
                case Milespersecond:
                    centimetersPerMinute = value * 9.656064E06;
                    centimetersPerSecond = value * 160934.4;
                    feetPerSecond = value * 5280;
                    feetPerHour = value * 1.9008E07;
                    feetPerMinute = value * 316800;
                    inchesPerMinute = value * 3.8016E06;
                    inchesPerSecond = value * 63360;
                    kilometersPerSecond = value * 1.609344;
                    kilometersPerHour = value * 5793.6384;
                    knots = value * 3126.315789474;
                    machNumber = value * 5.45454545454;
                    metersPerSecond =  value * 1609.344;
                    metersPerMinute = value * 96560.64;
                    metersPerHour = value * 5.7936384E06;
                    milesPerSecond = value;
                    milesPerHour = value * 3600;
                    milesPerMinute = value *60;
                    yardsPerSecond = value * 1760;
                    yardsPerHour = value * 6.336E06;
                    yardsPerMinute= value * 105600;
                    break;
                // The factors put one unit at 1482.7 m/s, so 1 gives kilometersPerHour ≈ 5337.72
                // and milesPerHour ≈ 3316.71. This unit can be a source, but none of the twenty
                // results below is expressed in it.
                case Speedofsound:
                    centimetersPerMinute = value * 8.896199999999E06;
                    centimetersPerSecond = value * 148270;
                    feetPerSecond = value * 4864.501312335;
                    feetPerHour = value * 1.751220472441E07;
                    feetPerMinute = value * 291870.0787401;
                    inchesPerMinute = value * 3502440.945;
                    inchesPerSecond = value * 58374.0157;
                    kilometersPerSecond = value * 1.4827;
                    kilometersPerHour = value * 5337.719999999;
                    knots = value * 2880.296829672;
                    machNumber = value * 5.025311273069;
                    metersPerSecond = value * 1482.7;
                    metersPerMinute = value * 88961.99999999;
                    metersPerHour = value * 5.337719999999E06;
                    milesPerSecond = value * 0.9213070667302;
                    milesPerHour = value * 3316.705440229;
                    milesPerMinute = value * 55.27842400381;
                    yardsPerSecond = value * 1621.500437445;
                    yardsPerHour = value * 5.837401574802E06;
                    yardsPerMinute= value * 97290.02624671;
                    break;
                // Example: 1 yd/h gives feetPerHour 3, metersPerHour 0.9144 and inchesPerSecond
                // 0.01.
                case Yardsperhour:
                    centimetersPerMinute = value * 1.524;
                    centimetersPerSecond = value * 0.0254;
                    feetPerSecond = value * 0.0008333333333333;
                    feetPerHour = value * 3;
                    feetPerMinute = value * 0.05;
                    inchesPerMinute = value * 0.6;
                    inchesPerSecond = value * 0.01;
                    kilometersPerSecond = value * 2.54e-07;
                    kilometersPerHour = value * 0.0009144;
                    knots = value * 0.0004934210526316;
                    machNumber = value * 8.608815426989e-07;
                    metersPerSecond =  value * 0.000254;
                    metersPerMinute = value * 0.01524;
                    metersPerHour = value * 0.9144;
                    milesPerSecond = value * 1.578282828283e-07;
                    milesPerHour = value * 0.0005681818181818;
                    milesPerMinute = value * 9.469696969697e-06;
                    yardsPerSecond = value * 0.0002777777777778;
                    yardsPerHour = value;
                    yardsPerMinute= value * 0.01666666666667;
                    break;
                // Example: 20 yd/min gives feetPerSecond 1, yardsPerHour 1200 and metersPerMinute
                // 18.288.
                case Yardsperminute:
                    centimetersPerMinute = value * 91.44;
                    centimetersPerSecond = value * 1.524;
                    feetPerSecond = value * 0.05;
                    feetPerMinute = value * 3;
                    feetPerHour = value * 180;
                    inchesPerMinute = value * 36;
                    inchesPerSecond = value * 0.6;
                    kilometersPerSecond = value * 1.524e-05;
                    kilometersPerHour = value * 0.054864;
                    knots = value * 0.02960526315789;
                    machNumber = value * 5.165289256193e-05;
                    metersPerSecond =  value * 0.01524;
                    metersPerMinute = value * 0.9144;
                    metersPerHour = value * 54.864;
                    milesPerSecond = value * 9.469696969697e-06;
                    milesPerHour = value * 0.03409090909091;
                    milesPerMinute = value * 0.0005681818181818;
                    yardsPerSecond = value * 0.01666666666667;
                    yardsPerHour = value * 60;
                    yardsPerMinute= value;
                    break;
                // Example: 1 yd/s gives feetPerSecond 3, inchesPerSecond 36, metersPerSecond
                // 0.9144 and kilometersPerHour 3.29184.
                case Yardspersecond:
                    centimetersPerMinute = value * 5486.4;
                    centimetersPerSecond = value * 91.44;
                    feetPerSecond = value * 3;
                    feetPerMinute = value * 180;
                    feetPerHour = value * 10800;
                    inchesPerMinute = value * 2160;
                    inchesPerSecond = value * 36;    
                    kilometersPerSecond = value * 0.0009144;
                    kilometersPerHour = value * 3.29184;
                    knots = value * 1.776315789474;
                    machNumber = value * 0.003099173553716;
                    metersPerSecond =  value * 0.9144;
                    metersPerMinute = value * 54.864;
                    metersPerHour = value * 3291.84;
                    milesPerSecond = value * 0.0005681818181818;
                    milesPerHour = value * 2.045454545455;
                    milesPerMinute = value * 0.03409090909091;
                    yardsPerSecond = value;
                    yardsPerHour = value * 3600;
                    yardsPerMinute= value * 60;
                    break;
            }
      
        }
        // Stages twenty results in alphabetical unit order, which is SpeedUnit's order with
        // Speedofsound left out. Index 0 is centimetersPerMinute, 10 is machNumber and 19 is
        // yardsPerSecond. Reordering these lines changes which units element receives which value.
        convertedTemp.add(centimetersPerMinute);
        convertedTemp.add(centimetersPerSecond);
        convertedTemp.add(feetPerHour);
        convertedTemp.add(feetPerMinute);
        convertedTemp.add(feetPerSecond);
        convertedTemp.add(inchesPerMinute);
        convertedTemp.add(inchesPerSecond); 
        convertedTemp.add(kilometersPerHour);
        convertedTemp.add(kilometersPerSecond);
        // Index 9, after the two kilometre entries, matching the position of Knots among the
        // SpeedUnit constants.
        convertedTemp.add(knots);
        convertedTemp.add(machNumber);
        convertedTemp.add(metersPerHour);
        convertedTemp.add(metersPerMinute);
        convertedTemp.add(metersPerSecond);   
        // Index 14. The mile entries follow the three metre entries and run hour, minute, second
        // like the other families.
        convertedTemp.add(milesPerHour);
        convertedTemp.add(milesPerMinute);
        convertedTemp.add(milesPerSecond);
        convertedTemp.add(yardsPerHour);
        convertedTemp.add(yardsPerMinute);
        // Index 19, the last slot, so the caller's list needs at least twenty elements.
        convertedTemp.add(yardsPerSecond);
         // Always 20 here, since exactly twenty values were added. The loop bound comes from the
         // results, not from units, so a shorter list throws IndexOutOfBoundsException midway.
         size = convertedTemp.size();
        // Each element is cast to Unit before setFactor. A non-Unit element throws
        // ClassCastException after the earlier elements have already been updated, leaving the
        // list partly refreshed.
        for (int i=0; i< size; i++){
            ((Unit) units.get(i)).setFactor(convertedTemp.get(i));        
        }
        // Returns the caller's own list object, now mutated, not a copy. Any other holder of that
        // reference sees the new factors without using this return value.
        return units;
    }
}
