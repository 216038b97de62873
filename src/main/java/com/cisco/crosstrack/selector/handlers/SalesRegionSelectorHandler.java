package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.selector.data.dao.SalesRegionSelectorDaoImpl;
import com.cisco.crosstrack.selector.data.dto.SalesRegionSelectorDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Sales Regionselector handler is the handler for sales region selector. This class
 * receives values from UI and extracts/process it and then passes it to SalesRegionSelector
 * Dao Impl.
 * @Function executing getProcIdForSearch() to fetch Data from DB   
 *
 */
public class SalesRegionSelectorHandler {

    private static final Logger log = Logger.getLogger(SalesRegionSelectorHandler.class);

  	/**
	 * Fetches the super theaters list through the SalesRegionSelector Dao Impl.
	 * @param sourceSystem
	 * @param responsibilityId
	 * @param userName
	 * @return
	 */
	public List getSuperTheatersList(String sourceSystem,String responsibilityId,
			String userName) throws Exception {
		
		// The empty list is replaced by whatever the DAO returns, and that value goes to the
		// caller unchanged.
		List superTheatersList = new ArrayList();

		// A new DAO is created for each call, so calls share no DAO instance.
		SalesRegionSelectorDaoImpl salesRegionSelectorDaoImpl = new SalesRegionSelectorDaoImpl();
		
			superTheatersList = salesRegionSelectorDaoImpl.getSuperTheatersList(sourceSystem,responsibilityId,userName);
			
		return superTheatersList;		
	}
	
	public List getNodeList(String sourceSystem,String responsibilityId,
			String userName, int lowerRange, int upperRange) throws Exception {
		
		// Initialize the variables
		List nodeList = new ArrayList();

		SalesRegionSelectorDaoImpl salesRegionSelectorDaoImpl = new SalesRegionSelectorDaoImpl();
		
			// lowerRange and upperRange are passed through unchecked, and their order is kept.
			nodeList = salesRegionSelectorDaoImpl.getNodesList(sourceSystem,responsibilityId,userName,lowerRange, upperRange);
			
		return nodeList;		
	}
	
	
	public static int getProcIdForSearch(SalesRegionSelectorDTO regionSearch
			,	String responsibilityId
			,	String sourceSystem, String userName,
			String textWildCard) throws Exception {
		
		
		SalesRegionSelectorDaoImpl salesRegionSelectorDaoImpl = new SalesRegionSelectorDaoImpl();  
		
		// The error message must be read from this same DAO instance after the search runs. Only
		// that instance ran this search.
		int idProc = salesRegionSelectorDaoImpl.getProcIdSearch(responsibilityId,sourceSystem,userName,textWildCard);
		// The proc id is stored on the DTO and also returned, so callers can use either.
		regionSearch.setProcid(idProc);
		regionSearch.setErrorMessage(salesRegionSelectorDaoImpl.getErrorMessage());
		
		return idProc;		
	}
	
	public static int getProcIdForFiters(SalesRegionSelectorDTO regionFilter
			,	String strHName, String userName,
			String strStatus,String srcNodeLvl,String srcNodeName) throws Exception {
		
		
		SalesRegionSelectorDaoImpl salesRegionSelectorDaoImpl = new SalesRegionSelectorDaoImpl();  
		
		// The argument order here differs from the method's own parameter order: userName moves to
		// second place.
		int idProc = salesRegionSelectorDaoImpl.getProcIdFiters(strHName,userName,strStatus,srcNodeLvl,srcNodeName);
		regionFilter.setProcid(idProc);
		regionFilter.setErrorMessage(salesRegionSelectorDaoImpl.getErrorMessage());
		log.info("strHName,strStatus,srcNodeLvl,srcNodeName" +strHName+" "+ strStatus+" "+ srcNodeLvl+" "+ srcNodeName);

		return idProc;		
	}
}
