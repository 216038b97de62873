/*
 * Holds either a portlet entry or a function entry, depending on which constructor fills it, and
 * both kinds share the url field. The natural ordering sorts by functionDesc, so it only works for
 * objects that carry a function description.
 */
package com.cisco.crosstrack.data.dto;

/**
 * This class holds information for the portlet related DTO
 */
public class PortletDTO implements Comparable<PortletDTO> {

	String portlet = null;
	String portletDesc = null;
	String url = null;	
	String functionName = null;
	String functionDesc = null;
	String functionGroup = null;
	

	public PortletDTO() {
		
	}
	/**
	 * Fills only the portlet fields and url; the function fields stay null.
	 */
	public PortletDTO(String portlet, String portletDesc, String url) {
		
		this.portlet = portlet;
		this.portletDesc = portletDesc;
		this.url = url;
		
	}
	/**
	 * Fills the function fields and url; portlet and portletDesc stay null.
	 */
	public PortletDTO(String functionName, String functionDesc,String functionGroup,String url) {
		
		this.functionName = functionName;
		this.functionDesc = functionDesc;
		this.functionGroup =functionGroup;
		this.url = url;
		
	}	
	/**
	 * @return Returns the functionName.
	 */
	public String getFunctionName() {
		return functionName;
	}
	/**
	 * @param functionName 
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	/**
	 * @return Returns the functionDesc.
	 */
	public String getFunctionDesc() {
		return functionDesc;
	}
	/**
	 * @param functionDesc
	 */
	public void setFunctionDesc(String functionDesc) {
		this.functionDesc = functionDesc;
	}
	/**
	 * @return Returns the functionGroup.
	 */
	public String getFunctionGroup() {
		return functionGroup;
	}
	/**
	 * @param functionGroup
	 */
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
    
    /**
     * Uses case-sensitive String ordering, so "Zeta" sorts before "alpha". If this object's
     * functionDesc is null, for example one built with the three-argument constructor, the call
     * throws NullPointerException. A null description on the other object also throws.
     */
    public int compareTo(PortletDTO other) {
        return this.functionDesc.compareTo(other.getFunctionDesc());
    }
}
