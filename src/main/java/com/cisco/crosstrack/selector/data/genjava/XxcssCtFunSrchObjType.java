/*
 * Maps the database object type APPS.XXCSS_CT_FUN_SRCH_OBJ_TYPE, five string attributes held as
 * applShortName, context, userRole, amFunction and meaning, to and from a Java bean. Reading goes
 * newFromStruct, then the static factory class, then loadFromStruct, which copies attributes 0 to
 * 4 by position. Writing goes through asStruct in the same order, so the Java order and the
 * database type's attribute order must stay in step. Every field starts at MISSING_CHAR. equals,
 * hashCode and toString cover all five fields.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.CharacterSet;
import oracle.sql.StructDescriptor;

public class XxcssCtFunSrchObjType implements
    java.io.Serializable,
    java.lang.Cloneable
{
    /**
     * The static block builds this as January 1 of 4713 BC in the default time zone. Setting the
     * ERA to BC is required because the constructor's year alone counts as AD. No method of this
     * class reads it.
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
     * Marker constant kept alongside the other MISSING_ values; every field here is a String, so
     * it goes unused.
     */
    public static final java.math.BigDecimal MISSING_NUM =
        new java.math.BigDecimal("9.99E125");

    /**
     * One zero byte turned into a String and used as the initial value of each field, so an unset
     * field can be told apart from one loaded as null from a SQL NULL.
     */
    public static final String MISSING_CHAR =
        new String(new byte[] {0});

    /**
     * Static and mutable, so it is shared by all callers; a subclass set here is what newInstance
     * and newFromStruct build.
     */
    public static Class factoryClass = XxcssCtFunSrchObjType.class;

    /**
     * No check is made when setting; a class without an accessible no-argument constructor, or one
     * that is not this type, fails only later in newInstance.
     */
    public static void setFactoryClass(Class factoryClass)
    {
        XxcssCtFunSrchObjType.factoryClass = factoryClass;
    }

    /**
     * Creates an object by reflection on factoryClass and casts it to this type.
     */
    public static XxcssCtFunSrchObjType newInstance()
                                   throws InstantiationException,
                                          IllegalAccessException
    {
        return (XxcssCtFunSrchObjType) factoryClass.newInstance();
    }

// class variable definitions
    private String applShortName = MISSING_CHAR;
    private String context = MISSING_CHAR;
    private String userRole = MISSING_CHAR;
    private String amFunction = MISSING_CHAR;
    private String meaning = MISSING_CHAR;

// #############################################################################
// ##################### Getter methods ########################################
// #############################################################################

    public String getApplShortName()
    {
      return this.applShortName;
    }

    public String getContext()
    {
      return this.context;
    }

    public String getUserRole()
    {
      return this.userRole;
    }

    public String getAmFunction()
    {
      return this.amFunction;
    }

    public String getMeaning()
    {
      return this.meaning;
    }

// #############################################################################
// ##################### Setter methods ########################################
// #############################################################################

    public  void setApplShortName(final String inValue)
    {
      // Setters take any value, null included; asStruct turns a null field into SQL NULL for that
      // attribute.
      this.applShortName = inValue;
    }

    public  void setContext(final String inValue)
    {
      this.context = inValue;
    }

    public  void setUserRole(final String inValue)
    {
      this.userRole = inValue;
    }

    public  void setAmFunction(final String inValue)
    {
      this.amFunction = inValue;
    }

    public  void setMeaning(final String inValue)
    {
      this.meaning = inValue;
    }

    /**
     * Copies attributes 0 to 4 by position into applShortName, context, userRole, amFunction and
     * meaning, then returns this. A NULL attribute becomes a null field. A shorter array or
     * non-string value throws. The connection is not used.
     */
    public XxcssCtFunSrchObjType loadFromStruct (final Connection conn, final oracle.sql.STRUCT inStruct) throws SQLException, InstantiationException, IllegalAccessException
    {

      final Object[] attributes =
        inStruct.getAttributes();

      this.applShortName =
        (String) attributes[0];
      this.context =
        (String) attributes[1];
      this.userRole =
        (String) attributes[2];
      this.amFunction =
        (String) attributes[3];
      this.meaning =
        (String) attributes[4];
      return this;
    }

// #############################################################################
// ########## Interface mapping methods for STRUCT conversion ##################
// #############################################################################
    public oracle.sql.STRUCT asStruct(final Connection conn) throws SQLException
    {
        StructDescriptor structdesc = null;
        // The descriptor is created by type name on every call against the supplied connection.
        structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_FUN_SRCH_OBJ_TYPE", conn);
        // Builds the attributes in the same order loadFromStruct reads them. Non-null fields
        // become UTF-8 CHAR values and null fields stay null.
        final Object[] attributes =
        {
            (this.applShortName == null ? null :
                new oracle.sql.CHAR(this.applShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.context == null ? null :
                new oracle.sql.CHAR(this.context, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.userRole == null ? null :
                new oracle.sql.CHAR(this.userRole, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.amFunction == null ? null :
                new oracle.sql.CHAR(this.amFunction, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.meaning == null ? null :
                new oracle.sql.CHAR(this.meaning, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
        };
        return new oracle.sql.STRUCT(structdesc, conn, attributes);
    }

   // ##############################
  // #####  Utility Methods  ######
 // ##############################

// newFromStruct
public static com.cisco.crosstrack.selector.data.genjava.XxcssCtFunSrchObjType newFromStruct(final java.sql.Connection conn,
                                                                       final oracle.sql.STRUCT inStruct)
                                throws java.sql.SQLException,
                                       InstantiationException,
                                       IllegalAccessException
{
  // Creating through newInstance lets a subclass registered with setFactoryClass be filled and
  // returned.
  final XxcssCtFunSrchObjType outValue = newInstance();
  outValue.loadFromStruct(conn, inStruct);
  return outValue;
}

//toString()
public String toString() {

    StringBuffer buff = new StringBuffer();
    // Prints getClass() and Object's identity hash, not this class's value hash, before the
    // bracketed attribute list.
    buff.append(getClass()).append("@").append(super.hashCode()).append("[");
    appendToStringAttributes(buff);
    buff.append("]");

    return buff.toString();
}

/**
 * Produces comma-separated pairs such as applShortName=AR,context=null,userRole=...; protected so
 * that a subclass can append more.
 */
protected void appendToStringAttributes(StringBuffer buff)
{
    buff.append("applShortName").append("=").append(this.applShortName);
    buff.append(",");
    buff.append("context").append("=").append(this.context);
    buff.append(",");
    buff.append("userRole").append("=").append(this.userRole);
    buff.append(",");
    buff.append("amFunction").append("=").append(this.amFunction);
    buff.append(",");
    buff.append("meaning").append("=").append(this.meaning);

}

  // ###############################
 // #####  Standard Methods  ######
// ###############################
public Object clone() throws CloneNotSupportedException
{
    // Shallow copy through Object.clone; the copy shares the immutable String values, and setters
    // on it replace only its own references.
    return super.clone();
}

//equals -- compare all attributes
public boolean equals(Object obj)
{
    // Equal only when the other object is an instance of this class and all five fields match
    // under Objects.equals, with null matching null.
    boolean equals = false;
    if (obj instanceof XxcssCtFunSrchObjType)
    {
        final XxcssCtFunSrchObjType other = (XxcssCtFunSrchObjType) obj;
        equals = Objects.equals(this.applShortName, other.applShortName)
            && Objects.equals(this.context, other.context)
            && Objects.equals(this.userRole, other.userRole)
            && Objects.equals(this.amFunction, other.amFunction)
            && Objects.equals(this.meaning, other.meaning);
    }
    return equals;
}

//hashCode -- build from all attributes
public int hashCode()
{
    // Hashes a string of all five name=value pairs run together. For example, applShortName "AR"
    // with the rest null gives "applShortName=ARcontext=null...". Equal objects build the same
    // string, so their hashes match.
    StringBuffer buff = new StringBuffer();
    buff.append("applShortName").append("=").append(this.applShortName);
    buff.append("context").append("=").append(this.context);
    buff.append("userRole").append("=").append(this.userRole);
    buff.append("amFunction").append("=").append(this.amFunction);
    buff.append("meaning").append("=").append(this.meaning);

  int retValue = new String(buff).hashCode();
  return retValue;
}
}
