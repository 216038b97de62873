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
 * Java form of the database object type APPS.XXCSS_CT_STATUS_OBJ_TYPE, which has one attribute,
 * status.
 */
public class XxcssCtStatusObjType
  implements Serializable, Cloneable
{
  /**
   * Set once in the static block below to 1 January 4713 BC in the default time zone.
   */
  public static Timestamp MISSING_DATE;

  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E+125");

  public static final String MISSING_CHAR = new String(new byte[] { 0 });
  public static Class factoryClass;
  /**
   * Starts as MISSING_CHAR rather than null, so asStruct sends a value unless setStatus(null) was
   * called, which sends SQL NULL.
   */
  private String status = MISSING_CHAR;

  public static void setFactoryClass(Class paramClass)
  {
    factoryClass = paramClass;
  }

  /**
   * Builds whatever class setFactoryClass last set, which defaults to this class. That class needs
   * an accessible no-argument constructor and must be this type or a subclass, or the cast fails.
   */
  public static XxcssCtStatusObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssCtStatusObjType)factoryClass.newInstance();
  }

	
  public String getStatus()
  {
    return status; }

  public void setStatus(String paramString) {
    status = paramString;
  }

  /**
   * Attributes are read by position, so their order must match the database type. The connection
   * is not used.
   */
  public XxcssCtStatusObjType loadFromStruct(Connection paramConnection, STRUCT paramSTRUCT) throws SQLException, InstantiationException, IllegalAccessException {
    int i = 0;
    Object[] localObject = paramSTRUCT.getAttributes();

    status = ((String)localObject[(i++)]);

    return this;
  }

  public STRUCT asStruct(Connection paramConnection) throws SQLException {
    int i = 0;
    String str = null;
    Object localObject = null;
    str = "APPS.XXCSS_CT_STATUS_OBJ_TYPE";

    Object[] arrayOfObject = new Object[1];
    arrayOfObject[(i++)] = (status == null ? null : new CHAR(status, CharacterSet.make(CharacterSet.UTF8_CHARSET)));

    return new STRUCT(StructDescriptor.createDescriptor(str, paramConnection), paramConnection, arrayOfObject);
  }

  public static XxcssCtStatusObjType newFromStruct(Connection paramConnection, STRUCT paramSTRUCT)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtStatusObjType localXxcssCtStatusObjType = newInstance();
    localXxcssCtStatusObjType.loadFromStruct(paramConnection, paramSTRUCT);
    return localXxcssCtStatusObjType;
  }

  public String toString()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    localStringBuffer.append(getClass() + "@" + super.hashCode() + "[");
    appendToStringAttributes(localStringBuffer);
    localStringBuffer.append("]");
    return localStringBuffer.toString();
  }

  protected void appendToStringAttributes(StringBuffer paramStringBuffer)
  {
    paramStringBuffer.append("status=" + status);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }

  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject instanceof XxcssCtStatusObjType) {
      String str = ((XxcssCtStatusObjType)paramObject).status;
      bool =Objects.equals(status, str);
    }

    return bool;
  }

  /**
   * Depends only on status, so changing status changes the hash of an object already held in a
   * hash-based collection.
   */
  public int hashCode()
  {
    int i = 0;
    StringBuffer localStringBuffer = new StringBuffer();
    localStringBuffer.append("status=" + status);
    i = localStringBuffer.toString().hashCode();
    return i;
  }

  static
  {
    Class localClass = XxcssCtStatusObjType.class;

    factoryClass = localClass;
    GregorianCalendar localGregorianCalendar = new GregorianCalendar(4713, 0, 1);
    // Field 0 is Calendar.ERA and value 0 is GregorianCalendar.BC, so the year 4713 counts before
    // the common era.
    localGregorianCalendar.set(0, 0);
    Date localDate = localGregorianCalendar.getTime();
    MISSING_DATE = new Timestamp(localDate.getTime());
  }
}
