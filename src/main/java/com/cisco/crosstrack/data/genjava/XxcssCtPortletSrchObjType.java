package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

/**
 * XxcssCtPortletSrchObjType
 * structCode: XXCSS_CT_PORTLET_SRCH_OBJ_TYPE
 * javaPackage: com.cisco.crosstrack.data.genjava
 *
 * type          attributes
 * ------------  ----------
 * CHAR          ccoUserid
 * CHAR          sourceSystem
 * CHAR          context
 */
public class XxcssCtPortletSrchObjType implements java.io.Serializable, Cloneable {

  // Constants for N/MISSING Values
  public static final java.math.BigDecimal MISSING_NUM =
    new java.math.BigDecimal("9.99E125");
  /**
   * Not final, so reassigning it changes the default only for objects constructed afterwards.
   * Fields already built keep the old value.
   */
  public static java.sql.Timestamp MISSING_DATE = null; // Initialized Below
  /**
   * Default for every CHAR field is a one-character string holding char 0. This lets a field that
   * was never set be told apart from one set or loaded as null.
   */
  public static final String MISSING_CHAR =
    new String(new byte[] { (byte)0 });

  static {
    // set MISSING_DATE
    java.util.Calendar tmpCal =
      new java.util.GregorianCalendar(4713/* AD */, 0/* Jan */, 1/* day */);
    // This must come after construction because the constructor takes no era. Without it the date
    // would be 1 January 4713 AD. Before 1582 GregorianCalendar applies Julian rules, so this is a
    // Julian-calendar date in the default time zone.
    tmpCal.set(tmpCal.ERA, java.util.GregorianCalendar.BC);
    java.util.Date d = tmpCal.getTime();
    MISSING_DATE = new java.sql.Timestamp(d.getTime());
  }

  public static java.lang.Class factoryClass = XxcssCtPortletSrchObjType.class;
  /**
   * Static and shared, so this changes what newInstance builds for every caller in the JVM. The
   * class given needs an accessible no-arg constructor, or newInstance throws
   * InstantiationException or IllegalAccessException.
   */
  public static void setFactoryClass(java.lang.Class clz) { factoryClass = clz; }
  /**
   * A class that is not this type or a subclass fails here with ClassCastException.
   */
  public static XxcssCtPortletSrchObjType newInstance() throws java.lang.InstantiationException, java.lang.IllegalAccessException { return (XxcssCtPortletSrchObjType)factoryClass.newInstance(); }

  // default constructor
  public XxcssCtPortletSrchObjType() { }

  // attrCount: 3FIELDS
  // ()attrCount: 3

  // Attribute "ccoUserid" is of type "CHAR"
  private String ccoUserid = MISSING_CHAR;

  // Attribute "sourceSystem" is of type "CHAR"
  private String sourceSystem = MISSING_CHAR;

  // Attribute "context" is of type "CHAR"
  private String context = MISSING_CHAR;


  /**
   * Get the value of attribute ccoUserid
   * @return the value of ccoUserid
   */
  public String getCcoUserid() { return ccoUserid; }
  /**
   * Get the value of attribute sourceSystem
   * @return the value of sourceSystem
   */
  public String getSourceSystem() { return sourceSystem; }
  /**
   * Get the value of attribute context
   * @return the value of context
   */
  public String getContext() { return context; }

  /**
   * Set the value of the attribute ccoUserid
   * @param value value of ccoUserid
   */
  public void setCcoUserid(String value) { this.ccoUserid = value; }
  /**
   * Set the value of the attribute sourceSystem
   * @param value value of sourceSystem
   */
  public void setSourceSystem(String value) { this.sourceSystem = value; }
  /**
   * Set the value of the attribute context
   * @param value value of context
   */
  public void setContext(String value) { this.context = value; }

  /**
   * Uses the specified STRUCT attributes to initialize this object
   *
   * @param conn
   *    A valid connection
   * @param struct
   *    The STRUCT to use as input
   * @throws java.sql.SQLException
   *    If an error occurs
   * @return
   *    This object
   */
  public XxcssCtPortletSrchObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // Positions follow the SQL type's declaration order: 0 CCO_USERID, 1 SOURCE_SYSTEM, 2 CONTEXT.
    // A SQL NULL replaces the MISSING_CHAR default with null. conn is never read.
    Object[] attrs = struct.getAttributes();
    ccoUserid = (String)attrs[0];
    sourceSystem = (String)attrs[1];
    context = (String)attrs[2];
    return this;
  }
  /**
   * Returns this object represented as a STRUCT
   *
   * @param conn
   *    A valid connection
   * @throws java.sql.SQLException
   *    If an error occurs
   * @return
   *    STRUCT as represented by this object
   */
  public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {
    oracle.sql.STRUCT result = null;
    oracle.sql.StructDescriptor sd = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_PORTLET_SRCH_OBJ_TYPE", conn);
    Object[] attrs = new Object[3];
    // Only null becomes SQL NULL. A field never set still holds MISSING_CHAR and is sent as that
    // one-character string.
    attrs[0] = (ccoUserid == null ? null : new oracle.sql.CHAR(ccoUserid, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
    attrs[1] = (sourceSystem == null ? null : new oracle.sql.CHAR(sourceSystem, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
    attrs[2] = (context == null ? null : new oracle.sql.CHAR(context, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
    result = new oracle.sql.STRUCT(sd, conn, attrs);
    return result;
  }
  /**
   * Creates and returns an object represented with the specified STRUCT
   * attributes.
   *
   * @param conn
   *    A valid connection
   * @param struct
   *    The STRUCT to use as input
   * @throws java.sql.SQLException
   *    If an error occurs
   * @return
   *    A XxcssCtPortletSrchObjType object.
   */
  public static XxcssCtPortletSrchObjType
    newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    XxcssCtPortletSrchObjType obj = newInstance();
    obj.loadFromStruct(conn, struct);
    return obj;
  }


  /**
   * toString() implementation.
   * Attributes displayed with the following format-
   * "className@hashCode[attrName=attrValue, attrName2=attrValue2, ..]"
   *
   * @return
   *    A string representation of this object
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append(getClass());
    buf.append("@");
    // This is Object's identity hash, not hashCode() below, so two objects with equal values print
    // different numbers.
    buf.append(super.hashCode());
    buf.append("[");
    appendToStringAttributes(buf);
    buf.append("]");
    return buf.toString();
  }
  /**
   * Outputs the attributes of this object to a string buffer in a
   * comma delimited format.
   *
   * @param buf
   *    StringBuffer to hold the object's attributes
   */
  protected void appendToStringAttributes(StringBuffer buf) {
    buf.append("ccoUserid=").append(ccoUserid);
    buf.append(",sourceSystem=").append(sourceSystem);
    buf.append(",context=").append(context);
  }

  /**
   * Returns a clone of this object
   *
   * @throws CloneNotSupportedException
   *    Every Oracle object is clonable
   * @return
   *    Clone of this object
   */
  public Object clone() throws  CloneNotSupportedException {
    // Shallow copy. Every field is an immutable String, so sharing them with the clone cannot leak
    // changes.
    Object obj = super.clone();
    return obj;
  }

  /**
   * @param obj
   * @return
   *    true if <i>obj</i> equals this object. Compares the ccoUserid,
   *    sourceSystem and context values to determine equality.
   */
  public boolean equals(Object obj)
  {
    boolean equals = false;
    if(obj instanceof XxcssCtPortletSrchObjType) {
      // Compare field values
      XxcssCtPortletSrchObjType other = (XxcssCtPortletSrchObjType)obj;
      equals = Objects.equals(ccoUserid, other.ccoUserid) && Objects.equals(sourceSystem, other.sourceSystem)
        && Objects.equals(context, other.context);
    }
    return equals;
  }

  /**
   * Returns a hash code for this object. The hash code is calculated
   * by taking all the object's primary field's values, concatenating
   * them into a string, and then returning the hash code for the
   * string.
   *
   * @return
   *    Hash code for this object
   */
  public int hashCode() {
    StringBuffer buf = new StringBuffer();
    // Labels are joined with no separators, and null prints as "null". With "a", "b", "c" the
    // hashed string is "ccoUserid=asourceSystem=bcontext=c". Any setter changes the result, so an
    // instance must not be modified while it is a key in a hash-based collection.
    buf.append("ccoUserid=").append(ccoUserid);
    buf.append("sourceSystem=").append(sourceSystem);
    buf.append("context=").append(context);
    return buf.toString().hashCode();
  }

} // END: Top Level Class: XxcssCtPortletSrchObjType


//-------------------------------------------------------------------------
//                   == CLASS XxcssCtPortletSrchObjType ==
//                         END OF GENERATED CODE
//-------------------------------------------------------------------------


//
// TypeName: APPS.XXCSS_CT_PORTLET_SRCH_OBJ_TYPE
//
// structCode: XXCSS_CT_PORTLET_SRCH_OBJ_TYPE
//
// Attributes:
//   Pos  AttrName                  TypeCode  SqlTypeName  JavaType
//   ---  --------                  --------  -----------  --------
//   001  CCO_USERID                001       CHAR         java.lang.String
//   002  SOURCE_SYSTEM             001       CHAR         java.lang.String
//   003  CONTEXT                   001       CHAR         java.lang.String
//
//-------------------------------------------------------------------------
//                     == END OF INTERFACE DEFINITION ==
//-------------------------------------------------------------------------
