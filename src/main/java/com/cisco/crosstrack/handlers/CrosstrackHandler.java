/*
 * Static pass-throughs to the DAO that CrosstrackDAOFactory returns for REPORTS_DAO, plus a
 * builder for the OracleApplicationSession that some of those calls take. Each list method casts
 * the DAO to CrosstrackDAOImpl and calls the matching DAO method with its arguments unchanged. It
 * prints the list size through CrosstrackUtil.uprint when the list is not null, then returns the
 * list as is, null included. The overloads that take an ErrorDTO hand it to the DAO along with a
 * function type or detail id; the others do not.
 */
package com.cisco.crosstrack.handlers;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.data.dao.CrosstrackDAOFactory;
import com.cisco.crosstrack.data.dao.CrosstrackDAOImpl;
import com.cisco.crosstrack.data.dto.CrosstrackDTO;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtFunSrchObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.util.List;

public class CrosstrackHandler {

    public static OracleApplicationSession getOracleApplicationSession(String userName,String applicationShortName) {
	 
	// Builds a fresh session on each call; nothing is cached or shared between callers.
	OracleApplicationSession appSess = new OracleApplicationSession();
	appSess.setApplicationShortName(applicationShortName);
	// The responsibility name is the four-letter string NULL, not a Java null.
	appSess.setResponsiblityName("NULL");
	appSess.setUserName(userName);
	// Every session built here names the same schema package, APPS.xxccs_fea_utl_session.
	appSess.setSchemaPackage("APPS.xxccs_fea_utl_session");
	
	return appSess;
    }
	
    public static List getPortlets(CrosstrackDTO crosstrack)throws CrosstrackException {
		
	List portletList  = null;
	// The cast throws ClassCastException if the factory returns another implementation for
	// REPORTS_DAO.
	portletList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getPortletDetails(crosstrack);
		   
	// Only the log line is conditional; a null list is still returned to the caller.
	if (portletList != null)
	CrosstrackUtil.uprint("portletList returned in Handler method :"+portletList.size());
		  
	return portletList;
    }
    
    public static List getFunctions(CrosstrackDTO crosstrack) throws CrosstrackException {
	List functionList=null;
	// Calls the DAO overload that takes only the DTO, without an ErrorDTO.
	functionList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getFunctionDetails(crosstrack);
	if (functionList != null)
	    CrosstrackUtil.uprint("functionList returned in Handler method :"+functionList.size());
	    // Despite its indentation, this return is outside the if and always runs.
	    return functionList;
    }
	
    public static List getFunctionDetails(OracleApplicationSession app_sess,CrosstrackDTO crosstrack) throws CrosstrackException {
	List functionHelpList=null;
	// Unlike the overload taking XxcssCtFunSrchObjType, this one calls the DAO's
	// getFunctionHelpDetails rather than getFunctionDetails.
	functionHelpList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getFunctionHelpDetails(app_sess,crosstrack);
	if (functionHelpList != null)
	    CrosstrackUtil.uprint("portletList returned in Handler method :"+functionHelpList.size());
	return functionHelpList;
    }
    
    public static List getImportantLinks(OracleApplicationSession app_sess,CrosstrackDTO crosstrack)throws CrosstrackException {
	List importantList=null;
	// Same DAO call as the four-argument overload below, minus the ErrorDTO and functionType.
	importantList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getImportantLinks(app_sess,crosstrack);
	if (importantList != null)
	    CrosstrackUtil.uprint("portletList returned in Handler method :"+importantList.size());
	return importantList;
    }
    
    public static List getFunctionDetails(OracleApplicationSession app_sess,XxcssCtFunSrchObjType functionData)throws CrosstrackException {
	List functionList=null;
	// This search-object overload calls the DAO's getFunctionDetails with the session and search
	// data, not getFunctionHelpDetails.
	functionList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getFunctionDetails(app_sess,functionData);
	if (functionList != null)
	    CrosstrackUtil.uprint("portletList returned in Handler method :"+functionList.size());
	return functionList;
    }
    
    	/**
	 * Method to return the portlet details based on the function type
	 * @param crosstrackDTO
	 * @param errorDTO
	 * @param functionType
	 * @return
	 * @throws CrosstrackException
	 */
	public static List getPortlets(CrosstrackDTO crosstrackDTO, ErrorDTO errorDTO, String functionType) throws CrosstrackException {
		List portletList  = null;
	   
		// Both errorDTO and functionType go to the DAO unchanged; this method reads neither.
		portletList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getPortletDetails(crosstrackDTO, errorDTO,functionType);
		   
		if (portletList != null)
			CrosstrackUtil.uprint("portletList returned in Handler method :"+portletList.size());
		  
		return portletList;
	}
    
	/**
	 * Method to return the list of functions for a particular responsibility, user and application
	 * @param crosstrackDTO
	 * @param errorDTO
	 * @return
	 * @throws CrosstrackException
	 */
	public static List getFunctions(CrosstrackDTO crosstrackDTO, ErrorDTO errorDTO) throws CrosstrackException {
		List functionList=null;
		functionList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getFunctionDetails(crosstrackDTO, errorDTO);
		
		if (functionList != null)
		    CrosstrackUtil.uprint("functionList returned in Handler method :"+functionList.size());
		    // As above, the return runs whether or not the list is null.
		    return functionList;
	}

	
	
	/**
	 * Method to return Help contents based on the detail id
	 * @param app_sess
	 * @param crosstrackDTO
	 * @param errorDTO
	 * @param detailsId
	 * @param headerList
	 * @return
	 * @throws CrosstrackException
	 */
	public static List getFunctionDetails(OracleApplicationSession app_sess,CrosstrackDTO crosstrackDTO, ErrorDTO errorDTO, String detailsId, List headerList) throws CrosstrackException {
		List functionHelpList = null;
		// headerList is passed to the DAO unchanged; the overload below calls the same DAO method
		// without it.
		functionHelpList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getFunctionHelpDetails(app_sess,crosstrackDTO, errorDTO,detailsId,headerList);
		if (functionHelpList != null)
		    CrosstrackUtil.uprint("portletList returned in Handler method :"+functionHelpList.size());
		return functionHelpList;
		    
	}
	
	public static List getFunctionDetails(OracleApplicationSession app_sess,CrosstrackDTO crosstrackDTO, ErrorDTO errorDTO, String detailsId) throws CrosstrackException {
		List functionHelpList = null;
		functionHelpList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getFunctionHelpDetails(app_sess,crosstrackDTO, errorDTO,detailsId);
		if (functionHelpList != null)
		    CrosstrackUtil.uprint("portletList returned in Handler method :"+functionHelpList.size());
		return functionHelpList;
	}
    
	
	public static List getImportantLinks(OracleApplicationSession app_sess,CrosstrackDTO crosstrackDTO, ErrorDTO errorDTO,String functionType) throws CrosstrackException {
		List importantList=null;
		// functionType is passed through to the DAO as given.
		importantList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getImportantLinks(app_sess, crosstrackDTO, errorDTO,functionType);
		if (importantList != null)
		    CrosstrackUtil.uprint("portletList returned in Handler method :"+importantList.size());
		return importantList;
	}
	
	public static List getFunctionDetails(OracleApplicationSession app_sess,XxcssCtFunSrchObjType functionData, ErrorDTO errorDTO,String functionType)throws CrosstrackException {
		List functionList=null;
		functionList = ((CrosstrackDAOImpl)CrosstrackDAOFactory.getCrosstrackDAO("REPORTS_DAO")).getFunctionDetails(app_sess,functionData, errorDTO,functionType);
		if (functionList != null)
		    CrosstrackUtil.uprint("portletList returned in Handler method :"+functionList.size());
		return functionList;
	}
    
	
	
}
