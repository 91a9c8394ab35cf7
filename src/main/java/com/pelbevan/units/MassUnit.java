package com.pelbevan.units;

/*
 * This class is for Mass Units
 * */


public enum MassUnit 
{ 

	/**
	 * Keep this order, because WeightConverter fills its results in exactly this sequence.
	 */
	Caratsmetric, 
	Cental, 
	Decagrams, 
	Grains, 
	Grams, 
	Hundredweights,
	Kilograms, 
	Micrograms, 
	Milligrams,
	Newton,
	Ounces, 
	Poundslbs, 
	Stones, 
	TonsUKorlong,
	TonsUSorshort, 
	Tonnesmetric;
}
