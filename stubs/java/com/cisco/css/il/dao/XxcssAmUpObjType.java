/* Stand-in for the company's integration-layer library (not to be had here): one user preference. */
package com.cisco.css.il.dao;

import java.io.Serializable;

public class XxcssAmUpObjType implements Serializable {
    private String preferenceName;
    private String preferenceValue;

    public static XxcssAmUpObjType newInstance() {
        return new XxcssAmUpObjType();
    }

    public String getPreferenceName() {
        return preferenceName;
    }

    public void setPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
    }

    public String getPreferenceValue() {
        return preferenceValue;
    }

    public void setPreferenceValue(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }
}
