package com.cisco.crosstrack.offline.data.genjava;

import java.util.Objects;
import java.sql.Connection;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Object wrapper for '<tt>XXCSS_SSF_CM_PARMS_OBJ_TYPE</tt>'.
 */
public class XxcssSsfCmParmsObjType implements java.io.Serializable, Cloneable
{
    /**
     * MISSING_DATE represents a null date.
     */
    public static java.sql.Timestamp MISSING_DATE;

    static
    {
        // MISSING_DATE is midnight of 1 January 4713 BC in the JVM's default time zone.
        GregorianCalendar lCal = new GregorianCalendar(4713, 0, 1);
        lCal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date lDate = lCal.getTime();
        MISSING_DATE = new java.sql.Timestamp(lDate.getTime());
    }

    /**
     * MISSING_NUM represents a null number.
     */
    public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal(
            "9.99E125");

    /**
     * MISSING_CHAR represents a null string.
     */
    public static final String MISSING_CHAR = new String(new byte[] { 0 });

    /**
     * factoryClass points to the generated class object..
     */
    public static Class factoryClass = XxcssSsfCmParmsObjType.class;

    /**
     * setFactoryClass() allows for the factory class to be redefined.
     */
    public static void setFactoryClass( Class pClass )
    {
        // This one class is shared by every caller in the JVM. It must be this type or a subclass
        // with an accessible no-argument constructor, or newInstance fails. Null makes newInstance
        // throw NullPointerException.
        factoryClass = pClass;
    }

    /**
     * newInstance() is the factory method which returns a new instance.
     */
    public static XxcssSsfCmParmsObjType newInstance()
            throws InstantiationException, IllegalAccessException
    {
        return (XxcssSsfCmParmsObjType) factoryClass.newInstance();
    }

    /**
     * Attributes.
     */
    private String value = MISSING_CHAR;

    /**
     * Attribute accessors.
     */
    public String getValue()
    {
        return (this.value);
    }

    /**
     * Attribute mutators.
     */
    public void setValue( String pValue )
    {
        this.value = pValue;
    }

    /**
     * Default constructor. Should be invoked using factory method newInstance.
     */
    public XxcssSsfCmParmsObjType()
    {
        super();
    }

    /**
     * loadFromStruct() loads the object from a struct.
     */
    public XxcssSsfCmParmsObjType loadFromStruct( Connection conn, STRUCT struct )
            throws java.sql.SQLException, InstantiationException,
            IllegalAccessException
    {
        // The type has a single attribute, read from index 0. A NULL arrives as null and replaces
        // the MISSING_CHAR default.
        Object[] struct_attrs = struct.getAttributes();

        /**
         * Load the attributes of the object.
         */
        this.value = ( String ) struct_attrs[0];

        return this;
    }

    /**
     * asStruct() returns a valued STRUCT object representing the contents of
     * the object.
     */
    public STRUCT asStruct( Connection conn ) throws java.sql.SQLException
    {

        /**
         * Define the list of attributes.
         */
        final STRUCT struct;
        // The descriptor is looked up by schema-qualified name on every call through conn.
        final StructDescriptor struct_d = StructDescriptor.createDescriptor(
                "APPS.XXCSS_SSF_CM_PARMS_OBJ_TYPE", conn);
        // A value never set is still MISSING_CHAR and is sent as that string, not SQL NULL. Only
        // an explicit null becomes NULL; a non-null value is wrapped in a CHAR tagged with
        // character set UTF8.
        final Object[] struct_attrs = {
                this.value == null
                        ? null
                        : new CHAR(this.value, CharacterSet.make(CharacterSet.UTF8_CHARSET))

        };

        struct = new STRUCT(struct_d, conn, struct_attrs);

        return struct;
    }

    /**
     * newFromStruct() converts a struct into an instantiated object.
     */
    public static XxcssSsfCmParmsObjType newFromStruct( Connection conn,
            STRUCT struct ) throws java.sql.SQLException,
            InstantiationException, IllegalAccessException
    {
        XxcssSsfCmParmsObjType struct_o = newInstance();

        struct_o.loadFromStruct(conn, struct);

        return struct_o;
    }

    /**
     * toString logic.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(this.getClass());
        buffer.append("@");
        // This is the identity hash from Object, not the content hash from hashCode.
        buffer.append(super.hashCode());
        buffer.append("[");

        this.appendToStringAttributes(buffer);

        buffer.append("]");

        return buffer.toString();
    }

    protected void appendToStringAttributes( StringBuffer buffer )
    {

        buffer.append("value=" + this.value);

    }

    /**
     * clone logic.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Shallow copy: the clone holds the same String reference.
        return (XxcssSsfCmParmsObjType) super.clone();
    }

    /**
     * equals logic.
     */
    public boolean equals( Object compare_o )
    {
        boolean equals = false;

        if( compare_o instanceof XxcssSsfCmParmsObjType )
        {
            // Equality follows the value attribute.
            XxcssSsfCmParmsObjType other = (XxcssSsfCmParmsObjType) compare_o;
            equals = Objects.equals(this.value, other.value);
        }

        return equals;
    }

    /**
     * hashCode() logic.
     */
    public int hashCode()
    {
        StringBuffer buffer = new StringBuffer();

        // The hash comes from the labelled value, so setValue changes it. Don't change an instance
        // while it is a key in a hash-based collection.
        buffer.append("value=" + this.value);

        return buffer.toString().hashCode();
    }

}
