/*
 * Calls the database procedure xxcss_ct_user_id_selector.user_id_selector through one shared
 * instance. The caller's search object goes in as a STRUCT, and a status number and an
 * error-message object come back in the first slot of two caller-supplied arrays. The connection
 * is borrowed from the given DAOServices for this one call and handed back in a finally block.
 */
package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;

public class XxcssCtUserIdSelector implements Serializable 
{
 /**
  * Hold a reference to the implementation class
  */
  private static XxcssCtUserIdSelector theInstance = null;

  /**
   * Synchronized so that concurrent first calls cannot create two instances.
   */
  public static synchronized XxcssCtUserIdSelector getInstance()
  {
    if (theInstance == null) 
    {
      theInstance = new XxcssCtUserIdSelector();
    }
    return theInstance;
  }

  private XxcssCtUserIdSelector()
  {
  }

  /**
   * A null STRUCT gives null. Otherwise an existing obj is refilled in place, or a new one is
   * built when obj is null.
   */
  private static XxcssIlErrorMessageObj buildFromStruct(Connection conn, XxcssIlErrorMessageObj obj, STRUCT st) throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssIlErrorMessageObj res = null;
    if (st == null)
    {
      res = null;
    }
    else if(obj==null)
    {
      res = XxcssIlErrorMessageObj.newFromStruct(conn, st);
    }
    else
    {
      res = obj;
      res.loadFromStruct(conn, st);
    }
    return res;
  }

  /**
   * Both arrays need at least one element, since results are written to index 0. A non-null
   * r_error_message[0] is reused and loaded in place.
   */
  public void userIdSelector(DAOServices daoSvc, XxcssCtUseridSrchObjType p_userid_in, BigDecimal[] r_return_status, XxcssIlErrorMessageObj[] r_error_message) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement stmt = null;
    try
    {
      conn = daoSvc.borrowConnection();
      stmt = conn.prepareCall("begin xxcss_ct_user_id_selector.user_id_selector(:1,:2,:3); end;");
      // A null search object is sent as SQL NULL.
      stmt.setObject(1, (p_userid_in == null ? null : p_userid_in.asStruct(daoSvc.getNativeConnection(conn))));
      stmt.registerOutParameter(2, OracleTypes.NUMBER);
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
      stmt.execute();
      r_return_status[0] = stmt.getBigDecimal(2);
      STRUCT xst = (STRUCT) stmt.getObject(3);
      r_error_message[0] = buildFromStruct(daoSvc.getNativeConnection(conn),r_error_message[0],xst);
    }
    finally
    {
      // The nested finally returns the connection even when closing the statement throws.
      try
      {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally
      {
        daoSvc.returnConnection(conn);
      }
    }
  }
}
