/* Stand-in for the company's internal country/state cache library (not to be had here): one state's code and description. */
package com.cisco.servicesales.cache.countrystate;

import java.io.Serializable;

public class StateData implements Serializable {
    private String stateCode;
    private String stateDesc;

    public void setState(String stateCode, String stateDesc) {
        this.stateCode = stateCode;
        this.stateDesc = stateDesc;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateDesc() {
        return stateDesc;
    }
}
