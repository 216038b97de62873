package com.cisco.crosstrack.offline.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.STRUCT;

/**
 * DAO Services API for the procedures stored in the XXCSS_SSF_OFFLINE_FRMK package.
 */
public class XxcssSsfOfflineFrmk implements Serializable {

	/**
	 * The one shared instance, created on first use. It holds no per-call state: every method
	 * borrows its own connection from the handle it is given.
	 */
	private static XxcssSsfOfflineFrmk theInstance = null;

	/**
	 * default constructor
	 */
	private XxcssSsfOfflineFrmk() {

	}

	/**
	 * Singleton accessor method
	 */
	public synchronized static XxcssSsfOfflineFrmk getInstance() {

		// getInstance is synchronized, so two threads calling it for the first time cannot both
		// see null and create two instances.
		if (theInstance == null) {
			theInstance = new XxcssSsfOfflineFrmk();
		}

		return theInstance;
	}

	/**
	 * The function creates a new instance or reuses the existing contents of the target object with the passed in values from
	 * the pointer. This static method will be used to convert pointers to defined Java Objects.
	 *
	 * @param connection The database connection to be used to resolve embedded STRUCT references.
	 * @param target the XxcssSsfCmDefnsObjType target instance
	 * @param source The STRUCT containing the values to build the java object from.
	 *
	 * @return The Java Object type representing the data, or null if source is null
	 */
	private static XxcssSsfCmDefnsObjType buildFromStruct(Connection connection, XxcssSsfCmDefnsObjType target, STRUCT source) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		// Three outcomes. A null source gives null. A null target gives a new object. Otherwise
		// the caller's target is refilled in place, so other references to it see the new values.
		XxcssSsfCmDefnsObjType result = null;

		if (source == null) {
			// A null source returns null even when a target was passed in, so the caller's slot is
			// overwritten with null rather than keeping its old contents.
			result = null;
		} else if (target == null) {
			result = XxcssSsfCmDefnsObjType.newFromStruct(connection, source);
		} else {
			result = target;
			// Reuses the target, so any field that loadFromStruct does not set keeps whatever
			// value it held before.
			result.loadFromStruct(connection, source);
		}

		return result;
	}

	/**
	 * The function creates a ARRAY object from Oracle using the List of values passed in.
	 * This static method will be used to convert List references to an Oracle Array Object.
	 *
	 * @param connection The database connection to be used to resolve embedded STRUCT references.
	 * @param values The java.util.List to load values from.
	 * @param utility unused; only selects this overload
	 *
	 * @return The Oracle ARRAY object containing the values selected from the list
	 */
	private static ARRAY buildOracleArrayFromList(Connection connection, List values, String utility) throws java.sql.SQLException {

		ARRAY result = null;
		ArrayDescriptor descriptor = null;
		Object[] str = null;
		int i = 0;

		// The collection type is looked up on the database for every call. The name must match the
		// SQL collection type the PL/SQL parameter expects, or createDescriptor throws.
		descriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_SSF_MAIL_TAB_TYPE", connection);

		// With a null list, str stays null and is handed to the ARRAY constructor as is. An empty
		// list gives a zero-length array instead.
		if (values != null) {
			// this code assumes a String elementType
			str = new Object[values.size()];
			i = 0;
			for (Iterator it=values.iterator();it.hasNext();) {
				// Every element must be a String. Any other type throws ClassCastException before
				// the statement is executed.
				String val = (String) it.next();
				// The array was sized from size() before iterating, so the list must not change
				// while this loop runs.
				str[i++] = val;
			}
		}

		result = new ARRAY(descriptor, connection, str);

		return result;
	}

	/**
	 * The function creates a ARRAY object from Oracle using the List of values passed in.
	 * This static method will be used to convert List references to an Oracle Array Object.
	 *
	 * @param connection The database connection to be used to resolve embedded STRUCT references.
	 * @param values The java.util.List to load values from.
	 * @param utility unused; only selects this overload
	 *
	 * @return The Oracle ARRAY object containing the values selected from the list
	 */
	private static ARRAY buildOracleArrayFromList(Connection connection, List values, XxcssSsfCmParmsObjType utility) throws java.sql.SQLException {

		ARRAY result = null;
		ArrayDescriptor descriptor = null;
		Object[] stc = null;
		STRUCT struct = null;
		int i = 0;

		// As with the mail overload, this name must match the collection type of the PL/SQL
		// parameter. Its element type must be the object type that asStruct produces.
		descriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_SSF_CM_PARMS_TAB_TYPE", connection);

		if (values != null) {
			// this code assumes com.cisco.crosstrack.offline.data.genjava.XxcssSsfCmParmsObjType elementType
			stc = new Object[values.size()];
			i = 0;
			for (Iterator it=values.iterator();it.hasNext();) {
				XxcssSsfCmParmsObjType obj = (XxcssSsfCmParmsObjType) it.next();
				// Each element is converted to a STRUCT on the given connection. A null element
				// throws NullPointerException here, and any other type throws ClassCastException
				// on the line before.
				struct = obj.asStruct(connection);
				stc[i++] = struct;
			}
		}

		result = new ARRAY(descriptor, connection, stc);

		return result;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.get_new_request_id and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_return the return value from the function.
	 *
	 */
	public void getNewRequestId(DAOServices handle, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.get_new_request_id(:1); end;");

			// register the type of the out param
			cstmt.registerOutParameter(1, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			// Results come back through element 0 of a caller-supplied array, so the array must
			// have length at least 1. A null or empty array fails only after the procedure has
			// already run.
			param_return[0] = cstmt.getBigDecimal(1);

		} finally {
			// The nested finally returns the connection even if closing the statement throws. The
			// statement is closed first because it belongs to that connection. Either may still be
			// null if borrowing or preparing failed.
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				// Every public method ends with this same close-then-return sequence. A new method
				// must keep it, or each failure path leaks a pooled connection.
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.get_new_attach_id and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to an Connection object to be used for this request.
	 * @param param_return the return value from the function.
	 *
	 */
	public void getNewAttachId(DAOServices handle, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.get_new_attach_id(:1); end;");

			// register the type of the out param
			cstmt.registerOutParameter(1, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			param_return[0] = cstmt.getBigDecimal(1);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.create_process_definition and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param process_definition an existing defined Java Object of type com.cisco.crosstrack.offline.data.genjava.XxcssSsfCmDefnsObjType
	 * @param param_return the return value from the function.
	 *
	 */
	public void createProcessDefinition(DAOServices handle, XxcssSsfCmDefnsObjType process_definition, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.create_process_definition(:1,:2); end;");

			// bind the in param and register the type of the out param
			cstmt.setObject(1,(process_definition == null ? null : process_definition.asStruct(connection)));
			// The out parameter is registered before execute. Its index must match the second
			// placeholder in the call text.
			cstmt.registerOutParameter(2, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			// Read from index 2, the position registered as NUMERIC above. Reading before execute,
			// or from an unregistered index, fails.
			param_return[0] = cstmt.getBigDecimal(2);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.get_definition_from_ciber and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_return the return value from the function.
	 *
	 */
	public void getDefinitionFromCiber(DAOServices handle, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.get_definition_from_ciber(:1); end;");

			// register the type of the out param
			cstmt.registerOutParameter(1, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			param_return[0] = cstmt.getBigDecimal(1);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.retrieve_process_definition and
	 * stores the result in an XxcssSsfCmDefnsObjType value.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_definition_id the BigDecimal representing the Oracle NUMBER
	 * @param param_return the result parameter from the procedure; an existing element is reused.
	 *
	 */
	public void retrieveProcessDefinition(DAOServices handle, BigDecimal param_definition_id, XxcssSsfCmDefnsObjType[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.retrieve_process_definition(:1,:2); end;");

			// The numeric id and the name overload below call the same procedure text. The
			// database tells them apart by the type bound at position 1.
			cstmt.setBigDecimal(1,param_definition_id);
			// register the type of the output parameter
			cstmt.registerOutParameter(2, Types.STRUCT,"APPS.XXCSS_SSF_CM_DEFNS_OBJ_TYPE");

			// execute and retrieve the result.
			cstmt.execute();
			// With this registration the driver returns the out value as a STRUCT, or null when
			// the procedure sets no object.
			STRUCT struct2 = (STRUCT) cstmt.getObject(2);
			// Passes the current element so an existing object is refilled rather than replaced.
			// The element becomes null when the procedure returns no object. The native connection
			// is used so the STRUCT's embedded types can be resolved.
			param_return[0] = buildFromStruct(handle.getNativeConnection(connection), param_return[0], struct2);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.retrieve_process_definition and
	 * stores the result in an XxcssSsfCmDefnsObjType value.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_definition_name the definition name
	 * @param param_return the result parameter from the procedure; an existing element is reused.
	 *
	 */
	public void retrieveProcessDefinition(DAOServices handle, String param_definition_name, XxcssSsfCmDefnsObjType[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.retrieve_process_definition(:1,:2); end;");

			// Bound as a string, so this call reaches the name-based form of the procedure.
			cstmt.setString(1,param_definition_name);
			// register the type of the output parameter
			cstmt.registerOutParameter(2, Types.STRUCT,"APPS.XXCSS_SSF_CM_DEFNS_OBJ_TYPE");

			// execute and retrieve the result.
			cstmt.execute();
			STRUCT struct2 = (STRUCT) cstmt.getObject(2);
			// Same reuse rule as the numeric-id overload: the existing element is refilled, or set
			// to null when no object comes back.
			param_return[0] = buildFromStruct(handle.getNativeConnection(connection), param_return[0], struct2);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.delete_process_definition.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_definition_name the definition name
	 *
	 */
	public void deleteProcessDefinition(DAOServices handle, String param_definition_name) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.delete_process_definition(:1); end;");

			// A delete with no output: success is the absence of an exception.
			cstmt.setString(1, param_definition_name);

			// execute.
			cstmt.execute();

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.create_process_request and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to an Connection object to be used for this request.
	 * @param param_defn_name the first in parameter of the procedure.
	 * @param param_cs_username the second in parameter of the procedure.
	 * @param param_cs_password the third in parameter of the procedure.
	 * @param param_cs_url the fourth in parameter of the procedure.
	 * @param param_request the fifth in parameter of the procedure.
	 * @param param_return the return value from the function.
	 *
	 */
	public void createProcessRequest(DAOServices handle, String param_defn_name, String param_cs_username, String param_cs_password, String param_cs_url, String param_request, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.create_process_request(:1,:2,:3,:4,:5,:6); end;");

			// bind the in params and register the type of the out param
			cstmt.setString(1, param_defn_name);
			// Bind positions follow the placeholder order :1 to :6, so the five inputs must stay
			// in this order.
			cstmt.setString(2, param_cs_username);
			cstmt.setString(3, param_cs_password);
			cstmt.setString(4, param_cs_url);
			cstmt.setString(5, param_request);
			// Index 6 is the only output. The request id is read from it after execute.
			cstmt.registerOutParameter(6, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			param_return[0] = cstmt.getBigDecimal(6);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.submit_process_request and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_attach_id a java.util.List of XxcssSsfCmParmsObjType or null
	 * @param param_return the return value from the function.
	 *
	 */
	public void submitProcessRequest(DAOServices handle, BigDecimal param_request_id, List param_attach_id, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.submit_process_request(:1,:2,:3); end;");

			// bind the in params and register the type of the out param
			cstmt.setBigDecimal(1, param_request_id);
			// The null cast to XxcssSsfCmParmsObjType only selects the STRUCT-building overload.
			// The list must hold XxcssSsfCmParmsObjType elements, despite the parameter name.
			cstmt.setArray(2, buildOracleArrayFromList(handle.getNativeConnection(connection), param_attach_id, (XxcssSsfCmParmsObjType) null));
			cstmt.registerOutParameter(3, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			// Read from position 3, the single NUMERIC output registered above.
			param_return[0] = cstmt.getBigDecimal(3);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.retrieve_definition_id and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_return the return value from the function.
	 *
	 */
	public void retrieveDefinitionId(DAOServices handle, BigDecimal param_request_id, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.retrieve_definition_id(:1,:2); end;");

			// bind the in param and register the type of the out param
			cstmt.setBigDecimal(1, param_request_id);
			cstmt.registerOutParameter(2, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			param_return[0] = cstmt.getBigDecimal(2);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.insert_results.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_defn_name the definition name.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_status the status.
	 * @param param_message the message.
	 * @param param_request_cd a handle to the existing oracle.sql.CLOB on the database
	 * @param param_response_cd a handle to the existing oracle.sql.CLOB on the database
	 *
	 */
	public void insertResults(DAOServices handle, String param_defn_name, BigDecimal param_request_id, String param_status, String param_message, CLOB param_request_cd, CLOB param_response_cd) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.insert_results(:1,:2,:3,:4,:5,:6); end;");

			cstmt.setString(1, param_defn_name);
			cstmt.setBigDecimal(2, param_request_id);
			cstmt.setString(3, param_status);
			cstmt.setString(4, param_message);
			// The CLOBs are passed as given. The caller supplies locators valid on the database
			// side.
			cstmt.setClob(5, param_request_cd);
			cstmt.setClob(6, param_response_cd);

			// execute.
			cstmt.execute();

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.retrieve_results and
	 * stores the return values in java.lang.String and oracle.sql.CLOB values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_module either a java.lang.String String or null
	 * @param param_message the result parameter from the procedure.
	 * @param param_request_cd the result parameter from the procedure.
	 * @param param_response_cd the result parameter from the procedure.
	 *
	 */
	public void retrieveResults(DAOServices handle, BigDecimal param_request_id, String param_module, String[] param_message, CLOB[] param_request_cd, CLOB[] param_response_cd) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.retrieve_results(:1,:2,:3,:4,:5); end;");

			cstmt.setBigDecimal(1,param_request_id);
			cstmt.setString(2,param_module);
			// register the type of the output parameter
			cstmt.registerOutParameter(3, Types.VARCHAR);			cstmt.registerOutParameter(4,OracleTypes.CLOB);			cstmt.registerOutParameter(5,OracleTypes.CLOB);

			// execute and retrieve the result.
			cstmt.execute();
			param_message[0] = cstmt.getString(3);
			// getClob returns java.sql.Clob. The cast to oracle.sql.CLOB relies on the Oracle
			// driver being the one in use.
			param_request_cd[0] = (CLOB) cstmt.getClob(4);
			// Same cast as the request CLOB, for position 5.
			param_response_cd[0] = (CLOB) cstmt.getClob(5);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.update_results.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_module the module.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_status the status.
	 * @param param_message the message.
	 *
	 */
	public void updateResults(DAOServices handle, String param_module, BigDecimal param_request_id, String param_status, String param_message) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.update_results(:1,:2,:3,:4); end;");

			cstmt.setString(1, param_module);
			cstmt.setBigDecimal(2, param_request_id);
			cstmt.setString(3, param_status);
			cstmt.setString(4, param_message);

			// execute.
			cstmt.execute();

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.get_results_from_ciber.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 *
	 */
	public void getResultsFromCiber(DAOServices handle, BigDecimal param_request_id) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.get_results_from_ciber(:1); end;");

			// Inputs only. Any result of this call stays on the database side.
			cstmt.setBigDecimal(1, param_request_id);

			// execute.
			cstmt.execute();

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.insert_binary_attachment and
	 * stores the return values in an java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_file_name the file name.
	 * @param param_file_type an existing defined Java Object of type com.cisco.crosstrack.offline.data.genjava.XxcssSsfAttachmentObjType
	 * @param param_content java.sql.Blob BLOB value pointing to the oracle.sql.BLOB internal representation.
	 * @param param_attach_id the result parameter from the procedure.
	 * @param param_attach_size the result parameter from the procedure.
	 *
	 */
	public void insertBinaryAttachment(DAOServices handle, BigDecimal param_request_id, String param_file_name, XxcssSsfAttachmentObjType param_file_type, BLOB param_content, BigDecimal[] param_attach_id, BigDecimal[] param_attach_size) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.insert_binary_attachment(:1,:2,:3,:4,:5,:6); end;");

			// bind the in params and register the types of the out params
			cstmt.setBigDecimal(1, param_request_id);
			cstmt.setString(2, param_file_name);
			// A null file type is bound as null. Otherwise it is turned into a STRUCT on the
			// borrowed connection.
			cstmt.setObject(3,(param_file_type == null ? null : param_file_type.asStruct(connection)));
			cstmt.setBlob(4, param_content);
			// Positions 5 and 6 are outputs: the new attachment id and its size, read back in that
			// order after execute.
			cstmt.registerOutParameter(5, Types.NUMERIC);
			cstmt.registerOutParameter(6, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			// Both outputs are written only after execute succeeds. If either array is empty, the
			// attachment row may already exist when the exception is thrown.
			param_attach_id[0] = cstmt.getBigDecimal(5);
			// Size as reported by the procedure, as a NUMERIC.
			param_attach_size[0] = cstmt.getBigDecimal(6);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.get_binary_attachment and
	 * stores the return values in java.lang.String and oracle.sql.BLOB values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id either a java.lang.String String or null
	 * @param param_file_name the BigDecimal representing the Oracle NUMBER
	 * @param param_file_type the result parameter from the procedure.
	 * @param param_description the result parameter from the procedure.
	 * @param param_content_type the result parameter from the procedure.
	 * @param param_content the result parameter from the procedure.
	 *
	 */
	public void getBinaryAttachment(DAOServices handle, String param_request_id, BigDecimal param_file_name, String[] param_file_type, String[] param_description, String[] param_content_type, BLOB[] param_content) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.get_binary_attachment(:1,:2,:3,:4,:5,:6); end;");

			cstmt.setString(1,param_request_id);
			cstmt.setBigDecimal(2,param_file_name);
			// register the type of the output parameter
			cstmt.registerOutParameter(3, Types.VARCHAR);			cstmt.registerOutParameter(4, Types.VARCHAR);			cstmt.registerOutParameter(5, Types.VARCHAR);			cstmt.registerOutParameter(6,OracleTypes.BLOB);

			// execute and retrieve the result.
			cstmt.execute();
			param_file_type[0] = cstmt.getString(3);
			param_description[0] = cstmt.getString(4);
			param_content_type[0] = cstmt.getString(5);
			// The cast to oracle.sql.BLOB relies on the Oracle driver's implementation of
			// java.sql.Blob.
			param_content[0] = (BLOB) cstmt.getBlob(6);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.retrieve_email_info and
	 * stores the return values in an java.lang.String values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_to the result parameter from the procedure.
	 * @param param_cc the result parameter from the procedure.
	 *
	 */
	public void retrieveEmailInfo(DAOServices handle, BigDecimal param_request_id, String[] param_to, String[] param_cc) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.retrieve_email_info(:1,:2,:3); end;");

			// bind the in param and register the types of the output parameters
			cstmt.setBigDecimal(1, param_request_id);
			// Two VARCHAR outputs, the to and cc values, are read back as positions 2 and 3.
			cstmt.registerOutParameter(2, Types.VARCHAR);			cstmt.registerOutParameter(3, Types.VARCHAR);

			// execute and retrieve the result.
			cstmt.execute();
			param_to[0] = cstmt.getString(2);
			param_cc[0] = cstmt.getString(3);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.send_mail and
	 * stores the return value in an java.lang.String values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_from the sender.
	 * @param param_to a java.util.List of String or null
	 * @param param_cc a java.util.List of String or null
	 * @param param_subject the subject.
	 * @param param_message the message.
	 * @param param_attachment the attachment.
	 * @param param_module either a java.lang.String String or null
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param resultstatus an output value from the stored procedure.
	 *
	 */
	public void sendMail(DAOServices handle, String param_from, List param_to, List param_cc, String param_subject, String param_message, String param_attachment, String param_module, BigDecimal param_request_id, String[] resultstatus) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.send_mail(:1,:2,:3,:4,:5,:6,:7,:8,:9); end;");

			cstmt.setString(1,param_from);
			// The (String) null cast selects the String overload. The to and cc lists are each
			// built into their own ARRAY, both against the native connection.
			cstmt.setArray(2, buildOracleArrayFromList(handle.getNativeConnection(connection), param_to, (String) null));
			// A null cc list is passed through to the ARRAY constructor unchanged, as described in
			// buildOracleArrayFromList.
			cstmt.setArray(3, buildOracleArrayFromList(handle.getNativeConnection(connection), param_cc, (String) null));
			cstmt.setString(4,param_subject);
			cstmt.setString(5,param_message);
			cstmt.setString(6,param_attachment);
			cstmt.setString(7,param_module);
			cstmt.setBigDecimal(8,param_request_id);
			// register the type of the output parameter
			cstmt.registerOutParameter(9, Types.VARCHAR);

			// execute and retrieve the result.
			cstmt.execute();
			// Position 9 is the only output. It carries the procedure's status string after the
			// mail call.
			resultstatus[0] = cstmt.getString(9);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.get_attach_size and
	 * stores the return value in an java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_return the return value from the function.
	 *
	 */
	public void getAttachSize(DAOServices handle, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.get_attach_size(:1); end;");

			// register the type of the out param
			cstmt.registerOutParameter(1, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			// Same pattern as the id getters: one NUMERIC output at position 1, read into element
			// 0.
			param_return[0] = cstmt.getBigDecimal(1);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.purge_request_data and
	 * stores the return values in java.lang.String and java.math.BigDecimal values.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_status the result parameter from the procedure.
	 * @param param_return the return value from the function.
	 *
	 */
	public void purgeRequestData(DAOServices handle, String[] param_status, BigDecimal[] param_return) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.purge_request_data(:1,:2); end;");

			// register the types of the out params
			cstmt.registerOutParameter(1, Types.VARCHAR);
			// Both parameters are outputs. There are no inputs, so the call's result depends only
			// on database state.
			cstmt.registerOutParameter(2, Types.NUMERIC);

			// execute and retrieve the result.
			cstmt.execute();
			param_status[0] = cstmt.getString(1);
			// The status is read from position 1 and the count or return value from position 2,
			// matching the registration order.
			param_return[0] = cstmt.getBigDecimal(2);

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.update_attachment_details.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_defn_id the BigDecimal representing the Oracle NUMBER
	 * @param param_file_name the file name.
	 * @param param_attach_id the BigDecimal representing the Oracle NUMBER
	 * @param param_response_cd the BigDecimal representing the Oracle NUMBER
	 *
	 */
	public void updateAttachmentDetails(DAOServices handle, BigDecimal param_defn_id, String param_file_name, BigDecimal param_attach_id, BigDecimal param_response_cd) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.update_attachment_details(:1,:2,:3,:4); end;");

			cstmt.setBigDecimal(1, param_defn_id);
			cstmt.setString(2, param_file_name);
			cstmt.setBigDecimal(3, param_attach_id);
			// All four values are inputs. Nothing is read back, so the procedure reports failure
			// only by raising an exception.
			cstmt.setBigDecimal(4, param_response_cd);

			// execute.
			cstmt.execute();

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}

	/**
	 * The procedure calls the DB function xxcss_ssf_offline_frmk.delete_attachment.
	 * @param handle a handle to a Connection object to be used for this request.
	 * @param param_request_id the BigDecimal representing the Oracle NUMBER
	 * @param param_attach_id the BigDecimal representing the Oracle NUMBER
	 *
	 */
	public void deleteAttachment(DAOServices handle, BigDecimal param_request_id, BigDecimal param_attach_id) throws java.sql.SQLException, InstantiationException, IllegalAccessException {

		CallableStatement cstmt = null;
		Connection connection = null;

		try {
			connection = handle.borrowConnection();
			cstmt = connection.prepareCall("begin xxcss_ssf_offline_frmk.delete_attachment(:1,:2); end;");

			cstmt.setBigDecimal(1, param_request_id);
			// Two numeric inputs and no outputs. An error in the procedure surfaces as
			// SQLException from execute.
			cstmt.setBigDecimal(2, param_attach_id);

			// execute.
			cstmt.execute();

		} finally {
			try {
				ConnectionUtil.closeQuietly(cstmt);
			} finally {
				handle.returnConnection(connection);
			}
		}

		return;
	}
}
