/*
 * Turns a customer search request into a proc id. It builds an OracleApplicationSession from the
 * parameter object's source system and the user name, then asks the CustomerSelectorDAOImpl
 * singleton for the proc id of the search filters.
 */
package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dao.CustomerSelectorDAOImpl;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCustParamObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import org.apache.log4j.Logger;

/**
 * There are no instance fields, so instances are interchangeable.
 */
public class CustomerSelectorHandler {
	private static final Logger log = Logger
			.getLogger(CustomerSelectorHandler.class);

	/**
	 * 
	 * @param xxcssCtCustParamObjType
	 * @param errorDTO
	 * @param firstProcId
	 * @param userName
	 * @return int
	 * @throws CrosstrackException
	 * @throws Exception
	 */
	public int getProcIdForCustomerSearch(
			XxcssCtCustParamObjType xxcssCtCustParamObjType,
			ErrorDTO errorDTO, 
			String firstProcId,
			String userName)
			throws CrosstrackException, Exception {
		log.info("CustomerSelectorHandler::Inside getProcIdForCustomerSearch");
		// Any exception, including a null parameter object, is logged and rethrown to the
		// caller.
		int procId = 0;
		try {
			OracleApplicationSession oas = new OracleApplicationSession();
			// The application short name comes from the parameter object, not from a separate
			// argument.
			oas.setApplicationShortName(xxcssCtCustParamObjType
					.getSourceSystem());
			oas.setResponsiblityName("NULL");
			oas.setUserName(userName);
			oas.setSchemaPackage("APPS.xxccs_fea_utl_session");

			CustomerSelectorDAOImpl customerSelectorDAOImpl = CustomerSelectorDAOImpl
					.getInstance();
			log.debug("In Handler before calling getProcIDof DAOIMPL");
			// Whatever the DAO returns is the method's result. The 0 above is returned only if the
			// DAO itself returns 0, because failures never reach the return.
			procId = customerSelectorDAOImpl.getProcIdForSearchFilters(oas,
					xxcssCtCustParamObjType, errorDTO, firstProcId);
			log.debug("In Handler after calling getProcIDof DAOIMPL");
		} catch (Exception e) {
			log.error("CustomerSelectorHandler::getProcIdForCustomerSearch::Exception is thrown");
			e.printStackTrace();
			// The same exception object is rethrown, so callers see the original type and stack
			// trace. The stack trace is also printed to standard error first.
			throw e;
		}
		return procId;
	}
}
