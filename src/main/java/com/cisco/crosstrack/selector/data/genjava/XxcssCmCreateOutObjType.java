/*
 * Maps the database object type APPS.XXCSS_CM_CREATE_OUT_OBJ_TYPE to a JavaBean of 21 attributes
 * and converts it to and from an Oracle JDBC STRUCT. Reading goes through newFromStruct, which
 * creates an instance through the replaceable factoryClass and then fills it by position with
 * loadFromStruct. Writing goes through asStruct, which rebuilds the attribute array in that same
 * position order. Fields start at shared sentinel constants rather than null, so a field that is
 * never set or loaded keeps its sentinel. equals, hashCode and toString each cover all 21 fields.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCmCreateOutObjType extends Object implements Serializable, Cloneable 
{
  public XxcssCmCreateOutObjType() { }

  /**
   * Numeric sentinel that every BigDecimal field starts with; callers can compare against it to
   * tell an untouched field from a loaded one.
   */
  public static final BigDecimal MISSING_NUM= new BigDecimal("9.99E125");
  /**
   * Character sentinel built from a single zero byte, used as the starting value of every String
   * field.
   */
  public static final String MISSING_CHAR= new String(new byte[]{(byte)0});
  public static Timestamp MISSING_DATE;
  static {
    /* Create the missing date by creating a date in Year=4713 BC, month=1, day=1 and era=BC 
       equivalent to -4713-01-01 */
    GregorianCalendar lGreg = new GregorianCalendar(4713,0,1);
    lGreg.set(Calendar.ERA,GregorianCalendar.BC);
    
    Date t_DEFAULT = lGreg.getTime();
    // GregorianCalendar uses the default time zone, so the millisecond value of this timestamp
    // depends on the JVM's zone setting.
    MISSING_DATE = new Timestamp(t_DEFAULT.getTime());
  }
  /**
   * newInstance instantiates this class reflectively, so replacing it lets newFromStruct return a
   * subclass.
   */
  public static Class factoryClass= XxcssCmCreateOutObjType.class;
  /**
   * The class passed in must be this type or a subclass with an accessible no-argument
   * constructor; otherwise newInstance fails, with a ClassCastException on the cast or a
   * reflection exception.
   */
  public static void setFactoryClass(Class pcls)
  {
    factoryClass = pcls;
  }
  public static XxcssCmCreateOutObjType newInstance() throws InstantiationException,IllegalAccessException
  {
    return (XxcssCmCreateOutObjType) factoryClass.newInstance();
  }

  /**
   * All fields are immutable types (BigDecimal, String), so the shallow copy made by clone can
   * share them with the original.
   */
  private BigDecimal requestId= MISSING_NUM;
  private String systemName= MISSING_CHAR;
  private BigDecimal crPartyId= MISSING_NUM;
  private BigDecimal crPartySiteId= MISSING_NUM;
  private BigDecimal crSiteId= MISSING_NUM;
  private BigDecimal crCompanyId= MISSING_NUM;
  private BigDecimal crGuCompanyId= MISSING_NUM;
  private BigDecimal crCompanyTargetId= MISSING_NUM;
  private BigDecimal crGuCompanyTargetId= MISSING_NUM;
  private BigDecimal dunsNumber= MISSING_NUM;
  private BigDecimal erpCustAcctId= MISSING_NUM;
  private String erpAccountNumber= MISSING_CHAR;
  private String erpCustomerRefNumber= MISSING_CHAR;
  private BigDecimal erpPartySiteId= MISSING_NUM;
  private BigDecimal erpSiteUseId= MISSING_NUM;
  private BigDecimal erpLocationId= MISSING_NUM;
  private String erpAddressRefNumber= MISSING_CHAR;
  private String returnStatus= MISSING_CHAR;
  private String errorCode= MISSING_CHAR;
  private String errorMessage= MISSING_CHAR;
  private BigDecimal outputId= MISSING_NUM;

  public BigDecimal getRequestId()
  {
    return this.requestId;
  }

  public String getSystemName()
  {
    return this.systemName;
  }

  public BigDecimal getCrPartyId()
  {
    return this.crPartyId;
  }

  public BigDecimal getCrPartySiteId()
  {
    return this.crPartySiteId;
  }

  public BigDecimal getCrSiteId()
  {
    return this.crSiteId;
  }

  public BigDecimal getCrCompanyId()
  {
    return this.crCompanyId;
  }

  public BigDecimal getCrGuCompanyId()
  {
    return this.crGuCompanyId;
  }

  public BigDecimal getCrCompanyTargetId()
  {
    return this.crCompanyTargetId;
  }

  public BigDecimal getCrGuCompanyTargetId()
  {
    return this.crGuCompanyTargetId;
  }

  public BigDecimal getDunsNumber()
  {
    return this.dunsNumber;
  }

  public BigDecimal getErpCustAcctId()
  {
    return this.erpCustAcctId;
  }

  public String getErpAccountNumber()
  {
    return this.erpAccountNumber;
  }

  public String getErpCustomerRefNumber()
  {
    return this.erpCustomerRefNumber;
  }

  public BigDecimal getErpPartySiteId()
  {
    return this.erpPartySiteId;
  }

  public BigDecimal getErpSiteUseId()
  {
    return this.erpSiteUseId;
  }

  public BigDecimal getErpLocationId()
  {
    return this.erpLocationId;
  }

  public String getErpAddressRefNumber()
  {
    return this.erpAddressRefNumber;
  }

  public String getReturnStatus()
  {
    return this.returnStatus;
  }

  public String getErrorCode()
  {
    return this.errorCode;
  }

  public String getErrorMessage()
  {
    return this.errorMessage;
  }

  public BigDecimal getOutputId()
  {
    return this.outputId;
  }

  public void setRequestId(BigDecimal p_VALUE)
  {
    this.requestId = p_VALUE;
  }

  public void setSystemName(String p_VALUE)
  {
    this.systemName = p_VALUE;
  }

  public void setCrPartyId(BigDecimal p_VALUE)
  {
    this.crPartyId = p_VALUE;
  }

  public void setCrPartySiteId(BigDecimal p_VALUE)
  {
    this.crPartySiteId = p_VALUE;
  }

  public void setCrSiteId(BigDecimal p_VALUE)
  {
    this.crSiteId = p_VALUE;
  }

  public void setCrCompanyId(BigDecimal p_VALUE)
  {
    this.crCompanyId = p_VALUE;
  }

  public void setCrGuCompanyId(BigDecimal p_VALUE)
  {
    this.crGuCompanyId = p_VALUE;
  }

  public void setCrCompanyTargetId(BigDecimal p_VALUE)
  {
    this.crCompanyTargetId = p_VALUE;
  }

  public void setCrGuCompanyTargetId(BigDecimal p_VALUE)
  {
    this.crGuCompanyTargetId = p_VALUE;
  }

  public void setDunsNumber(BigDecimal p_VALUE)
  {
    this.dunsNumber = p_VALUE;
  }

  public void setErpCustAcctId(BigDecimal p_VALUE)
  {
    this.erpCustAcctId = p_VALUE;
  }

  public void setErpAccountNumber(String p_VALUE)
  {
    this.erpAccountNumber = p_VALUE;
  }

  public void setErpCustomerRefNumber(String p_VALUE)
  {
    this.erpCustomerRefNumber = p_VALUE;
  }

  public void setErpPartySiteId(BigDecimal p_VALUE)
  {
    this.erpPartySiteId = p_VALUE;
  }

  public void setErpSiteUseId(BigDecimal p_VALUE)
  {
    this.erpSiteUseId = p_VALUE;
  }

  public void setErpLocationId(BigDecimal p_VALUE)
  {
    this.erpLocationId = p_VALUE;
  }

  public void setErpAddressRefNumber(String p_VALUE)
  {
    this.erpAddressRefNumber = p_VALUE;
  }

  public void setReturnStatus(String p_VALUE)
  {
    this.returnStatus = p_VALUE;
  }

  public void setErrorCode(String p_VALUE)
  {
    this.errorCode = p_VALUE;
  }

  public void setErrorMessage(String p_VALUE)
  {
    this.errorMessage = p_VALUE;
  }

  public void setOutputId(BigDecimal p_VALUE)
  {
    this.outputId = p_VALUE;
  }


  /**
   * Casts each attribute by position, so index n must match the n-th attribute of the database
   * type and the n-th slot in asStruct. A null attribute overwrites the sentinel with null. A type
   * mismatch throws ClassCastException, and fewer than 21 attributes throws
   * ArrayIndexOutOfBoundsException. Returns this so calls can be chained.
   */
  public XxcssCmCreateOutObjType loadFromStruct(Connection conn,STRUCT struct) 
     throws SQLException,InstantiationException,IllegalAccessException
  {
    Object[] _o= struct.getAttributes();
    this.requestId= (BigDecimal)_o[0];
    this.systemName= (String)_o[1];
    this.crPartyId= (BigDecimal)_o[2];
    this.crPartySiteId= (BigDecimal)_o[3];
    this.crSiteId= (BigDecimal)_o[4];
    this.crCompanyId= (BigDecimal)_o[5];
    this.crGuCompanyId= (BigDecimal)_o[6];
    this.crCompanyTargetId= (BigDecimal)_o[7];
    this.crGuCompanyTargetId= (BigDecimal)_o[8];
    this.dunsNumber= (BigDecimal)_o[9];
    this.erpCustAcctId= (BigDecimal)_o[10];
    this.erpAccountNumber= (String)_o[11];
    this.erpCustomerRefNumber= (String)_o[12];
    this.erpPartySiteId= (BigDecimal)_o[13];
    this.erpSiteUseId= (BigDecimal)_o[14];
    this.erpLocationId= (BigDecimal)_o[15];
    this.erpAddressRefNumber= (String)_o[16];
    this.returnStatus= (String)_o[17];
    this.errorCode= (String)_o[18];
    this.errorMessage= (String)_o[19];
    this.outputId= (BigDecimal)_o[20];
    return this;
  }

  /**
   * Sentinels are sent as ordinary values: a field never set goes to the database as 9.99E125 or
   * as the zero-byte string, not as NULL.
   */
  public STRUCT asStruct(Connection conn) throws SQLException
  {
    // Looks the descriptor up by type name on every call, so the type must exist in the APPS
    // schema visible to conn.
    StructDescriptor t_desc= StructDescriptor.createDescriptor("APPS.XXCSS_CM_CREATE_OUT_OBJ_TYPE",conn);
    // Wraps each String in an oracle.sql.CHAR tagged with the UTF-8 character set and keeps nulls
    // as null, because new CHAR would not accept a null string. BigDecimal values go in unchanged.
    Object[] _o= new Object[] {this.requestId, this.systemName == null ? null : new CHAR(this.systemName, 
    CharacterSet.make(CharacterSet.UTF8_CHARSET)), this.crPartyId, this.crPartySiteId, this.crSiteId,
    this.crCompanyId, this.crGuCompanyId, this.crCompanyTargetId, this.crGuCompanyTargetId, this.dunsNumber,
    this.erpCustAcctId, this.erpAccountNumber == null ? null : new CHAR(this.erpAccountNumber, 
    CharacterSet.make(CharacterSet.UTF8_CHARSET)), this.erpCustomerRefNumber == null ? null : 
    new CHAR(this.erpCustomerRefNumber, CharacterSet.make(CharacterSet.UTF8_CHARSET)), this.erpPartySiteId,
    this.erpSiteUseId, this.erpLocationId, this.erpAddressRefNumber == null ? null : new 
    CHAR(this.erpAddressRefNumber, CharacterSet.make(CharacterSet.UTF8_CHARSET)), this.returnStatus == 
    null ? null : new CHAR(this.returnStatus, CharacterSet.make(CharacterSet.UTF8_CHARSET)), 
    this.errorCode == null ? null : new CHAR(this.errorCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
    this.errorMessage == null ? null : new CHAR(this.errorMessage, 
    CharacterSet.make(CharacterSet.UTF8_CHARSET)), this.outputId};
    return new STRUCT(t_desc, conn, _o);
  }

  /**
   * Creates the object through newInstance rather than new, so an override of loadFromStruct in a
   * factory subclass is the one that runs.
   */
  public static XxcssCmCreateOutObjType newFromStruct(Connection conn,STRUCT struct) 
     throws SQLException,InstantiationException,IllegalAccessException
  {
    XxcssCmCreateOutObjType it= newInstance();
    it.loadFromStruct(conn,struct);
    return it;
  }

  public String toString() 
  {
    StringBuffer t= new StringBuffer();
    t.append(getClass());
    t.append("@");
    // super.hashCode() is Object's identity hash, so two equal instances print different numbers
    // here.
    t.append(super.hashCode());
    t.append("[");
    appendToStringAttributes(t);
    t.append(']');
    return t.toString();
  }
  /**
   * Kept separate from toString so that a subclass can override it to append its own fields inside
   * the brackets.
   */
  protected void appendToStringAttributes(StringBuffer t)
  {
    t.append("requestId=").append(this.requestId);
    t.append(",systemName=").append(this.systemName);
    t.append(",crPartyId=").append(this.crPartyId);
    t.append(",crPartySiteId=").append(this.crPartySiteId);
    t.append(",crSiteId=").append(this.crSiteId);
    t.append(",crCompanyId=").append(this.crCompanyId);
    t.append(",crGuCompanyId=").append(this.crGuCompanyId);
    t.append(",crCompanyTargetId=").append(this.crCompanyTargetId);
    t.append(",crGuCompanyTargetId=").append(this.crGuCompanyTargetId);
    t.append(",dunsNumber=").append(this.dunsNumber);
    t.append(",erpCustAcctId=").append(this.erpCustAcctId);
    t.append(",erpAccountNumber=").append(this.erpAccountNumber);
    t.append(",erpCustomerRefNumber=").append(this.erpCustomerRefNumber);
    t.append(",erpPartySiteId=").append(this.erpPartySiteId);
    t.append(",erpSiteUseId=").append(this.erpSiteUseId);
    t.append(",erpLocationId=").append(this.erpLocationId);
    t.append(",erpAddressRefNumber=").append(this.erpAddressRefNumber);
    t.append(",returnStatus=").append(this.returnStatus);
    t.append(",errorCode=").append(this.errorCode);
    t.append(",errorMessage=").append(this.errorMessage);
    t.append(",outputId=").append(this.outputId);
  }
  public Object clone() throws CloneNotSupportedException
  {
    return (XxcssCmCreateOutObjType)super.clone();
  }
  /**
   * Compares all fields null-safely with Objects.equals. BigDecimal equality includes scale, so
   * 1.0 and 1.00 in the same field make two objects unequal.
   */
  public boolean equals(Object pval)
  {
    boolean t= false;
    // Requires exactly the same runtime class, so a subclass instance is never equal to a base
    // instance, even with identical fields.
    if (pval != null && pval.getClass() == this.getClass())
    {
      XxcssCmCreateOutObjType o= (XxcssCmCreateOutObjType)pval;
      t= Objects.equals(this.requestId, o.requestId) && Objects.equals(this.systemName, o.systemName)
        && Objects.equals(this.crPartyId, o.crPartyId) && Objects.equals(this.crPartySiteId, o.crPartySiteId)
        && Objects.equals(this.crSiteId, o.crSiteId) && Objects.equals(this.crCompanyId, o.crCompanyId)
        && Objects.equals(this.crGuCompanyId, o.crGuCompanyId) && Objects.equals(this.crCompanyTargetId, o.crCompanyTargetId)
        && Objects.equals(this.crGuCompanyTargetId, o.crGuCompanyTargetId) && Objects.equals(this.dunsNumber, o.dunsNumber)
        && Objects.equals(this.erpCustAcctId, o.erpCustAcctId) && Objects.equals(this.erpAccountNumber, o.erpAccountNumber)
        && Objects.equals(this.erpCustomerRefNumber, o.erpCustomerRefNumber) && Objects.equals(this.erpPartySiteId, o.erpPartySiteId)
        && Objects.equals(this.erpSiteUseId, o.erpSiteUseId) && Objects.equals(this.erpLocationId, o.erpLocationId)
        && Objects.equals(this.erpAddressRefNumber, o.erpAddressRefNumber) && Objects.equals(this.returnStatus, o.returnStatus)
        && Objects.equals(this.errorCode, o.errorCode) && Objects.equals(this.errorMessage, o.errorMessage)
        && Objects.equals(this.outputId, o.outputId);
    }
    return t;
  }
  /**
   * Hashes the concatenation of labelled field strings. This agrees with equals: for 1.0 versus
   * 1.00, toString gives "1.0" and "1.00", so the strings differ exactly when equals does. Null
   * fields appear as "null".
   */
  public int hashCode()
  {
    StringBuffer _s= new StringBuffer();
    _s.append("requestId=").append(this.requestId);
    _s.append("systemName=").append(this.systemName);
    _s.append("crPartyId=").append(this.crPartyId);
    _s.append("crPartySiteId=").append(this.crPartySiteId);
    _s.append("crSiteId=").append(this.crSiteId);
    _s.append("crCompanyId=").append(this.crCompanyId);
    _s.append("crGuCompanyId=").append(this.crGuCompanyId);
    _s.append("crCompanyTargetId=").append(this.crCompanyTargetId);
    _s.append("crGuCompanyTargetId=").append(this.crGuCompanyTargetId);
    _s.append("dunsNumber=").append(this.dunsNumber);
    _s.append("erpCustAcctId=").append(this.erpCustAcctId);
    _s.append("erpAccountNumber=").append(this.erpAccountNumber);
    _s.append("erpCustomerRefNumber=").append(this.erpCustomerRefNumber);
    _s.append("erpPartySiteId=").append(this.erpPartySiteId);
    _s.append("erpSiteUseId=").append(this.erpSiteUseId);
    _s.append("erpLocationId=").append(this.erpLocationId);
    _s.append("erpAddressRefNumber=").append(this.erpAddressRefNumber);
    _s.append("returnStatus=").append(this.returnStatus);
    _s.append("errorCode=").append(this.errorCode);
    _s.append("errorMessage=").append(this.errorMessage);
    _s.append("outputId=").append(this.outputId);
    return _s.toString().hashCode();
  }
}
