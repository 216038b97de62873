/*
 * Holds the ten attributes of the database object type APPS.XXCSS_SCM_ELE_OUT_OBJ_TYPE in a
 * mutable Java object and converts it to and from Oracle STRUCT values. Reading goes
 * newFromStruct, then newInstance through the static factoryClass, then loadFromStruct, which
 * copies attributes by position. Writing goes through asStruct, which builds an array in the same
 * positional order and binds it to the type's descriptor on the given connection. The static
 * factoryClass is shared by every caller, and the positions used in loadFromStruct and asStruct
 * must stay aligned with each other and with the SQL type.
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

public class XxcssScmEleOutObjType implements Serializable, Cloneable {
    /**
     * Default for both numeric fields of a new instance; because it is not null, asStruct passes
     * it to the database as a value instead of SQL NULL.
     */
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");

    /**
     * Default for every string field of a new instance, built from a one-element byte array in the
     * platform default charset; being non-null, asStruct wraps it in a CHAR rather than sending
     * SQL NULL.
     */
    public static final String MISSING_CHAR = new String(new byte[1]);

    /**
     * Not final; the static block below assigns it once, when the class is loaded.
     */
    public static Timestamp MISSING_DATE;

    /**
     * Attribute position 0 in both loadFromStruct and asStruct.
     */
    private BigDecimal requestId;

    private String isRegionRequired;

    private String isStateRequired;

    private String isCountyRequired;

    private String isCityRequired;

    private String isPostalCodeRequired;

    private String returnStatus;

    private String errorCode;

    private String errorMessage;

    /**
     * Last attribute, position 9 in both conversion methods.
     */
    private BigDecimal outputId;

    /**
     * Class that newInstance instantiates; it is static and public, so one setFactoryClass call
     * changes the runtime type of every later newFromStruct result in the JVM.
     */
    public static Class factoryClass;

    static {
        GregorianCalendar g = new GregorianCalendar(4713, 0, 1);
        // The moment is 1 January 4713 BC in the default time zone.
        g.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date d = g.getTime();
        // The Timestamp keeps the millisecond count of that moment, which is negative because it
        // lies before 1970.
        MISSING_DATE = new Timestamp(d.getTime());
    }

    static
    {
        // Until setFactoryClass is called, newInstance returns a plain instance of this class.
        factoryClass = XxcssScmEleOutObjType.class;
    }

    /**
     * Fields start at MISSING_NUM or MISSING_CHAR, never null, so an instance sent through
     * asStruct with nothing set carries those markers to the database.
     */
    public XxcssScmEleOutObjType ()
    {
        this.requestId = MISSING_NUM;
        this.isRegionRequired = MISSING_CHAR;
        this.isStateRequired = MISSING_CHAR;
        this.isCountyRequired = MISSING_CHAR;
        this.isCityRequired = MISSING_CHAR;
        this.isPostalCodeRequired = MISSING_CHAR;
        this.returnStatus = MISSING_CHAR;
        this.errorCode = MISSING_CHAR;
        this.errorMessage = MISSING_CHAR;
        this.outputId = MISSING_NUM;
    }

    /**
     * No check is made here; a class that is not this type or a subclass fails later with
     * ClassCastException in newInstance, and null fails there with NullPointerException.
     */
    public static void setFactoryClass ( Class factoryClass )
    {
        XxcssScmEleOutObjType.factoryClass = factoryClass;
    }

    /**
     * Relies on Class.newInstance, so the factory class needs an accessible no-argument
     * constructor or InstantiationException or IllegalAccessException is thrown.
     */
    public static XxcssScmEleOutObjType newInstance  () throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return (XxcssScmEleOutObjType) factoryClass.newInstance ();
    }

    public BigDecimal getRequestId ()
    {
        return this.requestId;
    }
    public String getIsRegionRequired ()
    {
        return this.isRegionRequired;
    }
    public String getIsStateRequired ()
    {
        return this.isStateRequired;
    }
    public String getIsCountyRequired ()
    {
        return this.isCountyRequired;
    }
    public String getIsCityRequired ()
    {
        return this.isCityRequired;
    }
    public String getIsPostalCodeRequired ()
    {
        return this.isPostalCodeRequired;
    }
    public String getReturnStatus ()
    {
        return this.returnStatus;
    }
    public String getErrorCode ()
    {
        return this.errorCode;
    }
    public String getErrorMessage ()
    {
        return this.errorMessage;
    }
    public BigDecimal getOutputId ()
    {
        return this.outputId;
    }
    
    /**
     * Setters store the value as given; null is accepted and asStruct then sends SQL NULL for that
     * attribute.
     */
    public void setRequestId (BigDecimal requestId)
    {
        this.requestId = requestId;
    }
    public void setIsRegionRequired (String isRegionRequired)
    {
        this.isRegionRequired = isRegionRequired;
    }
    public void setIsStateRequired (String isStateRequired)
    {
        this.isStateRequired = isStateRequired;
    }
    public void setIsCountyRequired (String isCountyRequired)
    {
        this.isCountyRequired = isCountyRequired;
    }
    public void setIsCityRequired (String isCityRequired)
    {
        this.isCityRequired = isCityRequired;
    }
    public void setIsPostalCodeRequired (String isPostalCodeRequired)
    {
        this.isPostalCodeRequired = isPostalCodeRequired;
    }
    public void setReturnStatus (String returnStatus)
    {
        this.returnStatus = returnStatus;
    }
    public void setErrorCode (String errorCode)
    {
        this.errorCode = errorCode;
    }
    public void setErrorMessage (String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
    public void setOutputId (BigDecimal outputId)
    {
        this.outputId = outputId;
    }
    
    /**
     * Index i must be the i-th attribute of the SQL type and match obj[i] in asStruct; a value of
     * another Java type fails with ClassCastException, while a SQL NULL arrives as null and
     * replaces the field's default. Returns this, which newFromStruct relies on.
     */
    public XxcssScmEleOutObjType loadFromStruct (Connection conn, STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        Object attributes[] = struct.getAttributes ();
        this.requestId = (BigDecimal) attributes[0];
        this.isRegionRequired = (String) attributes[1];
        this.isStateRequired = (String) attributes[2];
        this.isCountyRequired = (String) attributes[3];
        this.isCityRequired = (String) attributes[4];
        this.isPostalCodeRequired = (String) attributes[5];
        this.returnStatus = (String) attributes[6];
        this.errorCode = (String) attributes[7];
        this.errorMessage = (String) attributes[8];
        this.outputId = (BigDecimal) attributes[9];
        
        return this;
    }
    
    /**
     * A new descriptor lookup and STRUCT are made on each call, so conn must be open and able to
     * see the named type.
     */
    public STRUCT asStruct (Connection conn) throws java.sql.SQLException
    {
        Object obj[] = new Object[10];
        
        StructDescriptor structDescriptor = StructDescriptor.createDescriptor ("APPS.XXCSS_SCM_ELE_OUT_OBJ_TYPE", conn);
        // Numbers are passed as BigDecimal without wrapping; a null field stays null.
        obj[0] = this.requestId;
        // A null string stays null so the attribute is SQL NULL. Other strings are wrapped as CHAR
        // with character set UTF8, the same for every string field.
        obj[1] = (this.isRegionRequired==null)?null:new CHAR(this.isRegionRequired,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[2] = (this.isStateRequired==null)?null:new CHAR(this.isStateRequired,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[3] = (this.isCountyRequired==null)?null:new CHAR(this.isCountyRequired,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[4] = (this.isCityRequired==null)?null:new CHAR(this.isCityRequired,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[5] = (this.isPostalCodeRequired==null)?null:new CHAR(this.isPostalCodeRequired,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[6] = (this.returnStatus==null)?null:new CHAR(this.returnStatus,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[7] = (this.errorCode==null)?null:new CHAR(this.errorCode,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[8] = (this.errorMessage==null)?null:new CHAR(this.errorMessage,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[9] = this.outputId;
        
        return new STRUCT (structDescriptor, conn, obj);
    }
    
    /**
     * The runtime type comes from factoryClass, so a substituted subclass is what gets filled and
     * returned.
     */
    public static XxcssScmEleOutObjType newFromStruct (Connection conn, STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        XxcssScmEleOutObjType obj = newInstance ();
        
        obj.loadFromStruct (conn, struct);
        
        return obj;
    }
    
    public String toString ()
    {
        // Uses super.hashCode, the identity hash from Object rather than the value-based hashCode
        // below, so two equal instances print different numbers; getClass appends as "class "
        // followed by the full name.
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
     * Protected so a subclass can add its own fields; a null field prints as the text null.
     */
    protected void appendToStringAttributes (StringBuffer sf)
    {
        sf.append ("requestId=").append (this.requestId);
        sf.append (",isRegionRequired=").append (this.isRegionRequired);
        sf.append (",isStateRequired=").append (this.isStateRequired);
        sf.append (",isCountyRequired=").append (this.isCountyRequired);
        sf.append (",isCityRequired=").append (this.isCityRequired);
        sf.append (",isPostalCodeRequired=").append (this.isPostalCodeRequired);
        sf.append (",returnStatus=").append (this.returnStatus);
        sf.append (",errorCode=").append (this.errorCode);
        sf.append (",errorMessage=").append (this.errorMessage);
        sf.append (",outputId=").append (this.outputId);
    }
    
    /**
     * Shallow copy through Object.clone; the copy shares the same String and BigDecimal
     * references.
     */
    public Object clone () throws CloneNotSupportedException
    {
        return (XxcssScmEleOutObjType)super.clone ();
    }
    
    /**
     * Equal when o is an XxcssScmEleOutObjType whose ten fields all match.
     */
    public boolean equals (Object o)
    {
        // Stays false for null and for objects of unrelated types; a subclass instance passes the
        // instanceof test.
        boolean result = false;
        
        if (o instanceof XxcssScmEleOutObjType)
        {
            XxcssScmEleOutObjType other = (XxcssScmEleOutObjType) o;
            // BigDecimal.equals compares scale as well as value, so requestId 1.0 and 1.00 make
            // two objects unequal; Objects.equals counts two nulls as equal.
            result = Objects.equals(requestId, other.requestId) && Objects.equals(isRegionRequired, other.isRegionRequired)
                && Objects.equals(isStateRequired, other.isStateRequired) && Objects.equals(isCountyRequired, other.isCountyRequired)
                && Objects.equals(isCityRequired, other.isCityRequired) && Objects.equals(isPostalCodeRequired, other.isPostalCodeRequired)
                && Objects.equals(returnStatus, other.returnStatus) && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage) && Objects.equals(outputId, other.outputId);
        }
        
        return result;
    }
    
    public int hashCode ()
    {
        // Hashes one string of labels and values, for example requestId=5isRegionRequired=
        // followed by the next value, so equal objects give equal hashes. Fields are mutable, so
        // changing one after the object is in a hash-based collection changes its hash.
        StringBuffer sf = new StringBuffer ();
        sf.append ("requestId=").append (this.requestId);
        sf.append ("isRegionRequired=").append (this.isRegionRequired);
        sf.append ("isStateRequired=").append (this.isStateRequired);
        sf.append ("isCountyRequired=").append (this.isCountyRequired);
        sf.append ("isCityRequired=").append (this.isCityRequired);
        sf.append ("isPostalCodeRequired=").append (this.isPostalCodeRequired);
        sf.append ("returnStatus=").append (this.returnStatus);
        sf.append ("errorCode=").append (this.errorCode);
        sf.append ("errorMessage=").append (this.errorMessage);
        sf.append ("outputId=").append (this.outputId);
        
        return sf.toString ().hashCode ();
    }
}
