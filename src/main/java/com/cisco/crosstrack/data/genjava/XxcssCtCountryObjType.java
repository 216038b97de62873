/*
 * Maps a database object value with two string attributes, code and description, to a Java bean
 * and back. newFromStruct creates an instance through the replaceable factoryClass and fills it
 * with loadFromStruct, which reads the STRUCT attributes by position. asStruct goes the other way
 * and builds a STRUCT from a descriptor looked up through the given connection. Both fields start
 * at the MISSING_CHAR sentinel, and equals and hashCode both cover both fields.
 */
package com.cisco.crosstrack.data.genjava;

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

public class XxcssCtCountryObjType
    implements  Serializable, Cloneable
{

    /**
     * Assigned in the static block below. It holds midnight of January 1, 4713 BC in the default
     * time zone.
     */
    public static  Timestamp MISSING_DATE;
    public static final  BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final  String MISSING_CHAR = new String(new byte[]{0});
    /**
     * The class that newInstance instantiates. It is static, so a change affects every later
     * newInstance and newFromStruct call in the JVM.
     */
    public static  Class factoryClass = com.cisco.crosstrack.data.genjava.XxcssCtCountryObjType.class;

    static
    {
        GregorianCalendar gcl = new GregorianCalendar(4713, 0, 1);
        gcl.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date day1 = gcl.getTime();
        MISSING_DATE = new Timestamp(day1.getTime());
    }

    private String countryCode;
    private String countryDescription;

    public static void setFactoryClass(Class pFactoryClass)
    {
        // Any Class is accepted here. One that is not this type or a subclass makes later
        // newInstance calls throw ClassCastException.
        factoryClass = pFactoryClass;
    }

    public static XxcssCtCountryObjType newInstance()throws InstantiationException, IllegalAccessException
    {
        return  (XxcssCtCountryObjType) factoryClass.newInstance();
    }

    /**
     * Fields start at the sentinel rather than null, so asStruct sends them as non-null CHAR
     * values until a setter or loadFromStruct replaces them.
     */
    public XxcssCtCountryObjType()
    {
        countryCode = MISSING_CHAR;
        countryDescription = MISSING_CHAR;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getCountryDescription()
    {
        return countryDescription;
    }

    public void setCountryCode(String pCountryCode)
    {
        countryCode = pCountryCode;
    }

    public void setCountryDescription(String pCountryDescription)
    {
        countryDescription = pCountryDescription;
    }

    public XxcssCtCountryObjType loadFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        Object attrs[] = pSTRUCT.getAttributes();
        // Attributes are read by position, so the database type must list the code first and the
        // description second. A null attribute overwrites the sentinel with null, and a non-String
        // value throws ClassCastException.
        countryCode = (String)attrs[0];
        countryDescription = (String)attrs[1];
        return this;
    }

    public STRUCT asStruct(Connection pConn)
        throws SQLException
    {
        // The descriptor is looked up on every call through the connection passed in, so the call
        // needs an open connection that can see this type.
        StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_COUNTRY_OBJ_TYPE",
                                                                pConn);
        // Null fields go through as null. Every other string, MISSING_CHAR included, is wrapped as
        // a CHAR in character set UTF8. Keep this order in step with loadFromStruct.
        Object attrs[] = new Object[] {
                                      countryCode == null ? null : (Object) new CHAR(countryCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)), countryDescription == null ? null : (Object) new CHAR(countryDescription, CharacterSet.make(CharacterSet.UTF8_CHARSET))
                                  };
        STRUCT result = new STRUCT(sd, pConn, attrs);
        return result;
    }

    public static XxcssCtCountryObjType newFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        // Going through newInstance means a subclass set as factoryClass has its own
        // loadFromStruct run, because the call is virtual.
        XxcssCtCountryObjType result = newInstance();
        result.loadFromStruct(pConn, pSTRUCT);
        return result;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass());
        buffer.append("@");
        // super.hashCode is Object's identity hash, not the field-based hashCode below, so two
        // equal objects print different numbers.
        buffer.append(super.hashCode());
        buffer.append("[");
        appendToStringAttributes(buffer);
        buffer.append("]");
        return buffer.toString();
    }

    protected void appendToStringAttributes(StringBuffer buffer)
    {
        buffer.append("countryCode=").append(countryCode);
        buffer.append(",countryDescription=").append(countryDescription);
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone copies field references. Both fields are immutable Strings, so the copy
        // shares no state that can change.
        return super.clone();
    }

    public boolean equals(Object other)
    {
        boolean result = false;
        // Because the test is instanceof, a subclass instance can equal a base instance that holds
        // the same values. Null fields match null fields through Objects.equals.
        if(other instanceof XxcssCtCountryObjType)
        {
            XxcssCtCountryObjType o = (XxcssCtCountryObjType) other;
            result = Objects.equals(countryCode, o.countryCode)
                && Objects.equals(countryDescription, o.countryDescription);
        }
        return result;
    }

    public int hashCode()
    {
        // Labels and values are joined without separators and hashed as one String. For code "US"
        // and a null description the text is countryCode=UScountryDescription=null. Equal objects
        // build the same text, so the hash agrees with equals.
        StringBuffer buffer = new StringBuffer();
        buffer.append("countryCode=").append(countryCode);
        buffer.append("countryDescription=").append(countryDescription);
        return buffer.toString().hashCode();
    }
}
