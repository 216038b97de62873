package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * Carries the error text a selector handler or DAO records for the action to show. The message
 * starts as "" (empty string), and callers read any other value, null included, as an error.
 */
public class ErrorDTO implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private String errorMessage = "";

	/**
	 * @return Returns the errorMessage.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage The errorMessage to set.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
