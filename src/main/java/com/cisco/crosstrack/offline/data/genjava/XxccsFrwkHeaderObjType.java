/*
 * Java mirror of the Oracle object type APPS.XXCCS_FRWK_HEADER_OBJ_TYPE with three string
 * attributes. newFromStruct creates an instance through the replaceable factoryClass and then
 * loadFromStruct copies the STRUCT attributes in by position; asStruct does the reverse for a
 * given connection. XxccsFrwkOfflineReport calls asStruct on each list element to build an
 * APPS.XXCCS_FRWK_HEADER_TAB_TYPE collection. Fields start at the MISSING_CHAR sentinel rather
 * than null.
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

public class XxccsFrwkHeaderObjType
  implements Serializable, Cloneable
{
  /**
   * Assigned by the static block below when the class is loaded; no field of this class reads it.
   */
  public static Timestamp MISSING_DATE = null;
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  /**
   * A one-character string built from a single zero byte, used as the initial value of every field
   * so an unset field is neither null nor empty.
   */
  public static final String MISSING_CHAR = new String(new byte[] { 0 });


  /**
   * newInstance creates objects through this class; setFactoryClass can swap in a subclass, which
   * needs an accessible no-argument constructor and must be assignable to this type or the cast in
   * newInstance throws ClassCastException.
   */
  public static Class factoryClass = XxccsFrwkHeaderObjType.class;

  /**
   * Because fields start at MISSING_CHAR, calling asStruct on a fresh object sends that character
   * for each attribute instead of NULL.
   */
  private String headerColumnName = MISSING_CHAR;
  private String headerColumnType = MISSING_CHAR;
  private String headerColumnMap = MISSING_CHAR;

  static
  {
    // Months are zero-based, so this is 1 January of year 4713; setting ERA afterwards moves it to
    // BC.
    GregorianCalendar calendar = new GregorianCalendar(4713, 0, 1);
    calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date aDate = calendar.getTime();

    MISSING_DATE = new Timestamp(aDate.getTime());
  }

  public static void setFactoryClass(Class newFactoryClass)
  {
    factoryClass = newFactoryClass;
  }

  public static XxccsFrwkHeaderObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    // Reflection calls the factory class's no-argument constructor; a non-public constructor gives
    // IllegalAccessException and an abstract class gives InstantiationException.
    return (XxccsFrwkHeaderObjType)factoryClass.newInstance();
  }

  public String getHeaderColumnName()
  {
    return headerColumnName;
  }

  public String getHeaderColumnType()
  {
    return headerColumnType;
  }

  public String getHeaderColumnMap()
  {
    return headerColumnMap;
  }

  public void setHeaderColumnName(String v)
  {
    this.headerColumnName = v;
  }

  public void setHeaderColumnType(String v)
  {
    this.headerColumnType = v;
  }

  public void setHeaderColumnMap(String v)
  {
    this.headerColumnMap = v;
  }

  public XxccsFrwkHeaderObjType loadFromStruct(Connection conn, STRUCT s)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    // Attributes arrive in the type's declaration order (name, type, map) and each is cast to
    // String; returning this lets newFromStruct fill and return the object in one step.
    Object[] attributes = s.getAttributes();

    headerColumnName = (String)attributes[0];
    headerColumnType = (String)attributes[1];
    headerColumnMap = (String)attributes[2];

    return this;
  }

  public STRUCT asStruct(Connection conn)
    throws SQLException
  {
    // first attempt to create the a StructDesriptor for this type
    StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCCS_FRWK_HEADER_OBJ_TYPE", conn);

    Object[] attributes = null;

       attributes = new Object[3];
    // Null fields go to the database as NULL; the others are wrapped as CHAR in character set UTF8.
    attributes[0] = (headerColumnName == null ? null : new CHAR(headerColumnName, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
    attributes[1] = (headerColumnType == null ? null : new CHAR(headerColumnType, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
    attributes[2] = (headerColumnMap == null ? null : new CHAR(headerColumnMap, CharacterSet.make(CharacterSet.UTF8_CHARSET)));


    // The attribute order here must match the Oracle type declaration and the order loadFromStruct
    // reads them back.
    return new STRUCT(sd, conn, attributes);
  }

  public static XxccsFrwkHeaderObjType newFromStruct(Connection conn, STRUCT s)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    // Going through newInstance means a subclass set with setFactoryClass is what gets filled.
    XxccsFrwkHeaderObjType newObj = newInstance();
    newObj.loadFromStruct(conn, s);
    return newObj;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    // super.hashCode is Object's identity hash, not the value-based hashCode below, so two equal
    // objects print different numbers, e.g. "class
    // ...XxccsFrwkHeaderObjType@1234[headerColumnName=A,headerColumnType=B,headerColumnMap=C]".
    sb.append(getClass());
    sb.append("@");
    sb.append(super.hashCode());
    sb.append("[");
    appendToStringAttributes(sb);
    sb.append("]");

    return sb.toString();
  }

  /**
   * A subclass can override this to add its own attributes inside the brackets.
   */
  protected void appendToStringAttributes(StringBuffer sb)
  {
    sb.append("headerColumnName=").append(this.headerColumnName);
    sb.append(",headerColumnType=").append(this.headerColumnType);
    sb.append(",headerColumnMap=").append(this.headerColumnMap);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    // Object.clone gives a field-by-field copy that refers to the same String objects.
    return super.clone();
  }

  public boolean equals(Object o)
  {
    boolean result = false;

    // instanceof lets a subclass instance compare equal to a plain instance with the same values,
    // and a null argument yields false.
    if (o instanceof XxccsFrwkHeaderObjType)
    {
      // Equality is decided by the three attributes, so equal objects always share a hashCode.
      XxccsFrwkHeaderObjType other = (XxccsFrwkHeaderObjType)o;
      result = Objects.equals(headerColumnName, other.headerColumnName)
        && Objects.equals(headerColumnType, other.headerColumnType)
        && Objects.equals(headerColumnMap, other.headerColumnMap);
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
    // Values are joined without separators, e.g.
    // "headerColumnName=AheaderColumnType=BheaderColumnMap=C"; a null field appends the text
    // "null", so a null name and the string "null" hash alike even though equals tells them apart.
    StringBuffer sb = new StringBuffer();

    sb.append("headerColumnName=").append(this.headerColumnName);
    sb.append("headerColumnType=").append(this.headerColumnType);
    sb.append("headerColumnMap=").append(this.headerColumnMap);

    return sb.toString().hashCode();
  }
}
