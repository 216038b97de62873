package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.selector.data.dao.ProductSelectorDaoImpl;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ProductSelectorBean;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtProdParamObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import org.apache.log4j.Logger;

/**
 * Product Selector Handler is a Handler for Product Selector.
 * UI accepts values from selector and passes these data to this Class. This Clas
 * then extracts and process data and then pass it to Product Selector Dao Impl
 * @Function  Executing getProcIdForProductSearch() to processs Input data.
 *
 */
public class ProductSelectorHandler {

    private static final Logger log = Logger.getLogger(ProductSelectorHandler.class);

	/**
	 * Processing XxcssCtProdParamObjType to extract Input Parameters.
	 * Store selector data in list containers like List and ArrayList based on 
	 * the selected values
	 * @param prodSearch
	 * @param errorDTO
	 * @param firstProcId
	 * @param userName
	 * @return
	 */
	public static ProductSelectorBean getProcIdForProductSearch(
			XxcssCtProdParamObjType prodSearch, ErrorDTO errorDTO, String firstProcId, String userName) {
    	// The search object's source system becomes the application short name, so prodSearch must
    	// not be null.
    	ProductSelectorBean sProdSelBean = null;
    	// Create an OracleApplicationSession object to store the parameters of the calling application
		OracleApplicationSession osess = new OracleApplicationSession();
		osess.setApplicationShortName(prodSearch.getSourceSystem());
		osess.setResponsiblityName("NULL");
		osess.setUserName(userName);
		osess.setSchemaPackage("APPS.xxccs_fea_utl_session");
		// firstProcId and userName go to the DAO as arguments, and userName also goes inside
		// the session.
		sProdSelBean = ProductSelectorDaoImpl.getProcIdProductSearch(osess,prodSearch, errorDTO, firstProcId, userName);
		// This dereferences the DAO result, so a null bean throws NullPointerException here before
		// anything is returned.
		log.debug("Product Category HANDLER::"+sProdSelBean.getLProductCategory());
		log.debug("Product Family HANDLER::"+sProdSelBean.getLProductFamily());
		return sProdSelBean;
	}
}
