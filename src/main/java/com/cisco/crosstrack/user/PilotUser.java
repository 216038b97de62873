/*
 * Asks the database whether a user is a pilot user by calling a stored procedure that has two
 * string out parameters. checkPilotRole builds an application session for the user, borrows a
 * connection through the DAOUtil services, runs the call and returns both outputs. The statement
 * is closed and the connection handed back whether the call succeeds or fails.
 */
package com.cisco.crosstrack.user;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class PilotUser {

	public static Logger Log=Logger.getLogger(PilotUser.class);

	/**
	 * Returns a two-slot array: slot 0 holds the procedure's first out parameter and slot 1 its
	 * second, the message. On SQLException no array is returned.
	 */
	public String[] checkPilotRole(String userName) throws SQLException {
	String[] str= new String[2];
			String isPilotUser = "N";
			String errorMessage = null;
			DAOServices services = null;
			Connection connection = null;
			CallableStatement callableStatement=null;
			try
			{
			OracleApplicationSession oas = new OracleApplicationSession();
			oas.setApplicationShortName ("XXCSS_CT");
			oas.setResponsiblityName("NULL");
			oas.setUserName(userName);
			oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
			Log.info("Trying to get the services object");
			services = DAOUtil.getServices(oas);
			connection = services.borrowConnection();
			 callableStatement = connection.prepareCall("call apps.xxcss_ct_gen_utils.checkpilotrole(?,?)");
			 callableStatement.registerOutParameter(1,java.sql.Types.VARCHAR);
			 callableStatement.registerOutParameter(2,java.sql.Types.VARCHAR);
			 callableStatement.execute();
			 isPilotUser = callableStatement.getString(1);
			 errorMessage=callableStatement.getString(2);
			 str[0]=isPilotUser;
			 str[1]=errorMessage;
			 Log.debug("-------------------------isPilotUser---- is  "+isPilotUser);
			Log.debug("-------------------------errorMessage---- is  "+errorMessage);

			}
			catch(SQLException e)
			{
			e.printStackTrace();
		
			// Rethrows as a new SQLException carrying only the message text, after printing the
			// stack trace.
			throw new SQLException(e.getMessage());
		
	       }
	       finally {
				// The nested finally gives the connection back to services even if closing the
				// statement throws. When getServices itself failed, services is null and nothing
				// is returned.
				try{
					ConnectionUtil.closeQuietly(callableStatement);	
				} finally {
					if (services != null) {
						services.returnConnection(connection);
					}
				}
			}
			return str;
	}
}
