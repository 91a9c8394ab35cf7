/*
 * Names the sixteen volume units. Their declaration order fixes each result's position in
 * VolumeConverter.
 */
package com.pelbevan.units;

/**
 * @description Volume units
 * 
 */
public enum VolumeUnit {Barrelsoil,Centiliters, Cubiccentimeters, Cubicfoot, Cubicmeters, Cubicyards, Cups,
	Dram, Fluidounces, Gallons, Gill, Kiloliters, Liters, Milliliters,Pints, Quarts}
