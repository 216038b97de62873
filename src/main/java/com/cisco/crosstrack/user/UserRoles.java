/*
 * Holds a user's role data as built by User.getRoles: all responsibilities, their primary flags,
 * the primary role, dashboard portlet letters and several access flags. The lists start empty, and
 * manageDistributorRole and notificationsRole start at N. An object built for a user with no role
 * rows therefore still returns non-null lists.
 */
package com.cisco.crosstrack.user;

import java.util.ArrayList;
import java.util.List;

public class UserRoles {
	
	//general responsibilities assgined to user
	private List responsibilities=new ArrayList();
	
	/**
	 * Parallel to responsibilities: entry i is the Y/N primary flag of responsibility i.
	 */
	private List primaryResponsibilities=new ArrayList(); 
	private String primaryRole;
	
	/**
	 * Letters A to D, one for each dashboard function of the primary role.
	 */
	private List dashboardPortletFunctions=new ArrayList();
	/**
	 * RW when granted, otherwise null; unlike the two flags below, it has no N default.
	 */
	private String manageUserRole;
	private String manageDistributorRole="N";
	private String notificationsRole="N";
	
	private String testceDistributorFlag;
	/**
	 * Upper-cased function type of the advanced search function, or null when that function is
	 * absent.
	 */
	private String snifChrAccess;
	
	public UserRoles(){
		
	}

	public List getPrimaryResponsibilities() {
		return primaryResponsibilities;
	}

	/**
	 * The list setters store the caller's list itself, so later changes to that list show through
	 * here.
	 */
	public void setPrimaryResponsibilities(List primaryResponsibilities) {
		this.primaryResponsibilities = primaryResponsibilities;
	}

	public List getResponsibilities() {
		return responsibilities;
	}

	public void setResponsibilities(List responsibilities) {
		this.responsibilities = responsibilities;
	}

	public void setDashboardPortletFunctions(List dashboardPortletFunctions) {
		this.dashboardPortletFunctions = dashboardPortletFunctions;
	}

	public List getDashboardPortletFunctions() {
		return dashboardPortletFunctions;
	}

	public String getPrimaryRole() {
		return primaryRole;
	}

	public void setPrimaryRole(String primaryRole)	{
		this.primaryRole = primaryRole;
	}

	public String getManageUserRole() {
		return manageUserRole;
	}

	public void setManageUserRole(String manageUserRole) {
		this.manageUserRole = manageUserRole;
	}
	public void setManageDistributorRole(String manageDistributorRole){
		this.manageDistributorRole = manageDistributorRole;
	}

	public String getManageDistributorRole(){
		return this.manageDistributorRole;
	}
	
	public void setNotificationsRole(String notificationsRole){
		this.notificationsRole = notificationsRole;
	}

	public String getNotificationsRole(){
		return this.notificationsRole;
	}
	public String getTestceDistributorFlag() {
		return testceDistributorFlag;
	}



	public void setTestceDistributorFlag(String testceDistributorFlag) {
		this.testceDistributorFlag = testceDistributorFlag;
	}



	public String getSnifChrAccess() {
		return snifChrAccess;
	}



	public void setSnifChrAccess(String snifChrAccess) {
		this.snifChrAccess = snifChrAccess;
	}
	
	
}
