package com.pelbevan.units;

/**
 * Empty common supertype for unit converters such as PressureConverter.
 */
public abstract class BaseConverter {

}
