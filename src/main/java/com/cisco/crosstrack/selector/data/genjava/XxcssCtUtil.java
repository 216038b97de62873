/*
 * Calls two routines of the database package xxcss_ct_util through JDBC callable statements and
 * hands their string results back. Each method borrows a connection from the given DAOServices,
 * runs an anonymous PL/SQL block, and reads the OUT values. Nested finally blocks then close the
 * statement and return the connection whether or not the call succeeded. getInstance hands out one
 * shared instance, which keeps no state, so results depend only on the arguments.
 */
package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class XxcssCtUtil implements Serializable
{

private static XxcssCtUtil theInstance = null;

/**
 * Creates the single instance on the first call; synchronized so two threads making the first call
 * at once cannot each build one.
 */
public static synchronized XxcssCtUtil getInstance()
{
    if (theInstance==null) theInstance = new XxcssCtUtil();
    return theInstance;
}

private XxcssCtUtil(){}

/**
 * Each array is an output holder. The procedure's seven VARCHAR OUT values go to index 0 of the
 * arrays in parameter order, so every array must be non-null with length at least 1, or the write
 * throws after the database call has already run.
 */
public void getProfileValues(final DAOServices dao,
                             String[] pSourceTypePV,
                             String[] pSourceTypePVac,
                             String[] pQueryShowRankThreshold,
                             String[] pQuerySgShowRThreshold,
                             String[] pQuerySgShowRThreshold6a,
                             String[] pQuerySlShowRThreshold,
                             String[] pCompetencyPV) throws SQLException, InstantiationException, IllegalAccessException
{
    Connection connection = null;
    CallableStatement cstmt = null;
    try
    {
        connection = dao.borrowConnection();
        cstmt = connection.prepareCall("begin xxcss_ct_util.get_profile_values(:1,:2,:3,:4,:5,:6,:7); end;");
        cstmt.registerOutParameter(1, Types.VARCHAR);
        cstmt.registerOutParameter(2, Types.VARCHAR);
        cstmt.registerOutParameter(3, Types.VARCHAR);
        cstmt.registerOutParameter(4, Types.VARCHAR);
        cstmt.registerOutParameter(5, Types.VARCHAR);
        cstmt.registerOutParameter(6, Types.VARCHAR);
        cstmt.registerOutParameter(7, Types.VARCHAR);
        cstmt.execute();

        pSourceTypePV[0] = cstmt.getString(1);
        pSourceTypePVac[0] = cstmt.getString(2);
        pQueryShowRankThreshold[0] = cstmt.getString(3);
        pQuerySgShowRThreshold[0] = cstmt.getString(4);
        pQuerySgShowRThreshold6a[0] = cstmt.getString(5);
        pQuerySlShowRThreshold[0] = cstmt.getString(6);
        pCompetencyPV[0] = cstmt.getString(7);

    }
    finally
    {
        try
        {
            // The inner finally returns the connection to the DAO even if closing the statement
            // throws.
            ConnectionUtil.closeQuietly(cstmt);
        }
        finally
        {
            dao.returnConnection(connection);
        }

    }
}
public  String  getXtselectrProfvalue(final DAOServices dao, java.lang.String NAME) throws SQLException, InstantiationException, IllegalAccessException
{
    String __result = null;

    Connection connection = null;
    CallableStatement cstmt = null;
    try
    {
        connection = dao.borrowConnection();
        // Placeholder 1 receives the function's return value and placeholder 2 carries NAME in;
        // both are set before execute, and the result is returned as read, possibly null.
        cstmt = connection.prepareCall("begin :1 := xxcss_ct_util.get_xtselectr_profvalue(:2); end;");

        cstmt.setString(2, NAME );
        cstmt.registerOutParameter(1, Types.VARCHAR);
        cstmt.execute();

        __result = cstmt.getString(1);
        return __result;
    }
    finally
    {
        try
        {
            ConnectionUtil.closeQuietly(cstmt);
        }
        finally
        {
            dao.returnConnection(connection);
        }
    }
}
}
