/*
 * Lists the power units as enum constants; each constant's ordinal is its place in declaration
 * order.
 */
package com.pelbevan.units;

public enum PowerUnit {
	Btuperhour, Btuperminute, Btupersecond, Caloriesperhour, Caloriesperminute, Caloriespersecond, Gigawatts, Horsepowerselectric, Horsepowersinternational, Horsepowerswater, Horsepowersmetric, Watts, Joulesperhour, Joulesperminute, Joulespersecond, Kilocaloriesperhour, Kilocaloriesperminute

}
