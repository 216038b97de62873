/*
 * Java mirror of the Oracle object type APPS.XXCCS_FRWK_RPT_URLS_OBJ_TYPE: a numeric seqId plus a
 * report file name and URL. XxccsFrwkOfflineCt.getDownloadUrls builds these from a returned
 * collection through newFromStruct, which creates an instance via factoryClass and copies the
 * attributes in by position; asStruct packs them back for a given connection. New objects start at
 * the MISSING_NUM and MISSING_CHAR sentinels instead of null.
 */
package com.cisco.crosstrack.offline.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxccsFrwkRptUrlsObjType
  implements Serializable, Cloneable
{
  public static Timestamp MISSING_DATE = null;
  /**
   * Initial value of seqId, so a fresh object sends 9.99E125 rather than NULL from asStruct.
   */
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");

  /**
   * A one-character string from a single zero byte, the initial value of both string fields.
   */
  public static final String MISSING_CHAR = new String(new byte[] { 0 });


  /**
   * newInstance instantiates this class; setFactoryClass can swap in a subclass that has an
   * accessible no-argument constructor.
   */
  public static Class factoryClass = XxccsFrwkRptUrlsObjType.class;

  private BigDecimal seqId = MISSING_NUM;
  private String reportFileName = MISSING_CHAR;
  private String reportUrl = MISSING_CHAR;

  static
  {
    // No field here uses MISSING_DATE.
    GregorianCalendar calendar = new GregorianCalendar(4713, 0, 1);
    // Months are zero-based, so this is 1 January 4713, moved to BC by setting ERA.
    calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date aDate = calendar.getTime();

    MISSING_DATE = new Timestamp(aDate.getTime());
  }

  public static void setFactoryClass(Class newFactoryClass)
  {
    factoryClass = newFactoryClass;
  }

  public static XxccsFrwkRptUrlsObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    // Reflection calls the no-argument constructor; a non-public constructor gives
    // IllegalAccessException.
    return (XxccsFrwkRptUrlsObjType)factoryClass.newInstance();
  }

  public BigDecimal getSeqId()
  {
    return seqId;
  }

  public String getReportFileName()
  {
    return reportFileName;
  }

  public String getReportUrl()
  {
    return reportUrl;
  }

  public void setSeqId(BigDecimal v)
  {
    this.seqId = v;
  }

  public void setReportFileName(String v)
  {
    this.reportFileName = v;
  }

  public void setReportUrl(String v)
  {
    this.reportUrl = v;
  }

  public XxccsFrwkRptUrlsObjType loadFromStruct(Connection conn, STRUCT s)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    // Attributes come back in declaration order; the NUMBER attribute arrives as BigDecimal by
    // default, which the first cast relies on.
    Object[] attributes = s.getAttributes();

    seqId = (java.math.BigDecimal)attributes[0];
    reportFileName = (String)attributes[1];
    reportUrl = (String)attributes[2];

    return this;
  }

  public STRUCT asStruct(Connection conn)
    throws SQLException
  {
    // first attempt to create the a StructDesriptor for this type
    StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCCS_FRWK_RPT_URLS_OBJ_TYPE", conn);

    Object[] attributes = null;

       attributes = new Object[3];
    attributes[0] = seqId;
      // Column of BigDecimal mapped to java.math.BigDecimal
    attributes[1] = (reportFileName == null ? null : new CHAR(reportFileName, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
    attributes[2] = (reportUrl == null ? null : new CHAR(reportUrl, CharacterSet.make(CharacterSet.UTF8_CHARSET)));


    // The attribute order must match the Oracle type declaration and the order loadFromStruct
    // reads.
    return new STRUCT(sd, conn, attributes);
  }

  public static XxccsFrwkRptUrlsObjType newFromStruct(Connection conn, STRUCT s)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    // Creating through newInstance means a subclass set with setFactoryClass is what gets filled.
    XxccsFrwkRptUrlsObjType newObj = newInstance();
    newObj.loadFromStruct(conn, s);
    return newObj;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append(getClass());
    sb.append("@");
    // This is Object's identity hash, not the value-based hashCode below, so equal objects print
    // different numbers.
    sb.append(super.hashCode());
    sb.append("[");
    appendToStringAttributes(sb);
    sb.append("]");

    return sb.toString();
  }

  protected void appendToStringAttributes(StringBuffer sb)
  {
    sb.append("seqId=").append(this.seqId);
    sb.append(",reportFileName=").append(this.reportFileName);
    sb.append(",reportUrl=").append(this.reportUrl);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    // Object.clone gives a field-by-field copy sharing the same BigDecimal and String objects.
    return super.clone();
  }

  public boolean equals(Object o)
  {
    boolean result = false;

    // Comparing getClass means a subclass instance never equals a plain one, unlike the instanceof
    // test in XxccsFrwkHeaderObjType; null yields false.
    if (o != null && o.getClass() == getClass())
    {
      // Equality is decided by comparing each attribute.
      XxccsFrwkRptUrlsObjType other = (XxccsFrwkRptUrlsObjType)o;
      result = Objects.equals(seqId, other.seqId) && Objects.equals(reportFileName, other.reportFileName)
        && Objects.equals(reportUrl, other.reportUrl);
    }

    return result;
  }

  /**
   * Override of hashCode().  The hashCode of this instance will be the hashCode of the String
   * that is created by concatenating all attribute values.
   *
   * @return   Return the hashCode of the String containing all attribute values
   *
   **/
  public int hashCode()
  {
    StringBuffer sb = new StringBuffer();

    // For seqId 5, "a.pdf" and "u" the string is "seqId=5reportFileName=a.pdfreportUrl=u";
    // BigDecimal equals and toString both depend on scale, so 5 and 5.0 are unequal here and give
    // different strings.
    sb.append("seqId=").append(this.seqId);
    sb.append("reportFileName=").append(this.reportFileName);
    sb.append("reportUrl=").append(this.reportUrl);

    return sb.toString().hashCode();
  }
}
