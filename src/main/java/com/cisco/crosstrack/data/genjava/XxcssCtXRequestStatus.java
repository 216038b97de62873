/*
 * Wraps the procedures and functions of the PL/SQL package xxcss_ct_request_status behind a lazily
 * created singleton, with one Java method per database call. Each public method borrows a
 * connection from the given DAOServices, prepares an anonymous PL/SQL block, binds inputs and
 * registers outputs by position, and executes. It then hands results back through caller-supplied
 * one-element arrays, or as a return value. Collection outputs become lists through
 * buildListFromOracleArray, and error-message structs become XxcssCtErrorMsgObjType through
 * buildFromStruct; both are given the connection from getNativeConnection rather than the borrowed
 * one. Nested finally blocks close the statement first and return the connection even when closing
 * throws.
 */
package com.cisco.crosstrack.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

public class XxcssCtXRequestStatus implements Serializable {
  /**
   * The one shared instance; the class keeps no other state, so concurrent calls on it share
   * nothing.
   */
  private static XxcssCtXRequestStatus theInstance = null;
  
  /**
   * Synchronized so that two first callers cannot both see null and create separate instances.
   */
  public static synchronized XxcssCtXRequestStatus getInstance() {
    if (theInstance == null) 
      theInstance = new XxcssCtXRequestStatus();
    return theInstance;
  }
  
  private XxcssCtXRequestStatus() {
  }
  
  /**
   * Returns null when the struct is null, which replaces any object the caller held. Otherwise it
   * reuses existingObject by loading the struct into it, so the caller's object is changed in
   * place, or creates a new one through newFromStruct when there is none.
   */
  private static com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType
  buildFromStruct(Connection conn, com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType existingObject, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType result = null;
    if (struct == null)
      result = null;
    else if (existingObject == null)
      result = XxcssCtErrorMsgObjType.newFromStruct(conn, struct);
    else {
      result = existingObject;
      result.loadFromStruct(conn, struct);
    }
    return result;
  }
  
  /**
   * Builds one XxcssCtRefIdObjType per array element, casting each element to STRUCT.
   * exemplarObject is never read; its type only selects this overload, which is why callers pass a
   * typed null. A null array yields an empty list. A supplied list is cleared and refilled, so the
   * caller keeps the same reference; otherwise a new ArrayList is returned.
   */
  private static java.util.List
  buildListFromOracleArray(Connection conn, java.util.List listToUse, oracle.sql.ARRAY array, com.cisco.crosstrack.data.genjava.XxcssCtRefIdObjType exemplarObject)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    java.util.List result = (listToUse==null) ? new java.util.ArrayList() : listToUse;
    // result already refers to listToUse here, so clearing listToUse also empties the list that is
    // returned.
    if (listToUse != null)
      listToUse.clear();
    if (array != null) {
      Object[] oracleArray = (Object[])array.getArray();
      for (int i=0; i < oracleArray.length; i++) {
        result.add(XxcssCtRefIdObjType.newFromStruct(conn, (STRUCT)oracleArray[i]));
      }
    }
    return result;
  }
  
  /**
   * Same steps as the overload above, but each element becomes an XxcssCtChar30ObjType; the three
   * lookup methods use this form.
   */
  private static java.util.List
  buildListFromOracleArray(Connection conn, java.util.List listToUse, oracle.sql.ARRAY array, com.cisco.crosstrack.data.genjava.XxcssCtChar30ObjType exemplarObject)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    java.util.List result = (listToUse==null) ? new java.util.ArrayList() : listToUse;
    if (listToUse != null)
      listToUse.clear();
    if (array != null) {
      Object[] oracleArray = (Object[])array.getArray();
      for (int i=0; i < oracleArray.length; i++) {
        result.add(XxcssCtChar30ObjType.newFromStruct(conn, (STRUCT)oracleArray[i]));
      }
    }
    return result;
  }
  
  /**
   * Fetches a new request id from get_new_request_id through its single NUMERIC out parameter and
   * writes it to pReturnValue[0]. The caller must pass an array with at least one slot.
   */
  public void 
  getNewRequestId (
    final DAOServices daoServices, final BigDecimal[] pReturnValue
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.get_new_request_id(:1); end;");
      
      // The out parameter must be registered before execute, or the driver cannot return its
      // value.
      cs.registerOutParameter (1, java.sql.Types.NUMERIC);
      cs.execute();
      
      pReturnValue[0] = cs.getBigDecimal(1);
      
    } finally {
      // The inner finally makes sure the connection goes back to DAOServices even if closing the
      // statement throws.
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection(conn); 
      }
    }
  }
  
  /**
   * Binds the five inputs in the order of create_request's parameters: request id, function type,
   * language, country code, release format. Nothing is read back.
   */
  public void 
  createRequest (
    final DAOServices daoServices, final BigDecimal pRequestId, 
    final String pFunctionType, final String pLanguage, 
    final String pCountryCode, final String pReleaseFormat
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.create_request(:1,:2,:3,:4,:5); end;");
      cs.setBigDecimal(1, pRequestId);
      cs.setString(2, pFunctionType);
      cs.setString(3, pLanguage);
      cs.setString(4, pCountryCode);
      cs.setString(5, pReleaseFormat);
      cs.execute();
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Sets the status code of the given request through update_request; it has two input binds and
   * no outputs.
   */
  public void 
  updateRequest (
    final DAOServices daoServices, final BigDecimal pRequestId, 
    final String pStatusCode
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.update_request(:1,:2); end;");
      cs.setBigDecimal(1, pRequestId);
      cs.setString(2, pStatusCode);
      cs.execute();
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Reads the function-type lookup as a collection of SQL type APPS.XXCSS_CT_CHAR30_TAB_TYPE. A
   * list already in pFunctionType[0] is cleared and reused; otherwise a new one is stored there.
   */
  public void 
  getFunctionType (
    final DAOServices daoServices, final java.util.List[] pFunctionType
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.get_function_type(:1); end;");
      cs.registerOutParameter (1, java.sql.Types.ARRAY, "APPS.XXCSS_CT_CHAR30_TAB_TYPE");
      cs.execute();
      
      oracle.sql.ARRAY oracleArray = (oracle.sql.ARRAY)cs.getArray(1);
      // The typed null cast picks the Char30 overload of buildListFromOracleArray.
      pFunctionType[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), pFunctionType[0], oracleArray, (com.cisco.crosstrack.data.genjava.XxcssCtChar30ObjType)null);
      
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Same flow as getFunctionType, reading get_status_type into pStatusType[0].
   */
  public void 
  getStatusType (
    final DAOServices daoServices, final java.util.List[] pStatusType
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.get_status_type(:1); end;");
      cs.registerOutParameter (1, java.sql.Types.ARRAY, "APPS.XXCSS_CT_CHAR30_TAB_TYPE");
      cs.execute();
      
      oracle.sql.ARRAY oracleArray = (oracle.sql.ARRAY)cs.getArray(1);
      pStatusType[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), pStatusType[0], oracleArray, (com.cisco.crosstrack.data.genjava.XxcssCtChar30ObjType)null);
      
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Same flow as getFunctionType, reading get_request_type into pRequestType[0].
   */
  public void 
  getRequestType (
    final DAOServices daoServices, final java.util.List[] pRequestType
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.get_request_type(:1); end;");
      cs.registerOutParameter (1, java.sql.Types.ARRAY, "APPS.XXCSS_CT_CHAR30_TAB_TYPE");
      cs.execute();
      
      oracle.sql.ARRAY oracleArray = (oracle.sql.ARRAY)cs.getArray(1);
      pRequestType[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), pRequestType[0], oracleArray, (com.cisco.crosstrack.data.genjava.XxcssCtChar30ObjType)null);
      
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Sends a request-details object as a struct. It reads back a NUMERIC at position 2 into
   * pReturnValue[0] and an error struct at position 3 into pErrMsgObject[0]; both arrays need at
   * least one slot.
   */
  public void 
  insertRequestdetails (
    final DAOServices daoServices, 
    final XxcssCtReqDetailsObjType pReqDetailsObject, 
    final BigDecimal[] pReturnValue,
    final com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType[] pErrMsgObject
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.insert_requestdetails(:1,:2,:3); end;");
      
      // asStruct is called with the borrowed connection; a null details object binds SQL NULL
      // instead.
      cs.setObject (1, pReqDetailsObject == null ? null : pReqDetailsObject.asStruct(conn));
      cs.registerOutParameter (2, java.sql.Types.NUMERIC);
      cs.registerOutParameter (3, java.sql.Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
      cs.execute();
      
      pReturnValue[0] = cs.getBigDecimal(2);
      
      oracle.sql.STRUCT oracleStruct = (oracle.sql.STRUCT)cs.getObject(3);
      // A null error struct sets pErrMsgObject[0] to null; otherwise any object already there is
      // refilled rather than replaced.
      pErrMsgObject[0] = buildFromStruct(daoServices.getNativeConnection(conn), pErrMsgObject[0], oracleStruct);
      
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Calls getreferenceid as a function. In the assignment form of the block, the return value
   * takes bind 1 and the request id takes bind 2. The value is returned from inside try, but the
   * finally cleanup still runs first.
   */
  public String 
  getreferenceid (
    final DAOServices daoServices, final BigDecimal pXrequestId
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin :1 := xxcss_ct_request_status.getreferenceid(:2); end;");
      cs.setBigDecimal (2, pXrequestId);
      cs.registerOutParameter (1, java.sql.Types.VARCHAR);
      cs.execute();
      
      
      return cs.getString(1);
      
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Reads the reference ids for one request as a collection of APPS.XXCSS_CT_REF_ID_TYPE_TAB_TYPE,
   * together with an error struct. Both are written into the first slot of the caller's arrays.
   */
  public void 
  getreferenceidList (
    final DAOServices daoServices, final BigDecimal pXrequestId, 
    final java.util.List[] pRefIdObj,
    final com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType[] pErrMsgObject
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try 
    {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.getreferenceid_list(:1,:2,:3); end;");
      
      cs.setBigDecimal(1, pXrequestId);
      cs.registerOutParameter (2, java.sql.Types.ARRAY, "APPS.XXCSS_CT_REF_ID_TYPE_TAB_TYPE");
      cs.registerOutParameter (3, java.sql.Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
      cs.execute();
      
      oracle.sql.ARRAY oracleArray = (oracle.sql.ARRAY)cs.getArray(2);
      // The RefId-typed null selects the overload that builds XxcssCtRefIdObjType elements.
      pRefIdObj[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), pRefIdObj[0], oracleArray, (com.cisco.crosstrack.data.genjava.XxcssCtRefIdObjType)null);
      
      oracle.sql.STRUCT oracleStruct = (oracle.sql.STRUCT)cs.getObject(3);
      // getNativeConnection is called a second time here rather than reusing the result from the
      // list conversion.
      pErrMsgObject[0] = buildFromStruct(daoServices.getNativeConnection(conn), 
        pErrMsgObject[0], oracleStruct);
      
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
  
  /**
   * Binds the four inputs in the order pAsmType, pStatus, pCatalogName, pLanguage, then reads the
   * error struct from position 5 into pErrMsgObject[0].
   */
  public void 
  updateRequestdetails (
    final DAOServices daoServices, final BigDecimal pAsmType, 
    final String pStatus, final String pCatalogName,
    final String pLanguage, 
    final com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType[] pErrMsgObject
  ) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement cs = null;
    try {
      conn = daoServices.borrowConnection();
      cs = conn.prepareCall("begin xxcss_ct_request_status.update_requestdetails(:1,:2,:3,:4,:5); end;");
      
      cs.setBigDecimal(1, pAsmType);
      cs.setString (2, pStatus);
      cs.setString (3, pCatalogName);
      cs.setString (4, pLanguage);
      cs.registerOutParameter (5, java.sql.Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
      cs.execute();
      
      oracle.sql.STRUCT oracleStruct = (oracle.sql.STRUCT)cs.getObject(5);
      // As in insertRequestdetails, a null struct clears pErrMsgObject[0], and an existing object
      // is refilled in place.
      pErrMsgObject[0] = buildFromStruct(daoServices.getNativeConnection(conn), pErrMsgObject[0], oracleStruct);
      
    } finally {
      try { 
        ConnectionUtil.closeQuietly(cs); 
      } finally { 
        daoServices.returnConnection (conn);
      }
    }
  }
}
