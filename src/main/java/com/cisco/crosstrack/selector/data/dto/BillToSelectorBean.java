/*
 * Carries a procedure id together with untyped java.util.List values for business entities and
 * countries; the setters store the given list references as they are.
 */
package com.cisco.crosstrack.selector.data.dto;

public class BillToSelectorBean {

	private int procId;
	private java.util.List bizEntityList;
	private java.util.List countryList;
	public java.util.List getBizEntityList() {
		return bizEntityList;
	}
	public void setBizEntityList(java.util.List bizEntityList) {
		this.bizEntityList = bizEntityList;
	}
	public java.util.List getCountryList() {
		return countryList;
	}
	public void setCountryList(java.util.List countryList) {
		this.countryList = countryList;
	}
	public int getProcId() {
		return procId;
	}
	public void setProcId(int procId) {
		this.procId = procId;
	}
	
}
