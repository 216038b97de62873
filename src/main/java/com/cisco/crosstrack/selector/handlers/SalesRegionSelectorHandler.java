package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.selector.data.dao.SalesRegionSelectorDaoImpl;
import com.cisco.crosstrack.selector.data.dto.SalesRegionSelectorDTO;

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
	 * @param hierarchyName
	 * @param hierarchyStatus
	 * @param nodeStatus
	 * @return
	 */
	public List getSuperTheatersList(String hierarchyName,String hierarchyStatus,
			String nodeStatus) throws Exception {
		
		// A new DAO is created for each call, so calls share no DAO instance.
		SalesRegionSelectorDaoImpl salesRegionSelectorDaoImpl = new SalesRegionSelectorDaoImpl();
		
		return salesRegionSelectorDaoImpl.getSuperTheatersList(hierarchyName,hierarchyStatus,nodeStatus);
			
	}
	
	public List getNodeList(String hierarchyName,String nodeStatus,
			String context, int lowerRange, int upperRange) throws Exception {
		
		SalesRegionSelectorDaoImpl salesRegionSelectorDaoImpl = new SalesRegionSelectorDaoImpl();
		
			// lowerRange and upperRange are passed through unchecked, and their order is kept.
		return salesRegionSelectorDaoImpl.getNodesList(hierarchyName,nodeStatus,context,lowerRange, upperRange);
			
	}
	
	
	public static int getProcIdForSearch(SalesRegionSelectorDTO regionSearch
			,	String hierarchyName
			,	String hierarchyStatus, String userName,
			String textWildCard) throws Exception {
		
		
		SalesRegionSelectorDaoImpl salesRegionSelectorDaoImpl = new SalesRegionSelectorDaoImpl();  
		
		// The error message must be read from this same DAO instance after the search runs. Only
		// that instance ran this search.
		int idProc = salesRegionSelectorDaoImpl.getProcIdSearch(hierarchyName,hierarchyStatus,userName,textWildCard);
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
