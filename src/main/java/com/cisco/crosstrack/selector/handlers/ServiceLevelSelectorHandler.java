package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dao.ServiceLevelSelectorDAOImpl;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtSvclvlSrchObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.util.ArrayList;
import java.util.Map;

/**
 * Service Level Selector is the handler for the service level selector. It passes
 * input data to ServiceLevelSelectorDAOImpl which fetches data
 * from DB using these input parameters. Service Level Selector is a selector which 
 * fetches data from DB and then fill UI elements to assist users.
 * @Function executing serviceLevelSelector() to fetch DATA
 *
 */
public class ServiceLevelSelectorHandler {
    
    /**
     * serviceLevelSelector function builds an Oracle application session from the
     * user name and source system and uses it with the search object
     * to fetch data from DB
     * @param userName
     * @param sourceSystem
     * @param svcLvlSearch
     * @return
     * @throws CrosstrackException
     */
    public Map serviceLevelSelector(String userName, String sourceSystem,
            XxcssCtSvclvlSrchObjType svcLvlSearch)
            throws CrosstrackException {
        // A new DAO and a new session are built on every call. userName and sourceSystem are not
        // validated here.
        ServiceLevelSelectorDAOImpl  serviceLevelSelectorDAOImpl = new ServiceLevelSelectorDAOImpl();
        OracleApplicationSession osess = new OracleApplicationSession();
        osess.setApplicationShortName(sourceSystem);
        osess.setResponsiblityName("NULL");
        osess.setUserName(userName);
        osess.setSchemaPackage("APPS.xxccs_fea_utl_session");

        // The DAO's map is returned as is. A CrosstrackException from the DAO passes straight to
        // the caller.
        return serviceLevelSelectorDAOImpl.serviceLevelSelector(osess,svcLvlSearch);
    }

    /**
     * This serviceLevelSelector is another method in same class serviceLevelSelector.
     * Compared to previous method this method is overloaded because this method has
     * 3 more parameters, the contract number and bill-to id lists and the internal flag.
     */
    public Map serviceLevelSelector(String userName, String sourceSystem,
            XxcssCtSvclvlSrchObjType svcLvlSearch,ArrayList contractNumbers,ArrayList billToIds,String internalFlag )
            throws CrosstrackException {
        // This session setup is the same as in the three-argument overload. A change to one should
        // be matched in the other.
        ServiceLevelSelectorDAOImpl  serviceLevelSelectorDAOImpl = new ServiceLevelSelectorDAOImpl();
        OracleApplicationSession osess = new OracleApplicationSession();
        osess.setApplicationShortName(sourceSystem);
        osess.setResponsiblityName("NULL");
        osess.setUserName(userName);
        osess.setSchemaPackage("APPS.xxccs_fea_utl_session");
        // Both lists and internalFlag are forwarded unchanged, and null is allowed
        // through.
        return serviceLevelSelectorDAOImpl.serviceLevelSelector(osess,svcLvlSearch,contractNumbers,billToIds,internalFlag);
    }

}// end of the class ServiceLevelSelectorHandler
