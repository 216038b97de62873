/*
 * Maps the one-attribute database object type APPS.XXCSS_CT_SAVESET_OBJ_TYPE to a bean holding
 * saveSetName. newFromStruct creates an instance through the static factoryClass and reads
 * attribute 0 into it. asStruct writes the field back as SQL NULL when it is null and otherwise as
 * a UTF8 CHAR.
 */
package com.cisco.crosstrack.filters.dao.genjava;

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

public class XxcssCtSavesetObjType  implements Serializable, Cloneable
{

  public static Timestamp MISSING_DATE;
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  /**
   * Default for saveSetName. Since it is non-null, an unset name reaches the database as this
   * value rather than SQL NULL.
   */
  public static final String MISSING_CHAR = new String(new byte [] {0});
  static
  {
    GregorianCalendar _missingCal = new GregorianCalendar(4713, 0, 1);
    _missingCal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date _tempDate = _missingCal.getTime();
    MISSING_DATE = new Timestamp(_tempDate.getTime());
  }

  /**
   * Shared process-wide. It must name this class or a subclass with an accessible no-argument
   * constructor, or newInstance throws.
   */
  public static Class factoryClass = XxcssCtSavesetObjType.class;

  public static void setFactoryClass(Class factoryClass) {
    XxcssCtSavesetObjType.factoryClass = factoryClass;
  }

  public static XxcssCtSavesetObjType newInstance() throws InstantiationException, IllegalAccessException {
    return (XxcssCtSavesetObjType)factoryClass.newInstance();
  }

  private String saveSetName = MISSING_CHAR;

  public String getSaveSetName()
  {
    return saveSetName;
  }

  public void setSaveSetName(String saveSetName)
  {
    this.saveSetName = saveSetName;
  }


  /**
   * Overwrites saveSetName with attribute 0 and returns this. The attribute must be a String or
   * null.
   */
  public XxcssCtSavesetObjType loadFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attributes = struct.getAttributes();
    saveSetName = (String)attributes[0];
    return this;
  }

  public STRUCT asStruct(Connection connection) throws SQLException
  {
    StructDescriptor structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_SAVESET_OBJ_TYPE", connection);
    // A one-element array matching the type's single attribute. A null name becomes SQL NULL.
    Object[] attributes = {        saveSetName == null ? null : new CHAR(saveSetName, CharacterSet.make(CharacterSet.UTF8_CHARSET))    };
    return new STRUCT(structdesc, connection, attributes);
  }

  public static XxcssCtSavesetObjType newFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    // The instance has whatever class factoryClass names and is then filled from the STRUCT.
    XxcssCtSavesetObjType obj = newInstance();
    obj.loadFromStruct(connection, struct);
    return obj;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(this.getClass());
    buf.append("@");
    // Object's identity hash, not the name-based hashCode below.
    buf.append(super.hashCode());
    buf.append("[");
    appendToStringAttributes(buf);
    buf.append("]");
    return buf.toString();
  }

  protected void appendToStringAttributes(StringBuffer buf)
  {
            buf.append("saveSetName=").append(saveSetName);
                }

  /**
   * Shallow copy; saveSetName is an immutable String, so the copies stay independent.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  /**
   * Any instance of this type with an equal saveSetName counts as equal.
   */
  public boolean equals(Object o)
  {
    boolean result = false;
    // instanceof lets a subclass instance equal a base instance with the same name, and two null
    // names count as equal.
    if (o instanceof XxcssCtSavesetObjType)
    {
      String other = ((XxcssCtSavesetObjType)o).saveSetName;
      result =Objects.equals(saveSetName, other);
    }
    return result;
  }

  public int hashCode()
  {
    // For example, saveSetName "A" hashes the text "saveSetName=A" and a null name hashes
    // "saveSetName=null". Equal names therefore give equal hashes.
    StringBuffer buf = new StringBuffer();
    buf.append("saveSetName=").append(saveSetName);
        return buf.toString().hashCode();
  }

}
