/*
 * Maps a one-attribute database object type, APPS.XXCSS_CT_STATUS_OBJ_TYPE, to and from a Java
 * bean that holds one status string. newFromStruct creates an instance through the replaceable
 * factoryClass and fills it with loadFromStruct, and asStruct builds the matching STRUCT for
 * binding. All instances share the static MISSING_* sentinels and factoryClass. Equality and
 * hashing depend only on status.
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

public class XxcssCtStatusObjType
  implements Serializable, Cloneable
{
  /**
   * The static block below sets this to midnight, 1 January 4713 BC, in the default time zone.
   */
  public static Timestamp MISSING_DATE;

  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E+125");

  public static final String MISSING_CHAR = new String(new byte[] { 0 });
  public static Class factoryClass;
  /**
   * Starts as the MISSING_CHAR sentinel rather than null, so an unset instance differs from one
   * loaded with a null status.
   */
  private String status = MISSING_CHAR;

  public static void setFactoryClass(Class factory)
  {
    factoryClass = factory;
  }

  public static XxcssCtStatusObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    // Reflectively calls the no-argument constructor of the class that setFactoryClass last
    // stored, so that class must be this type or a subclass, or the cast fails.
    return (XxcssCtStatusObjType)factoryClass.newInstance();
  }

	
  public String getStatus()
  {
    return status; }

  public void setStatus(String status) {
    this.status = status;
  }

  public XxcssCtStatusObjType loadFromStruct(Connection conn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
    int i = 0;
    Object[] attributes = struct.getAttributes();

    // Takes the first struct attribute as the status; an attribute that is not a String throws
    // ClassCastException.
    status = ((String)attributes[(i++)]);

    return this;
  }

  public STRUCT asStruct(Connection conn) throws SQLException {
    int i = 0;
    String sqlName = null;
    sqlName = "APPS.XXCSS_CT_STATUS_OBJ_TYPE";

    Object[] attributes = new Object[1];
    // A null status is bound as SQL null; any other status is wrapped as UTF-8 CHAR data.
    attributes[(i++)] = (status == null ? null : new CHAR(status, CharacterSet.make(CharacterSet.UTF8_CHARSET)));

    return new STRUCT(StructDescriptor.createDescriptor(sqlName, conn), conn, attributes);
  }

  public static XxcssCtStatusObjType newFromStruct(Connection conn, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtStatusObjType result = newInstance();
    result.loadFromStruct(conn, struct);
    return result;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    // super.hashCode is Object's identity hash, not the status-based hashCode below.
    buffer.append(getClass() + "@" + super.hashCode() + "[");
    appendToStringAttributes(buffer);
    buffer.append("]");
    return buffer.toString();
  }

  protected void appendToStringAttributes(StringBuffer buffer)
  {
    buffer.append("status=" + status);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }

  public boolean equals(Object other)
  {
    boolean equal = false;
    if (other instanceof XxcssCtStatusObjType) {
      String otherStatus = ((XxcssCtStatusObjType)other).status;
      equal =Objects.equals(status, otherStatus);
    }

    return equal;
  }

  public int hashCode()
  {
    int i = 0;
    StringBuffer buffer = new StringBuffer();
    buffer.append("status=" + status);
    // Hashes the same text that appendToStringAttributes writes, so equal statuses give equal
    // hashes, including two nulls, which both print as status=null.
    i = buffer.toString().hashCode();
    return i;
  }

  static
  {
    factoryClass = XxcssCtStatusObjType.class;
    GregorianCalendar calendar = new GregorianCalendar(4713, 0, 1);
    calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date date = calendar.getTime();
    MISSING_DATE = new Timestamp(date.getTime());
  }
}
