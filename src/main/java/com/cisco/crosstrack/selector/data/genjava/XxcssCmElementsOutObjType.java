/*
 * Holds one value of the database object type APPS.XXCSS_CM_ELEMENTS_OUT_OBJ_TYPE as ten Java
 * fields (two numbers and eight strings) and converts it in both directions over a JDBC
 * connection. Reading goes through newFromStruct, which calls newInstance to build whatever class
 * factoryClass names and then loadFromStruct to copy the STRUCT's attributes by position. Writing
 * goes through asStruct, which looks up the type descriptor and packs the fields back in the same
 * order. Every field starts at a MISSING_ constant, so an object that is created but never loaded
 * or set still sends those values rather than nulls. equals, hashCode and toString all cover the
 * same ten fields.
 */
package com.cisco.crosstrack.selector.data.genjava;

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

/**
 * Java wrapper for the Oracle object type <b>APPS.XXCSS_CM_ELEMENTS_OUT_OBJ_TYPE</b>.
 */
public  class XxcssCmElementsOutObjType implements Serializable, Cloneable
{
  /**
   * Initial value of both numeric fields. A new object carries this number until loadFromStruct or
   * a setter replaces it, and asStruct passes it to the database unchanged.
   */
  public static final BigDecimal MISSING_NUM =
    new BigDecimal("9.99E125");

  public static Timestamp MISSING_DATE;
  /**
   * Builds MISSING_DATE from 1 January 4713. The calendar is created with year 4713 and month 0
   * (January), then switched to the BC era, so the Timestamp holds a large negative
   * epoch-millisecond value. Setting the era must come before getTime, or the date would fall in
   * AD 4713.
   */
  static
  {
    GregorianCalendar calendar =
      new GregorianCalendar(4713, 0, 1);
    calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date date =
      calendar.getTime();

    MISSING_DATE = new Timestamp(date.getTime());
  }
  /**
   * Initial value of every String field. It is a one-character string built from a single zero
   * byte, not null, so asStruct wraps it in a CHAR like any other text instead of sending a SQL
   * null.
   */
  public static final String MISSING_CHAR =
    new String(new byte[]{ 0x00 });

  /**
   * Class that newInstance builds. It must be this class or a subclass with an accessible
   * no-argument constructor. Because the field is static, setFactoryClass changes it for every
   * later newFromStruct call in the JVM.
   */
  public static Class factoryClass = com.cisco.crosstrack.selector.data.genjava.XxcssCmElementsOutObjType.class;

  public static void setFactoryClass(Class factoryClass)
  {
    XxcssCmElementsOutObjType.factoryClass = factoryClass;
  }

  public static XxcssCmElementsOutObjType newInstance()
    throws InstantiationException,
           IllegalAccessException
  {
    // Class.newInstance calls the no-argument constructor reflectively. If factoryClass is not
    // assignable to this type, the cast throws ClassCastException.
    return (XxcssCmElementsOutObjType) factoryClass.newInstance();
  }

  private BigDecimal requestId =
    MISSING_NUM;

  private String isRegionRequired =
    MISSING_CHAR;

  private String isStateRequired =
    MISSING_CHAR;

  private String isCountyRequired =
    MISSING_CHAR;

  private String isCityRequired =
    MISSING_CHAR;

  private String isPostalCodeRequired =
    MISSING_CHAR;

  private String returnStatus =
    MISSING_CHAR;

  private String errorCode =
    MISSING_CHAR;

  private String errorMessage =
    MISSING_CHAR;

  private BigDecimal outputId =
    MISSING_NUM;

  
  public BigDecimal getRequestId() { return requestId; }
  public String getIsRegionRequired() { return isRegionRequired; }
  public String getIsStateRequired() { return isStateRequired; }
  public String getIsCountyRequired() { return isCountyRequired; }
  public String getIsCityRequired() { return isCityRequired; }
  public String getIsPostalCodeRequired() { return isPostalCodeRequired; }
  public String getReturnStatus() { return returnStatus; }
  public String getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }
  public BigDecimal getOutputId() { return outputId; }

  public void setRequestId(BigDecimal requestId) { this.requestId = requestId; }
  public void setIsRegionRequired(String isRegionRequired) { this.isRegionRequired = isRegionRequired; }
  public void setIsStateRequired(String isStateRequired) { this.isStateRequired = isStateRequired; }
  public void setIsCountyRequired(String isCountyRequired) { this.isCountyRequired = isCountyRequired; }
  public void setIsCityRequired(String isCityRequired) { this.isCityRequired = isCityRequired; }
  public void setIsPostalCodeRequired(String isPostalCodeRequired) { this.isPostalCodeRequired = isPostalCodeRequired; }
  public void setReturnStatus(String returnStatus) { this.returnStatus = returnStatus; }
  public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
  public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
  public void setOutputId(BigDecimal outputId) { this.outputId = outputId; }

  public XxcssCmElementsOutObjType loadFromStruct(Connection conn, STRUCT struct)
    throws SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Attributes arrive in the declaration order of the database type, so each index below must
    // match that order: ten entries, with numbers at 0 and 9 and text at 1 through 8. A null
    // attribute overwrites the field's MISSING_ value with null. An attribute of another Java type
    // makes the cast throw ClassCastException, and a shorter array throws
    // ArrayIndexOutOfBoundsException partway through, leaving earlier fields already overwritten.
    Object[] attributes = struct.getAttributes();

    requestId = (BigDecimal)attributes[0];
    isRegionRequired = (String)attributes[1];
    isStateRequired = (String)attributes[2];
    isCountyRequired = (String)attributes[3];
    isCityRequired = (String)attributes[4];
    isPostalCodeRequired = (String)attributes[5];
    returnStatus = (String)attributes[6];
    errorCode = (String)attributes[7];
    errorMessage = (String)attributes[8];
    outputId = (BigDecimal)attributes[9];

    return this;
  }

  public STRUCT asStruct(Connection conn)
    throws SQLException
  {
    // The descriptor is looked up by type name on conn on every call, so the connection must be
    // open and able to see that type.
    StructDescriptor structDescriptor = StructDescriptor.createDescriptor("APPS.XXCSS_CM_ELEMENTS_OUT_OBJ_TYPE", conn);
    // Values go in the same positional order that loadFromStruct reads. Each string is wrapped as
    // a UTF-8 CHAR, a null string stays null, and the two BigDecimal fields are passed as they
    // are.
    Object[] attributes =
    {
      requestId
      ,
      (isRegionRequired == null ? null : new CHAR(isRegionRequired, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (isStateRequired == null ? null : new CHAR(isStateRequired, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (isCountyRequired == null ? null : new CHAR(isCountyRequired, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (isCityRequired == null ? null : new CHAR(isCityRequired, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (isPostalCodeRequired == null ? null : new CHAR(isPostalCodeRequired, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (returnStatus == null ? null : new CHAR(returnStatus, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (errorCode == null ? null : new CHAR(errorCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (errorMessage == null ? null : new CHAR(errorMessage, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      outputId
      
    };
    return new STRUCT(structDescriptor, conn, attributes);
  }

  public static XxcssCmElementsOutObjType newFromStruct(Connection conn, STRUCT struct)
    throws SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Goes through newInstance so that a subclass registered with setFactoryClass is the object
    // that gets filled and returned.
    XxcssCmElementsOutObjType jobj =
      XxcssCmElementsOutObjType.newInstance();

    return jobj.loadFromStruct(conn, struct);
  }

  public String toString()
  {
    StringBuffer buffer =
      new StringBuffer();

    buffer.append(getClass());
    buffer.append("@");
    // super.hashCode is Object's identity hash, not the field-based hashCode below, so two equal
    // objects still print different tags.
    buffer.append(super.hashCode());

    buffer.append("[");

    appendToStringAttributes(buffer);
    
    buffer.append("]");

    return buffer.toString();
  }

  /**
   * Protected so that a subclass can append its own fields; toString wraps whatever is appended in
   * square brackets.
   */
  protected void appendToStringAttributes(StringBuffer buffer)
  {
    buffer.append("requestId=").append(requestId);
    buffer.append(",isRegionRequired=").append(isRegionRequired);
    buffer.append(",isStateRequired=").append(isStateRequired);
    buffer.append(",isCountyRequired=").append(isCountyRequired);
    buffer.append(",isCityRequired=").append(isCityRequired);
    buffer.append(",isPostalCodeRequired=").append(isPostalCodeRequired);
    buffer.append(",returnStatus=").append(returnStatus);
    buffer.append(",errorCode=").append(errorCode);
    buffer.append(",errorMessage=").append(errorMessage);
    buffer.append(",outputId=").append(outputId);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    // Object.clone makes a shallow copy, so the clone shares the same String and BigDecimal
    // references as the source.
    return super.clone();
  }

  public boolean equals(Object obj)
  {
    boolean eq =
      false;

    // Requires exactly the same runtime class, so an instance of a factoryClass subclass never
    // equals a plain instance, even with identical fields. Objects.equals treats two nulls as
    // equal. BigDecimal equality also compares scale, so 1.0 and 1.00 differ.
    if (obj != null && obj.getClass() == getClass())
    {
      XxcssCmElementsOutObjType other = (XxcssCmElementsOutObjType) obj;
      eq = Objects.equals(requestId, other.requestId)
        && Objects.equals(isRegionRequired, other.isRegionRequired)
        && Objects.equals(isStateRequired, other.isStateRequired)
        && Objects.equals(isCountyRequired, other.isCountyRequired)
        && Objects.equals(isCityRequired, other.isCityRequired)
        && Objects.equals(isPostalCodeRequired, other.isPostalCodeRequired)
        && Objects.equals(returnStatus, other.returnStatus)
        && Objects.equals(errorCode, other.errorCode)
        && Objects.equals(errorMessage, other.errorMessage)
        && Objects.equals(outputId, other.outputId);
    }

    return eq;
  }

  public int hashCode()
  {
    // Hashes one string of name=value pairs joined with no separators. Null fields append the text
    // null, and BigDecimal prints with its scale, so objects that are equal under equals build the
    // same string and the same hash. For example, requestId 7 with every other field null hashes
    // "requestId=7isRegionRequired=null…outputId=null".
    StringBuffer hashBuffer =
      new StringBuffer();

    hashBuffer.append("requestId=").append(requestId);
    hashBuffer.append("isRegionRequired=").append(isRegionRequired);
    hashBuffer.append("isStateRequired=").append(isStateRequired);
    hashBuffer.append("isCountyRequired=").append(isCountyRequired);
    hashBuffer.append("isCityRequired=").append(isCityRequired);
    hashBuffer.append("isPostalCodeRequired=").append(isPostalCodeRequired);
    hashBuffer.append("returnStatus=").append(returnStatus);
    hashBuffer.append("errorCode=").append(errorCode);
    hashBuffer.append("errorMessage=").append(errorMessage);
    hashBuffer.append("outputId=").append(outputId);

    return hashBuffer.toString().hashCode();
  }
}
