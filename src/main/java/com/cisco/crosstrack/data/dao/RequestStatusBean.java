/*
 * A mutable holder for one request row: each setter stores its argument as given and each getter
 * returns it, with no checks or conversion. Nothing is set at construction, so a field that no
 * setter has reached reads as null.
 */
package com.cisco.crosstrack.data.dao;

import java.math.BigDecimal;

/**
 * One row of the request status list, as RequestStatusHandler builds it from the list's row map.
 */
public class RequestStatusBean {
	private String requestDate;
	/**
	 * The request id is the one numeric field, held as BigDecimal so its digits are kept exactly;
	 * every other value arrives as a String.
	 */
	private BigDecimal requestIdi;
	private String functionTypeStr;
	/**
	 * Held as text; the bean neither parses nor checks it as a URL.
	 */
	private String referenceURL;
	private String requestTypeStr;
	private String requestNameStr;
	private String referenceIdStr;
	private String statusStr;
	private String requestorID;

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public void setRequestIdi(BigDecimal requestIdi) {
		this.requestIdi = requestIdi;
	}

	public void setFunctionTypeStr(String functionTypeStr) {
		this.functionTypeStr = functionTypeStr;
	}

	public void setReferenceURL(String referenceURL) {
		this.referenceURL = referenceURL;
	}

	public void setRequestTypeStr(String requestTypeStr) {
		this.requestTypeStr = requestTypeStr;
	}

	public void setRequestNameStr(String requestNameStr) {
		this.requestNameStr = requestNameStr;
	}

	public void setReferenceIdStr(String referenceIdStr) {
		this.referenceIdStr = referenceIdStr;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setRequestorID(String requestorID) {
		this.requestorID = requestorID;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public BigDecimal getRequestIdi() {
		return requestIdi;
	}

	public String getFunctionTypeStr() {
		return functionTypeStr;
	}

	public String getReferenceURL() {
		return referenceURL;
	}

	public String getRequestTypeStr() {
		return requestTypeStr;
	}

	public String getRequestNameStr() {
		return requestNameStr;
	}

	public String getReferenceIdStr() {
		return referenceIdStr;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public String getRequestorID() {
		return requestorID;
	}
}
