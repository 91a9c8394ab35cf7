/*
 * Lists sixteen energy units as enum constants, with no fields or methods.
 */
package com.pelbevan.units;

public enum EnergyUnit {

	 Caloriesfood,Centigradeheatunits,Electronvolts,Ergs,Foot_poundforce,Footpoundals,Gigajoules,Horsepowerhours,Joules,Kilocalories,
	 Kilogram_forcemeters,Kilojoules,Megajoules,Newtonmeters,Therms,Watthours;
}
