/*
 * Converts one typed area amount into fourteen area units and writes each result into a matching
 * list of Unit objects. The constructor only stores the amount text. convert parses it, picks the
 * row of factors for the unit the amount is in, and fills fourteen result fields. It then copies
 * those results by position into the supplied list, so the fields, the AreaUnit constants and the
 * list entries must share one order. With empty amount text nothing is computed and every unit
 * receives 0.0, because the result fields are never assigned for that instance.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class AreaConverter extends BaseConverter {

	/**
	 * Fixed at construction, so every convert call on one instance parses the same text.
	 */
	private String amountText;
	private Context context; 
	/**
	 * Parsed amount, expressed in the unit passed to convert.
	 */
	private double value;
	/**
	 * Result fields, one per AreaUnit constant. Every switch case assigns all fourteen, so no
	 * value carries over from an earlier call made with a different unit.
	 */
	private double acres;
	private double ares;
	private double hectares;
	private double roods;
	private double squareCentimeters;
	private double squareFeet;
	private double squareInches;
	private double squareKilometers;
	private double squareMeters;
	private double squareMiles;
	private double squareMillimeters;
	private double squareRods;
	private double squareYards;
	private double townships;

	/**
	 * Nothing is parsed here, so text that is not a number only fails later, inside convert.
	 */
	public AreaConverter(HomeActivity context, String amountText) {

		this.context = context;
		this.amountText = amountText;
	}

	/**
	 * unit must be an AreaUnit, or the cast throws ClassCastException. units must hold Unit
	 * objects in AreaUnit order, at least fourteen of them. They are updated in place and the same
	 * list is returned.
	 */
	public ArrayList convert(Enum unit, ArrayList units) {

		// Converted amounts, in the same order as the unit list
		List<Double> values = new ArrayList<Double>();
		
		// A null unit passes this cast, but the switch below then throws NullPointerException.
		AreaUnit areaUnit = (AreaUnit) unit;

		// Null amount text throws NullPointerException on this call.
		if (!amountText.equalsIgnoreCase("")) {

			// Throws NumberFormatException for text that is not a number, such as "1,5". Text like
			// "-3" or "NaN" parses, and the results are then negative or NaN.
			value = Double.parseDouble(amountText);
			
			// Each case is one row of factors: the amount times each factor gives the amount in
			// that unit. The chosen unit's own field gets the amount unchanged.
			switch (areaUnit) {
			
			case Acres:
				
				// Example: "2" acres gives squareFeet = 2 * 43560.0 = 87120.0 and roods = 2 * 4.0
				// = 8.0.
				acres = value;
				ares = value * 40.468564224;
	
				hectares = value * 0.40468564224;
				roods = value * 4.0;
	
				squareCentimeters = value * 4.0468564224E07;
				squareFeet = value * 43560.0;
				squareInches = value * 6.27264E06;
				squareKilometers = value * 0.0040468564224;
				squareMeters  =value * 4046.8564224;
				squareMiles = value * 0.0015625;
				squareMillimeters = value * 4.0468564224E09;
				squareRods = value * 160.0;
				squareYards = value * 4840.0;
				townships = value * 4.340277777778e-05;
				break;
				
			case Ares:

				// Metric units step by powers of ten, so 5 ares gives hectares 0.05 and
				// squareMeters 500.0.
				acres = value * 0.02471053814672;
				ares = value;
	
				hectares = value * 0.01;
				roods = value * 0.09884215258687;
	
				squareCentimeters = value * 1E06;
				squareFeet = value * 1076.391041671;
				squareInches = value * 155000.3100006;
				squareKilometers = value * 0.0001;
				squareMeters  =value * 100.0;
				squareMiles = value * 3.861021585424e-05;
				squareMillimeters = value * 1E08;
				squareRods = value * 3.953686103475;
				squareYards = value * 119.5990046301;
				townships = value * 1.072505995951e-06;

				break;
			
			case Hectares:

				// Example: 3 hectares gives squareMeters = 30000.0 and acres = 3 * 2.471053814672
				// = 7.413161444016.
				acres = value * 2.471053814672;
				ares = value * 100.0;
	
				hectares = value;
				roods = value * 9.884215258687;
	
				squareCentimeters = value * 1E08;
				squareFeet = value * 107639.1041671;
				squareInches = value * 1.550003100006E07;
				squareKilometers = value * 0.01;
				squareMeters  =value * 10000.0;
				squareMiles = value * 0.003861021585424;
				squareMillimeters = value * 1E10;
				squareRods = value * 395.3686103475;
				squareYards = value * 11959.90046301;
				townships = value * 0.0001072505995951;
				break;
				
			case Roods:

				// This row is the Acres row divided by four: 1 rood gives acres 0.25 and
				// squareFeet 10890.0.
				acres = value * 0.25;
				ares = value * 10.117141056;
	
				hectares = value * 0.10117141056;
				roods = value;
	
				squareCentimeters = value * 1.0117141056E07;
				squareFeet = value * 10890.0;
				squareInches = value * 1.56816E06;
				squareKilometers = value * 0.0010117141056;
				squareMeters  =value * 1011.7141056;
				squareMiles = value * 0.000390625;
				squareMillimeters = value * 1.0117141056E09;
				squareRods = value * 40.0;
				squareYards = value * 1210.0;
				townships = value * 1.085069444444e-05;
				break;
				
			case Squarecentimeters:

				acres = value * 2.471053814672e-08;
				ares = value * 1e-06;
	
				hectares = value * 1e-08;
				roods = value * 9.884215258687e-08;
	
				squareCentimeters = value;
				squareFeet = value * 0.001076391041671;
				squareInches = value * 0.1550003100006;
				squareKilometers = value * 1e-10;
				squareMeters  =value * 0.0001;
				squareMiles = value * 3.861021585424e-11;
				squareMillimeters = value * 100.0;
				squareRods = value * 3.953686103475e-06;
				squareYards = value * 0.0001195990046301;
				townships = value * 1.072505995951e-12;

				break;
				
			case Squarefeet:

				acres = value * 2.295684113866e-05;
				ares = value * 0.0009290304;
	
				hectares = value * 9.290304e-06;
				roods = value * 9.182736455463e-05;
	
				squareCentimeters = value * 929.0304;
				squareFeet = value;
				// Example: 12 square feet gives squareInches = 12 * 144.0 = 1728.0 and squareYards
				// = 12 * 0.1111111111111, about 1.3333.
				squareInches = value * 144.0;
				squareKilometers = value * 9.290304e-08;
				squareMeters = value * 0.09290304;
				squareMiles = value * 3.587006427915e-08;
				squareMillimeters = value *  92903.04;
				squareRods = value * 0.003673094582185;
				squareYards = value * 0.1111111111111;
				townships = value * 9.963906744209e-10;

				break; 
				
			case Squareinches:

				acres = value * 1.594225079074e-07;
				ares = value * 6.4516e-06;
	
				hectares = value * 6.4516e-08;
				roods = value * 6.376900316294e-07;
	
				squareCentimeters = value * 6.4516;
				squareFeet = value * 0.006944444444445;
				squareInches = value;
				squareKilometers = value * 6.4516e-10;
				squareMeters  =value * 0.00064516;
				squareMiles = value * 2.490976686052e-10;
				squareMillimeters = value * 645.16;
				squareRods = value * 2.550760126518e-05;
				squareYards = value * 0.0007716049382716;
				townships = value * 6.919379683479e-12;

				break;
				
			case Squarekilometers:

				acres = value * 247.1053814672;
				ares = value * 10000.0;
	
				hectares = value * 100.0;
				roods = value * 988.4215258687;
	
				squareCentimeters = value * 1E10;
				squareFeet = value * 1.076391041671E07;
				squareInches = value * 1.550003100006E09;
				squareKilometers = value;
				squareMeters  =value * 1E06;
				squareMiles = value * 0.3861021585425;
				// Large factors can overflow: 1e300 square kilometers times 1E12 exceeds the
				// double range, so squareMillimeters becomes Infinity.
				squareMillimeters = value * 1E12;
				squareRods = value * 39536.86103475;
				squareYards = value * 1.195990046301E06;
				townships = value * 0.01072505995951;

				break;
				
			case Squaremeters:

				acres = value * 0.0002471053814672;
				ares = value * 0.01;
	
				hectares = value * 0.0001;
				roods = value * 0.0009884215258687;
	
				squareCentimeters = value * 10000.0;
				squareFeet = value * 10.76391041671;
				squareInches = value * 1550.003100006;
				squareKilometers = value * 1e-06;
				squareMeters  =value;
				squareMiles = value * 3.861021585425e-07;
				squareMillimeters = value * 1E06;
				squareRods = value * 0.03953686103475;
				squareYards = value * 1.195990046301;
				townships = value * 1.072505995951e-08;

			    break;
			    
			case Squaremiles:

				// 1 square mile gives acres 640.0 and townships 0.02777777777778. That is one
				// thirty-sixth, the inverse of the Townships row's squareMiles factor of 36.0.
				acres = value * 640.0;
				ares = value * 25899.88110336;
	
				hectares = value * 258.9988110336;
				roods = value * 2560.0;
	
				squareCentimeters = value * 2.589988110336E10;
				squareFeet = value * 2.78784E07;
				squareInches = value * 4.0144896E09;
				squareKilometers = value * 2.589988110336;
				squareMeters  =value * 2.589988110336E06;
				squareMiles = value;
				squareMillimeters = value * 2.58998811E12;
				squareRods = value * 102400.0;
				squareYards = value * 3.0976E06;
				townships = value * 0.02777777777778;

				break;
				
			case Squaremillimeters:

				acres = value * 2.471053814672e-10;
				ares = value * 1e-08;
	
				hectares = value * 1e-10;
				roods = value * 9.884215258687e-10;
	
				squareCentimeters = value * 0.01;
				squareFeet = value * 1.076391041671e-05;
				squareInches = value * 0.001550003100006;
				squareKilometers = value * 1e-12;
				squareMeters  =value * 1e-06;
				squareMiles = value * 3.861021585425e-13;
				squareMillimeters = value;
				squareRods = value * 3.953686103475e-08;
				squareYards = value * 1.195990046301e-06;
				townships = value * 1.072505995951e-14;

				break;
				
			case Squarerodsorpoles:

				acres = value * 0.00625;
				ares = value * 0.2529285264;
	
				hectares = value * 0.002529285264;
				roods = value * 0.025;
	
				squareCentimeters = value * 252928.5264;
				squareFeet = value * 272.25;
				squareInches = value * 39204.0;
				squareKilometers = value * 2.529285264e-05;
				squareMeters  =value * 25.29285264;
				squareMiles = value * 9.765625e-06;
				squareMillimeters = value * 2.529285264E07;
				squareRods = value ;
				squareYards = value * 30.25;
				townships = value * 2.712673611111e-07;
				break;
				
			case Squareyards:

				acres = value * 0.0002066115702479;
				ares = value * 0.0083612736;
	
				hectares = value * 8.3612736e-05;
				roods = value * 0.0008264462809917;
	
				squareCentimeters = value * 8361.2736;
				squareFeet = value * 9.0;
				squareInches = value * 1296.0;
				squareKilometers = value * 8.3612736e-07;
				squareMeters  =value * 0.83612736;
				squareMiles = value * 3.228305785124e-07;
				squareMillimeters = value * 836127.36;
				squareRods = value * 0.03305785123967;
				squareYards = value;	
				townships = value * 8.967516069788e-09;

				break;
				
			case Townships:

				// This row has the largest factors in the class: 2 townships gives
				// squareMillimeters = 2 * 9.32395719E13 = 1.864791438E14.
				acres = value * 23040.0;
				ares = value * 932395.719721;
	
				hectares = value * 9323.95719721;
				roods = value * 92160.0;
	
				squareCentimeters = value * 9.32395719E11;
				squareFeet = value * 1.0036224E09;
				squareInches = value * 1.445216256E11;
				squareKilometers = value * 93.2395719721;
				squareMeters  =value * 9.32395719721E07;
				squareMiles = value * 36.0;
				squareMillimeters = value * 9.32395719E13;
				squareRods = value * 3.6864E06;
				squareYards = value * 1.115136E08;
				townships = value;	

				break;
				
			// No AreaUnit constant reaches this branch. A unit with no case here would leave the
			// fields as the previous call set them.
			default:
				break;
			
			}
			
		}
		
		// This order must match AreaUnit and the units list, because index i here is applied to
		// index i there.
		values.add(acres);
		values.add(ares);
		values.add(hectares);
		values.add(roods);
		values.add(squareCentimeters);
		values.add(squareFeet);
		values.add(squareInches);
		values.add(squareKilometers);
		values.add(squareMeters);
		values.add(squareMiles);
		values.add(squareMillimeters);
		values.add(squareRods);
		values.add(squareYards);
		values.add(townships);

		// This is always 14, so only the first fourteen entries of units are updated and any
		// further entries are left as they were.
		int length =  values.size();

		for (int i = 0; i <  length; i++) { 
			// An element that is not a Unit throws ClassCastException after earlier entries have
			// already been updated, which leaves the list partly changed.
			Unit u = (Unit) units.get(i);
			u.setFactor(values.get(i));			
		}
		
		return units;	
	}
	
}
