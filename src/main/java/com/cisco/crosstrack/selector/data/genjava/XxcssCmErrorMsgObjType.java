/*
 * Holds one value of the database object type APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE as ten String
 * fields and moves it between Java and a JDBC STRUCT. newFromStruct asks newInstance for an object
 * of the class in factoryClass and fills it with loadFromStruct, which reads attributes by
 * position. asStruct does the reverse, wrapping each string as UTF-8 CHAR data in that same order.
 * Fields default to MISSING_CHAR until loaded or set, and equals, hashCode and toString are
 * computed from all ten.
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
 * Java wrapper for the Oracle object type <b>APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE</b>.
 */
public  class XxcssCmErrorMsgObjType implements Serializable, Cloneable
{
  /**
   * Numeric default shared with the sibling wrapper types. No field in this class is numeric, so
   * here it is only a public constant.
   */
  public static final BigDecimal MISSING_NUM =
    new BigDecimal("9.99E125");

  public static Timestamp MISSING_DATE;
  /**
   * Sets MISSING_DATE to 1 January 4713 BC. The year and month are given first (month 0 is
   * January), and the era is then forced to BC before getTime, which turns the date into a
   * negative epoch-millisecond value.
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
   * Default for all ten fields: a one-character string from a single zero byte. Because it is not
   * null, asStruct sends it as a CHAR value rather than a SQL null.
   */
  public static final String MISSING_CHAR =
    new String(new byte[]{ 0x00 });

  /**
   * Static and mutable, so setFactoryClass redirects every later newInstance and newFromStruct in
   * the JVM to the given class.
   */
  public static Class factoryClass = com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType.class;

  public static void setFactoryClass(Class factoryClass)
  {
    XxcssCmErrorMsgObjType.factoryClass = factoryClass;
  }

  public static XxcssCmErrorMsgObjType newInstance()
    throws InstantiationException,
           IllegalAccessException
  {
    // Requires an accessible no-argument constructor on factoryClass, and a class that is not a
    // subtype fails the cast with ClassCastException.
    return (XxcssCmErrorMsgObjType) factoryClass.newInstance();
  }

  private String errorRef =
    MISSING_CHAR;

  private String errorCode =
    MISSING_CHAR;

  private String errorType =
    MISSING_CHAR;

  private String errorMessage =
    MISSING_CHAR;

  private String suggestedAction =
    MISSING_CHAR;

  private String attribute1 =
    MISSING_CHAR;

  private String attribute2 =
    MISSING_CHAR;

  private String attribute3 =
    MISSING_CHAR;

  private String attribute4 =
    MISSING_CHAR;

  private String attribute5 =
    MISSING_CHAR;

  
  public String getErrorRef() { return errorRef; }
  public String getErrorCode() { return errorCode; }
  public String getErrorType() { return errorType; }
  public String getErrorMessage() { return errorMessage; }
  public String getSuggestedAction() { return suggestedAction; }
  public String getAttribute1() { return attribute1; }
  public String getAttribute2() { return attribute2; }
  public String getAttribute3() { return attribute3; }
  public String getAttribute4() { return attribute4; }
  public String getAttribute5() { return attribute5; }

  public void setErrorRef(String errorRef) { this.errorRef = errorRef; }
  public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
  public void setErrorType(String errorType) { this.errorType = errorType; }
  public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
  public void setSuggestedAction(String suggestedAction) { this.suggestedAction = suggestedAction; }
  public void setAttribute1(String attribute1) { this.attribute1 = attribute1; }
  public void setAttribute2(String attribute2) { this.attribute2 = attribute2; }
  public void setAttribute3(String attribute3) { this.attribute3 = attribute3; }
  public void setAttribute4(String attribute4) { this.attribute4 = attribute4; }
  public void setAttribute5(String attribute5) { this.attribute5 = attribute5; }

  public XxcssCmErrorMsgObjType loadFromStruct(Connection conn, STRUCT struct)
    throws SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Positions 0 to 9 must follow the attribute order of the database type. Each slot must hold a
    // String or null. A null replaces the MISSING_CHAR default, and any other type throws
    // ClassCastException after the earlier fields have already been assigned.
    Object[] attributes = struct.getAttributes();

    errorRef = (String)attributes[0];
    errorCode = (String)attributes[1];
    errorType = (String)attributes[2];
    errorMessage = (String)attributes[3];
    suggestedAction = (String)attributes[4];
    attribute1 = (String)attributes[5];
    attribute2 = (String)attributes[6];
    attribute3 = (String)attributes[7];
    attribute4 = (String)attributes[8];
    attribute5 = (String)attributes[9];

    return this;
  }

  public STRUCT asStruct(Connection conn)
    throws SQLException
  {
    // Descriptor lookup runs against conn on every call, so the connection must be live and able
    // to see the named type.
    StructDescriptor structDescriptor = StructDescriptor.createDescriptor("APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE", conn);
    // Order here mirrors loadFromStruct. A non-null string becomes a UTF-8 CHAR, while a null
    // passes through as null and maps to a SQL null for that attribute.
    Object[] attributes =
    {
      (errorRef == null ? null : new CHAR(errorRef, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (errorCode == null ? null : new CHAR(errorCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (errorType == null ? null : new CHAR(errorType, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (errorMessage == null ? null : new CHAR(errorMessage, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (suggestedAction == null ? null : new CHAR(suggestedAction, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (attribute1 == null ? null : new CHAR(attribute1, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (attribute2 == null ? null : new CHAR(attribute2, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (attribute3 == null ? null : new CHAR(attribute3, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (attribute4 == null ? null : new CHAR(attribute4, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (attribute5 == null ? null : new CHAR(attribute5, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      
    };
    return new STRUCT(structDescriptor, conn, attributes);
  }

  public static XxcssCmErrorMsgObjType newFromStruct(Connection conn, STRUCT struct)
    throws SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Using newInstance instead of a constructor lets a registered subclass be the object that
    // loadFromStruct fills.
    XxcssCmErrorMsgObjType jobj =
      XxcssCmErrorMsgObjType.newInstance();

    return jobj.loadFromStruct(conn, struct);
  }

  public String toString()
  {
    StringBuffer buffer =
      new StringBuffer();

    buffer.append(getClass());
    buffer.append("@");
    // Uses Object's identity hash rather than the content hash, so the tag identifies the instance
    // and not its values.
    buffer.append(super.hashCode());

    buffer.append("[");

    appendToStringAttributes(buffer);
    
    buffer.append("]");

    return buffer.toString();
  }

  /**
   * Protected hook so that a subclass can add fields inside the brackets that toString writes.
   */
  protected void appendToStringAttributes(StringBuffer buffer)
  {
    buffer.append("errorRef=").append(errorRef);
    buffer.append(",errorCode=").append(errorCode);
    buffer.append(",errorType=").append(errorType);
    buffer.append(",errorMessage=").append(errorMessage);
    buffer.append(",suggestedAction=").append(suggestedAction);
    buffer.append(",attribute1=").append(attribute1);
    buffer.append(",attribute2=").append(attribute2);
    buffer.append(",attribute3=").append(attribute3);
    buffer.append(",attribute4=").append(attribute4);
    buffer.append(",attribute5=").append(attribute5);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    // Shallow copy via Object.clone, so both objects point at the same String instances.
    return super.clone();
  }

  public boolean equals(Object obj)
  {
    boolean eq =
      false;

    // instanceof is false for null, so a null argument returns false. Any subclass instance,
    // including one built through factoryClass, matches and is compared on these ten fields only.
    if (obj instanceof XxcssCmErrorMsgObjType)
    {
      XxcssCmErrorMsgObjType other = (XxcssCmErrorMsgObjType) obj;
      eq = Objects.equals(errorRef, other.errorRef)
        && Objects.equals(errorCode, other.errorCode)
        && Objects.equals(errorType, other.errorType)
        && Objects.equals(errorMessage, other.errorMessage)
        && Objects.equals(suggestedAction, other.suggestedAction)
        && Objects.equals(attribute1, other.attribute1)
        && Objects.equals(attribute2, other.attribute2)
        && Objects.equals(attribute3, other.attribute3)
        && Objects.equals(attribute4, other.attribute4)
        && Objects.equals(attribute5, other.attribute5);
    }

    return eq;
  }

  public int hashCode()
  {
    // Builds name=value text for all ten fields with no separators and hashes that text. A null
    // field contributes the text null, so fields that match under Objects.equals yield the same
    // text. For example, an object with only errorRef "E1" set and the rest null hashes
    // "errorRef=E1errorCode=null…attribute5=null".
    StringBuffer hashBuffer =
      new StringBuffer();

    hashBuffer.append("errorRef=").append(errorRef);
    hashBuffer.append("errorCode=").append(errorCode);
    hashBuffer.append("errorType=").append(errorType);
    hashBuffer.append("errorMessage=").append(errorMessage);
    hashBuffer.append("suggestedAction=").append(suggestedAction);
    hashBuffer.append("attribute1=").append(attribute1);
    hashBuffer.append("attribute2=").append(attribute2);
    hashBuffer.append("attribute3=").append(attribute3);
    hashBuffer.append("attribute4=").append(attribute4);
    hashBuffer.append("attribute5=").append(attribute5);

    return hashBuffer.toString().hashCode();
  }
}
