/*
 * Serves the install-site selector. Session-based methods fill an OracleApplicationSession with
 * the user name, the source system, a "NULL" responsibility and a fixed package, then call the DAO
 * that SelectorDAOFactory returns for "INSTALL_SITE", cast to InstallSiteSelectorDAOImpl. The
 * country and state lookups without a session use the factory's "CountryStateDAOImpl" DAO instead.
 * The only state is erMsg, which deleteAddressBook refreshes and getErrorMessage reads.
 */
package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dao.CountryStateDAOImpl;
import com.cisco.crosstrack.selector.data.dao.InstallSiteSelectorDAOImpl;
import com.cisco.crosstrack.selector.data.dao.SelectorDAO;
import com.cisco.crosstrack.selector.data.dao.SelectorDAOFactory;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtInstSrchObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;
import com.cisco.servicesales.cache.countrystate.StateData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because erMsg is an instance field, one handler shared across threads would let each
 * deleteAddressBook call overwrite the message seen by the others.
 */
public class InstallSiteSelectorHandler
{
	/**
	 * erMsg starts as an empty string and changes only in deleteAddressBook.
	 */
	private String erMsg = "";

	public List getBusinessEntitys(String userName,String sourceSystem) throws CrosstrackException 
	{
		// The factory's result is cast to InstallSiteSelectorDAOImpl. If the factory returns any
		// other SelectorDAO for this key, the cast throws ClassCastException.
		SelectorDAO selectorDAO = SelectorDAOFactory.getSelectorDAO("INSTALL_SITE");
		OracleApplicationSession oas = new OracleApplicationSession();
		oas.setApplicationShortName(sourceSystem);
		oas.setResponsiblityName("NULL");
		oas.setUserName(userName);
		oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
		
		return ((InstallSiteSelectorDAOImpl)selectorDAO).getBusinessEntitys(oas);
	}
	
	public Map installSiteSelector(String userName,
	                               String sourceSystem,
								   XxcssCtInstSrchObjType xxcssCtInstSrchObjType) throws CrosstrackException 
	{
		SelectorDAO selectorDAO = SelectorDAOFactory.getSelectorDAO("INSTALL_SITE");
		OracleApplicationSession oas = new OracleApplicationSession();
		// sourceSystem is used as the application short name. The responsibility is the literal
		// string "NULL".
		oas.setApplicationShortName(sourceSystem);
		oas.setResponsiblityName("NULL");
		oas.setUserName(userName);
		oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
		
	    return ((InstallSiteSelectorDAOImpl)selectorDAO).installSiteSelector(oas, xxcssCtInstSrchObjType);
    	}
	
	/**
	 * Both this method and the next return a new empty collection and touch no DAO.
	 */
	public Map searchSites() throws CrosstrackException{
		return new HashMap();
	}
	
	public List populateCountriesAndProcid() throws CrosstrackException {
		
		return new ArrayList();
	}
	
	public List getCountryList() throws CrosstrackException {
		// This uses print without a newline, so consecutive messages run together on standard
		// output.
		System.out.print(">>>>>>>>>In get Country List<<<<<<<<<<<");

		CountryStateDAOImpl countryStateDAOImpl =  (CountryStateDAOImpl)SelectorDAOFactory.getSelectorDAO("CountryStateDAOImpl");
		// The DAO's list is returned as it is, with no code/description flattening, unlike the
		// single-argument getStateList below.
		return countryStateDAOImpl.getCountries();
	}	

	public List getCountryList(String userName, String sourceSystem) throws CrosstrackException {
		SelectorDAO selectorDAO = SelectorDAOFactory.getSelectorDAO("INSTALL_SITE");
		OracleApplicationSession oas = new OracleApplicationSession();
		oas.setApplicationShortName(sourceSystem);
		oas.setResponsiblityName("NULL");
		oas.setUserName(userName);
		oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
		return ((InstallSiteSelectorDAOImpl)selectorDAO).getCountryList(oas);
	}
	
	public List getStateList(String countryCode, String userName, String sourceSystem) throws CrosstrackException {
		System.out.print(">>>>>>>>>In get State List<<<<<<<<<<<");

		SelectorDAO selectorDAO = SelectorDAOFactory.getSelectorDAO("INSTALL_SITE");
		OracleApplicationSession oas = new OracleApplicationSession();
		oas.setApplicationShortName(sourceSystem);
		oas.setResponsiblityName("NULL");
		oas.setUserName(userName);
		oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
		return ((InstallSiteSelectorDAOImpl)selectorDAO).getStateList(oas,countryCode);
	}

	/**
	 * This flattens StateData rows into [code1, desc1, code2, desc2, ...] and skips null rows. It
	 * returns null when the DAO gives null or an empty list. Exceptions are not caught here.
	 */
	public List getStateList(String countryCode) throws CrosstrackException {
	    System.out.print(">>>>>>>>>In get State List<<<<<<<<<<<");
		List stateList = null;
		List stateCodeName = null;
		CountryStateDAOImpl countryStateDAOImpl = (CountryStateDAOImpl)SelectorDAOFactory.getSelectorDAO("CountryStateDAOImpl");
		StateData stateData = null; 
		stateList = countryStateDAOImpl.getStates(countryCode);
		if(stateList != null && stateList.size()>0){
			stateCodeName = new ArrayList();
			for (int i = 0; i < stateList.size(); i++) {
				stateData = (StateData)stateList.get(i);
				if(stateData != null){
					stateCodeName.add(stateData.getStateCode());
					stateCodeName.add(stateData.getStateDesc());
				}
			}
		}
			
		return stateCodeName;
	}

	public String getErrorMessage() {
		return erMsg;
	}
	
	/**
	 * deleteAddressBook - method used for deleting addess book data
	 * @param userId
	 * @param procId
	 * @param removeItems
	 * @return ArrayList
	 * @throws CrosstrackException
	 */
	public ArrayList deleteAddressBook(String userId, String procId,String removeItems) throws CrosstrackException{
		SelectorDAO selectorDAO = SelectorDAOFactory.getSelectorDAO("INSTALL_SITE");
		// The message is read before the delete runs, so erMsg holds whatever the DAO reported up
		// to that point, not the result of this delete.
		erMsg = ((InstallSiteSelectorDAOImpl)selectorDAO).getErrorMessage();
		return ((InstallSiteSelectorDAOImpl)selectorDAO).deleteAddressBook(userId, procId,removeItems);
	}
	
	/**
	 * addSiteToAddBook - Method Used to add Install Site to Address book
	 * @param userId
	 * @param procId
	 * @param instSiteNumber
	 * @return ArrayList
	 * @throws CrosstrackException
	 */
	public ArrayList addSiteToAddBook(String userId, String procId,String instSiteNumber) throws CrosstrackException{
		SelectorDAO selectorDAO = SelectorDAOFactory.getSelectorDAO("INSTALL_SITE");
		return ((InstallSiteSelectorDAOImpl)selectorDAO).addSiteToAddBook(userId, procId,instSiteNumber);
	}
	
	/**
	 * getProfileValues - Method used retrive Profile option
	 * @param actionParameters
	 * @param oas
	 * @return HashMap
	 * @throws CrosstrackException
	 * @throws Exception
	 */
	public HashMap getProfileValues(HashMap actionParameters,OracleApplicationSession oas) throws CrosstrackException, Exception {
	    // This is a static DAO call that receives the caller's map. The same map reference is
	    // returned afterwards.
	    InstallSiteSelectorDAOImpl.getProfileValues(actionParameters,oas);
	    return actionParameters;
	}	
}
