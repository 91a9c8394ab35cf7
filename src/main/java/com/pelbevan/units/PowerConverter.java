package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the factors of a list of power units from one typed-in value. The caller picks the
 * source unit on each call.
 */
public class PowerConverter extends BaseConverter
{


    /**
     * One result per target position, 0 to 16. These are fields, not locals, so they keep their
     * values between calls on the same instance. Only a fresh instance starts from 0.0.
     */
    private double conversionResult0 = 0.0;
    private double conversionResult1 = 0.0;
    private double conversionResult2 = 0.0;
    private double conversionResult3 = 0.0;
    private double conversionResult4 = 0.0;
    private double conversionResult5 = 0.0;
    private double conversionResult6 = 0.0;
    private double conversionResult7 = 0.0;
    private double conversionResult8 = 0.0;
    private double conversionResult9 = 0.0;
    private double conversionResult10 = 0.0;
    private double conversionResult11 = 0.0;
    private double conversionResult12 = 0.0;
    private double conversionResult13 = 0.0;
    private double conversionResult14 = 0.0;
    private double conversionResult15 = 0.0;
    private double conversionResult16 = 0.0;
    /**
     * Parsed form of inputText. It is overwritten on every call that has non-empty text.
     */
    private double inputValue = 0.0;
    private Context context;
    private String inputText;
    

    /**
     * The activity is kept as the Context and the text is kept as given. Nothing is parsed or
     * checked here, so bad text only fails later in convert.
     */
    public PowerConverter(HomeActivity mainActivity, String s)
    {
        this.context = mainActivity;
        inputText = s;
    }

    /**
     * Multiplies the input by a fixed row of factors picked by the source unit, then hands result
     * i to element i of arrayList. For example, Watts with input 2 gives position 0 = 3.412141 × 2
     * = 6.824282 and position 12 = 3600 × 2 = 7200.
     */
    public ArrayList convert(Enum power, ArrayList arrayList)
    {
        List convrslts = new ArrayList();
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
            switch(unit)
            {
            // Within each case, the position that receives inputValue unchanged is that unit's own
            // position. Positions are matched to the list only by index, so adding a unit or
            // reordering one means changing every row and the list order together.
            case Btuperhour:
                conversionResult0 = inputValue;
                // Factors are rounded to about six decimals, so a round trip drifts. 1 Btu/h gives
                // 0.016667 here, and 0.016667 × 60.000003 in the Btuperminute case gives about
                // 1.00002.
                conversionResult1 = 0.016667D * inputValue;
                conversionResult2 = 0.000278D * inputValue;
                conversionResult3 = 252.164426D * inputValue;
                conversionResult4 = 4.20274D * inputValue;
                conversionResult5 = 0.070046D * inputValue;
                // Factors as small as 3E-010 carry one significant digit, so results at position 6
                // are coarse.
                conversionResult6 = 3E-010D * inputValue;
                conversionResult7 = 0.000393D * inputValue;
                conversionResult8 = 0.000393D * inputValue;
                conversionResult9 = 0.000393D * inputValue;
                conversionResult10 = 0.000398D * inputValue;
                conversionResult11 = 0.293071D * inputValue;
                conversionResult12 = 1055.05596D * inputValue;
                conversionResult13 = 17.584266D * inputValue;
                conversionResult14 = 0.293071D * inputValue;
                conversionResult15 = 0.252164D * inputValue;
                conversionResult16 = 0.004203D * inputValue;
                break;

            case Btuperminute:
                conversionResult0 = 60.000003D * inputValue;
                conversionResult1 = inputValue;
                conversionResult2 = 0.016667D * inputValue;
                conversionResult3 = 15129.866444D * inputValue;
                conversionResult4 = 252.164441D * inputValue;
                conversionResult5 = 4.202741D * inputValue;
                conversionResult6 = 2E-008D * inputValue;
                conversionResult7 = 0.023571D * inputValue;
                conversionResult8 = 0.023581D * inputValue;
                conversionResult9 = 0.02357D * inputValue;
                conversionResult10 = 0.023908D * inputValue;
                conversionResult11 = 17.584267D * inputValue;
                conversionResult12 = 63303.3612D * inputValue;
                conversionResult13 = 1055.05602D * inputValue;
                conversionResult14 = 17.584267D * inputValue;
                conversionResult15 = 15.129866D * inputValue;
                conversionResult16 = 0.252164D * inputValue;
                break;

            case Btupersecond:
                conversionResult0 = 3600.000136D * inputValue;
                conversionResult1 = 59.999999D * inputValue;
                conversionResult2 = inputValue;
                conversionResult3 = 907791.969407D * inputValue;
                conversionResult4 = 15129.866157D * inputValue;
                conversionResult5 = 252.164436D * inputValue;
                conversionResult6 = 1E-006D * inputValue;
                conversionResult7 = 1.414284D * inputValue;
                conversionResult8 = 1.414853D * inputValue;
                conversionResult9 = 1.414203D * inputValue;
                conversionResult10 = 1.434477D * inputValue;
                conversionResult11 = 1055.056D * inputValue;
                conversionResult12 = 3.7982016E+006D * inputValue;
                conversionResult13 = 63303.36D * inputValue;
                conversionResult14 = 1055.056D * inputValue;
                conversionResult15 = 907.791969D * inputValue;
                conversionResult16 = 15.129866D * inputValue;
                break;

            case Caloriesperhour:
                conversionResult0 = 0.003966D * inputValue;
                conversionResult1 = 6.6E-005D * inputValue;
                conversionResult2 = 1E-006D * inputValue;
                conversionResult3 = inputValue;
                conversionResult4 = 0.016667D * inputValue;
                conversionResult5 = 0.000278D * inputValue;
                conversionResult6 = 1E-012D * inputValue;
                conversionResult7 = 2E-006D * inputValue;
                conversionResult8 = 2E-006D * inputValue;
                conversionResult9 = 2E-006D * inputValue;
                conversionResult10 = 2E-006D * inputValue;
                conversionResult11 = 0.001162D * inputValue;
                conversionResult12 = 4.184D * inputValue;
                conversionResult13 = 0.069733D * inputValue;
                conversionResult14 = 0.001162D * inputValue;
                conversionResult15 = 0.001D * inputValue;
                conversionResult16 = 1.7E-005D * inputValue;
                break;

            case Caloriesperminute:
                conversionResult0 = 0.23794D * inputValue;
                conversionResult1 = 0.003966D * inputValue;
                conversionResult2 = 6.6E-005D * inputValue;
                conversionResult3 = 60D * inputValue;
                conversionResult4 = inputValue;
                conversionResult5 = 0.016667D * inputValue;
                conversionResult6 = 1E-010D * inputValue;
                conversionResult7 = 9.3E-005D * inputValue;
                conversionResult8 = 9.4E-005D * inputValue;
                conversionResult9 = 9.3E-005D * inputValue;
                conversionResult10 = 9.5E-005D * inputValue;
                conversionResult11 = 0.069733D * inputValue;
                conversionResult12 = 251.04D * inputValue;
                conversionResult13 = 4.184D * inputValue;
                conversionResult14 = 0.069733D * inputValue;
                conversionResult15 = 0.06D * inputValue;
                conversionResult16 = 0.001D * inputValue;
                break;

            case Caloriespersecond:
                conversionResult0 = 14.276399D * inputValue;
                conversionResult1 = 0.23794D * inputValue;
                conversionResult2 = 0.003966D * inputValue;
                conversionResult3 = 3600D * inputValue;
                conversionResult4 = 60D * inputValue;
                conversionResult5 = inputValue;
                conversionResult6 = 4E-009D * inputValue;
                conversionResult7 = 0.005609D * inputValue;
                conversionResult8 = 0.005611D * inputValue;
                conversionResult9 = 0.005608D * inputValue;
                conversionResult10 = 0.005689D * inputValue;
                conversionResult11 = 4.184D * inputValue;
                conversionResult12 = 15062.4D * inputValue;
                conversionResult13 = 251.04D * inputValue;
                conversionResult14 = 4.184D * inputValue;
                conversionResult15 = 3.6D * inputValue;
                conversionResult16 = 0.06D * inputValue;
                break;

            // With factors up to 3.6E+012, very large inputs overflow to Infinity instead of
            // throwing, since double arithmetic never raises an exception.
            case Gigawatts:
                conversionResult0 = 3.412141285851795E+009D * inputValue;
                conversionResult1 = 5.6869018196778E+007D * inputValue;
                conversionResult2 = 947816.987913D * inputValue;
                conversionResult3 = 8.604206500956024E+011D * inputValue;
                conversionResult4 = 1.434034416826004E+010D * inputValue;
                conversionResult5 = 2.39005736137667E+008D * inputValue;
                conversionResult6 = inputValue;
                conversionResult7 = 1.340482573727E+006D * inputValue;
                conversionResult8 = 1.341022089595E+006D * inputValue;
                conversionResult9 = 1.340405311758E+006D * inputValue;
                conversionResult10 = 1.359621524875E+006D * inputValue;
                conversionResult11 = 1E+009D * inputValue;
                conversionResult12 = 3.6E+012D * inputValue;
                conversionResult13 = 6E+010D * inputValue;
                conversionResult14 = 1E+009D * inputValue;
                conversionResult15 = 8.60420650095602E+008D * inputValue;
                conversionResult16 = 1.434034416826E+007D * inputValue;
                break;

            case Horsepowerselectric:
                conversionResult0 = 2545.457399D * inputValue;
                conversionResult1 = 42.424288D * inputValue;
                conversionResult2 = 0.707071D * inputValue;
                conversionResult3 = 641873.804971D * inputValue;
                conversionResult4 = 10697.89675D * inputValue;
                conversionResult5 = 178.298279D * inputValue;
                conversionResult6 = 1E-006D * inputValue;
                conversionResult7 = inputValue;
                conversionResult8 = 1.000402D * inputValue;
                conversionResult9 = 0.999942D * inputValue;
                conversionResult10 = 1.014278D * inputValue;
                conversionResult11 = 746D * inputValue;
                conversionResult12 = 2.6856E+006D * inputValue;
                conversionResult13 = 44760D * inputValue;
                conversionResult14 = 746D * inputValue;
                conversionResult15 = 641.873805D * inputValue;
                conversionResult16 = 10.697897D * inputValue;
                break;

            case Horsepowersinternational:
                conversionResult0 = 2544.433319D * inputValue;
                conversionResult1 = 42.40722D * inputValue;
                conversionResult2 = 0.706787D * inputValue;
                conversionResult3 = 641615.568283D * inputValue;
                conversionResult4 = 10693.592805D * inputValue;
                conversionResult5 = 178.226547D * inputValue;
                conversionResult6 = 1E-006D * inputValue;
                conversionResult7 = 0.999598D * inputValue;
                conversionResult8 = inputValue;
                conversionResult9 = 0.99954D * inputValue;
                conversionResult10 = 1.01387D * inputValue;
                conversionResult11 = 745.699872D * inputValue;
                conversionResult12 = 2.684519537696E+006D * inputValue;
                conversionResult13 = 44741.992295D * inputValue;
                conversionResult14 = 745.699872D * inputValue;
                conversionResult15 = 641.615568D * inputValue;
                conversionResult16 = 10.693593D * inputValue;
                break;

            case Horsepowerswater:
                conversionResult0 = 2545.604121D * inputValue;
                conversionResult1 = 42.426733D * inputValue;
                conversionResult2 = 0.707112D * inputValue;
                conversionResult3 = 641910.803059D * inputValue;
                conversionResult4 = 10698.513384D * inputValue;
                conversionResult5 = 178.308556D * inputValue;
                conversionResult6 = 1E-006D * inputValue;
                conversionResult7 = 1.000058D * inputValue;
                conversionResult8 = 1.00046D * inputValue;
                conversionResult9 = inputValue;
                conversionResult10 = 1.014336D * inputValue;
                conversionResult11 = 746.043D * inputValue;
                conversionResult12 = 2.6857548E+006D * inputValue;
                conversionResult13 = 44762.58D * inputValue;
                conversionResult14 = 746.043D * inputValue;
                conversionResult15 = 641.910803D * inputValue;
                conversionResult16 = 10.698513D * inputValue;
                break;

            case Horsepowersmetric:
                conversionResult0 = 2509.626259D * inputValue;
                conversionResult1 = 41.827104D * inputValue;
                conversionResult2 = 0.697118D * inputValue;
                conversionResult3 = 632838.317D * inputValue;
                conversionResult4 = 10547.305283D * inputValue;
                conversionResult5 = 175.788421D * inputValue;
                conversionResult6 = 7.354988E-007D * inputValue;
                conversionResult7 = 0.985923D * inputValue;
                conversionResult8 = 0.98632D * inputValue;
                conversionResult9 = 0.985866D * inputValue;
                conversionResult10 = inputValue;
                conversionResult11 = 735.49875D * inputValue;
                conversionResult12 = 2647795.5D * inputValue;
                conversionResult13 = 44129.925D * inputValue;
                conversionResult14 = 735.49875D * inputValue;
                conversionResult15 = 632.838317D * inputValue;
                conversionResult16 = 10.547305D * inputValue;
                break;

            case Watts:
                conversionResult0 = 3.412141D * inputValue;
                conversionResult1 = 0.056869D * inputValue;
                conversionResult2 = 0.000948D * inputValue;
                conversionResult3 = 860.42065D * inputValue;
                conversionResult4 = 14.340344D * inputValue;
                conversionResult5 = 0.239006D * inputValue;
                conversionResult6 = 1E-009D * inputValue;
                conversionResult7 = 0.00134D * inputValue;
                conversionResult8 = 0.001341D * inputValue;
                conversionResult9 = 0.00134D * inputValue;
                conversionResult10 = 0.00136D * inputValue;
                conversionResult11 = inputValue;
                conversionResult12 = 3600D * inputValue;
                conversionResult13 = 60D * inputValue;
                conversionResult14 = 1.0D * inputValue;
                conversionResult15 = 0.860421D * inputValue;
                conversionResult16 = 0.01434D * inputValue;
                break;

            case Joulesperhour:
                conversionResult0 = 0.000948D * inputValue;
                conversionResult1 = 1.6E-005D * inputValue;
                conversionResult2 = 3E-007D * inputValue;
                conversionResult3 = 0.239006D * inputValue;
                conversionResult4 = 0.003983D * inputValue;
                conversionResult5 = 6.6E-005D * inputValue;
                conversionResult6 = 3E-013D * inputValue;
                conversionResult7 = 4E-007D * inputValue;
                conversionResult8 = 4E-007D * inputValue;
                conversionResult9 = 4E-007D * inputValue;
                conversionResult10 = 4E-007D * inputValue;
                conversionResult11 = 0.000278D * inputValue;
                conversionResult12 = inputValue;
                conversionResult13 = 0.016667D * inputValue;
                conversionResult14 = 0.000278D * inputValue;
                conversionResult15 = 0.000239D * inputValue;
                conversionResult16 = 4E-006D * inputValue;
                break;

            case Joulesperminute:
                conversionResult0 = 0.056869D * inputValue;
                conversionResult1 = 0.000948D * inputValue;
                conversionResult2 = 1.6E-005D * inputValue;
                conversionResult3 = 14.340344D * inputValue;
                conversionResult4 = 0.239006D * inputValue;
                conversionResult5 = 0.003983D * inputValue;
                conversionResult6 = 2E-011D * inputValue;
                conversionResult7 = 2.2E-005D * inputValue;
                conversionResult8 = 2.2E-005D * inputValue;
                conversionResult9 = 2.2E-005D * inputValue;
                conversionResult10 = 2.3E-005D * inputValue;
                conversionResult11 = 0.016667D * inputValue;
                conversionResult12 = 60D * inputValue;
                conversionResult13 = inputValue;
                conversionResult14 = 0.016667D * inputValue;
                conversionResult15 = 0.01434D * inputValue;
                conversionResult16 = 0.000239D * inputValue;
                break;

            // Watts and Joulespersecond share one row. In both, positions 11 and 14 hold the input
            // unchanged.
            case Joulespersecond:
                conversionResult0 = 3.412141D * inputValue;
                conversionResult1 = 0.056869D * inputValue;
                conversionResult2 = 0.000948D * inputValue;
                conversionResult3 = 860.42065D * inputValue;
                conversionResult4 = 14.340344D * inputValue;
                conversionResult5 = 0.239006D * inputValue;
                conversionResult6 = 1E-009D * inputValue;
                conversionResult7 = 0.00134D * inputValue;
                conversionResult8 = 0.001341D * inputValue;
                conversionResult9 = 0.00134D * inputValue;
                conversionResult10 = 0.00136D * inputValue;
                conversionResult11 = 1.0D * inputValue;
                conversionResult12 = 3600D * inputValue;
                conversionResult13 = 60D * inputValue;
                conversionResult14 = inputValue;
                conversionResult15 = 0.860421D * inputValue;
                conversionResult16 = 0.01434D * inputValue;
                break;

            case Kilocaloriesperhour:
                conversionResult0 = 3.965666D * inputValue;
                conversionResult1 = 0.066094D * inputValue;
                conversionResult2 = 0.001102D * inputValue;
                conversionResult3 = 1000D * inputValue;
                conversionResult4 = 16.666667D * inputValue;
                conversionResult5 = 0.277778D * inputValue;
                conversionResult6 = 1E-009D * inputValue;
                conversionResult7 = 0.001558D * inputValue;
                conversionResult8 = 0.001559D * inputValue;
                conversionResult9 = 0.001558D * inputValue;
                conversionResult10 = 0.00158D * inputValue;
                conversionResult11 = 1.162222D * inputValue;
                conversionResult12 = 4184D * inputValue;
                conversionResult13 = 69.733333D * inputValue;
                conversionResult14 = 1.162222D * inputValue;
                conversionResult15 = inputValue;
                conversionResult16 = 0.016667D * inputValue;
                break;

            case Kilocaloriesperminute:
                conversionResult0 = 237.939986D * inputValue;
                conversionResult1 = 3.965666D * inputValue;
                conversionResult2 = 0.066094D * inputValue;
                conversionResult3 = 60000D * inputValue;
                conversionResult4 = 1000D * inputValue;
                conversionResult5 = 16.666667D * inputValue;
                conversionResult6 = 1E-007D * inputValue;
                conversionResult7 = 0.093476D * inputValue;
                conversionResult8 = 0.093514D * inputValue;
                conversionResult9 = 0.093471D * inputValue;
                conversionResult10 = 0.094811D * inputValue;
                conversionResult11 = 69.733333D * inputValue;
                conversionResult12 = 251040D * inputValue;
                conversionResult13 = 4184D * inputValue;
                conversionResult14 = 69.733333D * inputValue;
                conversionResult15 = 60D * inputValue;
                conversionResult16 = inputValue;
                break;

            // Any other PowerUnit value leaves every result as it was, so the list gets the
            // earlier values rather than an error.
            default:
                break;
            }
        }
        // Results are listed in the same order as the units in arrayList
        convrslts.add(conversionResult0);
        convrslts.add(conversionResult1);
        convrslts.add(conversionResult2);
        convrslts.add(conversionResult3);
        convrslts.add(conversionResult4);
        convrslts.add(conversionResult5);
        convrslts.add(conversionResult6);
        convrslts.add(conversionResult7);
        convrslts.add(conversionResult8);
        convrslts.add(conversionResult9);
        convrslts.add(conversionResult10);
        convrslts.add(conversionResult11);
        convrslts.add(conversionResult12);
        convrslts.add(conversionResult13);
        convrslts.add(conversionResult14);
        convrslts.add(conversionResult15);
        convrslts.add(conversionResult16);
        // Runs exactly 17 times. arrayList needs at least 17 elements, each a
        // com.pelbevan.listen.Unit, or this throws IndexOutOfBoundsException or
        // ClassCastException. Elements past index 16 are left untouched. Results were boxed to
        // Double when added and are unboxed here.
        for(int i = 0; i < convrslts.size(); i++)
            ((com.pelbevan.listen.Unit)arrayList.get(i)).setFactor(((Double)convrslts.get(i)).doubleValue());

        // Returns the same list object it was given, with its elements updated in place.
        return arrayList;
    }
}
