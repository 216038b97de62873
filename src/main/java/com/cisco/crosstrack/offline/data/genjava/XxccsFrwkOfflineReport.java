/*
 * Singleton wrapper around the PL/SQL package xxccs_frwk_offline_report, using the same borrow,
 * prepare, bind, execute, close and return sequence for every call. insertReportDetails converts
 * two Java lists into Oracle collections through the buildOracleArrayFromList overloads, which are
 * chosen by a typed null third argument. prepareDownloadReport returns a BLOB, prepareDownloadUrl
 * a string, and the two sendEmail overloads call the eight- and nine-argument forms of send_email.
 * Connections are returned in finally blocks even when closing the statement fails.
 */
package com.cisco.crosstrack.offline.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.BLOB;
import oracle.sql.STRUCT;

public class XxccsFrwkOfflineReport
  implements Serializable
{
  /**
   * Created lazily by getInstance; the class holds no other state.
   */
  private static XxccsFrwkOfflineReport theInstance = null;

  //***************************************************************************
  //
  // Define:
  //    XxccsFrwkOfflineReport.getInstance() - This is the static method called to
  //                                           obtain an instance of the object.
  //
  //***************************************************************************
  public static synchronized XxccsFrwkOfflineReport getInstance()
  {
    // synchronized keeps two first callers from each creating a separate instance.
    if (theInstance == null)
    {
      theInstance = new XxccsFrwkOfflineReport();
    }
    return theInstance;
  }

  //***************************************************************************
  //
  // Define the Constructor as private to force getInstance() method to be
  // used to obtain an instance of the object.
  //
  //***************************************************************************
  private XxccsFrwkOfflineReport ()
  {
  }

  /**
   * Builds an APPS.XXCCS_FRWK_SUMMARY_TAB_TYPE collection from summary objects; callers pass a
   * cast null third argument so the compiler picks this overload. An element of another class
   * throws ClassCastException, and a null element throws NullPointerException at asStruct.
   */
  private static ARRAY buildOracleArrayFromList(Connection conn, List theList, XxccsFrwkSummaryObjType newInstance)
    throws SQLException
  {
    ArrayDescriptor ad = null;
    Object tmpArray[] = null;
    STRUCT tmpStruct = null;


    // The descriptor is looked up by type name on each call, on the connection passed in.
    ad = ArrayDescriptor.createDescriptor("APPS.XXCCS_FRWK_SUMMARY_TAB_TYPE", conn);

    int cnt = 0;

    // A null list leaves tmpArray null and passes it to the ARRAY constructor as is; an empty list
    // gives a zero-length array.
    if (theList != null)
    {
      tmpArray = new Object[theList.size()];

      for (Iterator iter = theList.iterator(); iter.hasNext();)
      {
        XxccsFrwkSummaryObjType obj = (XxccsFrwkSummaryObjType)iter.next();
        tmpStruct = obj.asStruct(conn);
        // cnt advances with the iterator, so the collection keeps the list's order.
        tmpArray[cnt++] = tmpStruct;
      }

    }

    return new ARRAY(ad, conn, tmpArray);

  }
  /**
   * Same conversion for header objects into APPS.XXCCS_FRWK_HEADER_TAB_TYPE, selected by a cast
   * XxccsFrwkHeaderObjType null.
   */
  private static ARRAY buildOracleArrayFromList(Connection conn, List theList, XxccsFrwkHeaderObjType newInstance)
    throws SQLException
  {
    ArrayDescriptor ad = null;
    Object tmpArray[] = null;
    STRUCT tmpStruct = null;


    ad = ArrayDescriptor.createDescriptor("APPS.XXCCS_FRWK_HEADER_TAB_TYPE", conn);

    int cnt = 0;

    if (theList != null)
    {
      tmpArray = new Object[theList.size()];

      for (Iterator iter = theList.iterator(); iter.hasNext();)
      {
        XxccsFrwkHeaderObjType obj = (XxccsFrwkHeaderObjType)iter.next();
        tmpStruct = obj.asStruct(conn);
        tmpArray[cnt++] = tmpStruct;
      }

    }

    return new ARRAY(ad, conn, tmpArray);

  }

  /**
   * Binds seqId, urlTxt, reportTemplate, processType and requestName to :1 to :5, the summary
   * collection to :6 and the header collection to :7, then runs insert_report_details.
   */
  public void insertReportDetails(DAOServices daoServices, BigDecimal seqId, String urlTxt, String reportTemplate, String processType, String requestName, List reportSumary, List reportHeader)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin xxccs_frwk_offline_report.insert_report_details(:1,:2,:3,:4,:5,:6,:7); end;");
      stmt.setBigDecimal(1, seqId);
      stmt.setString(2, urlTxt);
      stmt.setString(3, reportTemplate);
      stmt.setString(4, processType);
      stmt.setString(5, requestName);
      // Both collections are built on the native Oracle connection beneath the pooled one before
      // execute, so a conversion error throws SQLException before the procedure runs.
      stmt.setArray(6, buildOracleArrayFromList(daoServices.getNativeConnection(connection), reportSumary, (XxccsFrwkSummaryObjType)null));
      stmt.setArray(7, buildOracleArrayFromList(daoServices.getNativeConnection(connection), reportHeader, (XxccsFrwkHeaderObjType)null));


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
   * Calls prepare_download_report with processType, requestName and reportFileName and returns the
   * BLOB from :1, cast to oracle.sql.BLOB.
   */
  public BLOB prepareDownloadReport(DAOServices daoServices, String processType, String requestName, String reportFileName)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin :1 := xxccs_frwk_offline_report.prepare_download_report(:2,:3,:4); end;");
      stmt.setString(2, processType);
      stmt.setString(3, requestName);
      stmt.setString(4, reportFileName);

      stmt.registerOutParameter(1, oracle.jdbc.driver.OracleTypes.BLOB);

      stmt.execute();

      Object theResult = null;

      theResult = stmt.getBlob(1);


      return (BLOB) theResult;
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
   * Same inputs as prepareDownloadReport, but the function result in :1 is a VARCHAR returned as a
   * String.
   */
  public String prepareDownloadUrl(DAOServices daoServices, String processType, String requestName, String reportFileName)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin :1 := xxccs_frwk_offline_report.prepare_download_url(:2,:3,:4); end;");
      stmt.setString(2, processType);
      stmt.setString(3, requestName);
      stmt.setString(4, reportFileName);

      stmt.registerOutParameter(1, java.sql.Types.VARCHAR);

      stmt.execute();

      Object theResult = null;

      theResult = stmt.getString(1);


      return (String) theResult;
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
   * Calls the eight-argument send_email with the subject, recipient lists, sender, content,
   * template, request name and process type in that order.
   */
  public void sendEmail(DAOServices daoServices, String emailSubject, String toList, String ccList, String fromEmail, String content, String templateName, String requestName, String processType)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin xxccs_frwk_offline_report.send_email(:1,:2,:3,:4,:5,:6,:7,:8); end;");
      stmt.setString(1, emailSubject);
      stmt.setString(2, toList);
      stmt.setString(3, ccList);
      stmt.setString(4, fromEmail);
      stmt.setString(5, content);
      stmt.setString(6, templateName);
      stmt.setString(7, requestName);
      stmt.setString(8, processType);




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
   * Adds errorMsg as :9; the database picks the send_email version by argument count, so the Java
   * overload decides which one runs.
   */
  public void sendEmail(DAOServices daoServices, String emailSubject, String toList, String ccList, String fromEmail, String content, String templateName, String requestName, String processType, String errorMsg)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection connection = null;
    CallableStatement stmt = null;

    try
    {
      connection = daoServices.borrowConnection();
      stmt = connection.prepareCall("begin xxccs_frwk_offline_report.send_email(:1,:2,:3,:4,:5,:6,:7,:8,:9); end;");
      stmt.setString(1, emailSubject);
      stmt.setString(2, toList);
      stmt.setString(3, ccList);
      stmt.setString(4, fromEmail);
      stmt.setString(5, content);
      stmt.setString(6, templateName);
      stmt.setString(7, requestName);
      stmt.setString(8, processType);
      stmt.setString(9, errorMsg);




      stmt.execute();
    }
    finally
    {
      // returnConnection runs even if closing the statement throws.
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
