/*
 * Converts one volume amount, given as text, into all sixteen volume units and writes each result
 * into a matching Unit item. The constructor only keeps the raw string. convert parses it, picks
 * the branch for the source unit, and fills one field per unit by multiplying the input by fixed
 * factors. The fields are then gathered in VolumeUnit declaration order and copied by position
 * into the caller's units list, so that list must hold Unit objects in the same order.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * @description this class converts to input value to the remaining units
 * 
 */
public class VolumeConverter extends BaseConverter {
	private Context context;
	/**
	 * Raw user text. It must be empty or a number Double.parseDouble accepts, and it must not be
	 * null, because convert calls equalsIgnoreCase on it.
	 */
	private String input;
	/**
	 * Parsed form of input. Every factor in the switch multiplies this value.
	 */
	private double inputValue;
	/**
	 * There is one result field per unit. The fields live on the instance between convert calls,
	 * so a call with empty input reuses whatever the previous call left, which is 0.0 on a new
	 * instance.
	 */
	private double barrelsOil;
	private double centiliters;
	private double cubicCentimeters;
	private double cubicFoot;
	private double cubicMeters;
	private double cubicYards;
	private double cups;
	private double dram;
	private double fluidOunces;
	private double gallons;
	private double gill;
	private double kiloliters;
	private double liters;
	private double milliliters;
	private double pints;
	private double quarts;
	
	/**
	 * Only stores its arguments. Nothing is parsed here, so a bad string fails later, in convert.
	 */
	public VolumeConverter(HomeActivity context,String input){
		this.context=context;
		this.input = input;
	}
	/**
	 * @description this method receives converted values of all volume units according to input value
	 * @param unit
	 * @param units
	 * @return list
	 */
	public  ArrayList convert(Enum unit,ArrayList units){
		
		// Collects boxed Double results in a fixed order that the copy loop at the end depends on.
		List list=new ArrayList();
		// Empty input skips both parsing and the switch, leaving all fields unchanged. Non-numeric
		// text makes parseDouble throw NumberFormatException.
		if(!input.equalsIgnoreCase("")){
		inputValue=Double.parseDouble(input);
		
		// The cast throws ClassCastException if unit belongs to another enum, and a null unit
		// throws NullPointerException. Each case sets the source unit's field to the input
		// unchanged and every other field to the input times a per-one-unit factor.
		switch ((VolumeUnit)unit) {
		case Barrelsoil:
			// One barrel gives 158.987295 liters, so an input of 3 sets liters to 3 * 158.987295 =
			// 476.961885.
			barrelsOil = inputValue;
		    centiliters=(inputValue*15898.729493);
		    cubicCentimeters=(inputValue*158987.294928);
		    cubicYards=(inputValue*0.207948);
		    cubicMeters=(inputValue*0.158987);
		    cubicFoot=(inputValue*5.614583333333);
		    cups=(inputValue*672);
		    dram=(inputValue*44764.564166);
		    fluidOunces=(inputValue*5595.570521);
		    gallons=(inputValue*34.972316);
			gill=(inputValue*1119.114104);
			kiloliters=(inputValue*0.158987);
			liters=(inputValue*158.987295);
		    milliliters=(inputValue*158987.294928);
		    pints=(inputValue*279.778526);
		    quarts=(inputValue*139.889263);
			break;
		case Centiliters:
			centiliters = inputValue;
			barrelsOil=(inputValue*0.000063);
			cubicCentimeters=(inputValue*10);
		    cubicYards=(inputValue*0.000013);
		    cubicMeters=(inputValue*0.00001);
		    cubicFoot=(inputValue*0.0003531466672149);
		    cups=(inputValue*0.042268);
		    dram=(inputValue*2.815606);
		    fluidOunces=(inputValue*0.351951);
		    gallons=(inputValue*0.0022);
			gill=(inputValue*0.070390);
			kiloliters=(inputValue*0.00001);
			liters=(inputValue*0.01);
		    milliliters=(inputValue*10);
		    pints=(inputValue*0.017598);
		    quarts=(inputValue*0.008799);
			break;
		case Cubiccentimeters:
			cubicCentimeters = inputValue;
			barrelsOil=(inputValue*0.000006);
			centiliters=(inputValue*0.1);
		    cubicYards=(inputValue*0.0000013);
		    cubicMeters=(inputValue*0.000001);
		    cubicFoot=(inputValue*0.00003531466672149);
		    cups=(inputValue*0.004227);
		    dram=(inputValue*0.281561);
		    fluidOunces=(inputValue*0.035195);
		    gallons=(inputValue*0.00022);
			gill=(inputValue*0.007039);
			kiloliters=(inputValue*0.000001);
			liters=(inputValue*0.001);
		    milliliters=(inputValue*1);
		    pints=(inputValue*0.00176);
		    quarts=(inputValue*0.00088);
			break;
		case Cubicfoot:
			cubicFoot = inputValue;
			// Quarts is assigned first here, unlike the other cases. The order has no effect
			// because each assignment depends only on inputValue.
			quarts=(inputValue*24.91534183617);
			barrelsOil=(inputValue*0.178107606679);
			centiliters=(inputValue*2831.6846592);
			cubicCentimeters=(inputValue*28316.846592);
		    cubicYards=(inputValue*0.03703703703704);
		    cubicMeters=(inputValue*0.028316846592);
		    cups=(inputValue*119.688);
		    dram=(inputValue*7972.90939);
		    fluidOunces=(inputValue*996.6136734468);
		    gallons=(inputValue*6.228835459043);
			gill=(inputValue*199.3227346894);
			kiloliters=(inputValue*0.028316846592);
			liters=(inputValue*28.316846592);
		    milliliters=(inputValue*28316.846592);
		    pints=(inputValue*49.83068367234);
		
			break;
		case Cubicyards:
			cubicYards = inputValue;
			barrelsOil=(inputValue*4.808905);
			centiliters=(inputValue*76455.485798);
		    cubicCentimeters=(inputValue*764554.857984);
		    cubicMeters=(inputValue*0.764555);
		    cubicFoot=(inputValue*27);
		    cups=(inputValue*3231.584416);
		    dram=(inputValue*215268.553465);
		    fluidOunces=(inputValue*26908.569183);
		    gallons=(inputValue*168.178557);
			gill=(inputValue*5381.713837);
			kiloliters=(inputValue*0.764555);
			liters=(inputValue*764.554858);
		    milliliters=(inputValue*764554.857984);
		    pints=(inputValue*1345.428459);
		    quarts=(inputValue*672.71423);
			break;
		case Cubicmeters:
			cubicMeters = inputValue;
			barrelsOil=(inputValue*6.289811);
			centiliters=(inputValue*100000);
		    cubicCentimeters=(inputValue*1000000);
		    cubicYards=(inputValue*1.307951);
		    cubicFoot=(inputValue*35.31466672149);
		    cups=(inputValue*4226.752838);
		    dram=(inputValue*281560.637823);
		    fluidOunces=(inputValue*35195.079728);
		    gallons=(inputValue*219.969248);
			gill=(inputValue*7039.015946);
			kiloliters=(inputValue*1);
			liters=(inputValue*1000);
		    milliliters=(inputValue*1000000);
		    pints=(inputValue*1759.753986);
		    quarts=(inputValue*879.876993);
			break;
		case Cups:
			cups = inputValue;
			barrelsOil=(inputValue*0.001488);
			centiliters=(inputValue*23.658824);
		    cubicCentimeters=(inputValue*236.588236);
		    cubicYards=(inputValue*0.000309);
		    cubicMeters=(inputValue*0.000237);
		    cubicFoot=(inputValue*0.00835503);
		    dram=(inputValue*66.613935);
		    fluidOunces=(inputValue*8.326742);
		    gallons=(inputValue*0.052042);
			gill=(inputValue*1.665348);
			kiloliters=(inputValue*0.000237);
			liters=(inputValue*0.236588);
		    milliliters=(inputValue*236.588236);
		    pints=(inputValue*0.416337);
		    quarts=(inputValue*0.208169);
			break;
		// In the dram, fluid ounce, gill, pint, quart and gallon cases, the factors between these
		// units are exact ratios: 8 drams per fluid ounce, 5 fluid ounces per gill, 4 gills per
		// pint, 2 pints per quart and 4 quarts per gallon.
		case Dram:
			dram = inputValue;
			barrelsOil=(inputValue*0.000022);
			centiliters=(inputValue*0.355163);
		    cubicCentimeters=(inputValue*3.551633);
		    cubicFoot=(inputValue*0.000125424729);
		    cubicYards=(inputValue*0.000005);
		    cubicMeters=(inputValue*0.000003552);
		    cups=(inputValue*0.015012);
		    fluidOunces=(inputValue*0.125);
		    gallons=(inputValue*0.000781);
			gill=(inputValue*0.025);
			kiloliters=(inputValue*0.000003552);
			liters=(inputValue*0.003552);
		    milliliters=(inputValue*3.551633);
		    pints=(inputValue*0.00625);
		    quarts=(inputValue*0.003125);
			break;
		case Fluidounces:
			fluidOunces = inputValue;
			barrelsOil=(inputValue*0.000179);
			centiliters=(inputValue*2.841306);
		    cubicCentimeters=(inputValue*28.413062);
		    cubicFoot=(inputValue*0.001003397832724);
		    cubicYards=(inputValue*0.000037);
		    cubicMeters=(inputValue*0.000028);
		    cups=(inputValue*0.120095);
		    dram=(inputValue*8);
		    gallons=(inputValue*0.00625);
			gill=(inputValue*0.2);
			kiloliters=(inputValue*0.000028);
			liters=(inputValue*0.028413);
		    milliliters=(inputValue*28.413062);
		    pints=(inputValue*0.05);
		    quarts=(inputValue*0.025);
			break;
		// Input 2 traced through this case gives liters = 2 * 4.54609 = 9.09218, pints = 2 * 8 =
		// 16, quarts = 2 * 4 = 8 and fluidOunces = 2 * 160 = 320.
		case Gallons:
			gallons = inputValue;
			barrelsOil=(inputValue*0.028594);
			centiliters=(inputValue*454.609);
		    cubicCentimeters=(inputValue*4546.09);
		    cubicFoot=(inputValue*0.1605436532359);
		    cubicYards=(inputValue*0.005946);
		    cubicMeters=(inputValue*0.004546);
		    cups=(inputValue*19.215199);
		    dram=(inputValue*1280);
		    fluidOunces=(inputValue*160);
		    
			gill=(inputValue*32);
			kiloliters=(inputValue*0.004546);
			liters=(inputValue*4.54609);
		    milliliters=(inputValue*4546.09);
		    pints=(inputValue*8);
		    quarts=(inputValue*4);
			break;
		case Gill:
			gill = inputValue;
			barrelsOil=(inputValue*0.000894);
			centiliters=(inputValue*14.206531);
		    cubicCentimeters=(inputValue*142.065313);
		    cubicYards=(inputValue*0.000186);
		    cubicFoot=(inputValue*0.005016989163622);
		    cubicMeters=(inputValue*0.000142);
		    cups=(inputValue*0.600475);
		    dram=(inputValue*40);
		    fluidOunces=(inputValue*5);
		    gallons=(inputValue*0.031250);
			kiloliters=(inputValue*0.000142);
			liters=(inputValue*0.142065);
		    milliliters=(inputValue*142.065313);
		    pints=(inputValue*0.25);
		    quarts=(inputValue*0.125);
			break;
		// These factors are the same as those in the Cubicmeters case, including a factor of 1
		// between the two units, so both cases give equal results for equal input.
		case Kiloliters:
			kiloliters = inputValue;
			barrelsOil=(inputValue*6.289811);
			centiliters=(inputValue*100000);
		    cubicCentimeters=(inputValue*1000000);
		    cubicYards=(inputValue*1.307951);
		    cubicFoot=(inputValue*35.31466672149);
		    cubicMeters=(inputValue*1);
		    cups=(inputValue*4226.752838);
		    dram=(inputValue*281560.637823);
		    fluidOunces=(inputValue*35195.079728);
		    gallons=(inputValue*219.969248);
			gill=(inputValue*7039.015946);
			liters=(inputValue*1000);
		    milliliters=(inputValue*1000000);
		    pints=(inputValue*1759.753986);
		    quarts=(inputValue*879.876993);
			break;
		case Liters:
			liters = inputValue;
			barrelsOil=(inputValue*0.00629);
			centiliters=(inputValue*100);
		    cubicCentimeters=(inputValue*1000);
		    cubicYards=(inputValue*0.001308);
		    cubicFoot=(inputValue*0.03531466672149);
		    cubicMeters=(inputValue*0.001);
		    cups=(inputValue*4.226753);
		    dram=(inputValue*281.560638);
		    fluidOunces=(inputValue*35.195080);
		    gallons=(inputValue*0.219969);
			gill=(inputValue*7.039016);
			kiloliters=(inputValue*0.001);
			milliliters=(inputValue*1000);
		    pints=(inputValue*1.759754);
		    quarts=(inputValue*0.879877);
			break;
		case Milliliters:
			milliliters = inputValue;
			// Apart from barrelsOil, this case uses the same factors as Cubiccentimeters. The
			// barrelsOil factor is 0.0000063 here and 0.000006 there, so 1000000 of each gives 6.3
			// and 6 barrels.
			barrelsOil=(inputValue*0.0000063);
			centiliters=(inputValue*0.1);
		    cubicCentimeters=(inputValue*1);
		    cubicYards=(inputValue*0.0000013);
		    cubicFoot=(inputValue*0.00003531466672149);
		    cubicMeters=(inputValue*0.000001);
		    cups=(inputValue*0.004227);
		    dram=(inputValue*0.281561);
		    fluidOunces=(inputValue*0.035195);
		    gallons=(inputValue*0.00022);
			gill=(inputValue*0.007039);
			kiloliters=(inputValue*0.000001);
			liters=(inputValue*0.001);
		    pints=(inputValue*0.00176);
		    quarts=(inputValue*0.00088);
			break;
		case Pints:
			pints = inputValue;
			barrelsOil=(inputValue*0.003574);
			centiliters=(inputValue*56.826125);
		    cubicCentimeters=(inputValue*568.26125);
		    cubicYards=(inputValue*0.000743);
		    cubicFoot=(inputValue*0.02006795665449);
		    cubicMeters=(inputValue*0.000568);
		    cups=(inputValue*2.4019);
		    dram=(inputValue*160);
		    fluidOunces=(inputValue*20);
		    gallons=(inputValue*0.125);
			gill=(inputValue*4);
			kiloliters=(inputValue*0.000568);
			liters=(inputValue*0.568261);
		    milliliters=(inputValue*568.26125);
		    quarts=(inputValue*0.5);
			break;
		case Quarts:
			quarts = inputValue;
			barrelsOil=(inputValue*0.007149);
			centiliters=(inputValue*113.65225);
		    cubicCentimeters=(inputValue*1136.5225);
		    cubicYards=(inputValue*0.001487);
		    cubicFoot=(inputValue*0.04013591330897);
		    cubicMeters=(inputValue*0.001137);
		    cups=(inputValue*4.8038);
		    dram=(inputValue*320);
		    fluidOunces=(inputValue*40);
		    gallons=(inputValue*0.250000);
			gill=(inputValue*8);
			kiloliters=(inputValue*0.001137);
			liters=(inputValue*1.136523);
		    milliliters=(inputValue*1136.5225);
		    pints=(inputValue*2);
			break;	
		}
		}
		// The order of these adds must match VolumeUnit's declaration order and the order of the
		// Unit items in units. Swapping two adds would store each value in the other unit's item.
		list.add(barrelsOil);
		list.add(centiliters);
		list.add(cubicCentimeters);
		list.add(cubicFoot);
		list.add(cubicMeters);
		list.add(cubicYards);
		list.add(cups);
		list.add(dram);
		list.add(fluidOunces);
		list.add(gallons);
		list.add(gill);
		list.add(kiloliters);
		list.add(liters);
	    list.add(milliliters);
	    list.add(pints);
	    list.add(quarts);
		
		// The loop runs over all 16 results, so units needs at least 16 entries or get throws
		// IndexOutOfBoundsException. Entries past index 15 are left untouched, and an entry that
		// is not a Unit makes the cast throw ClassCastException.
		int size=list.size();
	    for(int i=0;i<size;i++){
	    	Unit unitItem=(Unit)units.get(i);
    		unitItem.setFactor((Double)list.get(i));
    	}
		// Returns the very list that was passed in, now updated in place. The local results list
		// is dropped.
		return units;
	}
}
