/*
 * Maps the three-string database object type APPS.XXCSS_CT_PORTLET_SRCH_OBJ_TYPE (ccoUserid,
 * sourceSystem, context) to a mutable Java bean. newFromStruct creates an instance from the static
 * factoryClass and fills it by attribute position with loadFromStruct; asStruct wraps the fields
 * back into a STRUCT in the same order. Fields start as MISSING_CHAR, so an unset field is sent as
 * that value, not as SQL NULL.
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

public class XxcssCtPortletSrchObjType  implements Serializable, Cloneable
{

  public static Timestamp MISSING_DATE;
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  /**
   * Default for every field. It is non-null, so asStruct sends it as a CHAR.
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
   * One value shared by all callers. It decides the class that newInstance and newFromStruct
   * produce and must name this class or a subclass with an accessible no-argument constructor.
   */
  public static Class factoryClass = XxcssCtPortletSrchObjType.class;

  public static void setFactoryClass(Class factoryClass) {
    XxcssCtPortletSrchObjType.factoryClass = factoryClass;
  }

  public static XxcssCtPortletSrchObjType newInstance() throws InstantiationException, IllegalAccessException {
    return (XxcssCtPortletSrchObjType)factoryClass.newInstance();
  }

  /**
   * ccoUserid, sourceSystem and context map to attributes 0, 1 and 2. Reordering these fields has
   * no effect; only the indexes in loadFromStruct and the array order in asStruct matter.
   */
  private String ccoUserid = MISSING_CHAR;
  private String sourceSystem = MISSING_CHAR;
  private String context = MISSING_CHAR;

  public String getCcoUserid()
  {
    return ccoUserid;
  }

  public String getSourceSystem()
  {
    return sourceSystem;
  }

  public String getContext()
  {
    return context;
  }

  public void setCcoUserid(String ccoUserid)
  {
    this.ccoUserid = ccoUserid;
  }

  public void setSourceSystem(String sourceSystem)
  {
    this.sourceSystem = sourceSystem;
  }

  public void setContext(String context)
  {
    this.context = context;
  }


  /**
   * Sets all three fields from the STRUCT and returns this. A null attribute stays null, a
   * non-String attribute throws ClassCastException, and fewer than three attributes throws
   * ArrayIndexOutOfBoundsException.
   */
  public XxcssCtPortletSrchObjType loadFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attributes = struct.getAttributes();
    ccoUserid = (String)attributes[0];
    sourceSystem = (String)attributes[1];
    context = (String)attributes[2];
    return this;
  }

  public STRUCT asStruct(Connection connection) throws SQLException
  {
    // The descriptor is resolved through the given connection on every call.
    StructDescriptor structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_PORTLET_SRCH_OBJ_TYPE", connection);
    // A null field becomes SQL NULL, and any other value becomes a CHAR in character set UTF8.
    Object[] attributes = {        ccoUserid == null ? null : new CHAR(ccoUserid, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        sourceSystem == null ? null : new CHAR(sourceSystem, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        context == null ? null : new CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET))    };
    return new STRUCT(structdesc, connection, attributes);
  }

  public static XxcssCtPortletSrchObjType newFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    // Creating through newInstance lets a subclass set with setFactoryClass be filled and
    // returned.
    XxcssCtPortletSrchObjType obj = newInstance();
    obj.loadFromStruct(connection, struct);
    return obj;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(this.getClass());
    buf.append("@");
    // Object's identity hash, so equal objects still print different numbers.
    buf.append(super.hashCode());
    buf.append("[");
    appendToStringAttributes(buf);
    buf.append("]");
    return buf.toString();
  }

  protected void appendToStringAttributes(StringBuffer buf)
  {
            buf.append("ccoUserid=").append(ccoUserid);
            buf.append(",sourceSystem=").append(sourceSystem);
                      buf.append(",context=").append(context);
    }

  /**
   * Shallow copy; all fields are immutable Strings, so the copy and the original can be changed
   * independently through setters.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  /**
   * Objects of this type count as equal when all three fields are equal.
   */
  public boolean equals(Object o)
  {
    boolean result = false;
    // Uses instanceof, so subclass instances can compare equal to base instances. Objects.equals
    // makes two nulls equal.
    if (o instanceof XxcssCtPortletSrchObjType)
    {
      XxcssCtPortletSrchObjType other = (XxcssCtPortletSrchObjType)o;
      result = Objects.equals(ccoUserid, other.ccoUserid)
        && Objects.equals(sourceSystem, other.sourceSystem)
        && Objects.equals(context, other.context);
    }
    return result;
  }

  public int hashCode()
  {
    // Equal objects build the same labelled text and so share a hash. Mutating a field changes the
    // hash, so an instance used as a hash-map key must stay unchanged.
    StringBuffer buf = new StringBuffer();
    buf.append("ccoUserid=").append(ccoUserid);
            buf.append("sourceSystem=").append(sourceSystem);
            buf.append("context=").append(context);
      return buf.toString().hashCode();
  }

}
