/*
 * Asks the generated XxcssCtUserIdSelector wrapper for a procedure id that matches a CCO user id,
 * context, search value and source system, and returns that id as a string. A search object is
 * built from the arguments and sent over a DAOServices from DAOUtil.getServices(). The id comes
 * back through a one-element out array. Failures reach the caller as a CrosstrackException rather
 * than as a sentinel return value.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtUserIdSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtUseridSrchObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public class UserSelectorDao {
	static private Logger logger = Logger.getLogger(UserSelectorDao.class);

	/**
	 * This method will return the procid. procid is not in auto-generated
	 * class returned. This will simply return value of procid.
	 * 
	 * @param ccoUserId
	 *          the CCO user id used for the search
	 * @param context
	 * @param searchValue
	 * @param sourceSystem
	 * @return the pro_id
	 */
	public String getProcIdForUserSelector(String ccoUserId, String context,
			String searchValue, String sourceSystem)
			throws CrosstrackException {

		// A null search value is sent as an empty string, so the context value passed to the
		// backend is never null.
		if (searchValue == null) {
			searchValue = "";
		}

		String errorMessage = null;
		XxcssCtUserIdSelector xxcssCtUserIdSelector = null;

		try {
			//get the instance
			xxcssCtUserIdSelector = XxcssCtUserIdSelector.getInstance();	
			if(logger.isDebugEnabled()){
				logger.debug("Before getting Connection");
			}
			
			DAOServices ds = DAOUtil.getServices();
			
			if(logger.isDebugEnabled()){
				logger.debug("After getting Connection");
			}

			// Slot 0 of each array is filled by the generated call: one receives the id, the other
			// the error object.
			BigDecimal[] procid = new BigDecimal[1];
			XxcssIlErrorMessageObj[] errorObj = new XxcssIlErrorMessageObj[1];
			XxcssCtUseridSrchObjType xxcssCtUseridSrchObjType = new XxcssCtUseridSrchObjType();
			//set the search Type
			xxcssCtUseridSrchObjType.setCcoUserid(ccoUserId);
			xxcssCtUseridSrchObjType.setContext(context);
			xxcssCtUseridSrchObjType.setContextValue(searchValue);
			xxcssCtUseridSrchObjType.setSourceSystem(sourceSystem);
			
			//execute the procedure
			if(logger.isDebugEnabled()){
				logger.debug("Before Executing genJava Package");
			}
			
			xxcssCtUserIdSelector.userIdSelector(ds, xxcssCtUseridSrchObjType, procid, errorObj);
					
			// Only error type "E" counts as failure, and any other type falls through to return
			// the id. The message has the form short name, dash, number, " : ", text, for example
			// "APP-12 : Bad input".
			if (errorObj[0] != null && errorObj[0].getErrorType().equals("E")) {
				errorMessage = errorObj[0].getApplicationShortName() + "-"
						+ errorObj[0].getMessageNumber() + " : "
						+ errorObj[0].getErrorMessage();
				if (logger.isDebugEnabled()) {
					logger.debug("Error message is : " + errorMessage);
				}
				throw new CrosstrackException("CrossTrackError", errorMessage);
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("procid is : " + procid[0]);
				}
				// If the backend returns no id, toString throws here, and the generic catch turns
				// that into a CrosstrackException with the fixed message.
				String procidStr = procid[0].toString();
				if(logger.isDebugEnabled()){
					logger.debug("procid String is : "+procidStr);
				}
				return procidStr;
			}
		} catch (CrosstrackException ce) {
			// Rethrown unchanged so that the backend-derived message is not replaced by the
			// generic handler below.
			throw ce;
		} catch (Exception e) {
			if (logger.isDebugEnabled()) {
				logger.debug("In Exception part");
			}
			// Any other failure gets a fixed message from CrosstrackUtil.getMessage, truncated to
			// 250 characters; the original exception text is only logged.
			errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");

			logger.info("Error message is : " + errorMessage + e.getMessage());
			if (errorMessage.length() > 250) {
				errorMessage = errorMessage.substring(0, 250);
			}
			throw new CrosstrackException("CrossTrackError", errorMessage);
		}
	}
}// end of class
