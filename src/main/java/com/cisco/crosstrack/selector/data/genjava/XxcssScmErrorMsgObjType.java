/*
 * Holds the ten string attributes of the database object type APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE
 * and converts between it and Oracle STRUCT values. newFromStruct creates an instance through the
 * static factoryClass and fills it with loadFromStruct, which reads attributes by position.
 * asStruct goes the other way, placing each field at the same position in an array bound to the
 * type's descriptor on the connection. factoryClass is shared static state, and the attribute
 * order in both conversion methods must match each other and the SQL type.
 */
package com.cisco.crosstrack.selector.data.genjava;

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

public class XxcssScmErrorMsgObjType implements Serializable, Cloneable {
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");

    /**
     * Default for all ten fields of a new instance, made from a one-element byte array in the
     * platform default charset; as it is non-null, asStruct wraps it in a CHAR rather than sending
     * SQL NULL.
     */
    public static final String MISSING_CHAR = new String(new byte[1]);

    /**
     * Not final; assigned once by the static block below when the class is loaded.
     */
    public static Timestamp MISSING_DATE;

    /**
     * Position 0 in loadFromStruct and asStruct.
     */
    private String errorRef;

    private String errorCode;

    private String errorType;

    private String errorMessage;

    private String suggestedAction;

    private String attribute1;

    private String attribute2;

    private String attribute3;

    private String attribute4;

    /**
     * Position 9, the last attribute in both conversion methods.
     */
    private String attribute5;

    /**
     * Static and public, so a change made through setFactoryClass affects every later newInstance
     * and newFromStruct call in the JVM.
     */
    public static Class factoryClass;

    static {
        GregorianCalendar g = new GregorianCalendar(4713, 0, 1);
        // The moment is 1 January 4713 BC in the default time zone.
        g.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date d = g.getTime();
        // The Timestamp holds the millisecond count of that moment, which is negative since the
        // moment is before 1970.
        MISSING_DATE = new Timestamp(d.getTime());
    }

    static
    {
        // By default newInstance creates plain instances of this class.
        factoryClass = XxcssScmErrorMsgObjType.class;
    }

    /**
     * Every field starts at MISSING_CHAR instead of null, so an unfilled instance passed to
     * asStruct sends that marker for each attribute.
     */
    public XxcssScmErrorMsgObjType ()
    {
        this.errorRef = MISSING_CHAR;
        this.errorCode = MISSING_CHAR;
        this.errorType = MISSING_CHAR;
        this.errorMessage = MISSING_CHAR;
        this.suggestedAction = MISSING_CHAR;
        this.attribute1 = MISSING_CHAR;
        this.attribute2 = MISSING_CHAR;
        this.attribute3 = MISSING_CHAR;
        this.attribute4 = MISSING_CHAR;
        this.attribute5 = MISSING_CHAR;
    }

    /**
     * Takes any Class; a class that is not this type or a subclass surfaces later as
     * ClassCastException in newInstance, and null as NullPointerException there.
     */
    public static void setFactoryClass ( Class factoryClass )
    {
        XxcssScmErrorMsgObjType.factoryClass = factoryClass;
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor on the factory class,
     * otherwise InstantiationException or IllegalAccessException is thrown.
     */
    public static XxcssScmErrorMsgObjType newInstance  () throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return (XxcssScmErrorMsgObjType) factoryClass.newInstance ();
    }

    public String getErrorRef ()
    {
        return this.errorRef;
    }
    public String getErrorCode ()
    {
        return this.errorCode;
    }
    public String getErrorType ()
    {
        return this.errorType;
    }
    public String getErrorMessage ()
    {
        return this.errorMessage;
    }
    public String getSuggestedAction ()
    {
        return this.suggestedAction;
    }
    public String getAttribute1 ()
    {
        return this.attribute1;
    }
    public String getAttribute2 ()
    {
        return this.attribute2;
    }
    public String getAttribute3 ()
    {
        return this.attribute3;
    }
    public String getAttribute4 ()
    {
        return this.attribute4;
    }
    public String getAttribute5 ()
    {
        return this.attribute5;
    }
    
    /**
     * Setters keep the value as given; a null here becomes SQL NULL when asStruct runs.
     */
    public void setErrorRef (String errorRef)
    {
        this.errorRef = errorRef;
    }
    public void setErrorCode (String errorCode)
    {
        this.errorCode = errorCode;
    }
    public void setErrorType (String errorType)
    {
        this.errorType = errorType;
    }
    public void setErrorMessage (String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
    public void setSuggestedAction (String suggestedAction)
    {
        this.suggestedAction = suggestedAction;
    }
    public void setAttribute1 (String attribute1)
    {
        this.attribute1 = attribute1;
    }
    public void setAttribute2 (String attribute2)
    {
        this.attribute2 = attribute2;
    }
    public void setAttribute3 (String attribute3)
    {
        this.attribute3 = attribute3;
    }
    public void setAttribute4 (String attribute4)
    {
        this.attribute4 = attribute4;
    }
    public void setAttribute5 (String attribute5)
    {
        this.attribute5 = attribute5;
    }
    
    /**
     * Attribute i of the SQL type goes to the field that asStruct writes at obj[i]; a non-String
     * attribute fails with ClassCastException, and a SQL NULL is stored as null, replacing the
     * default. Returns this for newFromStruct.
     */
    public XxcssScmErrorMsgObjType loadFromStruct (Connection conn, STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        Object attributes[] = struct.getAttributes ();
        this.errorRef = (String) attributes[0];
        this.errorCode = (String) attributes[1];
        this.errorType = (String) attributes[2];
        this.errorMessage = (String) attributes[3];
        this.suggestedAction = (String) attributes[4];
        this.attribute1 = (String) attributes[5];
        this.attribute2 = (String) attributes[6];
        this.attribute3 = (String) attributes[7];
        this.attribute4 = (String) attributes[8];
        this.attribute5 = (String) attributes[9];
        
        return this;
    }
    
    /**
     * Looks up the descriptor by type name on conn and builds a fresh STRUCT each call, so the
     * connection must be open and see that type.
     */
    public STRUCT asStruct (Connection conn) throws java.sql.SQLException
    {
        Object obj[] = new Object[10];
        
        StructDescriptor structDescriptor = StructDescriptor.createDescriptor ("APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE", conn);
        // Null maps to SQL NULL. Every other value becomes a CHAR using character set UTF8, kept
        // the same for all ten attributes.
        obj[0] = (this.errorRef==null)?null:new CHAR(this.errorRef,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[1] = (this.errorCode==null)?null:new CHAR(this.errorCode,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[2] = (this.errorType==null)?null:new CHAR(this.errorType,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[3] = (this.errorMessage==null)?null:new CHAR(this.errorMessage,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[4] = (this.suggestedAction==null)?null:new CHAR(this.suggestedAction,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[5] = (this.attribute1==null)?null:new CHAR(this.attribute1,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[6] = (this.attribute2==null)?null:new CHAR(this.attribute2,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[7] = (this.attribute3==null)?null:new CHAR(this.attribute3,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[8] = (this.attribute4==null)?null:new CHAR(this.attribute4,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[9] = (this.attribute5==null)?null:new CHAR(this.attribute5,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        
        return new STRUCT (structDescriptor, conn, obj);
    }
    
    /**
     * factoryClass decides the runtime type of the object that is loaded and returned.
     */
    public static XxcssScmErrorMsgObjType newFromStruct (Connection conn, STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        XxcssScmErrorMsgObjType obj = newInstance ();
        
        obj.loadFromStruct (conn, struct);
        
        return obj;
    }
    
    /**
     * super.hashCode is Object's identity hash, not the value-based hashCode below, so equal
     * instances print different numbers; getClass appends with a "class " prefix.
     */
    public String toString ()
    {
        StringBuffer sf = new StringBuffer ();
        
        sf.append (getClass ());
        sf.append ("@");
        sf.append (super.hashCode ());
        sf.append ("[");
        appendToStringAttributes (sf);
        sf.append ("]");
        
        return sf.toString ();
    }
    
    /**
     * Protected so a subclass can append more fields; null fields appear as the text null.
     */
    protected void appendToStringAttributes (StringBuffer sf)
    {
        sf.append ("errorRef=").append (this.errorRef);
        sf.append (",errorCode=").append (this.errorCode);
        sf.append (",errorType=").append (this.errorType);
        sf.append (",errorMessage=").append (this.errorMessage);
        sf.append (",suggestedAction=").append (this.suggestedAction);
        sf.append (",attribute1=").append (this.attribute1);
        sf.append (",attribute2=").append (this.attribute2);
        sf.append (",attribute3=").append (this.attribute3);
        sf.append (",attribute4=").append (this.attribute4);
        sf.append (",attribute5=").append (this.attribute5);
    }
    
    /**
     * Shallow copy via Object.clone; the copy refers to the same String objects.
     */
    public Object clone () throws CloneNotSupportedException
    {
        return (XxcssScmErrorMsgObjType)super.clone ();
    }
    
    /**
     * Equal when o is an XxcssScmErrorMsgObjType whose ten fields all match.
     */
    public boolean equals (Object o)
    {
        // Remains false when o is null or not of this type; subclass instances pass the instanceof
        // check.
        boolean result = false;
        
        if (o instanceof XxcssScmErrorMsgObjType)
        {
            XxcssScmErrorMsgObjType other = (XxcssScmErrorMsgObjType) o;
            // Objects.equals treats two nulls as equal, so an object with a null errorRef equals
            // another with a null errorRef if the other nine fields match.
            result = Objects.equals(errorRef, other.errorRef) && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorType, other.errorType) && Objects.equals(errorMessage, other.errorMessage)
                && Objects.equals(suggestedAction, other.suggestedAction) && Objects.equals(attribute1, other.attribute1)
                && Objects.equals(attribute2, other.attribute2) && Objects.equals(attribute3, other.attribute3)
                && Objects.equals(attribute4, other.attribute4) && Objects.equals(attribute5, other.attribute5);
        }
        
        return result;
    }
    
    public int hashCode ()
    {
        // The hash comes from one string of labels and values, for example errorRef=E1errorCode=
        // followed by the next value, so equal objects hash alike. Because fields can be changed,
        // altering one after insertion into a hash-based collection changes the hash.
        StringBuffer sf = new StringBuffer ();
        sf.append ("errorRef=").append (this.errorRef);
        sf.append ("errorCode=").append (this.errorCode);
        sf.append ("errorType=").append (this.errorType);
        sf.append ("errorMessage=").append (this.errorMessage);
        sf.append ("suggestedAction=").append (this.suggestedAction);
        sf.append ("attribute1=").append (this.attribute1);
        sf.append ("attribute2=").append (this.attribute2);
        sf.append ("attribute3=").append (this.attribute3);
        sf.append ("attribute4=").append (this.attribute4);
        sf.append ("attribute5=").append (this.attribute5);
        
        return sf.toString ().hashCode ();
    }
}
