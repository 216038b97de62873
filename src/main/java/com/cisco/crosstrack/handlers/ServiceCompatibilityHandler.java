/*
 * Thin pass-through to ServiceCompatibilityDAOImpl: each method creates a new DAO instance and
 * returns its result unchanged. No state is shared between calls, and any DAO exception reaches
 * the caller.
 */
package com.cisco.crosstrack.handlers;

import com.cisco.crosstrack.data.dao.ServiceCompatibilityDAOImpl;
import com.cisco.crosstrack.data.dto.ServiceCompatibilityBean;

import org.apache.log4j.Logger;

/**
 * Manages the service compat matrix information
 *
 */
public class ServiceCompatibilityHandler {

	private static final Logger log = Logger
			.getLogger(ServiceCompatibilityHandler.class);
	
	public ServiceCompatibilityHandler() {
	}

	public ServiceCompatibilityBean getCompatibleServicePrg()
	throws Exception {
		return new ServiceCompatibilityDAOImpl().getServicePrgMatrix();
	}

	public ServiceCompatibilityBean getCompatibleServiceLvl(
			String selectedProd, String selectedProgLvl)
	throws Exception {
		return new ServiceCompatibilityDAOImpl().getServiceLvlMatrix(selectedProd, selectedProgLvl);
	}
	
	/**
	 * Forwards the five contact fields, in the same order, to the DAO and returns whatever string
	 * it produces.
	 */
	public String onSubmitOffline(String name,String company,String email,String phone,String comments)
	throws Exception {
		
		log.debug("Before Calling onSubmitEmail() DAO Call in Handler *****");
		ServiceCompatibilityDAOImpl impl = null;
		impl = new ServiceCompatibilityDAOImpl();
		log.debug("After Calling onSubmitEmail() DAO Call in Handler *****");
		return impl.onSubmitOffline(name, company, email,phone,comments);
	}
}
