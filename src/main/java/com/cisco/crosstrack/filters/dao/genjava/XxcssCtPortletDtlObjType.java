/*
 * Maps the three-string database object type APPS.XXCSS_CT_PORTLET_DTL_OBJ_TYPE (portlet,
 * portletDesc, url) to a mutable Java bean. newFromStruct creates an instance through the static
 * factoryClass and fills it from a STRUCT by attribute position; asStruct builds a STRUCT back in
 * the same order. Fields default to MISSING_CHAR, so an unset field reaches the database as that
 * value rather than SQL NULL.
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

public class XxcssCtPortletDtlObjType  implements Serializable, Cloneable
{

  public static Timestamp MISSING_DATE;
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  /**
   * Default for all three fields. Being non-null, it is wrapped as a CHAR by asStruct.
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
   * Static and shared. newInstance and newFromStruct return whatever class is stored here, which
   * must be this class or a subclass with an accessible no-argument constructor.
   */
  public static Class factoryClass = XxcssCtPortletDtlObjType.class;

  public static void setFactoryClass(Class factoryClass) {
    XxcssCtPortletDtlObjType.factoryClass = factoryClass;
  }

  public static XxcssCtPortletDtlObjType newInstance() throws InstantiationException, IllegalAccessException {
    return (XxcssCtPortletDtlObjType)factoryClass.newInstance();
  }

  /**
   * Position is what links each field to its attribute: portlet, portletDesc and url are
   * attributes 0, 1 and 2 in both loadFromStruct and asStruct.
   */
  private String portlet = MISSING_CHAR;
  private String portletDesc = MISSING_CHAR;
  private String url = MISSING_CHAR;

  public String getPortlet()
  {
    return portlet;
  }

  public String getPortletDesc()
  {
    return portletDesc;
  }

  public String getUrl()
  {
    return url;
  }

  public void setPortlet(String portlet)
  {
    this.portlet = portlet;
  }

  public void setPortletDesc(String portletDesc)
  {
    this.portletDesc = portletDesc;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }


  /**
   * Replaces all three fields, even with null, and returns this. Each attribute must be a String,
   * and the STRUCT needs at least three attributes or the indexing fails.
   */
  public XxcssCtPortletDtlObjType loadFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attributes = struct.getAttributes();
    portlet = (String)attributes[0];
    portletDesc = (String)attributes[1];
    url = (String)attributes[2];
    return this;
  }

  public STRUCT asStruct(Connection connection) throws SQLException
  {
    // Fetched through the passed connection each time asStruct runs.
    StructDescriptor structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_PORTLET_DTL_OBJ_TYPE", connection);
    // A null field becomes SQL NULL, and any other value becomes a CHAR in character set UTF8.
    Object[] attributes = {        portlet == null ? null : new CHAR(portlet, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        portletDesc == null ? null : new CHAR(portletDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        url == null ? null : new CHAR(url, CharacterSet.make(CharacterSet.UTF8_CHARSET))    };
    return new STRUCT(structdesc, connection, attributes);
  }

  public static XxcssCtPortletDtlObjType newFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    // The result has the runtime class named by factoryClass, filled by loadFromStruct.
    XxcssCtPortletDtlObjType obj = newInstance();
    obj.loadFromStruct(connection, struct);
    return obj;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(this.getClass());
    buf.append("@");
    // Object's identity hash, not the field-based hashCode below.
    buf.append(super.hashCode());
    buf.append("[");
    appendToStringAttributes(buf);
    buf.append("]");
    return buf.toString();
  }

  protected void appendToStringAttributes(StringBuffer buf)
  {
            buf.append("portlet=").append(portlet);
                      buf.append(",portletDesc=").append(portletDesc);
                      buf.append(",url=").append(url);
                }

  /**
   * Shallow copy. The three Strings are immutable, so a setter on either copy leaves the other
   * unchanged.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  /**
   * True for any XxcssCtPortletDtlObjType whose portlet, portletDesc and url are all equal.
   */
  public boolean equals(Object o)
  {
    boolean result = false;
    // instanceof also accepts subclasses, so a subclass instance made through factoryClass can
    // equal a base instance with the same fields. Two null fields count as equal.
    if (o instanceof XxcssCtPortletDtlObjType)
    {
      XxcssCtPortletDtlObjType other = (XxcssCtPortletDtlObjType)o;
      result = Objects.equals(portlet, other.portlet)
        && Objects.equals(portletDesc, other.portletDesc)
        && Objects.equals(url, other.url);
    }
    return result;
  }

  public int hashCode()
  {
    // Hashes the labelled concatenation of the three fields, which equal objects share; for
    // example portlet "P", portletDesc null and url "U" hash the text
    // "portlet=PportletDesc=nullurl=U".
    StringBuffer buf = new StringBuffer();
    buf.append("portlet=").append(portlet);
            buf.append("portletDesc=").append(portletDesc);
            buf.append("url=").append(url);
                return buf.toString().hashCode();
  }

}
