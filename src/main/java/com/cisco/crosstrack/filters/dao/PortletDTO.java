/*
 * Mutable holder for one function or portlet entry, with a getter and setter per field. The
 * three-argument constructor fills portlet, portletDesc and url, and the four-argument one fills
 * functionName, functionDesc, functionGroup and url, so the other group stays null. No equals or
 * hashCode is defined, so two instances are equal only when they are the same object.
 */
package com.cisco.crosstrack.filters.dao;

public class PortletDTO {
	
	String portlet = null;
	String portletDesc = null;
	String url = null;
	String functionName = null;
	String functionDesc = null;
	String functionGroup = null;
	
	public PortletDTO() {
		super();
	}
	
	public PortletDTO(String portlet, String portletDesc, String URL) {
		super();
		this.portlet = portlet;
		this.portletDesc = portletDesc;
		this.url = URL;
	}

	public PortletDTO(String functionName, String functionDesc, String functionGroup, String url) {
		super();
		this.functionName = functionName;
		this.functionDesc = functionDesc;
		this.functionGroup = functionGroup;
		this.url = url;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getFunctionDesc() {
		return functionDesc;
	}

	public void setFunctionDesc(String functionDesc) {
		this.functionDesc = functionDesc;
	}

	public String getFunctionGroup() {
		return functionGroup;
	}

	public void setFunctionGroup(String functionGroup) {
		this.functionGroup = functionGroup;
	}

	public String getPortlet() {
		return portlet;
	}

	public void setPortlet(String portlet) {
		this.portlet = portlet;
	}

	public String getPortletDesc() {
		return portletDesc;
	}

	public void setPortletDesc(String portletDesc) {
		this.portletDesc = portletDesc;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
