/*
 * Turns one typed power value into seventeen power units and writes each result into the caller's
 * list of Unit entries. The constructor only stores the activity and the text. convert parses that
 * text, picks one row of seventeen factors by the source PowerUnit, multiplies the input by them,
 * and copies the results into units by index through setFactor. The seventeen result fields are
 * shared across calls on one instance, so they survive a call that skips parsing. Because
 * inputText is fixed at construction, a new input value needs a new instance, while one instance
 * can be converted from any source unit as often as needed.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the factors of a list of power units from one typed-in value. The caller picks the
 * source unit on each call.
 */
public class PowerConverter extends BaseConverter
{


    /**
     * One result per PowerUnit, in its declaration order. These are fields, not locals, so they
     * keep their values between calls on the same instance. Only a fresh instance starts from 0.0.
     */
    private double btuPerHour = 0.0;
    /**
     * The fields are declared in the same order as the add calls at the end of convert, so a
     * field's place here is its index in units: btuPerHour is 0, this one is 1, and so on up to
     * kilocaloriesPerMinute at 16.
     */
    private double btuPerMinute = 0.0;
    private double btuPerSecond = 0.0;
    private double caloriesPerHour = 0.0;
    private double caloriesPerMinute = 0.0;
    private double caloriesPerSecond = 0.0;
    /**
     * Index 6. Every row except Gigawatts and Horsepowersmetric uses a factor with one significant
     * digit here, so 2 Btu/h shows 6E-10 and 1000 cal/s shows 4E-6.
     */
    private double gigawatts = 0.0;
    private double horsepowerElectric = 0.0;
    private double horsepowerInternational = 0.0;
    private double horsepowerWater = 0.0;
    private double horsepowerMetric = 0.0;
    /**
     * Index 11. In every row the watts factor equals the joulesPerSecond factor at index 14, and
     * both start at 0.0, so the two positions hold the same value after any call.
     */
    private double watts = 0.0;
    private double joulesPerHour = 0.0;
    private double joulesPerMinute = 0.0;
    private double joulesPerSecond = 0.0;
    private double kilocaloriesPerHour = 0.0;
    private double kilocaloriesPerMinute = 0.0;
    /**
     * Parsed form of inputText. It is overwritten on every call that has non-empty text.
     */
    private double inputValue = 0.0;
    private Context context;
    /**
     * Only the constructor assigns this, so each convert call on an instance parses the same text
     * and differs only in the chosen source unit.
     */
    private String inputText;
    

    /**
     * The activity is kept as the Context and the text is kept as given. Nothing is parsed or
     * checked here, so bad text only fails later in convert.
     */
    public PowerConverter(HomeActivity homeActivity, String inputText)
    {
        // Stored as a plain Context, which compiles only because HomeActivity is a Context
        // subtype.
        this.context = homeActivity;
        this.inputText = inputText;
    }

    /**
     * Multiplies the input by a fixed row of factors picked by the source unit, then hands result
     * i to element i of units. For example, Watts with input 2 gives position 0 = 3.412141 × 2
     * = 6.824282 and position 12 = 3600 × 2 = 7200.
     */
    public ArrayList convert(Enum power, ArrayList units)
    {
        // Raw list that receives boxed Double values. After the seventeen add calls, its size, not
        // the size of units, sets how many list elements convert touches.
        List results = new ArrayList();
        // The cast throws ClassCastException if any enum other than PowerUnit is passed.
        PowerUnit unit = (PowerUnit)power;
        // A null inputText throws NullPointerException here. Empty text skips the calculation
        // entirely, so the list gets the previous call's results, or zeros on a new instance.
        if(!inputText.equalsIgnoreCase(""))
        {
            // Double.parseDouble accepts surrounding whitespace, "NaN" and "Infinity". It throws
            // NumberFormatException on any other non-numeric text, including text made only of
            // spaces.
            inputValue = Double.parseDouble(inputText);
            // A null power passes the cast above but makes this switch throw NullPointerException.
            // With empty text the switch is never reached, so a null power then goes through. A
            // leading minus sign parses, and every factor is positive, so negative input gives
            // negative results in every position.
            switch(unit)
            {
            // Within each case, the position that receives inputValue unchanged is that unit's own
            // position. Positions are matched to the list only by index, so adding a unit or
            // reordering one means changing every row and the list order together.
            case Btuperhour:
                btuPerHour = inputValue;
                // Factors are rounded to about six decimals, so a round trip drifts. 1 Btu/h gives
                // 0.016667 here, and 0.016667 × 60.000003 in the Btuperminute case gives about
                // 1.00002.
                btuPerMinute = 0.016667D * inputValue;
                // Example: 3600 Btu/h gives 3600 × 0.000278 = 1.0008 Btu/s, not exactly 1.
                btuPerSecond = 0.000278D * inputValue;
                caloriesPerHour = 252.164426D * inputValue;
                caloriesPerMinute = 4.20274D * inputValue;
                caloriesPerSecond = 0.070046D * inputValue;
                // Factors as small as 3E-010 carry one significant digit, so results at position 6
                // are coarse.
                gigawatts = 3E-010D * inputValue;
                horsepowerElectric = 0.000393D * inputValue;
                // Electric, international and water horsepower all use 0.000393 in this row, so
                // indices 7, 8 and 9 come out equal for a Btu/h source. Only metric horsepower
                // differs.
                horsepowerInternational = 0.000393D * inputValue;
                horsepowerWater = 0.000393D * inputValue;
                horsepowerMetric = 0.000398D * inputValue;
                watts = 0.293071D * inputValue;
                joulesPerHour = 1055.05596D * inputValue;
                joulesPerMinute = 17.584266D * inputValue;
                joulesPerSecond = 0.293071D * inputValue;
                kilocaloriesPerHour = 0.252164D * inputValue;
                kilocaloriesPerMinute = 0.004203D * inputValue;
                break;

            case Btuperminute:
                btuPerHour = 60.000003D * inputValue;
                btuPerMinute = inputValue;
                btuPerSecond = 0.016667D * inputValue;
                // Example: 2 Btu/min gives 2 × 15129.866444 = 30259.732888 cal/h.
                caloriesPerHour = 15129.866444D * inputValue;
                caloriesPerMinute = 252.164441D * inputValue;
                caloriesPerSecond = 4.202741D * inputValue;
                // One significant digit: 100 Btu/min shows 2E-6 GW.
                gigawatts = 2E-008D * inputValue;
                horsepowerElectric = 0.023571D * inputValue;
                horsepowerInternational = 0.023581D * inputValue;
                horsepowerWater = 0.02357D * inputValue;
                horsepowerMetric = 0.023908D * inputValue;
                watts = 17.584267D * inputValue;
                joulesPerHour = 63303.3612D * inputValue;
                joulesPerMinute = 1055.05602D * inputValue;
                joulesPerSecond = 17.584267D * inputValue;
                kilocaloriesPerHour = 15.129866D * inputValue;
                kilocaloriesPerMinute = 0.252164D * inputValue;
                break;

            case Btupersecond:
                btuPerHour = 3600.000136D * inputValue;
                // The factor is 59.999999 rather than 60, so 10 Btu/s gives 599.99999 Btu/min.
                btuPerMinute = 59.999999D * inputValue;
                btuPerSecond = inputValue;
                caloriesPerHour = 907791.969407D * inputValue;
                caloriesPerMinute = 15129.866157D * inputValue;
                caloriesPerSecond = 252.164436D * inputValue;
                gigawatts = 1E-006D * inputValue;
                horsepowerElectric = 1.414284D * inputValue;
                horsepowerInternational = 1.414853D * inputValue;
                horsepowerWater = 1.414203D * inputValue;
                horsepowerMetric = 1.434477D * inputValue;
                // Example: 2 Btu/s gives 2110.112 W, and joulesPerSecond gets the same value from
                // the same factor.
                watts = 1055.056D * inputValue;
                joulesPerHour = 3.7982016E+006D * inputValue;
                joulesPerMinute = 63303.36D * inputValue;
                joulesPerSecond = 1055.056D * inputValue;
                kilocaloriesPerHour = 907.791969D * inputValue;
                kilocaloriesPerMinute = 15.129866D * inputValue;
                break;

            case Caloriesperhour:
                btuPerHour = 0.003966D * inputValue;
                btuPerMinute = 6.6E-005D * inputValue;
                // Results at this index keep one significant digit. 250000 cal/h shows 0.25 Btu/s
                // here, while the btuPerHour factor above gives 991.5 Btu/h for the same input.
                btuPerSecond = 1E-006D * inputValue;
                caloriesPerHour = inputValue;
                caloriesPerMinute = 0.016667D * inputValue;
                caloriesPerSecond = 0.000278D * inputValue;
                gigawatts = 1E-012D * inputValue;
                // All four horsepower indices get 2E-006, so 1000 cal/h shows 0.002 at indices 7
                // to 10 alike.
                horsepowerElectric = 2E-006D * inputValue;
                horsepowerInternational = 2E-006D * inputValue;
                horsepowerWater = 2E-006D * inputValue;
                horsepowerMetric = 2E-006D * inputValue;
                watts = 0.001162D * inputValue;
                // Example: 10 cal/h gives 41.84 J/h. The same 4.184 factor appears for J/min in
                // the Caloriesperminute row and for W and J/s in the Caloriespersecond row.
                joulesPerHour = 4.184D * inputValue;
                joulesPerMinute = 0.069733D * inputValue;
                joulesPerSecond = 0.001162D * inputValue;
                kilocaloriesPerHour = 0.001D * inputValue;
                kilocaloriesPerMinute = 1.7E-005D * inputValue;
                break;

            case Caloriesperminute:
                btuPerHour = 0.23794D * inputValue;
                btuPerMinute = 0.003966D * inputValue;
                btuPerSecond = 6.6E-005D * inputValue;
                // A whole-number factor is exact: 5 cal/min gives 300 cal/h with no rounding
                // drift.
                caloriesPerHour = 60D * inputValue;
                caloriesPerMinute = inputValue;
                caloriesPerSecond = 0.016667D * inputValue;
                gigawatts = 1E-010D * inputValue;
                horsepowerElectric = 9.3E-005D * inputValue;
                horsepowerInternational = 9.4E-005D * inputValue;
                horsepowerWater = 9.3E-005D * inputValue;
                horsepowerMetric = 9.5E-005D * inputValue;
                watts = 0.069733D * inputValue;
                joulesPerHour = 251.04D * inputValue;
                joulesPerMinute = 4.184D * inputValue;
                joulesPerSecond = 0.069733D * inputValue;
                kilocaloriesPerHour = 0.06D * inputValue;
                kilocaloriesPerMinute = 0.001D * inputValue;
                break;

            case Caloriespersecond:
                btuPerHour = 14.276399D * inputValue;
                btuPerMinute = 0.23794D * inputValue;
                btuPerSecond = 0.003966D * inputValue;
                // 3600 here and 60 on the next line are exact, so 2 cal/s gives 7200 cal/h and 120
                // cal/min.
                caloriesPerHour = 3600D * inputValue;
                caloriesPerMinute = 60D * inputValue;
                caloriesPerSecond = inputValue;
                gigawatts = 4E-009D * inputValue;
                horsepowerElectric = 0.005609D * inputValue;
                horsepowerInternational = 0.005611D * inputValue;
                horsepowerWater = 0.005608D * inputValue;
                horsepowerMetric = 0.005689D * inputValue;
                watts = 4.184D * inputValue;
                joulesPerHour = 15062.4D * inputValue;
                joulesPerMinute = 251.04D * inputValue;
                joulesPerSecond = 4.184D * inputValue;
                kilocaloriesPerHour = 3.6D * inputValue;
                kilocaloriesPerMinute = 0.06D * inputValue;
                break;

            // With factors up to 3.6E+012, very large inputs overflow to Infinity instead of
            // throwing, since double arithmetic never raises an exception.
            case Gigawatts:
                // Factors in this row keep up to sixteen significant digits, far more than the
                // roughly six-decimal factors of most other rows.
                btuPerHour = 3.412141285851795E+009D * inputValue;
                btuPerMinute = 5.6869018196778E+007D * inputValue;
                btuPerSecond = 947816.987913D * inputValue;
                caloriesPerHour = 8.604206500956024E+011D * inputValue;
                caloriesPerMinute = 1.434034416826004E+010D * inputValue;
                caloriesPerSecond = 2.39005736137667E+008D * inputValue;
                gigawatts = inputValue;
                horsepowerElectric = 1.340482573727E+006D * inputValue;
                horsepowerInternational = 1.341022089595E+006D * inputValue;
                horsepowerWater = 1.340405311758E+006D * inputValue;
                horsepowerMetric = 1.359621524875E+006D * inputValue;
                // Example: 0.5 GW gives 5E+8 W, and the same 1E+009 factor fills joulesPerSecond.
                watts = 1E+009D * inputValue;
                joulesPerHour = 3.6E+012D * inputValue;
                joulesPerMinute = 6E+010D * inputValue;
                joulesPerSecond = 1E+009D * inputValue;
                kilocaloriesPerHour = 8.60420650095602E+008D * inputValue;
                kilocaloriesPerMinute = 1.434034416826E+007D * inputValue;
                break;

            case Horsepowerselectric:
                btuPerHour = 2545.457399D * inputValue;
                btuPerMinute = 42.424288D * inputValue;
                btuPerSecond = 0.707071D * inputValue;
                caloriesPerHour = 641873.804971D * inputValue;
                caloriesPerMinute = 10697.89675D * inputValue;
                caloriesPerSecond = 178.298279D * inputValue;
                gigawatts = 1E-006D * inputValue;
                horsepowerElectric = inputValue;
                horsepowerInternational = 1.000402D * inputValue;
                horsepowerWater = 0.999942D * inputValue;
                horsepowerMetric = 1.014278D * inputValue;
                // Example: 2 electric hp gives 1492 W.
                watts = 746D * inputValue;
                joulesPerHour = 2.6856E+006D * inputValue;
                joulesPerMinute = 44760D * inputValue;
                joulesPerSecond = 746D * inputValue;
                kilocaloriesPerHour = 641.873805D * inputValue;
                kilocaloriesPerMinute = 10.697897D * inputValue;
                break;

            case Horsepowersinternational:
                btuPerHour = 2544.433319D * inputValue;
                btuPerMinute = 42.40722D * inputValue;
                btuPerSecond = 0.706787D * inputValue;
                caloriesPerHour = 641615.568283D * inputValue;
                caloriesPerMinute = 10693.592805D * inputValue;
                caloriesPerSecond = 178.226547D * inputValue;
                gigawatts = 1E-006D * inputValue;
                horsepowerElectric = 0.999598D * inputValue;
                horsepowerInternational = inputValue;
                horsepowerWater = 0.99954D * inputValue;
                horsepowerMetric = 1.01387D * inputValue;
                // Example: 2 international hp gives 1491.399744 W.
                watts = 745.699872D * inputValue;
                joulesPerHour = 2.684519537696E+006D * inputValue;
                joulesPerMinute = 44741.992295D * inputValue;
                joulesPerSecond = 745.699872D * inputValue;
                kilocaloriesPerHour = 641.615568D * inputValue;
                kilocaloriesPerMinute = 10.693593D * inputValue;
                break;

            case Horsepowerswater:
                btuPerHour = 2545.604121D * inputValue;
                btuPerMinute = 42.426733D * inputValue;
                btuPerSecond = 0.707112D * inputValue;
                caloriesPerHour = 641910.803059D * inputValue;
                caloriesPerMinute = 10698.513384D * inputValue;
                caloriesPerSecond = 178.308556D * inputValue;
                gigawatts = 1E-006D * inputValue;
                horsepowerElectric = 1.000058D * inputValue;
                horsepowerInternational = 1.00046D * inputValue;
                horsepowerWater = inputValue;
                horsepowerMetric = 1.014336D * inputValue;
                watts = 746.043D * inputValue;
                joulesPerHour = 2.6857548E+006D * inputValue;
                joulesPerMinute = 44762.58D * inputValue;
                joulesPerSecond = 746.043D * inputValue;
                kilocaloriesPerHour = 641.910803D * inputValue;
                kilocaloriesPerMinute = 10.698513D * inputValue;
                break;

            case Horsepowersmetric:
                btuPerHour = 2509.626259D * inputValue;
                btuPerMinute = 41.827104D * inputValue;
                btuPerSecond = 0.697118D * inputValue;
                caloriesPerHour = 632838.317D * inputValue;
                caloriesPerMinute = 10547.305283D * inputValue;
                caloriesPerSecond = 175.788421D * inputValue;
                // Carries seven significant digits, unlike the 1E-006 used by the other three
                // horsepower rows: 1000 metric hp gives 7.354988E-4 GW.
                gigawatts = 7.354988E-007D * inputValue;
                horsepowerElectric = 0.985923D * inputValue;
                horsepowerInternational = 0.98632D * inputValue;
                horsepowerWater = 0.985866D * inputValue;
                horsepowerMetric = inputValue;
                // Example: 2 metric hp gives 1470.9975 W.
                watts = 735.49875D * inputValue;
                joulesPerHour = 2647795.5D * inputValue;
                joulesPerMinute = 44129.925D * inputValue;
                joulesPerSecond = 735.49875D * inputValue;
                kilocaloriesPerHour = 632.838317D * inputValue;
                kilocaloriesPerMinute = 10.547305D * inputValue;
                break;

            case Watts:
                btuPerHour = 3.412141D * inputValue;
                btuPerMinute = 0.056869D * inputValue;
                btuPerSecond = 0.000948D * inputValue;
                caloriesPerHour = 860.42065D * inputValue;
                caloriesPerMinute = 14.340344D * inputValue;
                caloriesPerSecond = 0.239006D * inputValue;
                gigawatts = 1E-009D * inputValue;
                horsepowerElectric = 0.00134D * inputValue;
                horsepowerInternational = 0.001341D * inputValue;
                horsepowerWater = 0.00134D * inputValue;
                horsepowerMetric = 0.00136D * inputValue;
                watts = inputValue;
                // 3600 and 60 are exact, so 5 W gives 18000 J/h and 300 J/min.
                joulesPerHour = 3600D * inputValue;
                joulesPerMinute = 60D * inputValue;
                joulesPerSecond = 1.0D * inputValue;
                kilocaloriesPerHour = 0.860421D * inputValue;
                kilocaloriesPerMinute = 0.01434D * inputValue;
                break;

            case Joulesperhour:
                btuPerHour = 0.000948D * inputValue;
                btuPerMinute = 1.6E-005D * inputValue;
                // One significant digit: 1,000,000 J/h shows 0.3 Btu/s, while the watts factor
                // below gives 278 W.
                btuPerSecond = 3E-007D * inputValue;
                caloriesPerHour = 0.239006D * inputValue;
                caloriesPerMinute = 0.003983D * inputValue;
                caloriesPerSecond = 6.6E-005D * inputValue;
                gigawatts = 3E-013D * inputValue;
                horsepowerElectric = 4E-007D * inputValue;
                horsepowerInternational = 4E-007D * inputValue;
                horsepowerWater = 4E-007D * inputValue;
                horsepowerMetric = 4E-007D * inputValue;
                watts = 0.000278D * inputValue;
                joulesPerHour = inputValue;
                joulesPerMinute = 0.016667D * inputValue;
                joulesPerSecond = 0.000278D * inputValue;
                kilocaloriesPerHour = 0.000239D * inputValue;
                kilocaloriesPerMinute = 4E-006D * inputValue;
                break;

            case Joulesperminute:
                btuPerHour = 0.056869D * inputValue;
                btuPerMinute = 0.000948D * inputValue;
                btuPerSecond = 1.6E-005D * inputValue;
                caloriesPerHour = 14.340344D * inputValue;
                caloriesPerMinute = 0.239006D * inputValue;
                caloriesPerSecond = 0.003983D * inputValue;
                gigawatts = 2E-011D * inputValue;
                horsepowerElectric = 2.2E-005D * inputValue;
                horsepowerInternational = 2.2E-005D * inputValue;
                horsepowerWater = 2.2E-005D * inputValue;
                horsepowerMetric = 2.3E-005D * inputValue;
                watts = 0.016667D * inputValue;
                // Example: 2 J/min gives 120 J/h and 2 × 0.016667 = 0.033334 W.
                joulesPerHour = 60D * inputValue;
                joulesPerMinute = inputValue;
                joulesPerSecond = 0.016667D * inputValue;
                kilocaloriesPerHour = 0.01434D * inputValue;
                kilocaloriesPerMinute = 0.000239D * inputValue;
                break;

            // Watts and Joulespersecond share one row. In both, positions 11 and 14 hold the input
            // unchanged.
            case Joulespersecond:
                btuPerHour = 3.412141D * inputValue;
                btuPerMinute = 0.056869D * inputValue;
                btuPerSecond = 0.000948D * inputValue;
                caloriesPerHour = 860.42065D * inputValue;
                caloriesPerMinute = 14.340344D * inputValue;
                caloriesPerSecond = 0.239006D * inputValue;
                gigawatts = 1E-009D * inputValue;
                horsepowerElectric = 0.00134D * inputValue;
                horsepowerInternational = 0.001341D * inputValue;
                horsepowerWater = 0.00134D * inputValue;
                horsepowerMetric = 0.00136D * inputValue;
                watts = 1.0D * inputValue;
                joulesPerHour = 3600D * inputValue;
                joulesPerMinute = 60D * inputValue;
                joulesPerSecond = inputValue;
                kilocaloriesPerHour = 0.860421D * inputValue;
                kilocaloriesPerMinute = 0.01434D * inputValue;
                break;

            case Kilocaloriesperhour:
                btuPerHour = 3.965666D * inputValue;
                btuPerMinute = 0.066094D * inputValue;
                btuPerSecond = 0.001102D * inputValue;
                // Exact factor: 3 kcal/h gives 3000 cal/h, while the 16.666667 factor on the next
                // line gives 50.000001 cal/min for the same input.
                caloriesPerHour = 1000D * inputValue;
                caloriesPerMinute = 16.666667D * inputValue;
                caloriesPerSecond = 0.277778D * inputValue;
                gigawatts = 1E-009D * inputValue;
                horsepowerElectric = 0.001558D * inputValue;
                horsepowerInternational = 0.001559D * inputValue;
                horsepowerWater = 0.001558D * inputValue;
                horsepowerMetric = 0.00158D * inputValue;
                // Example: 3 kcal/h gives 3 × 1.162222 = 3.486666 W.
                watts = 1.162222D * inputValue;
                joulesPerHour = 4184D * inputValue;
                joulesPerMinute = 69.733333D * inputValue;
                joulesPerSecond = 1.162222D * inputValue;
                kilocaloriesPerHour = inputValue;
                kilocaloriesPerMinute = 0.016667D * inputValue;
                break;

            case Kilocaloriesperminute:
                btuPerHour = 237.939986D * inputValue;
                btuPerMinute = 3.965666D * inputValue;
                btuPerSecond = 0.066094D * inputValue;
                // Example: 2 kcal/min gives 120000 cal/h, 2000 cal/min and 120 kcal/h.
                caloriesPerHour = 60000D * inputValue;
                caloriesPerMinute = 1000D * inputValue;
                caloriesPerSecond = 16.666667D * inputValue;
                gigawatts = 1E-007D * inputValue;
                horsepowerElectric = 0.093476D * inputValue;
                horsepowerInternational = 0.093514D * inputValue;
                horsepowerWater = 0.093471D * inputValue;
                horsepowerMetric = 0.094811D * inputValue;
                watts = 69.733333D * inputValue;
                // Example: 2 kcal/min gives 502080 J/h and 8368 J/min.
                joulesPerHour = 251040D * inputValue;
                joulesPerMinute = 4184D * inputValue;
                joulesPerSecond = 69.733333D * inputValue;
                kilocaloriesPerHour = 60D * inputValue;
                kilocaloriesPerMinute = inputValue;
                break;

            // Any other PowerUnit value leaves every result as it was, so the list gets the
            // earlier values rather than an error.
            default:
                break;
            }
        }
        // Results are listed in the same order as the Unit entries of units
        results.add(btuPerHour);
        results.add(btuPerMinute);
        results.add(btuPerSecond);
        results.add(caloriesPerHour);
        results.add(caloriesPerMinute);
        results.add(caloriesPerSecond);
        results.add(gigawatts);
        results.add(horsepowerElectric);
        results.add(horsepowerInternational);
        results.add(horsepowerWater);
        results.add(horsepowerMetric);
        // The Unit at position 11 of units receives this value, so with Watts as the source, that
        // entry's factor equals the parsed input.
        results.add(watts);
        results.add(joulesPerHour);
        results.add(joulesPerMinute);
        results.add(joulesPerSecond);
        results.add(kilocaloriesPerHour);
        results.add(kilocaloriesPerMinute);
        // Runs exactly 17 times. units needs at least 17 elements, each a
        // com.pelbevan.listen.Unit, or this throws IndexOutOfBoundsException or
        // ClassCastException. Elements past index 16 are left untouched. Results were boxed to
        // Double when added and are unboxed here.
        for(int i = 0; i < results.size(); i++)
            ((Unit)units.get(i)).setFactor((Double)results.get(i));

        // Returns the same list object it was given, with its elements updated in place.
        return units;
    }
}
