/*
 * Holds one static text, which starts empty.
 */
package com.github.ralmelia.spider;

/**
 * Stands in for another site plug-in of the larger program, which this one does not hold: its
 * text is empty.
 */
public class Czsapp {

    public static String text = "";
}
