/*
 * Serves the ship-to selector in two ways. The no-argument lookups read a list from
 * CountryStateDAO, copy its non-null entries into a new list, and turn any failure into a
 * CrosstrackException. The other methods build an OracleApplicationSession from the source system
 * and user name, with responsibility "NULL" and the session schema package, then hand it to
 * ShipToSelectorDAOImpl and return its result. The address-book methods pass their arguments to
 * the DAO without the session. The logger is the only state the methods share, so they can be
 * called in any order.
 */
package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dao.CountryStateDAO;
import com.cisco.crosstrack.selector.data.dao.ShipToSelectorDAOImpl;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ShipToSelectorBean;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBusiEntiObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCountryObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtInstSrchObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStateObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ShipToSelectorHandler {
	
	 /**
	  * Shared by both the static and the instance methods.
	  */
	 private static final Logger log = Logger.getLogger(ShipToSelectorHandler.class);
	 
	 /**
	  * The result is a flat list where code and description alternate. For example, two countries
	  * give four entries: code1, desc1, code2, desc2. It returns null when there are no countries.
	  * Any exception becomes a CrosstrackException.
	  */
	 public List getCountryList() throws CrosstrackException{
		log.info("In get Country List ");
		List externCountryList = null;
		Iterator iter;
		// A new DAO is created on each call, unlike the session-based methods, which reuse the
		// instance from ShipToSelectorDAOImpl.getInstance().
		CountryStateDAO countryStateDAO = new CountryStateDAO();
		XxcssCtCountryObjType countryObjType = null;

		try {
            // Only the first list in the returned array is used. An empty array or a null return
            // fails here and ends in the catch below.
            List countryList = countryStateDAO.getCountries()[0];
            if(countryList != null && countryList.size() >0){
            	iter = countryList.iterator();
            	externCountryList= new ArrayList();
            	while(iter.hasNext())
            	{ 
            		countryObjType = (XxcssCtCountryObjType)iter.next();
            		// Null entries are skipped, and code and description are always added
            		// together, so the result keeps its pairs aligned.
            		if(countryObjType != null){
            		log.info("Country Code " + countryObjType.getCountryCode());
            		log.info("DESC " + countryObjType.getCountryDescription());
            		externCountryList.add(countryObjType.getCountryCode());
            		externCountryList.add(countryObjType.getCountryDescription());
            		}
            	}
            }
		}
		catch (Exception e) {
			// Only the original message is logged. The new exception carries only a fixed text, so
			// the cause is not visible to callers.
			log.error("Unable to Get Country List.. "+e.getMessage());
			throw new CrosstrackException("Unable to Get Country List");
		}
        return externCountryList;
	 }
	 
	 /**
	  * Unlike the no-argument version, this has no catch block, so any CrosstrackException from
	  * the DAO reaches the caller unchanged.
	  */
	 public List getBEListGeneral(String userName, String sourceSystem)
        throws CrosstrackException{
        log.info("In getBEListGeneral ");
        ShipToSelectorDAOImpl shipToSelectorDAOImpl = ShipToSelectorDAOImpl.getInstance();
        OracleApplicationSession osess = new OracleApplicationSession();
        osess.setApplicationShortName(sourceSystem);
        osess.setResponsiblityName("NULL");
        osess.setUserName(userName);
        // Every session-building method in this class sets the same four values, so a change to
        // the session setup must be made in each of them.
        osess.setSchemaPackage("APPS.xxccs_fea_utl_session");
        return shipToSelectorDAOImpl.getBusinessEntitys(osess);
      }
	 
	 //Get internal country by oracle apps profile.
	 public List getCountryList(String userName, String sourceSystem)
		throws CrosstrackException{
		log.info("In getCountryList ");
		ShipToSelectorDAOImpl shipToSelectorDAOImpl = ShipToSelectorDAOImpl.getInstance();
        OracleApplicationSession osess = new OracleApplicationSession();
        osess.setApplicationShortName(sourceSystem);
        osess.setResponsiblityName("NULL");
        osess.setUserName(userName);
        osess.setSchemaPackage("APPS.xxccs_fea_utl_session");
        // The DAO result is returned as it is. A null list is only logged, not replaced with an
        // empty one.
        List countryList = shipToSelectorDAOImpl.getCountryList(osess);
		if (countryList != null)
			log.debug(" Country List size in handler " + countryList.size());
		else
			log.debug(" Country List size in handler is NULL ");
        return countryList;
	  }

	 /**
	  * Builds the same alternating list as getCountryList, with state code then state description.
	  * For example, three states give six entries. It returns null when the DAO returns no states.
	  * The country is passed to the DAO unchecked.
	  */
	 public List getStateList(String country) throws CrosstrackException{
		 log.info(" In get State List ");
		 List externStateList = null;
		 CountryStateDAO countryStateDAO = new CountryStateDAO();
		 XxcssCtStateObjType stateObjType = null;

		 try {
            // As with countries, only the first element of the returned array is read.
            List stateList = countryStateDAO.getStates(country)[0];
            if(stateList != null && stateList.size() > 0){
            	externStateList= new ArrayList();
            	Iterator it = stateList.iterator();
            	while(it.hasNext()){
            		stateObjType = (XxcssCtStateObjType) it.next();
            		if(stateObjType != null){
                		externStateList.add(stateObjType.getStateCode());
                	    log.debug("The state code is " + stateObjType.getStateCode());
            			externStateList.add(stateObjType.getStateDescription());
            		}
            	}
             }
		}
		catch (Exception e) {
			log.warn("Throwing Cross Track Exception" + e.getMessage());
            throw new CrosstrackException("Unable to Get State List");
		}

        return externStateList;  
	 }
	 
	 
	 /**
	  * This is the session-based form of getStateList. It returns the DAO's list directly, with no
	  * flattening, and it does not catch exceptions.
	  */
	 public List getStateList(String country, String userName
			 					,String sourceSystem)
		throws CrosstrackException{
		 log.info(">>>>>>>>>In get State List<<<<<<<<<<<");
		 ShipToSelectorDAOImpl shipToSelectorDAOImpl = ShipToSelectorDAOImpl.getInstance();
		 OracleApplicationSession osess = new OracleApplicationSession();
		 osess.setApplicationShortName(sourceSystem);
		 osess.setResponsiblityName("NULL");
		 osess.setUserName(userName);
		 osess.setSchemaPackage("APPS.xxccs_fea_utl_session");
		 return shipToSelectorDAOImpl.getStateList(osess, country);
	  }
	 
	 //Gets the proc id for the ship-to search
	 public static ShipToSelectorBean getProcIdForShipToSearch(
				 XxcssCtInstSrchObjType instSearch,
				 ErrorDTO errorDTO,String firstProcId,
				 String userName, String sourceSystem) throws CrosstrackException{
		 log.info("In getProcIdForShipToSearch ");
		 // This new bean is replaced by the DAO's result on the next call, so only the returned
		 // object reaches the caller.
		 ShipToSelectorBean shipToSelector= new ShipToSelectorBean();
		 OracleApplicationSession osess = new OracleApplicationSession();
		 osess.setApplicationShortName(sourceSystem);
		 osess.setResponsiblityName("NULL");
		 osess.setUserName(userName);
		 osess.setSchemaPackage("APPS.xxccs_fea_utl_session");
		 log.debug("Inside the getProcIdForShipToSearch method");
		 // The userName is passed twice: inside the session and as a separate argument. The
		 // errorDTO and firstProcId are forwarded unchanged.
		 shipToSelector = ShipToSelectorDAOImpl.getProcIdForSearchFilters(osess,instSearch, errorDTO,firstProcId , userName);
		 // This line reads the proc id from the DAO result, so the method needs that result to be
		 // non-null.
		 log.debug("Inside the handler Proc Id : "+shipToSelector.getProcId());
		 if(shipToSelector.getBizEntityList() != null)
			 log.debug("Inside the handler The size of business entity is "+shipToSelector.getBizEntityList().size());
		 else
			 log.debug("Inside the handler business entity is NULL ");
		 return shipToSelector;
	 }//end of getProcIdForShipToSearch 

	 /**
	  * Unlike the country and state lists, this holds one value per entry, the business entity
	  * code, with no description. It returns null when no entities come back.
	  */
	 public List getBEListGeneral() throws CrosstrackException{
		 log.info(" In get BusinessEntity List ");
		 List externBEList = null;
		 Iterator iter;
		 CountryStateDAO countryStateDAO = new CountryStateDAO();
		 XxcssCtBusiEntiObjType busiEntiObjType = null;

		 try {
            // Only the first list in the array is used. Any failure, including an empty array,
            // becomes the CrosstrackException below.
            List businessEntityList = countryStateDAO.getBusinessEntity()[0];
            if(businessEntityList != null && businessEntityList.size() > 0){
            	iter = businessEntityList.iterator();
            	externBEList= new ArrayList();
            	while(iter.hasNext()){
            		busiEntiObjType = (XxcssCtBusiEntiObjType) iter.next();
            		if(busiEntiObjType != null){
            			log.info("BusinessEntity Code " + busiEntiObjType.getBusinessEntity());
            			externBEList.add(busiEntiObjType.getBusinessEntity());
            		}
            	}
             }
		}
		catch (Exception e) {
			log.warn("Throwing Cross Track Exception" + e.getMessage());
            throw new CrosstrackException("Unable to Get BusinessEntity List");
		}

        return externBEList;
	 }//end of getBEListGeneral
    
	 /**
	  * 
	  * @param userId
	  * @param userType
	  * @return
	  * @throws CrosstrackException
	  */
	 
	 public ArrayList viewAddBookForExtUser(String userId, String userType) throws CrosstrackException {
			// Passes the user id and type straight to the shared DAO instance and returns its list
			// without checking it.
			return ShipToSelectorDAOImpl.getInstance().viewAddressBookExt(userId, userType);
	 }//end of viewAddBookForExtUser
	 	 
	 /**
	  * 
	  * @param userId
	  * @param userType
	  * @param shipToIds
	  * @return
	  * @throws CrosstrackException
	  */
	 public ArrayList addShipToAddressBook(String userId, String userType, String shipToIds) throws CrosstrackException {
			
			// This returns the DAO's list unchanged. userType and shipToIds are passed through
			// unchecked.
			return ShipToSelectorDAOImpl.getInstance().addShipToAddressBook(userId, userType, shipToIds);
	 }//end of addShipToAddressBook
	 
	 /**
	  * 
	  * @param userId
	  * @param userType
	  * @param shipToIds
	  * @return
	  * @throws CrosstrackException
	  */
	 public ArrayList deleteShipToAddressBook(String userId, String userType, String shipToIds) throws CrosstrackException {
			
			// Mirrors addShipToAddressBook: the same three arguments go to the DAO's delete call,
			// and its list is returned unchanged.
			return ShipToSelectorDAOImpl.getInstance().deleteShipToAddressBook(userId, userType, shipToIds);
	 }//end of deleteShipToAddressBook

}
