/*
 * Names the sixteen angle units in the order AngleConverter assigns results.
 */
package com.pelbevan.units;

public enum AngleUnit {

	Arcminute, Arcsecond, Circle, Degree, Gon, Grad, MilNato, MilSovietUnion, MilSweden, Octant, Quadrant, Radian, Revolution, Sextant, Sign, Turn
}
