/*
 * Lists the sixteen length units that UnitConverter can convert a value from.
 */
package com.pelbevan.units;

public enum LengthUnit {
	Angströms, Astronomicalunits, Centimeters, Chainssurveyors, Decimeters, Fathoms, Furlongs, Inches, Kilometers, Lightyears, Meters, Millimeters, Micrometers, Nanometers, Parsecs, Yards;

}
