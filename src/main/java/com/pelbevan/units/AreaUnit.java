/*
 * Fourteen area units, in the order AreaConverter stores and applies its results.
 */
package com.pelbevan.units;

public enum AreaUnit {
	Acres, Ares, Hectares,  Roods, Squarecentimeters, Squarefeet, 
	Squareinches, Squarekilometers, Squaremeters, Squaremiles,
	Squaremillimeters, Squarerodsorpoles, Squareyards, Townships
}
