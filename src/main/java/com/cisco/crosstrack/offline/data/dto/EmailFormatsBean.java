/*
 * Plain bean holding an email format and its id as two strings, read and written through getters
 * and setters that do no checks.
 */
package com.cisco.crosstrack.offline.data.dto;

public class EmailFormatsBean {
	
	private String EmailFormatId;
	private String EmailFormat;
	
	public String getEmailFormat() {
		return EmailFormat;
	}
	public void setEmailFormat(String emailFormat) {
		EmailFormat = emailFormat;
	}
	public String getEmailFormatId() {
		return EmailFormatId;
	}
	public void setEmailFormatId(String emailFormatId) {
		EmailFormatId = emailFormatId;
	}

}
