/*
 * Runs the get_shiptos procedure of the xxcss_ct_shipto_selector database package through a lazily
 * created shared instance. getShiptos converts a search object to a struct and passes one number
 * in both directions. It then unpacks the returned error struct and two collections into the
 * caller's holder arrays. Two overloads of buildListFromOracleArray, chosen by the static type of
 * their last argument, build the country and business-entity lists. Cleanup closes the statement
 * and then returns the connection, both inside finally blocks.
 */
package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

public class XxcssCtShiptoSelector implements Serializable {

	private static XxcssCtShiptoSelector theInstance=null;
	public static synchronized XxcssCtShiptoSelector getInstance() {
		if ( theInstance == null ) {
			theInstance = new XxcssCtShiptoSelector();
		}
		return theInstance;
	}
	private XxcssCtShiptoSelector() {}


	/**
	 * A null struct sets the holder to null. Otherwise the caller's existing object is reloaded in
	 * place, or a new one is created.
	 */
	private static XxcssIlErrorMessageObj buildFromStruct( Connection oracleConn, XxcssIlErrorMessageObj obj, STRUCT orclStruct ) throws SQLException, InstantiationException, IllegalAccessException {
		if (orclStruct == null) {
			obj = null;
		}
		else {
			if (obj == null) {
				obj = XxcssIlErrorMessageObj.newFromStruct( oracleConn, orclStruct );
			}
			else {
				obj.loadFromStruct( oracleConn, orclStruct );
			}
		}
		return obj;
	}

	// The unused last parameter only selects the element type.
	private static List buildListFromOracleArray(Connection oracleConn, List list, ARRAY orclArray, XxcssCtCountryObjType obj) throws SQLException, InstantiationException, IllegalAccessException {
		STRUCT y = null;
		Object[] x = null;
		// The caller's list is reused after clearing; a null collection leaves it empty, and null
		// elements keep their positions.
		if (list == null) {
			list = new ArrayList();
		}
		else {
			list.clear();
		}
		if (orclArray != null) {
			x = (Object[]) orclArray.getArray();
			for (int i = 0; i < x.length; i++) {
				y = (STRUCT) x[i];
				if (y == null) {
					list.add(null);
				}
				else {
					list.add( XxcssCtCountryObjType.newFromStruct( oracleConn, y ) );
				}
			}
		}
		return list;
	}

	/**
	 * Same steps as the country overload, but each element is built as a business-entity object.
	 */
	private static List buildListFromOracleArray(Connection oracleConn, List list, ARRAY orclArray, XxcssCtBusiEntiObjType obj) throws SQLException, InstantiationException, IllegalAccessException {
		STRUCT y = null;
		Object[] x = null;
		if (list == null) {
			list = new ArrayList();
		}
		else {
			list.clear();
		}
		if (orclArray != null) {
			x = (Object[]) orclArray.getArray();
			for (int i = 0; i < x.length; i++) {
				y = (STRUCT) x[i];
				if (y == null) {
					list.add(null);
				}
				else {
					list.add( XxcssCtBusiEntiObjType.newFromStruct( oracleConn, y ) );
				}
			}
		}
		return list;
	}

	public void getShiptos( DAOServices daoServices, String x1, XxcssCtInstSrchObjType x2, BigDecimal[] x3, XxcssIlErrorMessageObj[] x4, List[] x5, List[] x6 ) throws SQLException, InstantiationException, IllegalAccessException  {
		Connection conn = null;
		CallableStatement stmt = null;
		try {
			conn = daoServices.borrowConnection();
			stmt = conn.prepareCall("begin xxcss_ct_shipto_selector.get_shiptos(:1,:2,:3,:4,:5,:6); end;");

			stmt.setString( 1, x1 );
			// A null search object binds SQL null; otherwise asStruct needs the native connection
			// to look up the database type descriptor.
			stmt.setObject( 2, (x2 == null) ? null : x2.asStruct( daoServices.getNativeConnection(conn)) );
			// Position 3 is IN OUT: x3[0] is sent, then overwritten with the procedure's value
			// after execute, so x3 must have a slot even when only the output matters.
			stmt.setBigDecimal( 3, x3[0] );

			stmt.registerOutParameter( 3, java.sql.Types.NUMERIC );
			stmt.registerOutParameter( 4, oracle.jdbc.OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ" );
			stmt.registerOutParameter( 5, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_COUNTRY_TAB_TYPE" );
			stmt.registerOutParameter( 6, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE" );

			stmt.execute();

			x3[0] = stmt.getBigDecimal(3);

			STRUCT orclx4 = (STRUCT) stmt.getObject( 4 );
			x4[0] = buildFromStruct( daoServices.getNativeConnection(conn), x4[0], orclx4 );

			ARRAY orclx5 = (ARRAY) stmt.getArray(5);
			// The cast on null picks the country overload; a bare null would match both overloads
			// and not compile.
			x5[0] = buildListFromOracleArray( daoServices.getNativeConnection(conn), x5[0], orclx5, (XxcssCtCountryObjType)null );

			ARRAY orclx6 = (ARRAY) stmt.getArray(6);
			x6[0] = buildListFromOracleArray( daoServices.getNativeConnection(conn), x6[0], orclx6, (XxcssCtBusiEntiObjType)null );

		}
		finally  {
			try {
				ConnectionUtil.closeQuietly( stmt );
			}
			finally  {
				daoServices.returnConnection( conn );
			}
		}
	}

}
