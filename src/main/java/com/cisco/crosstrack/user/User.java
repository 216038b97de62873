/*
 * Loads a signed-in user's profile when the object is constructed. Attributes, roles and
 * preferences come from DAO calls that fill one-slot list arrays as out parameters; then a role
 * type is looked up and a login event is sent to the adoption metrics. Each loader rebuilds the
 * static data source and DAOServices shared by all instances. A loader that gets messages back
 * returns null and sets isError and errorMessage instead of throwing, so callers must check
 * isError and the getters. setProxyUserId later switches the object to a proxy id and reloads only
 * the attributes.
 */
package com.cisco.crosstrack.user;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.dao.XxccsCaamApplPub;
import com.cisco.css.il.dao.XxcssAmFuncaccessObj;
import com.cisco.css.il.dao.XxcssAmUpObjType;
import com.cisco.css.il.dao.XxcssAmUserAttribObj;
import com.cisco.css.il.dao.XxcssIlCoreAm;
import com.cisco.css.il.dao.XxcssIlLogmsgObj;
import com.cisco.css.il.dao.XxcssIlServiceObj;
import com.cisco.css.il.dao.XxcssIlUserPrefImpl;
import com.cisco.servicesales.metrics.EventDefinitionCache;
import com.cisco.servicesales.metrics.UserEventBuilder;
import com.cisco.ssm.il.ProxyHandler.DAOFactory;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class User {
	public static Logger Log=Logger.getLogger(User.class); 
	
	/**
	 * User id passed to every DAO call; setProxyUserId overwrites it.
	 */
	private String loggedUser;
	
	private UserPreferences userPrefsObj;
	private UserAttributes userAttribsObj;
	private UserRoles userRolesObj;
	private String chkRoleType;
	private UserResponsibilities userResponsibilitiesObj;
	private String currentRole;
	/**
	 * Proxy state is set by outside callers; proxyAuthLevel is only derived inside setProxyUserId,
	 * since its setter is private.
	 */
	private boolean isProxy;
	private String proxyUserId;
	private String proxyAuthLevel;
	
	/**
	 * The loaders only ever set this to true, so after one of them fails it stays true unless a
	 * caller resets it through setError.
	 */
	private boolean isError=false;
	private String errorMessage="";
	/**
	 * Static and replaced on each loader call, so every User object uses the most recently created
	 * data source and services.
	 */
	private static DataSource ds;
	private static DAOServices services;
	private static final String APP_NAME="XXCSS_CT";
	private static final String USERATTRIBS_PACKAGE_NAME = "XxcssIlCoreAm";
	
	private static final String CN = "cn";
	private static final String UID = "uid";
	private static final String CISCO_USERID = "ciscoUid";
	private static final String AUTH_LEVEL = "accessLevel";
	private static final String EMAIL = "mail";
	
	/**
	 * Guards the one-time start of the metrics processing agent across all User objects.
	 */
	private static boolean isProcAgentStarted = false; 
			
	/**
	 * Any exception a loader throws escapes here, so a DAO failure that is not reported as a
	 * message aborts construction.
	 */
	public User(String loggedUser) throws Exception{
		this.loggedUser=loggedUser;
		init();
	}
	
	/**
	 * The order matters for errorMessage: attributes, roles and preferences each overwrite it on
	 * failure, so it ends with the text of the last loader that failed. logMetrics runs last and
	 * swallows its own errors.
	 */
	private void init() throws Exception{
		
		userAttribsObj= getAttributes();	
		userRolesObj=getRoles();
		userPrefsObj=getPreferences();
		chkRoleType=checkroleType();
		Log.debug("User Objects successfully received");
		logMetrics();
	}
	
	/**
	 * Asks XxccsCaamApplPub for the role type of loggedUser and stores it in the field as well as
	 * returning it.
	 */
	private String checkroleType() throws Exception{
		XxccsCaamApplPub getroletp=XxccsCaamApplPub.getInstance();
		ds = DAOUtil.getDataSource();
	    services = DAOServicesFactory.create(ds);
		chkRoleType=getroletp.checkRoleType(services, loggedUser);
		System.out.println("Chk user role-------------------------->"+chkRoleType);
		return chkRoleType;
	}
	 
	/**
	 * Returns null, with the error flag set, when the call reports messages. Otherwise it returns
	 * a UserPreferences filled from the rows; with no rows every field stays unset.
	 */
	private UserPreferences getPreferences() throws InstantiationException, IllegalAccessException,SQLException{
		
		XxcssAmUpObjType userprefobj = null;
		String paramStr = ""; 
		ArrayList[] preflistarray=new ArrayList[1];
		ArrayList[] msgChn= new ArrayList[1];
		UserPreferences userPrefs=new UserPreferences();
		XxcssIlUserPrefImpl userpref=XxcssIlUserPrefImpl.getInstance();
		userprefobj = XxcssAmUpObjType.newInstance();
		ds = DAOUtil.getDataSource();
	    services = DAOServicesFactory.create(ds);
	    if(services!=null ) Log.debug("Got the DAO");
    	XxcssIlServiceObj iLServiceObject = new XxcssIlServiceObj();
		iLServiceObject.setUserName(loggedUser);
		iLServiceObject.setApplShortName(APP_NAME);
		 // The call fills preflistarray[0] with preference rows and msgChn[0] with messages; the
		 // user name is upper-cased for the lookup.
		 userpref.getuserpreferences(services,  iLServiceObject,  loggedUser.toUpperCase(), APP_NAME, preflistarray, paramStr, msgChn);
		if(msgChn !=null && !msgChn[0].isEmpty()){ 
			userPrefs = null;	
			setError(true);
			setErrorMessage("Error Occured in retreiving User Preferences");
		}
		else if(preflistarray[0] != null && !preflistarray[0].isEmpty()){ 
			for (Iterator iterator = preflistarray[0].iterator(); iterator.hasNext();) {
				userprefobj = (XxcssAmUpObjType) iterator.next();
				if(userprefobj.getPreferenceName().equals("XXCSS_AM_DEFAULT_LANG"))
							userPrefs.setDefaultLang(userprefobj.getPreferenceValue());
				if(userprefobj.getPreferenceName().equals("XXCSS_AM_DATE_FORMAT"))
							userPrefs.setDateFormat(userprefobj.getPreferenceValue());
				
				// The language mapping tests the value of every row, whatever the preference name.
				// The last row whose value is ENGLISH, SPANISH, JAPANESE or FRENCH sets the code;
				// for example, a value of FRENCH gives fr. Any other value leaves langCode as it
				// was.
				String langCode = userprefobj.getPreferenceValue();
				Log.info("langCode======"+langCode);
				if("ENGLISH".equals(langCode)){
					userPrefs.setLangCode("en");
		       }
				else if("SPANISH".equals(langCode)){  
					userPrefs.setLangCode("es");
				}
				else if("JAPANESE".equals(langCode)){  
					userPrefs.setLangCode("ja");
				}
				else if("FRENCH".equals(langCode)){  
					userPrefs.setLangCode("fr");
				}
				
				
					
					  // A row matching one portlet preference name sets only that field;
					  // OPPORTUNITIES rows feed renewalPortlet.
					  if(userprefobj.getPreferenceName().equals("XXCSS_AM_PORTLETS_QUOTES"))
						  userPrefs.setQuotesPortlet(userprefobj.getPreferenceValue());
					  else if(userprefobj.getPreferenceName().equals("XXCSS_AM_PORTLETS_CONTRACTS"))
						  userPrefs.setContractsPortlet(userprefobj.getPreferenceValue());
					  else if(userprefobj.getPreferenceName().equals("XXCSS_AM_PORTLETS_OPPORTUNITIES"))
						  userPrefs.setRenewalPortlet(userprefobj.getPreferenceValue());
					  else if(userprefobj.getPreferenceName().equals("XXCSS_AM_PORTLETS_REQUEST_STATUS"))
						  userPrefs.setRequestStatusPortlet(userprefobj.getPreferenceValue());
				
			}
		}
		return 	userPrefs;
	}
	
	/**
	 * Builds UserRoles from the user's responsibilities and the functions of the primary one. If
	 * the call returns messages, null is returned with the error flag set. If it returns no rows,
	 * the object keeps its defaults: empty lists and N flags.
	 */
	private UserRoles getRoles() 
						throws InstantiationException, IllegalAccessException,SQLException{
		UserRoles userRoles=new UserRoles();
		XxcssAmFuncaccessObj userRolesobj = null;
		userRolesobj = XxcssAmFuncaccessObj.newInstance();
		XxcssIlCoreAm userroles = (XxcssIlCoreAm)DAOFactory.getDAOInstance(USERATTRIBS_PACKAGE_NAME);
		ds = DAOUtil.getDataSource();
	    services = DAOServicesFactory.create(ds);
	    XxcssIlServiceObj iLServiceObject = new XxcssIlServiceObj();
		iLServiceObject.setUserName(loggedUser);
		iLServiceObject.setApplShortName(APP_NAME);	
		

		
		ArrayList[] preflistarray=new ArrayList[1];
		ArrayList[] msgChn= new ArrayList[1];
		List dashboardPortletFunctions=new ArrayList();
		List allrole=new ArrayList();
		List functionsinprimaryrole=new ArrayList();
		List primaryroleyorn=new ArrayList();
		List[] benfilter=new List [1];
		List functionsFilter=new ArrayList();
		
		userroles.getallroles( services,  iLServiceObject, 
	    		loggedUser, preflistarray, msgChn);
		if(msgChn[0] !=null && !msgChn[0].isEmpty()){ 
			userRoles = null;	
			setError(true);
			setErrorMessage("Error Occured in retreiving User Roles");
		}
		else if(preflistarray[0] != null && !preflistarray[0].isEmpty()){ 
				for (Iterator iterator = preflistarray[0].iterator(); iterator.hasNext();) {
					userRolesobj = (XxcssAmFuncaccessObj) iterator.next();
					
					if(userRolesobj!=null){
								 // Both lists grow together, so entry i of primaryroleyorn is the
								 // Y/N primary flag of responsibility i.
								 allrole.add(userRolesobj.getResponsibility());
								 primaryroleyorn.add(userRolesobj.getPrimaryResponsibility());
								 
								 
								 String primresp=userRolesobj.getPrimaryResponsibility();
								 String prid=userRolesobj.getResponsibility();
								 // Each row flagged Y replaces the primary role and the function
								 // list, so when several rows are primary the last one wins.
								 if (primresp.equals("Y")){
							      	functionsFilter.add(prid);
								  	userRoles.setPrimaryRole(prid);
								  	//Get the functions of the primary responsibility
								  	userroles.getallaccessallresp(services, iLServiceObject, 
								    		 loggedUser, prid,APP_NAME, benfilter, msgChn);
								  	// benfilter[0] is filled by getallaccessallresp. If it comes
								  	// back null, the check below skips the function scan.
								  	functionsinprimaryrole=benfilter[0];
								}
						}
					}
					if(functionsinprimaryrole!=null && functionsinprimaryrole.size()>0){
							//Check for the Dashboard and preference requests
							for (Iterator iterator2 = functionsinprimaryrole.iterator(); iterator2.hasNext();) {
								XxcssAmFuncaccessObj funcobj = (XxcssAmFuncaccessObj) iterator2.next();
								String funcVal=funcobj.getFunctionValue();
								// Dashboard functions map to letters in the order they arrive:
								// QUOTE gives A, CONTRACT B, RENEWAL C and REQUEST D. For example,
								// contract followed by quote gives [B, A].
								if(funcVal.equals("XXCSS_CT_DASHBOARD_QUOTE")) 	dashboardPortletFunctions.add("A");
								else
								if(funcVal.equals("XXCSS_CT_DASHBOARD_CONTRACT")) dashboardPortletFunctions.add("B");
								else
								if(funcVal.equals("XXCSS_CT_DASHBOARD_RENEWAL")) dashboardPortletFunctions.add("C");
								else
								if(funcVal.equals("XXCSS_CT_DASHBOARD_REQUEST")) dashboardPortletFunctions.add("D");
								else if (funcVal.equals("XXCSS_CT_PREF_MANAGE_USER_ROLE")) {
									String manageUserRole = funcobj.getFunctionType();
									// Only an RW function type, in any letter case, sets
									// manageUserRole; any other type leaves it null.
									if ("RW".equalsIgnoreCase(manageUserRole)) {
										userRoles.setManageUserRole("RW");
									}									
								}else if (funcVal.equals("XXCSS_CT_PREF_MANAGE_DISTRIBUTOR")){
									userRoles.setManageDistributorRole("Y");
								}else if (funcVal.equals("XXCSS_CT_PREF_USER_NOTIFICATION")){
									userRoles.setNotificationsRole("Y");
								}else if("XXCSS_CT_ADV_SEARCH_SNIF_CHR".equalsIgnoreCase(funcVal) && null != funcobj.getFunctionType()){
									userRoles.setSnifChrAccess(funcobj.getFunctionType().toUpperCase());
								}
							}
					}
					// These setters run only when rows came back, because they sit inside the
					// else-if branch.
					userRoles.setDashboardPortletFunctions(dashboardPortletFunctions);
					userRoles.setPrimaryResponsibilities(primaryroleyorn);
					userRoles.setResponsibilities(allrole);	
			}
		
		return 	userRoles;
	}
	
	/**
	 * Maps attribute rows by exact name: cn to the given name, plus uid, ciscoUid, accessLevel and
	 * mail. Returns null, with the error flag set, when messages come back.
	 */
	private UserAttributes getAttributes() throws InstantiationException, IllegalAccessException,SQLException{
	
		
		XxcssAmUserAttribObj userattrobj = null;
		ArrayList[] preflistarray=new ArrayList[1];
		ArrayList[] msgChn= new ArrayList[1];
		userattrobj = XxcssAmUserAttribObj.newInstance();
		XxcssIlCoreAm userattr = (XxcssIlCoreAm)DAOFactory.getDAOInstance(USERATTRIBS_PACKAGE_NAME);
		ds = DAOUtil.getDataSource();
	    services = DAOServicesFactory.create(ds);
	    if(services!=null ) Log.debug("Got the DAO");
		
		XxcssIlServiceObj iLServiceObject = new XxcssIlServiceObj();
		iLServiceObject.setUserName(loggedUser);
		iLServiceObject.setApplShortName(APP_NAME);	
	
		userattr.getuserattributes(services, iLServiceObject, 
								  loggedUser.toUpperCase(), preflistarray, msgChn);
		UserAttributes userAttribs=new UserAttributes();
		if(msgChn !=null && !msgChn[0].isEmpty()){ 
			userAttribs = null;	
			setError(true);
			setErrorMessage("Error Occured in retreiving User Attributes");
		}
		else if(preflistarray[0] != null && !preflistarray[0].isEmpty()){ 
					for (Iterator iterator = preflistarray[0].iterator(); iterator.hasNext();) {
						userattrobj = (XxcssAmUserAttribObj) iterator.next();
						if(userattrobj.getAttribute().equals(CN))
							userAttribs.setGivenName(userattrobj.getAttributeValue());
						
						if(userattrobj.getAttribute().equals(UID))
							userAttribs.setUid(userattrobj.getAttributeValue());
						
						if(userattrobj.getAttribute().equals(CISCO_USERID))
							userAttribs.setCiscoUid(userattrobj.getAttributeValue());
											
						if(userattrobj.getAttribute().equals(AUTH_LEVEL))
							userAttribs.setAccessLevel(Integer.parseInt(userattrobj.getAttributeValue()));
						
						if(userattrobj.getAttribute().equals(EMAIL))
							userAttribs.setEmail(userattrobj.getAttributeValue());
					}
			}
		return userAttribs;
	}
	
	public UserAttributes getUserAttributes() {
		return this.userAttribsObj;
	}
	
	public UserRoles getUserRoles() {
		return this.userRolesObj;
	}
	
	public UserPreferences getUserPrefs() {
		return this.userPrefsObj;
	}
	
	public UserResponsibilities getUserResponsibilities() {
		return this.userResponsibilitiesObj;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean isError() {
		return isError;
	}

	public void setError(boolean isError) {
		this.isError = isError;
	}
	/**
	 * Standalone run that fetches attribute rows for a fixed test user through the same DAO call
	 * and logs the value if the last row read is cn. Checked exceptions are only printed.
	 */
	public static void main(String args[]){
		
		XxcssAmUserAttribObj userattrobj = null;
		try {
			
			userattrobj = XxcssAmUserAttribObj.newInstance();
			XxcssIlCoreAm userattr = (XxcssIlCoreAm)DAOFactory.getDAOInstance(USERATTRIBS_PACKAGE_NAME);
			ds = DAOUtil.getDataSource();
		    services = DAOServicesFactory.create(ds);
		    if(services!=null ) Log.debug("Got the DAO");
			
			XxcssIlServiceObj iLServiceObject = new XxcssIlServiceObj();
			iLServiceObject.setUserName("TESTUSER");
			iLServiceObject.setApplShortName(APP_NAME);	
			 ArrayList[] preflistarray=new ArrayList[1];
				ArrayList[] msgChn= new ArrayList[1];
			userattr.getuserattributes(services, iLServiceObject, 
									  "TESTUSER", preflistarray, msgChn);
			UserAttributes userAttribs=new UserAttributes();
			
			if(preflistarray[0] != null && !preflistarray[0].isEmpty()){ 
				for (Iterator iterator = preflistarray[0].iterator(); iterator.hasNext();) {
					userattrobj = (XxcssAmUserAttribObj) iterator.next();
					
					if(userattrobj.equals(CN))
						userAttribs.setGivenName(userattrobj.getAttributeValue());
					
					if(userattrobj.equals(UID))
						userAttribs.setUid(userattrobj.getAttributeValue());
					
					if(userattrobj.equals(CISCO_USERID))
						userAttribs.setCiscoUid(userattrobj.getAttributeValue());
					
					if(userattrobj.equals(AUTH_LEVEL))
						userAttribs.setAccessLevel(Integer.parseInt(userattrobj.getAttributeValue()));
				}
		}
		else if(msgChn !=null || !msgChn[0].isEmpty()){ 
			userAttribs = null;
			
		}
		
			 if(userattrobj.getAttribute().equals("cn"))
			 Log.debug("**************************"+userattrobj.getAttributeValue()) ;
		} catch (InstantiationException e) {
			
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			
			e.printStackTrace();
		} catch (SQLException e) {
			
			e.printStackTrace();
		}
		
		
	}
	public String getCurrentRole() {
		return currentRole;
	}

	public void setCurrentRole(String currentRole) {
		this.currentRole = currentRole;
	}
	public boolean getIsProxy(){
		return this.isProxy;
	}
	public void setIsProxy(boolean value){
		this.isProxy=value;
	}
	public String getProxyUserId(){
		return this.proxyUserId;
	}
	/**
	 * Switches the object to the proxy: loggedUser becomes userId for all later DAO calls, and
	 * attributes are reloaded for it while roles, preferences and userAttribsObj are left
	 * unchanged. proxyAuthLevel becomes the proxy's access level as text, so a level of 4 gives
	 * "4". When the lookup returns null, the level is cleared, and getAttributes has already set
	 * the error flag and message.
	 */
	public void setProxyUserId(String userId) throws InstantiationException, IllegalAccessException, SQLException{
		this.proxyUserId=userId;
		this.loggedUser=userId;		
		Log.debug("--------------proxy userid  is >>>>>>>>>>>>>>>>>>>>>>"+loggedUser);
		UserAttributes proxyAttributes=getAttributes();
		if(proxyAttributes==null){
			setProxyAuthLevel(null);
			return;
		}
		String proxyAuthLev=proxyAttributes.getAccessLevel()+"";
		Log.debug("--------------proxy auth levle is >>>>>>>>>>>>>>>>>>"+proxyAuthLev);
		setProxyAuthLevel(proxyAuthLev);
	}

	public String getProxyAuthLevel() {
		return proxyAuthLevel;
	}

	private void setProxyAuthLevel(String proxyAuthLevel) {
		this.proxyAuthLevel = proxyAuthLevel;
	}
	
	/**
	 * Sends a LOGIN FILTER event for loggedUser to the metrics builder. Any exception here is
	 * logged and swallowed, so it never stops construction.
	 */
	private void logMetrics() throws InstantiationException, IllegalAccessException, SQLException{
		try{
			// The flag is set only after the agent starts without throwing, so a failed start is
			// retried by the next User.
			if(!isProcAgentStarted){
				Log.debug("<<<<Before starting the ProcesingAgent...1 >>>>>>>");
				EventDefinitionCache.StartProcessingAgent(APP_NAME);
				isProcAgentStarted = true;
				Log.debug("<<<<After starting the ProcesingAgent...2 >>>>>>>");
			}
			XxcssIlLogmsgObj logMessageObject = XxcssIlLogmsgObj.newInstance();
			logMessageObject.setApplShortName(APP_NAME);
			logMessageObject.setUserName(loggedUser);
			logMessageObject.setModuleName("LOGIN FILTER");
		    logMessageObject.setAttribute1("");
		    logMessageObject.setAttribute2("");
		    logMessageObject.setAttribute3(loggedUser);
			logMessageObject.setAttribute4("");
			logMessageObject.setAttribute5("");
			UserEventBuilder obj = new UserEventBuilder();
			obj.log(logMessageObject);
			Log.debug("end of getMetrics...222"+loggedUser);
		} catch (Exception e1) {
			Log.error("Exception occurred while adding user details in adoption metrics." + e1.getMessage());
		}
	}
	/**
	 * Epoch milliseconds do not depend on a time zone, so the Timestamp is the current instant
	 * whatever the default zone.
	 */
	private Timestamp getCurrentGMT() {
		return new Timestamp(Calendar.getInstance().getTimeInMillis());
	}
	public String getChkRoleType() {
		return chkRoleType;
	}
	public void setChkRoleType(String chkRoleType) {
		this.chkRoleType = chkRoleType;
	}
	
}
