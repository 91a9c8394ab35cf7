package com.pelbevan.units;

import java.util.ArrayList;

/**
 * Common supertype for unit converters such as PressureConverter.
 */
public abstract class BaseConverter {

	public abstract ArrayList convert(Enum unit, ArrayList units);

}
