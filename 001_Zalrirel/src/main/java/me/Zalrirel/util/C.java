/*
 * Two constants holding ampersand-prefixed colour codes, named for red and green.
 */
package me.Zalrirel.util;

public class C {
	
	public static final String Red = "&c";
	public static final String Green = "&a";
	
}
