/* Stand-in for the company's integration-layer library (not to be had here): its service object, the project's own mirror of APPS.XXCSS_IL_SERVICE_OBJ. */
package com.cisco.css.il.dao;

public class XxcssIlServiceObj extends com.cisco.crosstrack.selector.data.genjava.XxcssIlServiceObj {
}
