/*
 * Fetches countries and states by calling stored procedures in apps.xxcss_ct_gen_utils directly
 * over JDBC, reading each OUT parameter as an Oracle collection and converting its rows into plain
 * objects. Each public method borrows a connection from the shared DAOServices and prepares the
 * call on the native connection. Its finally block closes the statement and then returns the
 * connection. Any failure becomes a CrosstrackException carrying only the original message, and a
 * null or empty collection yields null rather than an empty list.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.genjava.OraCountryObj;
import com.cisco.crosstrack.selector.data.genjava.OraCountryTbl;
import com.cisco.crosstrack.selector.data.genjava.OraStateObj;
import com.cisco.crosstrack.selector.data.genjava.OraStateTbl;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCountryObjType;
import com.cisco.servicesales.cache.countrystate.StateData;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleCallableStatement;

public class CountryStateDAOImpl extends SelectorDAO{
	
	/**
	 * Static services from SelectorDAO, shared by all instances; a connection is borrowed and
	 * returned within each call.
	 */
	public static DAOServices daoService = SelectorDAO.getServices();
	
	public List getCountries() throws CrosstrackException {
		Connection connection = null;
		OracleCallableStatement cstm = null;
        String procStmt = "";
        List countries = null;
		
		try {
			procStmt = "call apps.xxcss_ct_gen_utils.get_countries(?)";
			connection =  daoService.borrowConnection();	     
		    // The native connection is used because the statement is cast to
		    // OracleCallableStatement, which getCustomDatum below needs.
		    cstm = (OracleCallableStatement) daoService.getNativeConnection(connection).prepareCall(procStmt);			
			// The single parameter is OUT only and is registered under the database collection
			// type name, so it can be read back as OraCountryTbl.
			cstm.registerOutParameter(1, OracleTypes.ARRAY, "APPS.XXCSS_CT_COUNTRY_TAB_TYPE");
			cstm.execute();
			OraCountryTbl sqlTbl = (OraCountryTbl) cstm.getCustomDatum(1,OraCountryTbl.getFactory());
			
			// The result stays null when the table is null or has no rows, so callers must handle
			// null rather than an empty list.
			if (sqlTbl != null) {
			    if (sqlTbl.length() > 0) {
			    	countries = processCountryTbl(sqlTbl);
			    }			    
			}
			
		} catch (SQLException e) {
			e.printStackTrace();			
			throw new CrosstrackException(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(e.getMessage());
		} finally {
			// The nested finally returns the connection to the pool even if closing the statement
			// throws. If borrowing failed, returnConnection is called with null.
			try{
				ConnectionUtil.closeQuietly(cstm);
             }finally{
            	 daoService.returnConnection(connection);
             }
		}
		
		return countries;
	}

	
	public List getStates(String countryCode) throws CrosstrackException {
		Connection connection = null;
		OracleCallableStatement callableStatement = null;
		StringBuffer procStmt = null;
		List states = null;
		
		try {
			procStmt = new java.lang.StringBuffer("call apps.xxcss_ct_gen_utils.get_states(?, ?)");

			connection =  daoService.borrowConnection();	  
			callableStatement = (OracleCallableStatement) daoService.getNativeConnection(
					connection).prepareCall(procStmt.toString());
			callableStatement.setString(1, countryCode);
			// Position 1 is the IN country code and position 2 the OUT state collection read back
			// below.
			callableStatement.registerOutParameter(2, OracleTypes.ARRAY, "APPS.XXCSS_CT_STATE_TAB_TYPE");
			callableStatement.execute();
			
			OraStateTbl sqlTbl = (OraStateTbl) callableStatement.getCustomDatum(2,
					OraStateTbl.getFactory());
			
			if (sqlTbl != null) {
			    if (sqlTbl.length() > 0) {			
			    	states = processSatateTbl(sqlTbl);
			    }			    
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			throw new CrosstrackException(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new CrosstrackException(e.getMessage());
		} finally {
			try{
				ConnectionUtil.closeQuietly(callableStatement);
	         }finally{
	            daoService.returnConnection(connection);
	         }
		}
		
		return states;
	}
	
	/**
	 * Copies each non-null row's code and description into a new XxcssCtCountryObjType and skips
	 * null rows, so the list can be shorter than the table. Example: rows A, null, B give two
	 * entries.
	 */
	private List processCountryTbl(OraCountryTbl tbl) throws CrosstrackException{		
		int noOfRecords = 0;
		List countryList = new ArrayList();
		
		try {
			OraCountryObj countryTab[] = tbl.getArray();
						
			if (countryTab != null) {
				noOfRecords = countryTab.length;
				for (int i = 0; i < noOfRecords; i++) {
					if (countryTab[i] != null) {						
						XxcssCtCountryObjType country = new XxcssCtCountryObjType();						
						country.setCountryCode(countryTab[i].getCountryCode());
						country.setCountryDescription(countryTab[i].getCountryDescription());
						countryList.add(country);	
						
					}
				}
			}		
		} catch (SQLException e) {
			e.printStackTrace();
			throw new CrosstrackException(e.getMessage());
		}
		
		return countryList;
	}
	
	/**
	 * Uses the same copy loop for states, building a StateData from each non-null row's code and
	 * description; a SQLException while reading the array becomes a CrosstrackException.
	 */
	private List processSatateTbl(OraStateTbl tbl) throws CrosstrackException{		
		int noOfRecords = 0;
		List stateList = new ArrayList();
		
		try {
			OraStateObj stateTab[] = tbl.getArray();
						
			if (stateTab != null) {
				noOfRecords = stateTab.length;
				for (int i = 0; i < noOfRecords; i++) {
					if (stateTab[i] != null) {						
						StateData state = new StateData();
						state.setState(stateTab[i].getStateCode(), stateTab[i].getStateDescription());
						stateList.add(state);	
						
					}
				}
			}		
		} catch (SQLException e) {
			e.printStackTrace();
			throw new CrosstrackException(e.getMessage());
		}
		
		return stateList;
	}

}
