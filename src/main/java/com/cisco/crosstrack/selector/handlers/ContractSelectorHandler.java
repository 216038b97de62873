package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.selector.data.dao.ContractorSelectorDaoImpl;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtContParamObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ContractSelectorHandler
{
	private static final Logger log = Logger.getLogger(ContractSelectorHandler.class);	
	
	/**
	 * Builds the Oracle application session for the given user.
	 * @param userName user name
	 * @param appShortName application short name
	 * @return the configured session
	 */
	public static OracleApplicationSession getOracleApplicationSession(String userName, String appShortName)
	{
		OracleApplicationSession oracleApplicationSession=  new OracleApplicationSession();
		
		log.info("new OracleSession");
		oracleApplicationSession.setApplicationShortName(appShortName);
		oracleApplicationSession.setUserName(userName);
		oracleApplicationSession.setResponsiblityName("NULL");
		oracleApplicationSession.setSchemaPackage("APPS.xxccs_fea_utl_session");
        
        log.debug("ContractSelectorHandler::getOracleApplicationSession::set and return OracleSession");
        
		return oracleApplicationSession;
	}
	
	
	/**
	 * The empty list created first is always replaced by the DAO result.
	 */
	public static List getContractStatus(String withinContext,String context,String contextValue, String status )
	{
		List contractStatuses = new ArrayList();
		log.info("ContractSelectorHandler::getContractStatus::Before getting Contract Statuses");
		contractStatuses = new ContractorSelectorDaoImpl().getContractStatus(withinContext, context,contextValue ,status );
		log.info("ContractSelectorHandler::getContractStatus::After getting Contract Statuses:: "+contractStatuses);
		return contractStatuses;
	}

	
	
	/**
	 * The session is built from appShortName; contextValue goes to the DAO as a separate value.
	 */
	public static int getProcIdForContextSearch(XxcssCtContParamObjType xxcssCtContParamObjType,
										ErrorDTO errorDTO,
										String context,
										String contextValue,
										String userName,
										String appShortName) 
	{
		
		
		// A new session object is built for each call.
		return ContractorSelectorDaoImpl.getProcIdForCtxSearch(getOracleApplicationSession(userName,appShortName), 
									xxcssCtContParamObjType,errorDTO,context,contextValue,userName);
	}
	
	
	
	
	/**
	 * getProcIdForSearchFilters
	 * @param xxcssCtContParamObjType
	 * @param errorDTO
	 * @param context
	 * @param contextValue
	 * @param userName
	 * @param appShortName
	 * @return proc id
	 */
	public static int getProcIdForContractSearch(XxcssCtContParamObjType xxcssCtContParamObjType,
											ErrorDTO errorDTO,
											String context,
											String contextValue,
											String userName,
											String appShortName)
	{
		
		
		return ContractorSelectorDaoImpl.getProcIdForSearchFilters(getOracleApplicationSession(userName,appShortName),xxcssCtContParamObjType,errorDTO,context,contextValue,userName);
		
	}
	
	/**
 * @param xxcssCtContParamObjType
 * @param errorDTO
 * @param firstProcId
 * @param userName
 * @param appShortName
 * @param withinContext
 * @param context
 * @param contextValue
 * @return proc id
 */
public static int getProcIdForSubsequentContractSearch(XxcssCtContParamObjType xxcssCtContParamObjType,
			ErrorDTO errorDTO, 
			String firstProcId,
			String userName, 
			String appShortName, 
			String withinContext,
			String context, 
			String contextValue)
	{
		// userName only feeds the session here; unlike the other searches, it is not passed to the
		// DAO as its own argument.
		return ContractorSelectorDaoImpl.getProcIdForSubsequentContractSearch(getOracleApplicationSession(userName,appShortName), xxcssCtContParamObjType, errorDTO, firstProcId, withinContext,context, contextValue);
	}
	
	
	/**
	 * 
	 * @param xxcssCtContParamObjType
	 * @param errorDTO
	 * @param context
	 * @param contextValue
	 * @param userName
	 * @param appShortName
	 * @return proc id
	 */
	public static int getProcIDForContractsExternalPom(XxcssCtContParamObjType xxcssCtContParamObjType,
								                ErrorDTO errorDTO, 
								                String context,
								                String contextValue, 
								                String userName, 
								                String appShortName)
			    {
					return ContractorSelectorDaoImpl.getProcIDForContractsExternalPom(getOracleApplicationSession(userName,appShortName), 
						      xxcssCtContParamObjType, errorDTO, context, contextValue,userName);
			}
	/**
	 * Any failure from the DAO propagates to the caller.
	 */
	public static String captureProfileoption(String username, String appShortName) throws Exception{
		
		return ContractorSelectorDaoImpl.captureProfileoption(getOracleApplicationSession(username,appShortName));
	}
}
