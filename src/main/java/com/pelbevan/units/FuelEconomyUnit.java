/*
 * Lists the seven fuel-economy units in the order FuelEconomyConverter fills its list.
 */
package com.pelbevan.units;

public enum FuelEconomyUnit {

	 GallonsUKper100miles,GallonsUSper100miles,Kilometerperliter,Litersper100Kilometers,Literspermeter,MilespergallonUK,MilespergallonUS;
}
