/*
 * Calls procedures of the database package xxcss_mkt_compat_pkg from Java and hands their results
 * back through caller-supplied arrays. Each public method borrows a connection from the
 * DAOServices it is given and prepares an anonymous PL/SQL block with positional binds. It
 * registers outputs, sets inputs, executes, and then copies each output into element 0 of the
 * matching array, which serves as an out parameter. Three methods receive a table of
 * XxcssMktCompatObjType records, which buildListFromOracleArray turns into a List. Every method
 * closes its statement and returns the connection in nested finally blocks, and the class keeps no
 * state between calls beyond its single shared instance.
 */
package com.cisco.crosstrack.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;

/**
 * Instances hold no fields, so the one object from getInstance can serve any number of callers at
 * once.
 */
public class XxcssMktCompatPkg
  implements Serializable
{
  /*****************************************************************
   * Fields - singleton
   *****************************************************************/
  private static XxcssMktCompatPkg theInstance = null;

  /*****************************************************************
   * Singleton access
   *****************************************************************/
  public static synchronized XxcssMktCompatPkg getInstance()
  {
    // The instance is created lazily; because the method is synchronized, two threads arriving
    // together still create only one instance.
    if (theInstance == null)
    {
      theInstance = new XxcssMktCompatPkg();
    }
    
    return theInstance;
  }
  
  /*****************************************************************
   * Ctor
   *****************************************************************/
  private XxcssMktCompatPkg()
  {
  }
  
  /*****************************************************************
   * Marshaling/demarshaling support methods
   *****************************************************************/
  private static List
      buildListFromOracleArray(Connection conn, List target, oracle.sql.ARRAY values, XxcssMktCompatObjType dud)
         throws SQLException, InstantiationException, IllegalAccessException
  {
    // Converts an Oracle collection of XxcssMktCompatObjType structs into Java objects, keeping
    // element order and position.
    Object[] leafValues = null;
    oracle.sql.STRUCT leafRecord = null;
    XxcssMktCompatObjType leafTarget = null;
    // When the caller supplies a list, it is cleared and refilled rather than replaced, so the
    // same List object is returned and anyone holding it sees the new contents.
    if (target == null)
      target = new ArrayList();
    else
      target.clear();
      
    // A null collection leaves the list empty rather than null.
    if (values != null)
    {
      leafValues = (Object[])values.getArray();
      for (int idx = 0; idx < leafValues.length; idx++)
      {
        leafRecord = (oracle.sql.STRUCT)leafValues[idx];
        // Null elements stay null so indexes match the database collection; for example, an array
        // of three with a null middle entry becomes [obj, null, obj].
        leafTarget = (leafRecord == null) ?
            null : XxcssMktCompatObjType.newFromStruct(conn, leafRecord);

        target.add(leafTarget);
      }
    }
      
    return target;
  }

 
  /*****************************************************************
   * Package methods
   *****************************************************************/

                                                 
   
public void xxcssMktCompatValue(
  DAOServices dataservices
  , String[] p_errbuf
  , BigDecimal[] p_retcode
  , String[] pRetVal 
  , String pCrossTrackSL
  , String pServiceLevel
)
    throws SQLException, InstantiationException, IllegalAccessException
{

  /*****************************************************************
   * Implements xxcss_mkt_compat_pkg.xxcss_mkt_compat_value.
   * PARAMETERS:
   *   1. p_errbuf
   *   2. p_retcode
   *   3. pRetVal
   *   4. pCrossTrackSL
   *   5. pServiceLevel
   *****************************************************************/
  
  java.sql.Connection  jsConnection = null;
  java.sql.CallableStatement stmt = null;

  try
  {
    // The borrowed connection must be handed back through returnConnection, which the finally
    // block guarantees.
    jsConnection = dataservices.borrowConnection();
    // Bind positions follow the procedure's parameter order: 1 to 3 are outputs and 4 to 5 are
    // inputs.
    stmt = jsConnection.prepareCall("begin xxcss_mkt_compat_pkg.xxcss_mkt_compat_value(:1,:2,:3,:4,:5); end;");

    // Outputs must be registered before execute, and their values can only be read after it.
    stmt.registerOutParameter(1, Types.VARCHAR);
    stmt.registerOutParameter(2, Types.NUMERIC);
    stmt.registerOutParameter(3, Types.VARCHAR);
    stmt.setString(4, pCrossTrackSL);
    stmt.setString(5, pServiceLevel);
    stmt.execute();
    // Callers must pass arrays with at least one element; only index 0 is written, and on an
    // exception none are written.
    p_errbuf[0] = stmt.getString(1);
    p_retcode[0] = stmt.getBigDecimal(2);
    pRetVal[0] = stmt.getString(3);
  }
  finally
  {
    // The inner finally returns the connection even if closing the statement throws.
    try { ConnectionUtil.closeQuietly(stmt); } finally {
      dataservices.returnConnection(jsConnection);
    }
  }
} 

  
/**
 * Fetches the compatibility table selected by pAction and fills pRetVal[0] with
 * XxcssMktCompatObjType records.
 */
public void xxcssMktCompatServices(
  DAOServices dataservices
  , String[] p_errbuf
  , BigDecimal[] p_retcode
  , List[] pRetVal 
  , String pAction
)
    throws SQLException, InstantiationException, IllegalAccessException
{

  /*****************************************************************
   * Implements xxcss_mkt_compat_pkg.xxcss_mkt_compat_services.
   * PARAMETERS:
   *   1. p_errbuf
   *   2. p_retcode
   *   3. pRetVal
   *   4. pAction
   *****************************************************************/
  
  java.sql.Connection  jsConnection = null;
  java.sql.CallableStatement stmt = null;
  ARRAY     typedArray  = null;

  try
  {
    jsConnection = dataservices.borrowConnection();
    stmt = jsConnection.prepareCall("begin xxcss_mkt_compat_pkg.xxcss_mkt_compat_services(:1,:2,:3,:4); end;");

    stmt.registerOutParameter(1, Types.VARCHAR);
    stmt.registerOutParameter(2, Types.NUMERIC);
    // A collection out parameter needs its SQL type name so the driver knows which element type to
    // build.
    stmt.registerOutParameter(3,  OracleTypes.ARRAY,
         "APPS.XXCSS_MKT_COMPAT_TAB_TYPE");
    stmt.setString(4, pAction);
    stmt.execute();
    p_errbuf[0] = stmt.getString(1);
    p_retcode[0] = stmt.getBigDecimal(2);
    // The ARRAY is read before the statement is closed in the finally block, since its contents
    // come from this call.
    typedArray = (ARRAY)stmt.getArray(3);

      // Passing the current pRetVal[0] lets an existing list be refilled in place; if it is null,
      // a new ArrayList is stored.
      pRetVal[0] =
        buildListFromOracleArray(dataservices.getNativeConnection(jsConnection),
         pRetVal[0], typedArray, (XxcssMktCompatObjType)null);
  }
  finally
  {
    try { ConnectionUtil.closeQuietly(stmt); } finally {
      dataservices.returnConnection(jsConnection);
    }
  }
} 

  
/**
 * Same shape as xxcssMktCompatServices, but the procedure takes no input and only the three
 * outputs are bound.
 */
public void xxcssMktCompatServPrg(
  DAOServices dataservices
  , String[] p_errbuf
  , BigDecimal[] p_retcode
  , List[] pRetVal 
)
    throws SQLException, InstantiationException, IllegalAccessException
{

  /*****************************************************************
   * Implements xxcss_mkt_compat_pkg.xxcss_mkt_compat_serv_prg.
   * PARAMETERS:
   *   1. p_errbuf
   *   2. p_retcode
   *   3. pRetVal
   *****************************************************************/
  
  java.sql.Connection  jsConnection = null;
  java.sql.CallableStatement stmt = null;
  ARRAY     typedArray  = null;

  try
  {
    jsConnection = dataservices.borrowConnection();
    // Three binds: error text, return code and the record table.
    stmt = jsConnection.prepareCall("begin xxcss_mkt_compat_pkg.xxcss_mkt_compat_serv_prg(:1,:2,:3); end;");

    stmt.registerOutParameter(1, Types.VARCHAR);
    stmt.registerOutParameter(2, Types.NUMERIC);
    stmt.registerOutParameter(3,  OracleTypes.ARRAY,
         "APPS.XXCSS_MKT_COMPAT_TAB_TYPE");
    stmt.execute();
    p_errbuf[0] = stmt.getString(1);
    p_retcode[0] = stmt.getBigDecimal(2);
    typedArray = (ARRAY)stmt.getArray(3);

      pRetVal[0] =
        buildListFromOracleArray(dataservices.getNativeConnection(jsConnection),
         pRetVal[0], typedArray, (XxcssMktCompatObjType)null);
  }
  finally
  {
    try { ConnectionUtil.closeQuietly(stmt); } finally {
      dataservices.returnConnection(jsConnection);
    }
  }
} 

  
/**
 * Like xxcssMktCompatServices, with pCrossTrackSL added as an extra input ahead of pAction.
 */
public void xxcssMktCompatServLvl(
  DAOServices dataservices
  , String[] p_errbuf
  , BigDecimal[] p_retcode
  , List[] pRetVal 
  , String pCrossTrackSL
  , String pAction
)
    throws SQLException, InstantiationException, IllegalAccessException
{

  /*****************************************************************
   * Implements xxcss_mkt_compat_pkg.xxcss_mkt_compat_serv_lvl.
   * PARAMETERS:
   *   1. p_errbuf
   *   2. p_retcode
   *   3. pRetVal
   *   4. pCrossTrackSL
   *   5. pAction
   *****************************************************************/
  
  java.sql.Connection  jsConnection = null;
  java.sql.CallableStatement stmt = null;
  ARRAY     typedArray  = null;

  try
  {
    jsConnection = dataservices.borrowConnection();
    // Five binds: three outputs first, then pCrossTrackSL at 4 and pAction at 5.
    stmt = jsConnection.prepareCall("begin xxcss_mkt_compat_pkg.xxcss_mkt_compat_serv_lvl(:1,:2,:3,:4,:5); end;");

    stmt.registerOutParameter(1, Types.VARCHAR);
    stmt.registerOutParameter(2, Types.NUMERIC);
    stmt.registerOutParameter(3,  OracleTypes.ARRAY,
         "APPS.XXCSS_MKT_COMPAT_TAB_TYPE");
    stmt.setString(4, pCrossTrackSL);
    stmt.setString(5, pAction);
    stmt.execute();
    p_errbuf[0] = stmt.getString(1);
    p_retcode[0] = stmt.getBigDecimal(2);
    // The returned ARRAY is converted below in the same way as the other table-returning methods.
    typedArray = (ARRAY)stmt.getArray(3);

      pRetVal[0] =
        buildListFromOracleArray(dataservices.getNativeConnection(jsConnection),
         pRetVal[0], typedArray, (XxcssMktCompatObjType)null);
  }
  finally
  {
    try { ConnectionUtil.closeQuietly(stmt); } finally {
      dataservices.returnConnection(jsConnection);
    }
  }
} 

  
/**
 * Sends five inputs and returns two numbers and one string, each through element 0 of its array.
 */
public void preProcessOfflineFwrk(
  DAOServices dataservices
  , String pPriorOlOrNet
  , String pDeployType
  , String pHwProduct
  , String pHwSwr
  , String pHwTad
  , BigDecimal[] pRetVal1 
  , String[] pRetVal2 
  , BigDecimal[] pRetVal3 
)
    throws SQLException, InstantiationException, IllegalAccessException
{

  /*****************************************************************
   * Implements xxcss_mkt_compat_pkg.pre_process_offline_fwrk.
   * PARAMETERS:
   *   1. pPriorOlOrNet
   *   2. pDeployType
   *   3. pHwProduct
   *   4. pHwSwr
   *   5. pHwTad
   *   6. pRetVal1
   *   7. pRetVal2
   *   8. pRetVal3
   *****************************************************************/
  
  java.sql.Connection  jsConnection = null;
  java.sql.CallableStatement stmt = null;

  try
  {
    jsConnection = dataservices.borrowConnection();
    // Unlike the other calls, inputs come first here (1 to 5) and outputs last (6 to 8), matching
    // this procedure's signature.
    stmt = jsConnection.prepareCall("begin xxcss_mkt_compat_pkg.pre_process_offline_fwrk(:1,:2,:3,:4,:5,:6,:7,:8); end;");

    stmt.setString(1, pPriorOlOrNet);
    stmt.setString(2, pDeployType);
    stmt.setString(3, pHwProduct);
    stmt.setString(4, pHwSwr);
    stmt.setString(5, pHwTad);
    stmt.registerOutParameter(6, Types.NUMERIC);
    stmt.registerOutParameter(7, Types.VARCHAR);
    stmt.registerOutParameter(8, Types.NUMERIC);
    stmt.execute();
    // Outputs 6, 7 and 8 map to pRetVal1, pRetVal2 and pRetVal3 in that order.
    pRetVal1[0] = stmt.getBigDecimal(6);
    pRetVal2[0] = stmt.getString(7);
    pRetVal3[0] = stmt.getBigDecimal(8);
  }
  finally
  {
    try { ConnectionUtil.closeQuietly(stmt); } finally {
      dataservices.returnConnection(jsConnection);
    }
  }
} 

  
 /**
  * Sends a skip count and five descriptive strings; only a message and a numeric code come back.
  */
 public void insertOfflineData(
  DAOServices dataservices
  , String[] pRetVal1 
  , BigDecimal[] pRetVal2 
  , BigDecimal pSkipCount
  , String pDeployType
  , String pTadSoftware
  , String pTadInfra
  , String pHwSoftware
  , String pHwInfra
)
    throws SQLException, InstantiationException, IllegalAccessException
{

  /*****************************************************************
   * Implements xxcss_mkt_compat_pkg.insert_offline_data.
   * PARAMETERS:
   *   1. pRetVal1
   *   2. pRetVal2
   *   3. pSkipCount
   *   4. pDeployType
   *   5. pTadSoftware
   *   6. pTadInfra
   *   7. pHwSoftware
   *   8. pHwInfra
   *****************************************************************/
  
  java.sql.Connection  jsConnection = null;
  java.sql.CallableStatement stmt = null;

  try
  {
    jsConnection = dataservices.borrowConnection();
    stmt = jsConnection.prepareCall("begin xxcss_mkt_compat_pkg.insert_offline_data(:1,:2,:3,:4,:5,:6,:7,:8); end;");

    // Outputs occupy positions 1 and 2, and inputs fill positions 3 to 8 in parameter order.
    stmt.registerOutParameter(1, Types.VARCHAR);
    stmt.registerOutParameter(2, Types.NUMERIC);
    // The skip count is bound as a numeric value, unlike the string inputs that follow.
    stmt.setBigDecimal(3, pSkipCount);
    stmt.setString(4, pDeployType);
    stmt.setString(5, pTadSoftware);
    stmt.setString(6, pTadInfra);
    stmt.setString(7, pHwSoftware);
    stmt.setString(8, pHwInfra);
    stmt.execute();
    // The string from position 1 goes to pRetVal1 and the number from position 2 to pRetVal2.
    pRetVal1[0] = stmt.getString(1);
    pRetVal2[0] = stmt.getBigDecimal(2);
  }
  finally
  {
    // Cleanup order matches the other methods: close the statement, then return the connection.
    try { ConnectionUtil.closeQuietly(stmt); } finally {
      dataservices.returnConnection(jsConnection);
    }
  }
} 

  
}
