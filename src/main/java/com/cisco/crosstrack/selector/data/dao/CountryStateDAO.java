/*
 * Loads country, state and business-entity lookup lists through the XxcssCtGenUtils wrapper, using
 * one shared static DAOServices that has no session. Each method hands a one-element ArrayList
 * array to the wrapper as an out slot and returns that array itself, so callers read element 0,
 * which may be null. Every failure is rethrown as a plain Exception whose message names the kind
 * of failure and the lookup, without the original exception attached as its cause.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtGenUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CountryStateDAO {
	private static final Logger log = Logger
    .getLogger(CountryStateDAO.class);
	/**
	 * Created at class load and shared by every instance and every call of this class.
	 */
	public static DAOServices services = DAOUtil.getServices();
	
	public List[] getCountries() throws Exception {
		ArrayList[] country=new ArrayList[1];
		try {
			try {
				// If the package leaves slot 0 null, no size is logged.
				// The array is then returned as is, like getStates.
				XxcssCtGenUtils.getInstance().getCountries(services, country);
				if(country[0]!=null)
					log.info("COuntry size is "+country[0].size());
				else
					log.info("country is null ");
				
				
			} catch (SQLException ex) {
				ex.printStackTrace();
				log.warn("SQL Exception occured while loading Countries");
				throw new Exception("SQL Exception occured while loading Countries");
			} catch (InstantiationException e) {
				log.warn("Instantiation Exception occured while loading Countries");
				throw new Exception("Instantiation Exception occured while loading Countries");
			} catch (IllegalAccessException e) {
				log.warn("Illegal Access Exception occured while loading Countries");
				throw new Exception("Illegal Access Exception occured while loading Countries");
			} catch (Exception e) {
				log.warn("Genaral Exception occured while loading Countries");
				throw new Exception("Genaral Exception occured while loading Countries");
			}
		} finally {

		}
		
		return country;
	}
	
	/**
	 * countryCode is passed to the package unchanged. The result is neither checked nor logged, so
	 * a null slot goes back to the caller silently.
	 */
	public List[] getStates(String countryCode) throws Exception {
		ArrayList[] state=new ArrayList[1];
		try {
			try {
				XxcssCtGenUtils.getInstance().getStates(services,countryCode, state);
			} catch (SQLException ex) {
				ex.printStackTrace();
				log.warn("SQL Exception occured while loading States");
				throw new Exception("SQL Exception occured while loading States");
			} catch (InstantiationException e) {
				log.warn("Instantiation Exception occured while loading States");
				throw new Exception("Instantiation Exception occured while loading States");
			} catch (IllegalAccessException e) {
				log.warn("Illegal Access Exception occured while loading States");
				throw new Exception("Illegal Access Exception occured while loading States");
			} catch (Exception e) {
				log.warn("Genaral Exception occured while loading States");
				throw new Exception("Genaral Exception occured while loading States");
			}
		} finally {

		}
		return state;
	}
	
	
	
	/**
	 * Follows the same pattern as getCountries, logging the slot's size when the package filled
	 * it.
	 */
	public List[] getBusinessEntity() throws Exception {
		ArrayList[] businessEntity=new ArrayList[1];
		try {
			try {
				XxcssCtGenUtils.getInstance().getBusinessEntity(services, businessEntity);
				if(businessEntity[0]!=null)
					log.info("Business Entity size is "+businessEntity[0].size());
				else
					log.info("Business Entity is null ");
				
				
			} catch (SQLException ex) {
				ex.printStackTrace();
				log.warn("SQL Exception occured while loading Business Entity");
				throw new Exception("SQL Exception occured while loading Business Entity");
			} catch (InstantiationException e) {
				log.warn("Instantiation Exception occured while loading Business Entity");
				throw new Exception("Instantiation Exception occured while loading Business Entity");
			} catch (IllegalAccessException e) {
				log.warn("Illegal Access Exception occured while loading Business Entity");
				throw new Exception("Illegal Access Exception occured while loading Business Entity");
			} catch (Exception e) {
				log.warn("Genaral Exception occured while loading Business Entity");
				throw new Exception("Genaral Exception occured while loading Business Entity");
			}
		} finally {

		}
		return businessEntity;
	}

}
