/*
 * Converts one typed temperature into all five scales and writes each result, by position, onto a
 * caller-supplied list of Unit rows. The constructor keeps the raw text; convert parses it, picks
 * the formula set from the source Temperature, stores the results in instance fields, then copies
 * them onto the Unit objects. Empty input skips parsing, so the fields keep the previous call's
 * values, or 0.0 on a fresh instance.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class TemperatureConverter extends BaseConverter {

	private Context context;
	private String inputText;
	/**
	 * Results of the last conversion, one per Temperature constant; inputValue keeps the last
	 * parsed number between calls.
	 */
	private double celsius, fahrenheit, kelvin, rankine, reaumur, inputValue;

	public TemperatureConverter(HomeActivity context, String inputText) {
		this.context = context;
		this.inputText = inputText;
	}

	/**
	 * units must hold at least five Unit objects, ordered Celsius, Fahrenheit, Kelvin,
	 * Rankine, Reaumur. The same list is returned with each factor set.
	 */
	public ArrayList convert(Enum unit, ArrayList units) {

		List<Double> data = new ArrayList<Double>();
		Temperature temperatureUnit = (Temperature) unit;

		if (!this.inputText.equalsIgnoreCase("")
				) {
			// A minus sign anywhere is blanked and the magnitude negated, so "-5" becomes " 5",
			// parses to 5 because parseDouble trims spaces, and ends as -5; a lone "-" skips
			// parsing and keeps the previous value.
			if (this.inputText.contains("-")) {
				if(this.inputText.length()>1){
				this.inputText = this.inputText.replace("-", " ");
				inputValue = Double.parseDouble(this.inputText);
				inputValue = -inputValue;
				}
				
			} else {
				// Non-numeric text, here or after the minus is blanked, makes parseDouble throw
				// NumberFormatException.
				inputValue = Double.parseDouble(this.inputText);
			}

			switch (temperatureUnit) {

			// Example: 100 gives 212 F, 373.15 K, 671.67 R and 80 Reaumur.
			case Celsius:
                    celsius = inputValue;
                    fahrenheit = (inputValue * 9 / 5d) + 32;
                    kelvin = (inputValue + 273.15);
                    rankine = ((inputValue + 273.15) * 9 / 5d);
                    reaumur = inputValue * 0.800000;
				break;

			// Example: 212 gives 100 C, 373.15 K (671.67*5/9), 671.67 R and 80 Reaumur.
			case Fahrenheit:
                    celsius = (inputValue - 32) * 5d / 9;
                    fahrenheit = inputValue;
                    kelvin = (inputValue + 459.67) * 5d / 9;
                    rankine = inputValue + 459.67;
                    reaumur = (inputValue - 32) * 4d / 9;
				break;

			case Kelvin:
                    celsius = inputValue - 273.15;
                    fahrenheit = ((inputValue * 9 / 5d) - 459.67);
                    kelvin = inputValue;
                    rankine = (inputValue * 9 / 5d);
                    reaumur = (inputValue - 273.15) * 4d / 5;
				break;

			case Rankine:
                    celsius = (inputValue - 491.67) * 5d / 9;
                    fahrenheit = inputValue - 459.67;
                    kelvin = inputValue * 5d / 9;
                    rankine = inputValue;
                    reaumur = (inputValue - 491.67) * 4d / 9;
				break;
			// Reaumur degrees are 5/4 Celsius degrees: 80 gives 100 C, 212 F and 373.15 K.
			case Reaumure:
                    celsius = inputValue * 5d / 4;
                    fahrenheit = (inputValue * (9 / 4d)) + 32;
                    kelvin = (inputValue * 5d / 4) + 273.15;
                    rankine = (inputValue * 9d / 4) + 491.67;
                    reaumur = inputValue;
				break;

			default:
				break;
			}
		
		}
		// The add order mirrors Temperature declaration order, which is how the Unit list is
		// matched.
		data.add(Double.valueOf(celsius));
		data.add(Double.valueOf(fahrenheit));
		data.add(Double.valueOf(kelvin));
		data.add(Double.valueOf(rankine));
		data.add(Double.valueOf(reaumur));

		int size = data.size();
		for (int i = 0; i < size; i++) {
			((Unit) units.get(i)).setFactor(data.get(i));
		}

		return units;
	}

}
