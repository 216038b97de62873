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
 * Java mirror of the database object type APPS.XXCCS_CAAM_FUNCACCESS_OBJ_TYPE, which has seven
 * string attributes. The field order here, in loadFromStruct and in asStruct must all match that
 * type's attribute order.
 */
public class XxccsCaamFuncaccessObjType implements Serializable, Cloneable {
    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    /**
     * A one-character string built from a single zero byte. Every String field starts with it, so
     * a field never set is not null, and asStruct sends it as a CHAR rather than a SQL null.
     */
    public static final String MISSING_CHAR = new String(new byte[] { 0 });
    /**
     * Static, so it is shared by every caller. Replacing it changes what every later newInstance
     * and newFromStruct returns.
     */
    public static Class factoryClass;
    private String responsibility = MISSING_CHAR;
    private String responsibilityDesc = MISSING_CHAR;
    private String primaryResponsibility = MISSING_CHAR;
    private String applicationShortName = MISSING_CHAR;
    private String functionValue = MISSING_CHAR;
    private String functionDescription = MISSING_CHAR;
    private String functionType = MISSING_CHAR;
    
    static {
        /** handle missing dates */
        GregorianCalendar calendar = new GregorianCalendar(4713,0,1);
        // The constructor reads the year as AD, so the era has to be switched afterwards. Without
        // this line the date would be 1 January 4713 AD.
        calendar.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
        Date missingDate = calendar.getTime();
        MISSING_DATE = new Timestamp(missingDate.getTime());
    }
    
    /** setFactoryClass
     * Set the factory class to use when producing instances of XxccsCaamFuncaccessObjType.
     * It is the caller's responsibility to ensure that the factory class is a subclass of
     * XxccsCaamFuncaccessObjType.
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
    public static XxccsCaamFuncaccessObjType newInstance()
    throws InstantiationException, IllegalAccessException {
        // The factory class needs a no-arg constructor the caller can reach. A class that is
        // neither this type nor a subclass fails the cast with ClassCastException.
        return (XxccsCaamFuncaccessObjType)factoryClass.newInstance();
    }
    /* static constructor */
    static {
        // Static blocks run in source order before any static method can be called, so
        // factoryClass is set before first use.
        setFactoryClass(XxccsCaamFuncaccessObjType.class);
    }
    
    /**
     * No-arg constructor.
     */
    public XxccsCaamFuncaccessObjType() {
    }
    
    public String getResponsibility(){
        return responsibility;
    }
    public String getResponsibilityDesc(){
        return responsibilityDesc;
    }
    public String getPrimaryResponsibility(){
        return primaryResponsibility;
    }
    public String getApplicationShortName(){
        return applicationShortName;
    }
    public String getFunctionValue(){
        return functionValue;
    }
    public String getFunctionDescription(){
        return functionDescription;
    }
    public String getFunctionType(){
        return functionType;
    }
    public void setResponsibility(String X){
        responsibility = X;
    }
    public void setResponsibilityDesc(String X){
        responsibilityDesc = X;
    }
    public void setPrimaryResponsibility(String X){
        primaryResponsibility = X;
    }
    public void setApplicationShortName(String X){
         applicationShortName = X;
    }
    public void setFunctionValue(String X){
        functionValue = X;
    }
    public void setFunctionDescription(String X){
        functionDescription = X;
    }
    public void setFunctionType(String X){
        functionType = X;
    }
    
    
    /**
     * Loads the values from an Oracle Struct into this
     * XxccsCaamFuncaccessObjType instance.
     *
     * @param struct An <code>oracle.sql.STRUCT</code> to convert to an XxccsCaamFuncaccessObjType.
     * @exception java.sql.SQLException
     * @return This XxccsCaamFuncaccessObjType instance.
     */
    public XxccsCaamFuncaccessObjType loadFromStruct (Connection conx, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException {
        // Attributes come back by position, in the type's declared order. A SQL null becomes a
        // null field, replacing the MISSING_CHAR default. A non-String attribute throws
        // ClassCastException, and earlier fields stay overwritten.
        Object[] o = struct.getAttributes();
        responsibility = (String)(o[0]);
        responsibilityDesc = (String)(o[1]);
        primaryResponsibility = (String)(o[2]);
        applicationShortName = (String)(o[3]);
        functionValue = (String)(o[4]);
        functionDescription = (String)(o[5]);
        functionType = (String)(o[6]);
        
        return this;
    }
    
    /** Builds an APPS.XXCCS_CAAM_FUNCACCESS_OBJ_TYPE STRUCT from the fields
     * of this instance; null fields stay null.
     */
    public STRUCT asStruct (Connection conx)
    throws SQLException {
        // The descriptor is looked up by type name on every call.
        final StructDescriptor d = StructDescriptor.createDescriptor("APPS.XXCCS_CAAM_FUNCACCESS_OBJ_TYPE", conx);
        
        // Element i must be the type's attribute i. The trailing comma adds no element.
        final Object[] o = {
            (responsibility == null)?null:new CHAR(responsibility, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (responsibilityDesc == null)?null:new CHAR(responsibilityDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (primaryResponsibility == null)?null:new CHAR(primaryResponsibility, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (applicationShortName == null)?null:new CHAR(applicationShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (functionValue == null)?null:new CHAR(functionValue, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (functionDescription == null)?null:new CHAR(functionDescription, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (functionType == null)?null:new CHAR(functionType, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
        };
        
        final STRUCT s = new STRUCT(d, conx, o);
        return s;
    }
    
    
    /**
     * Creates a new instance for the given XxccsCaamFuncaccessObjType Struct.
     * @param conx Database connection
     * @param struct STRUCT to convert
     * @exception java.sql.SQLException
     * @return instance of XxccsCaamFuncaccessObjType.
     */
    public static XxccsCaamFuncaccessObjType newFromStruct(Connection conx, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException {
        XxccsCaamFuncaccessObjType type = newInstance();
        type.loadFromStruct(conx, struct);
        return type;
    }
    
    /**
     * Returns a string representation for an
     * object of type XxccsCaamFuncaccessObjType.
     * Prints out all of the class fields, as delimited by commas.
     * @return A string representation of an instance of XxccsCaamFuncaccessObjType.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.getClass());
        buffer.append("@");
        // This is Object's identity hash, not the field-based hashCode below, so two instances
        // that are equal by fields print different numbers.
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
        buffer.append("responsibility=").append(responsibility);
        buffer.append(",responsibilityDesc=").append(responsibilityDesc);
        buffer.append(",primaryResponsibility=").append(primaryResponsibility);
        buffer.append(",applicationShortName=").append(applicationShortName);
        buffer.append(",functionValue=").append(functionValue);
        buffer.append(",functionDescription=").append(functionDescription);
        buffer.append(",functionType=").append(functionType);
    }
    
    /**
     * Creates a copy of this XxccsCaamFuncaccessObjType instance.
     */
    public Object clone()
    throws CloneNotSupportedException {
        return (XxccsCaamFuncaccessObjType)super.clone();
    }
    
    /**
     * Compares this XxccsCaamFuncaccessObjType to another for equality.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof XxccsCaamFuncaccessObjType) {
            // Equality compares every field that hashCode reads, so a change to one should be matched in the other.
            XxccsCaamFuncaccessObjType other = (XxccsCaamFuncaccessObjType)obj;
            equal = Objects.equals(responsibility, other.responsibility)
                && Objects.equals(responsibilityDesc, other.responsibilityDesc)
                && Objects.equals(primaryResponsibility, other.primaryResponsibility)
                && Objects.equals(applicationShortName, other.applicationShortName)
                && Objects.equals(functionValue, other.functionValue)
                && Objects.equals(functionDescription, other.functionDescription)
                && Objects.equals(functionType, other.functionType);
        }
        return equal;
    }
    
    /**
     * Generates the hash code for this XxccsCaamFuncaccessObjType instance by
     * concatenating the labelled field values together and asking
     * java.lang.String to return the hash code for it.
     */
    public int hashCode() {
        StringBuffer buffer = new StringBuffer();
        // There are no separators between fields, and a null field appends the text null. For
        // example, responsibility "A" with every other field null starts
        // "responsibility=AresponsibilityDesc=null".
        buffer.append("responsibility=").append(responsibility);
        buffer.append("responsibilityDesc=").append(responsibilityDesc);
        buffer.append("primaryResponsibility=").append(primaryResponsibility);
        buffer.append("applicationShortName=").append(applicationShortName);
        buffer.append("functionValue=").append(functionValue);
        buffer.append("functionDescription=").append(functionDescription);
        buffer.append("functionType=").append(functionType);
        return buffer.toString().hashCode();
    }
    
}
