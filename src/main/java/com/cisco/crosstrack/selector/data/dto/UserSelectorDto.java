package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * One user row for the user id selector page, which reads it through the getters. The values are
 * fixed when the row is built and are kept as given, null included.
 */
public class UserSelectorDto implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private String userId;
	private String userName;
	private String companyName;

	/**
	 * Parameter order is user id, user name, company name.
	 */
	public UserSelectorDto(String userId, String userName, String companyName) {
		this.userId = userId;
		this.userName = userName;
		this.companyName = companyName;
	}

	/**
	 * @return Returns the userId.
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @return Returns the companyName.
	 */
	public String getCompanyName() {
		return companyName;
	}
}
