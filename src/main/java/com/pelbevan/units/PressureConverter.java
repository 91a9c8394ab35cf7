/*
 * Converts one entered pressure into all fifteen pressure units and writes each value into the
 * matching Unit of a caller's list. The constructor keeps the entered text. convert parses it,
 * picks a switch case by the source unit, and fills fifteen result fields by multiplying the input
 * by fixed factors. It then copies those fields in PressureUnit order onto the first fifteen list
 * items. The fields are instance state, so their values persist between calls on the same
 * converter.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class PressureConverter extends BaseConverter {
	private Context context;
	/**
	 * Raw entered text, parsed on each call; non-numeric text makes Double.parseDouble throw
	 * NumberFormatException, and null text fails at the emptiness check.
	 */
	private String text;
	private double inputValue;
	/**
	 * One field per unit, starting at 0.0; every case assigns all fifteen, so after a parse they
	 * describe the same input, while empty text leaves whatever the last call, or the default 0.0,
	 * left in them.
	 */
	private double atmospheres;
	private double bars;
	private double centimetersOfWater;
	private double feetOfWater;
	private double inchesOfWater;
	private double kilogramForcePerSquareMeter;
	private double kilonewtonsPerSquareMeter;
	private double kilopascals;
	private double megapascals;
	private double newtonsPerSquareMeter;
	private double pascals;
	private double poundalsPerSquareFoot;
	private double tonsForcePerSquareInch;
	private double tonnesForcePerSquareMeter;
	private double torr;

	/**
	 * The activity is kept as context; the entered text is read only later by convert.
	 */
	public PressureConverter(HomeActivity home, String entered) {
		context = home;
		text = entered;
	}

	/**
	 * Changes the given list in place and returns that same list; result is only a local list of
	 * boxed Doubles.
	 */
	public ArrayList convert(Enum currentUnit, ArrayList units) {
		List result = new ArrayList();
		// The cast throws ClassCastException for any other enum type; a null unit passes the cast
		// but makes the switch throw NullPointerException, though only when the text is non-empty.
		PressureUnit unit = (PressureUnit) currentUnit;
		// The entered value is converted from the given unit into every
		// pressure unit; the results are stored in the units in enum order.

		if (!text.equalsIgnoreCase("")) {
			// inputValue is a field too, so it also keeps its last parsed value between calls.
			inputValue = Double.parseDouble(text);
			// Each case sets its own unit's field to the input unchanged and every other field to
			// the input times a fixed factor.
			switch (unit) {

			// Example: input 2 gives bars 2 × 1.01325 = 2.0265 and pascals 2 × 101325 = 202650.
			case Atmospheres:
				atmospheres = inputValue;
				bars = inputValue * 1.01325;
				centimetersOfWater = inputValue * 1033.227453;
				feetOfWater = inputValue * 33.898538;
				inchesOfWater = inputValue * 406.782462;
				kilogramForcePerSquareMeter = inputValue * 10332.274528;
				kilonewtonsPerSquareMeter = inputValue * 101.325;
				kilopascals = inputValue * 101.325;
				megapascals = inputValue * 0.101325;
				newtonsPerSquareMeter = inputValue * 101325;
				pascals = inputValue * 101325;
				poundalsPerSquareFoot =inputValue *  69968.097448;
				tonsForcePerSquareInch = inputValue * 0.007348;
				tonnesForcePerSquareMeter = inputValue * 10.332275;
				torr = inputValue * 760.0021;
				break;

			// Example: 3 bars gives kilopascals 300 and torr 3 × 750.063755 = 2250.191265.
			case Bars:
				bars=inputValue;
				atmospheres = inputValue * 0.986923;
				centimetersOfWater = inputValue * 1019.716213;
				feetOfWater = inputValue * 33.455256;
				inchesOfWater = inputValue * 401.463076;
				kilogramForcePerSquareMeter =inputValue * 10197.16213;
				kilonewtonsPerSquareMeter = inputValue * 100;
				kilopascals = inputValue * 100;
				megapascals = inputValue * 0.1;
				newtonsPerSquareMeter = inputValue *100000;
				pascals = inputValue * 100000;
				poundalsPerSquareFoot = inputValue * 69053.143299;
				tonsForcePerSquareInch = inputValue * 0.007252;
				tonnesForcePerSquareMeter = inputValue * 10.197162;
				torr = inputValue * 750.063755;
				break;

			// Example: 50 gives kilogramForcePerSquareMeter 500 and pascals 50 × 98.0665 =
			// 4903.325.
			case Centimeterswater:
				centimetersOfWater=inputValue;
				atmospheres = inputValue * 0.000968;
				bars = inputValue * 0.000981;
				feetOfWater = inputValue * 0.032808;
				inchesOfWater = inputValue * 0.393701;
				kilogramForcePerSquareMeter =inputValue *10;
				kilonewtonsPerSquareMeter = inputValue * 0.098067;
				kilopascals = inputValue * 0.098067;
				megapascals = inputValue * 0.000098;
				newtonsPerSquareMeter = inputValue * 98.0665;
				pascals = inputValue * 98.0665;
				poundalsPerSquareFoot =inputValue *  67.718001;
				tonsForcePerSquareInch = inputValue * 0.000007;
				tonnesForcePerSquareMeter = inputValue * 0.01;
				torr = inputValue * 0.735561;
				break;

			// Example: 2 gives inchesOfWater 24 and centimetersOfWater 60.96.
			case Feetofwater:
				feetOfWater=inputValue;
				atmospheres = inputValue * 0.0295;
				bars = inputValue * 0.029891;
				centimetersOfWater = inputValue * 30.48;
				inchesOfWater = inputValue * 12;
				kilogramForcePerSquareMeter =inputValue *304.8;
				kilonewtonsPerSquareMeter = inputValue * 2.989067;
				kilopascals = inputValue * 2.989067;
				megapascals =inputValue * 0.002989;
				newtonsPerSquareMeter = inputValue * 2989.06692;
				pascals = inputValue * 2989.06692;
				poundalsPerSquareFoot = inputValue * 2064.044664;
				tonsForcePerSquareInch =inputValue * 0.000217;
				tonnesForcePerSquareMeter = inputValue * 0.3048;
				torr = inputValue * 22.419908;
				break;

			// Example: 12 gives centimetersOfWater 30.48 but feetOfWater 12 × 0.083333 = 0.999996,
			// so rounded factors make round trips inexact.
			case Inchesofwater:
				inchesOfWater=inputValue;
				atmospheres = inputValue * 0.002458;
				bars =inputValue *  0.002491;
				centimetersOfWater = inputValue * 2.54;
				feetOfWater =inputValue *  0.083333;
				kilogramForcePerSquareMeter = inputValue * 25.4;
				kilonewtonsPerSquareMeter =  inputValue *0.249089;
				kilopascals = inputValue *  0.249089;
				megapascals = inputValue * 0.000249;
				newtonsPerSquareMeter = inputValue * 249.08891;
				pascals =  inputValue * 249.08891;
				poundalsPerSquareFoot = inputValue * 172.003722;
				tonsForcePerSquareInch = inputValue * 0.000018;
				tonnesForcePerSquareMeter = inputValue * 0.0254;
				torr = inputValue * 1.868326;
				break;

			// Example: 1000 gives pascals 9806.65 and tonnesForcePerSquareMeter 1.
			case Kilogramforcessqmeter:
				kilogramForcePerSquareMeter=inputValue;
				atmospheres = inputValue * 0.000097;
				bars =inputValue *  0.000098;
				centimetersOfWater = inputValue *  0.1;
				feetOfWater =inputValue *  0.003281;
				inchesOfWater = inputValue * 0.03937;
				kilonewtonsPerSquareMeter = inputValue * 0.009807;
				kilopascals = inputValue * 0.009807;
				megapascals = inputValue *  0.00000980665;
				newtonsPerSquareMeter =  inputValue * 9.80665;
				pascals = inputValue *9.80665;
				poundalsPerSquareFoot =inputValue * 6.7718;
				tonsForcePerSquareInch = inputValue * 0.0000007112;
				tonnesForcePerSquareMeter =inputValue *  0.001;
				torr =inputValue *0.073556;
				break;

			// This case and Kilopascals use the same factors, each setting the other's field equal
			// to the input; 5 gives pascals 5000 and bars 0.05.
			case Kilonewtonssqmeter:
				kilonewtonsPerSquareMeter=inputValue;
				atmospheres = inputValue * 0.009869;
				bars = inputValue * 0.01;
				centimetersOfWater = inputValue * 10.197162;
				feetOfWater =inputValue *  0.334553;
				inchesOfWater =inputValue *  4.014631;
				kilogramForcePerSquareMeter = inputValue *  101.971621;
				kilopascals = inputValue * 1;
				megapascals =inputValue * 0.001;
				newtonsPerSquareMeter = inputValue * 1000;
				pascals = inputValue *1000;
				poundalsPerSquareFoot =inputValue * 690.531433;
				tonsForcePerSquareInch = inputValue * 0.000073;
				tonnesForcePerSquareMeter = inputValue * 0.101972;
				torr = inputValue * 7.500638;
				break;

			// Same factors as Kilonewtonssqmeter above.
			case Kilopascals:
				kilopascals=inputValue;
				atmospheres = inputValue * 0.009869;
				bars =inputValue *  0.01;
				centimetersOfWater = inputValue * 10.197162;
				feetOfWater = inputValue *0.334553;
				inchesOfWater = inputValue *  4.014631;
				kilogramForcePerSquareMeter = inputValue * 101.971621;
				kilonewtonsPerSquareMeter =inputValue *  1;
				megapascals = inputValue * 0.001;
				newtonsPerSquareMeter = inputValue * 1000;
				pascals = inputValue *1000;
				poundalsPerSquareFoot = inputValue * 690.531433;
				tonsForcePerSquareInch = inputValue * 0.000073;
				tonnesForcePerSquareMeter = inputValue * 0.101972;
				torr =inputValue *  7.500638;
				break;

			// This constant fills the megapascals field; 0.5 gives bars 5 and pascals 500000.
			case Meganewtonssqmeter:
				megapascals=inputValue;
				atmospheres = inputValue * 9.869233 ;
				bars = inputValue * 10;
				centimetersOfWater =inputValue * 10197.16213;
				feetOfWater = inputValue *  334.552563;
				inchesOfWater = inputValue * 4014.63076;
				kilogramForcePerSquareMeter = inputValue * 101971.621298;
				kilonewtonsPerSquareMeter = inputValue * 1000;
				kilopascals =inputValue * 1000;
				newtonsPerSquareMeter = inputValue * 1000000;
				pascals = inputValue *1000000;
				poundalsPerSquareFoot = inputValue * 690531.432991;
				tonsForcePerSquareInch = inputValue * 0.072519;
				tonnesForcePerSquareMeter = inputValue * 101.971621;
				torr = inputValue * 7500.637554;
				break;

			// This case and Pascals share their factors; 100000 gives bars 1 and kilopascals 100.
			case Newtonssqmeter:
				newtonsPerSquareMeter = inputValue;
				atmospheres =inputValue * 0.0000098692;
				bars =inputValue * 0.00001;
				centimetersOfWater =inputValue * 0.010197;
				feetOfWater =inputValue *  0.000335;
				inchesOfWater =inputValue *  0.004015;
				kilogramForcePerSquareMeter =inputValue * 0.101972;
				kilonewtonsPerSquareMeter =inputValue * 0.001;
				kilopascals =inputValue * 0.001;
				megapascals = inputValue * 0.000001;
				pascals =inputValue *1;
				poundalsPerSquareFoot = inputValue * 0.690531;
				tonsForcePerSquareInch =inputValue * 0.00000007252;
				tonnesForcePerSquareMeter =inputValue * 0.000102;
				torr = inputValue * 0.007501;
				break;

			case Pascals:
				pascals=inputValue;
				atmospheres = inputValue * 0.0000098692;
				bars= inputValue * 0.00001;
				centimetersOfWater = inputValue * 0.010197;
				feetOfWater = inputValue *  0.000335;
				inchesOfWater = inputValue * 0.004015;
				kilogramForcePerSquareMeter = inputValue * 0.101972;
				kilonewtonsPerSquareMeter = inputValue * 0.001;
				kilopascals = inputValue * 0.001;
				megapascals = inputValue * 0.000001;
				newtonsPerSquareMeter =inputValue * 1;
				poundalsPerSquareFoot =inputValue *  0.690531;
				tonsForcePerSquareInch = inputValue * 0.00000007252;
				tonnesForcePerSquareMeter = inputValue * 0.000102;
				torr = inputValue * 0.007501;
				break;

			// Example: 10 gives pascals 14.4816 and tonsForcePerSquareInch 10 × 0.0000001 =
			// 0.000001.
			case Poundalssqfoot:
				poundalsPerSquareFoot=inputValue;
				atmospheres =inputValue * 0.000014;
				bars = inputValue *0.000014;
				centimetersOfWater = inputValue * 0.014767;
				feetOfWater = inputValue * 0.000484;
				inchesOfWater =inputValue *  0.005814;
				kilogramForcePerSquareMeter = inputValue * 0.147671;
				kilonewtonsPerSquareMeter = inputValue * 0.001448;
				kilopascals = inputValue * 0.001448;
				megapascals = inputValue * 0.0000014;
				newtonsPerSquareMeter =inputValue * 1.44816;
				pascals = inputValue * 1.44816;
				tonsForcePerSquareInch =inputValue * 0.0000001;
				tonnesForcePerSquareMeter = inputValue * 0.000148;
				torr = inputValue * 0.010862;
				break;

			// Example: 2 gives megapascals 27.579 and pascals 27579000.
			case TonsUSforcesqinch:
				tonsForcePerSquareInch=inputValue;
				atmospheres =inputValue * 136.091784;
				bars =inputValue * 137.895;
				centimetersOfWater = inputValue * 140613.767189;
				feetOfWater =inputValue *   4613.312572;
				inchesOfWater =inputValue *  55359.750862;
				kilogramForcePerSquareMeter =inputValue * 1406137.671886;
				kilonewtonsPerSquareMeter =inputValue * 13789.5;
				kilopascals =inputValue * 13789.5;
				megapascals = inputValue * 13.7895;
				newtonsPerSquareMeter =inputValue * 13789500;
				pascals = inputValue *13789500;
				poundalsPerSquareFoot = inputValue * 9522083.195227;
				tonnesForcePerSquareMeter = inputValue * 1406.137672;
				torr =inputValue * 103430.041554;
				break;

			// Example: 1 gives kilogramForcePerSquareMeter 1000 and centimetersOfWater 100.
			case Tonnesforcesqmeter:
				tonnesForcePerSquareMeter=inputValue;
				atmospheres = inputValue * 0.096784;
				bars = inputValue * 0.098067;
				centimetersOfWater = inputValue * 100;
				feetOfWater = inputValue * 3.28084;
				inchesOfWater =inputValue *39.370079;
				kilogramForcePerSquareMeter =inputValue *  1000;
				kilonewtonsPerSquareMeter = inputValue *  9.80665;
				kilopascals =inputValue *  9.80665;
				megapascals =inputValue * 0.009807;
				newtonsPerSquareMeter =inputValue * 9806.65;
				pascals = inputValue * 9806.65;
				poundalsPerSquareFoot = inputValue *   6771.800077;
				tonsForcePerSquareInch =inputValue * 0.000711;
				torr = inputValue * 73.556127;
				break;

			// Example: 760 gives pascals 760 × 133.322 = 101324.72 and kilopascals 101.32472.
			case TorrmmHg0C:
				torr=inputValue;
				atmospheres = inputValue * 0.001316;
				bars = inputValue * 0.001333;
				centimetersOfWater = inputValue * 1.359506;
				feetOfWater =inputValue * 0.044603;
				inchesOfWater = inputValue * 0.535239;
				kilogramForcePerSquareMeter =inputValue * 13.59506;
				kilonewtonsPerSquareMeter =inputValue * 0.133322;
				kilopascals =inputValue * 0.133322;
				megapascals =inputValue * 0.000133;
				newtonsPerSquareMeter =inputValue *133.322;
				pascals =inputValue * 133.322;
				poundalsPerSquareFoot = inputValue * 92.063032;
				tonsForcePerSquareInch = inputValue * 0.000009669;
				tonnesForcePerSquareMeter =inputValue * 0.013595;
				break;
			// Every current PressureUnit constant has a case above; a constant without one would
			// land here and keep the previous field values.
			default:
				break;
			}
		}

		// The add order must match both PressureUnit and the order of Unit items in the caller's
		// list, since the loop pairs them by index; each double is autoboxed to a Double.
		result.add(atmospheres);
		result.add(bars);
		result.add(centimetersOfWater);
		result.add(feetOfWater);
		result.add(inchesOfWater);
		result.add(kilogramForcePerSquareMeter);
		result.add(kilonewtonsPerSquareMeter);
		result.add(kilopascals);
		result.add(megapascals);
		result.add(newtonsPerSquareMeter);
		result.add(pascals);
		result.add(poundalsPerSquareFoot);
		result.add(tonsForcePerSquareInch);
		result.add(tonnesForcePerSquareMeter);
		result.add(torr);

		// size is always 15, so units needs at least fifteen Unit items or get throws
		// IndexOutOfBoundsException; items past the fifteenth keep their factors.
		int size = result.size();
		for (int i = 0; i < size; i++) {
			((Unit) units.get(i)).setFactor((Double) result.get(i));
		}
		return units;

		
	}
}
