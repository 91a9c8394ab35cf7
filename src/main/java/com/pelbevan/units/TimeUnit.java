/*
 * Fourteen time units, declared in the order TimeConverter writes results.
 */
package com.pelbevan.units;

public enum TimeUnit {
	Days,Decades,Hours,Microseconds,Milliseconds,Minutes,
	Months,Nanoseconds,Quarters,Seconds,Shakes,Weeks,Years,
	YearsLeap;
}
