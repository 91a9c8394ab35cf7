/*
 * Turns one typed fuel-economy figure into its value in each of seven fuel-economy units and
 * writes them as factors onto the caller's Unit list. The constructor only stores the raw text.
 * convert parses it, chooses the source unit's case, sets seven per-unit fields, then copies them
 * in FuelEconomyUnit order onto the list. inputText is set only in the constructor, so empty text
 * never parses and every factor comes back as 0.0.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class FuelEconomyConverter extends BaseConverter {
	
	private Context context;
	private String inputText;
	/**
	 * Parsed copy of inputText; it is assigned only when the text is non-empty.
	 */
	private double inputValue;
	/**
	 * One result field per target unit. All seven are overwritten by the chosen case and stay 0.0
	 * when the text is empty.
	 */
	private double gallonsUKPer100MilesValue;
	private double gallonsUSPer100MilesValue;
	private double kilometersPerLiterValue;
	private double litersPer100KilometersValue;
	private double litersPerMeterValue;
	private double milesPerGallonUKValue;
	private double milesPerGallonUSValue;
	
	public FuelEconomyConverter(HomeActivity context, String inputText) {
		this.context = context;
		this.inputText = inputText;
	}

	/**
	 * unit must be a FuelEconomyUnit. unitList must hold at least seven Unit objects in
	 * FuelEconomyUnit declaration order and is updated in place.
	 */
	public ArrayList convert(Enum unit, ArrayList unitList) {
		
		List<Double> tempList = new ArrayList<Double>();
		FuelEconomyUnit fuelUnit = (FuelEconomyUnit) unit;

		// A null inputText throws NullPointerException here. Non-numeric text makes parseDouble
		// throw NumberFormatException before any field changes.
		if (!(this.inputText.equalsIgnoreCase(""))) {
			this.inputValue = Double.parseDouble(this.inputText);

			switch (fuelUnit) {

			// A target of the same kind as the input (fuel per distance, or distance per fuel) is
			// a multiple of it; one of the other kind divides by it, so 0 gives Infinity there.
			case GallonsUKper100miles:
				// gallons(UK)/100miles to every other fuel conversion
				this.gallonsUKPer100MilesValue = this.inputValue;
				this.gallonsUSPer100MilesValue = this.inputValue * 1.20095;
				// Dividing a constant by the input turns fuel per distance into distance per fuel.
				// For example, 10 gallons UK per 100 miles gives 100/10 = 10 mpg UK and
				// 35.400619/10 ≈ 3.54 km per liter.
				this.kilometersPerLiterValue = 35.400619/this.inputValue;
				this.litersPer100KilometersValue = this.inputValue*2.824809;
				this.litersPerMeterValue = this.inputValue*0.000028;
				this.milesPerGallonUKValue = 100/this.inputValue;
				this.milesPerGallonUSValue = 83.267418/this.inputValue;
				break;

			case GallonsUSper100miles:
				// gallons(US)/100miles to every other fuel conversion
				this.gallonsUKPer100MilesValue = this.inputValue*0.832674;
				this.gallonsUSPer100MilesValue = this.inputValue;
				this.kilometersPerLiterValue= 42.514371/this.inputValue;
				this.litersPer100KilometersValue = this.inputValue*2.352146;
				this.litersPerMeterValue = this.inputValue*0.000024;
				this.milesPerGallonUKValue = 120.094993/this.inputValue;
				this.milesPerGallonUSValue = 100/this.inputValue;
				break;

			case Kilometerperliter:
				// Kilometer(km)/liter to every other fuel conversion
				this.gallonsUKPer100MilesValue = 35.400619/this.inputValue;
				this.gallonsUSPer100MilesValue = 42.514371/this.inputValue;
				this.kilometersPerLiterValue= this.inputValue;
				// Example: 20 km per liter gives 100/20 = 5 liters per 100 km and 20*2.352146 ≈
				// 47.04 mpg US.
				this.litersPer100KilometersValue = 100/this.inputValue;
				this.litersPerMeterValue = 0.001/this.inputValue;
				this.milesPerGallonUKValue = this.inputValue*2.824809;
				this.milesPerGallonUSValue = this.inputValue*2.352146;
				break;
				
			case Litersper100Kilometers:
				// liters/100kilometer to every other fuel conversion
				this.gallonsUKPer100MilesValue = this.inputValue*0.354006;
				this.gallonsUSPer100MilesValue = this.inputValue*0.425144;
				// Example: 5 liters per 100 km gives 100/5 = 20 km per liter and 235.214583/5 ≈
				// 47.04 mpg US.
				this.kilometersPerLiterValue= 100/this.inputValue;
				this.litersPer100KilometersValue = this.inputValue;
				this.litersPerMeterValue = this.inputValue*0.00001;
				this.milesPerGallonUKValue = 282.480936/this.inputValue;
				this.milesPerGallonUSValue = 235.214583/this.inputValue;
				break;

			case Literspermeter:
				// Liters/Meter to every other fuel conversion
				this.gallonsUKPer100MilesValue = this.inputValue*35400.618993;
				this.gallonsUSPer100MilesValue = this.inputValue*42514.370743;
				this.kilometersPerLiterValue= 0.001/this.inputValue;
				this.litersPer100KilometersValue = this.inputValue*100000;
				this.litersPerMeterValue=this.inputValue;
				this.milesPerGallonUKValue = 0.002825/this.inputValue;
				this.milesPerGallonUSValue = 0.002352/this.inputValue;
				break;
				
			case MilespergallonUK:
				// miles/gallon(UK) to every other fuel conversion
				this.gallonsUKPer100MilesValue = 100/this.inputValue;
				this.gallonsUSPer100MilesValue = 120.094993/this.inputValue;
				this.kilometersPerLiterValue= this.inputValue*0.354006;
				this.litersPer100KilometersValue = 282.480936/this.inputValue;
				this.litersPerMeterValue=0.002825/this.inputValue;
				this.milesPerGallonUKValue = this.inputValue;
				this.milesPerGallonUSValue = this.inputValue*0.832674;
				break;
				
			case MilespergallonUS:
				// miles/gallon(US) to every other fuel conversion
				this.gallonsUKPer100MilesValue = 83.267418/this.inputValue;
				this.gallonsUSPer100MilesValue = 100/this.inputValue;
				this.kilometersPerLiterValue= this.inputValue*0.425144;
				// Example: 25 mpg US gives 235.214583/25 ≈ 9.41 liters per 100 km and 25*0.425144
				// ≈ 10.63 km per liter.
				this.litersPer100KilometersValue = 235.214583/this.inputValue;
				this.litersPerMeterValue=0.002352/this.inputValue;
				this.milesPerGallonUKValue = this.inputValue*1.20095;
				this.milesPerGallonUSValue = this.inputValue;
				break;
			// All seven FuelEconomyUnit constants have cases, so this is not reached for a
			// non-null unit.
			default:
				break;

			}

		}
		// The append order mirrors FuelEconomyUnit declaration order, so index i of unitList
		// receives the value for the ith constant.
		tempList.add(this.gallonsUKPer100MilesValue);
		tempList.add(this.gallonsUSPer100MilesValue);
		tempList.add(this.kilometersPerLiterValue);
		tempList.add(this.litersPer100KilometersValue);
		tempList.add(this.litersPerMeterValue);
		tempList.add(this.milesPerGallonUKValue);
		tempList.add(this.milesPerGallonUSValue);

		// The bound comes from tempList, so exactly seven setFactor calls run, and unitList
		// entries past the seventh keep their old factor.
		int i = 0, j = tempList.size();
		for (i = 0; i < j; i++)
			((Unit) unitList.get(i)).setFactor(tempList.get(i));
		return unitList;
	}

}
