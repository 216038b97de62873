package com.cisco.crosstrack.data.genjava;

import org.apache.log4j.Logger;

/**
 * Implementation class for package 'XXCSS_CT_REQUEST_STATUS' in schema 'APPS'.
 *
 */
public class XxcssCtRequestStatusImpl implements XxcssCtRequestStatus, java.io.Serializable {

  // singleton instance
  private static XxcssCtRequestStatusImpl theInstance = null;

    /**
   * getInstance
   *
   * @return
   *  instance returned
   */
  public synchronized static XxcssCtRequestStatusImpl getInstance() { if(theInstance == null) { theInstance = new XxcssCtRequestStatusImpl(); } return theInstance; }

  // private constructor
  private XxcssCtRequestStatusImpl() { }
/**
 * Public, static and non-final, so any code can replace this logger for all callers.
 */
public static Logger log= Logger.getLogger(XxcssCtRequestStatusImpl.class);
  /**
   * Builds a java List from an Oracle Array.
   *
   * @param conn
   *    A valid, native connection
   * @param targetList
   *    A List that will hold the converted objects
   * @param srcArray
   *    The Oracle Array with objects in STRUCT form
   * @param elmType
   *    The object type to convert into
   * @throws java.sql.SQLException
   *     If an error occurs
   * @throws java.lang.InstantiationException
   * @throws java.lang.IllegalAccessException
   * @return
   *    A List (<i>targetList</i>) containing the oracle objects in their
   *    object form or NULL.
   */
  private static java.util.List buildListFromOracleArray(java.sql.Connection conn, java.util.List targetList, oracle.sql.ARRAY srcArray, XxcssCtChar30ObjType elmType) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // A list passed in is reused, cleared, refilled and returned; otherwise a new ArrayList is
    // made. The result is never null. elmType is never read, and the typed null callers pass only
    // selects this overload.
    java.util.List result = (targetList == null ? new java.util.ArrayList() : targetList);
    // Clearing runs before the null check, so a null srcArray leaves the caller's list empty
    // rather than untouched.
    if (targetList != null) { targetList.clear(); }
    if(srcArray != null) {
      // get the elements as objects
      Object [] elms = (Object [])srcArray.getArray();
      for(int i=0; i<elms.length; i++) {
        // create new object from data
        XxcssCtChar30ObjType elm = null;
        // A null element is kept as a null entry, so list size and positions match the array.
        if(elms[i] == null) {
          elm = null;
        } else {
          // Every non-null element must be an oracle.sql.STRUCT, or the cast throws
          // ClassCastException.
          elm = XxcssCtChar30ObjType.newFromStruct(conn, (oracle.sql.STRUCT)elms[i]);
        }
        result.add(elm);
      }
    }
    return result;
  }

/*
 * Method Name:getNewRequestId
 *
 */
  public void getNewRequestId( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.math.BigDecimal []requestId_47619 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // call the method
    java.sql.Connection conn = null;
    java.sql.CallableStatement cs = null;
    try {
      // If borrowing throws, conn is still null when the finally block passes it to
      // returnConnection. The caller's array needs at least one element; index 0 receives the
      // value, which is null when the procedure returns NULL.
      conn = fdbm_.borrowConnection();

      cs = conn.prepareCall(
        "begin apps.xxcss_ct_request_status.get_new_request_id(:1); end;");

      // bind out variable
      cs.registerOutParameter(1, java.sql.Types.NUMERIC);
      
      // execute statement
      cs.execute();

      // get the returned value
      requestId_47619[0] = cs.getBigDecimal(1);
    }
    finally {
      // close the statement
      try {
        // The nested finally returns the connection even if closing the statement throws.
        com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(cs);
      }
      finally {
        // return the connection
        fdbm_.returnConnection(conn);
      }
    }
}
/*
 * Method Name:getFunctionType
 *
 */
  public void getFunctionType( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.util.List []funcTypeTable_47624 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // call the method
    java.sql.Connection conn = null;
    java.sql.CallableStatement cs = null;
    try {
    	log.error("inside getFunctionType of genjava object");
    
      conn = fdbm_.borrowConnection();

      cs = conn.prepareCall(
        "begin apps.xxcss_ct_request_status.get_function_type(:1); end;");

      // bind out variable
      cs.registerOutParameter(1, java.sql.Types.ARRAY, "APPS.XXCSS_CT_CHAR30_TAB_TYPE");
      
      // execute statement
      cs.execute();

      // get the returned value
      oracle.sql.ARRAY temp = (oracle.sql.ARRAY)cs.getArray(1);
      // Whatever list the caller left at index 0 is cleared and refilled; a null there gets a
      // fresh list. Conversion runs before finally closes the statement and returns the
      // connection.
      funcTypeTable_47624[0] = buildListFromOracleArray(fdbm_.getNativeConnection(conn), funcTypeTable_47624[0], temp, (XxcssCtChar30ObjType)null);
     
      log.info("inside getFunctionType funcTypeArray set");
    }
    finally {
      // close the statement
      try {
        log.error("inside getFunctionType try");
        com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(cs);
        
      }
      finally {
      	
      	log.info("inside getFunctionType finally");
        // return the connection
        fdbm_.returnConnection(conn);
      }
    }
}
/*
 * Method Name:getStatusType
 *
 */
  public void getStatusType( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.util.List []statusTypeTable_47629 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // call the method
    java.sql.Connection conn = null;
    java.sql.CallableStatement cs = null;
    try {
      conn = fdbm_.borrowConnection();

      cs = conn.prepareCall(
        "begin apps.xxcss_ct_request_status.get_status_type(:1); end;");

      // bind out variable
      cs.registerOutParameter(1, java.sql.Types.ARRAY, "APPS.XXCSS_CT_CHAR30_TAB_TYPE");
      
      // execute statement
      cs.execute();

      // get the returned value
      oracle.sql.ARRAY temp = (oracle.sql.ARRAY)cs.getArray(1);
      // The list at index 0 is reused if present, otherwise created. A NULL collection yields an
      // empty list.
      statusTypeTable_47629[0] = buildListFromOracleArray(fdbm_.getNativeConnection(conn), statusTypeTable_47629[0], temp, (XxcssCtChar30ObjType)null);
    }
    finally {
      // close the statement
      try {
        com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(cs);
      }
      finally {
        // return the connection
        fdbm_.returnConnection(conn);
      }
    }
}
/*
 * Method Name:getRequestType
 *
 */
  public void getRequestType( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.util.List []requestTypeTable_47634 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // call the method
    java.sql.Connection conn = null;
    java.sql.CallableStatement cs = null;
    try {
      conn = fdbm_.borrowConnection();

      cs = conn.prepareCall(
        "begin apps.xxcss_ct_request_status.get_request_type(:1); end;");

      // bind out variable
      cs.registerOutParameter(1, java.sql.Types.ARRAY, "APPS.XXCSS_CT_CHAR30_TAB_TYPE");
      
      // execute statement
      cs.execute();

      // get the returned value
      oracle.sql.ARRAY temp = (oracle.sql.ARRAY)cs.getArray(1);
      // The list at index 0 is reused if present, otherwise created. A NULL collection yields an
      // empty list.
      requestTypeTable_47634[0] = buildListFromOracleArray(fdbm_.getNativeConnection(conn), requestTypeTable_47634[0], temp, (XxcssCtChar30ObjType)null);
    }
    finally {
      // close the statement
      try {
        com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(cs);
      }
      finally {
        // return the connection
        fdbm_.returnConnection(conn);
      }
    }
}

//---EOF Generated Methods for APPS.XXCSS_CT_REQUEST_STATUS---

} // END: Top Level Class: XxcssCtRequestStatusImpl


//-------------------------------------------------------------------------
//                   == CLASS XxcssCtRequestStatusImpl ==
//                         END OF GENERATED CODE
//-------------------------------------------------------------------------
