/*
 * Runs the service-level search procedures of the database package xxcss_ct_svclvl_selector
 * through one lazily created, shared instance. Each public method turns the search object into a
 * STRUCT with asStruct, turns input string lists into Oracle collections with
 * buildOracleArrayFromList, and binds a flag where needed. It registers three OUT values: a
 * NUMERIC procId, a service-program collection and an error-message object. After execution,
 * buildListFromOracleArray and buildFromStruct convert the OUT values, reusing the list and error
 * object already held in element 0 of the caller's holder arrays. Nested finally blocks close the
 * statement and return the connection.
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
import java.util.Iterator;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

public class XxcssCtSvclvlSelector
  implements Serializable
{
  private static XxcssCtSvclvlSelector theInstance = null;

  public static synchronized XxcssCtSvclvlSelector getInstance()
  {
    if (theInstance == null) {
      theInstance = new XxcssCtSvclvlSelector();
    }
    return theInstance;
  }

  private XxcssCtSvclvlSelector()
  {
  }

  /**
   * Returns null when the struct is null, even if an existing object was supplied. Otherwise it
   * refills the existing object in place or, if there is none, creates one through
   * XxcssIlErrorMessageObj.newFromStruct.
   */
  private static XxcssIlErrorMessageObj buildFromStruct(Connection conn, XxcssIlErrorMessageObj existing, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssIlErrorMessageObj result = null;
    if (struct == null)
      result = null;
    else if (existing == null) {
      result = XxcssIlErrorMessageObj.newFromStruct(conn, struct);
    } else {
      result = existing;
      existing.loadFromStruct(conn, struct);
    }
    return result;
  }

  /**
   * Copies the list in iteration order into an APPS.FND_TABLE_OF_VARCHAR2_255 collection; every
   * element must be a String, or the cast throws ClassCastException. A null list leaves the
   * element array null for the ARRAY constructor.
   */
  private static ARRAY buildOracleArrayFromList(Connection conn, List list, String typeHelper)
    throws SQLException
  {
    Object[] elements = null;
    String element = null;

    ArrayDescriptor descriptor = null;
    descriptor = ArrayDescriptor.createDescriptor("APPS.FND_TABLE_OF_VARCHAR2_255", conn);

    int k = 0;

    if (list != null) {
      int i = list.size();

      elements = new Object[i];

      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        element = (String)iterator.next();
        elements[(k++)] = element;
      }
    }

    return new ARRAY(descriptor, conn, elements);
  }

  private static List buildListFromOracleArray(Connection conn, List target, ARRAY array, XxcssCtServicePrgObjType typeHelper)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    List result = null;

    Object[] elements = null;
    STRUCT struct = null;

    Object element = null;
    // When a target list is given, it is cleared and refilled, so the caller's list object keeps
    // its identity; otherwise a new ArrayList is used. A null array yields an empty list.
    result = target == null ? new ArrayList() : target;

    if (target != null) {
      target.clear();
    }
    if (array != null) {
      elements = (Object[])array.getArray();

      int i = 0; for (int j = elements.length; i < j; i++) {
        struct = (STRUCT)elements[i];
        // Null elements stay as null entries so positions match the collection; for example, three
        // elements with a null middle one give [object, null, object].
        if (struct == null) {
          element = null;
        } else {
          element = XxcssCtServicePrgObjType.newFromStruct(conn, struct);
        }
        result.add(element);
      }
    }

    return result;
  }

  /**
   * Copies elements the same way as the String overload, but into an
   * APPS.XXCSS_CT_SERVICE_LVL_TAB_TYPE collection. Callers pick this overload by passing a null
   * cast to XxcssCtServiceLvlObjType.
   */
  private static ARRAY buildOracleArrayFromList(Connection conn, List list, XxcssCtServiceLvlObjType typeHelper)
    throws SQLException
  {
    Object[] elements = null;
    String element = null;

    ArrayDescriptor descriptor = null;
    descriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_SERVICE_LVL_TAB_TYPE", conn);

    int k = 0;

    if (list != null) {
      int i = list.size();

      elements = new Object[i];

      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        element = (String)iterator.next();
        elements[(k++)] = element;
      }
    }

    return new ARRAY(descriptor, conn, elements);
  }

  public void getServiceLevels(DAOServices daoServices, XxcssCtSvclvlSrchObjType searchObj, BigDecimal[] procId, List[] servicePrograms, List requestTypes, XxcssIlErrorMessageObj[] errorMessage)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement stmt = null;
    try {
      conn = daoServices.borrowConnection();
      String sql = "begin xxcss_ct_svclvl_selector.get_service_levels(:1,:2,:3,:4); end;";

      stmt = conn.prepareCall(sql);

	
      int i = 1;

      // A null search object is bound as null; otherwise the struct is built on the connection
      // returned by getNativeConnection.
      STRUCT struct = searchObj == null ? null : searchObj.asStruct(daoServices.getNativeConnection(conn));

      stmt.setObject(i++, struct);

      // The ARRAY and STRUCT registrations carry the database type name so the result can be
      // mapped.
      stmt.registerOutParameter(i++, java.sql.Types.NUMERIC);

      stmt.registerOutParameter(i++, java.sql.Types.ARRAY, "APPS.XXCSS_CT_SERVICE_PRG_TAB_TYPE");

      stmt.registerOutParameter(i++, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      // out parameters start at index 2
      i = 1;

      procId[0] = stmt.getBigDecimal(++i);
      ARRAY array = (ARRAY)stmt.getArray(++i);
      // Passing servicePrograms[0] as the target means a list the caller already put there is
      // cleared and refilled rather than replaced.
      servicePrograms[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), servicePrograms[0], array, (XxcssCtServicePrgObjType)null);

      struct = (STRUCT)stmt.getObject(++i);
      // If the error struct comes back null, errorMessage[0] becomes null even when it held an
      // object before.
      errorMessage[0] = buildFromStruct(daoServices.getNativeConnection(conn), errorMessage[0], struct);
    }
    finally
    {
      try {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally {
        daoServices.returnConnection(conn);
      }
    }
  }

  public void getCompServiceLevels(DAOServices daoServices, XxcssCtSvclvlSrchObjType searchObj, BigDecimal[] procId, List[] servicePrograms, List contextValues, XxcssIlErrorMessageObj[] errorMessage)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement stmt = null;
    try {
      conn = daoServices.borrowConnection();
      String sql = "begin xxcss_ct_svclvl_selector.get_compact_service_levels(:1,:2,:3,:4,:5); end;";

      stmt = conn.prepareCall(sql);

	
      int i = 1;

      STRUCT struct = searchObj == null ? null : searchObj.asStruct(daoServices.getNativeConnection(conn));

      stmt.setObject(i++, struct);

      // Binds contextValues as the second parameter, so the three OUT values sit at indexes 3 to
      // 5.
      stmt.setArray(i++, buildOracleArrayFromList(daoServices.getNativeConnection(conn), contextValues, (XxcssCtServiceLvlObjType)null));

      stmt.registerOutParameter(i++, java.sql.Types.NUMERIC);

      stmt.registerOutParameter(i++, java.sql.Types.ARRAY, "APPS.XXCSS_CT_SERVICE_PRG_TAB_TYPE");

      stmt.registerOutParameter(i++, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      // out parameters start at index 3
      i = 2;

      // With i at 2, the pre-increments read 3 for procId, 4 for the program collection and 5 for
      // the error struct.
      procId[0] = stmt.getBigDecimal(++i);
      ARRAY array = (ARRAY)stmt.getArray(++i);
      servicePrograms[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), servicePrograms[0], array, (XxcssCtServicePrgObjType)null);

      struct = (STRUCT)stmt.getObject(++i);
      errorMessage[0] = buildFromStruct(daoServices.getNativeConnection(conn), errorMessage[0], struct);
    }
    finally
    {
      try {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally {
        daoServices.returnConnection(conn);
      }
    }
  }

  public void getSerLvlCmAdvsrchPage(DAOServices daoServices, XxcssCtSvclvlSrchObjType searchObj, List userContracts, List systemListContracts, String internalFlag, BigDecimal[] procId, List[] servicePrograms, XxcssIlErrorMessageObj[] errorMessage)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement stmt = null;
    try {
      conn = daoServices.borrowConnection();
      String sql = "begin xxcss_ct_svclvl_selector.get_ser_lvl_cm_advsrch_page(:1,:2,:3,:4,:5,:6,:7); end;";

      stmt = conn.prepareCall(sql);

	
      int i = 1;

      STRUCT struct = searchObj == null ? null : searchObj.asStruct(daoServices.getNativeConnection(conn));

      stmt.setObject(i++, struct);

      // The null String argument selects the VARCHAR2 table overload for both contract lists,
      // which are bound at indexes 2 and 3.
      stmt.setArray(i++, buildOracleArrayFromList(daoServices.getNativeConnection(conn), userContracts, (String)null));

      stmt.setArray(i++, buildOracleArrayFromList(daoServices.getNativeConnection(conn), systemListContracts, (String)null));

      stmt.setString(i++, internalFlag);

      stmt.registerOutParameter(i++, java.sql.Types.NUMERIC);

      stmt.registerOutParameter(i++, java.sql.Types.ARRAY, "APPS.XXCSS_CT_SERVICE_PRG_TAB_TYPE");

      stmt.registerOutParameter(i++, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      // out parameters start at index 5
      i = 4;

      // With i at 4, the pre-increments read 5, 6 and 7, matching the OUT values registered after
      // the four inputs.
      procId[0] = stmt.getBigDecimal(++i);
      ARRAY array = (ARRAY)stmt.getArray(++i);
      servicePrograms[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), servicePrograms[0], array, (XxcssCtServicePrgObjType)null);

      struct = (STRUCT)stmt.getObject(++i);
      errorMessage[0] = buildFromStruct(daoServices.getNativeConnection(conn), errorMessage[0], struct);
    }
    finally
    {
      try {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally {
        daoServices.returnConnection(conn);
      }
    }
  }
}
