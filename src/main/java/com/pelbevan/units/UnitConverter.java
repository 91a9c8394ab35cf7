/*
 * Converts one typed length from a chosen LengthUnit into all sixteen length units and writes the
 * results into a list of Unit objects supplied by the caller. The constructor only stores the
 * input text. Each call to convert parses that text, picks a switch case by the source unit, and
 * sets every result field by multiplying the input by a fixed factor. The fields are then copied
 * in a fixed order into a list whose i-th value goes to the i-th Unit through setFactor. Results
 * live in instance fields, so calls on one instance share them.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class UnitConverter extends BaseConverter {

	/**
	 * Set from the constructor's HomeActivity argument, which must be a Context subtype for that
	 * assignment to compile.
	 */
	private Context context;
	/**
	 * One result field per LengthUnit, holding the input expressed in that unit. They start at
	 * 0.0, are written only inside convert's non-empty branch, and keep their values between calls
	 * on the same instance.
	 */
	private double angstroms;
	private double astronomicalUnits;
	private double centimeters;
	private double chains;
	private double decimeters;
	private double fathoms;
	private double furlongs;
	private double inches;

	private double kilometers;
	private double lightYears;
	private double meters;
	private double micrometers;
	private double millimeters;
	private double nanometers;
	private double parsecs;
	private double yards;

	/**
	 * Numeric form of text, parsed again on every convert call whose text is non-empty.
	 */
	private double inputValue;
	/**
	 * Only the constructor sets this, so every convert call on one instance converts the same
	 * string and differs only in the source unit.
	 */
	private String text;

	/**
	 * Stores its arguments without parsing, so a malformed number fails later inside convert
	 * rather than here.
	 */
	public UnitConverter(HomeActivity homeActivity, String text) {
		this.context = homeActivity;
		this.text = text;

	}

	/**
	 * This fills units in place and returns that same list. The list needs at least
	 * sixteen entries that are Unit instances. Fewer entries make get(i) throw
	 * IndexOutOfBoundsException, and any entries after the sixteenth are left unchanged.
	 */
	@Override
	public ArrayList convert(Enum constant, ArrayList units) {

		// Collects the sixteen results in the fixed order that the units list must follow.
		List<Double> targetList = new ArrayList<Double>();

		// The cast throws ClassCastException for any enum other than LengthUnit. A null constant
		// passes the cast but makes the switch below throw NullPointerException.
		LengthUnit lengthUnit = (LengthUnit) constant;

		// A null text throws NullPointerException here. Empty text skips parsing and the switch,
		// and because text never changes, every factor handed to the units is then 0.0.
		// Whitespace-only text is not empty, so it reaches parseDouble and throws
		// NumberFormatException.
		if (!text.equalsIgnoreCase("")) {
			// Throws NumberFormatException for non-numeric text. Surrounding whitespace, exponents
			// such as 1e3, NaN and Infinity are accepted, and NaN or Infinity carry through every
			// product.
			inputValue = Double.parseDouble(text);

			// Convert the input from the selected unit into every length unit
			switch (lengthUnit) {

			// Each case multiplies the input by a factor giving target units per one source unit,
			// and assigns all sixteen fields, so the result never depends on an earlier call. The
			// source unit's own field gets the input unchanged. For example, text 5 here gives
			// nanometers 0.5 and meters 5.0E-10.
			case Angströms:
				angstroms = inputValue;
				astronomicalUnits = 6.684587122671E-22 * inputValue;
				centimeters = 1E-8 * inputValue;
				chains = 4.970969537899E-12 * inputValue;
				decimeters = 1E-9 * inputValue;
				fathoms = 5.468066491689E-11 * inputValue;
				furlongs = 4.970969537899E-13 * inputValue;
				inches = 3.937007874016E-9 * inputValue;
				kilometers = 1.0E-13 * inputValue;
				lightYears = 1.057000834025E-26 * inputValue;
				meters = 1.0E-10 * inputValue;
				micrometers = 0.0001 * inputValue;
				millimeters = 1.0E-7 * inputValue;
				nanometers = 0.1 * inputValue;
				parsecs = 3.240779289639E-27 * inputValue;
				yards = 1.093613298338E-10 * inputValue;
				break;

			case Astronomicalunits:
				angstroms = 1.49597870691E21 * inputValue;
				astronomicalUnits = inputValue;
				centimeters = 1.495978706E13 * inputValue;
				chains = 7.436464581395E9 * inputValue;
				decimeters = 1.495978706E12 * inputValue;
				fathoms = 8.180111039534E10 * inputValue;
				furlongs = 7.436464581395E8 * inputValue;
				inches = 5.88967994E12 * inputValue;
				kilometers = 1.49597870691E8 * inputValue;
				lightYears = 1.581250740887e-5 * inputValue;
				meters = 1.495978706E11 * inputValue;
				micrometers = 1.495978706E17 * inputValue;
				millimeters = 1.495978706E14 * inputValue;
				nanometers = 1.495978706E20 * inputValue;
				parsecs = 4.848136811095e-6 * inputValue;
				yards = 1.636022207907E11 * inputValue;
				break;

			case Centimeters:
				angstroms = 1.0E8 * inputValue;
				astronomicalUnits = 6.684587122671e-14 * inputValue;
				centimeters = inputValue;
				chains = 0.0004970969537899 * inputValue;
				decimeters = 0.1 * inputValue;
				fathoms = 0.005468066491689 * inputValue;
				furlongs = 4.970969537899e-5 * inputValue;
				inches = 0.3937007874016 * inputValue;
				kilometers = 1.0E-5 * inputValue;
				lightYears = 1.057000834025e-18 * inputValue;
				meters = 0.01 * inputValue;
				millimeters = 10.0 * inputValue;
				micrometers = 10000.0 * inputValue;
				nanometers = 1E7 * inputValue;
				parsecs = 3.240779289639e-19 * inputValue;
				yards = 0.01093613298338 * inputValue;
				break;

			// Surveyor's chain factors are exact small ratios. Text 3 gives meters 60.3504, yards
			// 66.0 and inches 2376.0. It gives furlongs 0.30000000000000004, because 0.1 has no
			// exact double form.
			case Chainssurveyors:
				angstroms = 2.01168E11 * inputValue;
				astronomicalUnits = 1.344725022293e-10 * inputValue;
				centimeters = 2011.68 * inputValue;
				chains = inputValue;
				decimeters = 201.168 * inputValue;
				fathoms = 11.0 * inputValue;
				furlongs = 0.1 * inputValue;
				inches = 792.0 * inputValue;
				kilometers = 0.0201168 * inputValue;
				lightYears = 2.126347437791e-15 * inputValue;
				meters = 20.1168 * inputValue;
				millimeters = 20116.8 * inputValue;
				micrometers = 2.01168E7 * inputValue;
				nanometers = 2.01168E10 * inputValue;
				parsecs = 6.519410881382e-16 * inputValue;
				yards = 22.0 * inputValue;
				break;

			case Decimeters:
				angstroms = 1E9 * inputValue;
				astronomicalUnits = 6.684587122671e-13 * inputValue;
				centimeters = 10.0 * inputValue;
				chains = 0.004970969537899 * inputValue;
				decimeters = inputValue;
				fathoms = 0.05468066491689 * inputValue;
				furlongs = 0.0004970969537899 * inputValue;
				inches = 3.937007874016 * inputValue;
				kilometers = 0.0001 * inputValue;
				lightYears = 1.057000834025e-17 * inputValue;
				meters = 0.1 * inputValue;
				millimeters = 100.0 * inputValue;
				micrometers = 100000.0 * inputValue;
				nanometers = 1E8 * inputValue;
				parsecs = 3.240779289639e-18 * inputValue;
				yards = 0.1093613298338 * inputValue;
				break;

			// Text 10 gives yards 20.0, inches 720.0 and chains about 0.909.
			case Fathoms:
				angstroms = 1.8288E10 * inputValue;
				astronomicalUnits = 1.222477292994e-11 * inputValue;
				centimeters = 182.88 * inputValue;
				chains = 0.09090909090909 * inputValue; 
				decimeters = 18.288 * inputValue;
				fathoms = inputValue;
				furlongs = 0.009090909090909 * inputValue;
				inches = 72.0 * inputValue;
				kilometers = 0.0018288 * inputValue;
				lightYears = 1.933043125264e-16 * inputValue;
				meters = 1.8288 * inputValue;
				millimeters = 1828.8 * inputValue;
				micrometers = 1.8288E6 * inputValue;
				nanometers = 1.8288E9 * inputValue;
				parsecs = 5.926737164892e-17 * inputValue;
				yards = 2.0 * inputValue;
				break;
				
			case Furlongs:
				angstroms = 2.01168E12 * inputValue;
				astronomicalUnits = 1.344725022293e-9 * inputValue;
				centimeters = 20116.8 * inputValue;
				// The int literal 10 is widened to double, so this gives the same result as 10.0 *
				// inputValue. Text 2 gives chains 20.0 and yards 440.0.
				chains = 10 * inputValue;
				decimeters = 2011.68 * inputValue;
				fathoms = 110.0  * inputValue;
				furlongs = inputValue;
				inches = 7920.0 * inputValue;
				kilometers = 0.201168 * inputValue;
				lightYears = 2.126347437791e-14 * inputValue;
				meters = 201.168 * inputValue;
				millimeters = 201168.0 * inputValue;
				micrometers = 2.01168E8 * inputValue;
				nanometers = 2.01168E11 * inputValue;
				parsecs = 6.519410881382e-15 * inputValue;
				yards = 220.0 * inputValue;
				break;
				
			// Text 2.5 gives centimeters 6.35 and millimeters 63.5, up to double rounding.
			case Inches:
				angstroms = 2.54E8 * inputValue;
				astronomicalUnits = 1.697885129158e-13 * inputValue;
				centimeters = 2.54 * inputValue;
				chains = 0.001262626262626 * inputValue;
				decimeters = 0.254 * inputValue;
				fathoms = 0.01388888888889 * inputValue;
				furlongs = 0.0001262626262626 * inputValue;
				inches = inputValue;
				kilometers = 0.0000254 * inputValue;
				lightYears = 2.684782118423e-18 * inputValue;
				meters = 0.0254 * inputValue;
				millimeters = 25.4 * inputValue;
				micrometers = 25400.0 * inputValue;
				nanometers = 2.54E7 * inputValue;
				parsecs = 8.231579395684e-19 * inputValue;
				yards = 0.02777777777778 * inputValue;
				break;
				
			case Kilometers:
				angstroms = 1.0E13 * inputValue;
				astronomicalUnits = 6.684587122671e-9 * inputValue;
				centimeters = 100000.0 * inputValue;
				chains = 49.70969537899 * inputValue;
				decimeters = 10000.0 * inputValue;
				fathoms = 546.8066491688 * inputValue;
				furlongs = 4.970969537899 * inputValue;
				inches = 39370.07874016 * inputValue;
				kilometers = inputValue;
				lightYears = 1.057000834025e-13 * inputValue;
				meters = 1000.0 * inputValue;
				millimeters = 1.00E6 * inputValue;
				micrometers = 1.00E9 * inputValue;
				nanometers = 1.00E12 * inputValue;
				parsecs = 3.240779289639e-14 * inputValue;
				yards = 1093.613298338 * inputValue;
				break;
				
			case Lightyears:
				angstroms = 9.460730472581E25 * inputValue;
				astronomicalUnits = 63241.07708807 * inputValue;
				centimeters = 9.46073047E17 * inputValue;
				chains = 4.70290029E14 * inputValue;
				decimeters = 9.46073047E16 * inputValue;
				fathoms =  5.17319032E15 * inputValue;
				furlongs = 4.70290029E13 * inputValue;
				inches = 3.72469703E17 * inputValue;
				kilometers = 9.46073047E12 * inputValue;
				lightYears = inputValue;
				meters = 9.46073047E15 * inputValue;
				millimeters = 9.46073047E18 * inputValue;
				micrometers = 9.460730472581E21 * inputValue;
				nanometers = 9.460730472581E24 * inputValue;
				parsecs = 0.306601393804 * inputValue;
				yards = 1.034638065E16 * inputValue;
				break;
				
			// Factors are rounded decimals, so converting back does not return the input exactly.
			// Meters to yards and back multiplies by 1.093613298338 and then 0.9144, which is
			// about 1.0000000000003, not 1.
			case Meters:
				angstroms = 1.0E10 * inputValue;
				astronomicalUnits = 6.684587122671e-12 * inputValue;
				centimeters = 100.0 * inputValue;
				chains = 0.04970969537899 * inputValue;
				decimeters = 10.0 * inputValue;
				fathoms = 0.5468066491689 * inputValue;
				furlongs = 0.004970969537899 * inputValue;
				inches = 39.37007874016 * inputValue;
				kilometers = 0.001 * inputValue;
				lightYears = 1.057000834025e-16 * inputValue;
				meters = inputValue;
				millimeters = 1000.0 * inputValue;
				micrometers = 1.00E6 * inputValue;
				nanometers = 1.00E9 * inputValue;
				parsecs = 3.240779289639e-17 * inputValue;
				yards = 1.093613298338 * inputValue;
				break;
				
			case Millimeters:
				angstroms = 1.0E7 * inputValue;
				astronomicalUnits = 6.684587122671e-15 * inputValue;
				centimeters = 0.1 * inputValue;
				chains = 0.00004970969537899 * inputValue;
				decimeters = 0.01 * inputValue;
				fathoms = 0.0005468066491689 * inputValue;
				furlongs = 0.000004970969537899 * inputValue;
				inches = 0.03937007874016 * inputValue;
				kilometers = 0.000001 * inputValue;
				lightYears = 1.057000834025e-19 * inputValue;
				meters = 0.001 * inputValue;
				millimeters = inputValue;
				micrometers = 1000.0 * inputValue;
				nanometers = 1.00E6 * inputValue;
				parsecs = 3.240779289639e-20 * inputValue;
				yards = 0.001093613298338 * inputValue;
				break;
				
			case Micrometers:
				angstroms = 10000.0 * inputValue;
				astronomicalUnits = 6.684587122671e-18 * inputValue;
				centimeters = 0.0001 * inputValue;
				chains = 4.970969537899e-08 * inputValue;
				decimeters = 0.00001 * inputValue;
				fathoms = 5.468066491689e-07 * inputValue;
				furlongs = 4.970969537899e-09 * inputValue;
				inches = 0.00003937007874016 * inputValue;
				kilometers = 0.000000001  * inputValue;
				lightYears = 1.057000834025e-22 * inputValue;
				meters = 0.000001 * inputValue;
				millimeters = 0.001 * inputValue;
				micrometers = inputValue;
				nanometers = 1000.0 * inputValue;
				parsecs = 3.240779289639e-23 * inputValue;
				yards = 0.000001093613298338 * inputValue;
				break;
				
			// Text 500 gives micrometers 0.5 and angstroms 5000.0.
			case Nanometers:
				angstroms = 10.0 * inputValue;
				astronomicalUnits = 6.684587122671e-21 * inputValue;
				centimeters = 0.0000001  * inputValue;
				chains = 4.970969537899e-11 * inputValue;
				decimeters = 0.00000001 * inputValue;
				fathoms = 5.468066491689e-10 * inputValue;
				furlongs = 4.970969537899e-12 * inputValue;
				inches = 3.937007874016e-08 * inputValue;
				kilometers = 1e-12 * inputValue;
				lightYears = 1.057000834025e-25 * inputValue;
				meters = 0.000000001  * inputValue;
				millimeters = 0.000001 * inputValue;
				micrometers = 0.001 * inputValue;
				nanometers = inputValue;
				parsecs = 3.240779289639e-26 * inputValue;
				yards = 1.093613298338e-09 * inputValue;
				break;
				
			// The largest factor in the switch is angstroms here. An input above about 5.8e281
			// parsecs exceeds Double.MAX_VALUE and makes angstroms Infinity.
			case Parsecs:
				angstroms = 3.085677581306E26 * inputValue;
				astronomicalUnits = 206264.8062471 * inputValue;
				centimeters = 3.08567758E18 * inputValue;
				chains = 1.533880926E15 * inputValue;
				decimeters = 3.08567758E17 * inputValue;
				fathoms = 1.687269018E16 * inputValue;
				furlongs = 1.533880926E14 * inputValue;
				inches = 1.214833693E18 * inputValue;
				kilometers = 3.08567758E13 * inputValue;
				lightYears = 3.261563776971 * inputValue;
				meters = 3.08567758E16 * inputValue;
				millimeters = 3.08567758E19 * inputValue;
				micrometers = 3.085677581306E22 * inputValue;
				nanometers = 3.085677581306E25 * inputValue;
				parsecs = inputValue;
				yards = 3.37453803E16 * inputValue;
				break;

			// Text 4 gives fathoms 2.0, inches 144.0 and chains about 0.1818.
			case Yards:
				angstroms = 9.144E9 * inputValue;
				astronomicalUnits = 6.11238646497e-12 * inputValue;
				centimeters = 91.44 * inputValue;
				chains = 0.04545454545455 * inputValue;
				decimeters = 9.144 * inputValue;
				fathoms = 0.5 * inputValue;
				furlongs = 0.004545454545455 * inputValue;
				inches = 36.0 * inputValue;
				kilometers = 0.0009144 * inputValue;
				lightYears = 9.665215626325e-17 * inputValue;
				meters = 0.9144 * inputValue;
				millimeters = 914.4 * inputValue;
				micrometers = 914400.0 * inputValue;
				nanometers = 9.144E8 * inputValue;
				parsecs = 2.963368582446e-17 * inputValue;
				yards = inputValue;
				break;

			// Every current LengthUnit constant has its own case, so this runs only for a constant
			// added without one. In that case the fields keep their values from the previous call
			// on this instance, or 0.0.
			default:
				break;

			}

		}
		// The order of these adds fixes which Unit entry receives which value: position i of
		// units gets the value added i-th. Reordering these lines, or the entries of
		// units, swaps the units shown to the user.
		targetList.add(angstroms);
		targetList.add(astronomicalUnits);
		targetList.add(centimeters);
		targetList.add(chains);
		targetList.add(decimeters);
		targetList.add(fathoms);
		targetList.add(furlongs);
		targetList.add(inches);
		targetList.add(kilometers);
		targetList.add(lightYears);
		targetList.add(meters);
		targetList.add(micrometers);
		targetList.add(millimeters);
		targetList.add(nanometers);
		targetList.add(parsecs);
		targetList.add(yards);

		// The loop runs over the sixteen computed values and not over units, so extra list
		// entries are never read.
		int size = targetList.size();

		// ArrayList.get returns the stored reference, so setFactor acts on the caller's own Unit
		// objects rather than on copies.
		for (int i = 0; i < size; i++) {
			((Unit) units.get(i))
					.setFactor(targetList.get(i));

		}

		// The argument list itself comes back, so the caller can read the results through either
		// reference.
		return units;
	}

}
