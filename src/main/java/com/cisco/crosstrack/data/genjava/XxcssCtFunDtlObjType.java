/*
 * Holds one function-detail row with four string attributes: name, description, url and group. It
 * converts between that row's database object form and Java. newFromStruct instantiates the
 * configured factoryClass and calls loadFromStruct, which reads attributes by index 0 to 3.
 * asStruct turns the fields back into a STRUCT in the same order. Unlike its sibling types, equals
 * here demands the exact same runtime class.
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

public class XxcssCtFunDtlObjType
    implements  Serializable, Cloneable
{

    /**
     * Set in the static block to midnight of January 1, 4713 BC in the default time zone.
     */
    public static  Timestamp MISSING_DATE;
    public static final  BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final  String MISSING_CHAR = new String(new byte[]{0});
    /**
     * Static and writable through setFactoryClass, so one change applies to every later
     * newInstance and newFromStruct in the JVM.
     */
    public static  Class factoryClass = com.cisco.crosstrack.data.genjava.XxcssCtFunDtlObjType.class;

    static
    {
        GregorianCalendar gcl = new GregorianCalendar(4713, 0, 1);
        gcl.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date day1 = gcl.getTime();
        MISSING_DATE = new Timestamp(day1.getTime());
    }

    private String functionName;
    private String functionDesc;
    private String url;
    private String functionGroup;

    /**
     * Accepts any Class. A class that is not this type or a subclass causes ClassCastException in
     * newInstance.
     */
    public static void setFactoryClass(Class pFactoryClass)
    {
        factoryClass = pFactoryClass;
    }

    public static XxcssCtFunDtlObjType newInstance()throws InstantiationException, IllegalAccessException
    {
        // Class.newInstance needs an accessible no-argument constructor. It throws
        // InstantiationException or IllegalAccessException when it cannot use one.
        return  (XxcssCtFunDtlObjType) factoryClass.newInstance();
    }

    /**
     * All four fields begin at MISSING_CHAR rather than null, so an unset field still reaches
     * asStruct as a non-null CHAR.
     */
    public XxcssCtFunDtlObjType()
    {
        functionName = MISSING_CHAR;
        functionDesc = MISSING_CHAR;
        url = MISSING_CHAR;
        functionGroup = MISSING_CHAR;
    }

    public String getFunctionName()
    {
        return functionName;
    }

    public String getFunctionDesc()
    {
        return functionDesc;
    }

    public String getUrl()
    {
        return url;
    }

    public String getFunctionGroup()
    {
        return functionGroup;
    }

    public void setFunctionName(String pFunctionName)
    {
        functionName = pFunctionName;
    }

    public void setFunctionDesc(String pFunctionDesc)
    {
        functionDesc = pFunctionDesc;
    }

    public void setUrl(String pUrl)
    {
        url = pUrl;
    }

    public void setFunctionGroup(String pFunctionGroup)
    {
        functionGroup = pFunctionGroup;
    }

    public XxcssCtFunDtlObjType loadFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        // Indexes 0 to 3 must follow the attribute order of the database type. Null attributes
        // become null fields, and a non-String attribute throws ClassCastException.
        Object attrs[] = pSTRUCT.getAttributes();
        functionName = (String)attrs[0];
        functionDesc = (String)attrs[1];
        url = (String)attrs[2];
        functionGroup = (String)attrs[3];
        return this;
    }

    public STRUCT asStruct(Connection pConn)
        throws SQLException
    {
        // The descriptor is looked up through pConn on every call, so an open connection that can
        // see this type is required.
        StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_FUN_DTL_OBJ_TYPE",
                                                                pConn);
        // Same positional order as loadFromStruct. Null stays null; other values become CHAR in
        // character set UTF8.
        Object attrs[] = new Object[] {
                                      functionName == null ? null : (Object) new CHAR(functionName, CharacterSet.make(CharacterSet.UTF8_CHARSET)), functionDesc == null ? null : (Object) new CHAR(functionDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET)), url == null ? null : (Object) new CHAR(url, CharacterSet.make(CharacterSet.UTF8_CHARSET)), functionGroup == null ? null : (Object) new CHAR(functionGroup, CharacterSet.make(CharacterSet.UTF8_CHARSET))
                                  };
        STRUCT result = new STRUCT(sd, pConn, attrs);
        return result;
    }

    public static XxcssCtFunDtlObjType newFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        // loadFromStruct is called on whatever class factoryClass names, so a subclass override
        // takes part.
        XxcssCtFunDtlObjType result = newInstance();
        result.loadFromStruct(pConn, pSTRUCT);
        return result;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass());
        buffer.append("@");
        // This appends Object's identity hash, not the field-based hashCode, so equal instances
        // still print distinct numbers.
        buffer.append(super.hashCode());
        buffer.append("[");
        appendToStringAttributes(buffer);
        buffer.append("]");
        return buffer.toString();
    }

    protected void appendToStringAttributes(StringBuffer buffer)
    {
        buffer.append("functionName=").append(functionName);
        buffer.append(",functionDesc=").append(functionDesc);
        buffer.append(",url=").append(url);
        buffer.append(",functionGroup=").append(functionGroup);
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        // Shallow copy. All fields are immutable Strings, so the clone and the original share
        // nothing that can change.
        return super.clone();
    }

    public boolean equals(Object other)
    {
        boolean result = false;
        // The exact class test means a subclass instance never equals a base instance, even with
        // identical fields. Null is rejected before getClass is called.
        if(other != null && other.getClass() == getClass())
        {
            XxcssCtFunDtlObjType o = (XxcssCtFunDtlObjType) other;
            result = Objects.equals(functionName, o.functionName) && Objects.equals(functionDesc, o.functionDesc)
                && Objects.equals(url, o.url) && Objects.equals(functionGroup, o.functionGroup);
        }
        return result;
    }

    public int hashCode()
    {
        // The hash is taken from labels and values joined without separators. With every field
        // null the text is functionName=nullfunctionDesc=nullurl=nullfunctionGroup=null. Equal
        // objects produce identical text, so their hashes agree.
        StringBuffer buffer = new StringBuffer();
        buffer.append("functionName=").append(functionName);
        buffer.append("functionDesc=").append(functionDesc);
        buffer.append("url=").append(url);
        buffer.append("functionGroup=").append(functionGroup);
        return buffer.toString().hashCode();
    }
}
