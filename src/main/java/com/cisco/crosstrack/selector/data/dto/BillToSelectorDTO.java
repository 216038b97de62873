package com.cisco.crosstrack.selector.data.dto;

/**
 * One bill-to row for the selector. Every value, including the proc id and the error message, is
 * held as an unvalidated String.
 */
public class BillToSelectorDTO {
	
	private String billToNameStr;
	private String billToIDStr;
	private String countryStr;
	private String cityStr;
	private String stateStr;
	/**
	 * The proc id is kept as text here, while BillToSelectorBean keeps it as an int.
	 */
	private String procIDStr;
	private String errMsgStr;
	private String pickerSelection;
	/**
	 * statusstr and statusStr are two separate fields. getStatusstr/setStatusstr and
	 * getStatusStr/setStatusStr each touch only their own field, so setting one leaves the other
	 * unchanged.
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
	 * Held as already formatted text; nothing here parses or checks it.
	 */
	private String dateAdded;
	private String parentCompany;
    /**
     * Kept as a String, not a boolean, even though its getter describes it as a checkbox value.
     */
    private String latestAddedFlag;
	

	/**
	 * @return Returns the billToID.
	 */
	public String getBillToIDStr() {
		return billToIDStr;
	}
	/**
	 * @param billToID The billToID to set.
	 */
	public void setBillToIDStr(String billToID) {
		this.billToIDStr = billToID;
	}
	
	/**
	 * @return Returns the billToName.
	 */
	public String getBillToNameStr() {
		return billToNameStr;
	}
	/**
	 * @param billToName The billToName to set.
	 */
	public void setBillToNameStr(String billToName) {
		this.billToNameStr = billToName;
	}
	
	/**
	 * @return Returns the cityStr.
	 */
	public String getCityStr() {
		return cityStr;
	}
	/**
	 * @param cityStr The cityStr to set.
	 */
	public void setCityStr(String cityStr) {
		this.cityStr = cityStr;
	}
	
	
	/**
	 * @return Returns the countryStr.
	 */
	public String getCountryStr() {
		return countryStr;
	}
	/**
	 * @param countryStr The countryStr to set.
	 */
	public void setCountryStr(String countryStr) {
		this.countryStr = countryStr;
	}
	
	/**
	 * @return Returns the stateStr.
	 */
	public String getStateStr() {
		return stateStr;
	}
	/**
	 * @param stateStr The stateStr to set.
	 */
	public void setStateStr(String stateStr) {
		this.stateStr = stateStr;
	}
	
	/**
	 * @return Returns the pickerSelection.
	 */
	public String getPickerSelection() {
		return pickerSelection;
	}
	/**
	 * @param pickerSelection The pickerSelection to set.
	 */
	public void setPickerSelection(String pickerSelection) {
		this.pickerSelection = pickerSelection;
	}
	/**
	 * @return Returns the statusstr.
	 */
	public String getStatusstr() {
		return statusstr;
	}
	/**
	 * @param statusstr The statusstr to set.
	 */
	public void setStatusstr(String statusstr) {
		this.statusstr = statusstr;
	}
	/**
	 * @return Returns the address1Str.
	 */
	public String getAddress1Str() {
		return address1Str;
	}
	/**
	 * @param address1Str The address1Str to set.
	 */
	public void setAddress1Str(String address1Str) {
		this.address1Str = address1Str;
	}
	/**
	 * @return Returns the address2Str.
	 */
	public String getAddress2Str() {
		return address2Str;
	}
	/**
	 * @param address2Str The address2Str to set.
	 */
	public void setAddress2Str(String address2Str) {
		this.address2Str = address2Str;
	}
	/**
	 * @return Returns the address3Str.
	 */
	public String getAddress3Str() {
		return address3Str;
	}
	/**
	 * @param address3Str The address3Str to set.
	 */
	public void setAddress3Str(String address3Str) {
		this.address3Str = address3Str;
	}
	/**
	 * @return Returns the postalCodeStr.
	 */
	public String getPostalCodeStr() {
		return postalCodeStr;
	}
	/**
	 * @param postalCodeStr The postalCodeStr to set.
	 */
	public void setPostalCodeStr(String postalCodeStr) {
		this.postalCodeStr = postalCodeStr;
	}
	/**
	 * @return Returns the contextStr.
	 */
	public String getContextStr() {
		return contextStr;
	}
	/**
	 * @param contextStr The contextStr to set.
	 */
	public void setContextStr(String contextStr) {
		this.contextStr = contextStr;
	}
	/**
	 * @return Returns the userType.
	 */
	public String getUserType() {
		return userType;
	}
	/**
	 * @param userType The userType to set.
	 */
	public void setUserType(String userType) {
		this.userType = userType;
	}
	/**
	 * @return Returns the errMsgStr.
	 */
	public String getErrMsgStr() {
		return errMsgStr;
	}
	/**
	 * @param errMsgStr The errMsgStr to set.
	 */
	public void setErrMsgStr(String errMsgStr) {
		this.errMsgStr = errMsgStr;
	}
	/**
	 * @return Returns the contextValueStr.
	 */
	public String getContextValueStr() {
		return contextValueStr;
	}
	/**
	 * @param contextValueStr The contextValueStr to set.
	 */
	public void setContextValueStr(String contextValueStr) {
		this.contextValueStr = contextValueStr;
	}
	public String getStatusStr() {
		return statusStr;
	}
	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}
	public String getSourceSystemStr() {
		return sourceSystemStr;
	}
	public void setSourceSystemStr(String sourceSystemStr) {
		this.sourceSystemStr = sourceSystemStr;
	}
	
	public String getProcIDStr() {
		return procIDStr;
	}
	public void setProcIDStr(String procIDStr) {
		this.procIDStr = procIDStr;
	}
	
	

	/**
	 * @return Returns the withinContext.
	 */
	public String getWithinContext() {
		return withinContext;
	}
	/**
	 * @param withinContext The withinContext to set.
	 */
	public void setWithinContext(String withinContext) {
		this.withinContext = withinContext;
	}
	/**
	 * @return Returns the businessEntityStr.
	 */
	public String getBusinessEntityStr() {
		return businessEntityStr;
	}
	/**
	 * @param businessEntityStr The businessEntityStr to set.
	 */
	public void setBusinessEntityStr(String businessEntityStr) {
		this.businessEntityStr = businessEntityStr;
	}
	
	/**
	 * @return Returns the date created.
	 */
	public String getDateAdded() {
		return dateAdded;
	}
	/**
	 		* @param dateAdded the dateAdded to set
	 */
	public void setDateAdded(String dateAdded) {
		this.dateAdded = dateAdded;
	}
	/**
	 * @return Returns the parent Company.
	 */
	public String getParentCompany() {
		return parentCompany;
	}
	/**
	 * @param parentCompany the parentCompany to set
	 */
	public void setParentCompany(String parentCompany) {
		this.parentCompany = parentCompany;
	}
	/**
	 * @return Returns the latestAddedFlag for Checkbox
	 */
	public String getLatestAddedFlag() {
		return latestAddedFlag;
	}
	/**
	 * @param latestAddedFlag to set
	 */
	public void setLatestAddedFlag(String latestAddedFlag) {
		this.latestAddedFlag = latestAddedFlag;
	}
	
	

}
