/*
 * Lists the fifteen pressure units; convert writes its results in this same order.
 */
package com.pelbevan.units;

public enum PressureUnit {
	Atmospheres, Bars, Centimeterswater, Feetofwater, Inchesofwater, Kilogramforcessqmeter, Kilonewtonssqmeter, Kilopascals, Meganewtonssqmeter, Newtonssqmeter, Pascals, Poundalssqfoot, TonsUSforcesqinch, Tonnesforcesqmeter, TorrmmHg0C

}
