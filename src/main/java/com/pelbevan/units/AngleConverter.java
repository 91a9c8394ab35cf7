/*
 * Converts one numeric angle, typed as text, into sixteen angle units at once and writes the
 * results into a caller-supplied list of Unit rows. The constructor stores the text. convert
 * parses it, picks a row of fixed multipliers by the selected AngleUnit, and stores the sixteen
 * products in fields. It then copies them, in enum order, onto the Unit objects with setFactor.
 * The fields keep their values between calls, so a call with empty text reuses whatever the
 * previous call computed, or 0.0 on a fresh instance.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one input string for its whole life, since text is private and set only in the
 * constructor; a new input needs a new instance.
 */
public class AngleConverter extends BaseConverter {
	private Context context;
	/**
	 * One result per target unit, each expressed in that unit; they start at 0.0 and are
	 * overwritten only when convert parses non-empty text.
	 */
	private double inputValue, arcminutes, arcseconds, circles, degrees, gons,
			grads, milsNato, milsSovietUnion, milsSweden, octants, quadrants,
			radians, revolutions, sextants, signs, turns;
	/**
	 * Raw user input; an empty string skips parsing, and a null string makes equalsIgnoreCase
	 * throw NullPointerException in convert.
	 */
	private String text;

	/**
	 * Takes a HomeActivity but stores it as a plain Context; no parsing happens here, so a
	 * malformed string fails only later in convert.
	 */
	public AngleConverter(HomeActivity context, String text) {
		this.context = context;
		this.text = text;
		
	}

	/**
	 * units must hold at least 16 Unit objects in AngleUnit order. Each one's factor is set in
	 * place and the same list is returned.
	 */
	public ArrayList convert(Enum selectedUnit, ArrayList units) {

		// Collects the sixteen results in a fixed order so they can be matched to units by index.
		List<Double> list = new ArrayList<Double>();
		
		
		// Throws ClassCastException if the caller passes a constant of any other enum.
		AngleUnit angleUnit = (AngleUnit) selectedUnit;
		
		// Only the exact empty string is skipped; " " passes this check, is trimmed to empty by
		// Double.parseDouble, and then throws NumberFormatException.
		if(!text.equalsIgnoreCase("")) {
			// Throws NumberFormatException for non-numeric text before any field is assigned, so
			// all results stay as they were before the call.
			this.inputValue =Double.parseDouble(text);
	    	
	    	// Each case multiplies the input by how many target units equal one selected unit, so
	    	// the selected unit's own field receives the input unchanged.
	    	switch (angleUnit) {
	    	
	    	// Example: text "120" gives arcseconds 120 * 60 = 7200 and degrees 120 * 0.016667 =
	    	// 2.00004, the small excess coming from the six-decimal factor.
	    	case Arcminute:
	    		
	    		
	    		this.arcminutes =  inputValue;
	    		this.arcseconds =  inputValue * 60.000000;
	    		this.circles =  inputValue * 0.000046;
	    		this.degrees =  inputValue * 0.016667;
	    		this.gons =  inputValue * 0.018519;
	    		this.grads =  inputValue * 0.018519;
	    		this.milsNato =  inputValue * 0.296296;
	    		this.milsSovietUnion =  inputValue * 0.277778;
	    		this.milsSweden =  inputValue * 0.291667;
	    		this.octants =  inputValue * 0.000370;
	    		this.quadrants =  inputValue * 0.000185;
	    		this.radians =  inputValue * 0.000291;
	    		this.revolutions =  inputValue * 0.000046;
	    		this.sextants =  inputValue * 0.000278;
	    		this.signs =  inputValue * 0.000556;
	    		this.turns =  inputValue * 0.000046;
	    		break;
	    		
	    		
			// Factors are rounded to six decimals, so several become 0.000001; 3600 arcseconds
			// gives degrees 3600 * 0.000278 = 1.0008.
			case Arcsecond:
				this.arcminutes =  inputValue * 0.016667;
	    		this.arcseconds =  inputValue ;
	    		this.circles =  inputValue * 0.000001;
	    		this.degrees =  inputValue * 0.000278;
	    		this.gons =  inputValue * 0.000309;
	    		this.grads =  inputValue * 0.000309;
	    		this.milsNato =  inputValue * 0.004938;
	    		this.milsSovietUnion =  inputValue * 0.004630;
	    		this.milsSweden =  inputValue * 0.004861;
	    		this.octants =  inputValue * 0.000006;
	    		this.quadrants =  inputValue * 0.000003;
	    		this.radians =  inputValue * 0.000005;
	    		this.revolutions =  inputValue * 0.000001;
	    		this.sextants =  inputValue * 0.000005;
	    		this.signs =  inputValue * 0.000009;
	    		this.turns =  inputValue * 0.000001;
	    		
				break;
				
			// Circle, Revolution and Turn use the same row of multipliers, so all three give
			// identical results for the same input.
			case Circle:
				this.arcminutes =  inputValue *21600.000000;
	    		this.arcseconds =  inputValue * 1296000.000000;
	    		this.circles =  inputValue;
	    		this.degrees =  inputValue *360.000000;
	    		this.gons =  inputValue *400.000000;
	    		this.grads =  inputValue *400.000000;
	    		this.milsNato =  inputValue *6400.000000;
	    		this.milsSovietUnion =  inputValue * 6000.000000;
	    		this.milsSweden =  inputValue * 6300.000000;
	    		this.octants =  inputValue * 8.000000;
	    		this.quadrants =  inputValue * 4.000000;
	    		this.radians =  inputValue * 6.283185;
	    		this.revolutions =  inputValue * 1.000000;
	    		this.sextants =  inputValue * 6.000000;
	    		this.signs =  inputValue * 12.000000;
	    		this.turns =  inputValue * 1.000000;
	    		

				break;
			// Example: text "90" gives radians 90 * 0.017453 = 1.57077 and quadrants 90 * 0.011111
			// = 0.99999.
			case Degree:
				 this.arcminutes =  inputValue * 60.000000;
		    		this.arcseconds =  inputValue *3600.000000;
		    		this.circles =  inputValue * 0.002778;
		    		this.degrees =  inputValue;
		    		this.gons =  inputValue * 1.111111;
		    		this.grads =  inputValue * 1.111111;
		    		this.milsNato =  inputValue * 17.777778;
		    		this.milsSovietUnion =  inputValue * 16.666667;
		    		this.milsSweden =  inputValue * 17.500000;
		    		this.octants =  inputValue * 0.022222;
		    		this.quadrants =  inputValue * 0.011111;
		    		this.radians =  inputValue * 0.017453;
		    		this.revolutions =  inputValue * 0.002778;
		    		this.sextants =  inputValue * 0.016667;
		    		this.signs =  inputValue * 0.033333;
		    		this.turns =  inputValue * 0.002778;
		    		

				break;
			// Gon and Grad share the same factors, and each case sets both gons and grads to the
			// input.
			case Gon:
				 this.arcminutes =  inputValue * 54.000000;
		    		this.arcseconds =  inputValue *3240.000000;
		    		this.circles =  inputValue * 0.002500;
		    		this.degrees =  inputValue * .900000;
		    		this.gons =  inputValue;
		    		this.grads =  inputValue;
		    		this.milsNato =  inputValue * 16.000000;
		    		this.milsSovietUnion =  inputValue * 15.000000;
		    		this.milsSweden =  inputValue * 15.750000;
		    		this.octants =  inputValue * 0.020000;
		    		this.quadrants =  inputValue * 0.010000;
		    		this.radians =  inputValue * 0.015708;
		    		this.revolutions =  inputValue * 0.002500;
		    		this.sextants =  inputValue * 0.015000;
		    		this.signs =  inputValue * 0.030000;
		    		this.turns =  inputValue * 0.002500;
		    		

				break;
			// Same multipliers as the Gon case; changing one row needs the matching change in the
			// other to keep their results equal.
			case Grad:
				this.arcminutes =  inputValue * 54.000000;
	    		this.arcseconds =  inputValue *3240.000000;
	    		this.circles =  inputValue * 0.002500;
	    		this.degrees =  inputValue * .900000;
	    		this.gons =  inputValue;
	    		this.grads =  inputValue;
	    		this.milsNato =  inputValue * 16.000000;
	    		this.milsSovietUnion =  inputValue * 15.000000;
	    		this.milsSweden =  inputValue * 15.750000;
	    		this.octants =  inputValue * 0.020000;
	    		this.quadrants =  inputValue * 0.010000;
	    		this.radians =  inputValue * 0.015708;
	    		this.revolutions =  inputValue * 0.002500;
	    		this.sextants =  inputValue * 0.015000;
	    		this.signs =  inputValue * 0.030000;
	    		this.turns =  inputValue * 0.002500;

				break;
			// Factors follow from 6400 NATO mils per circle as used in the Circle row, e.g.
			// degrees 360 / 6400 = 0.05625.
			case MilNato:
				 this.arcminutes =  inputValue * 3.375000;
		    		this.arcseconds =  inputValue *202.500000;
		    		this.circles =  inputValue * 0.000156;
		    		this.degrees =  inputValue * 0.056250;
		    		this.gons =  inputValue * 0.062500;
		    		this.grads =  inputValue * 0.062500;
		    		this.milsNato =  inputValue ;
		    		this.milsSovietUnion =  inputValue * 0.937500;
		    		this.milsSweden =  inputValue * 0.984375;
		    		this.octants =  inputValue *  0.001250;
		    		this.quadrants =  inputValue * 0.000625;
		    		this.radians =  inputValue * 0.000982;
		    		this.revolutions =  inputValue * 0.000156;
		    		this.sextants =  inputValue * 0.000937;
		    		this.signs =  inputValue * 0.001875;
		    		this.turns =  inputValue * 0.000156;

				break;
			// Factors follow from 6000 mils per circle, e.g. milsNato 6400 / 6000 = 1.066667.
			case MilSovietUnion:
				 this.arcminutes =  inputValue * 3.600000;
		    		this.arcseconds =  inputValue *216.000000;
		    		this.circles =  inputValue * 0.000167;
		    		this.degrees =  inputValue * 0.060000;
		    		this.gons =  inputValue * 0.066667;
		    		this.grads =  inputValue * 0.066667;
		    		this.milsNato =  inputValue * 1.066667;
		    		this.milsSovietUnion =  inputValue ;
		    		this.milsSweden =  inputValue * 1.050000;
		    		this.octants =  inputValue *  0.001333;
		    		this.quadrants =  inputValue * 0.000667;
		    		this.radians =  inputValue * 0.001047;
		    		this.revolutions =  inputValue * 0.000167;
		    		this.sextants =  inputValue * 0.001000;
		    		this.signs =  inputValue * 0.002000;
		    		this.turns =  inputValue * 0.000167;

				break;
			// Factors follow from 6300 mils per circle, e.g. degrees 360 / 6300 = 0.057143.
			case MilSweden:
				 this.arcminutes =  inputValue * 3.428571;
		    		this.arcseconds =  inputValue *205.714286;
		    		this.circles =  inputValue * 0.000159;
		    		this.degrees =  inputValue * 0.057143;
		    		this.gons =  inputValue * 0.063492;
		    		this.grads =  inputValue * 0.063492;
		    		this.milsNato =  inputValue * 1.015873;
		    		this.milsSovietUnion =  inputValue * 0.952381;
		    		this.milsSweden =  inputValue;
		    		this.octants =  inputValue *  0.001270;
		    		this.quadrants =  inputValue * 0.000635;
		    		this.radians =  inputValue * 0.000997;
		    		this.revolutions =  inputValue * 0.000159;
		    		this.sextants =  inputValue * 0.000952;
		    		this.signs =  inputValue * 0.001905;
		    		this.turns =  inputValue * 0.000159;

				break;
			// An eighth of the Circle row: degrees 360 / 8 = 45 and quadrants 4 / 8 = 0.5.
			case Octant:
				this.arcminutes =  inputValue * 2700.000000;
	    		this.arcseconds =  inputValue *162000.000000;
	    		this.circles =  inputValue * 0.125000;
	    		this.degrees =  inputValue * 45.000000;
	    		this.gons =  inputValue * 50.000000;
	    		this.grads =  inputValue * 50.000000;
	    		this.milsNato =  inputValue * 800.000000;
	    		this.milsSovietUnion =  inputValue * 750.000000;
	    		this.milsSweden =  inputValue * 787.500000;
	    		this.octants =  inputValue ;
	    		this.quadrants =  inputValue * 0.500000;
	    		this.radians =  inputValue * 0.785398;
	    		this.revolutions =  inputValue * 0.125000;
	    		this.sextants =  inputValue * 0.750000;
	    		this.signs =  inputValue * 1.500000;
	    		this.turns =  inputValue * 0.125000;

				break;
			// A quarter of the Circle row: milsNato 6400 / 4 = 1600 and radians 6.283185 / 4 =
			// 1.570796.
			case Quadrant:
				this.arcminutes =  inputValue * 5400.000000;
	    		this.arcseconds =  inputValue *324000.000000;
	    		this.circles =  inputValue * 0.250000;
	    		this.degrees =  inputValue * 90.000000;
	    		this.gons =  inputValue * 100.000000;
	    		this.grads =  inputValue * 100.000000;
	    		this.milsNato =  inputValue * 1600.000000;
	    		this.milsSovietUnion =  inputValue * 1500.000000;
	    		this.milsSweden =  inputValue * 1575.000000;
	    		this.octants =  inputValue * 2.000000;
	    		this.quadrants =  inputValue;
	    		this.radians =  inputValue * 1.570796;
	    		this.revolutions =  inputValue * 0.250000;
	    		this.sextants =  inputValue * 1.500000;
	    		this.signs =  inputValue * 3.000000;
	    		this.turns =  inputValue * 0.250000;

				break;
			// Each factor is a unit's per-circle count divided by 6.283185, e.g. degrees 360 /
			// 6.283185 ≈ 57.29578.
			case Radian:
				this.arcminutes =  inputValue * 3437.746771;
	    		this.arcseconds =  inputValue *206264.806240;
	    		this.circles =  inputValue * 0.159155;
	    		this.degrees =  inputValue * 57.295780;
	    		this.gons =  inputValue * 63.661977;
	    		this.grads =  inputValue * 63.661977;
	    		this.milsNato =  inputValue * 1018.591636;
	    		this.milsSovietUnion =  inputValue * 954.929659;
	    		this.milsSweden =  inputValue * 1002.676141;
	    		this.octants =  inputValue * 1.273240;
	    		this.quadrants =  inputValue * 0.636620;
	    		this.radians =  inputValue;
	    		this.revolutions =  inputValue * 0.159155;
	    		this.sextants =  inputValue * 0.954930;
	    		this.signs =  inputValue * 1.909859;
	    		this.turns =  inputValue * 0.159155;

				break;
			// Gives the same results as Circle and Turn; revolutions gets the bare input here,
			// which equals input * 1.0 in those rows.
			case Revolution:
				this.arcminutes =  inputValue * 21600.000000;
	    		this.arcseconds =  inputValue * 1296000.000000;
	    		this.circles =  inputValue * 1.000000;
	    		this.degrees =  inputValue * 360.000000;
	    		this.gons =  inputValue * 400.000000;
	    		this.grads =  inputValue * 400.000000;
	    		this.milsNato =  inputValue * 6400.000000;
	    		this.milsSovietUnion =  inputValue * 6000.000000;
	    		this.milsSweden =  inputValue * 6300.000000;
	    		this.octants =  inputValue * 8.000000;
	    		this.quadrants =  inputValue * 4.000000;
	    		this.radians =  inputValue * 6.283185;
	    		this.revolutions =  inputValue ;
	    		this.sextants =  inputValue * 6.000000;
	    		this.signs =  inputValue * 12.000000;
	    		this.turns =  inputValue * 1.000000;
				break;
			// A sixth of the Circle row: degrees 360 / 6 = 60 and signs 12 / 6 = 2.
			case Sextant:
				 this.arcminutes =  inputValue * 3600.000000;
		    		this.arcseconds =  inputValue * 216000.000000;
		    		this.circles =  inputValue * 0.166667;
		    		this.degrees =  inputValue * 60.000000;
		    		this.gons =  inputValue * 66.666667;
		    		this.grads =  inputValue * 66.666667;
		    		this.milsNato =  inputValue * 1066.666667;
		    		this.milsSovietUnion =  inputValue * 1000.000000;
		    		this.milsSweden =  inputValue * 1050.000000;
		    		this.octants =  inputValue * 1.333333;
		    		this.quadrants =  inputValue * 0.666667;
		    		this.radians =  inputValue * 1.047198;
		    		this.revolutions =  inputValue * 0.166667;
		    		this.sextants =  inputValue ;
		    		this.signs =  inputValue * 2.000000;
		    		this.turns =  inputValue * 0.166667;

				break;
			// A twelfth of the Circle row: degrees 360 / 12 = 30 and milsSovietUnion 6000 / 12 =
			// 500.
			case Sign:
				this.arcminutes =  inputValue * 1800.000000;
	    		this.arcseconds =  inputValue * 108000.000000;
	    		this.circles =  inputValue * 0.083333;
	    		this.degrees =  inputValue * 30.000000;
	    		this.gons =  inputValue * 33.333333;
	    		this.grads =  inputValue * 33.333333;
	    		this.milsNato =  inputValue * 533.333333;
	    		this.milsSovietUnion =  inputValue * 500.000000;
	    		this.milsSweden =  inputValue * 525.000000;
	    		this.octants =  inputValue * 0.666667;
	    		this.quadrants =  inputValue * 0.333333;
	    		this.radians =  inputValue * 0.523599;
	    		this.revolutions =  inputValue * 0.083333;
	    		this.sextants =  inputValue * 0.500000;
	    		this.signs =  inputValue ;
	    		this.turns =  inputValue * 0.083333;

				break;
			// Gives the same results as Circle and Revolution; an input of 0.5 gives degrees 180
			// and radians 3.1415925.
			case Turn:
				this.arcminutes =  inputValue * 21600.000000;
	    		this.arcseconds =  inputValue * 1296000.000000;
	    		this.circles =  inputValue * 1.000000;
	    		this.degrees =  inputValue * 360.000000;
	    		this.gons =  inputValue * 400.000000;
	    		this.grads =  inputValue * 400.000000;
	    		this.milsNato =  inputValue * 6400.000000;
	    		this.milsSovietUnion =  inputValue * 6000.000000;
	    		this.milsSweden =  inputValue * 6300.000000;
	    		this.octants =  inputValue * 8.000000;
	    		this.quadrants =  inputValue * 4.000000;
	    		this.radians =  inputValue * 6.283185;
	    		this.revolutions =  inputValue * 1.000000;
	    		this.sextants =  inputValue * 6.000000;
	    		this.signs =  inputValue * 12.000000;
	    		this.turns =  inputValue ;

				break;
			
			// No AngleUnit constant reaches this branch, since all sixteen have a case; a null
			// unit throws NullPointerException at the switch instead.
			default:
				break;
			}
			
		}
		
		
		
		
		// Order must match the order of the Unit entries in units
		list.add(arcminutes);
		list.add(arcseconds);
		list.add(circles);
		list.add(degrees);
		list.add(gons);
		list.add(grads);
		list.add(milsNato);
		list.add(milsSovietUnion);
		list.add(milsSweden);
		list.add(octants);
		list.add(quadrants);
		list.add(radians);
		list.add(revolutions);
		list.add(sextants);
		list.add(signs);
		list.add(turns);

		// The loop is bounded by the 16 computed values, not by units. Entries past index 15
		// are left unchanged, and a shorter units list throws IndexOutOfBoundsException.
		int listSize = list.size();

		for (int i = 0; i < listSize; i++) {
			// units is a raw ArrayList, so a non-Unit element at any of these indexes throws
			// ClassCastException.
			Unit u = (Unit) units.get(i);
			// Unboxes the stored Double and passes it to setFactor on the Unit at the same index.
			u.setFactor(list.get(i));
		}

		return units;
	}

}
