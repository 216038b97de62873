/*
 * Holds shared string constants: selector keys, DAO keys, a result name, punch-out names and log
 * names. Each value is a fixed literal, and some differ from their field name; GENERIC, for
 * example, holds "general".
 */
package com.cisco.crosstrack.common.util;

/**
 * Class containing all the constants to be used
 * in this application
 */

public class Constants {
    public static final String INSTALL_SITE_SELECTOR = "INSTALL_SITE";
    public static final String USER_LOOKUP_SELECTOR = "USER_LOOKUP";
    public static final String CUSTOMER_SELECTOR = "CUSTOMER_SELECTOR";
    public static final String BILL_TO_SELECTOR = "BILL_TO_SELECTOR";
    public static final String SERVICE_LEVEL_SELECTOR = "SERVICE_LEVEL";
    public static final String REPORTS_DAO = "REPORTS_DAO";
    public static final String REQUEST_STATUS_DAO = "REQUEST_STATUS_DAO";   
    public static final String GENERIC = "general";
    public static final String SUCCESS = "success";
    /**
     * Code that matches on one of these punch-out values depends on the exact literal, so changing
     * a value here changes every lookup that goes through the constant.
     */
    public static final String USER_PUNCHOUT_SESSION = "userInPunchOutSession";
    public static final String PUNCHOUT_COOKIE = "punchOutCookie";
    public static final String PUNCHOUT_TRANSACTIONID = "transactionId";

    public static final String PUNCHOUT_FIRST_REQUEST = "punchOutFirstTimeQuery";  
    public static final String WEBLOG = "webLog";  
    public static final String SESSIONLOG= "sessionLog";  
    public static final String APILOG = "apiLog";     

}
