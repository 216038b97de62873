package com.cisco.crosstrack.selector.data.dao;

public  class SelectorDAOFactory {

	public static SelectorDAO dao=null;
	
/**
 * Unknown names return the last created DAO, and a null name throws NullPointerException.
 */
public static SelectorDAO getSelectorDAO(String daoName){
	
		if("INSTALL_SITE".equalsIgnoreCase(daoName)){
			dao = new InstallSiteSelectorDAOImpl();
		}
		else
		if(daoName.equalsIgnoreCase("CountryStateDaoImpl")){
			dao = new CountryStateDAOImpl();
		}
	return dao;
}
}
