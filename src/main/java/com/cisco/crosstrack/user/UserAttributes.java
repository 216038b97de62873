package com.cisco.crosstrack.user;

/**
 * The directory attributes of a user, filled by User from the attribute rows of its lookup.
 * accessLevel is the numeric authorisation level; 0 until it is set.
 */
public class UserAttributes {
	private String givenName;
	private String uid;
	private String ciscoUid;
	private int accessLevel;
	private String email;

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setCiscoUid(String ciscoUid) {
		this.ciscoUid = ciscoUid;
	}

	public int getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(int accessLevel) {
		this.accessLevel = accessLevel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
