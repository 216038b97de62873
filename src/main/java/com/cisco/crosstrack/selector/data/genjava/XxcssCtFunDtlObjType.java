/*
 * Converts between a Java bean and the database object type APPS.XXCSS_CT_FUN_DTL_OBJ_TYPE, whose
 * four string attributes are held here as functionName, functionDesc, url and functionGroup. A
 * STRUCT becomes an object through newFromStruct, which gets an instance from the static factory
 * class and lets loadFromStruct copy attributes 0 to 3 by position. asStruct goes the other way
 * using the same positions. Fields hold MISSING_CHAR until loaded or set. equals, hashCode and
 * toString are all built from the four fields.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.CharacterSet;
import oracle.sql.StructDescriptor;

public class XxcssCtFunDtlObjType implements
    java.io.Serializable,
    java.lang.Cloneable
{
    /**
     * Set once by the static block to January 1 of 4713 BC in the default time zone. The
     * constructor alone would give 4713 AD, so the ERA has to be set before getTime. No method
     * here reads it.
     */
    public static java.sql.Timestamp MISSING_DATE = null;
    static {
        java.util.GregorianCalendar epoch =
            new java.util.GregorianCalendar(4713, java.util.Calendar.JANUARY, 1);
        epoch.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
        MISSING_DATE =
            new java.sql.Timestamp(epoch.getTime().getTime());
    }

    /**
     * Shared marker constant; no field of this class is a number, so nothing here uses it.
     */
    public static final java.math.BigDecimal MISSING_NUM =
        new java.math.BigDecimal("9.99E125");

    /**
     * A string of one zero byte that every field starts with, so a field never set differs from
     * one loaded from a SQL NULL, which leaves null.
     */
    public static final String MISSING_CHAR =
        new String(new byte[] {0});

    /**
     * Static, so one registration through setFactoryClass affects every caller of newInstance and
     * newFromStruct.
     */
    public static Class factoryClass = XxcssCtFunDtlObjType.class;

    public static void setFactoryClass(Class factoryClass)
    {
        XxcssCtFunDtlObjType.factoryClass = factoryClass;
    }

    /**
     * Instantiates factoryClass by reflection, so the class needs an accessible no-argument
     * constructor. A class that is not this type or a subclass fails the cast with
     * ClassCastException.
     */
    public static XxcssCtFunDtlObjType newInstance()
                                   throws InstantiationException,
                                          IllegalAccessException
    {
        return (XxcssCtFunDtlObjType) factoryClass.newInstance();
    }

// class variable definitions
    private String functionName = MISSING_CHAR;
    private String functionDesc = MISSING_CHAR;
    private String url = MISSING_CHAR;
    private String functionGroup = MISSING_CHAR;

// #############################################################################
// ##################### Getter methods ########################################
// #############################################################################

    public String getFunctionName()
    {
      return this.functionName;
    }

    public String getFunctionDesc()
    {
      return this.functionDesc;
    }

    public String getUrl()
    {
      return this.url;
    }

    public String getFunctionGroup()
    {
      return this.functionGroup;
    }

// #############################################################################
// ##################### Setter methods ########################################
// #############################################################################

    public  void setFunctionName(final String inValue)
    {
      // Stored exactly as given, null included; asStruct maps a null field to SQL NULL.
      this.functionName = inValue;
    }

    public  void setFunctionDesc(final String inValue)
    {
      this.functionDesc = inValue;
    }

    public  void setUrl(final String inValue)
    {
      this.url = inValue;
    }

    public  void setFunctionGroup(final String inValue)
    {
      this.functionGroup = inValue;
    }

    /**
     * Reads attributes 0 to 3 in order into functionName, functionDesc, url and functionGroup and
     * returns this. A shorter attribute array or a non-string attribute throws. The connection
     * argument is unused.
     */
    public XxcssCtFunDtlObjType loadFromStruct (final Connection conn, final oracle.sql.STRUCT inStruct) throws SQLException, InstantiationException, IllegalAccessException
    {

      final Object[] attributes =
        inStruct.getAttributes();

      this.functionName =
        (String) attributes[0];
      this.functionDesc =
        (String) attributes[1];
      this.url =
        (String) attributes[2];
      this.functionGroup =
        (String) attributes[3];
      return this;
    }

// #############################################################################
// ########## Interface mapping methods for STRUCT conversion ##################
// #############################################################################
    public oracle.sql.STRUCT asStruct(final Connection conn) throws SQLException
    {
        StructDescriptor structdesc = null;
        // Looks up the type descriptor by name on each call, using whichever connection is passed.
        structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_FUN_DTL_OBJ_TYPE", conn);
        // Null fields pass through as null and the others become UTF-8 CHAR values, placed at the
        // positions loadFromStruct reads.
        final Object[] attributes =
        {
            (this.functionName == null ? null :
                new oracle.sql.CHAR(this.functionName, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.functionDesc == null ? null :
                new oracle.sql.CHAR(this.functionDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.url == null ? null :
                new oracle.sql.CHAR(this.url, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.functionGroup == null ? null :
                new oracle.sql.CHAR(this.functionGroup, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
        };
        return new oracle.sql.STRUCT(structdesc, conn, attributes);
    }

   // ##############################
  // #####  Utility Methods  ######
 // ##############################

// newFromStruct
public static com.cisco.crosstrack.selector.data.genjava.XxcssCtFunDtlObjType newFromStruct(final java.sql.Connection conn,
                                                                       final oracle.sql.STRUCT inStruct)
                                throws java.sql.SQLException,
                                       InstantiationException,
                                       IllegalAccessException
{
  // Goes through newInstance, so a subclass registered with setFactoryClass is what comes back.
  final XxcssCtFunDtlObjType outValue = newInstance();
  outValue.loadFromStruct(conn, inStruct);
  return outValue;
}

//toString()
public String toString() {

    StringBuffer buff = new StringBuffer();
    // super.hashCode() is the identity hash from Object, so two equal objects print different
    // numbers here.
    buff.append(getClass()).append("@").append(super.hashCode()).append("[");
    appendToStringAttributes(buff);
    buff.append("]");

    return buff.toString();
}

/**
 * Writes name=value pairs separated by commas, e.g. functionName=F1,functionDesc=null,url=...;
 * subclasses may override it to add fields.
 */
protected void appendToStringAttributes(StringBuffer buff)
{
    buff.append("functionName").append("=").append(this.functionName);
    buff.append(",");
    buff.append("functionDesc").append("=").append(this.functionDesc);
    buff.append(",");
    buff.append("url").append("=").append(this.url);
    buff.append(",");
    buff.append("functionGroup").append("=").append(this.functionGroup);

}

  // ###############################
 // #####  Standard Methods  ######
// ###############################
public Object clone() throws CloneNotSupportedException
{
    // Shallow copy. The String fields are immutable, so changing the copy through setters does not
    // touch the original.
    return super.clone();
}

//equals -- compare all attributes
public boolean equals(Object obj)
{
    // True only for instances of this class or a subclass whose four fields all match under
    // Objects.equals, where null equals null.
    boolean equals = false;
    if (obj instanceof XxcssCtFunDtlObjType)
    {
        final XxcssCtFunDtlObjType other = (XxcssCtFunDtlObjType) obj;
        equals = Objects.equals(this.functionName, other.functionName)
            && Objects.equals(this.functionDesc, other.functionDesc)
            && Objects.equals(this.url, other.url)
            && Objects.equals(this.functionGroup, other.functionGroup);
    }
    return equals;
}

//hashCode -- build from all attributes
public int hashCode()
{
    // Concatenates each name and value with no separators and hashes the result. Objects that are
    // equal under equals produce the same string, so hashCode agrees with equals.
    StringBuffer buff = new StringBuffer();
    buff.append("functionName").append("=").append(this.functionName);
    buff.append("functionDesc").append("=").append(this.functionDesc);
    buff.append("url").append("=").append(this.url);
    buff.append("functionGroup").append("=").append(this.functionGroup);

  int retValue = new String(buff).hashCode();
  return retValue;
}
}
