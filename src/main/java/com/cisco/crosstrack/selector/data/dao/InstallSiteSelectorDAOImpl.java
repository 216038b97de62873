/*
 * Backs the install-site selector with database calls: running the site search, loading country,
 * state and business-entity lookups, reading profile options, and adding sites to or removing them
 * from an address book. Most methods create one-element arrays as out-parameters, obtain DAO
 * services, call a generated package singleton and then read slot zero. Searches and lookups get
 * services through DAOUtil with "XTRACK", while address-book changes go through DAOUtilCM. The
 * search returns a Map of string keys, address-book methods return a list of error texts instead
 * of throwing, and lookup methods turn failures into CrosstrackException. getProfileValues is
 * static and writes its results back into the caller's map.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.dao.DAOUtilCM;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBusiEntiObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCountryObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtGenUtils;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtInstSrchObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtInstallSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStateObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStcProfileOption;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmAddrSitesObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmAddsrchPkg;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmErrorMsgObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Handler for Install Site
 *
 */
public class InstallSiteSelectorDAOImpl extends SelectorDAO {
	private static final Logger log = Logger.getLogger(InstallSiteSelectorDAOImpl.class);
	/**
	 * Set once when the class loads, from the inherited getServices(); each method below declares
	 * its own local daoService, which hides this field.
	 */
	public static DAOServices daoService = getServices();
	private String errMsg = "";
	public InstallSiteSelectorDAOImpl() {
	}

	public String getErrorMessage(){
		return this.errMsg;
	}
	
	/**
	 * Runs the install site search for the given search filters.
	 * 
	 * @param oa
	 *            The application session
	 * @param objType
	 *            The search filters provided by user
	 * @return Map holding the proc id, an error message if any, and the country and business entity lists
	 * @throws CrosstrackException
	 */
	public Map installSiteSelector(OracleApplicationSession oa, XxcssCtInstSrchObjType objType) throws CrosstrackException {
		// Keys written are "procid", "errorMesage" (spelled that way), "countrylist" and
		// "businessEntityList"; callers must read these exact strings.
		Map result = new HashMap();
		log.info("inside installSiteSelector");
		try{
			BigDecimal[] procIdList = new BigDecimal[1];
			XxcssIlErrorMessageObj[] errorObjList =new XxcssIlErrorMessageObj[1];
			DAOServices daoService = DAOUtil.getServices(oa, "XTRACK");
			List[] countrys = new List[1];
			List[] businessEntitys=new List[1];
			XxcssCtInstallSelector xxcssCtInstallSelector = XxcssCtInstallSelector.getInstance();
			log.info("------beforecalling installsiteSelector in DAOIMPL");
			log.debug("AP# DAOIMPL psearch "+objType.toString());
			xxcssCtInstallSelector.installSiteSelector(daoService, objType,procIdList, countrys, businessEntitys, errorObjList);
			log.info("------ after calling installsiteSelector in DAOIMPL errorObjList is " + errorObjList);
			// The proc id is stored as a string, so "0" means the procedure returned no id.
			long procId =0;
			if(procIdList[0] != null) {
				procId =  procIdList[0].longValue();	
				log.info("AP# DAO IMPL  procIdList[0] is NOT null  "+procId);
			}
			else{
				log.debug("AP# DAO IMPL  procIdList[0] is  NULL ");
			}
			result.put("procid", procId+"");
			// Message number 100 gets the form "shortname : text" without the number; any other
			// number gives "shortname-number : text", for example "NAME-5 : text". A null message
			// number here throws NullPointerException, which the generic catch rethrows as
			// CrosstrackException.
			if(errorObjList[0] != null && errorObjList[0].getApplicationShortName() !=null){
			if(errorObjList[0].getMessageNumber().intValue()!=100) {				
				String errormessage = errorObjList[0].getApplicationShortName()+"-"+
						errorObjList[0].getMessageNumber()+" : "+errorObjList[0].getErrorMessage();
			result.put("errorMesage", errormessage);
			log.info("AP# DAO IMPL ERROR ****** in InstallsiteselectorDAOIMPL errormessg"+errormessage);
			} else{
				String errormessage = errorObjList[0].getApplicationShortName()+" : "+errorObjList[0].getErrorMessage();
				result.put("errorMesage", errormessage);
				log.info("AP# DAO IMPL ERROR ****** in InstallsiteselectorDAOIMPL errormessg"+errormessage);
			}
			}

			log.debug("AP# checking for businessEntitys "+businessEntitys+" countrys "+countrys);
			// The array was created above and never reassigned, so this check always passes; a
			// null slot is still stored, so "countrylist" can map to null. The business-entity
			// block below behaves the same way.
			if(countrys != null)
			{
				List countryList = countrys[0];
				if(countryList !=null) {
					log.debug("AP# checking for countryList "+countryList.size());
				}
				else {
					log.debug("AP# checking for countryList is NULL");
				}
				result.put("countrylist", countryList);
			}
			
			if(businessEntitys != null)
			{
				List businessEntityList = businessEntitys[0];
				if(businessEntityList !=null) {
					log.debug("AP# checking for businessEntityList "+businessEntityList.size());
				}
				else {
					log.debug("AP# checking for businessEntityList is NULL");
				}
				result.put("businessEntityList", businessEntityList);
			}
		}catch (SQLException e) {
		e.printStackTrace();
                log.debug("------in IMPL SQLExeption----"+e.getMessage());
        log.error(e);
		String errorMessage = "";
		errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");

		if(errorMessage.length() > 250) {
			result.put("errorMesage", errorMessage.substring(0, 250));
                log.debug("------in IMPL SQLExeption length>250----"+result.get("errorMesage"));
		} else {
			result.put("errorMesage", errorMessage);
                log.debug("------in IMPL SQLExeption length<250----"+result.get("errorMesage"));
		}
                
        }catch (Exception e) {
		e.printStackTrace();
		log.error(e);
		// Any other failure is rethrown, carrying only the original message.
		throw new CrosstrackException(e.getMessage());
		}
		return result;
	}
	
	/**
	 * Returns the business entities available for the install site search.
	 * 
	 * @param oa the application session
	 */
	public List getBusinessEntitys(OracleApplicationSession oa) throws CrosstrackException {
		XxcssCtBusiEntiObjType objType;
		ArrayList[] buiEntitys = new ArrayList[1];
		ArrayList result = new ArrayList();
		try{
			DAOServices daoService = DAOUtil.getServices(oa, "XTRACK");
                XxcssCtGenUtils xxcssCtGenUtils = XxcssCtGenUtils.getInstance();
                xxcssCtGenUtils.getBusinessEntity(daoService, buiEntitys);
			
			// The loop only logs each entry; the list returned is the same list object the package
			// filled. If the package leaves the slot null, size() throws NullPointerException,
			// which surfaces as CrosstrackException.
			List busientitys =  buiEntitys[0];
			for(int i=0; i<busientitys.size(); i++){
				objType = (XxcssCtBusiEntiObjType)busientitys.get(i);
				String businessEntity = objType.getBusinessEntity();
				String description = objType.getDescription();
log.debug("=================im daoimpl entity is "+businessEntity);
log.debug("=================im daoimpl description is "+description);
			}
			result = (ArrayList)busientitys;
		
		}catch (SQLException e) {
                e.printStackTrace();
                throw new CrosstrackException(e.getMessage());
        }catch (Exception e) {
                e.printStackTrace();
                throw new CrosstrackException(e.getMessage());
		}
		
		return result;
	}
	
	
	/**
	 * 
	 * @param userId
	 * @param procid
	 * @param sites comma separated install site ids
	 * @throws CrosstrackException
	 * @return list of error messages
	 */
	public ArrayList addSiteToAddBook(String userId, String procid, String sites)
			throws CrosstrackException {
		    // Builds its own session for userId with fixed application, responsibility and
		    // schema-package values rather than taking one from the caller.
		    OracleApplicationSession oa = new OracleApplicationSession();  
                 		oa.setApplicationShortName("XXCSS_SCM");
	                  	oa.setResponsiblityName("NULL");
	                  	oa.setUserName(userId);
                    	oa.setSchemaPackage("APPS.xxccs_fea_utl_session");

		List<XxcssScmAddrSitesObjType> listInstallSiteObjects = new ArrayList<XxcssScmAddrSitesObjType>();
		ArrayList errorMessages = new ArrayList();

		String strStatus[] = new String[1];
		XxcssScmErrorMsgObjType xxcssCmErrorMessageObj[] = new XxcssScmErrorMsgObjType[1];
		try {
			DAOServices daoService = DAOUtilCM.getServices(oa);
			XxcssScmAddsrchPkg xxcssCmAddSrchPkgHandler = XxcssScmAddsrchPkg.getInstance();
			String moduleName = "INST";
				// Each comma-separated piece becomes one site object with no trimming, so "12, 34"
				// yields the ids "12" and " 34". A null sites value throws NullPointerException,
				// which ends up as the generic message.
				String[] objArr = sites.split(",");
				log.debug("---------objArr in impl ------"+objArr);
				for (int i = 0; i < objArr.length; i++) {
					XxcssScmAddrSitesObjType object = new XxcssScmAddrSitesObjType();
					object.setInstallSiteId((objArr[i]));
					log.debug("---------****** in impl ------INSTALLSITEiD " + objArr[i]);
					listInstallSiteObjects.add(object);
				}
			
			
			log.debug("---inside installDAOIMPL  services ---"+daoService);
			log.debug("---------pSiteId------"+listInstallSiteObjects);
			log.debug("---------userId------"+userId);
			log.info("---inside installDAOIMPL before calling handler.addsitetoAddBook----------");
			xxcssCmAddSrchPkgHandler.xxcssCmAddToAddbook(daoService, listInstallSiteObjects, moduleName, userId, strStatus, xxcssCmErrorMessageObj);
			log.info("---inside installDAOIMPL after calling handler.addsitetoAddBook----------");
			// On success the list stays empty; only the error object's text is reported, and every
			// exception type adds the same generic message.
			if(xxcssCmErrorMessageObj[0] != null) {
				errorMessages.add(xxcssCmErrorMessageObj[0].getErrorMessage());
				log.info("--------inDAOIMPL  xxcssCmErrorMessageObj[0].getErrorMessage() is " + xxcssCmErrorMessageObj[0].getErrorMessage());
			}
		} catch (SQLException e) {
			e.printStackTrace();
			log.error(e);
			errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		} catch (InstantiationException e) {
			e.printStackTrace();
			log.error(e);
			errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			log.error(e);
			errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		}
		return errorMessages;
	}

	/**
	 * @param userId
	 * @param procid
	 * @param objects comma separated install site ids
	 * @throws CrosstrackException
	 * @return list of error messages
	 */
	public ArrayList deleteAddressBook(String userId, String procid, String objects)
			throws CrosstrackException {
		List<XxcssScmAddrSitesObjType> addrSite = new ArrayList<XxcssScmAddrSitesObjType>();
		ArrayList errorMessages = new ArrayList();
		
                String strStatus[] = new String[1];
                XxcssScmErrorMsgObjType xxcssCmErrorMessageObj[] = new XxcssScmErrorMsgObjType[1];
                // Called with no session and outside the try, so a failure here propagates to the
                // caller instead of becoming an entry in the error list.
                DAOServices daoService = DAOUtilCM.getServices();
                try{
			log.debug("---------objectsList in impl ------"+objects);
			XxcssScmAddsrchPkg xxcssCmAddSrchPkgHandler = XxcssScmAddsrchPkg.getInstance();			String moduleName = "INST";
				// The ids are split exactly as in addSiteToAddBook, then passed with the fixed
				// module name and flag to deleteInstBillSites.
				String[] objArr = objects.split(",");
				log.debug("---------delArr.length in impl ------"+objArr.length);
				for (int i = 0; i < objArr.length; i++) {
                                XxcssScmAddrSitesObjType object = new XxcssScmAddrSitesObjType();
					log.debug("--------------inIMPL--delArr[i] is " + objArr[i]);
					object.setInstallSiteId((objArr[i]));
					addrSite.add(object);
				}
			
			log.info("----in IMPL before calling xxcssCmAddSrchPkg.deleteInstBillSites----- ");
			xxcssCmAddSrchPkgHandler.deleteInstBillSites(daoService,userId,moduleName,addrSite,"I",strStatus,xxcssCmErrorMessageObj);
			log.info("----in IMPL after calling xxcssCmAddSrchPkg.deleteInstBillSites----- ");
				if(xxcssCmErrorMessageObj[0] != null) {
					errorMessages.add(xxcssCmErrorMessageObj[0].getErrorMessage());
					log.info("--------------inIMPL--xxcssCmErrorMessageObj[0].getErrorMessage() is " + xxcssCmErrorMessageObj[0].getErrorMessage());
				}
		}catch (SQLException e) {
			e.printStackTrace();
			log.error(e);
			errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		}catch (InstantiationException e) {
				e.printStackTrace();
				log.error(e);
				errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		}catch (IllegalAccessException e) {
			e.printStackTrace();
			log.error(e);
			errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		}catch (Exception e) {
				e.printStackTrace();
				log.error(e);
				errorMessages.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
		}
		return errorMessages;
	}

	/**
	 * Returns the list of countries.
	 * 
	 * @param oa the application session
	 */
	public List getCountryList(OracleApplicationSession oa) throws CrosstrackException {
		ArrayList[] countrys = new ArrayList[1];
		XxcssCtCountryObjType objType;
		
		ArrayList result = new ArrayList();
		try{
			DAOServices daoService = DAOUtil.getServices(oa, "XTRACK");
			XxcssCtGenUtils xxcssCtGenUtils = XxcssCtGenUtils.getInstance();
			xxcssCtGenUtils.getCountries(daoService, countrys);
			
			// Returns the package's own list object. A null slot fails on size() and is rethrown
			// as CrosstrackException, unlike getStateList, which returns an empty list in that
			// case.
			List countryList =  countrys[0];
			for(int i=0; i<countryList.size(); i++){
				objType = (XxcssCtCountryObjType)countryList.get(i);
				String countryCode = objType.getCountryCode();
				String description = objType.getCountryDescription();
			}
			result = (ArrayList)countryList;
		
		}catch (SQLException e) {
			e.printStackTrace();
			log.error(e);
			throw new CrosstrackException(e.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			throw new CrosstrackException(e.getMessage());
		}
		
		return result;
	}
		
	/**
	 * Returns a flat list rather than state objects: two states give [code1, desc1, code2, desc2],
	 * so callers read pairs by index. A null slot from the package yields an empty list.
	 */
	public List getStateList(OracleApplicationSession oa, String countrycode) throws CrosstrackException {
		ArrayList[] stateList = new ArrayList[1];
		XxcssCtStateObjType objType;
		
		List statesValue = new ArrayList();
		try{
			DAOServices daoService = DAOUtil.getServices(oa, "XTRACK");
			XxcssCtGenUtils xxcssCtGenUtils = XxcssCtGenUtils.getInstance();
			xxcssCtGenUtils.getStates(daoService,countrycode, stateList);
			
			List statesList =  stateList[0];
			if(statesList != null) {
				// codes and descriptions are added alternately
				for (int i = 0; i < statesList.size(); i++) {
					objType = (XxcssCtStateObjType)statesList.get(i);
					String stateCode = objType.getStateCode();
					String description = objType.getStateDescription();
					statesValue.add(stateCode);
					statesValue.add(description);
				}
			}
		
		}catch (SQLException e) {
			e.printStackTrace();
			log.error(e);
			throw new CrosstrackException(e.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			throw new CrosstrackException(e.getMessage());
		}
		
		return statesValue;
	}

	
	
		
		/**
		 * Mutates and returns the same map passed in. With a non-empty "customerid", the
		 * replacement lookup runs and may overwrite that key with the id it returns; otherwise
		 * only the profile option is fetched. A non-String customerid throws ClassCastException,
		 * and no exception is caught here.
		 */
		public static HashMap getProfileValues(HashMap paramMap, OracleApplicationSession applicationSession)
		    throws CrosstrackException, Exception {

		String stcProvileValue[] = new String[1];

		String pExceptionText[] = new String[1];

		String pCleanupStatus[] = new String[1];

		String pstcResultProvileValue[] = new String[1];
		String pcustome_id[] = new String[1];
		
		DAOServices daoSevice = DAOUtil.getServices(applicationSession);

		String pcustId = "";	
		XxcssCtStcProfileOption profileOptions = XxcssCtStcProfileOption.getInstance();

		pcustId = (String)paramMap.get("customerid");
		
                if (pcustId != null && pcustId.length() >0){
			profileOptions.getStcReplacedCustid(daoSevice, pcustId, pcustome_id, stcProvileValue, pstcResultProvileValue, pExceptionText, pCleanupStatus);
			if (pcustome_id[0] != null) {
				 paramMap.put("customerid", pcustome_id[0].toString());
			}
        } else{
		profileOptions.getStcProfileOption(daoSevice, stcProvileValue, pstcResultProvileValue);
        }
	// Each key is written only when its value came back non-null, so existing entries under these
	// keys are kept when the procedure returns nothing.
	if (stcProvileValue[0] != null) {
		 paramMap.put("stcProvileValue", stcProvileValue[0].toString());
	}
	if (pstcResultProvileValue[0] != null) {
		 paramMap.put("stcResultProvileValue", pstcResultProvileValue[0].toString());
	}
	return paramMap;
	}	
}
