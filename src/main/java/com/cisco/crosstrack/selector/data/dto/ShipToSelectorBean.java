/*
 * Groups a list of business entities and a list of countries with an int proc id. Both lists are
 * raw List types, so element types are unchecked and callers must cast what they read.
 */
package com.cisco.crosstrack.selector.data.dto;

import java.util.List;

public class ShipToSelectorBean {
    private List bizEntityList;
    private List countryList;
    private int procId;

    public void setBizEntityList(List bizEntityList) {
        this.bizEntityList = bizEntityList;
    }

    public List getBizEntityList() {
        return bizEntityList;
    }

    public void setCountryList(List countryList) {
        this.countryList = countryList;
    }

    public List getCountryList() {
        return countryList;
    }

    public void setProcId(int procId) {
        this.procId = procId;
    }

    public int getProcId() {
        return procId;
    }
}
