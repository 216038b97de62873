/*
 * Singleton data-access object that calls generated backend wrappers and turns what they return
 * into lists for the portlet layer. Each lookup hands the wrapper a one-element array, lets the
 * call fill element 0, then walks that list into plain strings or PortletDTO objects. The three
 * list methods share a static DataSource and DAOServices that are built on first use, while
 * getFunctionDetails gets fresh services from DAOUtil on every call. On SQLException each of the
 * four lookups writes a fixed UI message, capped at 250 characters, into the caller's ErrorDTO and
 * returns normally instead of throwing.
 */
package com.cisco.crosstrack.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.dto.PortletDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtChar30ObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtFunDtlObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtFunSrchObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtGenUtils;
import com.cisco.crosstrack.data.genjava.XxcssCtRequestStatus;
import com.cisco.crosstrack.data.genjava.XxcssCtRequestStatusImpl;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class RequestStatusDAOImpl {
	/**
	 * Static caches shared by all calls. getDataSource and getDAOServices fill them on first use,
	 * and nothing in this class ever resets them.
	 */
	private static DataSource dataSource;
	private static DAOServices daoServices;
	private static RequestStatusDAOImpl requestStatusDAOImpl = null;
	/**
	 * Wrapper used by getFunctionList, getStatusList and getRequestTypeList. It is fetched once,
	 * when the class loads.
	 */
	private static XxcssCtRequestStatus xxcssCtRequestStatus = XxcssCtRequestStatusImpl.getInstance();


	private static final String ERROR = "Error Occured in Crosstrack Component :";
	/**
	 * Looked up once at class load. Callers see this configured text in ErrorDTO after a SQL
	 * failure, not the exception's own message.
	 */
	private static final String UI_PORTLET_MESSAGE = CrosstrackUtil
	.getMessage("XXCSS_CT-650003");

	public static Logger log = Logger.getLogger(RequestStatusDAOImpl.class);

	/**
	 * Builds the DataSource only on the first call. The method is synchronized, so two concurrent
	 * first calls on the singleton cannot build two of them.
	 */
	public synchronized DataSource getDataSource() {
		if (null == dataSource) {
			dataSource = DAOUtil.getDataSource("smcam");
			log.info("Return getDataSource of DAOImpl");

		}
		log.info("Return getDataSource of DAOImpl");
		return dataSource;

	}

	/**
	 * The DAOServices is built with the session passed on the very first call. Every later call
	 * gets that same object, whatever session it passes.
	 */
	public synchronized DAOServices getDAOServices(
			OracleApplicationSession oas) {

		if (null == daoServices) {
			daoServices = DAOServicesFactory.create(getDataSource(),
					oas);

			log.info("inside getDAOServices of DAOImpl");

		}
		log.info("Return getDAOServices of DAOImpl");
		return daoServices;
	}

	private RequestStatusDAOImpl(){}

	
	
	/**
	 * Lazy singleton. The method is static and synchronized, so threads calling at the same time
	 * still get one instance. With the private constructor, this is the only way to obtain one.
	 */
	public static synchronized RequestStatusDAOImpl getInstance() {
		if (requestStatusDAOImpl == null) {
			requestStatusDAOImpl = new RequestStatusDAOImpl();  
		}
		return requestStatusDAOImpl;
	}



	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
	
	/**
	 * Asks getfunctiondtls for the functions that match the search object and profile, then maps
	 * each non-null row to a PortletDTO of name, description, group and URL. If the backend also
	 * returns an error object, its text goes into errorDTO, but any rows found are still returned.
	 * Any other exception is rethrown as a CrosstrackException.
	 */
	public List getFunctionDetails(OracleApplicationSession oas, XxcssCtFunSrchObjType objXxcssCtFunSrchObjType,ErrorDTO errorDTO,String profile) throws CrosstrackException {
		CrosstrackUtil
        .uprint("AP# RequestStatusDAOImpl Inside getFunctionDetails");
		List funtionDtlList = null;
		try{
			// Per-call services from DAOUtil, unlike the cached getDAOServices object that the
			// other lookups use.
			DAOServices dao = DAOUtil.getServices(oas);
			// Out parameters: the backend call fills element 0 of each one-element array.
			ArrayList[] arrayXxcssCtFunDtlObjType = new ArrayList[1];
			XxcssIlErrorMessageObj[] errObjArr = new XxcssIlErrorMessageObj[1];
			log.info("AP# RequestStatusDAOImpl before calling getfunctiondtls with XxcssIlErrorMessageObj ");
			XxcssCtGenUtils.getInstance().getfunctiondtls(dao,objXxcssCtFunSrchObjType,profile, arrayXxcssCtFunDtlObjType, errObjArr);
			if(arrayXxcssCtFunDtlObjType != null && arrayXxcssCtFunDtlObjType.length > 0){
				List funtionDtlObjList = arrayXxcssCtFunDtlObjType[0];
				// A null or empty row list leaves funtionDtlList null, so callers must handle a
				// null return as well as a list.
				if(funtionDtlObjList != null && funtionDtlObjList.size()>0){
					funtionDtlList = new ArrayList();
					for(int i = 0; i < funtionDtlObjList.size(); i++){
						log.info("--------inside RequestStatusDAOImpl genjavaFunctionDtlList ");
						XxcssCtFunDtlObjType objFunctionDetails = (XxcssCtFunDtlObjType)funtionDtlObjList.get(i);
						if(objFunctionDetails != null){
							PortletDTO portletDTO = new PortletDTO(objFunctionDetails.getFunctionName(),objFunctionDetails.getFunctionDesc(),objFunctionDetails.getFunctionGroup(),objFunctionDetails.getUrl());
							funtionDtlList.add(portletDTO);
						}
					}
				}
			}		
			if(errObjArr[0] != null){
				log.info("AP# ***********  RequestStatusDAOImpl aftercalling getfunctiondtsl errorObjArr " + errObjArr[0]);
				XxcssIlErrorMessageObj errObject = errObjArr[0];
				// Joins short name, dash, number, " : " and text. For example, name A, number 12
				// and text T give "A-12 : T".
				String errMessage = errObject.getApplicationShortName()+"-"+errObject.getMessageNumber()+" : "+errObject.getErrorMessage();
				CrosstrackUtil.uprint("AP# RequestStatusDAOImpl After calling get Function List errMsg "
						+ errMessage);
				errorDTO.setErrorMessage(errMessage);
			}
			CrosstrackUtil
            .uprint("AP# RequestStatusDAOImpl After calling get Function List");
		}catch(SQLException e){
			// The exception is swallowed. The caller gets the UI message in errorDTO and a null
			// list.
			log.error("RequestStatusDAOImpl : getFunctiondetails SQL errormessage "
					+ e.getMessage());
			String uiMessage = "";	
			uiMessage = UI_PORTLET_MESSAGE;
			// Caps the stored message at 250 characters. A 300-character message keeps indexes 0
			// to 249.
			if (uiMessage.length() > 250) {
				errorDTO.setErrorMessage(uiMessage.substring(0, 250));
			} else {
				errorDTO.setErrorMessage(uiMessage);
			}

			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(ERROR + e.getMessage());
		}
		return funtionDtlList;
	}

	/**
	 * Returns the char30 values of the function types in backend order. A SQL error yields an
	 * empty list plus the UI message in errorDTO; any other exception reaches the caller.
	 */
	public List getFunctionList(OracleApplicationSession oas, ErrorDTO errorDTO)
	throws Exception {

		List funcList = new ArrayList();
		try {
			log.info("inside getfunctionlist of DAOImpl");
			List[] funcTypeLists = new List[1];
			xxcssCtRequestStatus.getFunctionType(getDAOServices(oas),
					funcTypeLists);

			log.info("xxcssCtRequestStatus.getFunctionType of DAOImpl funcTypeListsasdfa.length "+funcTypeLists[0].size());
			if (funcTypeLists != null) {
				log.info("Received functiontypelist of DAOImpl");
				

				List xxcssCtChar30ObjTypeList = null;
				XxcssCtChar30ObjType xxcssCtChar30ObjType = XxcssCtChar30ObjType
				.newInstance();
				xxcssCtChar30ObjTypeList = funcTypeLists[0];
				

				for (int i = 0; i < xxcssCtChar30ObjTypeList.size(); i++) {
					xxcssCtChar30ObjType = (XxcssCtChar30ObjType) xxcssCtChar30ObjTypeList
					.get(i);
					String func = xxcssCtChar30ObjType.getChar30();
					// Null values are dropped, so the result can be shorter than the backend list.
					if (func != null)
						funcList.add(func);
				}
				
			}

		} catch (SQLException e) {
			log.error("RequestStatusDAOImpl : getStatusList SQL errormessage "
					+ e.getMessage());
			String uiMessage = "";	
			uiMessage = UI_PORTLET_MESSAGE;
			if (uiMessage.length() > 250) {
				errorDTO.setErrorMessage(uiMessage.substring(0, 250));
			} else {
				errorDTO.setErrorMessage(uiMessage);
			}

			e.printStackTrace();
		}
		return funcList;
	}

	/**
	 * Same flow as getFunctionList, but against getStatusType. Null char30 values are kept, so the
	 * result size matches the backend row count.
	 */
	public List getStatusList(OracleApplicationSession oas, ErrorDTO errorDTO)
	throws Exception {

		List statusList = new ArrayList();
		List finalstatusList = new ArrayList();
		try {
			List[] funcStatusLists = new List[1];
			xxcssCtRequestStatus.getStatusType(getDAOServices(oas), funcStatusLists);

			if (funcStatusLists != null) {
				log.info("inside getStatusList of DAOImpl");
				statusList = funcStatusLists[0];

				XxcssCtChar30ObjType xxcssCtChar30ObjType = null;

				for (int i = 0; i < statusList.size(); i++) {
					xxcssCtChar30ObjType = XxcssCtChar30ObjType
					.newInstance();
					xxcssCtChar30ObjType = (XxcssCtChar30ObjType) statusList
					.get(i);
					finalstatusList.add(xxcssCtChar30ObjType.getChar30());
				}
			}

		} catch (SQLException e) {
			log.error("RequestStatusDAOImpl : getStatusList SQL errormessage "
					+ e.getMessage());
			String uiMessage = "";	
			uiMessage = UI_PORTLET_MESSAGE;
			if (uiMessage.length() > 250) {
				errorDTO.setErrorMessage(uiMessage.substring(0, 250));
			} else {
				errorDTO.setErrorMessage(uiMessage);
			}

			e.printStackTrace();
		}
		return finalstatusList;
	}

	/**
	 * Same flow as getStatusList, but against getRequestType. On a SQL error it also strips the
	 * ORA-20701 phrase from the message before applying the 250-character cap.
	 */
	public List getRequestTypeList(OracleApplicationSession oas,
			ErrorDTO errorDTO) throws Exception {
		List typeList = new ArrayList();
		List finaltypeList = new ArrayList();
		try {
			List[] requestTypeLists = new List[1];
			xxcssCtRequestStatus.getRequestType(getDAOServices(oas),
					requestTypeLists);

			if (requestTypeLists != null) {
				log.info("inside getRequestTypeList of DAOImpl");
				typeList = requestTypeLists[0];

				XxcssCtChar30ObjType xxcssCtChar30ObjType = null;

				for (int i = 0; i < typeList.size(); i++) {
					xxcssCtChar30ObjType = XxcssCtChar30ObjType
					.newInstance();
					xxcssCtChar30ObjType = (XxcssCtChar30ObjType) typeList
					.get(i);
					finaltypeList.add(xxcssCtChar30ObjType.getChar30());
				}
			}

		} catch (SQLException e) {
			log.error("RequestStatusDAOImpl : getRequestTypeList SQL errormessage "
					+ e.getMessage());
			String uiMessage = "";	
			uiMessage = UI_PORTLET_MESSAGE;
			// The check runs on the configured UI text, not the exception message, so it changes
			// nothing unless that text itself contains the phrase.
			if (uiMessage
					.indexOf("ORA-20701: A business exception has occurred") != -1) {
				// replaceAll treats its first argument as a regular expression, so the final dot
				// matches any single character after "occurred".
				uiMessage = uiMessage.replaceAll(
						"ORA-20701: A business exception has occurred.", "");
			}

			if (uiMessage.length() > 250) {
				errorDTO.setErrorMessage(uiMessage.substring(0, 250));
			} else {
				errorDTO.setErrorMessage(uiMessage);
			}

			e.printStackTrace();
		}
		return finaltypeList;
	}

}
