/*
 * Names the speed units a conversion can start from. SpeedUnitConverter has one switch case per
 * constant, and its twenty results follow this alphabetical order without Speedofsound.
 */
package com.pelbevan.units;

public enum SpeedUnit {   

    Centimetersperminute,
    Centimeterspersecond,    
    Feetperhour, 
    Feetperminute,
    Feetpersecond,
    Inchesperminute,
    Inchesperseconds,
    Kilometersperhour,
    kilometerspersecond,
    Knots,
    MachnumberISAperSealevel,
    Metersperhour,
    Metersperminute,
    Meterspersecond,
    Milesperhour,
    Milesperminute,
    Milespersecond,    
    Speedofsound,
    Yardsperhour,
    Yardsperminute,
    Yardspersecond

}
