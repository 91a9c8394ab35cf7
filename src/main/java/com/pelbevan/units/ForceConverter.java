/*
 * Turns one typed force amount into its value in each of twelve force units and stores those
 * values as factors on a caller's list of Unit entries. The constructor only keeps the raw text.
 * convert parses it, picks the source unit's row of fixed multipliers, fills twelve per-unit
 * fields, then copies them in a fixed order onto the list. inputText is private and is set only in
 * the constructor, so an object built with empty text never parses anything and always hands back
 * 0.0 for all twelve factors.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class ForceConverter extends BaseConverter {
	
	private Context context;
	private String inputText;
	/**
	 * Parsed copy of inputText; it is assigned only when the text is non-empty.
	 */
	private double inputValue;
	/**
	 * There is one field per target unit. The chosen case overwrites all twelve, and they keep
	 * their default 0.0 when the text is empty.
	 */
	private double sthenValue;
	private double tonneForceValue;
	private double tonForceUKValue;
	private double tonForceUSValue;
	private double dynesValue;
	private double kilogramForceValue;
	private double kilonewtonValue;
	private double kipValue;
	private double meganewtonValue;
	private double newtonValue;
	private double poundForceValue;
	private double poundalValue;
	
	
	
	/**
	 * Only stores its arguments; nothing is parsed here, so bad text first fails inside convert.
	 */
	public ForceConverter(HomeActivity context, String inputText) {
		this.context = context;
		this.inputText = inputText;
	}
	
/**
 * unit must be a ForceUnit or the cast throws ClassCastException. unitList must hold at least twelve
 * Unit objects in ForceUnit declaration order. It is updated in place and returned; entries past
 * the twelfth are left untouched.
 */
public ArrayList convert(Enum unit, ArrayList unitList) {
		
		// Collects the twelve results in ForceUnit declaration order, which is the order unitList
		// is indexed by.
		List<Double> tempList = new ArrayList<Double>();
		ForceUnit forceUnit = (ForceUnit) unit;

		// A null inputText throws NullPointerException here. An empty string skips both parsing
		// and the switch.
		if (!(this.inputText.equalsIgnoreCase(""))) {
			// Throws NumberFormatException for text Double cannot parse, before any field is
			// changed.
			this.inputValue = Double.parseDouble(this.inputText);

			// Each case sets the source unit's own field to the input and every other field to the
			// input times a fixed factor. For example, Newtons with 10 gives kilonewtonValue 0.01
			// and poundForceValue 2.24809.
			switch (forceUnit) {

			case Dynes:
				// Dynes TO Kilograms-force
				this.dynesValue = this.inputValue;
				// Example: 100000 dynes gives newtonValue 1 and sthenValue 0.001.
				this.kilogramForceValue = this.inputValue * 0.000001;
				this.kilonewtonValue = this.inputValue * 0.00000001;
				this.kipValue = this.inputValue * 0.000000002;
				this.meganewtonValue = this.inputValue * 0.00000000001;
				this.newtonValue = this.inputValue * 0.00001;
				this.poundForceValue = this.inputValue * 0.000002;
				this.poundalValue = this.inputValue * 0.000072;
				this.sthenValue = this.inputValue * 0.00000001;
				this.tonneForceValue = this.inputValue * 0.000000001;
				this.tonForceUKValue = this.inputValue * 0.000000001;
				this.tonForceUSValue = this.inputValue * 0.000000001;
				break;
			case Kilogramsforce:
				// Kilograms-force TO Dynes
				this.dynesValue = this.inputValue * 980665;
				this.kilogramForceValue = this.inputValue;
				this.kilonewtonValue = this.inputValue * 0.009807;
				this.kipValue = this.inputValue * 0.002205;
				this.meganewtonValue = this.inputValue * 0.00001;
				this.newtonValue = this.inputValue * 9.80665;
				this.poundForceValue = this.inputValue * 2.204623;
				this.poundalValue = this.inputValue * 70.931612;
				this.sthenValue = this.inputValue * 0.009807;
				this.tonneForceValue = this.inputValue * 0.001;
				this.tonForceUKValue = this.inputValue * 0.000984;
				this.tonForceUSValue = this.inputValue * 0.001102;
				break;
			case Kilonewtons:
				// kilonewton TO Dynes
				this.dynesValue = this.inputValue * 100000000;
				this.kilogramForceValue = this.inputValue * 101.971621;
				this.kilonewtonValue = this.inputValue;
				this.kipValue = this.inputValue * 0.224809;
				this.meganewtonValue = this.inputValue * 0.001;
				this.newtonValue = this.inputValue * 1E3;
				this.poundForceValue = this.inputValue * 224.808943;
				this.poundalValue = this.inputValue * 7233.011464;
				// This row treats one sthène as one kilonewton, and the Sthène case below repeats
				// the same factors with the roles swapped.
				this.sthenValue = this.inputValue;
				this.tonneForceValue = this.inputValue * 0.101972;
				this.tonForceUKValue = this.inputValue * 0.100361;
				this.tonForceUSValue = this.inputValue * 0.112404;
				break;
			case Kips:
				// kips force 1 TO 4.448222e8Dynes
				this.dynesValue = this.inputValue * 4.448222e8;
				this.kilogramForceValue = this.inputValue * 453.592409;
				this.kilonewtonValue = this.inputValue * 4.448222;
				this.kipValue = this.inputValue;
				this.meganewtonValue = this.inputValue * 0.004448;
				this.newtonValue = this.inputValue * 4448.222;
				this.poundForceValue = this.inputValue * 1000.000086;
				this.poundalValue = this.inputValue * 32174.040722;
				this.sthenValue = this.inputValue * 4.448222;
				this.tonneForceValue = this.inputValue * 0.453592;
				this.tonForceUKValue = this.inputValue * 0.446429;
				// Example: 3 kips gives tonForceUSValue 1.5 and poundForceValue 3000.000258.
				this.tonForceUSValue = this.inputValue * 0.5;
				break;
			case Meganewtons:
				// megaNewton TO Dynes
				this.dynesValue = this.inputValue * 9.999999999999998E10;
				this.kilogramForceValue = this.inputValue * 101971.621298;
				this.kilonewtonValue = this.inputValue * 1E3;
				this.kipValue = this.inputValue * 224.808924;
				this.meganewtonValue = this.inputValue;
				this.newtonValue = this.inputValue * 1E6;
				this.poundForceValue = this.inputValue * 224808.9431;
				this.poundalValue = this.inputValue * 7233011.464323;
				this.sthenValue = this.inputValue * 1E3;
				this.tonneForceValue = this.inputValue * 101.971621;
				this.tonForceUKValue = this.inputValue * 100.361135;
				this.tonForceUSValue = this.inputValue * 112.404472;
				break;
			case Newtons:
				// newton TO Dynes
				this.dynesValue = this.inputValue * 100000;
				this.kilogramForceValue = this.inputValue * 0.101972;
				this.kilonewtonValue = this.inputValue * 0.001;
				this.kipValue = this.inputValue * 0.000225;
				this.meganewtonValue = this.inputValue * 0.000001;
				this.newtonValue = this.inputValue;
				this.poundForceValue = this.inputValue * 0.224809;
				this.poundalValue = this.inputValue * 7.233011;
				this.sthenValue = this.inputValue * 0.001;
				this.tonneForceValue = this.inputValue * 0.000102;
				this.tonForceUKValue = this.inputValue * 0.0001;
				this.tonForceUSValue = this.inputValue * 0.000112;
				break;
			case Poundsforce:
				// poundforce TO Dynes
				this.dynesValue = this.inputValue * 444822.161526;
				this.kilogramForceValue = this.inputValue * 0.453592;
				this.kilonewtonValue = this.inputValue * 0.004448;
				this.kipValue = this.inputValue * 0.001;
				this.meganewtonValue = this.inputValue * 0.000004;
				this.newtonValue = this.inputValue * 4.448222;
				this.poundForceValue = this.inputValue;
				this.poundalValue = this.inputValue * 32.174038;
				this.sthenValue = this.inputValue * 0.004448;
				this.tonneForceValue = this.inputValue * 0.000454;
				this.tonForceUKValue = this.inputValue * 0.000446;
				this.tonForceUSValue = this.inputValue * 0.0005;
				break;
			case Poundals:
				// poundals force TO Dynes
				this.dynesValue = this.inputValue * 13825.5;
				this.kilogramForceValue = this.inputValue * 0.014098;
				this.kilonewtonValue = this.inputValue * 0.000138;
				this.kipValue = this.inputValue * 0.000031;
				this.meganewtonValue = this.inputValue * 0.0000001;
				this.newtonValue = this.inputValue * 0.138255;
				this.poundForceValue = this.inputValue * 0.031081;
				this.poundalValue = this.inputValue;
				this.sthenValue = this.inputValue * 0.000138;
				this.tonneForceValue = this.inputValue * 0.000014;
				this.tonForceUKValue = this.inputValue * 0.000014;
				this.tonForceUSValue = this.inputValue * 0.000016;
				break;

			case Sthène:
				// sthène TO Dynes
				this.dynesValue = this.inputValue * 100000000;
				this.kilogramForceValue = this.inputValue * 101.971621;
				this.kilonewtonValue = this.inputValue * 1;
				this.kipValue = this.inputValue * 0.224809;
				this.meganewtonValue = this.inputValue * 0.001;
				this.newtonValue = this.inputValue * 1E3;
				this.poundForceValue = this.inputValue * 224.808943;
				this.poundalValue = this.inputValue * 7233.011464;
				this.sthenValue = this.inputValue;
				this.tonneForceValue = this.inputValue * 0.101972;
				this.tonForceUKValue = this.inputValue * 0.100361;
				this.tonForceUSValue = this.inputValue * 0.112404;
				break;
			// Example: 2 tonnes-force gives kilogramForceValue 2000 and newtonValue 19613.3.
			case Tonnesforce:
				// Tonnes of force TO Dynes
				this.dynesValue = this.inputValue * 980665000;
				this.kilogramForceValue = this.inputValue * 1E3;
				this.kilonewtonValue = this.inputValue * 9.80665;
				this.kipValue = this.inputValue * 2.204622;
				this.meganewtonValue = this.inputValue * 0.009807;
				this.newtonValue = this.inputValue * 9806.65;
				this.poundForceValue = this.inputValue * 2204.622622;
				this.poundalValue = this.inputValue * 70931.611877;
				this.sthenValue = this.inputValue * 9.80665;
				this.tonneForceValue = this.inputValue;
				this.tonForceUKValue = this.inputValue * 0.984207;
				this.tonForceUSValue = this.inputValue * 1.102311;
				break;
			case TonsforceUK:
				// tone-force UK TO Dynes
				this.dynesValue = this.inputValue * 996401641.818352;
				this.kilogramForceValue = this.inputValue * 1016.046909;
				this.kilonewtonValue = this.inputValue * 9.964016;
				this.kipValue = this.inputValue * 2.24;
				this.meganewtonValue = this.inputValue * 0.009964;
				this.newtonValue = this.inputValue * 9964.016418;
				// Example: 1 UK ton-force gives 2240 pounds-force and 1.12 US tons-force.
				this.poundForceValue = this.inputValue * 2240;
				this.poundalValue = this.inputValue * 72069.844983;
				this.sthenValue = this.inputValue * 9.964016;
				this.tonneForceValue = this.inputValue * 1.016047;
				this.tonForceUKValue = this.inputValue;
				this.tonForceUSValue = this.inputValue * 1.12;
				break;
			case TonsforceUS:
				// Tone-force US TO Dynes
				this.dynesValue = this.inputValue * 889644323.0521;
				this.kilogramForceValue = this.inputValue * 907.18474;
				this.kilonewtonValue = this.inputValue * 8.896443;
				this.kipValue = this.inputValue * 2.0;
				this.meganewtonValue = this.inputValue * 0.008896;
				this.newtonValue = this.inputValue * 8896.443231;
				// Example: 1 US ton-force gives 2000 pounds-force, 2.0 kips and 0.892857 UK
				// tons-force.
				this.poundForceValue = this.inputValue * 2000;
				this.poundalValue = this.inputValue * 64348.075878;
				this.sthenValue = this.inputValue * 8.896443;
				this.tonneForceValue = this.inputValue * 0.907185;
				this.tonForceUKValue = this.inputValue * 0.892857;
				this.tonForceUSValue = this.inputValue;
				break;

			// Every ForceUnit constant has a case above, so this branch is not reached for a
			// non-null unit.
			default:
				break;
			}

		}
		// The append order must stay Dynes through TonsforceUS to line up with ForceUnit. Swapping
		// two adds would put a value on the wrong Unit.
		tempList.add(this.dynesValue);
		tempList.add(this.kilogramForceValue);
		tempList.add(this.kilonewtonValue);
		tempList.add(this.kipValue);
		tempList.add(this.meganewtonValue);
		tempList.add(this.newtonValue);
		tempList.add(this.poundForceValue);
		tempList.add(this.poundalValue);
		tempList.add(this.sthenValue);
		tempList.add(this.tonneForceValue);
		tempList.add(this.tonForceUKValue);
		tempList.add(this.tonForceUSValue);
		

		// The bound comes from tempList, so exactly twelve setFactor calls run, and the Unit at
		// index i receives the ith value.
		int i = 0, j = tempList.size();
		for (i = 0; i < j; i++)
			((Unit) unitList.get(i)).setFactor(tempList.get(i));
		return unitList;
	}


}
