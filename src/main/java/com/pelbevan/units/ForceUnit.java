package com.pelbevan.units;

/**
 * Declaration order matches the order ForceConverter writes factors into the unit list.
 */
public enum ForceUnit {
	
	Dynes,Kilogramsforce,Kilonewtons,Kips,Meganewtons,Newtons,Poundsforce,Poundals,Sthène,Tonnesforce,TonsforceUK,TonsforceUS;

}
