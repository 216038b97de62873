/*
 * Looks up a procedure id for a user-id search by passing a caller-filled XxcssCtUseridSrchObjType
 * to the generated XxcssCtUserIdSelector wrapper, over a DAOServices obtained from the given
 * Oracle application session. Callers take the shared instance from getInstance and then call
 * getProcIdForSearchFilters. That method reports backend and SQL failures by writing into the
 * supplied ErrorDTO instead of throwing. The result is -1 whenever the try block fails before an
 * id is assigned.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtUserIdSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtUseridSrchObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class UserIdSelectorDAOImpl extends SelectorDAO 
{	
	/**
	 * Created lazily by getInstance on its first call and reused after that; the field is public,
	 * static and non-final.
	 */
	public static UserIdSelectorDAOImpl userIdSelectorDAOImpl = null;
	private static final Logger logger = Logger.getLogger(UserIdSelectorDAOImpl.class);
	
	/**
	 * Private so that instances are obtained only through getInstance.
	 */
	private UserIdSelectorDAOImpl()
	{
		
	}
	
	public static UserIdSelectorDAOImpl getInstance()
	{
		if(userIdSelectorDAOImpl == null)
		{
			userIdSelectorDAOImpl = new UserIdSelectorDAOImpl();
		}
		return userIdSelectorDAOImpl;
	}
	
	/** 
	 * This method will return the procid. procid is not in auto-generated class returned. 
	 * This will simply return value of procid. 
	 * @param session
	 * @param specXxcssCtUseridSrchObjType
	 * @param errorDTO
	 * @return the pro_id 
	 */
	public int getProcIdForSearchFilters(OracleApplicationSession session, XxcssCtUseridSrchObjType specXxcssCtUseridSrchObjType, ErrorDTO errorDTO)
	{
		logger.info("Inside getProcIdForSearchFilters");
		// Remains -1 if an exception is thrown before an id is assigned, so -1 is the failure
		// value seen by callers.
		int procID = -1;
		logger.debug("Context is "+specXxcssCtUseridSrchObjType.getContext());
		logger.debug("User ID is "+specXxcssCtUseridSrchObjType.getUserId());
		logger.debug("User Neme is "+specXxcssCtUseridSrchObjType.getName());
		logger.debug("Company Neme is "+specXxcssCtUseridSrchObjType.getCompanyName());
		XxcssCtUserIdSelector xxcssCtUserIdSelector = XxcssCtUserIdSelector.getInstance();
		// One-element arrays serve as out parameters: the generated call writes the error object
		// and the procedure id into slot 0.
		XxcssIlErrorMessageObj[] errorObj = new XxcssIlErrorMessageObj[1];
		BigDecimal[] bdProcid = new BigDecimal[1];
		try 
		{
			
			DAOServices daoService = DAOUtil.getServices(session);
			logger.debug("Before calling backend bdProcid[0] : "+bdProcid[0]);
			xxcssCtUserIdSelector.userIdSelector(daoService, specXxcssCtUseridSrchObjType, bdProcid, errorObj);
			// A non-null error object means the backend reported a problem; its text is copied to
			// errorDTO, but an id is still returned.
			if(errorObj[0] != null)
			{
				errorDTO.setErrorMessage(errorObj[0].getErrorMessage()); 
				logger.debug("In if errorObj[0].getErrorMessage() : "+errorObj[0].getErrorMessage());
				logger.debug(" bdProcid[0] is  : "+bdProcid[0]);
				// On the error path, a missing id or -1 becomes 1. For example, an error with id
				// -1 returns 1, and an error with id 42 returns 42.
				if(bdProcid[0] == null)
				{
					procID = 1;
				}
				else
				{
					procID = bdProcid[0].intValue();
					if (procID == -1) procID =1;
				}
			}
			else 
				procID = bdProcid[0].intValue();
			logger.debug("In DAO : Proc Id is  : "+procID);
			logger.debug("Error Message given by Backend is : "+errorDTO.getErrorMessage());
		} catch (SQLException e) {
			if (logger.isDebugEnabled())
			{
				logger.debug("In Exception part");
			}
			// An SQL failure stores a fixed message from CrosstrackUtil.getMessage, cut to 250
			// characters, so a 300-character message keeps its first 250; the SQL exception text
			// is only logged.
			String errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");
			
			logger.info("Error message is : "+errorMessage+e.getMessage());
			if(errorMessage.length()>250)
			{
				errorMessage = errorMessage.substring(0,250) ;
			}
		// Setting the error message to the errorDTO 
			errorDTO.setErrorMessage(errorMessage);

		} catch (InstantiationException e) {
			
			// These exceptions are only logged and printed; errorDTO is not touched, so the caller
			// sees just the -1.
			logger.error(e);
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			
			logger.error(e);
			e.printStackTrace();
		}
		catch(Exception e)
		{
			logger.error(e);
			e.printStackTrace();
		}
		logger.info("procID=="+procID);
		return procID;
	}
	
	
} // end of class
