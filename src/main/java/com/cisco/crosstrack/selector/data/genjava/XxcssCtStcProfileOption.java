package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Wraps calls to the PL/SQL package xxcss_ct_stc_profile_option. Results come back through slot 0
 * of caller-supplied arrays, so each array must have length at least 1.
 */
public class XxcssCtStcProfileOption
  implements Serializable
{
  private static XxcssCtStcProfileOption theInstance = null;

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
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

  public void getStcProfileOption(DAOServices paramDAOServices, String[] paramArrayOfString)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection localConnection = null;
    CallableStatement localCallableStatement = null;
    try
    {
      localConnection = paramDAOServices.borrowConnection();
      String str = "begin xxcss_ct_stc_profile_option.get_stc_profile_option(:1); end;";

      localCallableStatement = localConnection.prepareCall(str);

	
      int i = 1;

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.execute();

      i = 1;

      paramArrayOfString[0] = localCallableStatement.getString(i++);
    }
    finally
    {
      // The statement is closed first. The nested finally still returns the connection if closing
      // throws.
      try {
        ConnectionUtil.closeQuietly(localCallableStatement);
      }
      finally {
        paramDAOServices.returnConnection(localConnection);
      }
    }
  }

  public void getStcReplacedCustid(DAOServices paramDAOServices, String paramString, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3, String[] paramArrayOfString4, String[] paramArrayOfString5)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection localConnection = null;
    CallableStatement localCallableStatement = null;
    try
    {
      localConnection = paramDAOServices.borrowConnection();
      String str = "begin xxcss_ct_stc_profile_option.get_stc_replaced_custid(:1,:2,:3,:4,:5,:6); end;";

      localCallableStatement = localConnection.prepareCall(str);

	
      int i = 1;

      // Index 1 is the only input, and indexes 2 to 6 are outputs.
      localCallableStatement.setString(i++, paramString);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.execute();

      // Pre-incrementing from 1 reads indexes 2 through 6, which match the out parameters
      // registered above.
      i = 1;

      paramArrayOfString1[0] = localCallableStatement.getString(++i);
      paramArrayOfString2[0] = localCallableStatement.getString(++i);
      paramArrayOfString3[0] = localCallableStatement.getString(++i);
      paramArrayOfString4[0] = localCallableStatement.getString(++i);
      paramArrayOfString5[0] = localCallableStatement.getString(++i);
    }
    finally
    {
      try {
        ConnectionUtil.closeQuietly(localCallableStatement);
      }
      finally {
        paramDAOServices.returnConnection(localConnection);
      }
    }
  }

  /**
   * Same procedure name with two out parameters, which relies on an overload in the PL/SQL
   * package.
   */
  public void getStcProfileOption(DAOServices paramDAOServices, String[] paramArrayOfString1, String[] paramArrayOfString2)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection localConnection = null;
    CallableStatement localCallableStatement = null;
    try
    {
      localConnection = paramDAOServices.borrowConnection();
      String str = "begin xxcss_ct_stc_profile_option.get_stc_profile_option(:1,:2); end;";

      localCallableStatement = localConnection.prepareCall(str);

	
      int i = 1;

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.VARCHAR);

      localCallableStatement.execute();

      i = 1;

      paramArrayOfString1[0] = localCallableStatement.getString(i++);
      paramArrayOfString2[0] = localCallableStatement.getString(i++);
    }
    finally
    {
      try {
        ConnectionUtil.closeQuietly(localCallableStatement);
      }
      finally {
        paramDAOServices.returnConnection(localConnection);
      }
    }
  }
}
