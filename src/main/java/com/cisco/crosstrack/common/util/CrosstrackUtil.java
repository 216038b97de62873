/*
 * Provides static helpers that write tagged info log lines and read message text from the
 * ApplicationResource bundle.
 */
package com.cisco.crosstrack.common.util;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Utility class for CrossTrack. All common methods can be coded here
 */

public class CrosstrackUtil 
{
    private static PropertyResourceBundle menuResource;
    public static Logger log = Logger.getLogger(CrosstrackUtil.class);


    /**
     * Creates logging output with "<<<<<<<<< CROSSTRACK >>>>>>>>>" prepended
     */
    public static void uprint(String msg) {
        log.info("<<<<<<<<< CROSSTRACK >>>>>>>>>"+msg);
    }


    /**
     * Looks up key in the ApplicationResource bundle and returns its text. When the bundle or key
     * is missing, or any other exception is thrown, it prints the stack trace, logs an error and
     * returns null instead of the empty string.
     */
    public static String getMessage(String key)
    {
        String str ="";
        try {
            PropertyResourceBundle bundle = (PropertyResourceBundle) ResourceBundle.getBundle("ApplicationResource");
            str = bundle.getString(key);
            log.info("--------in crosstrackutil error message is "+str);
        }
        catch(Exception e) {
            e.printStackTrace();
            log.error("MISSING APPL Properties");
            return null;
        } finally{
            menuResource = null;
        }
        return str;
    }
}
