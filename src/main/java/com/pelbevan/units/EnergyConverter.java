/*
 * Converts one energy value, supplied as text when the object is built, into sixteen energy units
 * and writes each result onto a list of Unit rows by position. The caller constructs it with the
 * entered text, then calls convert with the EnergyUnit the text is measured in and the row list.
 * convert parses the text once per call and selects that unit's case, which fills one double field
 * per target from fixed multipliers. It then copies the fields into the rows in the order of the
 * factors list. The fields live on the instance and keep their values between calls.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class EnergyConverter extends BaseConverter {

	private Context context;
	private String text;
	/**
	 * Parsed form of text; overwritten on each convert call where text is non-empty.
	 */
	private double inputValue;
	/**
	 * Result fields, one per target energy unit; they start at 0.0 and keep the last computed
	 * values between calls. Declaration order differs from output order, where kilojoule comes
	 * before megajoule.
	 */
	private double calorieFood;
	private double centigradeHeatUnit;
	private double electronVolt;
	private double erg;
	private double footPoundForce;
	private double footPoundal;
	private double gigajoule;
	private double horsepowerHour;
	private double joule;
	private double kilocalorie;
	private double kilogramForceMeter;
	private double megajoule;
	private double kilojoule;
	private double newtonMeter;
	private double therm;
	private double wattHour;

	/**
	 * Only stores the activity as the Context and the raw text; bad text surfaces as
	 * NumberFormatException when convert runs.
	 */
	public EnergyConverter(HomeActivity homeActivity, String text) {
		context = homeActivity;
		this.text = text;
	}

	/**
	 * Expects an EnergyUnit as e and a units list whose first sixteen elements are Unit rows in
	 * the order of the factors list below; returns that same list. Example: source Kilojoules with
	 * text "2" gives joule 2000 at index 8 and wattHour 0.555556 at index 15.
	 */
	@Override
	public ArrayList convert(Enum e, ArrayList units) {
		List<Double> factors = new ArrayList<Double>();

		// Passing any other enum type throws ClassCastException here.
		EnergyUnit energy = (EnergyUnit) e;

		// Empty text skips parsing, so the rows receive the stored field values, all 0.0 on a
		// fresh instance. Whitespace-only text passes this check and then fails in parseDouble.
		if (!text.equalsIgnoreCase("")) {
			inputValue = Double.parseDouble(text);

			// Each case gives the source unit's own field the raw input and sets the other fields
			// to the input times that unit's multiplier. There is no default branch, so an
			// EnergyUnit value with no case here leaves every field as it was.
			switch (energy) {
			// Input 2 gives joule 8372, kilojoule 8.372 and wattHour 2.325556.
			case Caloriesfood:

				calorieFood = inputValue;
				centigradeHeatUnit = inputValue * 2.202694;
				electronVolt = inputValue * 26126739025958220000000.0;
				erg = inputValue * 41860000000.0;
				footPoundForce = inputValue * 3087.435157;
				footPoundal = inputValue * 99335.548173;
				gigajoule = inputValue * 0.0000041;
				horsepowerHour = inputValue * 0.001559;
				joule = inputValue * 4186.0;
				kilocalorie = inputValue * 0.999809;
				kilogramForceMeter = inputValue * 426.853207;
				kilojoule = inputValue * 4.186;
				megajoule = inputValue * 0.004186;
				newtonMeter = inputValue * 4186.0;
				therm = inputValue * 0.000039;
				wattHour = inputValue * 1.162778;
				break;

			case Centigradeheatunits:
				centigradeHeatUnit = inputValue;
				calorieFood = inputValue * 0.453989;
				electronVolt = inputValue * 11861264893676781000000.0;
				erg = inputValue * 19004000000.0;
				footPoundForce = inputValue * 1401.663108;
				footPoundal = inputValue * 45097.294732;
				gigajoule = inputValue * 0.0000019;
				horsepowerHour = inputValue * 0.000708;
				joule = inputValue * 1900.4;
				kilocalorie = inputValue * 0.453903;
				kilogramForceMeter = inputValue * 193.786869;
				kilojoule = inputValue * 1.9004;
				megajoule = inputValue * 0.0019;
				newtonMeter = inputValue * 1900.4;
				therm = inputValue * 0.000018;
				wattHour = inputValue * 0.527889;

				break;
			// Multipliers run from about 1e-18 down to 1e-28, so input 1e19 gives joule 1.60218
			// and gigajoule 1.60218e-9.
			case Electronvolts:

				electronVolt = inputValue;
				calorieFood = inputValue * 0.000000000000000000000038275;
				centigradeHeatUnit = inputValue * 0.000000000000000000000084308;
				erg = inputValue * 0.00000000000160219;
				footPoundForce = inputValue * 1.1817E-19;
				footPoundal = inputValue * 3.80202E-18;
				gigajoule = inputValue * 1.60218E-28;
				horsepowerHour = inputValue * 5.96821E-26;
				joule = inputValue * 1.60218E-19;
				kilocalorie = inputValue * 0.0000000000000000000000382677;
				kilogramForceMeter = inputValue * 1.63377E-20;
				kilojoule = inputValue * 1.60218E-22;
				megajoule = inputValue * 1.60218E-25;
				newtonMeter = inputValue * 1.60218E-19;
				therm = inputValue * 1.51857E-27;
				wattHour = inputValue * 4.45049E-23;

				break;
			// Input 1e7 gives joule 1 and wattHour 0.000277778.
			case Ergs:

				erg = inputValue;
				calorieFood = inputValue * 0.0000000000238892;
				centigradeHeatUnit = inputValue * 0.0000000000526205;
				electronVolt = inputValue * 624145700572.342;
				footPoundForce = inputValue * 0.000000073756;
				footPoundal = inputValue * 0.000002;
				gigajoule = inputValue * 0.0000000000000001;
				horsepowerHour = inputValue * 0.0000000000000372506;
				joule = inputValue * 0.0000001;
				kilocalorie = inputValue * 0.0000000000239006;
				kilogramForceMeter = inputValue * 0.00000001;
				kilojoule = inputValue * 0.0000000001;
				megajoule = inputValue * 0.0000000000001;
				newtonMeter = inputValue * 0.0000001;
				therm = inputValue * 0.000000000000000947817;
				wattHour = inputValue * 0.0000000000277778;

				break;

			// Input 10 gives joule 13.55818 and footPoundal 321.74133.
			case Foot_poundforce:

				footPoundForce = inputValue;
				calorieFood = inputValue * 0.000324;
				centigradeHeatUnit = inputValue * 0.000713;
				electronVolt = inputValue * 8462279430000000000.0;
				erg = inputValue * 13558179.483314;
				footPoundal = inputValue * 32.174133;
				gigajoule = inputValue * 0.0000000013558;
				horsepowerHour = inputValue * 0.00000050505;
				joule = inputValue * 1.355818;
				kilocalorie = inputValue * 0.000324;
				kilogramForceMeter = inputValue * 0.138255;
				kilojoule = inputValue * 0.001356;
				megajoule = inputValue * 0.0000014;
				newtonMeter = inputValue * 1.355818;
				therm = inputValue * 0.00000001;
				wattHour = inputValue * 0.000377;
				break;

			case Footpoundals:

				footPoundal = inputValue;
				calorieFood = inputValue * 0.00001;
				centigradeHeatUnit = inputValue * 0.000022;
				electronVolt = inputValue * 263014998000000000.0;
				erg = inputValue * 421400;
				footPoundForce = inputValue * 0.031081;
				gigajoule = inputValue * 0.0000000000421400;
				horsepowerHour = inputValue * 0.000000016;
				joule = inputValue * 0.04214;
				kilocalorie = inputValue * 0.00001;
				kilogramForceMeter = inputValue * 0.004297;
				kilojoule = inputValue * 0.000042;
				megajoule = inputValue * 0.00000004;
				newtonMeter = inputValue * 0.04214;
				therm = inputValue * 0.00000000039941;
				wattHour = inputValue * 0.000012;

				break;

			// Input 1 gives megajoule 1000 and therm 9.478171. The electronVolt multiplier of
			// about 6.24e27 overflows to Infinity for inputs above roughly 2.9e280.
			case Gigajoules:

				gigajoule = inputValue;

				calorieFood = inputValue * 238891.543239;
				centigradeHeatUnit = inputValue * 526205.009472;
				electronVolt = inputValue * 6241457000000000000000000000.0;
				erg = inputValue * 10000000000000000.0;
				footPoundForce = inputValue * 737562149.277265;
				footPoundal = inputValue * 23730422401.5188;
				horsepowerHour = inputValue * 372.506072;
				joule = inputValue * 1000000000;
				kilocalorie = inputValue * 238845.896627;
				kilogramForceMeter = inputValue * 101971621.297793;
				kilojoule = inputValue * 1000000;
				megajoule = inputValue * 1000;
				newtonMeter = inputValue * 1000000000;
				therm = inputValue * 9.478171;
				wattHour = inputValue * 277777.777778;

				break;

			// Input 2 gives wattHour 1491.4 and joule 5369040.
			case Horsepowerhours:
				horsepowerHour = inputValue;
				calorieFood = inputValue * 641.309126;
				centigradeHeatUnit = inputValue * 1412.607872;
				electronVolt = inputValue * 16755316160000000000000000.0;
				erg = inputValue * 26845200000000.0;
				footPoundForce = inputValue * 1980000.340978;
				footPoundal = inputValue * 63704793.545325;
				gigajoule = inputValue * 0.002685;
				joule = inputValue * 2684520.0;
				kilocalorie = inputValue * 641.186586;
				kilogramForceMeter = inputValue * 273744.856806;
				kilojoule = inputValue * 2684.52;
				megajoule = inputValue * 2.68452;
				newtonMeter = inputValue * 2684520.0;
				therm = inputValue * 0.025444;
				wattHour = inputValue * 745.7;

				break;

			// Joules and Newtonmeters use the same multipliers except for horsepowerHour,
			// 0.00000037251 here and 0.000000373 there. Input 1000 gives kilojoule 1 and wattHour
			// 0.278.
			case Joules:
				joule = inputValue;
				calorieFood = inputValue * 0.000239;
				centigradeHeatUnit = inputValue * 0.000526;
				electronVolt = inputValue * 6241457000000000000.0;
				erg = inputValue * 10000000;
				footPoundForce = inputValue * 0.737562;
				footPoundal = inputValue * 23.730422;
				gigajoule = inputValue * 0.000000001;
				horsepowerHour = inputValue * 0.00000037251;
				kilocalorie = inputValue * 0.000239;
				kilogramForceMeter = inputValue * 0.101972;
				kilojoule = inputValue * 0.001;
				megajoule = inputValue * 0.000001;
				newtonMeter = inputValue * 1.0;
				therm = inputValue * 0.00000001;
				wattHour = inputValue * 0.000278;

				break;

			// Input 1 gives joule 4186.8 and wattHour 1.163.
			case Kilocalories:

				kilocalorie = inputValue;
				calorieFood = inputValue * 1.000191;
				centigradeHeatUnit = inputValue * 2.203115;
				electronVolt = inputValue * 26131732100000000000000.0;
				erg = inputValue * 41868000000.0;
				footPoundForce = inputValue * 3088.025207;
				footPoundal = inputValue * 99354.532511;
				gigajoule = inputValue * 0.000004;
				horsepowerHour = inputValue * 0.00156;
				joule = inputValue * 4186.8;
				kilogramForceMeter = inputValue * 426.934784;
				kilojoule = inputValue * 4.1868;
				megajoule = inputValue * 0.004187;
				newtonMeter = inputValue * 4186.8;
				therm = inputValue * 0.000039;
				wattHour = inputValue * 1.163;

				break;

			// Input 10 gives joule 98.0665 and newtonMeter 98.0665.
			case Kilogram_forcemeters:
				kilogramForceMeter = inputValue;
				calorieFood = inputValue * 0.002343;
				centigradeHeatUnit = inputValue * 0.00516;
				electronVolt = inputValue * 61207784300000000000.0;
				erg = inputValue * 98066500;
				footPoundForce = inputValue * 7.233014;
				footPoundal = inputValue * 232.715947;
				gigajoule = inputValue * 0.00000001;
				horsepowerHour = inputValue * 0.00000365;
				joule = inputValue * 9.80665;
				kilocalorie = inputValue * 0.002342;
				kilojoule = inputValue * 0.009807;
				megajoule = inputValue * 0.00000980665;
				newtonMeter = inputValue * 9.80665;
				therm = inputValue * 0.00000009295;
				wattHour = inputValue * 0.002724;
				break;

			case Kilojoules:
				kilojoule = inputValue;
				calorieFood = inputValue * 0.238892;
				centigradeHeatUnit = inputValue * 0.526205;
				electronVolt = inputValue * 6241457000000000000000.0;
				erg = inputValue * 10000000000.0;
				footPoundForce = inputValue * 737.562149;
				footPoundal = inputValue * 23730.422402;
				gigajoule = inputValue * 0.000001;
				horsepowerHour = inputValue * 0.000373;
				joule = inputValue * 1000;
				kilocalorie = inputValue * 0.238846;
				kilogramForceMeter = inputValue * 101.971621;
				megajoule = inputValue * 0.001;
				newtonMeter = inputValue * 1000.0;
				therm = inputValue * 0.0000094;
				wattHour = inputValue * 0.277778;

				break;

			// Input 3 gives kilojoule 3000 and wattHour 833.333334.
			case Megajoules:
				megajoule = inputValue;
				calorieFood = inputValue * 238.891543;
				centigradeHeatUnit = inputValue * 526.205009;
				electronVolt = inputValue * 6241457000000000000000000.0;
				erg = inputValue * 10000000000000.0;
				footPoundForce = inputValue * 737562.149277;
				footPoundal = inputValue * 23730422.401519;
				gigajoule = inputValue * 0.001;
				horsepowerHour = inputValue * 0.372506;
				joule = inputValue * 1000000;
				kilocalorie = inputValue * 238.845897;
				kilogramForceMeter = inputValue * 101971.621298;
				kilojoule = inputValue * 1000;
				newtonMeter = inputValue * 1000000;
				therm = inputValue * 0.009478;
				wattHour = inputValue * 277.777778;
				break;

			case Newtonmeters:

				newtonMeter = inputValue;
				calorieFood = inputValue * 0.000239;
				centigradeHeatUnit = inputValue * 0.000526;
				electronVolt = inputValue * 6241457000000000000.0;
				erg = inputValue * 10000000;
				footPoundForce = inputValue * 0.737562;
				footPoundal = inputValue * 23.730422;
				gigajoule = inputValue * 0.000000001;
				horsepowerHour = inputValue * 0.000000373;
				joule = inputValue * 1;
				kilocalorie = inputValue * 0.000239;
				kilogramForceMeter = inputValue * 0.101972;
				kilojoule = inputValue * 0.001;
				megajoule = inputValue * 0.000001;
				therm = inputValue * 0.00000001;
				wattHour = inputValue * 0.000278;
				break;
				
			// Input 1 gives megajoule 105.505585 and wattHour 29307.107016.
			case Therms:
				therm = inputValue;
				calorieFood = inputValue * 25204.392083;
				centigradeHeatUnit = inputValue * 55517.56749;
				electronVolt = inputValue * 658508574000000000000000000.0;
				erg = inputValue * 1055055852000000.00;
				footPoundForce = inputValue * 77816926.223165;
				footPoundal = inputValue * 2503692103.87632;
				gigajoule = inputValue * 0.105506;
				horsepowerHour = inputValue * 39.301471;
				joule = inputValue * 105505585.257348;
				kilocalorie = inputValue * 25199.57611;
				kilogramForceMeter = inputValue * 10758575.584664;
				kilojoule = inputValue * 105505.585257;
				megajoule = inputValue * 105.505585;
				newtonMeter = inputValue * 105505585.257348;
				wattHour = inputValue * 29307.107016;
				break;
				
			// Input 2 gives joule 7200 and kilojoule 7.2.
			case Watthours:
				wattHour = inputValue;
				calorieFood = inputValue * 0.86001;
				centigradeHeatUnit = inputValue * 1.894338;
				electronVolt = inputValue * 22469245200000000000000.0;
				erg = inputValue * 36000000000.0;
				footPoundForce = inputValue * 2655.223737;
				footPoundal = inputValue * 85429.520645;
				gigajoule = inputValue * 0.0000036;
				horsepowerHour = inputValue * 0.001341;
				joule = inputValue * 3600;
				kilocalorie = inputValue * 0.859845;
				kilogramForceMeter = inputValue * 367.097837;
				kilojoule = inputValue * 3.6;
				megajoule = inputValue * 0.0036;
				newtonMeter = inputValue * 3600;
				therm = inputValue * 0.000034;
				break;

			
			}
		}

		// Index order for the rows: 0 calorieFood through 15 wattHour. The units list must be laid
		// out the same way, or values appear under the wrong unit.
		factors.add(calorieFood);
		factors.add(centigradeHeatUnit);
		factors.add(electronVolt);
		factors.add(erg);
		factors.add(footPoundForce);
		factors.add(footPoundal);
		factors.add(gigajoule);
		factors.add(horsepowerHour);
		factors.add(joule);
		factors.add(kilocalorie);
		factors.add(kilogramForceMeter);
		factors.add(kilojoule);
		factors.add(megajoule);
		factors.add(newtonMeter);
		factors.add(therm);
		factors.add(wattHour);

		// Bounded by the sixteen factors. A shorter units list throws IndexOutOfBoundsException,
		// and extra rows beyond index 15 keep their old factors.
		for (int i = 0, size = factors.size(); i < size; i++) {
			((Unit) units.get(i)).setFactor(factors.get(i));

		}

		// Returns the caller's own list, now carrying the new factors.
		return units;

	}

}
