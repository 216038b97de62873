/*
 * Carries one error or message record of twelve attributes, eleven strings and the BigDecimal
 * messageNumber, between a database object value and a Java bean. newFromStruct builds an instance
 * through the static factoryClass and fills it with loadFromStruct, reading attributes by index 0
 * to 11. asStruct rebuilds a STRUCT in that same order from a descriptor fetched per call. The
 * constructor seeds every field with a MISSING_ sentinel. equals, hashCode and toString each walk
 * all twelve fields in declaration order.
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

public class XxcssCtErrorMsgObjType
    implements  Serializable, Cloneable
{

    /**
     * Assigned once in the static block, as midnight of January 1, 4713 BC in the default time
     * zone.
     */
    public static  Timestamp MISSING_DATE;
    /**
     * Sentinel for messageNumber. The constructor stores it, and asStruct passes it through
     * unchanged like any other BigDecimal.
     */
    public static final  BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final  String MISSING_CHAR = new String(new byte[]{0});
    /**
     * Shared by all callers of newInstance and newFromStruct. Replacing it swaps the concrete
     * class that newFromStruct returns.
     */
    public static  Class factoryClass = com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType.class;

    static
    {
        GregorianCalendar gcl = new GregorianCalendar(4713, 0, 1);
        gcl.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date day1 = gcl.getTime();
        MISSING_DATE = new Timestamp(day1.getTime());
    }

    private String errorRef;
    private String errorCode;
    private String errorType;
    private String errorMessage;
    private String suggestedAction;
    private String exceptionMessage;
    private String applicationShortName;
    private String languageCode;
    private BigDecimal messageNumber;
    private String type;
    private String description;
    private String category;

    /**
     * A class that is not this type or a subclass makes newInstance throw ClassCastException, and
     * one without an accessible no-argument constructor makes it throw as well.
     */
    public static void setFactoryClass(Class pFactoryClass)
    {
        factoryClass = pFactoryClass;
    }

    public static XxcssCtErrorMsgObjType newInstance()throws InstantiationException, IllegalAccessException
    {
        return  (XxcssCtErrorMsgObjType) factoryClass.newInstance();
    }

    /**
     * Eleven string fields get MISSING_CHAR and messageNumber gets MISSING_NUM. Until they are
     * set, asStruct sends these sentinels rather than nulls.
     */
    public XxcssCtErrorMsgObjType()
    {
        errorRef = MISSING_CHAR;
        errorCode = MISSING_CHAR;
        errorType = MISSING_CHAR;
        errorMessage = MISSING_CHAR;
        suggestedAction = MISSING_CHAR;
        exceptionMessage = MISSING_CHAR;
        applicationShortName = MISSING_CHAR;
        languageCode = MISSING_CHAR;
        messageNumber = MISSING_NUM;
        type = MISSING_CHAR;
        description = MISSING_CHAR;
        category = MISSING_CHAR;
    }

    public String getErrorRef()
    {
        return errorRef;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getErrorType()
    {
        return errorType;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public String getSuggestedAction()
    {
        return suggestedAction;
    }

    public String getExceptionMessage()
    {
        return exceptionMessage;
    }

    public String getApplicationShortName()
    {
        return applicationShortName;
    }

    public String getLanguageCode()
    {
        return languageCode;
    }

    public BigDecimal getMessageNumber()
    {
        return messageNumber;
    }

    public String getType()
    {
        return type;
    }

    public String getDescription()
    {
        return description;
    }

    public String getCategory()
    {
        return category;
    }

    public void setErrorRef(String pErrorRef)
    {
        errorRef = pErrorRef;
    }

    public void setErrorCode(String pErrorCode)
    {
        errorCode = pErrorCode;
    }

    public void setErrorType(String pErrorType)
    {
        errorType = pErrorType;
    }

    public void setErrorMessage(String pErrorMessage)
    {
        errorMessage = pErrorMessage;
    }

    public void setSuggestedAction(String pSuggestedAction)
    {
        suggestedAction = pSuggestedAction;
    }

    public void setExceptionMessage(String pExceptionMessage)
    {
        exceptionMessage = pExceptionMessage;
    }

    public void setApplicationShortName(String pApplicationShortName)
    {
        applicationShortName = pApplicationShortName;
    }

    public void setLanguageCode(String pLanguageCode)
    {
        languageCode = pLanguageCode;
    }

    public void setMessageNumber(BigDecimal pMessageNumber)
    {
        messageNumber = pMessageNumber;
    }

    public void setType(String pType)
    {
        type = pType;
    }

    public void setDescription(String pDescription)
    {
        description = pDescription;
    }

    public void setCategory(String pCategory)
    {
        category = pCategory;
    }

    public XxcssCtErrorMsgObjType loadFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        // Each index must match the attribute order of the database type. A null attribute leaves
        // the field null, replacing its sentinel, and a value of another Java type throws
        // ClassCastException at its cast.
        Object attrs[] = pSTRUCT.getAttributes();
        errorRef = (String)attrs[0];
        errorCode = (String)attrs[1];
        errorType = (String)attrs[2];
        errorMessage = (String)attrs[3];
        suggestedAction = (String)attrs[4];
        exceptionMessage = (String)attrs[5];
        applicationShortName = (String)attrs[6];
        languageCode = (String)attrs[7];
        // Index 8 is the only numeric attribute. It is cast to BigDecimal, so the driver must hand
        // it back in that type.
        messageNumber = (BigDecimal)attrs[8];
        type = (String)attrs[9];
        description = (String)attrs[10];
        category = (String)attrs[11];
        return this;
    }

    public STRUCT asStruct(Connection pConn)
        throws SQLException
    {
        // The descriptor is created on each call through pConn, so the connection must be open and
        // able to see this type.
        StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE",
                                                                pConn);
        // The eleven strings become UTF8 CHAR when they are non-null. messageNumber, at index 8,
        // goes in as the raw BigDecimal whether or not it is null. Positions must stay aligned
        // with loadFromStruct.
        Object attrs[] = new Object[] {
                                      errorRef == null ? null : (Object) new CHAR(errorRef, CharacterSet.make(CharacterSet.UTF8_CHARSET)), errorCode == null ? null : (Object) new CHAR(errorCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)), errorType == null ? null : (Object) new CHAR(errorType, CharacterSet.make(CharacterSet.UTF8_CHARSET)), errorMessage == null ? null : (Object) new CHAR(errorMessage, CharacterSet.make(CharacterSet.UTF8_CHARSET)), suggestedAction == null ? null : (Object) new CHAR(suggestedAction, CharacterSet.make(CharacterSet.UTF8_CHARSET)), exceptionMessage == null ? null : (Object) new CHAR(exceptionMessage, CharacterSet.make(CharacterSet.UTF8_CHARSET)), applicationShortName == null ? null : (Object) new CHAR(applicationShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET)), languageCode == null ? null : (Object) new CHAR(languageCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)), messageNumber, type == null ? null : (Object) new CHAR(type, CharacterSet.make(CharacterSet.UTF8_CHARSET)), description == null ? null : (Object) new CHAR(description, CharacterSet.make(CharacterSet.UTF8_CHARSET)), category == null ? null : (Object) new CHAR(category, CharacterSet.make(CharacterSet.UTF8_CHARSET))
                                  };
        STRUCT result = new STRUCT(sd, pConn, attrs);
        return result;
    }

    public static XxcssCtErrorMsgObjType newFromStruct(Connection pConn, STRUCT pSTRUCT)
        throws SQLException, InstantiationException, IllegalAccessException
    {
        // Created through the factory, so a subclass set by setFactoryClass is what gets loaded
        // and returned.
        XxcssCtErrorMsgObjType result = newInstance();
        result.loadFromStruct(pConn, pSTRUCT);
        return result;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass());
        buffer.append("@");
        // This is Object's identity hash, not the field-based hashCode, so equal objects show
        // different numbers here.
        buffer.append(super.hashCode());
        buffer.append("[");
        appendToStringAttributes(buffer);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Protected, so a subclass can override it to print extra fields. toString puts whatever it
     * appends between the brackets.
     */
    protected void appendToStringAttributes(StringBuffer buffer)
    {
        buffer.append("errorRef=").append(errorRef);
        buffer.append(",errorCode=").append(errorCode);
        buffer.append(",errorType=").append(errorType);
        buffer.append(",errorMessage=").append(errorMessage);
        buffer.append(",suggestedAction=").append(suggestedAction);
        buffer.append(",exceptionMessage=").append(exceptionMessage);
        buffer.append(",applicationShortName=").append(applicationShortName);
        buffer.append(",languageCode=").append(languageCode);
        buffer.append(",messageNumber=").append(messageNumber);
        buffer.append(",type=").append(type);
        buffer.append(",description=").append(description);
        buffer.append(",category=").append(category);
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        // A shallow copy. All fields are immutable String or BigDecimal, so changing the clone's
        // fields through setters leaves the original unchanged.
        return super.clone();
    }

    public boolean equals(Object other)
    {
        boolean result = false;
        // instanceof allows a subclass instance to compare equal to a base instance that holds the
        // same twelve values.
        if(other instanceof XxcssCtErrorMsgObjType)
        {
            XxcssCtErrorMsgObjType o = (XxcssCtErrorMsgObjType) other;
            // messageNumber is compared with BigDecimal.equals, which also compares scale, so 1
            // and 1.0 are unequal.
            result = Objects.equals(errorRef, o.errorRef) && Objects.equals(errorCode, o.errorCode)
                && Objects.equals(errorType, o.errorType) && Objects.equals(errorMessage, o.errorMessage)
                && Objects.equals(suggestedAction, o.suggestedAction) && Objects.equals(exceptionMessage, o.exceptionMessage)
                && Objects.equals(applicationShortName, o.applicationShortName) && Objects.equals(languageCode, o.languageCode)
                && Objects.equals(messageNumber, o.messageNumber) && Objects.equals(type, o.type)
                && Objects.equals(description, o.description) && Objects.equals(category, o.category);
        }
        return result;
    }

    public int hashCode()
    {
        // The hash comes from the String hash of labels and values joined without separators.
        // Renaming a label or reordering lines changes every hash value.
        StringBuffer buffer = new StringBuffer();
        buffer.append("errorRef=").append(errorRef);
        buffer.append("errorCode=").append(errorCode);
        buffer.append("errorType=").append(errorType);
        buffer.append("errorMessage=").append(errorMessage);
        buffer.append("suggestedAction=").append(suggestedAction);
        buffer.append("exceptionMessage=").append(exceptionMessage);
        buffer.append("applicationShortName=").append(applicationShortName);
        buffer.append("languageCode=").append(languageCode);
        // BigDecimal.toString keeps scale, so 1 appends "1" and 1.0 appends "1.0". That matches
        // equals treating them as different.
        buffer.append("messageNumber=").append(messageNumber);
        buffer.append("type=").append(type);
        buffer.append("description=").append(description);
        buffer.append("category=").append(category);
        return buffer.toString().hashCode();
    }
}
