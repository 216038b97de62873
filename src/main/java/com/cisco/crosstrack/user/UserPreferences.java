/*
 * Holds a user's display preferences as filled by User.getPreferences: the language name and its
 * two-letter code, the date format, and one setting per dashboard portlet. It has only getters and
 * setters, and any field never set stays null.
 */
package com.cisco.crosstrack.user;

import java.util.HashMap;

public class UserPreferences {
	private String defaultLang;
	/**
	 * Two-letter code (en, es, ja or fr) derived in User from preference values; null when no
	 * value matched.
	 */
	private String langCode;
	private String dateFormat;
	private String quotesPortlet;
	private String contractsPortlet;
	/**
	 * Filled from the OPPORTUNITIES portlet preference.
	 */
	private String renewalPortlet;
	private String requestStatusPortlet;
	/**
	 * Raw map set only through its setter, which stores the caller's map itself rather than a
	 * copy.
	 */
	private HashMap portletsMap;
	
	public String getDefaultLang() {
		return defaultLang;
	}
	public void setDefaultLang(String defaultLang) {
		this.defaultLang = defaultLang;
	}
	public String getDateFormat() {
		return dateFormat;
	}
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	public String getLangCode() {
		return langCode;
	}
	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}
	public String getContractsPortlet() {
		return contractsPortlet;
	}
	public void setContractsPortlet(String contractsPortlet) {
		this.contractsPortlet = contractsPortlet;
	}
	public String getQuotesPortlet() {
		return quotesPortlet;
	}
	public void setQuotesPortlet(String quotesPortlet) {
		this.quotesPortlet = quotesPortlet;
	}
	public String getRenewalPortlet() {
		return renewalPortlet;
	}
	public void setRenewalPortlet(String renewalPortlet) {
		this.renewalPortlet = renewalPortlet;
	}
	public String getRequestStatusPortlet() {
		return requestStatusPortlet;
	}
	public void setRequestStatusPortlet(String requestStatusPortlet) {
		this.requestStatusPortlet = requestStatusPortlet;
	}
	public void setPortletsMap(HashMap portletsMap) {
		this.portletsMap = portletsMap;
	}
	public HashMap getPortletsMap() {
		return portletsMap;
	}
	
}
