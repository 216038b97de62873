package com.cisco.crosstrack.dao;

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

/**
 * Java mirror of APPS.XXCCS_CAAM_USER_ATTR_OBJ_TYPE. In both loadFromStruct and asStruct,
 * attribute is at position 0 and attributeValue at position 1.
 */
public class XxccsCaamUserAttrObjType implements Serializable, Cloneable {
    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    /**
     * One character from a single zero byte. Both fields start with it, so an unset field reaches
     * asStruct as a CHAR rather than a SQL null.
     */
    public static final String MISSING_CHAR = new String(new byte[] { 0 });
    public static Class factoryClass;
    private String attribute = MISSING_CHAR;
    private String attributeValue = MISSING_CHAR;    
    static {
        /** handle missing dates */
        GregorianCalendar calendar = new GregorianCalendar(4713,0,1);
        // The constructor reads 4713 as AD; switching the era afterwards makes the date 1 January
        // 4713 BC.
        calendar.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
        Date missingDate = calendar.getTime();
        MISSING_DATE = new Timestamp(missingDate.getTime());
    }
    
    /** setFactoryClass
     * Set the factory class to use when producing instances of XxccsCaamUserAttrObjType.
     * It is the caller's responsibility to ensure that the factory class is a subclass of
     * XxccsCaamUserAttrObjType.
     *
     * @param clazz the new factory class
     *
     */
    public static void setFactoryClass(Class clazz) {
        factoryClass = clazz;
    }
    
    /** newInstance()  instantiates a new instance of the factory class.
     * @exception InstantiationException
     * @exception IllegalAccessException
     * @return A new instance of the factory class.
     */
    public static XxccsCaamUserAttrObjType newInstance()
    throws InstantiationException, IllegalAccessException {
        // The factory class needs a reachable no-arg constructor. It must be this type or a
        // subclass, or the cast throws ClassCastException.
        return (XxccsCaamUserAttrObjType)factoryClass.newInstance();
    }
    /* static constructor */
    static {
        setFactoryClass(XxccsCaamUserAttrObjType.class);
    }
    
    /**
     * No-arg constructor.
     */
    public XxccsCaamUserAttrObjType() {
    }
    
    public String getAttribute(){
        return attribute;
    }
    public String getAttributeValue(){
        return attributeValue;
    }
    public void setAttribute(String X){
        attribute = X;
    }
    public void setAttributeValue(String X){
        attributeValue = X;
    }
    
    
    
    /**
     * Loads the values from an Oracle Struct into this
     * XxccsCaamUserAttrObjType instance.
     *
     * @param struct An <code>oracle.sql.STRUCT</code> to convert to an XxccsCaamUserAttrObjType.
     * @exception java.sql.SQLException
     * @return This XxccsCaamUserAttrObjType instance.
     */
    public XxccsCaamUserAttrObjType loadFromStruct (Connection conx, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException {
        Object[] o = struct.getAttributes();
        // A struct with fewer than two attributes throws ArrayIndexOutOfBoundsException. A null
        // attribute leaves the field null instead of MISSING_CHAR.
        attribute = (String)(o[0]);
        attributeValue = (String)(o[1]);
        return this;
    }
    
    /** Builds an APPS.XXCCS_CAAM_USER_ATTR_OBJ_TYPE STRUCT from the fields
     * of this instance; null fields stay null.
     */
    public STRUCT asStruct (Connection conx)
    throws SQLException {
        final StructDescriptor d = StructDescriptor.createDescriptor("APPS.XXCCS_CAAM_USER_ATTR_OBJ_TYPE", conx);
        
        // The order must stay attribute, then attributeValue, to match the descriptor. A null
        // field goes out as a SQL null.
        final Object[] o = {
            (attribute == null)?null:new CHAR(attribute, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (attributeValue == null)?null:new CHAR(attributeValue, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
        };
        
        final STRUCT s = new STRUCT(d, conx, o);
        return s;
    }
    
    
    /**
     * Creates a new instance for the given XxccsCaamUserAttrObjType Struct.
     * @param conx Database connection
     * @param struct STRUCT to convert
     * @exception java.sql.SQLException
     * @return instance of XxccsCaamUserAttrObjType.
     */
    public static XxccsCaamUserAttrObjType newFromStruct(Connection conx, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException {
        XxccsCaamUserAttrObjType type = newInstance();
        type.loadFromStruct(conx, struct);
        return type;
    }
    
    /**
     * Returns a string representation for an
     * object of type XxccsCaamUserAttrObjType.
     * Prints out all of the class fields, as delimited by commas.
     * @return A string representation of an instance of XxccsCaamUserAttrObjType.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.getClass());
        buffer.append("@");
        // Identity hash from Object, so it differs between instances that are equal by fields.
        buffer.append(super.hashCode());
        buffer.append("[");
        appendToStringAttributes(buffer);
        buffer.append("]");
        return buffer.toString();
    }
    
    /** appendToStringAttributes
     * Internal method that allows subclasses to add to the attributes printed in the toString method.
     */
    protected void appendToStringAttributes(StringBuffer buffer) {
        buffer.append("attribute=").append(attribute);
        buffer.append(",attributeValue=").append(attributeValue);
    }
    
    /**
     * Creates a copy of this XxccsCaamUserAttrObjType instance.
     */
    public Object clone()
    throws CloneNotSupportedException {
        // Shallow copy: the two String fields are shared with the original.
        return (XxccsCaamUserAttrObjType)super.clone();
    }
    
    /**
     * Compares this XxccsCaamUserAttrObjType to another for equality.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof XxccsCaamUserAttrObjType) {
            // True when both fields match, the same fields that hashCode uses.
            XxccsCaamUserAttrObjType other = (XxccsCaamUserAttrObjType)obj;
            equal = Objects.equals(attribute, other.attribute)
                && Objects.equals(attributeValue, other.attributeValue);
        }
        return equal;
    }
    
    /**
     * Generates the hash code for this XxccsCaamUserAttrObjType instance by
     * concatenating the labelled field values together and asking
     * java.lang.String to return the hash code for it.
     */
    public int hashCode() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("attribute=").append(attribute);
        // For example, attribute "A" and attributeValue null build
        // "attribute=AattributeValue=null", and that string's hash is returned.
        buffer.append("attributeValue=").append(attributeValue);
        return buffer.toString().hashCode();
    }
    
}
