/*
 * Wraps the functions and procedures of the database package xxcss_ssf_offline_report as Java
 * methods, all reached through one lazily created shared instance. Each method borrows a
 * connection from the caller's DAOServices and prepares an anonymous PL/SQL block. It binds its
 * arguments by position and executes the block. If the call is a function, it reads the result
 * from bind 1. It then closes the statement and hands the connection back in nested finally
 * blocks. No database state is kept between calls. Some email overloads copy a Java string body
 * into a temporary CLOB created on that call's native connection.
 */
package com.cisco.crosstrack.offline.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.CLOB;

import org.apache.log4j.Logger;

/**
 * Stateless apart from the static logger and instance, so one object can serve every caller; each
 * method gets its connection from the DAOServices argument, not from a field.
 */
public class XxcssSsfOfflineReport implements java.io.Serializable {
  /**
   * Used only by prepareEmailXml in the code shown.
   */
  public static Logger log = Logger.getLogger(XxcssSsfOfflineReport.class);
  /**
   * Stays null until the first getInstance call and is never reset afterwards.
   */
  private static XxcssSsfOfflineReport theInstance = null;

  /**
   * Synchronized so that two threads arriving together before the instance exists cannot each
   * construct one; every later call returns the same object.
   */
  public synchronized static XxcssSsfOfflineReport getInstance() {
    if (theInstance == null) {
      theInstance = new XxcssSsfOfflineReport();
    }
    return theInstance;
  }

  /**
   * Private so that getInstance is the only way to obtain an instance.
   */
  private XxcssSsfOfflineReport() {
  }


  /**
   * Calls the function prepare_download_url with four string inputs and returns its VARCHAR
   * result, which is null when the function returns SQL NULL. Any SQLException from borrowing,
   * preparing or executing propagates to the caller after the finally blocks have run.
   */
  public String prepareDownloadUrl(
    DAOServices da,
    String requestID,
    String referenceID,
    String destType,
    String destName) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareDownloadUrl = null;

    try {
      dbConnection = da.borrowConnection ();
      // Placeholder :1 receives the function's return value, so the inputs occupy :2 to :5;
      // requestID goes to :2 and destName to :5, and shifting one index would misalign every later
      // argument.
      pstmtPrepareDownloadUrl = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_download_url(:2,:3,:4,:5); end;");
      pstmtPrepareDownloadUrl.setString(2, requestID);
      pstmtPrepareDownloadUrl.setString(3, referenceID);
      pstmtPrepareDownloadUrl.setString(4, destType);
      pstmtPrepareDownloadUrl.setString(5, destName);
      // The return slot has to be registered as an out parameter before execute, or reading index
      // 1 afterwards fails.
      pstmtPrepareDownloadUrl.registerOutParameter(1, java.sql.Types.VARCHAR);
      pstmtPrepareDownloadUrl.execute();

      Object o = null;
      o = pstmtPrepareDownloadUrl.getString(1);
      return (String) o;
    } finally {
      // The inner try/finally makes sure the connection is handed back even if closing the
      // statement throws.
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareDownloadUrl);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Same four inputs as prepareDownloadUrl, but the function result is registered as a BLOB. The
   * cast to oracle.sql.BLOB throws ClassCastException if the driver returns some other Blob class.
   */
  public oracle.sql.BLOB prepareDownload(
    DAOServices da,
    String requestID,
    String referenceID,
    String destType,
    String destName) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareDownload = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtPrepareDownload = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_download(:2,:3,:4,:5); end;");
      pstmtPrepareDownload.setString(2, requestID);
      pstmtPrepareDownload.setString(3, referenceID);
      pstmtPrepareDownload.setString(4, destType);
      pstmtPrepareDownload.setString(5, destName);
      pstmtPrepareDownload.registerOutParameter(1, java.sql.Types.BLOB);
      pstmtPrepareDownload.execute();

      Object o = null;
      o = pstmtPrepareDownload.getBlob(1);
      return (oracle.sql.BLOB) o;
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareDownload);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Sends the request and template XML as CLOB binds at :2 and :3 and the two ids as strings at :4
   * and :5, and returns the VARCHAR result.
   */
  public String prepareDownloadOnline(
    DAOServices da,
    CLOB p_request_xml,
    CLOB p_template_xml,
    String p_request_id,
    String p_reference_id) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareDownloadOnline = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtPrepareDownloadOnline = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_download_online(:2,:3,:4,:5); end;");
      pstmtPrepareDownloadOnline.setClob(2, p_request_xml);
      pstmtPrepareDownloadOnline.setClob(3, p_template_xml);
      pstmtPrepareDownloadOnline.setString(4, p_request_id);
      pstmtPrepareDownloadOnline.setString(5, p_reference_id);
      pstmtPrepareDownloadOnline.registerOutParameter(1, java.sql.Types.VARCHAR);
      pstmtPrepareDownloadOnline.execute();

      Object o = null;
      o = pstmtPrepareDownloadOnline.getString(1);
      return (String) o;
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareDownloadOnline);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }

  /**
   * Takes the same inputs as prepareDownloadOnline but reads a BLOB result, cast the same way as
   * in prepareDownload.
   */
  public oracle.sql.BLOB prepareDownloadReport(
    DAOServices da,
    CLOB p_request_xml,
    CLOB p_template_xml,
    String p_request_id,
    String p_reference_id) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareDownloadReport = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtPrepareDownloadReport = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_download_report(:2,:3,:4,:5); end;");
      pstmtPrepareDownloadReport.setClob(2, p_request_xml);
      pstmtPrepareDownloadReport.setClob(3, p_template_xml);
      pstmtPrepareDownloadReport.setString(4, p_request_id);
      pstmtPrepareDownloadReport.setString(5, p_reference_id);
      pstmtPrepareDownloadReport.registerOutParameter(1, java.sql.Types.BLOB);
      pstmtPrepareDownloadReport.execute();

      Object o = null;
      o = pstmtPrepareDownloadReport.getBlob(1);
      return (oracle.sql.BLOB) o;
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareDownloadReport);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Six string inputs map to :2 through :7, from to_addr up to body. The NUMERIC result comes back
   * as a BigDecimal, or null if the function returns NULL.
   */
  public java.math.BigDecimal prepareSendEmail(
    DAOServices da,
    String to_addr,
    String cc_addr,
    String bcc_addr,
    String subj,
    String from_addr,
    String body) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareSendEmail = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtPrepareSendEmail = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_send_email(:2,:3,:4,:5,:6,:7); end;");
      pstmtPrepareSendEmail.setString(2, to_addr);
      pstmtPrepareSendEmail.setString(3, cc_addr);
      pstmtPrepareSendEmail.setString(4, bcc_addr);
      pstmtPrepareSendEmail.setString(5, subj);
      pstmtPrepareSendEmail.setString(6, from_addr);
      pstmtPrepareSendEmail.setString(7, body);
      pstmtPrepareSendEmail.registerOutParameter(1, java.sql.Types.NUMERIC);
      pstmtPrepareSendEmail.execute();

      Object o = null;
      o = pstmtPrepareSendEmail.getBigDecimal(1);
      return (java.math.BigDecimal) o;
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareSendEmail);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }

  /**
   * Nine-placeholder form of prepare_send_email. reply_to_addr and attachment_name take :7 and :8,
   * and the body is passed as a caller-supplied CLOB at :9.
   */
  public java.math.BigDecimal prepareSendEmail(
    DAOServices da,
    String to_addr,
    String cc_addr,
    String bcc_addr,
    String subj,
    String from_addr,
    String reply_to_addr,
    String attachment_name,
    CLOB body) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareSendEmail = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtPrepareSendEmail = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_send_email(:2,:3,:4,:5,:6,:7,:8,:9); end;");
      pstmtPrepareSendEmail.setString(2, to_addr);
      pstmtPrepareSendEmail.setString(3, cc_addr);
      pstmtPrepareSendEmail.setString(4, bcc_addr);
      pstmtPrepareSendEmail.setString(5, subj);
      pstmtPrepareSendEmail.setString(6, from_addr);
      pstmtPrepareSendEmail.setString(7, reply_to_addr);
      pstmtPrepareSendEmail.setString(8, attachment_name);
      pstmtPrepareSendEmail.setClob(9, body);
      pstmtPrepareSendEmail.registerOutParameter(1, java.sql.Types.NUMERIC);
      pstmtPrepareSendEmail.execute();

      Object o = null;
      o = pstmtPrepareSendEmail.getBigDecimal(1);
      return (java.math.BigDecimal) o;
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareSendEmail);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Three CLOBs and four strings fill :2 to :8, with p_xdoc_template at :6 between the ids and the
   * address. The numeric result is returned as a BigDecimal.
   */
  public java.math.BigDecimal prepareEmailOnline(
    DAOServices da,
    CLOB p_request_xml,
    CLOB p_template_xml,
    String p_request_id,
    String p_reference_id,
    CLOB p_xdoc_template,
    String p_to_addr,
    String p_subject) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareEmailOnline = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtPrepareEmailOnline = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_email_online(:2,:3,:4,:5,:6,:7,:8); end;");
      pstmtPrepareEmailOnline.setClob(2, p_request_xml);
      pstmtPrepareEmailOnline.setClob(3, p_template_xml);
      pstmtPrepareEmailOnline.setString(4, p_request_id);
      pstmtPrepareEmailOnline.setString(5, p_reference_id);
      pstmtPrepareEmailOnline.setClob(6, p_xdoc_template);
      pstmtPrepareEmailOnline.setString(7, p_to_addr);
      pstmtPrepareEmailOnline.setString(8, p_subject);
      pstmtPrepareEmailOnline.registerOutParameter(1, java.sql.Types.NUMERIC);
      pstmtPrepareEmailOnline.execute();

      Object o = null;
      o = pstmtPrepareEmailOnline.getBigDecimal(1);
      return (java.math.BigDecimal) o;
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareEmailOnline);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Returns the CLOB produced by prepare_email_xml for one request/reference id pair.
   */
  public CLOB prepareEmailXml(
    DAOServices da,
    String p_request_id,
    String p_reference_id) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtPrepareEmailXml = null;

    try {
    	// Logged before a connection is borrowed, so the ids appear in the log even when borrowing
    	// or the call fails.
    	log.info(" prepareEmailXml requestid "+p_request_id  +" referenceid "+p_reference_id);
      dbConnection = da.borrowConnection ();
      pstmtPrepareEmailXml = dbConnection.prepareCall ("begin :1 := xxcss_ssf_offline_report.prepare_email_xml(:2,:3); end;");
      pstmtPrepareEmailXml.setString(2, p_request_id);
      pstmtPrepareEmailXml.setString(3, p_reference_id);
      pstmtPrepareEmailXml.registerOutParameter(1, java.sql.Types.CLOB);
      pstmtPrepareEmailXml.execute();

      Object o = null;
      o = pstmtPrepareEmailXml.getClob(1);
      return (CLOB) o;
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtPrepareEmailXml);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Calls a procedure rather than a function, so there is no return slot. Binding starts at :1,
   * and the method returns nothing.
   */
  public void sendEmailOnline(
    DAOServices da,
    CLOB p_request_xml,
    CLOB p_template_xml,
    String p_request_id,
    String p_reference_id,
    CLOB p_xdoc_template,
    String p_to_addr,
    String p_subject) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtSendEmailOnline = null;

    try {
      dbConnection = da.borrowConnection ();
      // Seven placeholders; the three CLOB arguments go to :1, :2 and :5, and the strings fill the
      // rest.
      pstmtSendEmailOnline = dbConnection.prepareCall ("begin xxcss_ssf_offline_report.send_email_online(:1,:2,:3,:4,:5,:6,:7); end;");
      pstmtSendEmailOnline.setClob(1, p_request_xml);
      pstmtSendEmailOnline.setClob(2, p_template_xml);
      pstmtSendEmailOnline.setString(3, p_request_id);
      pstmtSendEmailOnline.setString(4, p_reference_id);
      pstmtSendEmailOnline.setClob(5, p_xdoc_template);
      pstmtSendEmailOnline.setString(6, p_to_addr);
      pstmtSendEmailOnline.setString(7, p_subject);
      pstmtSendEmailOnline.execute();
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtSendEmailOnline);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Same call as the seven-argument sendEmailOnline, plus p_cc_addr bound last at :8.
   */
  public void sendEmailOnline(
    DAOServices da,
    CLOB p_request_xml,
    CLOB p_template_xml,
    String p_request_id,
    String p_reference_id,
    CLOB p_xdoc_template,
    String p_to_addr,
    String p_subject,
    String p_cc_addr) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtSendEmailOnline = null;

    try {
      dbConnection = da.borrowConnection ();
      // The eight-placeholder block selects the form of send_email_online that takes the cc
      // address.
      pstmtSendEmailOnline = dbConnection.prepareCall ("begin xxcss_ssf_offline_report.send_email_online(:1,:2,:3,:4,:5,:6,:7,:8); end;");
      pstmtSendEmailOnline.setClob(1, p_request_xml);
      pstmtSendEmailOnline.setClob(2, p_template_xml);
      pstmtSendEmailOnline.setString(3, p_request_id);
      pstmtSendEmailOnline.setString(4, p_reference_id);
      pstmtSendEmailOnline.setClob(5, p_xdoc_template);
      pstmtSendEmailOnline.setString(6, p_to_addr);
      pstmtSendEmailOnline.setString(7, p_subject);
      pstmtSendEmailOnline.setString(8, p_cc_addr);
      pstmtSendEmailOnline.execute();
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtSendEmailOnline);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Six-string procedure call; the body is bound as a plain string at :6.
   */
  public void sendEmail(
    DAOServices da,
    String to_addr,
    String cc_addr,
    String bcc_addr,
    String subj,
    String from_addr,
    String body) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtSendEmail = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtSendEmail = dbConnection.prepareCall ("begin xxcss_ssf_offline_report.send_email(:1,:2,:3,:4,:5,:6); end;");
      pstmtSendEmail.setString(1, to_addr);
      pstmtSendEmail.setString(2, cc_addr);
      pstmtSendEmail.setString(3, bcc_addr);
      pstmtSendEmail.setString(4, subj);
      pstmtSendEmail.setString(5, from_addr);
      pstmtSendEmail.setString(6, body);
      pstmtSendEmail.execute();
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtSendEmail);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Adds reply_to_addr at :6, which moves the body to :7.
   */
  public void sendEmail(
    DAOServices da,
    String to_addr,
    String cc_addr,
    String bcc_addr,
    String subj,
    String from_addr,
    String reply_to_addr,
    String body) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtSendEmail = null;

    try {
      dbConnection = da.borrowConnection ();
      // Seven placeholders, so this form is distinct from both the six- and eight-placeholder
      // calls.
      pstmtSendEmail = dbConnection.prepareCall ("begin xxcss_ssf_offline_report.send_email(:1,:2,:3,:4,:5,:6,:7); end;");
      pstmtSendEmail.setString(1, to_addr);
      pstmtSendEmail.setString(2, cc_addr);
      pstmtSendEmail.setString(3, bcc_addr);
      pstmtSendEmail.setString(4, subj);
      pstmtSendEmail.setString(5, from_addr);
      pstmtSendEmail.setString(6, reply_to_addr);
      pstmtSendEmail.setString(7, body);
      pstmtSendEmail.execute();
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtSendEmail);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }
  /**
   * Adds attachment_name at :7. Unlike the shorter overloads, the body is bound at :8 through a
   * temporary CLOB built from the string.
   */
  public void sendEmail(
    DAOServices da,
    String to_addr,
    String cc_addr,
    String bcc_addr,
    String subj,
    String from_addr,
    String reply_to_addr,
    String attachment_name,
    String body) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtSendEmail = null;

    try {
      dbConnection = da.borrowConnection ();
      pstmtSendEmail = dbConnection.prepareCall ("begin xxcss_ssf_offline_report.send_email(:1,:2,:3,:4,:5,:6,:7,:8); end;");
      pstmtSendEmail.setString(1, to_addr);
      pstmtSendEmail.setString(2, cc_addr);
      pstmtSendEmail.setString(3, bcc_addr);
      pstmtSendEmail.setString(4, subj);
      pstmtSendEmail.setString(5, from_addr);
      pstmtSendEmail.setString(6, reply_to_addr);
      pstmtSendEmail.setString(7, attachment_name);
      // the body is passed to the procedure as a session-duration temporary CLOB
      oracle.sql.CLOB cloborigg = CLOB.createTemporary(da.getNativeConnection(dbConnection),
       false, oracle.sql.CLOB.DURATION_SESSION);
      // Keeps freeTemporary in a finally of its own, so the temporary CLOB is released whether
      // putString or execute fails. That happens before the statement is closed and the connection
      // returned.
      try {
      // LOB offsets start at 1, so this writes the whole body from the beginning of the empty
      // temporary CLOB.
      cloborigg.putString(1,body);
      // The temporary CLOB has to be filled before it is bound and executed, because the procedure
      // reads its contents during execute.
      pstmtSendEmail.setClob(8, cloborigg);
      pstmtSendEmail.execute();
      } finally {
      // A session-duration temporary LOB would otherwise stay allocated for the rest of the
      // database session behind the borrowed connection.
      cloborigg.freeTemporary();
      }
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtSendEmail);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }

  /**
   * The longest sendEmail overload: attachment_type goes to :8 after attachment_name, and the body
   * moves to :9 as a temporary CLOB.
   */
  public void sendEmail(
    DAOServices da,
    String to_addr,
    String cc_addr,
    String bcc_addr,
    String subj,
    String from_addr,
    String reply_to_addr,
    String attachment_name,
    String attachment_type,
    String body) throws SQLException, InstantiationException,
    IllegalAccessException {
    Connection dbConnection = null;
    CallableStatement pstmtSendEmail = null;

    try {
      dbConnection = da.borrowConnection ();
      // Nine placeholders: :1 to :8 are strings from to_addr through attachment_type, and :9 is
      // the body CLOB.
      pstmtSendEmail = dbConnection.prepareCall ("begin xxcss_ssf_offline_report.send_email(:1,:2,:3,:4,:5,:6,:7,:8,:9); end;");
      pstmtSendEmail.setString(1, to_addr);
      pstmtSendEmail.setString(2, cc_addr);
      pstmtSendEmail.setString(3, bcc_addr);
      pstmtSendEmail.setString(4, subj);
      pstmtSendEmail.setString(5, from_addr);
      pstmtSendEmail.setString(6, reply_to_addr);
      pstmtSendEmail.setString(7, attachment_name);
      pstmtSendEmail.setString(8, attachment_type);
      // Created on the native connection obtained through DAOServices, the same session that runs
      // the statement. The false argument asks for a non-cached LOB, and DURATION_SESSION ties its
      // lifetime to that session.
      oracle.sql.CLOB cloborigg = CLOB.createTemporary(da.getNativeConnection(dbConnection),
       false, oracle.sql.CLOB.DURATION_SESSION);
      // Same structure as the eight-argument overload: write, bind, execute, then always free the
      // temporary CLOB.
      try {
      // Writes the string starting at offset 1.
      cloborigg.putString(1,body);
      pstmtSendEmail.setClob(9, cloborigg);
      pstmtSendEmail.execute();
      } finally {
      // Frees the temporary CLOB before the outer finally closes the statement and returns the
      // connection.
      cloborigg.freeTemporary();
      }
    } finally {
      try {
      ConnectionUtil.closeQuietly(pstmtSendEmail);
      } finally {
      da.returnConnection(dbConnection);
      }
    }
  }


}
