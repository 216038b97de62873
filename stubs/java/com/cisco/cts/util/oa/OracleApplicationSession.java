/* Stand-in for the company's internal Oracle Applications session bean (not to be had here): who the database session is for. */
package com.cisco.cts.util.oa;

import java.io.Serializable;

public class OracleApplicationSession implements Serializable {
    private String applicationShortName;
    private String responsiblityName;
    private String userName;
    private String schemaPackage;

    public String getApplicationShortName() {
        return applicationShortName;
    }

    public void setApplicationShortName(String applicationShortName) {
        this.applicationShortName = applicationShortName;
    }

    public String getResponsiblityName() {
        return responsiblityName;
    }

    public void setResponsiblityName(String responsiblityName) {
        this.responsiblityName = responsiblityName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSchemaPackage(String schemaPackage) {
        this.schemaPackage = schemaPackage;
    }
}
