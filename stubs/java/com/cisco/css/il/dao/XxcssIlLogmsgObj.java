/* Stand-in for the company's integration-layer library (not to be had here): a usage-log message. */
package com.cisco.css.il.dao;

import java.io.Serializable;

public class XxcssIlLogmsgObj implements Serializable {
    private String applShortName;
    private String userName;
    private String moduleName;
    private String[] attributes = new String[5];

    public static XxcssIlLogmsgObj newInstance() {
        return new XxcssIlLogmsgObj();
    }

    public void setApplShortName(String applShortName) {
        this.applShortName = applShortName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setAttribute1(String value) {
        attributes[0] = value;
    }

    public void setAttribute2(String value) {
        attributes[1] = value;
    }

    public void setAttribute3(String value) {
        attributes[2] = value;
    }

    public void setAttribute4(String value) {
        attributes[3] = value;
    }

    public void setAttribute5(String value) {
        attributes[4] = value;
    }

    public String toString() {
        return applShortName + " " + moduleName + " " + userName + " " + java.util.Arrays.toString(attributes);
    }
}
