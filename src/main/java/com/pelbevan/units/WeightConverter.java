/*
 * Converts one number, entered in a chosen mass unit, into all sixteen supported units and writes
 * each result into a list of Unit rows. The constructor keeps the entered text. convert parses it,
 * uses a switch to pick the row of fixed factors for the source unit, stores the sixteen results
 * in fields, then copies them into the caller's Unit objects by position. The results live in
 * instance fields, so each convert on the same object overwrites them. An empty text leaves
 * whatever the previous call, or the zero defaults, put there.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The converter is bound to one input string for its whole life, because text is set only in the
 * constructor; a new value needs a new instance.
 */
public class WeightConverter extends BaseConverter {
private Context context;
/**
 * Each of these fields holds the latest converted amount in one unit. They start at 0.0 and change
 * only when convert parses a non-empty text.
 */
private double carats ;
private double decagrams ;
private double grains;
private double grams ;

private double kilograms ;
private double micrograms ;
private double milligrams ;
private double newtons ;

private double ounces ;
private double pounds ;
private double stones ;

private double tonnes ;
private String text;
private double value;
/**
 * The US hundredweight (100 lb) is the result for MassUnit.Cental, and the UK hundredweight (112
 * lb) is the result for MassUnit.Hundredweights; the list order below relies on this pairing.
 */
private double usHundredweights;
private double ukHundredweights;
private double ukTons;
private double usTons;

/**
 * Stores the activity as the context and keeps the raw text; nothing is parsed here, so bad input
 * only fails later in convert.
 */
public WeightConverter(HomeActivity homeActivity, String text){
	context = homeActivity;
	this.text = text;
	
}
	/**
	 * Returns the same list it was given, after setting a factor on each of its leading entries.
	 * The cast throws ClassCastException if unit is not a MassUnit, and a null text throws
	 * NullPointerException at the empty check.
	 */
	@Override
	public ArrayList convert(Enum unit, ArrayList units) {
		List values = new ArrayList();
		 MassUnit massUnit = (MassUnit) unit;
		 // An empty string skips parsing, so no exception is raised, but the stale field values
		 // are still written to units below.
		 if(!text.equalsIgnoreCase(""))
		 {
		 // Non-numeric text throws NumberFormatException out of convert before any Unit is
		 // touched.
		 value = Double.parseDouble(text);
		 
		 // the entered value is in the given unit; convert it to every unit in the list
		 switch (massUnit) {
		// One carat is 0.2 g, so every factor here is the gram factor scaled by 0.2; for example,
		// grains 15.43235835294 × 0.2 = 3.086471670588.
		case Caratsmetric :
			carats = value;
			usHundredweights = value*4.409245243698E-06;
			decagrams = value*0.02;
			grains = value*3.086471670588;
			grams = value*0.2;
			ukHundredweights = value*3.936826110444E-06;
			kilograms = value*0.0002;
			micrograms = value*200000;
			milligrams = value*200;
			// The newton factors treat mass as weight under standard gravity, 9.80665 N per
			// kilogram; 1 carat = 0.0002 kg gives 0.00196133 N.
			newtons = value*0.00196133;
			ounces = value*0.007054792389916;
			pounds = value*0.0004409245243698;
			stones = value*3.149460888355E-05;
			ukTons = value *1.968413055222E-07;
			usTons = value*2.204622621849E-07;
			tonnes = value*0.0000002;
			break;
		// Cental is the 100-pound US hundredweight, so pounds is value × 100 and the UK
		// hundredweight is 100/112 ≈ 0.8928571428571.
		case Cental : 
			carats = value *226796.185;
			usHundredweights = value;
			decagrams = value*4535.9237;
			grains = value*700000;
			grams = value*45359.237;
			ukHundredweights =  value*0.8928571428571;
			kilograms = value*45.359237;
			micrograms = value*4.5359237E+10;
			milligrams = value*45359237.00;
			newtons = value * 444.822161526;
			ounces= value*1600;
			pounds = value*100;
			stones = value*7.142857142857;
			ukTons = value *0.04464285714286;
			usTons= value*0.05;
			tonnes= value*0.045359237;
			break;
		case Decagrams :
			carats = value*50;
			usHundredweights = value*0.0002204622621849;
			decagrams = value;
			grains = value*154.3235835294;
			grams = value*10;
			ukHundredweights =  value*0.0001968413055222;
			kilograms = value*0.01;
			micrograms = value*1.0E+07;
			milligrams = value*10000;
			newtons = value*0.0980665;
			ounces= value*0.3527396194958;
			pounds = value*0.02204622621849;
			stones= value*0.001574730444178;
			ukTons = value * 9.842065276111E-06;
			usTons= value*1.102311310924E-05;
			tonnes= value*0.00001;
			break;
		case Grains : 
			carats = value * 0.32399455;
			usHundredweights = value *1.428571428571E-06;
			decagrams = value*0.006479891;
			grains = value;
			grams = value*0.06479891;
			ukHundredweights =  value*1.275510204082E-06;
			kilograms = value*6.479891E-05;
			micrograms = value*64798.91;
			milligrams = value*64.79891;
			newtons = value*0.0006354602307515;
			ounces= value*0.002285714285714;
			pounds = value*0.0001428571428571;
			stones = value*1.020408163265E-05;
			ukTons = value*6.377551020408E-08;
			usTons = value*7.142857142857E-08;
			tonnes= value*6.479891E-08;
			break;
		case Grams   : 	
			carats = value*5;
			usHundredweights = value*2.204622621849E-05;
			decagrams = value*0.1;
			grains = value*15.43235835294;
			grams = value;
			ukHundredweights =  value*1.968413055222E-05;
			kilograms = value*0.001;
			micrograms = value*1000000;
			milligrams = value *1000;
			newtons = value*0.00980665;
			ounces= value*0.03527396194958;
			pounds = value*0.002204622621849;
			stones= value*0.0001574730444178;
			ukTons = value* 9.842065276111E-07;
			usTons = value*1.102311310924E-06;
			tonnes= value*0.000001;
			break;
		// Hundredweights here means the UK 112-pound unit. 112 lb is 8 stones of 14 lb, and 20 of
		// them make a 2240-lb long ton, hence stones × 8 and ukTons × 0.05.
		case Hundredweights :
			carats = value * 254011.7272;
			usHundredweights = value *1.12;
			decagrams = value*5080.234544;
			grains = value*784000;
			grams = value*50802.34544;
			ukHundredweights =  value;
			kilograms = value*50.80234544;
			micrograms = value*5.08023454E+10;
			milligrams = value*5.080234544E+07;
			newtons = value*498.2008209092;
			ounces= value*1792;
			pounds = value*112;
			stones = value*8;
			ukTons = value* 0.05;
			usTons = value*0.056;
			tonnes= value*0.05080234544;
			break;
		// Worked example: a value of 2 kg gives pounds 4.409245243698, grams 2000 and newtons
		// 19.6133.
		case Kilograms : 
			carats = value* 5000;
			usHundredweights = value*0.02204622621849;
			decagrams = value*100;
			grains = value*15432.35835294;
			grams = value*1000;
			ukHundredweights = value *0.01968413055222;
			kilograms = value ;
			micrograms = value* 1000000000;
			milligrams = value*1000000;
			newtons = (value*9.80665);
			ounces= value*35.27396194958;
			pounds = value*2.204622621849;
			stones = value*0.1574730444178;
			ukTons = value* 0.0009842065276111;
			usTons = value*0.001102311310924;
			tonnes= value*0.001;
			break;
		case Micrograms :
			carats = value*0.000005;
			usHundredweights =  value *2.204622621849E-11;
			decagrams = value*1E-07;
			grains =  value*1.543235835294E-05;
			grams =  value*0.000001;
			ukHundredweights =value*1.968413055222E-11;
			kilograms =value*1E-09;
			micrograms =  value;
			milligrams = value*0.001;
			newtons = value*9.80665E-09;
			ounces=  value*3.527396194958E-08;
			pounds = value*2.204622621849E-09;
			stones = value*1.574730444178E-10;
			ukTons = value *9.842065276111E-13;
			usTons = value*1.102311310924E-12;
			tonnes=value*0.000000000001 ;
			break;
		case Milligrams : 	
			carats = value*0.005;
			usHundredweights = value*2.204622621849E-08;
			decagrams = value*0.0001;
			grains = value*1.543235835294E-02;
			grams = value*0.001;
			ukHundredweights =  value* 1.968413055222E-08;
			kilograms = value* 0.000001;
			micrograms = value*1000;
			milligrams = value ;
			newtons = value*9.80665E-06;
			ounces = value*3.527396194958E-05;
			pounds = value*2.204622621849E-06;
			stones = value*1.574730444178E-07;
			ukTons = value *9.842065276111E-10;
			usTons = value*1.102311310924E-09;
			tonnes = value* 0.000000001;
			break;
		// Each factor here is the matching kilogram factor divided by 9.80665; for example,
		// kilograms is 1/9.80665 ≈ 0.1019716212978.
		case Newton : 
			carats = value *509.858106489;
			usHundredweights = value*0.002248089430997;
			decagrams = value*10.19716212978;
			grains = value*1573.662601698;
			grams = value*101.9716212978;
			ukHundredweights =  value *0.002007222706247;
			kilograms = value *0.1019716212978;
			micrograms = value*101971621.2978;
			milligrams = value *101971.6212978;
			newtons = value;
			ounces= value*3.596943089595;
			pounds = value*0.2248089430997;
			stones = value*0.01605778164998;
			ukTons = value *0.0001003611353124;
			usTons = value*0.0001124044715499;
			tonnes = value*0.0001019716212978;
			break;
		case Ounces : 
			carats = value *141.747615625;
			usHundredweights = value*0.000625;
			decagrams = value*2.8349523125;
			grains = value*437.5;
			grams = value* 28.349523125;
			ukHundredweights =  value *0.0005580357142857;
			kilograms = value*0.028349523125;
			micrograms =  value*28349523.125;
			milligrams = value*28349.523125;
			newtons = value*0.278013850953;
			ounces = value;
			pounds = value* 0.0625;
			stones= value*0.004464285714286;
			ukTons = value*2.790178571429E-05;
			usTons = value* 0.00003125;
			tonnes= value*2.8349523125E-05;
			break;
		// The pound is defined as exactly 0.45359237 kg, and as 7000 grains or 16 ounces; the
		// other factors follow from these.
		case Poundslbs :
			carats= value*2267.96185;
			usHundredweights =value*0.01;
			decagrams = value*45.359237;
			grains = value*7000;
			grams = value* 453.59237;
			ukHundredweights = value* 0.008928571428571;
			kilograms = value*0.45359237;
			micrograms = value*453592370;
			milligrams = value*453592.37;
			newtons = value*4.44822161526;
			ounces = value*16;
			pounds = value;
			stones = value*0.07142857142857;
			ukTons = value*0.0004464285714286;
			usTons = value*0.0005;
			tonnes= value*0.00045359237;
			break;
		case Stones : 
			carats = value *31751.4659;
			usHundredweights = value*0.14;
			decagrams = value*635.029318;
			grains = value*98000;
			grams = value *6350.293180;
			ukHundredweights =  value*0.125;
			kilograms = value*6.35029318;
			micrograms = value*6350293100.0;
			milligrams = value*6350293.18;
			newtons = value*62.27510261365;
			ounces = value*224;
			pounds = value *14;
			stones= value;
			ukTons = value*0.00625;
			usTons= value*0.007;
			tonnes = value*0.00635029318;
			break;
		case TonsUKorlong : 	
			carats = value *5080234.544;
			usHundredweights = value*22.4;
			decagrams = value*101604.69088;
			grains = value*15680000;
			grams = value*1016046.9088;
			ukHundredweights =  value*20;
			kilograms =value* 1016.0469088;
			micrograms = value*1016046908000.0;
			milligrams = value*1016046908.8;
			newtons = value*9964.016418184;
			ounces = value*35840;
			pounds = value*2240;
			stones = value*160;
			ukTons = value;
			usTons = value*1.12;
			tonnes = value*1.0160469088;
			break;
		// A short ton is 2000 lb and a long ton is 2240 lb, so ukTons is 2000/2240 ≈
		// 0.8928571428571.
		case TonsUSorshort :
			carats = value* 4535923.7;
			usHundredweights = value*20;
			decagrams =value*90718.474;
			grains = value*14000000;
			grams = value*907184.74;
			ukHundredweights =  value*17.85714285714;
			kilograms = value*907.18474;
			micrograms = value*907184740000.0;
			milligrams = value*907184740;
			newtons = value*8896.443230521;
			ounces = value*32000;
			pounds = value*2000;
			stones =  value*142.8571428571;
			ukTons = value* 0.8928571428571;
			usTons = value;
			tonnes = value* 0.90718474;
			break;
		case Tonnesmetric : 	
			carats = value *5000000;
			usHundredweights = value*22.04622621849;
			decagrams = value*100000;
			grains = value*15432358.35294;
			grams = value*1000000;
			ukHundredweights =  value*19.68413055222;
			kilograms = value*1000;
			micrograms = value*1000000000000.0;
			milligrams = value*1000000000;
			newtons = value*9806.65;
			ounces = value*35273.96194958;
			pounds = value*2204.622621849;
			stones = value*157.4730444178;
			ukTons =  value*0.9842065276111;
			usTons = value*1.102311310924;
			tonnes = value;
			break;
		// Every MassUnit constant has its own case, so this branch is never reached for a non-null
		// unit. With non-empty text, a null unit makes the switch throw NullPointerException
		// first.
		default :
			break;
	}
			
 }	

	
	// This order must match both the MassUnit constants and the rows in units, because results are
	// paired by index.
	values.add(carats);
	values.add(usHundredweights);
	values.add(decagrams);
	values.add(grains);
	values.add(grams);
	values.add(ukHundredweights);
	values.add(kilograms);
	values.add(micrograms);
	values.add(milligrams);
	values.add(newtons);
	values.add(ounces);
	values.add(pounds);
	values.add(stones);
	values.add(ukTons);
	values.add(usTons);
	values.add(tonnes);
	

	// units needs at least sixteen Unit entries or get(i) throws. Any further entries are left
	// unchanged.
	int len=values.size();
	
			  // Each double was boxed to a Double by values.add; here it is cast back and passed
			  // to setFactor on the Unit at the same position.
			  for (int i = 0; i < len; i++) {
				  Unit su=(Unit) units.get(i);
					 su.setFactor((Double)values.get(i));
					
					 
				  }
	// The returned list is the same object that was passed in, changed in place, so callers
	// holding a reference to units already see the new factors.
	return units;
	
	}

}
