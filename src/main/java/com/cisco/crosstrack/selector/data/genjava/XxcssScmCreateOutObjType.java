/*
 * Maps one database object type with twenty-two attributes, numbers as BigDecimal and text as
 * String, to a Java bean and back. A struct read from the database is copied into the fields by
 * position in loadFromStruct, and asStruct builds a new struct from the same fields in the same
 * order. Every field starts as a class-wide sentinel value, so a bean that was never loaded or set
 * is distinguishable from one holding null. Instances come from the replaceable static
 * factoryClass, which newInstance and newFromStruct share, so swapping it changes what every later
 * call produces.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.math.BigDecimal;

public class XxcssScmCreateOutObjType implements java.io.Serializable, Cloneable
{
  /**
   * Sentinel for number fields that were never set; every BigDecimal field below starts with this
   * same shared instance.
   */
  public static final BigDecimal MISSING_NUM  = new BigDecimal("9.99E125");
  /**
   * A one-character string made from a single zero byte, used as the sentinel for text fields that
   * were never set.
   */
  public static final String     MISSING_CHAR = new String(new byte[] { 0});
  public static java.sql.Timestamp     MISSING_DATE;
  /**
   * Builds the date sentinel once at class load: the calendar starts at year 4713, and switching
   * the era to BC moves it far into the past before it is turned into a Timestamp.
   */
  static
  {
    java.util.GregorianCalendar cal = new java.util.GregorianCalendar(4713,0,1);
    cal.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
    java.util.Date d = cal.getTime();
    MISSING_DATE = new java.sql.Timestamp(d.getTime());
  }

  /**
   * Shared by all callers: newInstance creates objects of whatever class this holds, so the
   * default yields plain instances of this type.
   */
  public static Class factoryClass = XxcssScmCreateOutObjType.class;
  
  private BigDecimal requestId = MISSING_NUM;  
  private String systemName = MISSING_CHAR;  
  private BigDecimal crPartyId = MISSING_NUM;  
  private BigDecimal crPartySiteId = MISSING_NUM;  
  private BigDecimal crSiteId = MISSING_NUM;  
  private BigDecimal crCompanyId = MISSING_NUM;  
  private BigDecimal crGuCompanyId = MISSING_NUM;  
  private BigDecimal crCompanyTargetId = MISSING_NUM;  
  private BigDecimal crGuCompanyTargetId = MISSING_NUM;  
  private BigDecimal dunsNumber = MISSING_NUM;  
  private BigDecimal erpCustAcctId = MISSING_NUM;  
  private String erpAccountNumber = MISSING_CHAR;  
  private String erpCustomerRefNumber = MISSING_CHAR;  
  private BigDecimal erpPartySiteId = MISSING_NUM;  
  private BigDecimal erpSiteUseId = MISSING_NUM;  
  private BigDecimal erpLocationId = MISSING_NUM;  
  private String erpAddressRefNumber = MISSING_CHAR;  
  private String returnStatus = MISSING_CHAR;  
  private String errorCode = MISSING_CHAR;  
  private String errorMessage = MISSING_CHAR;  
  private BigDecimal outputId = MISSING_NUM;  
  private String siteLocation = MISSING_CHAR;
  
  /**
   * Lets a subclass be produced by newInstance and newFromStruct; the class needs a no-argument
   * constructor reachable by reflection, and a class that is not a subtype makes the cast in
   * newInstance fail with ClassCastException.
   */
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssScmCreateOutObjType.factoryClass = factoryClass;
  }

  /**
   * Creates an instance by reflection on factoryClass; exceptions from the constructor or from
   * access checks reach the caller.
   */
  public static XxcssScmCreateOutObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssScmCreateOutObjType)factoryClass.newInstance();
  }

  /**
   * Each getter returns the sentinel until a setter or loadFromStruct replaces it, and may return
   * null after loading a struct whose attribute is null.
   */
  public BigDecimal getRequestId()
  {
    return requestId;
  }

  public String getSystemName()
  {
    return systemName;
  }

  public BigDecimal getCrPartyId()
  {
    return crPartyId;
  }

  public BigDecimal getCrPartySiteId()
  {
    return crPartySiteId;
  }

  public BigDecimal getCrSiteId()
  {
    return crSiteId;
  }

  public BigDecimal getCrCompanyId()
  {
    return crCompanyId;
  }

  public BigDecimal getCrGuCompanyId()
  {
    return crGuCompanyId;
  }

  public BigDecimal getCrCompanyTargetId()
  {
    return crCompanyTargetId;
  }

  public BigDecimal getCrGuCompanyTargetId()
  {
    return crGuCompanyTargetId;
  }

  public BigDecimal getDunsNumber()
  {
    return dunsNumber;
  }

  public BigDecimal getErpCustAcctId()
  {
    return erpCustAcctId;
  }

  public String getErpAccountNumber()
  {
    return erpAccountNumber;
  }

  public String getErpCustomerRefNumber()
  {
    return erpCustomerRefNumber;
  }

  public BigDecimal getErpPartySiteId()
  {
    return erpPartySiteId;
  }

  public BigDecimal getErpSiteUseId()
  {
    return erpSiteUseId;
  }

  public BigDecimal getErpLocationId()
  {
    return erpLocationId;
  }

  public String getErpAddressRefNumber()
  {
    return erpAddressRefNumber;
  }

  public String getReturnStatus()
  {
    return returnStatus;
  }

  public String getErrorCode()
  {
    return errorCode;
  }

  public String getErrorMessage()
  {
    return errorMessage;
  }

  public BigDecimal getOutputId()
  {
    return outputId;
  }

  public String getSiteLocation()
  {
    return siteLocation;
  }

  /**
   * Setters store the argument as given, null included; a null later goes to the database as null,
   * while an untouched field still goes out as the sentinel.
   */
  public void setRequestId(BigDecimal requestId)
  {
    this.requestId = requestId;
  }

  public void setSystemName(String systemName)
  {
    this.systemName = systemName;
  }

  public void setCrPartyId(BigDecimal crPartyId)
  {
    this.crPartyId = crPartyId;
  }

  public void setCrPartySiteId(BigDecimal crPartySiteId)
  {
    this.crPartySiteId = crPartySiteId;
  }

  public void setCrSiteId(BigDecimal crSiteId)
  {
    this.crSiteId = crSiteId;
  }

  public void setCrCompanyId(BigDecimal crCompanyId)
  {
    this.crCompanyId = crCompanyId;
  }

  public void setCrGuCompanyId(BigDecimal crGuCompanyId)
  {
    this.crGuCompanyId = crGuCompanyId;
  }

  public void setCrCompanyTargetId(BigDecimal crCompanyTargetId)
  {
    this.crCompanyTargetId = crCompanyTargetId;
  }

  public void setCrGuCompanyTargetId(BigDecimal crGuCompanyTargetId)
  {
    this.crGuCompanyTargetId = crGuCompanyTargetId;
  }

  public void setDunsNumber(BigDecimal dunsNumber)
  {
    this.dunsNumber = dunsNumber;
  }

  public void setErpCustAcctId(BigDecimal erpCustAcctId)
  {
    this.erpCustAcctId = erpCustAcctId;
  }

  public void setErpAccountNumber(String erpAccountNumber)
  {
    this.erpAccountNumber = erpAccountNumber;
  }

  public void setErpCustomerRefNumber(String erpCustomerRefNumber)
  {
    this.erpCustomerRefNumber = erpCustomerRefNumber;
  }

  public void setErpPartySiteId(BigDecimal erpPartySiteId)
  {
    this.erpPartySiteId = erpPartySiteId;
  }

  public void setErpSiteUseId(BigDecimal erpSiteUseId)
  {
    this.erpSiteUseId = erpSiteUseId;
  }

  public void setErpLocationId(BigDecimal erpLocationId)
  {
    this.erpLocationId = erpLocationId;
  }

  public void setErpAddressRefNumber(String erpAddressRefNumber)
  {
    this.erpAddressRefNumber = erpAddressRefNumber;
  }

  public void setReturnStatus(String returnStatus)
  {
    this.returnStatus = returnStatus;
  }

  public void setErrorCode(String errorCode)
  {
    this.errorCode = errorCode;
  }

  public void setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
  }

  public void setOutputId(BigDecimal outputId)
  {
    this.outputId = outputId;
  }

  public void setSiteLocation(String siteLocation)
  {
    this.siteLocation = siteLocation;
  }

  /**
   * Overwrites every field from the struct's attribute array by position, so index 0 must be the
   * request id, index 21 the site location, and so on; a value of a different Java type fails its
   * cast with ClassCastException. Returns this so newFromStruct can load and hand back the same
   * object.
   */
  public XxcssScmCreateOutObjType loadFromStruct(java.sql.Connection _sql_connection, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attr = struct.getAttributes();
    this.requestId = (BigDecimal)attr[0];
    this.systemName = (String)attr[1];
    this.crPartyId = (BigDecimal)attr[2];
    this.crPartySiteId = (BigDecimal)attr[3];
    this.crSiteId = (BigDecimal)attr[4];
    this.crCompanyId = (BigDecimal)attr[5];
    this.crGuCompanyId = (BigDecimal)attr[6];
    this.crCompanyTargetId = (BigDecimal)attr[7];
    this.crGuCompanyTargetId = (BigDecimal)attr[8];
    this.dunsNumber = (BigDecimal)attr[9];
    this.erpCustAcctId = (BigDecimal)attr[10];
    this.erpAccountNumber = (String)attr[11];
    this.erpCustomerRefNumber = (String)attr[12];
    this.erpPartySiteId = (BigDecimal)attr[13];
    this.erpSiteUseId = (BigDecimal)attr[14];
    this.erpLocationId = (BigDecimal)attr[15];
    this.erpAddressRefNumber = (String)attr[16];
    this.returnStatus = (String)attr[17];
    this.errorCode = (String)attr[18];
    this.errorMessage = (String)attr[19];
    this.outputId = (BigDecimal)attr[20];
    this.siteLocation = (String)attr[21];
    return this;
  }


  /**
   * Builds a struct for the database type named below from the current field values, in the same
   * attribute order that loadFromStruct reads.
   */
  public oracle.sql.STRUCT asStruct(java.sql.Connection connection)
    throws java.sql.SQLException
  {
    oracle.sql.STRUCT _struct = null;
    // Looks up the type's layout on the given connection each time this is called, so the type
    // name must exist on that connection.
    oracle.sql.StructDescriptor desc = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_SCM_CREATE_OUT_OBJ_TYPE", connection);
    // Twenty-two slots, one per attribute; adding a field means extending this array, the index
    // assignments and loadFromStruct together.
    Object[] attrs = new Object[22];
    // Number fields are placed unwrapped, null or sentinel included.
    attrs[0] = this.requestId;
 
    // Strings are wrapped as CHAR with character set UTF8. A null stays null because it cannot
    // be wrapped. A field never set is sent as its sentinel, not as null.
    attrs[1] = ( this.systemName == null )? null :
      new oracle.sql.CHAR(this.systemName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
    attrs[2] = this.crPartyId;
    attrs[3] = this.crPartySiteId;
    attrs[4] = this.crSiteId;
    attrs[5] = this.crCompanyId;
    attrs[6] = this.crGuCompanyId;
    attrs[7] = this.crCompanyTargetId;
    attrs[8] = this.crGuCompanyTargetId;
    attrs[9] = this.dunsNumber;
    attrs[10] = this.erpCustAcctId;
 
    attrs[11] = ( this.erpAccountNumber == null )? null :
      new oracle.sql.CHAR(this.erpAccountNumber, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
 
    attrs[12] = ( this.erpCustomerRefNumber == null )? null :
      new oracle.sql.CHAR(this.erpCustomerRefNumber, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
    attrs[13] = this.erpPartySiteId;
    attrs[14] = this.erpSiteUseId;
    attrs[15] = this.erpLocationId;
 
    attrs[16] = ( this.erpAddressRefNumber == null )? null :
      new oracle.sql.CHAR(this.erpAddressRefNumber, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
 
    attrs[17] = ( this.returnStatus == null )? null :
      new oracle.sql.CHAR(this.returnStatus, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
 
    attrs[18] = ( this.errorCode == null )? null :
      new oracle.sql.CHAR(this.errorCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
 
    attrs[19] = ( this.errorMessage == null )? null :
      new oracle.sql.CHAR(this.errorMessage, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
    attrs[20] = this.outputId;
 
    attrs[21] = ( this.siteLocation == null )? null :
      new oracle.sql.CHAR(this.siteLocation, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
    // Pairs the descriptor with the filled attribute array; the array length and order must agree
    // with the type the descriptor describes.
    _struct = new oracle.sql.STRUCT(desc, connection, attrs);
    return _struct;
  }

  /**
   * Combines the factory and the loader: the object comes from factoryClass, so a registered
   * subclass is what gets filled and returned.
   */
  public static XxcssScmCreateOutObjType newFromStruct(java.sql.Connection _sql_connection, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    XxcssScmCreateOutObjType o = XxcssScmCreateOutObjType.newInstance();
    o.loadFromStruct(_sql_connection, struct);
    return o;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(this.getClass());
    sb.append("@");
    // super.hashCode() is the identity hash from Object, not the field-based hashCode below, so
    // two equal beans still print different numbers.
    sb.append(super.hashCode());
    sb.append("[");
    appendToStringAttributes(sb);
    sb.append("]");
    return sb.toString();
  }

  /**
   * Protected so a subclass can append its own attributes after calling this; fields are separated
   * by commas and nulls print as the word null.
   */
  protected void appendToStringAttributes(StringBuffer sb)
  {
    sb.append("requestId=").append(this.requestId);
    sb.append(",systemName=").append(this.systemName);
    sb.append(",crPartyId=").append(this.crPartyId);
    sb.append(",crPartySiteId=").append(this.crPartySiteId);
    sb.append(",crSiteId=").append(this.crSiteId);
    sb.append(",crCompanyId=").append(this.crCompanyId);
    sb.append(",crGuCompanyId=").append(this.crGuCompanyId);
    sb.append(",crCompanyTargetId=").append(this.crCompanyTargetId);
    sb.append(",crGuCompanyTargetId=").append(this.crGuCompanyTargetId);
    sb.append(",dunsNumber=").append(this.dunsNumber);
    sb.append(",erpCustAcctId=").append(this.erpCustAcctId);
    sb.append(",erpAccountNumber=").append(this.erpAccountNumber);
    sb.append(",erpCustomerRefNumber=").append(this.erpCustomerRefNumber);
    sb.append(",erpPartySiteId=").append(this.erpPartySiteId);
    sb.append(",erpSiteUseId=").append(this.erpSiteUseId);
    sb.append(",erpLocationId=").append(this.erpLocationId);
    sb.append(",erpAddressRefNumber=").append(this.erpAddressRefNumber);
    sb.append(",returnStatus=").append(this.returnStatus);
    sb.append(",errorCode=").append(this.errorCode);
    sb.append(",errorMessage=").append(this.errorMessage);
    sb.append(",outputId=").append(this.outputId);
    sb.append(",siteLocation=").append(this.siteLocation);
  }

  /**
   * Shallow copy: the clone shares the same field objects, which as BigDecimal and String values
   * cannot be changed in place.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return (XxcssScmCreateOutObjType)super.clone();
  }

  /**
   * null and objects of another class are never equal. Otherwise every field is compared.
   */
  public boolean equals(Object obj)
  {
     boolean result = false;
     // Comparing getClass() means an instance of a subclass is never equal to a plain instance
     // even when all fields match.
     if (obj != null && obj.getClass() == this.getClass())
     {
        XxcssScmCreateOutObjType o = (XxcssScmCreateOutObjType)obj;
        // Objects.equals treats two nulls as equal; BigDecimal equality also compares scale, so
        // 1.0 and 1.00 are not equal here.
        result = Objects.equals(this.requestId, o.requestId) && Objects.equals(this.systemName, o.systemName)
          && Objects.equals(this.crPartyId, o.crPartyId) && Objects.equals(this.crPartySiteId, o.crPartySiteId)
          && Objects.equals(this.crSiteId, o.crSiteId) && Objects.equals(this.crCompanyId, o.crCompanyId)
          && Objects.equals(this.crGuCompanyId, o.crGuCompanyId) && Objects.equals(this.crCompanyTargetId, o.crCompanyTargetId)
          && Objects.equals(this.crGuCompanyTargetId, o.crGuCompanyTargetId) && Objects.equals(this.dunsNumber, o.dunsNumber)
          && Objects.equals(this.erpCustAcctId, o.erpCustAcctId) && Objects.equals(this.erpAccountNumber, o.erpAccountNumber)
          && Objects.equals(this.erpCustomerRefNumber, o.erpCustomerRefNumber) && Objects.equals(this.erpPartySiteId, o.erpPartySiteId)
          && Objects.equals(this.erpSiteUseId, o.erpSiteUseId) && Objects.equals(this.erpLocationId, o.erpLocationId)
          && Objects.equals(this.erpAddressRefNumber, o.erpAddressRefNumber) && Objects.equals(this.returnStatus, o.returnStatus)
          && Objects.equals(this.errorCode, o.errorCode) && Objects.equals(this.errorMessage, o.errorMessage)
          && Objects.equals(this.outputId, o.outputId) && Objects.equals(this.siteLocation, o.siteLocation);
     }
     return result;
     }

   /**
    * Hashes one string of labels and field values; equal fields yield equal strings, and
    * BigDecimal values differing only in scale print differently, so this agrees with equals.
    */
   public int hashCode()
   {
     StringBuffer sb = new StringBuffer();
    sb.append("requestId=").append(this.requestId);
    sb.append("systemName=").append(this.systemName);
    sb.append("crPartyId=").append(this.crPartyId);
    sb.append("crPartySiteId=").append(this.crPartySiteId);
    sb.append("crSiteId=").append(this.crSiteId);
    sb.append("crCompanyId=").append(this.crCompanyId);
    sb.append("crGuCompanyId=").append(this.crGuCompanyId);
    sb.append("crCompanyTargetId=").append(this.crCompanyTargetId);
    sb.append("crGuCompanyTargetId=").append(this.crGuCompanyTargetId);
    sb.append("dunsNumber=").append(this.dunsNumber);
    sb.append("erpCustAcctId=").append(this.erpCustAcctId);
    sb.append("erpAccountNumber=").append(this.erpAccountNumber);
    sb.append("erpCustomerRefNumber=").append(this.erpCustomerRefNumber);
    sb.append("erpPartySiteId=").append(this.erpPartySiteId);
    sb.append("erpSiteUseId=").append(this.erpSiteUseId);
    sb.append("erpLocationId=").append(this.erpLocationId);
    sb.append("erpAddressRefNumber=").append(this.erpAddressRefNumber);
    sb.append("returnStatus=").append(this.returnStatus);
    sb.append("errorCode=").append(this.errorCode);
    sb.append("errorMessage=").append(this.errorMessage);
    sb.append("outputId=").append(this.outputId);
    sb.append("siteLocation=").append(this.siteLocation);
    // Unlike toString, the labels here have no commas between them, so this string is not the same
    // text as the bracketed part of toString.
    return (sb.toString().hashCode());
  }
}
