/*
 * Singleton wrapper around the PL/SQL package xxccs_frwk_offline_ct. Each public method borrows a
 * connection from DAOServices, prepares an anonymous PL/SQL block calling one package routine,
 * binds inputs by position, registers any outputs, executes, and reads results before a finally
 * block closes the statement and returns the connection. getDownloadUrls hands results back
 * through one-element arrays and turns the returned collection into XxccsFrwkRptUrlsObjType
 * objects with buildListFromOracleArray. Apart from the single instance, nothing is kept between
 * calls.
 */
package com.cisco.crosstrack.offline.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.STRUCT;

public class XxccsFrwkOfflineCt
  implements Serializable
{
  /**
   * Created lazily by getInstance; the class has no instance fields, so one shared object serves
   * all callers.
   */
  private static XxccsFrwkOfflineCt theInstance = null;

  //***************************************************************************
  //
  // Define:
  //    XxccsFrwkOfflineCt.getInstance() - This is the static method called to
  //                                       obtain an instance of the object.
  //
  //***************************************************************************
  public static synchronized XxccsFrwkOfflineCt getInstance()
  {
    // The method is synchronized so two first callers cannot each create and keep a separate
    // instance.
    if (theInstance == null)
    {
      theInstance = new XxccsFrwkOfflineCt();
    }
    return theInstance;
  }

  //***************************************************************************
  //
  // Define the Constructor as private to force getInstance() method to be
  // used to obtain an instance of the object.
  //
  //***************************************************************************
  private XxccsFrwkOfflineCt ()
  {
  }

  /**
   * Reuses the caller's list after clearing it, or makes a new ArrayList; a null array gives an
   * empty list, and null elements stay as null entries so positions match, e.g. a three-element
   * array with a null middle gives [obj, null, obj].
   */
  private static List buildListFromOracleArray(Connection conn, List theList, ARRAY theArray, XxccsFrwkRptUrlsObjType newInstance)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Object newElem = null;
    List resultList = null;


    if (theList == null)
    {
      resultList = new ArrayList();
    }
    else
    {
      resultList = theList;
    }

    // empty the list of elements if a theList was passed in by the user
    if (theList != null)
    {
      // The passed list loses its previous contents even when theArray is null.
      theList.clear();
    }

    if (theArray != null)
    {
      // Every element is read at once and cast to STRUCT, so the collection must hold objects, not
      // scalars.
      Object tmpArray[] = (Object[]) theArray.getArray();

      for (int i = 0;i<tmpArray.length; i++)
      {
        STRUCT nextElem = (STRUCT)tmpArray[i];

        if (nextElem == null)
        {
          newElem = null;
        }
        else
        {
          newElem = XxccsFrwkRptUrlsObjType.newFromStruct(conn, nextElem);
        }
        resultList.add(newElem);
      }
    }

    return resultList;
  }

  /**
   * Calls the prepare_download function with seqId, processType and requestName bound to :2 to :4
   * and returns its VARCHAR result from :1, which is null if the function returns null.
   */
  public String prepareDownload(DAOServices daoServices, BigDecimal seqId, String processType, String requestName)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin :1 := xxccs_frwk_offline_ct.prepare_download(:2,:3,:4); end;");
      stmt.setBigDecimal(2, seqId);
      stmt.setString(3, processType);
      stmt.setString(4, requestName);

      // Output parameters must be registered before execute, or the value cannot be read from :1
      // afterwards.
      stmt.registerOutParameter(1, java.sql.Types.VARCHAR);

      stmt.execute();

      Object theResult = null;

      theResult = stmt.getString(1);


      return (String) theResult;
    }
    finally
    {
      // The nested finally makes returnConnection run even if closing the statement throws; if
      // borrowConnection itself failed, connection and stmt are still null here.
      try
      {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally
      {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Calls the send_email procedure with eight string inputs bound in order; nothing is returned,
   * so a failure reaches the caller as a SQLException.
   */
  public void sendEmail(DAOServices daoServices, String emailId, String emailUrl, String emailSub, String emailAttName, String emailMailFlag, String emailErrMsg, String requestName, String processName)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin xxccs_frwk_offline_ct.send_email(:1,:2,:3,:4,:5,:6,:7,:8); end;");
      stmt.setString(1, emailId);
      stmt.setString(2, emailUrl);
      stmt.setString(3, emailSub);
      stmt.setString(4, emailAttName);
      stmt.setString(5, emailMailFlag);
      stmt.setString(6, emailErrMsg);
      stmt.setString(7, requestName);
      stmt.setString(8, processName);



      stmt.execute();
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally
      {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Calls get_email_template with seqId and templateName and returns the CLOB from :1 as the
   * driver hands it back, cast to oracle.sql.CLOB.
   */
  public CLOB getEmailTemplate(DAOServices daoServices, BigDecimal seqId, String templateName)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin :1 := xxccs_frwk_offline_ct.get_email_template(:2,:3); end;");
      stmt.setBigDecimal(2, seqId);
      stmt.setString(3, templateName);

      stmt.registerOutParameter(1, oracle.jdbc.driver.OracleTypes.CLOB);

      stmt.execute();

      Object theResult = null;

      theResult = stmt.getClob(1);


      return (CLOB) theResult;
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally
      {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Results come back through the array arguments: templateName[0] receives the VARCHAR from :6
   * and theReportLink[0] the list built from :7, so both arrays need at least one slot or an
   * ArrayIndexOutOfBoundsException is thrown after the call has run.
   */
  public void getDownloadUrls(DAOServices daoServices, String modName, String menuId, String requestName, String processName, String emailId, String[] templateName, List[] theReportLink)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin xxccs_frwk_offline_ct.get_download_urls(:1,:2,:3,:4,:5,:6,:7); end;");
      stmt.setString(1, modName);
      stmt.setString(2, menuId);
      stmt.setString(3, requestName);
      stmt.setString(4, processName);
      stmt.setString(5, emailId);

      stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
      // A collection output needs the SQL type name as well as the ARRAY type code.
      stmt.registerOutParameter(7, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCCS_FRWK_RPT_URLS_TAB_TYPE");

      stmt.execute();

      templateName[0] = stmt.getString(6);
      ARRAY theArray0 =(ARRAY) stmt.getArray(7);
      // The collection is turned into Java objects while the connection is still borrowed; a list
      // already in theReportLink[0] is cleared and refilled rather than replaced.
      theReportLink[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection), theReportLink[0], theArray0, (XxccsFrwkRptUrlsObjType)null);


    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(stmt);
      }
      finally
      {
        daoServices.returnConnection(connection);
      }
    }
  }
}
