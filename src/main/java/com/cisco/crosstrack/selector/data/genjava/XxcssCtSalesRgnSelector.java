/*
 * Calls four procedures of the xxcss_ct_sales_rgn_selector database package through one lazily
 * created shared instance. Each public method follows the same steps. It borrows a pooled
 * connection from the supplied DAOServices and binds IN arguments by position. It registers the
 * OUT positions with a JDBC type or a schema-qualified database type name, then executes. Each OUT
 * value goes into element zero of the matching caller-supplied holder array. Node collections are
 * unpacked by buildListFromOracleArray and the error object by buildFromStruct. Nested finally
 * blocks close the statement and then return the connection, so the connection still goes back if
 * closing throws.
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

public class XxcssCtSalesRgnSelector implements Serializable {

	private static XxcssCtSalesRgnSelector theInstance=null;
	/**
	 * The method is synchronized so two threads racing on the first call cannot create two
	 * instances; the object keeps no per-call state, so one instance serves every caller.
	 */
	public static synchronized XxcssCtSalesRgnSelector getInstance() {
		if ( theInstance == null ) {
			theInstance = new XxcssCtSalesRgnSelector();
		}
		return theInstance;
	}
	private XxcssCtSalesRgnSelector() {}


	/**
	 * A null struct yields null and drops whatever the holder held. An existing object is reloaded
	 * in place, so other references to it see the new values. Otherwise a fresh object comes from
	 * newFromStruct.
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
	private static List buildListFromOracleArray(Connection oracleConn, List list, ARRAY orclArray, XxcssCtNodelistObjType obj) throws SQLException, InstantiationException, IllegalAccessException {
		STRUCT y = null;
		Object[] x = null;
		// A list already in the holder is cleared and refilled rather than replaced, so the caller
		// keeps the same List object; a null collection leaves it empty, never null.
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
				// Null elements stay as null entries so positions match the database collection,
				// e.g. [A, null, B] becomes a three-entry list.
				if (y == null) {
					list.add(null);
				}
				else {
					list.add( XxcssCtNodelistObjType.newFromStruct( oracleConn, y ) );
				}
			}
		}
		return list;
	}

	/**
	 * x5, x6 and x7 each need at least one slot because results land at index 0; whatever x6[0]
	 * and x7[0] hold on entry is reused rather than discarded.
	 */
	public void getNodeListAt( DAOServices daoServices, String x1, String x2, BigDecimal x3, String x4, String[] x5, List[] x6, XxcssIlErrorMessageObj[] x7 ) throws SQLException, InstantiationException, IllegalAccessException  {
		Connection conn = null;
		CallableStatement stmt = null;
		try {
			conn = daoServices.borrowConnection();
			stmt = conn.prepareCall("begin xxcss_ct_sales_rgn_selector.get_node_list_at(:1,:2,:3,:4,:5,:6,:7); end;");

			stmt.setString( 1, x1 );
			stmt.setString( 2, x2 );
			stmt.setBigDecimal( 3, x3 );
			stmt.setString( 4, x4 );

			stmt.registerOutParameter( 5, java.sql.Types.VARCHAR );
			// Collection and object OUT parameters need the database type name so the driver can
			// build the ARRAY and STRUCT read back after execute.
			stmt.registerOutParameter( 6, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_NODELIST_TAB_TYPE" );
			stmt.registerOutParameter( 7, oracle.jdbc.OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ" );

			stmt.execute();

			x5[0] = stmt.getString(5);
			ARRAY orclx6 = (ARRAY) stmt.getArray(6);
			x6[0] = buildListFromOracleArray( daoServices.getNativeConnection(conn), x6[0], orclx6, (XxcssCtNodelistObjType)null );

			STRUCT orclx7 = (STRUCT) stmt.getObject( 7 );
			x7[0] = buildFromStruct( daoServices.getNativeConnection(conn), x7[0], orclx7 );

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

	/**
	 * Same flow as getNodeListAt with an extra numeric input at position 5, which shifts the OUT
	 * positions to 6, 7 and 8.
	 */
	public void getNodesAtLevel( DAOServices daoServices, String x1, String x2, BigDecimal x3, String x4, BigDecimal x5, String[] x6, List[] x7, XxcssIlErrorMessageObj[] x8 ) throws SQLException, InstantiationException, IllegalAccessException  {
		Connection conn = null;
		CallableStatement stmt = null;
		try {
			conn = daoServices.borrowConnection();
			stmt = conn.prepareCall("begin xxcss_ct_sales_rgn_selector.get_nodes_at_level(:1,:2,:3,:4,:5,:6,:7,:8); end;");

			stmt.setString( 1, x1 );
			stmt.setString( 2, x2 );
			stmt.setBigDecimal( 3, x3 );
			stmt.setString( 4, x4 );
			stmt.setBigDecimal( 5, x5 );

			stmt.registerOutParameter( 6, java.sql.Types.VARCHAR );
			stmt.registerOutParameter( 7, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_NODELIST_TAB_TYPE" );
			stmt.registerOutParameter( 8, oracle.jdbc.OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ" );

			stmt.execute();

			x6[0] = stmt.getString(6);
			ARRAY orclx7 = (ARRAY) stmt.getArray(7);
			x7[0] = buildListFromOracleArray( daoServices.getNativeConnection(conn), x7[0], orclx7, (XxcssCtNodelistObjType)null );

			STRUCT orclx8 = (STRUCT) stmt.getObject( 8 );
			x8[0] = buildFromStruct( daoServices.getNativeConnection(conn), x8[0], orclx8 );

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

	public void getSalesRegionsByNode( DAOServices daoServices, String x1, String x2, BigDecimal x3, String x4, String x5, BigDecimal[] x6, XxcssIlErrorMessageObj[] x7 ) throws SQLException, InstantiationException, IllegalAccessException  {
		Connection conn = null;
		CallableStatement stmt = null;
		try {
			conn = daoServices.borrowConnection();
			stmt = conn.prepareCall("begin xxcss_ct_sales_rgn_selector.get_sales_regions_by_node(:1,:2,:3,:4,:5,:6,:7); end;");

			stmt.setString( 1, x1 );
			stmt.setString( 2, x2 );
			stmt.setBigDecimal( 3, x3 );
			stmt.setString( 4, x4 );
			stmt.setString( 5, x5 );

			stmt.registerOutParameter( 6, java.sql.Types.NUMERIC );
			stmt.registerOutParameter( 7, oracle.jdbc.OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ" );

			stmt.execute();

			x6[0] = stmt.getBigDecimal(6);

			STRUCT orclx7 = (STRUCT) stmt.getObject( 7 );
			x7[0] = buildFromStruct( daoServices.getNativeConnection(conn), x7[0], orclx7 );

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

	/**
	 * IN and OUT positions interleave here: 4 is an OUT number while 5 is an IN string. This works
	 * because binding and registration go by position, not by call order, so the indexes must
	 * track the procedure's signature.
	 */
	public void getSalesRegionsByName( DAOServices daoServices, String x1, String x2, String x3, BigDecimal[] x4, String x5, XxcssIlErrorMessageObj[] x6 ) throws SQLException, InstantiationException, IllegalAccessException  {
		Connection conn = null;
		CallableStatement stmt = null;
		try {
			conn = daoServices.borrowConnection();
			stmt = conn.prepareCall("begin xxcss_ct_sales_rgn_selector.get_sales_regions_by_name(:1,:2,:3,:4,:5,:6); end;");

			stmt.setString( 1, x1 );
			stmt.setString( 2, x2 );
			stmt.setString( 3, x3 );

			stmt.registerOutParameter( 4, java.sql.Types.NUMERIC );
			stmt.setString( 5, x5 );
			stmt.registerOutParameter( 6, oracle.jdbc.OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ" );

			stmt.execute();

			x4[0] = stmt.getBigDecimal(4);

			STRUCT orclx6 = (STRUCT) stmt.getObject( 6 );
			x6[0] = buildFromStruct( daoServices.getNativeConnection(conn), x6[0], orclx6 );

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
