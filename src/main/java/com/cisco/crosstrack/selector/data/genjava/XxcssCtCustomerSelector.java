/*
 * Calls four stored procedures of the xxcss_ct_customer_selector database package through one
 * shared selector instance. Each procedure takes a parameter object, an in-out record limit and an
 * out error object. Every public method follows the same path: borrow a connection from the
 * supplied DAOServices, turn the parameter object into a STRUCT, bind and register the parameters,
 * execute, then copy the results back into element 0 of the caller's arrays. The methods differ
 * only in the procedure name and share no instance state. On every exit, exceptions included, the
 * statement is closed and the connection is handed back to cpService.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class XxcssCtCustomerSelector implements java.io.Serializable {

  /**
   * Lazily created shared instance; the class has no other fields, so callers share nothing
   * through it but the object itself.
   */
  private static XxcssCtCustomerSelector theInstance = null;

  /**
   * Synchronized so that concurrent first calls cannot each create an instance; every later call
   * returns the same object.
   */
  public static synchronized XxcssCtCustomerSelector getInstance() {
        if (null == theInstance) {
            theInstance = new XxcssCtCustomerSelector();
        }

        return theInstance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private XxcssCtCustomerSelector() {
    }

    /**
     * Turns the error STRUCT returned by a procedure into an XxcssIlErrorMessageObj. A null STRUCT
     * gives null, dropping any object the caller passed in. With no existing object, a new one is
     * made with newFromStruct. An existing object is refilled in place with loadFromStruct and
     * returned, so the caller's instance is reused.
     */
    private static XxcssIlErrorMessageObj buildFromStruct(final Connection conn, XxcssIlErrorMessageObj inObj, final oracle.sql.STRUCT inStruct) throws SQLException, InstantiationException, IllegalAccessException
    {
      XxcssIlErrorMessageObj outValue = null;
      if (inStruct == null) {
        outValue = null;
      } else if (inObj == null) {
        outValue = XxcssIlErrorMessageObj.newFromStruct(conn, inStruct);
      } else {
        outValue = inObj;
        outValue.loadFromStruct(conn, inStruct);
      }
      return outValue;
    }

  /**
   * Runs get_customers. Both arrays must be non-null and hold at least one element.
   * pnRecordLimit[0] is sent as the IN value of parameter 2 and is then replaced by its OUT value.
   * ppXxCtErrMsgOut[0] receives the error object, reusing the one already there if set. A null
   * xxctParamObj binds SQL NULL.
   */
  public void getCustomers(final com.cisco.ca.fea.daoservices.DAOServices cpService, final XxcssCtCustParamObjType xxctParamObj, 
                          final java.math.BigDecimal[]    pnRecordLimit,
                          final XxcssIlErrorMessageObj[] ppXxCtErrMsgOut)
      throws SQLException, InstantiationException, IllegalAccessException {
    
        Connection conn = null;
        CallableStatement stmt = null;
        try {
              // Borrowed inside the try, so the finally block hands the connection back even if
              // preparing, binding or executing fails.
              conn = cpService.borrowConnection();
              stmt = conn.prepareCall("begin " + "xxcss_ct_customer_selector.get_customers" + "(:1,:2,:3); end;");

              // asStruct looks up the database object type on the connection it is given, so the
              // parameter can only be converted after a connection has been borrowed.
              stmt.setObject(1, xxctParamObj == null ? null : xxctParamObj.asStruct(cpService.getNativeConnection(conn)));

              // Parameter 2 is in-out. The current limit, say 100, is bound as input, and whatever
              // the procedure leaves there is read back after execute.
              stmt.setBigDecimal(2, pnRecordLimit[0]);
              // Both OUT registrations must come before execute, and the STRUCT one needs the SQL
              // type name.
              stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
              stmt.registerOutParameter(3, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

              stmt.execute();
          
              // Out values are read only after execute; a SQL NULL limit sets pnRecordLimit[0] to
              // null, since getBigDecimal returns null for NULL.
              pnRecordLimit[0] = stmt.getBigDecimal(2);
            // A NULL error object comes back as null here and makes buildFromStruct store null in
            // ppXxCtErrMsgOut[0].
            oracle.sql.STRUCT    pXxCtErrMsgOut =    (oracle.sql.STRUCT) stmt.getObject(3);
            ppXxCtErrMsgOut[0] = buildFromStruct(cpService.getNativeConnection(conn), ppXxCtErrMsgOut[0], pXxCtErrMsgOut);

        } finally {
          // The nested try makes returnConnection run even if closing the statement throws; the
          // statement is closed before its connection is returned.
          try {
            com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(stmt);
          } finally {
            cpService.returnConnection(conn);
          }
        }
    } // end method getCustomers()
    
  /**
   * Runs get_both_customers_for_generic with the same binding order, array contract and cleanup as
   * getCustomers.
   */
  public void getBothCustomersForGeneric(final com.cisco.ca.fea.daoservices.DAOServices cpService, final XxcssCtCustParamObjType xxctParamObj, 
                          final java.math.BigDecimal[]    pnRecordLimit,
                          final XxcssIlErrorMessageObj[] ppXxCtErrMsgOut)
      throws SQLException, InstantiationException, IllegalAccessException {
    
        Connection conn = null;
        CallableStatement stmt = null;
        try {
              conn = cpService.borrowConnection();
              stmt = conn.prepareCall("begin " + "xxcss_ct_customer_selector.get_both_customers_for_generic" + "(:1,:2,:3); end;");

              stmt.setObject(1, xxctParamObj == null ? null : xxctParamObj.asStruct(cpService.getNativeConnection(conn)));

              stmt.setBigDecimal(2, pnRecordLimit[0]);
              stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
              stmt.registerOutParameter(3, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

              stmt.execute();
          
              pnRecordLimit[0] = stmt.getBigDecimal(2);
            oracle.sql.STRUCT    pXxCtErrMsgOut =    (oracle.sql.STRUCT) stmt.getObject(3);
            // As in getCustomers, an error object already in ppXxCtErrMsgOut[0] is refilled rather
            // than replaced when the procedure returns one.
            ppXxCtErrMsgOut[0] = buildFromStruct(cpService.getNativeConnection(conn), ppXxCtErrMsgOut[0], pXxCtErrMsgOut);

        } finally {
          try {
            com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(stmt);
          } finally {
            cpService.returnConnection(conn);
          }
        }
    } // end method getBothCustomersForGeneric()
    
    /**
     * Runs get_csc_customers_for_opp with the same in-out record limit and out error object
     * handling as getCustomers.
     */
    public void getCscCustomersForOpp(final com.cisco.ca.fea.daoservices.DAOServices cpService, final XxcssCtCustParamObjType xxctParamObj, 
                          final java.math.BigDecimal[]    pnRecordLimit,
                          final XxcssIlErrorMessageObj[] ppXxCtErrMsgOut)
      throws SQLException, InstantiationException, IllegalAccessException {
    
        Connection conn = null;
        CallableStatement stmt = null;
        try {
              conn = cpService.borrowConnection();
              stmt = conn.prepareCall("begin " + "xxcss_ct_customer_selector.get_csc_customers_for_opp" + "(:1,:2,:3); end;");

              stmt.setObject(1, xxctParamObj == null ? null : xxctParamObj.asStruct(cpService.getNativeConnection(conn)));

              stmt.setBigDecimal(2, pnRecordLimit[0]);
              stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
              stmt.registerOutParameter(3, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

              stmt.execute();
          
              pnRecordLimit[0] = stmt.getBigDecimal(2);
            oracle.sql.STRUCT    pXxCtErrMsgOut =    (oracle.sql.STRUCT) stmt.getObject(3);
            ppXxCtErrMsgOut[0] = buildFromStruct(cpService.getNativeConnection(conn), ppXxCtErrMsgOut[0], pXxCtErrMsgOut);

        } finally {
          try {
            com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(stmt);
          } finally {
            cpService.returnConnection(conn);
          }
        }
    } // end method getCscCustomersForOpp()
    
    /**
     * Runs get_csc_customers_for_generic with the same parameter binding and cleanup as the other
     * three methods.
     */
    public void getCscCustomersForGeneric(final com.cisco.ca.fea.daoservices.DAOServices cpService, final XxcssCtCustParamObjType xxctParamObj, 
                          final java.math.BigDecimal[]    pnRecordLimit,
                          final XxcssIlErrorMessageObj[] ppXxCtErrMsgOut)
      throws SQLException, InstantiationException, IllegalAccessException {
    
        Connection conn = null;
        CallableStatement stmt = null;
        try {
              conn = cpService.borrowConnection();
              stmt = conn.prepareCall("begin " + "xxcss_ct_customer_selector.get_csc_customers_for_generic" + "(:1,:2,:3); end;");

              stmt.setObject(1, xxctParamObj == null ? null : xxctParamObj.asStruct(cpService.getNativeConnection(conn)));

              stmt.setBigDecimal(2, pnRecordLimit[0]);
              stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
              stmt.registerOutParameter(3, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

              stmt.execute();
          
              // The limit is overwritten with the procedure's OUT value, so a caller reusing the
              // array sends that value on its next call.
              pnRecordLimit[0] = stmt.getBigDecimal(2);
            oracle.sql.STRUCT    pXxCtErrMsgOut =    (oracle.sql.STRUCT) stmt.getObject(3);
            ppXxCtErrMsgOut[0] = buildFromStruct(cpService.getNativeConnection(conn), ppXxCtErrMsgOut[0], pXxCtErrMsgOut);

        } finally {
          try {
            com.cisco.ca.fea.daoservices.util.ConnectionUtil.closeQuietly(stmt);
          } finally {
            cpService.returnConnection(conn);
          }
        }
    } // end method getCscCustomersForGeneric()
}
