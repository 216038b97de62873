/*
 * Holds the eleven attributes of the database object type APPS.XXCSS_SCM_GEOLOV_OUT_OBJ_TYPE, two
 * numbers and nine strings, and converts between it and Oracle STRUCT values. Reading runs through
 * newFromStruct, which gets an instance from the static factoryClass and fills it with
 * loadFromStruct by attribute position. asStruct writes the fields back into an eleven-slot array
 * in the same order and binds it to the type's descriptor on the given connection. factoryClass is
 * shared static state, and both conversion methods must keep the SQL type's attribute order.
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

public class XxcssScmGeolovOutObjType implements Serializable, Cloneable {
    /**
     * Default for requestId and outputId in a new instance; because it is not null, asStruct sends
     * it as a number rather than SQL NULL.
     */
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");

    /**
     * Default for the nine string fields, built from a one-element byte array in the platform
     * default charset; being non-null, asStruct wraps it in a CHAR instead of sending SQL NULL.
     */
    public static final String MISSING_CHAR = new String(new byte[1]);

    /**
     * Not final; the static block below sets it once when the class loads.
     */
    public static Timestamp MISSING_DATE;

    /**
     * Position 0 in loadFromStruct and asStruct.
     */
    private BigDecimal requestId;

    private String country;

    private String region;

    private String state;

    private String county;

    private String city;

    private String postalCode;

    private String returnStatus;

    private String errorCode;

    private String errorMessage;

    /**
     * Position 10, the last of the eleven attributes in both conversion methods.
     */
    private BigDecimal outputId;

    /**
     * Public and static, so setFactoryClass changes what newInstance and newFromStruct create for
     * every caller in the JVM.
     */
    public static Class factoryClass;

    static {
        GregorianCalendar g = new GregorianCalendar(4713, 0, 1);
        // The moment is 1 January 4713 BC in the default time zone.
        g.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        Date d = g.getTime();
        // The stored millisecond count is negative, since the moment lies before 1970.
        MISSING_DATE = new Timestamp(d.getTime());
    }

    static
    {
        // newInstance creates plain instances of this class until the factory is replaced.
        factoryClass = XxcssScmGeolovOutObjType.class;
    }

    /**
     * All eleven fields start at a MISSING_* marker rather than null, so an instance sent through
     * asStruct without being set carries those markers.
     */
    public XxcssScmGeolovOutObjType ()
    {
        this.requestId = MISSING_NUM;
        this.country = MISSING_CHAR;
        this.region = MISSING_CHAR;
        this.state = MISSING_CHAR;
        this.county = MISSING_CHAR;
        this.city = MISSING_CHAR;
        this.postalCode = MISSING_CHAR;
        this.returnStatus = MISSING_CHAR;
        this.errorCode = MISSING_CHAR;
        this.errorMessage = MISSING_CHAR;
        this.outputId = MISSING_NUM;
    }

    /**
     * Not checked; an unrelated class fails later with ClassCastException in newInstance, and null
     * with NullPointerException there.
     */
    public static void setFactoryClass ( Class factoryClass )
    {
        XxcssScmGeolovOutObjType.factoryClass = factoryClass;
    }

    /**
     * The factory class must have an accessible no-argument constructor, or Class.newInstance
     * throws InstantiationException or IllegalAccessException.
     */
    public static XxcssScmGeolovOutObjType newInstance  () throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return (XxcssScmGeolovOutObjType) factoryClass.newInstance ();
    }

    public BigDecimal getRequestId ()
    {
        return this.requestId;
    }
    public String getCountry ()
    {
        return this.country;
    }
    public String getRegion ()
    {
        return this.region;
    }
    public String getState ()
    {
        return this.state;
    }
    public String getCounty ()
    {
        return this.county;
    }
    public String getCity ()
    {
        return this.city;
    }
    public String getPostalCode ()
    {
        return this.postalCode;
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
     * Setters keep exactly what they are given; null is allowed and becomes SQL NULL in asStruct.
     */
    public void setRequestId (BigDecimal requestId)
    {
        this.requestId = requestId;
    }
    public void setCountry (String country)
    {
        this.country = country;
    }
    public void setRegion (String region)
    {
        this.region = region;
    }
    public void setState (String state)
    {
        this.state = state;
    }
    public void setCounty (String county)
    {
        this.county = county;
    }
    public void setCity (String city)
    {
        this.city = city;
    }
    public void setPostalCode (String postalCode)
    {
        this.postalCode = postalCode;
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
     * Index i must match both the i-th SQL attribute and obj[i] in asStruct; a value of an
     * unexpected Java type throws ClassCastException, and SQL NULL is stored as null, replacing
     * the default. Returns this for newFromStruct.
     */
    public XxcssScmGeolovOutObjType loadFromStruct (Connection conn, STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        Object attributes[] = struct.getAttributes ();
        this.requestId = (BigDecimal) attributes[0];
        this.country = (String) attributes[1];
        this.region = (String) attributes[2];
        this.state = (String) attributes[3];
        this.county = (String) attributes[4];
        this.city = (String) attributes[5];
        this.postalCode = (String) attributes[6];
        this.returnStatus = (String) attributes[7];
        this.errorCode = (String) attributes[8];
        this.errorMessage = (String) attributes[9];
        this.outputId = (BigDecimal) attributes[10];
        
        return this;
    }
    
    /**
     * Each call looks up the descriptor by type name on conn and builds a new STRUCT, so the
     * connection must be open and see the type.
     */
    public STRUCT asStruct (Connection conn) throws java.sql.SQLException
    {
        Object obj[] = new Object[11];
        
        StructDescriptor structDescriptor = StructDescriptor.createDescriptor ("APPS.XXCSS_SCM_GEOLOV_OUT_OBJ_TYPE", conn);
        // Numbers go in as BigDecimal unchanged, and a null field stays null.
        obj[0] = this.requestId;
        // A null string is passed as SQL NULL. Others become CHAR with character set UTF8, the
        // same for every string attribute.
        obj[1] = (this.country==null)?null:new CHAR(this.country,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[2] = (this.region==null)?null:new CHAR(this.region,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[3] = (this.state==null)?null:new CHAR(this.state,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[4] = (this.county==null)?null:new CHAR(this.county,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[5] = (this.city==null)?null:new CHAR(this.city,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[6] = (this.postalCode==null)?null:new CHAR(this.postalCode,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[7] = (this.returnStatus==null)?null:new CHAR(this.returnStatus,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[8] = (this.errorCode==null)?null:new CHAR(this.errorCode,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        obj[9] = (this.errorMessage==null)?null:new CHAR(this.errorMessage,CharacterSet.make(CharacterSet.UTF8_CHARSET));
        // outputId takes the final slot, index 10, matching attributes[10] in loadFromStruct.
        obj[10] = this.outputId;
        
        return new STRUCT (structDescriptor, conn, obj);
    }
    
    /**
     * The runtime type of the result comes from factoryClass.
     */
    public static XxcssScmGeolovOutObjType newFromStruct (Connection conn, STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        XxcssScmGeolovOutObjType obj = newInstance ();
        
        obj.loadFromStruct (conn, struct);
        
        return obj;
    }
    
    /**
     * super.hashCode is Object's identity hash, not the value-based hashCode below, so equal
     * instances show different numbers; getClass prints with a "class " prefix.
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
     * Protected so a subclass can add fields to the text; null values print as null.
     */
    protected void appendToStringAttributes (StringBuffer sf)
    {
        sf.append ("requestId=").append (this.requestId);
        sf.append (",country=").append (this.country);
        sf.append (",region=").append (this.region);
        sf.append (",state=").append (this.state);
        sf.append (",county=").append (this.county);
        sf.append (",city=").append (this.city);
        sf.append (",postalCode=").append (this.postalCode);
        sf.append (",returnStatus=").append (this.returnStatus);
        sf.append (",errorCode=").append (this.errorCode);
        sf.append (",errorMessage=").append (this.errorMessage);
        sf.append (",outputId=").append (this.outputId);
    }
    
    /**
     * Shallow copy from Object.clone, sharing the same String and BigDecimal references.
     */
    public Object clone () throws CloneNotSupportedException
    {
        return (XxcssScmGeolovOutObjType)super.clone ();
    }
    
    /**
     * Equal when o is an XxcssScmGeolovOutObjType whose eleven fields all match.
     */
    public boolean equals (Object o)
    {
        // Stays false when o is null or of an unrelated type; subclass instances pass the
        // instanceof test.
        boolean result = false;
        
        if (o instanceof XxcssScmGeolovOutObjType)
        {
            XxcssScmGeolovOutObjType other = (XxcssScmGeolovOutObjType) o;
            // BigDecimal.equals also compares scale, so outputId 2.0 and 2.00 make two objects
            // unequal; two null fields count as equal.
            result = Objects.equals(requestId, other.requestId) && Objects.equals(country, other.country)
                && Objects.equals(region, other.region) && Objects.equals(state, other.state)
                && Objects.equals(county, other.county) && Objects.equals(city, other.city)
                && Objects.equals(postalCode, other.postalCode) && Objects.equals(returnStatus, other.returnStatus)
                && Objects.equals(errorCode, other.errorCode) && Objects.equals(errorMessage, other.errorMessage)
                && Objects.equals(outputId, other.outputId);
        }
        
        return result;
    }
    
    public int hashCode ()
    {
        // Hashes a single string of labels and values, such as requestId=7country= followed by the
        // next value, so equal objects hash alike. Since every field can be reassigned, changing
        // one while the object sits in a hash-based collection changes its hash.
        StringBuffer sf = new StringBuffer ();
        sf.append ("requestId=").append (this.requestId);
        sf.append ("country=").append (this.country);
        sf.append ("region=").append (this.region);
        sf.append ("state=").append (this.state);
        sf.append ("county=").append (this.county);
        sf.append ("city=").append (this.city);
        sf.append ("postalCode=").append (this.postalCode);
        sf.append ("returnStatus=").append (this.returnStatus);
        sf.append ("errorCode=").append (this.errorCode);
        sf.append ("errorMessage=").append (this.errorMessage);
        sf.append ("outputId=").append (this.outputId);
        
        return sf.toString ().hashCode ();
    }
}
