/*
 * Transfers one six-string record (application short name, context, user role, am function,
 * meaning, jvm) between a database object value and a bean. newFromStruct creates the object
 * through the static factoryClass, then loadFromStruct reads the STRUCT attributes by index 0 to
 * 5. asStruct writes them back in the same order through a descriptor fetched per call. Fields
 * start as MISSING_CHAR. equals, hashCode and toString cover all six fields.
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

public class XxcssCtFunSrchJvmObjType
    implements  Serializable, Cloneable
{

    /**
     * Filled in by the static block with midnight of January 1, 4713 BC in the default time zone.
     */
    public static  Timestamp MISSING_DATE;
    public static final  BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final  String MISSING_CHAR = new String(new byte[]{0});
    /**
     * The class newInstance creates. It is static, so setFactoryClass changes it for every later
     * caller in the JVM.
     */
    public static  Class factoryClass = com.cisco.crosstrack.data.genjava.XxcssCtFunSrchJvmObjType.class;

    static
    {
        GregorianCalendar gcl = new GregorianCalendar(4713, 0, 1);
        gcl.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date day1 = gcl.getTime();
        MISSING_DATE = new Timestamp(day1.getTime());
    }

    private String applShortName;
    private String context;
    private String userRole;
    private String amFunction;
    private String meaning;
    private String jvm;

    /**
     * Any Class is taken as given. A class that is not this type or a subclass makes newInstance
     * throw ClassCastException.
     */
    public static void setFactoryClass(Class pFactoryClass)
    {
        factoryClass = pFactoryClass;
    }

    public static XxcssCtFunSrchJvmObjType newInstance()throws InstantiationException, IllegalAccessException
    {
        // Needs an accessible no-argument constructor on factoryClass. Otherwise Class.newInstance
        // throws InstantiationException or IllegalAccessException.
        return  (XxcssCtFunSrchJvmObjType) factoryClass.newInstance();
    }

    /**
     * Every field starts at MISSING_CHAR, not null, so asStruct on a fresh object sends six
     * non-null CHAR values.
     */
    public XxcssCtFunSrchJvmObjType()
    {
        applShortName = MISSING_CHAR;
        context = MISSING_CHAR;
        userRole = MISSING_CHAR;
        amFunction = MISSING_CHAR;
        meaning = MISSING_CHAR;
        jvm = MISSING_CHAR;
    }

    public String getApplShortName()
    {
        return applShortName;
    }

    public String getContext()
    {
        return context;
    }

    public String getUserRole()
    {
        return userRole;
    }

    public String getAmFunction()
    {
        return amFunction;
    }

    public String getMeaning()
    {
        return meaning;
    }

    public String getJvm()
    {
        return jvm;
    }

    public void setApplShortName(String pApplShortName)
    {
        applShortName = pApplShortName;
    }

    public void setContext(String pContext)
    {
        context = pContext;
    }

    public void setUserRole(String pUserRole)
    {
        userRole = pUserRole;
    }

    public void setAmFunction(String pAmFunction)
    {
        amFunction = pAmFunction;
    }

    public void setMeaning(String pMeaning)
    {
        meaning = pMeaning;
    }

    public void setJvm(String pJvm)
    {
        jvm = pJvm;
    }

    public XxcssCtFunSrchJvmObjType loadFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        // Index positions must track the database type's attribute order. For example, index 5
        // lands in jvm. A null attribute sets its field to null, and a non-String throws
        // ClassCastException.
        Object attrs[] = pSTRUCT.getAttributes();
        applShortName = (String)attrs[0];
        context = (String)attrs[1];
        userRole = (String)attrs[2];
        amFunction = (String)attrs[3];
        meaning = (String)attrs[4];
        jvm = (String)attrs[5];
        return this;
    }

    public STRUCT asStruct(Connection pConn)
        throws SQLException
    {
        // The descriptor is created on each call through pConn, so the connection must be open and
        // must be able to see this type.
        StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_FUN_SRCH_JVM_OBJ_TYPE",
                                                                pConn);
        // Must list fields in the same order as loadFromStruct. Non-null strings are wrapped as
        // CHAR with character set UTF8, and nulls pass through unchanged.
        Object attrs[] = new Object[] {
                                      applShortName == null ? null : (Object) new CHAR(applShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET)), context == null ? null : (Object) new CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET)), userRole == null ? null : (Object) new CHAR(userRole, CharacterSet.make(CharacterSet.UTF8_CHARSET)), amFunction == null ? null : (Object) new CHAR(amFunction, CharacterSet.make(CharacterSet.UTF8_CHARSET)), meaning == null ? null : (Object) new CHAR(meaning, CharacterSet.make(CharacterSet.UTF8_CHARSET)), jvm == null ? null : (Object) new CHAR(jvm, CharacterSet.make(CharacterSet.UTF8_CHARSET))
                                  };
        STRUCT result = new STRUCT(sd, pConn, attrs);
        return result;
    }

    public static XxcssCtFunSrchJvmObjType newFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        // Built through the factory, so a subclass chosen with setFactoryClass gets its own
        // loadFromStruct applied.
        XxcssCtFunSrchJvmObjType result = newInstance();
        result.loadFromStruct(pConn, pSTRUCT);
        return result;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass());
        buffer.append("@");
        // The identity hash from Object is used here, not the field-based hashCode, so two equal
        // records show different numbers.
        buffer.append(super.hashCode());
        buffer.append("[");
        appendToStringAttributes(buffer);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Protected, so subclasses can extend the bracketed text that toString builds. The labels here
     * carry commas, unlike those in hashCode.
     */
    protected void appendToStringAttributes(StringBuffer buffer)
    {
        buffer.append("applShortName=").append(applShortName);
        buffer.append(",context=").append(context);
        buffer.append(",userRole=").append(userRole);
        buffer.append(",amFunction=").append(amFunction);
        buffer.append(",meaning=").append(meaning);
        buffer.append(",jvm=").append(jvm);
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        // Shallow copy via Object.clone. The six fields are immutable Strings, so the clone can be
        // changed through setters without affecting the original.
        return super.clone();
    }

    public boolean equals(Object other)
    {
        boolean result = false;
        // Uses instanceof, so a subclass instance with matching fields compares equal to a base
        // instance. Objects.equals treats two nulls as equal.
        if(other instanceof XxcssCtFunSrchJvmObjType)
        {
            XxcssCtFunSrchJvmObjType o = (XxcssCtFunSrchJvmObjType) other;
            result = Objects.equals(applShortName, o.applShortName) && Objects.equals(context, o.context)
                && Objects.equals(userRole, o.userRole) && Objects.equals(amFunction, o.amFunction)
                && Objects.equals(meaning, o.meaning) && Objects.equals(jvm, o.jvm);
        }
        return result;
    }

    public int hashCode()
    {
        // The hash covers all six fields in declaration order. Adding a field without adding it
        // here and in equals leaves it out of hashCode and equals.
        StringBuffer buffer = new StringBuffer();
        buffer.append("applShortName=").append(applShortName);
        buffer.append("context=").append(context);
        buffer.append("userRole=").append(userRole);
        buffer.append("amFunction=").append(amFunction);
        buffer.append("meaning=").append(meaning);
        buffer.append("jvm=").append(jvm);
        // For applShortName "AR" and the other five fields null, the hashed text starts
        // applShortName=ARcontext=null. Equal objects give equal text and so equal hashes.
        return buffer.toString().hashCode();
    }
}
