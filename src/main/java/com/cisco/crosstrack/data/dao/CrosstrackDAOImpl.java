/*
 * Data-access class that turns a search request into a generated search object, calls a portlet or
 * function lookup on XxcssCtGenUtils, and converts the returned rows into PortletDTO lists. Each
 * public method follows the same path: build or receive a search object, obtain a DAOServices,
 * pass one-element arrays that the lookup fills as out-parameters, then copy the non-null rows
 * into a new list. Portlet lookups use the shared static service, while function lookups build a
 * service from an OracleApplicationSession for each call. Overloads without an ErrorDTO wrap every
 * exception in CrosstrackException. Overloads with one also copy any error object the lookup
 * returns into the ErrorDTO as text, and on SQLException store a message there instead of
 * throwing. The class keeps no instance fields, so its methods need no particular call order.
 */
package com.cisco.crosstrack.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.data.dto.CrosstrackDTO;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.dto.PortletDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtFunDtlObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtFunSrchObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtGenUtils;
import com.cisco.crosstrack.data.genjava.XxcssCtPortletDtlObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtPortletSrchObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of CrosstrackDAO whose methods differ mainly in which lookup they call, which
 * search object they build and which PortletDTO constructor they use for each row.
 */
public class CrosstrackDAOImpl extends CrosstrackDAO{
	
	/* Static service object to populate schema and package information. */
	public static DAOServices daoService = CrosstrackDAO.getServices();
    
 	/**
 	 * One value is shared by all instances and threads: the "smcam" services, which the
 	 * getPortletDetails overloads use.
 	 */
 	public static DAOServices service = DAOUtil.getServices("smcam");
	
	/* Error prefix string. */
	private static final String ERROR = "Error Occured in Crosstrack Component :";
	
	/**
	   * Get portlet details based on input object and populate portlet object list.
	   * @param searchObj
	   * @return List, or null when no portlets are found
	   * @throws CrosstrackException 
	   */
	public List getPortletDetails(CrosstrackDTO searchObj) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getPortletDetails");
		// Stays null unless the lookup returns at least one row, so callers must handle null
		// rather than an empty list.
		List returnList = null;
		try {
			// The search object carries the source system, context and user id from the request; a
			// null searchObj fails here with a NullPointerException, which the generic catch below
			// wraps.
			XxcssCtPortletSrchObjType xxcssCtPortletSrchObjType = populatePortletSearchObj(searchObj);
			// One-element arrays act as out-parameters: the lookup stores its result list in slot
			// zero and any error object in the error array's slot zero.
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			XxcssCtErrorMsgObjType[] xxcssCtErrorMsgObjType = new XxcssCtErrorMsgObjType[1];

			// This overload reads only the list slot; failures reach the caller only as
			// exceptions.
			XxcssCtGenUtils.getInstance().getportletdtls(service, xxcssCtPortletSrchObjType, arrayList, xxcssCtErrorMsgObjType);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				// A null or empty slot skips the copy entirely, which is what leaves returnList
				// null when nothing is found.
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtPortletDtlObjType xxcssCtPortletDtlObjType = (XxcssCtPortletDtlObjType) arrList.get(i);
						// Null rows are skipped, so the returned list can be shorter than the raw
						// result; for example five rows with one null give four DTOs.
						if (xxcssCtPortletDtlObjType != null) {
							// The three-argument PortletDTO takes the portlet name, its
							// description and its URL, in that order.
							PortletDTO portletDTO = new PortletDTO(xxcssCtPortletDtlObjType.getPortlet(), xxcssCtPortletDtlObjType.getPortletDesc(), xxcssCtPortletDtlObjType.getUrl());
							returnList.add(portletDTO);
						}
					}
				}
			}
			CrosstrackUtil.uprint("After calling get Portlet List");
		}catch (SQLException se) {
			se.printStackTrace();
			throw new CrosstrackException(ERROR + se.getMessage());
		}catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Populate portlet search object based on input object.
	   * @param searchObj
	   * @return 
	   */
	private XxcssCtPortletSrchObjType populatePortletSearchObj(CrosstrackDTO searchObj){

		CrosstrackUtil.uprint("Inside populatePortletSearchObj method");
		// Only three fields are set; any other field of the search object keeps whatever default
		// its constructor gives it.
		XxcssCtPortletSrchObjType xxcssCtPortletSrchObjType = new XxcssCtPortletSrchObjType();
		xxcssCtPortletSrchObjType.setSourceSystem(searchObj.getSourcesystem());
		xxcssCtPortletSrchObjType.setContext(searchObj.getContext());
		xxcssCtPortletSrchObjType.setCcoUserid(searchObj.getCcouserId());
		return xxcssCtPortletSrchObjType;
	}
	
	
	/**
	   * Populate help function search object and call getfunctiondtls.
	   * @param OracleApplicationSession oAppSession 
	   * @param searchObj
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getFunctionHelpDetails(OracleApplicationSession oAppSession,CrosstrackDTO searchObj) throws CrosstrackException{
		CrosstrackUtil.uprint("Inside getFunctionHelpDetails");
		List returnList = null;
		//daoServices initialization.
		DAOServices localService = DAOUtil.getServices(oAppSession);
		try {
			// The help search object filters by application short name (taken from the source
			// system) and by context, with no user role.
			XxcssCtFunSrchObjType xxcssCtFunSrchObjType= populateHelpFunctionSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList =new ArrayList[1];
			XxcssCtErrorMsgObjType[] xxcssCtErrorMsgObjType=new XxcssCtErrorMsgObjType[1];
			// Same out-parameter pattern as the portlet lookup, but through getfunctiondtls with
			// the session-specific service.
			XxcssCtGenUtils.getInstance().getfunctiondtls(localService,xxcssCtFunSrchObjType, arrayList,xxcssCtErrorMsgObjType);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size()>0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType= (XxcssCtFunDtlObjType) arrList.get(i);
						if(null != xxcssCtfunDtlObjType){
							// Help rows use the three-argument constructor, so the function group
							// returned by the lookup is not carried into the DTO.
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
 					}
				}
			}
		CrosstrackUtil.uprint("After calling get Portlet List");
		}catch (SQLException se) {
			se.printStackTrace();
			throw new CrosstrackException(ERROR + se.getMessage());
		}catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Get important links details based on user input. 
	   * @param OracleApplicationSession oAppSession 
	   * @param searchObj
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getImportantLinks(OracleApplicationSession oAppSession, CrosstrackDTO searchObj) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getImportantLinks");
		List returnList = null;
		//daoServices initialization.
		DAOServices localService = DAOUtil.getServices(oAppSession);
		try {
			// The important-links search object is built with the same fields as the help search
			// object, so both calls send an identical search.
			XxcssCtFunSrchObjType xxcssCtFunSrchObjType= populateImportantLinksSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList =new ArrayList[1];
			XxcssCtErrorMsgObjType[] xxcssCtErrorMsgObjType=new XxcssCtErrorMsgObjType[1];
			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, arrayList,xxcssCtErrorMsgObjType);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType= (XxcssCtFunDtlObjType) arrList.get(i);
						if(null != xxcssCtfunDtlObjType){
							// Unlike the help lookup, these rows use the four-argument
							// constructor, which also keeps the function group.
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(),xxcssCtfunDtlObjType.getFunctionGroup(),xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
				
			}
		CrosstrackUtil.uprint("After calling get Portlet List");
		}catch (SQLException se) {
			se.printStackTrace();
			throw new CrosstrackException(ERROR + se.getMessage());
		}catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Get function details based on user input and populate portlet object list. 
	   * @param searchObj
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getFunctionDetails(CrosstrackDTO searchObj) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getFunctionDetails");
		List returnList = null;
		try {
			// daoServices initialization.
			DAOServices localService = DAOUtil.getServices(getOracleApplicationSession(searchObj));
			// The function search filters by context only; the application short name, meaning,
			// function and role are set to null.
			XxcssCtFunSrchObjType xxcssCtFunSrchObjType = populateFunctionSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			XxcssCtErrorMsgObjType[] xxcssCtErrorMsgObjType = new XxcssCtErrorMsgObjType[1];

			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, arrayList, xxcssCtErrorMsgObjType);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (xxcssCtfunDtlObjType != null) {
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getFunctionGroup(),xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
				
			}
			CrosstrackUtil.uprint("After calling getFunctionDetails ");
		} catch (SQLException se) {
			se.printStackTrace();
			throw new CrosstrackException(ERROR + se.getMessage());
		}catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Get function details based on user input and populate portlet object list. 
	   * @param OracleApplicationSession oAppSession 
	   * @param xxcssCtFunSrchObjType
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getFunctionDetails(OracleApplicationSession oAppSession, XxcssCtFunSrchObjType xxcssCtFunSrchObjType) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getFunctionDetails");
		List returnList = null;
		try {
			//daoServices initialization.
			DAOServices localService = DAOUtil.getServices(oAppSession);
			
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			XxcssCtErrorMsgObjType[] xxcssCtErrorMsgObjType = new XxcssCtErrorMsgObjType[1];

			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, arrayList, xxcssCtErrorMsgObjType);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (xxcssCtfunDtlObjType != null) {
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getFunctionGroup(),xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
				
			}
			CrosstrackUtil.uprint("After calling get Function List");
		} catch (SQLException se) {
			se.printStackTrace();
			throw new CrosstrackException(ERROR + se.getMessage());
		}catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Populate help function search object based on input object.
	   * @param searchObj
	   * @return 
	   */
	private XxcssCtFunSrchObjType populateHelpFunctionSearchObj(CrosstrackDTO searchObj){

		CrosstrackUtil.uprint("Inside populateHelpFunctionSearchObj method");
		XxcssCtFunSrchObjType xxcssCtFunSrchObjType = new XxcssCtFunSrchObjType();
		// The application short name comes from the request's source system rather than from a
		// separate field.
		xxcssCtFunSrchObjType.setApplShortName(searchObj.getSourcesystem());
		xxcssCtFunSrchObjType.setContext(searchObj.getContext());
		// The role is set to null explicitly rather than left at the constructor's default.
		xxcssCtFunSrchObjType.setUserRole(null);
		return xxcssCtFunSrchObjType;
	}
	
	/**
	   * Populate important link search object based on input object.
	   * @param searchObj
	   * @return 
	   */
	private XxcssCtFunSrchObjType populateImportantLinksSearchObj(CrosstrackDTO searchObj){

		CrosstrackUtil.uprint("Inside populateImportantLinksSearchObj method");
		XxcssCtFunSrchObjType xxcssCtFunSrchObjType = new XxcssCtFunSrchObjType();
		// Field for field the same as populateHelpFunctionSearchObj; changing one does not change
		// the other.
		xxcssCtFunSrchObjType.setApplShortName(searchObj.getSourcesystem());
		xxcssCtFunSrchObjType.setContext(searchObj.getContext());
		xxcssCtFunSrchObjType.setUserRole(null);
		return xxcssCtFunSrchObjType;
	}
	
	/**
	   * Populate function search object based on input object.
	   * @param searchObj
	   * @return 
	   */
	private XxcssCtFunSrchObjType populateFunctionSearchObj(CrosstrackDTO searchObj){

		CrosstrackUtil.uprint("Inside populateFunctionSearchObj method");
		XxcssCtFunSrchObjType xxcssCtFunSrchObjType = new XxcssCtFunSrchObjType();
		// Unlike the other function search objects, the application short name is null here even
		// when the request carries a source system.
		xxcssCtFunSrchObjType.setApplShortName(null);
		xxcssCtFunSrchObjType.setContext(searchObj.getContext());
		xxcssCtFunSrchObjType.setMeaning(null);
		xxcssCtFunSrchObjType.setAmFunction(null);
		xxcssCtFunSrchObjType.setUserRole(null);
		return xxcssCtFunSrchObjType;
	}
	
	public static OracleApplicationSession getOracleApplicationSession(CrosstrackDTO searchObj) {
		// Oracle session information.
		  OracleApplicationSession oAppSession = new OracleApplicationSession();
		  oAppSession.setApplicationShortName(searchObj.getSourcesystem());
		  oAppSession.setUserName(searchObj.getCcouserId());
		  // The responsibility name is the four-character string "NULL", not a null reference.
		  oAppSession.setResponsiblityName("NULL");
		  // The schema package is the concatenation "APPS.xxccs_fea_utl_session".
		  oAppSession.setSchemaPackage("APPS"+".xxccs_fea_utl_session");  
		return oAppSession;
	}

	/**
	 * Looked up once when the class is initialised and shared by every call of getPortletDetails,
	 * getImportantLinks and getFunctionDetails that takes an ErrorDTO.
	 */
	private static final String UI_PORTLET_MESSAGE = CrosstrackUtil.getMessage("XXCSS_CT-650003");
	
	/**
	   * Get portlet details based on input object and populate portlet object list and error message .
	   * @param searchObj
	   * @param errorObj
	   * @param iwilangprefCode
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getPortletDetails(CrosstrackDTO searchObj, ErrorDTO errorObj, String iwilangprefCode) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getPortletDetails");
		// Null unless rows are found, including when the SQLException branch below runs.
		List returnList = null;
		try {
			XxcssCtPortletSrchObjType xxcssCtPortletSrchObjType = populatePortletSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			// This overload uses XxcssIlErrorMessageObj for its error slot and passes the language
			// preference code, which the first overload does not.
			XxcssIlErrorMessageObj[] errObj = new XxcssIlErrorMessageObj[1];

			// The static service is used, the same one as in the first getPortletDetails.
			XxcssCtGenUtils.getInstance().getportletdtls(service, xxcssCtPortletSrchObjType,iwilangprefCode, arrayList, errObj);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtPortletDtlObjType xxcssCtPortletDtlObjType = (XxcssCtPortletDtlObjType) arrList.get(i);
						if (xxcssCtPortletDtlObjType != null) {
							PortletDTO portletDTO = new PortletDTO(xxcssCtPortletDtlObjType.getPortlet(), xxcssCtPortletDtlObjType.getPortletDesc(), xxcssCtPortletDtlObjType.getUrl());
							returnList.add(portletDTO);
						}
					}
				}
			}
			// The error slot is checked separately from the rows, so a call can return a non-null
			// list and also set an error message on errorObj.
			if (errObj[0] != null) {
				XxcssIlErrorMessageObj xxcssIlErrorMessageObj = errObj[0];
				// The text is "application-number : message"; for example application "ABC",
				// number 100 and message "text" give "ABC-100 : text".
				String errMsg = xxcssIlErrorMessageObj.getApplicationShortName() + "-" + xxcssIlErrorMessageObj.getMessageNumber() + " : " + xxcssIlErrorMessageObj.getErrorMessage();
				CrosstrackUtil.uprint("CrosstrackDAOImpl::getPortletDetails::errMsg " + errMsg);
				// errorObj must be non-null whenever the lookup returns an error object, since the
				// message is written straight to it.
				errorObj.setErrorMessage(errMsg);
			}
			CrosstrackUtil.uprint("After calling get Portlet List");
		}catch (SQLException se) {
			// SQLException is not rethrown: a fixed message is stored in errorObj and the method
			// returns normally. If the exception comes from the lookup call, nothing has been
			// assigned to returnList yet, so the caller receives null.
			String errMsg=UI_PORTLET_MESSAGE;
			// Stored text is capped at 250 characters: a 300-character message keeps its first
			// 250, and a 250-character one is stored whole.
			if(errMsg.length()>250){
				errorObj.setErrorMessage(errMsg.substring(0,250));
			}else{
				errorObj.setErrorMessage(errMsg);
			}
			se.printStackTrace();
		}catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}

	/**
	   * Populate help function search object based on input object and call getfunctiondtls.
	   * @param oAppSession 
	   * @param searchObj
	   * @param errObj
	   * @param iwilangprefCode
	   * @param appshortNameLi List
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getFunctionHelpDetails(OracleApplicationSession oAppSession, CrosstrackDTO searchObj, ErrorDTO errObj, String iwilangprefCode, List appshortNameLi) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getFunctionHelpDetails");
		List returnList = null;
		// daoServices initialization.
		DAOServices localService = DAOUtil.getServices(oAppSession);
		try {
			XxcssCtFunSrchObjType xxcssCtFunSrchObjType = populateHelpFunctionSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			// A second out-parameter list; the lookup fills its slot zero with additional function
			// rows that go to appshortNameLi rather than to the return value.
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList2 = new ArrayList[1];
			XxcssIlErrorMessageObj[] errorObjList = new XxcssIlErrorMessageObj[1];
			// This variant of getfunctiondtls takes the language code and both list arrays along
			// with the error array.
			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, iwilangprefCode, arrayList,arrayList2, errorObjList);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (null != xxcssCtfunDtlObjType) {
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
			}
			
			
			// Rows are appended to the caller's appshortNameLi without clearing it first; if that
			// list is null and rows come back, the NullPointerException is caught by the generic
			// catch and rethrown as CrosstrackException.
			if (arrayList2 != null && arrayList2.length > 0) {
				List arrList = arrayList2[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (null != xxcssCtfunDtlObjType) {
							// Like the main help rows, these use the three-argument constructor
							// and drop the function group.
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getUrl());
							appshortNameLi.add(dto);
						}
					}
				}
			}
			
			
			
			
			if (errorObjList[0] != null) {
				XxcssIlErrorMessageObj xxcssIlErrorMessageObj = errorObjList[0];
				String errMsg = xxcssIlErrorMessageObj.getApplicationShortName() + "-" + xxcssIlErrorMessageObj.getMessageNumber() + " : " + xxcssIlErrorMessageObj.getErrorMessage();
				// The logged text names getPortletDetails although it is written from this method;
				// only the ErrorDTO message matters to callers.
				CrosstrackUtil.uprint("CrosstrackDAOImpl::getPortletDetails::errMsg " + errMsg);
				errObj.setErrorMessage(errMsg);
			}
			CrosstrackUtil.uprint("CrosstrackDAOImpl::getFunctionHelpDetails::After calling getFunctionHelpDetails");
		} catch (SQLException se) {
			// The message is looked up with the same key at each call, instead of reading the
			// UI_PORTLET_MESSAGE constant.
			String errMsg=CrosstrackUtil.getMessage("XXCSS_CT-650003");
			if(errMsg.length()>250){
				errObj.setErrorMessage(errMsg.substring(0,250));
			}else{
				errObj.setErrorMessage(errMsg);
			}
			se.printStackTrace();
		} catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Populate help function search object based on input object and call getfunctiondtls.
	   * @param oAppSession 
	   * @param searchObj
	   * @param errObj
	   * @param iwilangprefCode
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getFunctionHelpDetails(OracleApplicationSession oAppSession, CrosstrackDTO searchObj, ErrorDTO errObj, String iwilangprefCode) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getFunctionHelpDetails");
		List returnList = null;
		// daoServices initialization.
		DAOServices localService = DAOUtil.getServices(oAppSession);
		try {
			XxcssCtFunSrchObjType xxcssCtFunSrchObjType = populateHelpFunctionSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			XxcssIlErrorMessageObj[] errorObjList = new XxcssIlErrorMessageObj[1];
			// Same search object as the five-argument overload, but this call has no second list,
			// so only the main rows are collected.
			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, iwilangprefCode, arrayList,errorObjList);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (null != xxcssCtfunDtlObjType) {
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
			}
			// Same "application-number : message" format as the other overloads, written to
			// errObj.
			if (errorObjList[0] != null) {
				XxcssIlErrorMessageObj xxcssIlErrorMessageObj = errorObjList[0];
				String errMsg = xxcssIlErrorMessageObj.getApplicationShortName() + "-" + xxcssIlErrorMessageObj.getMessageNumber() + " : " + xxcssIlErrorMessageObj.getErrorMessage();
				CrosstrackUtil.uprint("CrosstrackDAOImpl::getPortletDetails::errMsg " + errMsg);
				errObj.setErrorMessage(errMsg);
			}
			CrosstrackUtil.uprint("CrosstrackDAOImpl::getFunctionHelpDetails::After calling getFunctionHelpDetails");
		} catch (SQLException se) {
			// As in the five-argument overload, the message is looked up on each call and then
			// capped at 250 characters.
			String errMsg=CrosstrackUtil.getMessage("XXCSS_CT-650003");
			if(errMsg.length()>250){
				errObj.setErrorMessage(errMsg.substring(0,250));
			}else{
				errObj.setErrorMessage(errMsg);
			}
			se.printStackTrace();
		} catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Populate important link search object based on input object and call getfunctiondtls.
	   * @param oAppSession 
	   * @param searchObj
	   * @param errObj
	   * @param iwilangprefCode
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getImportantLinks(OracleApplicationSession oAppSession,CrosstrackDTO searchObj, ErrorDTO errObj, String iwilangprefCode) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getImportantLinks");
		List returnList = null;
		// daoServices initialization.
		DAOServices localService = DAOUtil.getServices(oAppSession);
		try {
			XxcssCtFunSrchObjType xxcssCtFunSrchObjType = populateImportantLinksSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			XxcssIlErrorMessageObj[] errorObjList = new XxcssIlErrorMessageObj[1];
			// The language code is passed to the lookup; the search object has the same fields as
			// the help search.
			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, iwilangprefCode, arrayList, errorObjList);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (null != xxcssCtfunDtlObjType) {
							// The four-argument constructor keeps the function group, unlike the
							// help overloads.
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(), xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getFunctionGroup(),xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
			}
			if (errorObjList[0] != null) {
				XxcssIlErrorMessageObj xxcssIlErrorMessageObj = errorObjList[0];
				String errMsg = xxcssIlErrorMessageObj.getApplicationShortName() + "-" + xxcssIlErrorMessageObj.getMessageNumber() + " : " + xxcssIlErrorMessageObj.getErrorMessage();
				CrosstrackUtil.uprint("CrosstrackDAOImpl::getImportantLinks::errMsg " + errMsg);
				errObj.setErrorMessage(errMsg);
			}
			CrosstrackUtil.uprint("CrosstrackDAOImpl::getImportantLinks::After calling get Portlet List");
		} catch (SQLException se) {
			// Uses the class-level message read at initialisation rather than a fresh lookup.
			String errMsg=UI_PORTLET_MESSAGE;
			if(errMsg.length()>250){
				errObj.setErrorMessage(errMsg.substring(0,250));
			}else{
				errObj.setErrorMessage(errMsg);
			}
			se.printStackTrace();
		} catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}


	/**
	   * Get function details based on input object and populate function dto object list and error message .
	   * @param searchObj
	   * @param errorObj
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getFunctionDetails(CrosstrackDTO searchObj, ErrorDTO errorObj) throws CrosstrackException {
		CrosstrackUtil.uprint("Inside getFunctionDetails");
		List returnList = null;
		try {
			// daoServices initialization.
			DAOServices localService = DAOUtil.getServices(getOracleApplicationSession(searchObj));
			XxcssCtFunSrchObjType xxcssCtFunSrchObjType = populateFunctionSearchObj(searchObj);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			XxcssIlErrorMessageObj[] errObj = new XxcssIlErrorMessageObj[1];
			// This overload passes no language code, but its error slot is typed
			// XxcssIlErrorMessageObj, so it calls a different getfunctiondtls variant from the
			// first getFunctionDetails.
			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, arrayList, errObj);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (xxcssCtfunDtlObjType != null) {
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(),xxcssCtfunDtlObjType.getFunctionDesc(), xxcssCtfunDtlObjType.getFunctionGroup(),xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
			}
			// Any error object is formatted and stored in errorObj even when rows were also
			// returned.
			if (errObj[0] != null) {
				XxcssIlErrorMessageObj xxcssIlErrorMessageObj = errObj[0];
				String errMsg = xxcssIlErrorMessageObj.getApplicationShortName() + "-" + xxcssIlErrorMessageObj.getMessageNumber() + " : " + xxcssIlErrorMessageObj.getErrorMessage();
				CrosstrackUtil.uprint("CrosstrackDAOImpl::getFunctionDetails::errMsg " + errMsg);
				errorObj.setErrorMessage(errMsg);
			}
			CrosstrackUtil.uprint("CrosstrackDAOImpl::getFunctionDetails::After calling getFunctionDetails ");
		} catch (SQLException se) {
			// SQLException is absorbed here: the static message, capped at 250 characters, goes
			// into errorObj and the method returns normally.
			String errMsg=UI_PORTLET_MESSAGE;
			if(errMsg.length()>250){
				errorObj.setErrorMessage(errMsg.substring(0,250));
			}else{
				errorObj.setErrorMessage(errMsg);
			}
			se.printStackTrace();
		} catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return returnList;
	}
	
	/**
	   * Get function details based on input object and populate function dto object list and error message .
	   * @param oAppSession
	   * @param xxcssCtFunSrchObjType
	   * @param errObj
	   * @param iwilangprefCode
	   * @return List 
	   * @throws CrosstrackException 
	   */
	public List getFunctionDetails(OracleApplicationSession oAppSession, XxcssCtFunSrchObjType xxcssCtFunSrchObjType,ErrorDTO errObj,String iwilangprefCode) throws CrosstrackException {
		CrosstrackUtil.uprint("CrosstrackDAOImpl::getFunctionDetails::Inside getFunctionDetails");
		List returnList = null;
		try {
			// The service comes from the caller's session, and the caller's search object is
			// passed to the lookup unchanged.
			DAOServices localService = DAOUtil.getServices(oAppSession);
			@SuppressWarnings("rawtypes")
			ArrayList[] arrayList = new ArrayList[1];
			XxcssIlErrorMessageObj[] errorObjList = new XxcssIlErrorMessageObj[1];
			// Language-aware lookup with the caller's search object; the rows keep their function
			// group.
			XxcssCtGenUtils.getInstance().getfunctiondtls(localService, xxcssCtFunSrchObjType, iwilangprefCode, arrayList, errorObjList);
			if (arrayList != null && arrayList.length > 0) {
				List arrList = arrayList[0];
				if ((arrList != null) && (arrList.size() > 0)) {
					returnList = new ArrayList();
					for (int i = 0; i < arrList.size(); i++) {
						XxcssCtFunDtlObjType xxcssCtfunDtlObjType = (XxcssCtFunDtlObjType) arrList.get(i);
						if (xxcssCtfunDtlObjType != null) {
							PortletDTO dto = new PortletDTO(xxcssCtfunDtlObjType.getFunctionName(),xxcssCtfunDtlObjType.getFunctionDesc(),xxcssCtfunDtlObjType.getFunctionGroup(), xxcssCtfunDtlObjType.getUrl());
							returnList.add(dto);
						}
					}
				}
			}
			// A non-null error slot is turned into "application-number : message" text in errObj.
			if (errorObjList[0] != null) {
				XxcssIlErrorMessageObj xxcssIlErrorMessageObj = errorObjList[0];
				String errMsg = xxcssIlErrorMessageObj.getApplicationShortName() + "-" + xxcssIlErrorMessageObj.getMessageNumber() + " : " + xxcssIlErrorMessageObj.getErrorMessage();
				CrosstrackUtil.uprint("CrosstrackDAOImpl::getFunctionDetails::errMsg " + errMsg);
				errObj.setErrorMessage(errMsg);
			}
			CrosstrackUtil.uprint("CrosstrackDAOImpl::getFunctionDetails::After calling get Function List");
		} catch (SQLException se) {
			// The message is looked up per call with the same key the static constant uses, then
			// capped at 250 characters.
			String errMsg=CrosstrackUtil.getMessage("XXCSS_CT-650003");
			if(errMsg.length()>250){
				errObj.setErrorMessage(errMsg.substring(0,250));
			}else{
				errObj.setErrorMessage(errMsg);
			}
			se.printStackTrace();
		} catch (InstantiationException ie) {
			ie.printStackTrace();
			throw new CrosstrackException(ERROR + ie.getMessage());
		}catch (IllegalAccessException iae) {
			iae.printStackTrace();
			throw new CrosstrackException(ERROR + iae.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		// Null when no rows were found or when the SQLException branch ran; callers should check
		// errObj in that case.
		return returnList;
	}
}
