/*
 * Runs a customer search through a single stored-procedure call and returns its proc id, reporting
 * any procedure error through the caller's ErrorDTO. getInstance hands out one lazily created
 * shared instance, and clone is blocked so it stays single. getProcIdForSearchFilters builds
 * one-element arrays as out-parameters and calls the customer selector with the session's DAO
 * services. It then turns the filled slots into an int result and an error string. Exceptions are
 * logged and not rethrown, so a failure before the proc id is read returns 0.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCustParamObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCustomerSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Handler Class for CustomerSelector
 *
 *
 */
public class CustomerSelectorDAOImpl {
	private static final Logger log = Logger.getLogger(CustomerSelectorDAOImpl.class);
        /**
         * Created on the first getInstance call; that method is synchronized, so concurrent first
         * calls still create just one instance.
         */
        private static CustomerSelectorDAOImpl customerSelectorDAOImpl = null;
        /**
         * Private, so instances can only be obtained through getInstance.
         */
        private CustomerSelectorDAOImpl(){}

	/**
	 *
	 * Will get the singleton instance
	 *
	 * @return singleton Instance
	 */
	public static synchronized CustomerSelectorDAOImpl getInstance()
	{
		if(null == customerSelectorDAOImpl)
		{
			customerSelectorDAOImpl = new CustomerSelectorDAOImpl();
		}
		return customerSelectorDAOImpl;
    }
	
    /**
     * Always throws, so the shared instance cannot be copied through clone.
     */
    public Object clone()
    throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
    
    public int getProcIdForSearchFilters(OracleApplicationSession session, XxcssCtCustParamObjType paramObj, ErrorDTO errorDTO, String procId)
                         throws CrosstrackException, Exception{
        log.info("CustomerSelectorDAOImpl::Inside getProcIdForSearchFilters");
        int procIdVal = 0;
                         
        try {
        	String ccouserid = session.getUserName();
			log.debug("In DAOImple CCOUSERID ===" + ccouserid);
			// Each one-element array is an out-parameter that getCustomers fills; procIdList[0]
			// also carries the incoming id when one is given.
			BigDecimal[] procIdList = new BigDecimal[1];
			XxcssIlErrorMessageObj[] errorMessageObj = new XxcssIlErrorMessageObj[1];
            DAOServices daoServices = DAOUtil.getServices(session);
			// A procId of "-1" is treated like null, so slot zero stays null and no input id is
			// sent. A non-numeric procId makes the BigDecimal constructor throw
			// NumberFormatException, which the last catch logs, returning 0 with errorDTO
			// unchanged.
			if(null != procId && "-1".equals(procId)){
				procId = null;
			}
			if(null != procId){
				procIdList[0] = new BigDecimal(procId);
			}
            XxcssCtCustomerSelector customerSelector = XxcssCtCustomerSelector.getInstance();
			log.debug("AP# Calling Genjava getCustomers  paramObj "+paramObj.toString());
            customerSelector.getCustomers(daoServices, paramObj, procIdList, errorMessageObj);
			log.debug("In DAOImple after calling getProcIDof GenJava");
			// A null id from the procedure becomes -1, so callers can tell "no id returned" (-1)
			// apart from "call failed" (0).
			if(null != procIdList[0]){
				procIdVal = procIdList[0].intValue();
			}else{
				procIdVal = -1;
			}
			log.info("ProcID::"+procIdVal);
			log.debug("CustomerSelectorDaoImpl::getProcIdForSearchFilters::ProcID: "+procIdVal);
            log.debug("CustomerSelectorDaoImpl::getProcIdForSearchFilters::Error Message1: "+errorMessageObj[0]);
            // The message is formatted as "shortname-number : text". It is set for ids above 1 and
            // below 1 (including -1), so a returned id of exactly 1 leaves errorDTO as it was.
            if(procIdVal > 1 && null != errorMessageObj[0]){
                errorDTO.setErrorMessage(errorMessageObj[0].getApplicationShortName()+"-"+
                        errorMessageObj[0].getMessageNumber()+" : "+errorMessageObj[0].getErrorMessage());
            }
            if(procIdVal < 1 && null != errorMessageObj[0]){
                errorDTO.setErrorMessage(errorMessageObj[0].getApplicationShortName()+"-"+
                        errorMessageObj[0].getMessageNumber()+" : "+errorMessageObj[0].getErrorMessage());
            }
            log.debug("CustomerSelectorDaoImpl::getProcIdForSearchFilters::Error Message2: "+errorDTO.getErrorMessage());
        }catch (SQLException e) {
            log.error("SQLException ::"+e.toString());
            e.printStackTrace();
            String errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            
            // The looked-up message is capped at its first 250 characters before being stored.
            if(errorMessage.length()> 250){
			    errorDTO.setErrorMessage(errorMessage.substring(0, 250));
            }
            else{
                errorDTO.setErrorMessage(errorMessage);
            }
        }catch (InstantiationException e) {
            log.error("InstantiationException ::"+e.toString());
            e.printStackTrace();
        }catch (IllegalAccessException e) {
            log.error("IllegalAccessException ::"+e.toString());
            e.printStackTrace();
        }catch (Exception e) {
            log.error("Exception ::"+e.toString());
            e.printStackTrace();
        }
        return procIdVal;
    }
}
