package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * One install-site row for the selector and address-book pages, which read it through the getters.
 * Every value is held as an unvalidated String, ids included, and all fields are null until set.
 */
public class InstallSiteSelectorDTO implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private String customerName;
	private String installSiteName;
	/**
	 * The ids arrive already turned into text; nothing here parses them.
	 */
	private String siteID;
	private String customerID;
	private String parentGu;
	private String address1;
	private String address2;
	private String address3;
	private String city;
	private String state;
	private String zip;
	private String country;
	private String status;
	private String businessEntity;
	private String context;
	/**
	 * Held as already formatted text. Only address-book rows set it, together with latestAddedFlag.
	 */
	private String dateAdded;
	private String latestAddedFlag;

	/**
	 * @return Returns the customerName.
	 */
	public String getCustomerName() {
		return customerName;
	}

	/**
	 * @param customerName The customerName to set.
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * @return Returns the installSiteName.
	 */
	public String getInstallSiteName() {
		return installSiteName;
	}

	/**
	 * @param installSiteName The installSiteName to set.
	 */
	public void setInstallSiteName(String installSiteName) {
		this.installSiteName = installSiteName;
	}

	/**
	 * @return Returns the siteID.
	 */
	public String getSiteID() {
		return siteID;
	}

	/**
	 * @param siteID The siteID to set.
	 */
	public void setSiteID(String siteID) {
		this.siteID = siteID;
	}

	/**
	 * @return Returns the customerID.
	 */
	public String getCustomerID() {
		return customerID;
	}

	/**
	 * @param customerID The customerID to set.
	 */
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return Returns the parentGu.
	 */
	public String getParentGu() {
		return parentGu;
	}

	/**
	 * @param parentGu The parentGu to set.
	 */
	public void setParentGu(String parentGu) {
		this.parentGu = parentGu;
	}

	/**
	 * @return Returns the address1.
	 */
	public String getAddress1() {
		return address1;
	}

	/**
	 * @param address1 The address1 to set.
	 */
	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	/**
	 * @return Returns the address2.
	 */
	public String getAddress2() {
		return address2;
	}

	/**
	 * @param address2 The address2 to set.
	 */
	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	/**
	 * @return Returns the address3.
	 */
	public String getAddress3() {
		return address3;
	}

	/**
	 * @param address3 The address3 to set.
	 */
	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return Returns the state.
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state The state to set.
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return Returns the zip.
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * @param zip The zip to set.
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * @return Returns the country.
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @param country The country to set.
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return Returns the businessEntity.
	 */
	public String getBusinessEntity() {
		return businessEntity;
	}

	/**
	 * @param businessEntity The businessEntity to set.
	 */
	public void setBusinessEntity(String businessEntity) {
		this.businessEntity = businessEntity;
	}

	/**
	 * @return Returns the context.
	 */
	public String getContext() {
		return context;
	}

	/**
	 * @param context The context to set.
	 */
	public void setContext(String context) {
		this.context = context;
	}

	/**
	 * @return Returns the dateAdded.
	 */
	public String getDateAdded() {
		return dateAdded;
	}

	/**
	 * @param dateAdded The dateAdded to set.
	 */
	public void setDateAdded(String dateAdded) {
		this.dateAdded = dateAdded;
	}

	/**
	 * @return Returns the latestAddedFlag.
	 */
	public String getLatestAddedFlag() {
		return latestAddedFlag;
	}

	/**
	 * @param latestAddedFlag The latestAddedFlag to set.
	 */
	public void setLatestAddedFlag(String latestAddedFlag) {
		this.latestAddedFlag = latestAddedFlag;
	}
}
