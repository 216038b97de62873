/*
 * Holds one ship-to record or search request as text: name, id, address lines, city, state, postal
 * code and country, plus context, source system, status, user and business entity values and an
 * error message slot. Every field is a String, including procIDStr and dateAdded, so no parsing or
 * format checks happen here and any conversion falls to the caller. Each private field has a
 * matching getter and setter and nothing else, so every field is null until set.
 */
package com.cisco.crosstrack.selector.data.dto;

public class ShipToSelectorDTO {

    private String shipToNameStr;
    private String shipToIDStr;
    private String countryStr;
    private String cityStr;
    private String stateStr;
    /**
     * procIDStr keeps the proc id as text, unlike the int procID and procId held by the other
     * selector classes.
     */
    private String procIDStr;
    private String errMsgStr;
    private String pickerSelection;
    /**
     * statusstr and statusStr are two separate fields with separate accessors. Writing one leaves
     * the other unchanged, so a reader must use the same spelling as the writer to see the value.
     */
    private String statusstr;
    private String contextValueStr;
    private String address1Str;
    private String address2Str;
    private String address3Str;
    private String postalCodeStr;
    private String contextStr;
    private String userType;
    private String sourceSystemStr;
    private String statusStr;
    private String businessEntityStr;
    private String withinContext;
    private String ccoUID;
    /**
     * dateAdded is a plain string, so its format is whatever the caller supplies, and any
     * comparison on it is textual.
     */
    private String dateAdded;
    private String parentCompany;
    /**
     * latestAddedFlag is likewise free text; no allowed values are checked or defaulted here.
     */
    private String latestAddedFlag;

    public void setShipToIDStr(String shipToIDStr) {
        this.shipToIDStr = shipToIDStr;
    }

    public String getShipToIDStr() {
        return shipToIDStr;
    }

    public void setShipToNameStr(String shipToNameStr) {
        this.shipToNameStr = shipToNameStr;
    }

    public String getShipToNameStr() {
        return shipToNameStr;
    }


    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCountryStr(String countryStr) {
        this.countryStr = countryStr;
    }

    public String getCountryStr() {
        return countryStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setPickerSelection(String pickerSelection) {
        this.pickerSelection = pickerSelection;
    }

    public String getPickerSelection() {
        return pickerSelection;
    }

    /**
     * Sets the lowercase statusstr field, which is read back by getStatusstr and not by
     * getStatusStr.
     */
    public void setStatusstr(String statusstr) {
        this.statusstr = statusstr;
    }

    public String getStatusstr() {
        return statusstr;
    }

    public void setAddress1Str(String address1Str) {
        this.address1Str = address1Str;
    }

    public String getAddress1Str() {
        return address1Str;
    }

    public void setAddress2Str(String address2Str) {
        this.address2Str = address2Str;
    }

    public String getAddress2Str() {
        return address2Str;
    }

    public void setAddress3Str(String address3Str) {
        this.address3Str = address3Str;
    }

    public String getAddress3Str() {
        return address3Str;
    }

    public void setPostalCodeStr(String postalCodeStr) {
        this.postalCodeStr = postalCodeStr;
    }

    public String getPostalCodeStr() {
        return postalCodeStr;
    }

    public void setContextStr(String contextStr) {
        this.contextStr = contextStr;
    }

    public String getContextStr() {
        return contextStr;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setErrMsgStr(String errMsgStr) {
        this.errMsgStr = errMsgStr;
    }

    public String getErrMsgStr() {
        return errMsgStr;
    }

    public void setContextValueStr(String contextValueStr) {
        this.contextValueStr = contextValueStr;
    }

    public String getContextValueStr() {
        return contextValueStr;
    }

    /**
     * Sets statusStr, which is read back by getStatusStr; statusstr is not touched.
     */
    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setSourceSystemStr(String sourceSystemStr) {
        this.sourceSystemStr = sourceSystemStr;
    }

    public String getSourceSystemStr() {
        return sourceSystemStr;
    }

    /**
     * Takes the proc id as text, so a caller holding an int must convert it first; for example, 42
     * is stored as "42".
     */
    public void setProcIDStr(String procIDStr) {
        this.procIDStr = procIDStr;
    }

    public String getProcIDStr() {
        return procIDStr;
    }

    public void setWithinContext(String withinContext) {
        this.withinContext = withinContext;
    }

    public String getWithinContext() {
        return withinContext;
    }

    public void setBusinessEntityStr(String businessEntityStr) {
        this.businessEntityStr = businessEntityStr;
    }

    public String getBusinessEntityStr() {
        return businessEntityStr;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getParentCompany() {
        return parentCompany;
    }

    public void setParentCompany(String parentCompany) {
        this.parentCompany = parentCompany;
    }


    public void setLatestAddedFlag(String latestAddedFlag) {
        this.latestAddedFlag = latestAddedFlag;
    }

    public String getLatestAddedFlag() {
        return latestAddedFlag;
    }

}
