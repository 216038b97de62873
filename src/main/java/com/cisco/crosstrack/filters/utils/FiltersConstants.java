/*
 * Markup fragments that serialise concatenates: the UTF-8 XML declaration, the filters root tags
 * and the fieldvalue tags wrapping each value.
 */
package com.cisco.crosstrack.filters.utils;

public class FiltersConstants {
	
public static String RootStartName = "<filters>";
public static String RootEndName = "</filters>";
public static String ValueStartName = "<fieldvalue>";
public static String ValueEndName = "</fieldvalue>";
public static String XMLDeclaration = "<?xml version='1.0' encoding='UTF-8'?>";

}
