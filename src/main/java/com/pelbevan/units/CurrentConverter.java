/*
 * Converts one electric-current value, supplied as text when the object is built, into sixteen
 * current units and writes each result onto a list of Unit rows by position. The caller builds it
 * with the entered text, then calls convert with the unit that text is measured in and the row
 * list. convert parses the text and fills one double field per target unit from that source unit's
 * table of multipliers. It then copies those fields into the rows by index. The fields persist
 * across calls on the same instance, so the text stays fixed while the source unit may change
 * between calls.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class CurrentConverter extends BaseConverter {

	private Context context;
	private String text;
	/**
	 * Parsed form of text; rewritten on each convert call where text is non-empty.
	 */
	private double inputValue;
	/**
	 * One result field per target unit, named after the unit; each holds the value from the latest
	 * convert call and starts at 0.0, which is what the rows receive when text is empty.
	 */
	private double abamere;
	private double ampere;
	private double biot;
	private double centiampere;
	private double coulombPerSecond;
	private double emuOfCurrent;
	private double teraampere;
	private double wattPerVolt;
	private double gaussianElectricCurrent;
	private double gilbert;
	private double kiloampere;
	private double megaampere;
	private double milliampere;
	private double picoampere;
	private double voltPerOhm;
	private double weberPerHenry;

	/**
	 * Stores the activity as the Context and keeps the raw text; nothing is parsed here, so
	 * malformed text only fails later inside convert.
	 */
	public CurrentConverter(HomeActivity homeActivity, String text) {
		context = homeActivity;
		this.text = text;
	}

	/**
	 * Takes the source unit as a raw Enum, which must be an ElectricCurrentUnit, and a raw list
	 * whose first sixteen elements must be Unit rows in enum order; returns that same list after
	 * setting each row's factor. Example: source Ampere with text "2" gives the row at index 12
	 * (milliampere) 2000 and the row at index 10 (kiloampere) 0.002.
	 */
	@Override
	public ArrayList convert(Enum e, ArrayList units) {

		// Collects the sixteen results in a fixed order so that index i lines up with the i-th row
		// of units.
		List<Double> factors = new ArrayList<Double>();

		// Any other enum type throws ClassCastException here, before any parsing.
		ElectricCurrentUnit current = (ElectricCurrentUnit) e;

		// Empty text skips parsing and the switch, so the rows get whatever the fields already
		// hold: 0.0 on a fresh instance. Text of only spaces is not empty, so it reaches
		// parseDouble and throws NumberFormatException there, as does any non-numeric text.
		if (!text.equalsIgnoreCase("")) {
			inputValue = Double.parseDouble(text);

			// Each case gives the source unit's own field the raw input and sets the other fields
			// to the input times a fixed multiplier from that unit to the target.
			switch (current) {
			// 1 abampere maps to 10 amperes, 1000 centiamperes and 0.01 kiloamperes, so input 3
			// gives ampere 30 and kiloampere 0.03.
			case Abampere:
				abamere = inputValue;
				ampere = inputValue * 10;
				biot = inputValue * 1;
				centiampere = inputValue * 1000;
				coulombPerSecond = inputValue * 10;
				emuOfCurrent = inputValue * 1;
				// A multiplier of 0 makes the field 0.0 for any finite input; NaN or Infinity,
				// which parseDouble accepts, give NaN here instead.
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 10;
				gaussianElectricCurrent = inputValue * 29979245368.4314;
				gilbert = inputValue * 12.566371;
				kiloampere = inputValue * 0.01;
				weberPerHenry = inputValue * 10;
				megaampere = inputValue * 0.00001;
				milliampere = inputValue * 10000;
				picoampere = inputValue * 10000000000000.000;
				voltPerOhm = inputValue * 10;

				break;
			// Ampere carries the plain SI multiples: kilo 0.001, mega 0.000001, milli 1000, pico
			// 1e12. Input 2 gives milliampere 2000 and picoampere 2e12.
			case Ampere:
				ampere = inputValue;
				abamere = inputValue * 0.1;
				biot = inputValue * 0.1;
				centiampere = inputValue * 100;
				coulombPerSecond = inputValue * 1;
				emuOfCurrent = inputValue * 0.1;
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 1;
				gaussianElectricCurrent = inputValue * 2997924536.84314;
				gilbert = inputValue * 1.256637;
				kiloampere = inputValue * 0.001;
				weberPerHenry = inputValue * 1;
				megaampere = inputValue * 0.000001;
				milliampere = inputValue * 1000;
				picoampere = inputValue * 1000000000000.000;
				voltPerOhm = inputValue * 1;
				break;
			// Biot uses the same multipliers as Abampere and EMUofcurrent, so those three sources
			// produce identical rows for the same input.
			case Biot:
				biot = inputValue;
				abamere = inputValue * 1;
				ampere = inputValue * 10.0;
				centiampere = inputValue * 1000;
				coulombPerSecond = inputValue * 10.0;
				emuOfCurrent = inputValue * 1.0;
				teraampere = inputValue * 0.0;
				wattPerVolt = inputValue * 10.0;
				gaussianElectricCurrent = inputValue * 29979245368.4314;
				gilbert = inputValue * 12.566371;
				kiloampere = inputValue * 0.01;
				weberPerHenry = inputValue * 10.0;
				megaampere = inputValue * 0.00001;
				milliampere = inputValue * 10000.0;
				picoampere = inputValue * 10000000000000.0;
				voltPerOhm = inputValue * 10.0;

				break;
			case Centiampere:

				centiampere = inputValue;
				abamere = inputValue * 0.001;
				ampere = inputValue * 0.01;
				biot = inputValue * 0.001;
				coulombPerSecond = inputValue * 0.01;
				emuOfCurrent = inputValue * 0.001;
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 0.01;
				gaussianElectricCurrent = inputValue * 29979245.368431;
				gilbert = inputValue * 0.012566;
				kiloampere = inputValue * 0.00001;
				weberPerHenry = inputValue * 0.01;
				megaampere = inputValue * 0.00000001;
				milliampere = inputValue * 10.0;
				picoampere = inputValue * 10000000000.000;
				voltPerOhm = inputValue * 0.01;

				break;
			// Coulombpersecond, Wattpervolt, Voltperohm and Weberperhenry use the same multipliers
			// as Ampere, so each of these sources yields the same numbers in the other fields.
			case Coulombpersecond:

				coulombPerSecond = inputValue;
				abamere = inputValue * 0.1;
				ampere = inputValue * 1;
				biot = inputValue * 0.1;
				centiampere = inputValue * 100;
				emuOfCurrent = inputValue * 0.1;
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 1;
				gaussianElectricCurrent = inputValue * 2997924536.84314;
				gilbert = inputValue * 1.256637;
				kiloampere = inputValue * 0.001;
				weberPerHenry = inputValue * 1;
				megaampere = inputValue * 0.000001;
				milliampere = inputValue * 1000;
				picoampere = inputValue * 1000000000000.000;
				voltPerOhm = inputValue * 1;

				break;
			case EMUofcurrent:
				emuOfCurrent = inputValue;
				abamere = inputValue * 1;
				ampere = inputValue * 10;
				biot = inputValue * 1;
				centiampere = inputValue * 1000;
				coulombPerSecond = inputValue * 10;
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 10;
				gaussianElectricCurrent = inputValue * 29979245368.4314;
				gilbert = inputValue * 12.566371;
				kiloampere = inputValue * 0.01;
				weberPerHenry = inputValue * 10;
				megaampere = inputValue * 0.00001;
				milliampere = inputValue * 10000;
				picoampere = inputValue * 10000000000000.000;
				voltPerOhm = inputValue * 10;
				break;
			// Multipliers here reach 1e24 (picoampere), so inputs above about 1.8e284 overflow
			// that field to Infinity while the smaller targets stay finite. Input 2 gives ampere
			// 2e12 and kiloampere 2e9.
			case Teraampere:
				teraampere = inputValue;
				abamere = inputValue * 100000000000.000;
				ampere = inputValue * 1000000000000.000;
				biot = inputValue * 100000000000.0;
				centiampere = inputValue * 100000000000000.0;
				coulombPerSecond = inputValue * 1000000000000.0;
				emuOfCurrent = inputValue * 100000000000.000;
				wattPerVolt = inputValue * 1000000000000.000;
				gaussianElectricCurrent = inputValue * 2997924530000000000000.0;
				gilbert = inputValue * 1256637054265.81;
				kiloampere = inputValue * 1000000000;
				weberPerHenry = inputValue * 1000000000000.000;
				megaampere = inputValue * 1000000;
				milliampere = inputValue * 1000000000000000.000;
				picoampere = inputValue * 1000000000000000000000000.0;
				voltPerOhm = inputValue * 1000000000000.0;
				break;

			case Wattpervolt:

				wattPerVolt = inputValue;
				abamere = inputValue * 0.1;
				ampere = inputValue * 1;
				biot = inputValue * 0.1;
				centiampere = inputValue * 100;
				coulombPerSecond = inputValue * 1;
				emuOfCurrent = inputValue * 0.1;
				teraampere = inputValue * 0;
				gaussianElectricCurrent = inputValue * 2997924536.84314;
				gilbert = inputValue * 1.256637;
				kiloampere = inputValue * 0.001;
				weberPerHenry = inputValue * 1;
				megaampere = inputValue * 0.000001;
				milliampere = inputValue * 1000;
				picoampere = inputValue * 1000000000000.0;
				voltPerOhm = inputValue * 1;
				break;

			// These multipliers are small: input 1e10 gives ampere 3 and picoampere 3.335641e12,
			// while kiloampere and megaampere are multiplied by 0.
			case Gaussianelectriccurrent:
				gaussianElectricCurrent = inputValue;
				abamere = inputValue * 0.00000000003;
				ampere = inputValue * 0.0000000003;
				biot = inputValue * 0.00000000003;
				centiampere = inputValue * 0.000000033;
				coulombPerSecond = inputValue * 0.0000000003;
				emuOfCurrent = inputValue * 0.00000000003;
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 0.0000000003;
				gilbert = inputValue * 0.0000000004;
				kiloampere = inputValue * 0;
				weberPerHenry = inputValue * 0.0000000003;
				megaampere = inputValue * 0;
				milliampere = inputValue * 0.0000003;
				picoampere = inputValue * 333.5641;
				voltPerOhm = inputValue * 0.0000000003;
				break;
			// Input 10 gives ampere 7.95775 and milliampere 7957.7472.
			case Gilbert:

				gilbert = inputValue;
				abamere = inputValue * 0.079577;
				ampere = inputValue * 0.795775;
				biot = inputValue * 0.079577;
				centiampere = inputValue * 79.577472;
				coulombPerSecond = inputValue * 0.795775;
				emuOfCurrent = inputValue * 0.079577;
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 0.795775;
				gaussianElectricCurrent = inputValue * 2385672558.88748;
				kiloampere = inputValue * 0.000796;
				weberPerHenry = inputValue * 0.795775;
				megaampere = inputValue * 0.000001;
				milliampere = inputValue * 795.774720;
				picoampere = inputValue * 795774720000.000;
				voltPerOhm = inputValue * 0.795775;
				break;
			// Input 3 gives ampere 3000, megaampere 0.003 and teraampere 3e-9.
			case Kiloampere:
				kiloampere = inputValue;
				abamere = inputValue * 100.0;
				ampere = inputValue * 1000.0;
				biot = inputValue * 100.0;
				centiampere = inputValue * 100000.0;
				coulombPerSecond = inputValue * 1000.0;
				emuOfCurrent = inputValue * 100.0;
				teraampere = inputValue * 0.000000001;
				wattPerVolt = inputValue * 1000.0;
				gaussianElectricCurrent = inputValue * 2997924536843.14;
				gilbert = inputValue * 1256.637054;
				weberPerHenry = inputValue * 1000.000;
				megaampere = inputValue * 0.001;
				milliampere = inputValue * 1000000.0;
				picoampere = inputValue * 1000000000000000.0;
				voltPerOhm = inputValue * 1000.0;

				break;
			case Weberperhenry:
				weberPerHenry = inputValue;
				abamere = inputValue * 0.1;
				ampere = inputValue * 1.0;
				biot = inputValue * 0.1;
				centiampere = inputValue * 100.0;
				coulombPerSecond = inputValue * 1.0;
				emuOfCurrent = inputValue * 0.1;
				teraampere = inputValue * 0.0;
				wattPerVolt = inputValue * 1.0;
				gaussianElectricCurrent = inputValue * 2997924536.84314;
				gilbert = inputValue * 1.256637;
				kiloampere = inputValue * 0.001;
				megaampere = inputValue * 0.000001;
				milliampere = inputValue * 1000.0;
				picoampere = inputValue * 1000000000000.000;
				voltPerOhm = inputValue * 1.0;
				break;
			// Input 2 gives kiloampere 2000 and ampere 2e6.
			case Megaampere:
				megaampere = inputValue;
				abamere = inputValue * 100000;
				ampere = inputValue * 1000000.0;
				biot = inputValue * 100000;
				centiampere = inputValue * 100000000;
				coulombPerSecond = inputValue * 1000000.0;
				emuOfCurrent = inputValue * 100000;
				teraampere = inputValue * 0.000001;
				wattPerVolt = inputValue * 1000000.0;
				gaussianElectricCurrent = inputValue * 2997924530000000.0;
				gilbert = inputValue * 1256637.054266;
				kiloampere = inputValue * 1000;
				weberPerHenry = inputValue * 1000000.0;
				milliampere = inputValue * 1000000000.000;
				picoampere = inputValue * 1000000000000000000.0;
				voltPerOhm = inputValue * 1000000.0;
				break;
			// Input 500 gives ampere 0.5 and centiampere 50.
			case Milliampere:
				milliampere = inputValue;
				abamere = inputValue * 0.0001;
				ampere = inputValue * 0.001;
				biot = inputValue * 0.0001;
				centiampere = inputValue * 0.1;
				coulombPerSecond = inputValue * 0.001;
				emuOfCurrent = inputValue * 0.0001;
				teraampere = inputValue * 0.0;
				wattPerVolt = inputValue * 0.001;
				gaussianElectricCurrent = inputValue * 2997924.536843;
				gilbert = inputValue * 0.001257;
				kiloampere = inputValue * 0.000001;
				weberPerHenry = inputValue * 0.001;
				megaampere = inputValue * 0.000000001;
				picoampere = inputValue * 1000000000.000;
				voltPerOhm = inputValue * 0.001;
				break;
			// Only centiampere, gaussianElectricCurrent and milliampere get a nonzero multiplier
			// here, so every other target field becomes 0.0; input 1e9 gives milliampere 1 and
			// centiampere 0.1.
			case Picoampere:
				picoampere = inputValue;
				abamere = inputValue * 0.0;
				ampere = inputValue * 0.0;
				biot = inputValue * 0.0;
				centiampere = inputValue * 0.0000000001;
				coulombPerSecond = inputValue * 0.0;
				emuOfCurrent = inputValue * 0.0;
				teraampere = inputValue * 0.0;
				wattPerVolt = inputValue * 0.0;
				gaussianElectricCurrent = inputValue * 0.002998;
				gilbert = inputValue * 0.0;
				kiloampere = inputValue * 0.0;
				weberPerHenry = inputValue * 0.0;
				megaampere = inputValue * 0.0;
				milliampere = inputValue * 0.000000001;
				voltPerOhm = inputValue * 0.0;
				break;
			case Voltperohm:

				voltPerOhm = inputValue;
				abamere = inputValue * 0.1;
				ampere = inputValue * 1;
				biot = inputValue * 0.1;
				centiampere = inputValue * 100;
				coulombPerSecond = inputValue * 1;
				emuOfCurrent = inputValue * 0.1;
				teraampere = inputValue * 0;
				wattPerVolt = inputValue * 1;
				gaussianElectricCurrent = inputValue * 2997924536.84314;
				gilbert = inputValue * 1.256637;
				kiloampere = inputValue * 0.001;
				weberPerHenry = inputValue * 1;
				megaampere = inputValue * 0.000001;
				milliampere = inputValue * 1000;
				picoampere = inputValue * 1000000000000.0;
				break;

			}

		}

		// This order must match both the enum order and the row order in units, from index 0
		// abamere to index 15 weberPerHenry. Reordering either side shows values under the wrong
		// unit without any error.
		factors.add(abamere);
		factors.add(ampere);
		factors.add(biot);
		factors.add(centiampere);
		factors.add(coulombPerSecond);
		factors.add(emuOfCurrent);
		factors.add(teraampere);
		factors.add(wattPerVolt);
		factors.add(gaussianElectricCurrent);
		factors.add(gilbert);
		factors.add(kiloampere);
		factors.add(megaampere);
		factors.add(milliampere);
		factors.add(picoampere);
		factors.add(voltPerOhm);
		factors.add(weberPerHenry);

		// The loop runs over the sixteen factors, not over units. A list shorter than sixteen
		// throws IndexOutOfBoundsException, and rows past index 15 are left untouched. A non-Unit
		// element throws ClassCastException.
		for (int i = 0, size = factors.size(); i < size; i++) {
			((Unit) units.get(i)).setFactor(factors.get(i));

		}

		// The same list object comes back, so callers holding the original reference see the new
		// factors without using the return value.
		return units;

	}

}
