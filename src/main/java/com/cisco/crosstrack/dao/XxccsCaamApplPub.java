package com.cisco.crosstrack.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

/**
 * This class interfaces with Oracle package XXCCS_CAAM_APPL_PUB. It
 * implements the SINGLETON design pattern; use getInstance() to obtain the
 * instance.
 * A returned cursor (OracleResultSet) is read through its statement and borrowed
 * connection, so both stay open: once the rows are read, the caller closes the cursor
 * and its statement and gives the connection back to daoServices.
 */

public class XxccsCaamApplPub implements Serializable {

	// The only instance of this class is STATIC
	private static XxccsCaamApplPub theInstance = null;

	/**
	 * Constructor is made private
	 */
	private XxccsCaamApplPub() {

	}

	/**
	 * API for retrieving instance of this class
	 * 
	 * @return XxccsCaamApplPub
	 */
	public static synchronized XxccsCaamApplPub getInstance() {
		// Because the method is synchronized, the null check and the assignment are atomic, so
		// concurrent first calls still create exactly one instance. The class has no other fields
		// and every method borrows its own connection, so the shared instance holds no per-call
		// state.
		if (theInstance == null)
			theInstance = new XxccsCaamApplPub();
		return theInstance;
	}

	/**
	 * Utility to create STRUCT Array for Oracle
	 * 
	 * @param con
	 * @param myList
	 * @param dummyObject
	 * @return
	 * @throws SQLException
	 */
	private static ARRAY buildOracleArrayFromList(Connection con,
			List myList, XxccsCaamUserAttrObjType dummyObject)
			throws SQLException {
		// dummyObject is never read. It only marks the element type, in the same way as the
		// overloads of buildListFromOracleArray.
		ARRAY retArray = null;
		Object[] structs = null;
		int arrIdx = 0;
		// This descriptor name must match the collection type registered for the same bind in
		// getUserAttributes. The descriptor is created before the null check, so an unknown type
		// name fails even when myList is null.
		final String arrayTypeName = "APPS.XXCCS_CAAM_USER_ATTR_TAB_TYPE";
		ArrayDescriptor oaDescriptor = 
			ArrayDescriptor.createDescriptor(arrayTypeName, con);
		// A null list leaves structs null, and the ARRAY is then built from a null element array.
		// An empty list yields a zero-length array. Every element is cast to
		// XxccsCaamUserAttrObjType, so any other type throws ClassCastException. asStruct is
		// called on each element, so a null element fails too.
		if (myList != null) {
			structs = new Object[myList.size()];
			for (Object anObject : myList) {
				STRUCT struct = ((XxccsCaamUserAttrObjType)anObject)
						.asStruct(con);
				structs[arrIdx++] = struct;
			}
		}
		retArray = new ARRAY(oaDescriptor, con, structs);
		return retArray;
	}

	/**
	 * Utility to create java.util.List from Oracle Array for Java String type
	 * 
	 * @param con
	 * @param retList
	 * @param oArray
	 * @param dummyString
	 * @return
	 * @throws SQLException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static List buildListFromOracleArray(Connection con,
			List retList, ARRAY oArray, String dummyString)
			throws SQLException, InstantiationException, IllegalAccessException {

		// This rule holds for every buildListFromOracleArray overload. A supplied list is cleared,
		// filled in place and returned, and a null one is replaced by a new ArrayList, so the
		// result is never null. A null oArray yields an empty list. The last parameter is never
		// read; it only selects the overload.
		List bag = retList == null ? new ArrayList() : retList;

		if (retList != null)
			retList.clear(); // Flush if needed
		if (oArray != null) {
			Object[] sArray = (Object[])oArray.getArray();
			for (int i = 0; i < sArray.length; i++) {
				// Each element is cast to String, so the collection must hold character values, or
				// this throws ClassCastException. Null elements are added as null, which keeps
				// positions aligned with the database array.
				bag.add((String) sArray[i]);
			}
		}
		return bag;
	}

	/**
	 * Utility to create java.util.List from Oracle Array for
	 * XxccsCaamUserAttrObjType type
	 * 
	 * @param con
	 * @param retList
	 * @param oArray
	 * @param dummyObject
	 * @return
	 * @throws SQLException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static List buildListFromOracleArray(Connection con,
			List retList, ARRAY oArray, XxccsCaamUserAttrObjType dummyObject)
			throws SQLException, InstantiationException, IllegalAccessException {

		XxccsCaamUserAttrObjType myArray = null;
		List bag = retList == null ? new ArrayList() : retList;
		STRUCT struct = null;

		if (retList != null)
			retList.clear(); // Flush if needed
		if (oArray != null) {
			Object[] sArray = (Object[])oArray.getArray();
			for (int i = 0; i < sArray.length; i++) {
				struct = (STRUCT) sArray[i];
				// A null struct becomes a null entry rather than being skipped, so the list has
				// exactly as many entries as the returned array, in the same order. Callers must
				// allow null entries.
				if (struct == null) {
					myArray = null;
				} else {
					myArray = XxccsCaamUserAttrObjType.newFromStruct(con,
							struct);
				}
				bag.add(myArray);
			}
		}
		return bag;
	}

	/**
	 * Utility to create java.util.List from Oracle Array for
	 * XxccsCaamUserlistObjType type
	 * 
	 * @param con
	 * @param retList
	 * @param oArray
	 * @param dummyObject
	 * @return
	 * @throws SQLException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static List buildListFromOracleArray(Connection con,
			List retList, ARRAY oArray, XxccsCaamUserlistObjType dummyObject)
			throws SQLException, InstantiationException, IllegalAccessException {

		XxccsCaamUserlistObjType myArray = null;
		List bag = retList == null ? new ArrayList() : retList;
		STRUCT struct = null;

		if (retList != null)
			retList.clear(); // Flush if needed
		if (oArray != null) {
			Object[] sArray = (Object[])oArray.getArray();
			for (int i = 0; i < sArray.length; i++) {
				struct = (STRUCT) sArray[i];
				// As in the other overloads, null structs are kept as null entries so indexes
				// match the returned collection.
				if (struct == null) {
					myArray = null;
				} else {
					myArray = XxccsCaamUserlistObjType.newFromStruct(
							con, struct);
				}
				bag.add(myArray);
			}
		}
		return bag;
	}

	/**
	 * Utility to create java.util.List from Oracle Array for
	 * XxccsCaamFuncaccessObjType type
	 * 
	 * @param con
	 * @param retList
	 * @param oArray
	 * @param dummyObject
	 * @return
	 * @throws SQLException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static List buildListFromOracleArray(Connection con,
			List retList, ARRAY oArray, XxccsCaamFuncaccessObjType dummyObject)
			throws SQLException, InstantiationException, IllegalAccessException {
		XxccsCaamFuncaccessObjType myArray = null;
		List bag = retList == null ? new java.util.ArrayList() : retList;
		STRUCT struct = null;

		if (retList != null)
			retList.clear(); // Flush if needed
		if (oArray != null) {
			Object[] sArray = (Object[])oArray.getArray();
			for (int i = 0; i < sArray.length; i++) {
				struct = (STRUCT) sArray[i];
				// Null structs are kept as null entries, so an array of 3 structs with one null
				// gives a list of size 3.
				if (struct == null) {
					myArray = null;
				} else {
					myArray = XxccsCaamFuncaccessObjType.newFromStruct(
							con, struct);
				}
				bag.add(myArray);
			}
		}
		return bag;
	}

	/**
	 * Utility to create java.util.List from Oracle Array for
	 * XxccsCaamDistiListObjType type
	 * 
	 * @param con
	 * @param retList
	 * @param oArray
	 * @param dummyObject
	 * @return
	 * @throws SQLException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static List buildListFromOracleArray(Connection con,
			List retList, ARRAY oArray, XxccsCaamDistiListObjType dummyObject)
			throws SQLException, InstantiationException, IllegalAccessException {
		XxccsCaamDistiListObjType myArray = null;
		List bag = retList == null ? new java.util.ArrayList() : retList;
		STRUCT struct = null;

		if (retList != null)
			retList.clear(); // Flush if needed
		if (oArray != null) {
			Object[] sArray = (Object[])oArray.getArray();
			for (int i = 0; i < sArray.length; i++) {
				struct = (STRUCT) sArray[i];
				// Null structs are kept as null entries, so the list size always equals the
				// returned array length.
				if (struct == null) {
					myArray = null;
				} else {
					myArray = XxccsCaamDistiListObjType.newFromStruct(
							con, struct);
				}
				bag.add(myArray);
			}
		}
		return bag;
	}

	/**
	 *  Retrieve user id for a cco user.
	 * 
	 * @param daoServices
	 * @param userName
	 * @return userId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getUserId(DAOServices daoServices, String userName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		// In this function-call form, bind 1 is the return value and the arguments start at 2. The
		// procedure-call methods further down bind their arguments from 1. Adding an argument
		// means shifting every index after it. Argument values travel only as bind variables; the
		// statement text itself is fixed.
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_id(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// getBigDecimal yields null when the function returns NULL, so callers must handle a
			// null id.
			statement.setString(2,userName);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			// The nested finally returns the connection even when closing the statement throws,
			// and the statement is closed before the connection goes back. Every method in this
			// class follows this shape. An exception from execute or a getter still releases both
			// and then propagates to the caller.
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve user id of a valid CCO/CEC user
	 * 
	 * @param daoServices
	 * @param userName
	 * @return validUserId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getValidUserId(DAOServices daoServices, String userName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_valid_user_id(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The result is read with getBigDecimal, so a NULL return surfaces as null rather than
			// as an exception.
			statement.setString(2,userName);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve user name of a valid CCO/CEC user
	 * 
	 * @param daoServices
	 * @param userId
	 * @return validUserName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getValidUserName(DAOServices daoServices, BigDecimal userId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_valid_user_name(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// userId is bound as a number. A NULL return from the function comes back as null.
			statement.setBigDecimal(2,userId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  retrieve username for user id
	 * 
	 * @param daoServices
	 * @param userId
	 * @return userName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getUserName(DAOServices daoServices, BigDecimal userId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_name(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// userId is bound as a number. getString yields null when the function returns NULL.
			statement.setBigDecimal(2,userId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Check if user is active in Caam.
	 * 
	 * @param daoServices
	 * @param userName
	 * @return activeStat
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserActive(DAOServices daoServices, String userName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_active(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The status string is passed through as returned; this method does not map it to a
			// boolean.
			statement.setString(2,userName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Check if user is active in Caam.
	 * 
	 * @param daoServices
	 * @param userId
	 * @return activeStat
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserActive(DAOServices daoServices, BigDecimal userId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		// Both checkUserActive overloads call the same database function name. They differ only in
		// binding the argument as a string or as a number.
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_active(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setBigDecimal(2,userId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Check if user id exists in Caam.
	 * 
	 * @param daoServices
	 * @param userId
	 * @return validStat
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserId(DAOServices daoServices, BigDecimal userId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_id(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The status string is returned unchanged, or null if the function returns NULL.
			statement.setBigDecimal(2,userId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Check if user name exists in Caam.
	 * 
	 * @param daoServices
	 * @param userName
	 * @return validStat
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserName(DAOServices daoServices, String userName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_name(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The status string is returned unchanged, or null if the function returns NULL.
			statement.setString(2,userName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve id for given SNAME and APPL Name
	 * 
	 * @param daoServices
	 * @param applName
	 * @param applSname
	 * @return applId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getApplIdName(DAOServices daoServices, String applName,
			String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_appl_id_name(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Argument order matters: applName is bind 2 and applSname is bind 3.
			statement.setString(2,applName);
			statement.setString(3,applSname);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve APPL_SNAME for given APPL_NAME and APP_ID
	 * 
	 * @param daoServices
	 * @param applName
	 * @param applId
	 * @return applSname
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getApplSnameName(DAOServices daoServices, String applName,
			String applId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_appl_sname_name(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(2,applName);
			// applId is bound as a string here, while getApplNameId takes it as a number.
			statement.setString(3,applId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve NAME for given numeric ID and SNAME
	 * 
	 * @param daoServices
	 * @param applId
	 * @param applSname
	 * @return applName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getApplNameId(DAOServices daoServices, BigDecimal applId,
			String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_appl_name_id(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// applId is bound as a number and applSname as a string.
			statement.setBigDecimal(2,applId);
			statement.setString(3,applSname);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve applSname only for given applId
	 * 
	 * @param daoServices
	 * @param applId
	 * @return applSname
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getApplSnameId(DAOServices daoServices, BigDecimal applId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_appl_sname_id(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The only argument is bound as a number. A NULL return comes back as null.
			statement.setBigDecimal(2,applId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve applId only for given applSname
	 * 
	 * @param daoServices
	 * @param applSname
	 * @return applId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getApplIdSname(DAOServices daoServices, String applSname)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_appl_id_sname(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The result is read with getBigDecimal, so a NULL return comes back as null.
			statement.setString(2,applSname);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve application name for given applName & applId
	 * 
	 * @param daoServices
	 * @param applName
	 * @param applId
	 * @return applName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getApplNameSname(DAOServices daoServices, String applName,
			String applId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_appl_name_sname(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(2,applName);
			// applId is bound as a string, as in getApplSnameName.
			statement.setString(3,applId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve Caam Responsibility id for a given name, application id and
	 * application short name.
	 * 
	 * @param daoServices
	 * @param respName
	 * @param applId
	 * @param applSname
	 * @return respId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getRespIdName(DAOServices daoServices, String respName,
			BigDecimal applId, String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_id_name(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// All three arguments are bound in declaration order, with applId as a number.
			statement.setString(2,respName);
			statement.setBigDecimal(3,applId);
			statement.setString(4,applSname);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve Caam Responsibility id for a given key, application id and
	 * application short name.
	 * 
	 * @param daoServices
	 * @param respKey
	 * @param applId
	 * @param applSname
	 * @return respId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getRespIdName(DAOServices daoServices, String respKey,
			String applId, String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_id_name(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(2,respKey);
			// This overload binds applId as a string. The other getRespIdName overload binds it as
			// a number, and both call the same database function name.
			statement.setString(3,applId);
			statement.setString(4,applSname);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve name of Caam responsibility for a given id, application id
	 * and application short name.
	 * 
	 * @param daoServices
	 * @param respId
	 * @param applId
	 * @param applSname
	 * @return respname
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getRespNameId(DAOServices daoServices, BigDecimal respId,
			BigDecimal applId, String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_name_id(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// respId and applId are both bound as numbers, and applSname as a string.
			statement.setBigDecimal(2,respId);
			statement.setBigDecimal(3,applId);
			statement.setString(4,applSname);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve name of Caam responsibility for a given key,
	 * application id and application short name.
	 * 
	 * @param daoServices
	 * @param respKey
	 * @param applId
	 * @param applSname
	 * @return respName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getRespNameKey(DAOServices daoServices, String respKey,
			BigDecimal applId, String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_name_key(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The first argument is bound as a string at position 2, and applId as a number.
			statement.setString(2,respKey);
			statement.setBigDecimal(3,applId);
			statement.setString(4,applSname);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve name of Caam responsibility for a given key,
	 * application id and application short name.
	 * 
	 * @param daoServices
	 * @param respKey
	 * @param applId
	 * @param applSname
	 * @return respName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getRespNameKey(DAOServices daoServices, String respKey,
			String applId, String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_name_key(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(2,respKey);
			// This overload binds applId as a string. It calls the same database function name as
			// the overload that binds it as a number.
			statement.setString(3,applId);
			statement.setString(4,applSname);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve key of Caam responsibility for a given id and application
	 * id.
	 * 
	 * @param daoServices
	 * @param respId
	 * @param applId
	 * @return respKey
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getRespKeyId(DAOServices daoServices, BigDecimal respId,
			BigDecimal applId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_key_id(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both arguments are bound as numbers. The key comes back through getString, which
			// yields null for a NULL return.
			statement.setBigDecimal(2,respId);
			statement.setBigDecimal(3,applId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve key of Caam responsibility for given name, application id
	 * and application short name.
	 * 
	 * @param daoServices
	 * @param respName
	 * @param applId
	 * @param applSname
	 * @return respKey
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getRespKeyName(DAOServices daoServices, String respName,
			BigDecimal applId, String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_key_name(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(2,respName);
			// The first argument is bound as a string and applId as a number.
			statement.setBigDecimal(3,applId);
			statement.setString(4,applSname);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve key of Caam responsibility for given name, application id
	 * and application short name.
	 * 
	 * @param daoServices
	 * @param respName
	 * @param applId
	 * @param applSname
	 * @return respKey
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getRespKeyName(DAOServices daoServices, String respName,
			String applId, String applSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_key_name(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(2,respName);
			// This overload binds every argument as a string, including applId.
			statement.setString(3,applId);
			statement.setString(4,applSname);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve respId for given key, application id.
	 * 
	 * @param daoServices
	 * @param respKey
	 * @param applId
	 * @return respId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getRespIdKey(DAOServices daoServices, String respKey,
			BigDecimal applId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_id_key(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(2,respKey);
			// respKey is bound as a string and applId as a number. A NULL return comes back as
			// null.
			statement.setBigDecimal(3,applId);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Check if responsibility is assigned to user
	 * 
	 * @param daoServices
	 * @param userId
	 * @param respId
	 * @param applId
	 * @return assignedStatus
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserResp(DAOServices daoServices, BigDecimal userId,
			BigDecimal respId, BigDecimal applId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_resp(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// This overload binds all three ids as numbers. The other checkUserResp overload calls
			// the same database function name with strings.
			statement.setBigDecimal(2,userId);
			statement.setBigDecimal(3,respId);
			statement.setBigDecimal(4,applId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Check if responsibility is assigned to user
	 * 
	 * @param daoServices
	 * @param usrname
	 * @param respName
	 * @param appName
	 * @return assignedStatus
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserResp(DAOServices daoServices, String usrname,
			String respName, String appName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_resp(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// This overload binds all three arguments as strings. It calls the same database
			// function name as the numeric overload.
			statement.setString(2,usrname);
			statement.setString(3,respName);
			statement.setString(4,appName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve list of responsibilities for a given user and
	 * application id.
	 * 
	 * @param daoServices
	 * @param userId
	 * @param appId
	 * @return cursor over the responsibilities, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getUserRespList(DAOServices daoServices,
			BigDecimal userId, BigDecimal appId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_resp_list(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both arguments are bound as numbers, including the one named userId.
			statement.setBigDecimal(2,userId);
			statement.setBigDecimal(3,appId);
			// The return is registered as a cursor and read through getObject,
			// then cast to OracleResultSet. The registered type and the cast must agree, or the
			// cast fails with ClassCastException. The same pattern is used by every method here
			// that returns an OracleResultSet.
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 * Retrieve list of responsibilities for a given user name and
	 * application short name.
	 * 
	 * @param daoServices
	 * @param userName
	 * @param appSname
	 * @return cursor over the responsibilities, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getUserRespList(DAOServices daoServices,
			String userName, String appSname) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_resp_list(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both arguments are bound as strings. It calls the same database function name as the
			// numeric overload.
			statement.setString(2,userName);
			statement.setString(3,appSname);
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 * Retrieve all functions for a given responsibility.
	 * 
	 * @param daoServices
	 * @param respId
	 * @param appId
	 * @return cursor over the functions, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getRespFuncList(DAOServices daoServices,
			BigDecimal respId, BigDecimal appId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_func_list(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both ids are bound as numbers, and the functions come back as the result set
			// described for getUserRespList.
			statement.setBigDecimal(2,respId);
			statement.setBigDecimal(3,appId);
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 *  Check if user responsibility is still valid.
	 * 
	 * @param daoServices
	 * @param respId
	 * @param appId
	 * @return validStat
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkRespId(DAOServices daoServices, BigDecimal respId,
			BigDecimal appId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_resp_id(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The status string is returned unchanged, or null if the function returns NULL.
			statement.setBigDecimal(2,respId);
			statement.setBigDecimal(3,appId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve id for Top menu for a responsibility.
	 * 
	 * @param daoServices
	 * @param respId
	 * @param applId
	 * @return menuId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getTopMenuId(DAOServices daoServices, BigDecimal respId,
			BigDecimal applId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_top_menu_id(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both ids are bound as numbers. A NULL return comes back as null.
			statement.setBigDecimal(2,respId);
			statement.setBigDecimal(3,applId);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve menu id for a given CAAM menu name
	 * 
	 * @param daoServices
	 * @param menuName
	 * @return menuId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getMenuIdName(DAOServices daoServices, String menuName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_menu_id_name(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The menu name is the only argument. A NULL return comes back as null.
			statement.setString(2,menuName);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Check whether a function is included in or excluded from a user's
	 * responsibility.
	 * 
	 * @param daoServices
	 * @param userId
	 * @param respId
	 * @param applId
	 * @param funcName
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkExclusion(DAOServices daoServices, BigDecimal userId,
			BigDecimal respId, BigDecimal applId, String funcName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_exclusion(";
		command += ":2,:3,:4,:5";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Bind order is userId, respId, applId and then funcName. The status string is passed
			// through unchanged.
			statement.setBigDecimal(2,userId);
			statement.setBigDecimal(3,respId);
			statement.setBigDecimal(4,applId);
			statement.setString(5,funcName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve function id for a given function name and application name.
	 * 
	 * @param daoServices
	 * @param funcName
	 * @param appName
	 * @return functionId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getFuncIdUname(DAOServices daoServices, String funcName,
			String appName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_func_id_uname(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// funcName is bind 2 and appName is bind 3, both as strings.
			statement.setString(2,funcName);
			statement.setString(3,appName);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve data group id for a given name and application id.
	 * 
	 * @param daoServices
	 * @param dGrpName
	 * @param applId
	 * @return dataGrpId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getDataGrpIdName(DAOServices daoServices,
			String dGrpName, BigDecimal applId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_data_grp_id_name(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The group name is bound as a string and applId as a number.
			statement.setString(2,dGrpName);
			statement.setBigDecimal(3,applId);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve request group id for given request group name and
	 * application id
	 * 
	 * @param daoServices
	 * @param rgrpName
	 * @param applId
	 * @return groupId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getReqGrpIdName(DAOServices daoServices,
			String rgrpName, BigDecimal applId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_req_grp_id_name(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The group name is bound as a string and applId as a number.
			statement.setString(2,rgrpName);
			statement.setBigDecimal(3,applId);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve security group id for a given security group key.
	 * 
	 * @param daoServices
	 * @param secGrpKey
	 * @return secGrpId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getSecGrpIdKey(DAOServices daoServices, String secGrpKey)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_sec_grp_id_key(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The key is the only argument. A NULL return comes back as null.
			statement.setString(2,secGrpKey);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Checks if a responsibility exists
	 * 
	 * @param daoServices
	 * @param respName
	 * @param appId
	 * @param appSname
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkRespNameExists(DAOServices daoServices,
			String respName, BigDecimal appId, String appSname)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_resp_name_exists(";
		command += ":2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Bind order is name, number and then short name. The status string is returned
			// unchanged.
			statement.setString(2,respName);
			statement.setBigDecimal(3,appId);
			statement.setString(4,appSname);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Checks if a responsibility Key exists
	 * 
	 * @param daoServices
	 * @param respKey
	 * @param appId
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkRespKeyExists(DAOServices daoServices, String respKey,
			BigDecimal appId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_resp_key_exists(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The key is bound as a string and appId as a number.
			statement.setString(2,respKey);
			statement.setBigDecimal(3,appId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve list of organizations for a given respId and appId.
	 * 
	 * @param daoServices
	 * @param respId
	 * @param appId
	 * @return cursor over the organizations, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getRespInvOrgsList(DAOServices daoServices,
			BigDecimal respId, BigDecimal appId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_resp_inv_orgs_list(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both ids are bound as numbers, and the organizations come back as a result set.
			statement.setBigDecimal(2,respId);
			statement.setBigDecimal(3,appId);
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 * Retrieve role name for a given security role description.
	 * 
	 * @param daoServices
	 * @param roleDesc
	 * @param appId
	 * @return roleName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getRoleNameByDesc(DAOServices daoServices, String roleDesc,
			String appId) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_role_name_by_desc(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both arguments are bound as strings, with appId included.
			statement.setString(2,roleDesc);
			statement.setString(3,appId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve principal id for a given security role.
	 * 
	 * @param daoServices
	 * @param roleName
	 * @return principalId
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getPrincipalIdRole(DAOServices daoServices,
			String roleName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_principal_id_role(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The role name is the only argument. A NULL return comes back as null.
			statement.setString(2,roleName);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Checks if a role exists
	 * 
	 * @param daoServices
	 * @param roleName
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkRoleExists(DAOServices daoServices, String roleName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_role_exists(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The status string is returned unchanged, or null if the function returns NULL.
			statement.setString(2,roleName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Checks if Caam role is assigned to one or more user.
	 * 
	 * @param daoServices
	 * @param roleId
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkRoleAssigned(DAOServices daoServices, BigDecimal roleId)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_role_assigned(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// roleId is bound as a number.
			statement.setBigDecimal(2,roleId);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Checks if Caam permission is assigned to username
	 * 
	 * @param daoServices
	 * @param userName
	 * @param permName
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserPermission(DAOServices daoServices,
			String userName, String permName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_permission(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// userName is bind 2 and permName is bind 3.
			statement.setString(2,userName);
			statement.setString(3,permName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Checks if Caam role is assigned to username
	 * 
	 * @param daoServices
	 * @param userName
	 * @param roleName
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkUserRole(DAOServices daoServices, String userName,
			String roleName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_user_role(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// userName is bind 2 and roleName is bind 3.
			statement.setString(2,userName);
			statement.setString(3,roleName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve principal id for a given user.
	 * 
	 * @param daoServices
	 * @param userName
	 * @return id
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getPrincipalIdUser(DAOServices daoServices,
			String userName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_principal_id_user(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The single string argument is passed as bind 2 to get_principal_id_user.
			statement.setString(2,userName);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieves list of roles assigned to user.
	 * 
	 * @param daoServices
	 * @param userName
	 * @param roleName
	 * @return cursor over the roles, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getUserRoleList(DAOServices daoServices,
			String userName, String roleName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_role_list(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both arguments are bound as strings, and the roles come back as a result set.
			statement.setString(2,userName);
			statement.setString(3,roleName);
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 * Retrieves list of permissions assigned to user
	 * 
	 * @param daoServices
	 * @param userName
	 * @param permName
	 * @return cursor over the permissions, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getUserPermissionList(DAOServices daoServices,
			String userName, String permName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_permission_list(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both arguments are bound as strings, and the permissions come back as a result set.
			statement.setString(2,userName);
			statement.setString(3,permName);
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 * Retrieves list of permissions attached to a role
	 * 
	 * @param daoServices
	 * @param roleName
	 * @param permName
	 * @return cursor over the permissions, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getRolePermissionList(DAOServices daoServices,
			String roleName, String permName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_role_permission_list(";
		command += ":2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Both arguments are bound as strings, and the permissions come back as a result set.
			statement.setString(2,roleName);
			statement.setString(3,permName);
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 *  Checks if a permission name exists
	 * 
	 * @param daoServices
	 * @param permName
	 * @return status
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkPermissionExists(DAOServices daoServices,
			String permName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_permission_exists(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The status string is returned unchanged, or null if the function returns NULL.
			statement.setString(2,permName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Retrieve values for custom table.
	 * 
	 * @param daoServices
	 * @param tblName
	 * @return cursor over the values, left open for the caller to release (see the class comment)
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public OracleResultSet getExtTableValues(DAOServices daoServices,
			String tblName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		OracleResultSet it = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_ext_table_values(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The table name is sent only as a bind value, never placed in the statement text.
			statement.setString(2,tblName);
			statement.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			statement.execute();
			it = (OracleResultSet) statement.getObject(1);
		} finally {
			try {
				if (it == null) ConnectionUtil.closeQuietly(statement);
			} finally {
				if (it == null) daoServices.returnConnection(connection);
			}
		}
		return it;
	}

	/**
	 *  Return access level for given user name
	 * 
	 * @param daoServices
	 * @param userName
	 * @return alvl
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public BigDecimal getUserAccessLevel(DAOServices daoServices,
			String userName) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {

		BigDecimal retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_access_level(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The access level is read as a number. A NULL return comes back as null.
			statement.setString(2,userName);
			statement.registerOutParameter(1, java.sql.Types.NUMERIC);
			statement.execute();
			retval = statement.getBigDecimal(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieves list of roles.
	 * 
	 * @param daoServices
	 * @param roleName
	 * @param pfuncaccessList
	 *            element 0 receives the list of XxccsCaamFuncaccessObjType
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public void getAllRoles(DAOServices daoServices, String roleName, List[] pfuncaccessList)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin xxccs_caam_appl_pub.get_all_roles(";
		// This is a procedure call, so there is no return bind. The role name is bind 1 and the
		// collection out parameter is bind 2.
		command += ":1,:2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(1,roleName);
			// The type code and collection type name register an array out parameter that
			// getArray(2) reads below and casts to oracle.sql.ARRAY. The name must match the
			// database collection type exactly, owner prefix included, or the call fails at
			// runtime.
			statement.registerOutParameter(2, java.sql.Types.ARRAY,
					"APPS.XXCCS_CAAM_FUNCACCESS_TAB_TYPE");
			statement.execute();
			ARRAY oArray = (ARRAY) statement
					.getArray(2);
			// The cast on null is what selects the XxccsCaamFuncaccessObjType overload of
			// buildListFromOracleArray. A bare null would match all five overloads and not
			// compile. Element 0 is passed in and the result stored back: an existing list keeps
			// its identity and is cleared and refilled, while a null element 0 becomes a new list.
			// The array must have at least one element.
			pfuncaccessList[0] = buildListFromOracleArray(daoServices
					.getNativeConnection(connection), pfuncaccessList[0],
					oArray, (XxccsCaamFuncaccessObjType) null);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
	}

	/**
	 * Retrieves list of roles and responsibilities assigned to user for a
	 * given application.
	 * 
	 * @param daoServices
	 * @param usrname
	 * @param roleName
	 * @param rspName
	 * @param appName
	 * @param pfuncaccessList
	 *            element 0 receives the list of XxccsCaamFuncaccessObjType
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public void getAllaccessAllresp(DAOServices daoServices,
			String usrname, String roleName, String rspName, String appName,
			List[] pfuncaccessList) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin xxccs_caam_appl_pub.get_allaccess_allresp(";
		command += ":1,:2,:3,:4,:5";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(1,usrname);
			statement.setString(2,roleName);
			statement.setString(3,rspName);
			statement.setString(4,appName);
			statement.registerOutParameter(5, java.sql.Types.ARRAY,
					"APPS.XXCCS_CAAM_FUNCACCESS_TAB_TYPE");
			statement.execute();
			ARRAY oArray = (ARRAY) statement
					.getArray(5);
			// The same conversion as getAllRoles, but the collection comes from bind 5 because the
			// procedure takes four inputs first.
			pfuncaccessList[0] = buildListFromOracleArray(daoServices
					.getNativeConnection(connection), pfuncaccessList[0],
					oArray, (XxccsCaamFuncaccessObjType) null);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
	}

	/**
	 * Retrieves list of users.
	 * 
	 * @param daoServices
	 * @param alvl
	 * @param xxccsCaamUserlistObjTypeList
	 *            element 0 receives the list of XxccsCaamUserlistObjType
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public void getListofUsers(DAOServices daoServices, String alvl,
			List[] xxccsCaamUserlistObjTypeList) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin xxccs_caam_appl_pub.get_listof_users(";
		command += ":1,:2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// alvl is bound as a string here, while getUserAccessLevel returns the access level as
			// a number.
			statement.setString(1,alvl);
			statement.registerOutParameter(2, java.sql.Types.ARRAY,
					"APPS.XXCCS_CAAM_USERLIST_TAB_TYPE");
			statement.execute();
			ARRAY oArray = (ARRAY) statement
					.getArray(2);
			// The cast selects the XxccsCaamUserlistObjType overload. The array must have at least
			// one element, and element 0 receives the refilled or newly created list.
			xxccsCaamUserlistObjTypeList[0] = buildListFromOracleArray(
					daoServices.getNativeConnection(connection),
					xxccsCaamUserlistObjTypeList[0], oArray,
					(XxccsCaamUserlistObjType) null);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
	}

	/**
	 * Retrieves list of name/value pairs for user attributes of given type.
	 * 
	 * @param daoServices
	 * @param type
	 * @param xxccsCaamUserAttrObjTypeList
	 *            element 0 is sent and receives the list of
	 *            XxccsCaamUserAttrObjType
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public void getUserAttributes(DAOServices daoServices, String type,
			List[] xxccsCaamUserAttrObjTypeList) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin xxccs_caam_appl_pub.get_user_attributes(";
		command += ":1,:2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// Position 2 is an IN OUT collection. It is bound with setArray here and also
			// registered as an out parameter below, so the caller's attributes are sent and the
			// result is read back on the same bind. buildOracleArrayFromList runs before execute,
			// so an element in element 0 that is not an XxccsCaamUserAttrObjType fails with
			// ClassCastException before any database call. So does a null element.
			statement.setString(1,type);
			statement.setArray(2,
					buildOracleArrayFromList(daoServices
					.getNativeConnection(connection),
					xxccsCaamUserAttrObjTypeList[0],
					(XxccsCaamUserAttrObjType) null));
			// The SQL type name here must be the same collection type that
			// buildOracleArrayFromList uses for its descriptor, because one position carries the
			// value in both directions.
			statement.registerOutParameter(2, java.sql.Types.ARRAY,
					"APPS.XXCCS_CAAM_USER_ATTR_TAB_TYPE");
			statement.execute();
			ARRAY oArray = (ARRAY) statement
					.getArray(2);
			// The list that was sent is passed back in here as retList, so it is cleared and
			// refilled with the returned attributes. The caller's input contents are not kept, but
			// the same list object stays in element 0. If execute throws, element 0 is left as it
			// was.
			xxccsCaamUserAttrObjTypeList[0] = buildListFromOracleArray(
					daoServices.getNativeConnection(connection),
					xxccsCaamUserAttrObjTypeList[0], oArray,
					(XxccsCaamUserAttrObjType) null);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
	}

	/**
	 *  Given username returns user type
	 * 
	 * @param daoServices
	 * @param userName
	 * @return userType
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getUserType(DAOServices daoServices, String userName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_user_type(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The user type string is returned unchanged, or null if the function returns NULL.
			statement.setString(2,userName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve CCO user name for a given CEC user name.
	 * 
	 * @param daoServices
	 * @param cecUserName
	 * @return ccoUserName
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String getCcoForCecUser(DAOServices daoServices, String cecUserName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.get_cco_for_cec_user(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// A NULL return comes back as null, for example when the function finds no matching
			// name.
			statement.setString(2,cecUserName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 * Retrieve type of a given role.
	 * 
	 * @param daoServices
	 * @param roleName
	 * @return roleType
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public String checkRoleType(DAOServices daoServices, String roleName)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {

		String retval = null;
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin :1 := xxccs_caam_appl_pub.check_role_type(";
		command += ":2";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			// The role type string is returned unchanged, or null if the function returns NULL.
			statement.setString(2,roleName);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.execute();
			retval = statement.getString(1);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
		return retval;
	}

	/**
	 *  Checks for user disti mapping. Element 0 of each array receives,
		Dname for user distribution
		Cname for customer name
		Admin grp for administration role setup
	 * 
	 * @param daoServices
	 * @param userName
	 * @param dName
	 * @param cName
	 * @param adminGrp
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public void checkDistiMapping(DAOServices daoServices, String userName,
			String[] dName, String[] cName, String[] adminGrp)
			throws java.sql.SQLException, InstantiationException,
			IllegalAccessException {
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin xxccs_caam_appl_pub.check_disti_mapping(";
		command += ":1,:2,:3,:4";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(1,userName);
			statement.registerOutParameter(2, java.sql.Types.VARCHAR);
			statement.registerOutParameter(3, java.sql.Types.VARCHAR);
			statement.registerOutParameter(4, java.sql.Types.VARCHAR);
			statement.execute();
			// Each of the three arrays must have at least one element. Element 0 is overwritten
			// with the out value, which is null when the procedure leaves it NULL. If execute
			// throws, none of the arrays is touched.
			dName[0] = statement.getString(2);
			cName[0] = statement.getString(3);
			adminGrp[0] = statement.getString(4);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
	}

	/**
	 *  Retrieves list of countries.
	 * 
	 * @param daoServices
	 * @param configId
	 * @param errMsg
	 * @param xxccsCaamCntryListObjTypeList
	 *            element 0 receives the list of country strings
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public void getCountryList(DAOServices daoServices, BigDecimal configId,
			String[] errMsg,
			List[] xxccsCaamCntryListObjTypeList) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin xxccs_caam_appl_pub.get_country_list(";
		command += ":1,:2,:3";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setBigDecimal(1,configId);
			statement.registerOutParameter(2, java.sql.Types.VARCHAR);
			statement.registerOutParameter(3, java.sql.Types.ARRAY,
					"APPS.XXCCS_CAAM_CNTRY_LIST_TAB_TYPE");
			statement.execute();
			// errMsg must have at least one element. It is written before the list is built, so if
			// building the list throws, errMsg[0] already holds the returned message.
			errMsg[0] = statement.getString(2);
			ARRAY oArray = (ARRAY) statement
					.getArray(3);
			// The String cast selects the overload that casts each element to String, so the
			// country collection is read as plain character values, not structs.
			xxccsCaamCntryListObjTypeList[0] = buildListFromOracleArray(
					daoServices.getNativeConnection(connection),
					xxccsCaamCntryListObjTypeList[0], oArray,
					(String) null);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
	}

	/**
	 *  Retrieves list of customers or distributors for a given search
	 * string and wildcard.
	 * 
	 * @param daoServices
	 * @param dType
	 * @param name
	 * @param wcard
	 * @param errMsg
	 * @param xxccsCaamDistiListObjTypeList
	 *            element 0 receives the list of XxccsCaamDistiListObjType
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public void getDistiList(DAOServices daoServices, String dType,
			String name, String wcard, String[] errMsg,
			List[] xxccsCaamDistiListObjTypeList) throws java.sql.SQLException,
			InstantiationException, IllegalAccessException {
		Connection connection = null;
		CallableStatement statement = null;
		String command = "begin xxccs_caam_appl_pub.get_disti_list(";
		command += ":1,:2,:3,:4,:5";
		command += "); end;";
		try {
			connection = daoServices.borrowConnection();
			statement = connection.prepareCall(command);
			statement.setString(1,dType);
			statement.setString(2,name);
			statement.setString(3,wcard);
			statement.registerOutParameter(4, java.sql.Types.VARCHAR);
			statement.registerOutParameter(5, java.sql.Types.ARRAY,
					"APPS.XXCCS_CAAM_DISTI_LIST_TAB_TYPE");
			statement.execute();
			// errMsg[0] is set before the list is built, so it holds the returned message even if
			// list building later throws.
			errMsg[0] = statement.getString(4);
			ARRAY oArray = (ARRAY) statement
					.getArray(5);
			// The cast selects the XxccsCaamDistiListObjType overload. A null or existing element
			// 0 is handled as described for the other list out parameters.
			xxccsCaamDistiListObjTypeList[0] = buildListFromOracleArray(
					daoServices.getNativeConnection(connection),
					xxccsCaamDistiListObjTypeList[0], oArray,
					(XxccsCaamDistiListObjType) null);
		} finally {
			try {
				ConnectionUtil.closeQuietly(statement);
			} finally {
				daoServices.returnConnection(connection);
			}
		}
	}
}
