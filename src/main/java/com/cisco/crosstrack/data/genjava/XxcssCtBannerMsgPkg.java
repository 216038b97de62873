/*
 * Runs the banner-message stored procedures of a database package through JDBC and hands their
 * results back to the caller. Every public method takes the same path: borrow a pooled connection
 * from the given DAOServices, prepare an anonymous PL/SQL block with positional binds, set inputs
 * and register outputs, execute, then copy each OUT value into element 0 of a caller-supplied
 * array. Lists cross the boundary as the SQL collection type APPS.XXCSS_CT_BANNER_MSG_TAB_TYPE.
 * buildOracleArrayFromList builds that collection on the way in, and buildListFromOracleArray
 * unpacks it on the way out. The one shared instance has no instance fields, so calls share no
 * state through it.
 */
package com.cisco.crosstrack.data.genjava;

public class XxcssCtBannerMsgPkg implements
		java.io.Serializable {

	// ============================================================
	//
	// INSTANCE VARIABLES
	//
	// ============================================================
	private static XxcssCtBannerMsgPkg theInstance = null;

	// ============================================================
	//
	// FACTORY METHODS
	//
	// ============================================================
	public static synchronized XxcssCtBannerMsgPkg getInstance()
	{
		// The instance is created lazily on the first call. Because the method is synchronized,
		// two threads cannot each build one, and every caller gets the same object.
		if (theInstance == null) { theInstance = new XxcssCtBannerMsgPkg(); }
		return theInstance;
	}

	// ============================================================
	//
	// CONSTRUCTOR
	//
	// ============================================================
	private XxcssCtBannerMsgPkg()
	{
		//do nothing
	}

	// ============================================================
	//
	// HELPER METHOD
	//
	// ============================================================
	private static oracle.sql.ARRAY buildOracleArrayFromList(java.sql.Connection conn, java.util.List list, XxcssCtBannerMsgObjType templateForType)
		throws java.sql.SQLException
	{
		Object[] params = null;
		Object tparams = null;
		Object param = null;

		// The descriptor is looked up by SQL type name on the given connection each time this
		// runs, before any element is converted.
		oracle.sql.ArrayDescriptor arrDesc = oracle.sql.ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_BANNER_MSG_TAB_TYPE",conn);
		int xx = 0;
		// With a null list, params stays null and that null is passed straight to the ARRAY
		// constructor. An empty list gives a zero-length element array.
		if (list != null)
		{
			params = new Object[list.size()];
			java.util.Iterator iter = list.iterator();
			while (iter.hasNext())
			{
				param = iter.next();
				// Each element must be an XxcssCtBannerMsgObjType, or the cast throws
				// ClassCastException. A null element throws NullPointerException here. Elements
				// are converted in iteration order, so list index i becomes collection index i.
				tparams = ((XxcssCtBannerMsgObjType)param).asStruct(conn);
				params[xx++] = tparams;
			}

		}
		return new oracle.sql.ARRAY(arrDesc, conn, params);
	}

	/**
	 * Turns an OUT collection back into Java objects and reuses the caller's list when one is
	 * given. A non-null list is cleared and refilled in place, and a null list is replaced by a
	 * new ArrayList. The list is returned either way, and it is empty when oraArr is null.
	 */
	private static java.util.List buildListFromOracleArray(java.sql.Connection conn, java.util.List list, oracle.sql.ARRAY oraArr, XxcssCtBannerMsgObjType templateForType)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		Object[] params = null;
		Object tparams = null;
		XxcssCtBannerMsgObjType param = null;
		if (list == null) { list = new java.util.ArrayList(); }
		else { list.clear(); }
		if (oraArr != null)
		{
			// The elements come back in collection order. For example, three elements with the
			// second one NULL give a list of size 3 holding object, null, object, so positions
			// stay aligned with the database collection.
			params = (Object[])oraArr.getArray();
			for (int i=0; i<params.length; i++)
			{
				if (params[i] == null)
		                {
		                    param = null;
                        }
                        else
        				{
                            tparams = (oracle.sql.STRUCT)params[i];
                            // Each non-null element is converted by
                            // XxcssCtBannerMsgObjType.newFromStruct using the same connection.
                            param = XxcssCtBannerMsgObjType.newFromStruct(conn, (oracle.sql.STRUCT)params[i]);
        				}
				list.add(param);
			}
		}
		return list;
	}

	//===============================================================
	//
	// STORED PROCEDURES/FUNCTIONS
	//
	// ===============================================================
	// Stored Procedure : ADD_BANNER_MSG
	/**
	 * This method calls the stored procedure ADD_BANNER_MSG in package XXCSS_CT_BANNER_MSG_PKG.
	 */
	public void addBannerMsg(com.cisco.ca.fea.daoservices.DAOServices DAOServices, java.util.List     p_btos,
		String     p_bannerMsg,
		String[]  x_return_status,
		String[]  x_msg_data)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		java.sql.Connection myconnection = null;
		java.sql.CallableStatement mycallablestatement = null;

		// The statement and the borrowed connection are both released in the finally block, even
		// when prepareCall, execute or an OUT read throws.
		try {
			myconnection = DAOServices.borrowConnection();
			mycallablestatement = myconnection.prepareCall(
				"begin "
				+ "xxcss_ct_banner_msg_pkg.add_banner_msg(:1,:2,:3,:4); "
				+ "end;");

			// The list is converted on the connection returned by getNativeConnection for the
			// borrowed one, not on the borrowed connection itself. Position 1 is the collection
			// and position 2 is the message text, matching the order of the placeholders in the
			// block.
			mycallablestatement.setArray(1, buildOracleArrayFromList(DAOServices.getNativeConnection(myconnection), p_btos, (XxcssCtBannerMsgObjType)null));
			mycallablestatement.setString(2, p_bannerMsg);
			// Positions 3 and 4 carry the procedure's return status and message text back as
			// VARCHAR.
			mycallablestatement.registerOutParameter(3, java.sql.Types.VARCHAR);
			mycallablestatement.registerOutParameter(4, java.sql.Types.VARCHAR);
			mycallablestatement.execute();
			// Results reach the caller through element 0 of the two String arrays, so each array
			// needs length of at least 1. A shorter array throws only after the procedure has
			// already run.
			x_return_status[0] = mycallablestatement.getString(3);
			x_msg_data[0] = mycallablestatement.getString(4);
		} finally {
			try {
				// The finally blocks are nested so the connection goes back to DAOServices even if
				// closing the statement throws.
				com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(mycallablestatement);
			} finally {
				DAOServices.returnConnection(myconnection);
			}
		}
	}
	// Stored Procedure : DELETE_BANNER_MSG
	/**
	 * This method calls the stored procedure DELETE_BANNER_MSG in package XXCSS_CT_BANNER_MSG_PKG.
	 */
	public void deleteBannerMsg(com.cisco.ca.fea.daoservices.DAOServices DAOServices, java.math.BigDecimal p_msgId,
		String[]  x_return_status,
		String[]  x_msg_data)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		java.sql.Connection myconnection = null;
		java.sql.CallableStatement mycallablestatement = null;

		try {
			myconnection = DAOServices.borrowConnection();
			mycallablestatement = myconnection.prepareCall(
				"begin "
				+ "xxcss_ct_banner_msg_pkg.delete_banner_msg(:1,:2,:3); "
				+ "end;");

			// The message id is the only input. The status and message OUT values therefore sit at
			// positions 2 and 3, one place earlier than in addBannerMsg.
			mycallablestatement.setBigDecimal(1, p_msgId);
			mycallablestatement.registerOutParameter(2, java.sql.Types.VARCHAR);
			mycallablestatement.registerOutParameter(3, java.sql.Types.VARCHAR);
			mycallablestatement.execute();
			x_return_status[0] = mycallablestatement.getString(2);
			x_msg_data[0] = mycallablestatement.getString(3);
		} finally {
			try {
				com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(mycallablestatement);
			} finally {
				DAOServices.returnConnection(myconnection);
			}
		}
	}
	// Stored Procedure : GET_BANNER_MSG_SUM
	/**
	 * This method calls the stored procedure GET_BANNER_MSG_SUM in package XXCSS_CT_BANNER_MSG_PKG.
	 */
	public void getBannerMsgSum(com.cisco.ca.fea.daoservices.DAOServices DAOServices, java.util.List[] p_objType,
		String[]  x_return_status,
		String[]  x_msg_data)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		java.sql.Connection myconnection = null;
		java.sql.CallableStatement mycallablestatement = null;

		try {
			myconnection = DAOServices.borrowConnection();
			mycallablestatement = myconnection.prepareCall(
				"begin "
				+ "xxcss_ct_banner_msg_pkg.get_banner_msg_sum(:1,:2,:3); "
				+ "end;");

			// An OUT collection is registered with its SQL type name as well as OracleTypes.ARRAY,
			// so the driver knows which collection type to return at position 1.
			mycallablestatement.registerOutParameter(1, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_BANNER_MSG_TAB_TYPE");
			mycallablestatement.registerOutParameter(2, java.sql.Types.VARCHAR);
			mycallablestatement.registerOutParameter(3, java.sql.Types.VARCHAR);
			mycallablestatement.execute();
			// getArray returns null when the procedure leaves the collection NULL, and
			// buildListFromOracleArray then yields an empty list.
			oracle.sql.ARRAY arrOutObjType = (oracle.sql.ARRAY)mycallablestatement.getArray(1);
			// A list the caller placed in p_objType[0] is cleared and refilled rather than
			// replaced, so other references to it see the new rows. A null slot receives a fresh
			// ArrayList.
			p_objType[0] = buildListFromOracleArray(DAOServices.getNativeConnection(myconnection), p_objType[0], arrOutObjType, (XxcssCtBannerMsgObjType)null);
			x_return_status[0] = mycallablestatement.getString(2);
			x_msg_data[0] = mycallablestatement.getString(3);
		} finally {
			try {
				com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(mycallablestatement);
			} finally {
				DAOServices.returnConnection(myconnection);
			}
		}
	}
	// Stored Procedure : GET_BANNER_MSG_DTL
	/**
	 * This method calls the stored procedure GET_BANNER_MSG_DTL in package XXCSS_CT_BANNER_MSG_PKG.
	 */
	public void getBannerMsgDtl(com.cisco.ca.fea.daoservices.DAOServices DAOServices, java.math.BigDecimal p_msgId,
		java.util.List[] x_btos,
		String[]  x_return_status,
		String[]  x_msg_data)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		java.sql.Connection myconnection = null;
		java.sql.CallableStatement mycallablestatement = null;

		try {
			myconnection = DAOServices.borrowConnection();
			mycallablestatement = myconnection.prepareCall(
				"begin "
				+ "xxcss_ct_banner_msg_pkg.get_banner_msg_dtl(:1,:2,:3,:4); "
				+ "end;");

			mycallablestatement.setBigDecimal(1, p_msgId);
			// Here the collection is the second bind, after the message id. The status and message
			// outputs shift to positions 3 and 4.
			mycallablestatement.registerOutParameter(2, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_BANNER_MSG_TAB_TYPE");
			mycallablestatement.registerOutParameter(3, java.sql.Types.VARCHAR);
			mycallablestatement.registerOutParameter(4, java.sql.Types.VARCHAR);
			mycallablestatement.execute();
			oracle.sql.ARRAY arrOutX_btos = (oracle.sql.ARRAY)mycallablestatement.getArray(2);
			// x_btos[0] follows the same reuse rule as in getBannerMsgSum: an existing list is
			// refilled in place.
			x_btos[0] = buildListFromOracleArray(DAOServices.getNativeConnection(myconnection), x_btos[0], arrOutX_btos, (XxcssCtBannerMsgObjType)null);
			x_return_status[0] = mycallablestatement.getString(3);
			x_msg_data[0] = mycallablestatement.getString(4);
		} finally {
			try {
				com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(mycallablestatement);
			} finally {
				DAOServices.returnConnection(myconnection);
			}
		}
	}
	// Stored Procedure : EDIT_BANNER_MSG
	/**
	 * This method calls the stored procedure EDIT_BANNER_MSG in package XXCSS_CT_BANNER_MSG_PKG.
	 */
	public void editBannerMsg(com.cisco.ca.fea.daoservices.DAOServices DAOServices, java.util.List     p_btos,
		String     p_bannerMsg,
		String[]  x_return_status,
		String[]  x_msg_data)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		java.sql.Connection myconnection = null;
		java.sql.CallableStatement mycallablestatement = null;

		try {
			myconnection = DAOServices.borrowConnection();
			mycallablestatement = myconnection.prepareCall(
				"begin "
				+ "xxcss_ct_banner_msg_pkg.edit_banner_msg(:1,:2,:3,:4); "
				+ "end;");

			// The binding is identical to addBannerMsg and only the procedure name differs, so
			// both must keep the list first and the text second.
			mycallablestatement.setArray(1, buildOracleArrayFromList(DAOServices.getNativeConnection(myconnection), p_btos, (XxcssCtBannerMsgObjType)null));
			mycallablestatement.setString(2, p_bannerMsg);
			mycallablestatement.registerOutParameter(3, java.sql.Types.VARCHAR);
			mycallablestatement.registerOutParameter(4, java.sql.Types.VARCHAR);
			mycallablestatement.execute();
			x_return_status[0] = mycallablestatement.getString(3);
			x_msg_data[0] = mycallablestatement.getString(4);
		} finally {
			try {
				com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(mycallablestatement);
			} finally {
				DAOServices.returnConnection(myconnection);
			}
		}
	}
	// Stored Procedure : GET_BANNER_MSG_SEEALL
	/**
	 * This method calls the stored procedure GET_BANNER_MSG_SEEALL in package XXCSS_CT_BANNER_MSG_PKG.
	 */
	public void getBannerMsgSeeall(com.cisco.ca.fea.daoservices.DAOServices DAOServices, java.util.List[] p_objType,
		String[]  x_return_status,
		String[]  x_msg_data)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		java.sql.Connection myconnection = null;
		java.sql.CallableStatement mycallablestatement = null;

		try {
			myconnection = DAOServices.borrowConnection();
			mycallablestatement = myconnection.prepareCall(
				"begin "
				+ "xxcss_ct_banner_msg_pkg.get_banner_msg_seeall(:1,:2,:3); "
				+ "end;");

			// The layout matches getBannerMsgSum: the collection comes first, then the status and
			// message text.
			mycallablestatement.registerOutParameter(1, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_BANNER_MSG_TAB_TYPE");
			mycallablestatement.registerOutParameter(2, java.sql.Types.VARCHAR);
			mycallablestatement.registerOutParameter(3, java.sql.Types.VARCHAR);
			mycallablestatement.execute();
			oracle.sql.ARRAY arrOutObjType = (oracle.sql.ARRAY)mycallablestatement.getArray(1);
			p_objType[0] = buildListFromOracleArray(DAOServices.getNativeConnection(myconnection), p_objType[0], arrOutObjType, (XxcssCtBannerMsgObjType)null);
			x_return_status[0] = mycallablestatement.getString(2);
			x_msg_data[0] = mycallablestatement.getString(3);
		} finally {
			try {
				com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(mycallablestatement);
			} finally {
				DAOServices.returnConnection(myconnection);
			}
		}
	}
}
