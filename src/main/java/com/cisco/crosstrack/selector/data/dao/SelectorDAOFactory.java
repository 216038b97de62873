/*
 * Returns a new DAO for "INSTALL_SITE" or "CountryStateDaoImpl", ignoring case, and stores it in
 * dao; any other name returns the stored one.
 */
package com.cisco.crosstrack.selector.data.dao;

public  class SelectorDAOFactory {

	public static SelectorDAO dao=null;
	
public static SelectorDAO getSelectorDAO(String daoName){
	
		SelectorDAO result = dao;
		if("INSTALL_SITE".equalsIgnoreCase(daoName)){
			dao = result = new InstallSiteSelectorDAOImpl();
		}
		else
		if(daoName.equalsIgnoreCase("CountryStateDaoImpl")){
			dao = result = new CountryStateDAOImpl();
		}
	return result;
}
}
