package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * Holds what a sales-region search leaves behind: the proc id of its result set and its error
 * text. The message starts as "" (empty string), and callers read any other value, null included,
 * as an error. procid is 0 until it is set.
 */
public class SalesRegionSelectorDTO implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Nothing reads it back: the handlers also return the same id, and the action uses that.
	 */
	private int procid;

	private String errorMessage = "";

	/**
	 * @param procid The procid to set.
	 */
	public void setProcid(int procid) {
		this.procid = procid;
	}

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
