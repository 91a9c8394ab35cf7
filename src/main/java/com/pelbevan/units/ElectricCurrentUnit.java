/*
 * Sixteen source units for current conversion, declared in the same order as CurrentConverter's
 * output rows.
 */
package com.pelbevan.units;

public enum ElectricCurrentUnit {

	Abampere, Ampere, Biot, Centiampere, Coulombpersecond, EMUofcurrent, Teraampere, Wattpervolt,
	Gaussianelectriccurrent, Gilbert, Kiloampere, Megaampere, Milliampere, Picoampere, Voltperohm, Weberperhenry;
}
