/*
 * Fourteen data units, each bit unit before its byte unit, in converter order.
 */
package com.pelbevan.units;

public enum DataUnit {

	Bits, Bytes, Kilobits, Kilobytes, Megabits, Megabytes, Gigabits,Gigabytes, Terabits, Terabytes,
	Petabits, Petabytes, Exabits, Exabytes
}
