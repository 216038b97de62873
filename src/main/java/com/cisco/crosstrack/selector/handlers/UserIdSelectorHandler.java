package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.selector.data.dao.UserIdSelectorDAOImpl;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtUseridSrchObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

/**
 * User Id Selector handler is handler of User Id Selector. Received values
 * from UI are processed here in this class and then Selector for user is 
 * called and fetch Id data.
 * @Function getProcIdForUserIdSearch is executed on call  
 *
 */
public class UserIdSelectorHandler {

    /**
     * Builds an Oracle application session from the search object's source
     * system and the user name, and fetches the proc id for the search.
     * @param userSearch
     * @param errorDTO
     * @param userName
     * @return
     */
	public static int getProcIdForUserIdSearch(
			XxcssCtUseridSrchObjType userSearch, ErrorDTO errorDTO, String userName) {
    	// The application short name comes from the search object, so userSearch must not be null.
    	UserIdSelectorDAOImpl userIdSelectorDAOImpl = UserIdSelectorDAOImpl.getInstance();
    	OracleApplicationSession osess = new OracleApplicationSession();
    	osess.setApplicationShortName(userSearch.getSourceSystem());
		osess.setResponsiblityName("NULL");
		osess.setUserName(userName);
		osess.setSchemaPackage("APPS.xxccs_fea_utl_session");

		// The method declares no checked exceptions, so only unchecked exceptions from the DAO can
		// reach the caller. The proc id is returned unchanged.
		return userIdSelectorDAOImpl.getProcIdForSearchFilters(osess,userSearch,errorDTO);
    }
}
