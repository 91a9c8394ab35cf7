/*
 * Converts one typed duration into fourteen time units and writes each result, by position, onto a
 * caller-supplied list of Unit rows. convert parses the stored text, uses the source TimeUnit to
 * pick a row of fixed multipliers, stores every target value in an instance field, then copies the
 * fields out in TimeUnit declaration order. The tables assume a 365-day year, a 730-hour month
 * (one twelfth of that year) and a 366-day leap year. Results persist in fields, so an empty input
 * republishes the previous call's values, or 0.0 on a new instance.
 */
package com.pelbevan.units;

import android.content.Context;

import com.pelbevan.convertall.HomeActivity;
import com.pelbevan.listen.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance converts one fixed input string; repeated convert calls, even with different
 * source units, overwrite the same result fields.
 */
public class TimeConverter extends BaseConverter {

	private Context context;
	private String inputText;
	/**
	 * One field per TimeUnit constant holding the last computed result; inputValue keeps the last
	 * parsed number between calls.
	 */
	private double  days, decades,hours,microseconds,milliseconds,minutes,months,nanoseconds,quarters,
	                        seconds,shakes,weeks,years,yearsLeap,inputValue;
	
	/**
	 * The text is kept unparsed, so a non-numeric value only fails later, when convert calls
	 * parseDouble.
	 */
	public TimeConverter(HomeActivity context, String inputText) {
		this.context = context;
		this.inputText = inputText;
	}

	/**
	 * units must hold at least fourteen Unit objects in TimeUnit declaration order. The
	 * same list is returned with each factor set.
	 */
	public ArrayList convert(Enum unit, ArrayList units) {

		List<Double> data = new ArrayList<Double>();
		// The cast throws ClassCastException if a constant of another enum, such as Temperature,
		// is passed.
		TimeUnit timeUnit = (TimeUnit) unit;

		// Empty text skips parsing and the switch, so the add calls below reuse whatever the
		// fields already hold.
		if (!this.inputText.equalsIgnoreCase("")
				) {
			// A leading minus is accepted directly by parseDouble; non-numeric text throws
			// NumberFormatException.
			inputValue = Double.parseDouble(this.inputText);
			switch (timeUnit) {

			// Each case sets all fourteen fields, its own unit to the input unchanged. Example: 1
			// day gives 24 hours, 1440 minutes, 86400 seconds and 8.64E13 nanoseconds.
			case Days:
	             days = inputValue;
	             decades= inputValue*0.000274;
	             hours=inputValue*24;
	             microseconds=inputValue*8.64E10;
	             milliseconds=inputValue*8.64E07;
	             minutes=inputValue*1440;
	             months=inputValue*0.032877;
	             nanoseconds=inputValue*8.64E13;
	             quarters=inputValue*0.010959;
	             seconds=inputValue*86400;
	             shakes=inputValue*8.64E12;
	             weeks=inputValue*0.142857;
	             years=inputValue*0.00274;
	             yearsLeap=inputValue*0.002732;
				break;

			// A decade is ten 365-day years: 3650 days, 120 months and 40 quarters.
			case Decades:
                 days = inputValue*3650;
                 decades= inputValue;
                 hours=inputValue*87600;
                 // The int product 365*24*60*60 is 31,536,000 seconds per year, within int range;
                 // multiplying by the double 1e7 (ten years times 1e6) gives 3.1536E14
                 // microseconds per decade.
                 microseconds=inputValue*(365*24*60*60*1e7);
                 milliseconds=inputValue*(365*24*60*60*1e4);
                 minutes=inputValue*5.256E06;
                 months=inputValue*120;
                 nanoseconds=inputValue*(365*24*60*60*1e10);
                 quarters=inputValue*40;
                 seconds=inputValue*3.1536E08;
                 shakes=inputValue*(365*24*60*60*1e9);
                 weeks=inputValue*521.428571;
                 years=inputValue*(10);
                 yearsLeap=inputValue*9.972678;
				break;

			// Exact factors are written as products, for example 60*60*1e6 = 3.6E9 microseconds
			// per hour; fractional ones are rounded decimals such as 0.041667 for 1/24.
			case Hours:
                 days = inputValue*0.041667;
                 decades= inputValue*1.1e-05;
                 hours=inputValue;
                 microseconds=inputValue*(60*60*1e6);
                 milliseconds=inputValue*(60*60*1e3);
                 minutes=inputValue*(60);
                 months=inputValue*0.00137;
                 nanoseconds=inputValue*(60*60*1e9);
                 quarters=inputValue*0.000457;
                 seconds=inputValue*(60*60);
                 shakes=inputValue*(60*60*1e8);
                 weeks=inputValue*0.005952;
                 years=inputValue*0.000114;
                 yearsLeap=inputValue*0.000114;
				break;

			// Factors to larger units carry only one or two significant digits, so 1 microsecond
			// gives 1e-11 days where 1/8.64E10 is about 1.157e-11.
			case Microseconds:
                 days = inputValue*1e-11;
                 decades= inputValue*3e-15;
                 hours=inputValue*3e-10;
                 microseconds=inputValue;
                 milliseconds=inputValue*1e-3;
                 minutes=inputValue*2e-08;
                 months=inputValue*4e-13;
                 nanoseconds=inputValue*1e3;
                 quarters=inputValue*1e-13;
                 seconds=inputValue*1e-06;
                 // A shake is 10 nanoseconds, so one microsecond is 100 shakes and 1000
                 // nanoseconds.
                 shakes=inputValue*100;
                 weeks=inputValue*1.7e-12;
                 years=inputValue*3e-14;
                 yearsLeap=inputValue*3e-14;
				break;

			case Milliseconds:
                 days = inputValue*1e-8;
                 decades= inputValue*3e-12;
                 hours=inputValue*3e-07;
                 microseconds=inputValue*1e3;
                 milliseconds=inputValue;
                 minutes=inputValue*1.7e-05;
                 months=inputValue*3.8e-10;
                 nanoseconds=inputValue*1e6;
                 quarters=inputValue*1e-10;
                 seconds=inputValue*0.001;
                 shakes=inputValue*1e5;
                 weeks=inputValue*1.7e-09;
                 years=inputValue*3e-11;
                 yearsLeap=inputValue*3e-11;
				break;
			// One minute is 60000 milliseconds (1e3*60), so 2 minutes gives 1.2E5 milliseconds and
			// 120 seconds.
			case Minutes:
				 days = inputValue*0.000694;
                 decades= inputValue*1.9e-07;
                 hours=inputValue*0.016667;
                 microseconds=inputValue*(1e6*60);
                 milliseconds=inputValue*(1e3*60);
                 minutes=inputValue;
                 months=inputValue*2.3e-05;
                 nanoseconds=inputValue*6E10;
                 quarters=inputValue*8e-06;
                 seconds=inputValue*(60);
                 shakes=inputValue*6E09;
                 weeks=inputValue*9.9e-05;
                 years=inputValue*2e-06;
                 yearsLeap=inputValue*2e-06;
				break;

			// A month here is 730 hours, one twelfth of a 365-day year: 30.416667 days, 43800
			// minutes and 2.628E06 seconds (730*3600).
			case Months:
				 days =  inputValue*30.416667;
                 decades= inputValue*0.008333;
                 hours=inputValue*730;
                 microseconds=inputValue*2.628E12;
                 milliseconds=inputValue*2.628E09;
                 minutes=inputValue*43800;
                 months=inputValue ;
                 nanoseconds=inputValue*2.628E15;
                 quarters=inputValue*0.333333;
                 seconds=inputValue*2.628E06;
                 shakes=inputValue*2.628E14;
                 weeks=inputValue*4.345238;
                 years=inputValue*0.083333;
                 yearsLeap=inputValue*0.083106;
				break;

			case Nanoseconds:
				 days = inputValue*1e-14;
                 decades= inputValue*3e-18;
                 hours=inputValue*2.8e-13;
                 microseconds=inputValue*1e-3;
                 milliseconds=inputValue*1e-6;
                 minutes=inputValue*1.7e-11;
                 months=inputValue*4e-16;
                 nanoseconds=inputValue;
                 quarters=inputValue*1e-16;
                 seconds=inputValue*1e-9;
                 // One nanosecond is a tenth of a shake.
                 shakes=inputValue*0.1;
                 weeks=inputValue*1.7e-15;
                 years=inputValue*3e-17;
                 yearsLeap=inputValue*3e-17;
				break;

			// A quarter is a quarter of a 365-day year, 91.25 days via the double division 365/4d.
			case Quarters:
				 days = inputValue*(365/4d);
                 decades= inputValue*0.025;
                 // This int division is exact: 365*24 = 8760 and 8760/4 = 2190 hours; likewise
                 // 525600/4 = 131400 minutes below.
                 hours=inputValue*(365*24/4);
                 microseconds=inputValue*7.884E12;
                 milliseconds=inputValue*7.884E09;
                 minutes=inputValue*(365*24*60/4);
                 months=inputValue*(3);
                 nanoseconds=inputValue*7.884E15;
                 quarters=inputValue ;
                 seconds=inputValue*7.884E06;
                 shakes=inputValue*7.884E14;
                 weeks=inputValue*13.035714;
                 years=inputValue*0.25;
                 yearsLeap=inputValue*0.249317;
				break;

			// Example: 90 seconds gives 9E10 nanoseconds, 9E4 milliseconds and about 1.5 minutes
			// (90*0.016667 = 1.50003).
			case Seconds:
				 days = inputValue*1.2e-05;
                 decades= inputValue*3e-09;
                 hours=inputValue*0.000278;
                 microseconds=inputValue*(1e6);
                 milliseconds=inputValue*(1e3);
                 minutes=inputValue*0.016667;
                 months=inputValue*4e-07;
                 nanoseconds=inputValue*(1e9);
                 quarters=inputValue*1e-07;
                 seconds=inputValue;
                 shakes=inputValue*(1e8);
                 weeks=inputValue*2e-06;
                 years=inputValue*3e-08;
                 yearsLeap=inputValue*3e-08;
				break;
				
			// One shake is 1e-08 seconds, 10 nanoseconds and 0.01 microseconds.
			case Shakes:
				 days = inputValue*1e-13;
                 decades=inputValue*3e-17;
                 hours=inputValue*2.8e-12;
                 microseconds=inputValue*0.01;
                 milliseconds=inputValue*1e-05;
                 minutes=inputValue*1.7e-10;
                 months=inputValue*4e-15;
                 nanoseconds=inputValue*10;
                 quarters=inputValue*1e-15;
                 seconds=inputValue*1e-08;
                 shakes=inputValue;
                 weeks=inputValue*1.7e-14;
                 years=inputValue*3e-16;
                 yearsLeap=inputValue*3e-16;
				break;

			// Whole factors are built from 7 days of 24 hours; the month, quarter, year and
			// leap-year factors are 7 divided by 30.416667, 91.25, 365 and 366, rounded.
			case Weeks:
				 days = inputValue*7;
                 decades= inputValue*0.001918;
                 hours=inputValue*(24*7);
                 microseconds=inputValue*6.048E11;
                 milliseconds=inputValue*6.048E08;
                 minutes=inputValue*(60*24*7);
                 months=inputValue*0.230137;
                 nanoseconds=inputValue*6.048E14;
                 quarters=inputValue*0.076712;
                 seconds=inputValue*(24*7*60*60);
                 shakes=inputValue*6.048E13;
                 weeks=inputValue;
                 years=inputValue*0.019178;
                 yearsLeap=inputValue*0.019126;
				break;

			// Example: 1 year gives 365 days, 12 months, 4 quarters and 31,536,000 seconds;
			// 0.997268 is 365/366 leap years.
			case Years:
				 days = inputValue*365;
                 decades= inputValue*(1d/10);
                 hours=inputValue*(24*365);
                 microseconds=inputValue*(365*24*60*60*1e6);
                 milliseconds=inputValue*(365*24*60*60*1e3);
                 minutes=inputValue*(24*365*60);
                 months=inputValue*12;
                 // 1e9 comes first, so the whole product is computed in double: 3.1536E16
                 // nanoseconds per year.
                 nanoseconds=inputValue*(1e9*24*365*60*60);
                 quarters=inputValue*4;
                 seconds=inputValue*(24*365*60*60);
                 shakes=inputValue*(1e8*24*365*60*60);
                 weeks=inputValue*52.142857;
                 years=inputValue;
                 yearsLeap=inputValue*0.997268;
				break;

			// A leap year is 366 days, so the years factor 1.00274 is 366/365 and 3.16224E15 is
			// 31,622,400 seconds times 1e8 shakes.
			case YearsLeap:
				 days = inputValue*366;
                 decades= inputValue*0.100274;
                 hours=inputValue*(366*24);
                 microseconds=inputValue*(366*24*60*60*1e6);
                 milliseconds=inputValue*(366*24*60*60*1e3);
                 minutes=inputValue*(366*24*60);
                 months=inputValue*12.032877;
                 nanoseconds=inputValue*(366*24*60*60*1e9);
                 quarters=inputValue*4.010959;
                 seconds=inputValue*(366*24*60*60);
                 shakes=inputValue*3.16224E15;
                 weeks=inputValue*52.285714;
                 years=inputValue*1.00274;
                 yearsLeap=inputValue;
				break;

			// Reached only by no TimeUnit constant, since each of the fourteen has its own case.
			default:
				break;
			}
		}
		// The add order mirrors TimeUnit declaration order position for position; reordering
		// either one breaks the mapping onto the Unit list.
		data.add(Double.valueOf(days));
		data.add(Double.valueOf(decades));
		data.add(Double.valueOf(hours));
		data.add(Double.valueOf(microseconds));
		data.add(Double.valueOf(milliseconds));
		data.add(Double.valueOf(minutes));
		data.add(Double.valueOf(months));
		data.add(Double.valueOf(nanoseconds));
		data.add(Double.valueOf(quarters));
		data.add(Double.valueOf(seconds));
		data.add(Double.valueOf(shakes));
		data.add(Double.valueOf(weeks));
		data.add(Double.valueOf(years));
		data.add(Double.valueOf(yearsLeap));		

		// Only the first fourteen entries are updated; a shorter list throws
		// IndexOutOfBoundsException and a non-Unit element throws ClassCastException.
		int size = data.size();
		for (int i = 0; i < size; i++) {
			((Unit) units.get(i)).setFactor(data.get(i));
		}

		return units;
	}
}
