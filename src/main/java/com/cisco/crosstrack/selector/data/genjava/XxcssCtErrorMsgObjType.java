/*
 * Maps the database object type APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE, five string attributes
 * describing an error, to a serializable Java bean and back. loadFromStruct reads a STRUCT's
 * attributes by position into the fields. newFromStruct pairs it with a factory-made instance, and
 * asStruct builds a STRUCT from the fields in the same order, so that order must match the
 * database type in both directions. Fields start at the MISSING_CHAR marker rather than null.
 * equals, hashCode and toString all cover the same five fields.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.CharacterSet;
import oracle.sql.StructDescriptor;

public class XxcssCtErrorMsgObjType implements
    java.io.Serializable,
    java.lang.Cloneable
{
    /**
     * The static block sets this to January 1 of 4713 BC, using a GregorianCalendar in the default
     * time zone. The ERA call is what moves the year before the common era, because the
     * constructor alone gives 4713 AD. No method here reads it.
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
     * Shared marker constant; no field of this class is numeric, so nothing here uses it.
     */
    public static final java.math.BigDecimal MISSING_NUM =
        new java.math.BigDecimal("9.99E125");

    /**
     * A string built from one zero byte, used as the starting value of every field. An untouched
     * field therefore differs from one loaded from a SQL NULL, which becomes null.
     */
    public static final String MISSING_CHAR =
        new String(new byte[] {0});

    /**
     * The class that newInstance creates; it is static, so setFactoryClass changes it for every
     * caller in the JVM.
     */
    public static Class factoryClass = XxcssCtErrorMsgObjType.class;

    /**
     * The class given must be this class or a subclass with an accessible no-argument constructor.
     * Otherwise newInstance later fails with ClassCastException, InstantiationException or
     * IllegalAccessException.
     */
    public static void setFactoryClass(Class factoryClass)
    {
        XxcssCtErrorMsgObjType.factoryClass = factoryClass;
    }

    /**
     * Creates the object by reflection on factoryClass, so newFromStruct returns a subclass once
     * one has been registered.
     */
    public static XxcssCtErrorMsgObjType newInstance()
                                   throws InstantiationException,
                                          IllegalAccessException
    {
        return (XxcssCtErrorMsgObjType) factoryClass.newInstance();
    }

// class variable definitions
    private String errorRef = MISSING_CHAR;
    private String errorCode = MISSING_CHAR;
    private String errorType = MISSING_CHAR;
    private String errorMessage = MISSING_CHAR;
    private String suggestedAction = MISSING_CHAR;

// #############################################################################
// ##################### Getter methods ########################################
// #############################################################################

    public String getErrorRef()
    {
      return this.errorRef;
    }

    public String getErrorCode()
    {
      return this.errorCode;
    }

    public String getErrorType()
    {
      return this.errorType;
    }

    public String getErrorMessage()
    {
      return this.errorMessage;
    }

    public String getSuggestedAction()
    {
      return this.suggestedAction;
    }

// #############################################################################
// ##################### Setter methods ########################################
// #############################################################################

    public  void setErrorRef(final String inValue)
    {
      // Setters store the value as given, null included; asStruct sends a null field as SQL NULL.
      this.errorRef = inValue;
    }

    public  void setErrorCode(final String inValue)
    {
      this.errorCode = inValue;
    }

    public  void setErrorType(final String inValue)
    {
      this.errorType = inValue;
    }

    public  void setErrorMessage(final String inValue)
    {
      this.errorMessage = inValue;
    }

    public  void setSuggestedAction(final String inValue)
    {
      this.suggestedAction = inValue;
    }

    /**
     * Fills this object from the STRUCT and returns it for chaining. Attributes 0 to 4 are taken
     * by position and cast to String. A shorter attribute array throws
     * ArrayIndexOutOfBoundsException, and a non-string attribute throws ClassCastException. A NULL
     * attribute sets its field to null. The connection argument is not used.
     */
    public XxcssCtErrorMsgObjType loadFromStruct (final Connection conn, final oracle.sql.STRUCT inStruct) throws SQLException, InstantiationException, IllegalAccessException
    {

      final Object[] attributes =
        inStruct.getAttributes();

      this.errorRef =
        (String) attributes[0];
      this.errorCode =
        (String) attributes[1];
      this.errorType =
        (String) attributes[2];
      this.errorMessage =
        (String) attributes[3];
      this.suggestedAction =
        (String) attributes[4];
      return this;
    }

// #############################################################################
// ########## Interface mapping methods for STRUCT conversion ##################
// #############################################################################
    public oracle.sql.STRUCT asStruct(final Connection conn) throws SQLException
    {
        StructDescriptor structdesc = null;
        // The descriptor is looked up by type name on every call, against the connection passed
        // in.
        structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE", conn);
        // Each non-null field is wrapped as a UTF-8 oracle.sql.CHAR and each null one stays null.
        // The order is the same one loadFromStruct reads.
        final Object[] attributes =
        {
            (this.errorRef == null ? null :
                new oracle.sql.CHAR(this.errorRef, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.errorCode == null ? null :
                new oracle.sql.CHAR(this.errorCode, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.errorType == null ? null :
                new oracle.sql.CHAR(this.errorType, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.errorMessage == null ? null :
                new oracle.sql.CHAR(this.errorMessage, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
            (this.suggestedAction == null ? null :
                new oracle.sql.CHAR(this.suggestedAction, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
        };
        return new oracle.sql.STRUCT(structdesc, conn, attributes);
    }

   // ##############################
  // #####  Utility Methods  ######
 // ##############################

// newFromStruct
public static com.cisco.crosstrack.selector.data.genjava.XxcssCtErrorMsgObjType newFromStruct(final java.sql.Connection conn,
                                                                       final oracle.sql.STRUCT inStruct)
                                throws java.sql.SQLException,
                                       InstantiationException,
                                       IllegalAccessException
{
  // newInstance goes through factoryClass, so a registered subclass is what gets filled and
  // returned.
  final XxcssCtErrorMsgObjType outValue = newInstance();
  outValue.loadFromStruct(conn, inStruct);
  return outValue;
}

//toString()
public String toString() {

    // Output looks like class name@hash[errorRef=E1,errorCode=null,...]. super.hashCode() is
    // Object's identity hash, not the value-based hashCode below, so equal objects print different
    // numbers.
    StringBuffer buff = new StringBuffer();
    buff.append(getClass()).append("@").append(super.hashCode()).append("[");
    appendToStringAttributes(buff);
    buff.append("]");

    return buff.toString();
}

/**
 * Protected so that a subclass can override it to add its own pairs inside the brackets; null
 * fields print as null.
 */
protected void appendToStringAttributes(StringBuffer buff)
{
    buff.append("errorRef").append("=").append(this.errorRef);
    buff.append(",");
    buff.append("errorCode").append("=").append(this.errorCode);
    buff.append(",");
    buff.append("errorType").append("=").append(this.errorType);
    buff.append(",");
    buff.append("errorMessage").append("=").append(this.errorMessage);
    buff.append(",");
    buff.append("suggestedAction").append("=").append(this.suggestedAction);

}

  // ###############################
 // #####  Standard Methods  ######
// ###############################
public Object clone() throws CloneNotSupportedException
{
    // Shallow copy from Object.clone. The String fields are shared, but setters on the copy
    // replace references and leave the original unchanged.
    return super.clone();
}

//equals -- compare all attributes
public boolean equals(Object obj)
{
    // Compares all five fields with Objects.equals, so two nulls match. Anything that is not an
    // instance of this class, null included, is unequal.
    boolean equals = false;
    if (obj instanceof XxcssCtErrorMsgObjType)
    {
        final XxcssCtErrorMsgObjType other = (XxcssCtErrorMsgObjType) obj;
        equals = Objects.equals(this.errorRef, other.errorRef)
            && Objects.equals(this.errorCode, other.errorCode)
            && Objects.equals(this.errorType, other.errorType)
            && Objects.equals(this.errorMessage, other.errorMessage)
            && Objects.equals(this.suggestedAction, other.suggestedAction);
    }
    return equals;
}

//hashCode -- build from all attributes
public int hashCode()
{
    // Hashes one string made of each field name and value with no separators. For example,
    // errorRef "A" with the rest null gives "errorRef=AerrorCode=null...". Equal objects build the
    // same string and so get the same hash.
    StringBuffer buff = new StringBuffer();
    buff.append("errorRef").append("=").append(this.errorRef);
    buff.append("errorCode").append("=").append(this.errorCode);
    buff.append("errorType").append("=").append(this.errorType);
    buff.append("errorMessage").append("=").append(this.errorMessage);
    buff.append("suggestedAction").append("=").append(this.suggestedAction);

  int retValue = new String(buff).hashCode();
  return retValue;
}
}
