/*
 * Converts one typed data-size amount into fourteen bit and byte units and writes each result into
 * a matching list of Unit objects. The constructor only stores the amount text. convert parses it,
 * picks the factor row for the amount's unit, fills fourteen result fields, and copies them by
 * position into the list. Fields, DataUnit constants and list entries must therefore share one
 * order. A byte unit is eight of its bit unit, and upward factors grow by 1024 per prefix step.
 * Empty amount text gives 0.0 for every unit.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

public class DataConverter extends BaseConverter {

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
	 * Result fields, one per DataUnit constant. Every switch case assigns all fourteen, so no
	 * value carries over from an earlier call made with another unit.
	 */
	private double bits;
	private double bytes;
	private double kilobits;
	private double kilobytes;
	private double megabits;
	private double megabytes;
	private double gigabits;
	private double gigabytes;
	private double terabits;
	private double terabytes;
	private double petabits;
	private double petabytes;
	private double exabits;
	private double exabytes;

	/**
	 * Nothing is parsed here, so text that is not a number only fails later, inside convert.
	 */
	public DataConverter(HomeActivity context, String amountText) {
		
		this.context = context;
		this.amountText = amountText;
		
	}

	/**
	 * unit must be a DataUnit, or the cast throws ClassCastException. units must hold Unit
	 * objects in DataUnit order, at least fourteen of them. They are updated in place and the same
	 * list is returned.
	 */
	public ArrayList convert(Enum unit, ArrayList units) {

		// Converted amounts, in the same order as the unit list
		List<Double> values = new ArrayList<Double>();
		
		// A null unit passes this cast, but the switch below then throws NullPointerException.
		DataUnit dataUnit = (DataUnit) unit;
		
		// Null amount text throws NullPointerException on this call.
		if (!amountText.equalsIgnoreCase("")) {

			// Throws NumberFormatException for text that is not a number. Negative text parses,
			// and the results are then negative.
			value = Double.parseDouble(amountText);
			
			// Each case is one row of factors for the amount's unit. Its own field gets the amount
			// unchanged, and the others get the amount times their factor.
			switch (dataUnit) {
					
			case Bits:
				
				// Example: 8 bits gives bytes = 8 * 0.125 = 1.0.
				bits = value;
				bytes = value * 0.125;
				
				// Downward steps use short decimals rather than exact fractions: 2048 bits gives
				// kilobits = 2048 * 0.000977 = 2.000896 and kilobytes = 2048 * 0.000122 =
				// 0.249856.
				kilobits = value * 0.000977;
				kilobytes = value * 0.000122;
				
				megabits = value * 1e-06;
				megabytes = value * 1.25e-07;
				
				gigabits = value * 1e-09;
				gigabytes = value * 1.25e-10;
				
				terabits = value * 1e-12;
				terabytes = value * 1.25e-13;
				
				petabits = value * 1e-15;
				petabytes = value * 1.25e-16;
				
				exabits = value * 1e-18;
				exabytes = value * 1.25e-19;

				break;
			
			case Bytes:
				
				bits = value * 8.0;
				bytes = value;
				
				kilobits = value * 0.007813;
				kilobytes = value * 0.000977;
				
				megabits = value * 8e-06;
				megabytes = value * 1e-06;
				
				gigabits = value * 8e-09;
				gigabytes = value * 1e-09;
				
				terabits = value * 8e-12;
				terabytes = value * 1e-12;
				
				petabits = value * 8e-15;
				petabytes = value * 1e-15;
				
				exabits = value * 8e-18;
				exabytes = value * 1e-18;
				
				break;
			
			case Kilobits:
				
				// 1 kilobit gives bits 1024.0 and bytes 128.0, which is 1024 divided by 8.
				bits = value * 1024.0;
				bytes = value * 128.0;
				
				kilobits = value;
				kilobytes = value * 0.125;
				
				megabits = value * 0.000977;
				megabytes = value * 0.000122;
				
				gigabits = value * 1e-06;
				gigabytes = value * 1.25e-07;
				
				terabits = value * 1e-09;
				terabytes = value * 1.25e-10;
				
				petabits = value * 1e-12;
				petabytes = value * 1.25e-13;
				
				exabits = value * 1e-15;
				exabytes = value * 1.25e-16;
				
				break;
			
			case Kilobytes:
				
				// A byte unit is eight of its bit unit here as well: 1 kilobyte gives kilobits 8.0
				// and bits 8192.0.
				bits = value * 8192.0;
				bytes = value * 1024.0;
				
				kilobits = value * 8.0;
				kilobytes = value;
				
				megabits = value * 0.007813;
				megabytes = value * 0.000977;
				
				gigabits = value * 8e-06;
				gigabytes = value * 1e-06;
				
				terabits = value * 8e-09;
				terabytes = value * 1e-09;
				
				petabits = value * 8e-12;
				petabytes = value * 1e-12;
				
				exabits = value * 8e-15;
				exabytes = value * 1e-15;
				
				break;
			
			case Megabits:
				
				// 1.048576E06 equals 1024 * 1024, two prefix steps up from bits.
				bits = value * 1.048576E06;
				bytes = value * 131072.0;
				
				kilobits = value * 1024.0;
				kilobytes = value * 128.0;
				
				megabits = value;
				megabytes = value * 0.125;
				
				gigabits = value * 0.000977;
				gigabytes = value * 0.000122;
				
				terabits = value * 1e-06;
				terabytes = value * 1.25e-07;
				
				petabits = value * 1e-09;
				petabytes = value * 1.25e-10;
				
				exabits = value * 1e-12;
				exabytes = value * 1.25e-13;
				
				break;
			
			case Megabytes:
				
				bits = value * 8.388608E06;
				bytes = value * 1.048576E06;
				
				kilobits = value * 8192.0;
				kilobytes = value * 1024.0;
				
				megabits = value * 8.0;
				megabytes = value;
				
				gigabits = value * 0.007813;
				gigabytes = value * 0.000977;
				
				terabits = value * 8e-06;
				terabytes = value * 1e-06;
				
				petabits = value * 8e-09;
				petabytes = value * 1e-09;
				
				exabits = value * 8e-12;
				exabytes = value * 1e-12;
				
				break;
			
			case Gigabits:
				
				// 1.073741824E09 equals 1024 cubed, three prefix steps up from bits.
				bits = value * 1.073741824E09;
				bytes = value * 1.34217728E08;
				
				kilobits = value * 1.048576E06;
				kilobytes = value * 131072.0;
				
				megabits = value * 1024.0;
				megabytes = value * 128.0;
				
				gigabits = value;
				gigabytes = value * 0.125;
				
				terabits = value * 0.000977;
				terabytes = value * 0.000122;
				
				petabits = value * 1e-06;
				petabytes = value * 1.25e-07;
				
				exabits = value * 1e-09;
				exabytes = value * 1.25e-10;
				
				break;
			
			case Gigabytes:
				
				bits = value * 8.58993459E09;
				bytes = value * 1.073741824E09;
				
				kilobits = value * 8.388608E06;
				kilobytes = value * 1.048576E06;
				
				megabits = value * 8192.0;
				megabytes = value * 1024.0;
				
				gigabits = value * 8.0;
				gigabytes = value;
				
				terabits = value * 0.007813;
				terabytes = value * 0.000977;
				
				petabits = value * 8e-06;
				petabytes = value * 1e-06;
				
				exabits = value * 8e-09;
				exabytes = value * 1e-09;
				
				break;
			
			case Terabits:
				
				bits = value * 1.099511627E12;
				bytes = value * 1.374389534E11;
				
				kilobits = value * 1.073741824E09;
				kilobytes = value * 1.34217728E08;
				
				megabits = value * 1.048576E06;
				megabytes = value * 131072.0;
				
				gigabits = value * 1024.0;
				gigabytes = value * 128.0;
				
				terabits = value;
				terabytes = value * 0.125;
				
				petabits = value * 0.000977;
				petabytes = value * 0.000122;
				
				exabits = value * 1e-06;
				exabytes = value * 1.25e-07;
				
				break;
			
			case Terabytes:
				
				bits = value * 8.79609302E12;
				bytes = value * 1.099511627E12;
				
				kilobits = value * 8.58993459E09;
				kilobytes = value * 1.073741824E09;
				
				megabits = value * 8.388608E06;
				megabytes = value * 1.048576E06;
				
				gigabits = value * 8192.0;
				gigabytes = value * 1024.0;
				
				terabits = value * 8.0;
				terabytes = value;
				
				petabits = value * 0.007813;
				petabytes = value * 0.000977;
				
				exabits = value * 8e-06;
				exabytes = value * 1e-06;
				
				break;
			
			case Petabits:
				
				bits = value * 1.125899906E15;
				bytes = value * 1.407374883E14;
				
				kilobits = value * 1.099511627E12;
				kilobytes = value * 1.374389534E11;
				
				megabits = value * 1.073741824E09;
				megabytes = value * 1.34217728E08;
				
				gigabits = value * 1.048576E06;
				gigabytes = value * 131072.0;
				
				terabits = value * 1024.0;
				terabytes = value * 128.0;
				
				petabits = value;
				petabytes = value * 0.125;
				
				exabits = value * 0.000977;
				exabytes = value * 0.000122;
				
				break;
			
			case Petabytes:
				
				bits = value * 9.00719925E15;
				bytes = value * 1.125899906E15;
				
				kilobits = value * 8.79609302E12;
				kilobytes = value * 1.099511627E12;
				
				megabits = value * 8.58993459E09;
				megabytes = value * 1.073741824E09;
				
				gigabits = value * 8.388608E06;
				gigabytes = value * 1.048576E06;
				
				terabits = value * 8192.0;
				terabytes = value * 1024.0;
				
				petabits = value * 8.0;
				petabytes = value;
				
				exabits = value * 0.007813;
				exabytes = value * 0.000977;
				
				break;
			
			case Exabits:
				
				bits = value * 1.152921504E18;
				bytes = value * 1.44115188E17;
				
				kilobits = value * 1.125899906E15;
				kilobytes = value * 1.407374883E14;
				
				megabits = value * 1.099511627E12;
				megabytes = value * 1.374389534E11;
				
				gigabits = value * 1.073741824E09;
				gigabytes = value * 1.34217728E08;
				
				terabits = value * 1.048576E06;
				terabytes = value * 131072.0;
				
				petabits = value * 1024.0;
				petabytes = value * 128.0;
				
				exabits = value;
				exabytes = value * 0.125;
				
				break;
			
			case Exabytes:
				
				// This row has the largest factors in the class. An amount above about 1.95e289
				// exabytes overflows bits to Infinity.
				bits = value * 9.22337203E18;
				bytes = value * 1.152921504E18;
				
				kilobits = value * 9.00719925E15;
				kilobytes = value * 1.125899906E15;
				
				megabits = value * 8.79609302E12;
				megabytes = value * 1.099511627E12;
				
				gigabits = value * 8.58993459E09;
				gigabytes = value * 1.073741824E09;
				
				terabits = value * 8.388608E06;
				terabytes = value * 1.048576E06;
				
				petabits = value * 8192.0;
				petabytes = value * 1024.0;
				
				exabits = value * 8.0;
				exabytes = value;
				
				break;
			
			// No DataUnit constant reaches this branch. A unit with no case would leave the fields
			// as the previous call set them.
			default:
				
				break;
			
			}
			
		}
		
		// This order must match DataUnit and the units list, because index i here is applied to
		// index i there.
		values.add(bits);
		values.add(bytes);
		values.add(kilobits);
		values.add(kilobytes);
		values.add(megabits);
		values.add(megabytes);
		values.add(gigabits);
		values.add(gigabytes);
		values.add(terabits);
		values.add(terabytes);
		values.add(petabits);
		values.add(petabytes);
		values.add(exabits);
		values.add(exabytes);
		
		// This is always 14, so only the first fourteen entries of units are updated.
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
