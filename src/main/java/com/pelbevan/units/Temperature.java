/*
 * Names the five temperature scales, declared in TemperatureConverter's output order.
 */
package com.pelbevan.units;

public enum Temperature {
	Celsius,Fahrenheit,Kelvin,Rankine,Reaumure;
}
