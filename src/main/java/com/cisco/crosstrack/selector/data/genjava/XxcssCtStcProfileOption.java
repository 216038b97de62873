/*
 * Calls procedures of the database package xxcss_ct_stc_profile_option through one lazily created,
 * shared instance. Each method borrows a connection from the supplied DAOServices, binds any
 * input, registers VARCHAR OUT parameters and executes. It then copies each OUT value into element
 * 0 of a caller-supplied array, which acts as a result holder. The finally blocks close the
 * statement and then return the connection in a nested finally, so the connection goes back even
 * if closing throws.
 */
package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class XxcssCtStcProfileOption
  implements Serializable
{
  private static XxcssCtStcProfileOption theInstance = null;

  public static synchronized XxcssCtStcProfileOption getInstance()
  {
    if (theInstance == null) {
      theInstance = new XxcssCtStcProfileOption();
    }
    return theInstance;
  }

  private XxcssCtStcProfileOption()
  {
  }

  public void getStcProfileOption(DAOServices daoServices, String[] stcProfileValue)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement stmt = null;
    try
    {
      conn = daoServices.borrowConnection();
      String sql = "begin xxcss_ct_stc_profile_option.get_stc_profile_option(:1); end;";

      stmt = conn.prepareCall(sql);

	
      int i = 1;

      // Each holder array must have at least one element, or storing the result throws after the
      // procedure has already run.
      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.execute();

      i = 1;

      stcProfileValue[0] = stmt.getString(i++);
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

  public void getStcReplacedCustid(DAOServices daoServices, String customerId, String[] replacedCustId, String[] stcProfileValue, String[] stcResultProfileValue, String[] exceptionText, String[] cleanupStatus)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement stmt = null;
    try
    {
      conn = daoServices.borrowConnection();
      String sql = "begin xxcss_ct_stc_profile_option.get_stc_replaced_custid(:1,:2,:3,:4,:5,:6); end;";

      stmt = conn.prepareCall(sql);

	
      int i = 1;

      stmt.setString(i++, customerId);

      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.execute();

      i = 1;

      // i is reset to 1 and pre-incremented, so the reads cover indexes 2 to 6 and skip the
      // customerId input at 1: replacedCustId gets 2 and cleanupStatus gets 6.
      replacedCustId[0] = stmt.getString(++i);
      stcProfileValue[0] = stmt.getString(++i);
      stcResultProfileValue[0] = stmt.getString(++i);
      exceptionText[0] = stmt.getString(++i);
      cleanupStatus[0] = stmt.getString(++i);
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

  public void getStcProfileOption(DAOServices daoServices, String[] stcProfileValue, String[] stcResultProfileValue)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection conn = null;
    CallableStatement stmt = null;
    try
    {
      conn = daoServices.borrowConnection();
      // Uses the same procedure name with two OUT placeholders instead of one, so the two-argument
      // form is invoked; results come back as stcProfileValue, then stcResultProfileValue.
      String sql = "begin xxcss_ct_stc_profile_option.get_stc_profile_option(:1,:2); end;";

      stmt = conn.prepareCall(sql);

	
      int i = 1;

      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.registerOutParameter(i++, java.sql.Types.VARCHAR);

      stmt.execute();

      i = 1;

      stcProfileValue[0] = stmt.getString(i++);
      stcResultProfileValue[0] = stmt.getString(i++);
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
