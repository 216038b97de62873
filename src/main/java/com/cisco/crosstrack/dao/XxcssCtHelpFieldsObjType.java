/*
 * Maps one value of the APPS.XXCSS_CT_HELP_FIELDS_OBJ_TYPE database object type, seventeen string
 * attributes, to and from a plain Java bean. Reading goes through newFromStruct, which asks the
 * shared factoryClass for an instance and then lets loadFromStruct copy the attributes by
 * position. Writing goes through asStruct, which rebuilds a STRUCT from the fields in the same
 * positional order. The field order in loadFromStruct and asStruct must therefore match the
 * attribute order of the database type. Fields start as MISSING_CHAR rather than null, so a field
 * never set differs from one loaded as null.
 */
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

public class XxcssCtHelpFieldsObjType implements Serializable, Cloneable {
    /**
     * Not final, because it is assigned in the static block below rather than in this declaration.
     */
    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final String MISSING_CHAR = new String(new byte[] { 0 });
    /**
     * Shared by every caller in the JVM, and newInstance reads it on each call, so setting it
     * changes what every later newFromStruct returns. It starts as this class, set by the second
     * static block.
     */
    public static Class factoryClass;
    /**
     * These initialisers run for each new object, so a fresh instance holds MISSING_CHAR in all
     * seventeen fields until a setter or loadFromStruct replaces them.
     */
    private String applicationCode = MISSING_CHAR;
    private String languageCode = MISSING_CHAR;
    private String screenName = MISSING_CHAR;
    private String fieldName = MISSING_CHAR;
    private String displayName = MISSING_CHAR;
    private String messageText = MISSING_CHAR;
    private String displayFlag = MISSING_CHAR;
    private String linkName1 = MISSING_CHAR;
    private String linkUrl1 = MISSING_CHAR;
    private String linkName2 = MISSING_CHAR;
    private String linkUrl2 = MISSING_CHAR;
    private String linkName3 = MISSING_CHAR;
    private String linkUrl3 = MISSING_CHAR;
    private String linkName4 = MISSING_CHAR;
    private String linkUrl4 = MISSING_CHAR;
    private String linkName5 = MISSING_CHAR;
    private String linkUrl5 = MISSING_CHAR;
    
    static {
        /** handle missing dates */
        GregorianCalendar calendar = new GregorianCalendar(4713,0,1);
        // The three-argument constructor takes year 4713 in the current era. Switching ERA to BC
        // afterwards gives January 1, 4713 BC in the default time zone, since month 0 is January.
        calendar.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
        Date missingDate = calendar.getTime();
        // The Timestamp keeps that instant's millisecond value, which is negative because it lies
        // before 1970.
        MISSING_DATE = new Timestamp(missingDate.getTime());
    }
    
    /** setFactoryClass
     * Set the factory class to use when producing instances of XxcssCtHelpFieldsObjType.
     * It is the caller's responsibility to ensure that the factory class is a subclass of
     * XxcssCtHelpFieldsObjType.
     *
     * @param clazz the new factory class
     *
     */
    public static void setFactoryClass(Class clazz) {
        // No check is made here. A class that is not a subclass, or that lacks an accessible
        // no-arg constructor, only fails later in newInstance.
        factoryClass = clazz;
    }
    
    /** newInstance()  instantiates a new instance of the factory class.
     * @exception InstantiationException
     * @exception IllegalAccessException
     * @return A new instance of the factory class.
     */
    public static XxcssCtHelpFieldsObjType newInstance()
    throws InstantiationException, IllegalAccessException {
        // Class.newInstance runs the no-arg constructor. The cast throws ClassCastException when
        // factoryClass is neither this type nor a subclass, and a null factoryClass throws
        // NullPointerException.
        return (XxcssCtHelpFieldsObjType)factoryClass.newInstance();
    }
    /* static constructor */
    static {
        // Static blocks run in source order, so MISSING_DATE is set before this default factory.
        // Any later setFactoryClass call replaces it.
        setFactoryClass(XxcssCtHelpFieldsObjType.class);
    }
    
    /**
     * No-arg constructor.
     */
    public XxcssCtHelpFieldsObjType() {
    }
    
    /**
     * Getters return the stored reference: MISSING_CHAR if never set, null if loaded from a SQL
     * NULL, otherwise the set or loaded string.
     */
    public String getApplicationCode(){
        return applicationCode;
    }
    public String getLanguageCode(){
        return languageCode;
    }
    public String getScreenName(){
        return screenName;
    }
    public String getFieldName(){
        return fieldName;
    }
    public String getDisplayName(){
        return displayName;
    }
    public String getMessageText(){
        return messageText;
    }
    public String getDisplayFlag(){
        return displayFlag;
    }
    public String getLinkName1(){
        return linkName1;
    }
    public String getLinkUrl1(){
        return linkUrl1;
    }
    public String getLinkName2(){
        return linkName2;
    }
    public String getLinkUrl2(){
        return linkUrl2;
    }
    public String getLinkName3(){
        return linkName3;
    }
    public String getLinkUrl3(){
        return linkUrl3;
    }
    public String getLinkName4(){
        return linkName4;
    }
    public String getLinkUrl4(){
        return linkUrl4;
    }
    public String getLinkName5(){
        return linkName5;
    }
    public String getLinkUrl5(){
        return linkUrl5;
    }
    /**
     * Setters accept null, and asStruct then sends a SQL NULL for that attribute.
     */
    public void setApplicationCode(String X){
        applicationCode = X;
    }
    public void setLanguageCode(String X){
        languageCode = X;
    }
    public void setScreenName(String X){
        screenName = X;
    }
    public void setFieldName(String X){
         fieldName = X;
    }
    public void setDisplayName(String X){
        displayName = X;
    }
    public void setMessageText(String X){
        messageText = X;
    }
    public void setDisplayFlag(String X){
        displayFlag = X;
    }
    public void setLinkName1(String X){
        linkName1 = X;
    }
    public void setLinkUrl1(String X){
        linkUrl1 = X;
    }
    public void setLinkName2(String X){
        linkName2 = X;
    }
    public void setLinkUrl2(String X){
        linkUrl2 = X;
    }
    public void setLinkName3(String X){
        linkName3 = X;
    }
    public void setLinkUrl3(String X){
        linkUrl3 = X;
    }
    public void setLinkName4(String X){
        linkName4 = X;
    }
    public void setLinkUrl4(String X){
        linkUrl4 = X;
    }
    public void setLinkName5(String X){
        linkName5 = X;
    }
    public void setLinkUrl5(String X){
        linkUrl5 = X;
    }
    
    
    /**
     * Loads the values from an Oracle Struct into this
     * XxcssCtHelpFieldsObjType instance.
     *
     * @param struct An <code>oracle.sql.STRUCT</code> to convert to an XxcssCtHelpFieldsObjType.
     * @exception java.sql.SQLException
     * @return This XxcssCtHelpFieldsObjType instance.
     */
    public XxcssCtHelpFieldsObjType loadFromStruct (Connection conx, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException {
        // getAttributes returns values in the type's declared attribute order, so index k must be
        // the k-th attribute, and each value must be a String or null. A STRUCT with fewer than
        // seventeen attributes throws ArrayIndexOutOfBoundsException.
        Object[] o = struct.getAttributes();
        applicationCode = (String)(o[0]);
        languageCode = (String)(o[1]);
        screenName = (String)(o[2]);
        fieldName = (String)(o[3]);
        displayName = (String)(o[4]);
        messageText = (String)(o[5]);
        displayFlag = (String)(o[6]);
        // Links come in name and URL pairs at indices 7 to 16. Pair n reads the name at 5+2n and
        // the URL at 6+2n, so pair 3 reads o[11] and o[12].
        linkName1 = (String)(o[7]);
        linkUrl1 = (String)(o[8]);
        linkName2 = (String)(o[9]);
        linkUrl2 = (String)(o[10]);
        linkName3 = (String)(o[11]);
        linkUrl3 = (String)(o[12]);
        linkName4 = (String)(o[13]);
        linkUrl4 = (String)(o[14]);
        linkName5 = (String)(o[15]);
        linkUrl5 = (String)(o[16]);
        return this;
    }
    
    /** Builds an APPS.XXCSS_CT_HELP_FIELDS_OBJ_TYPE STRUCT from the fields
     * of this instance; null fields stay null.
     */
    public STRUCT asStruct (Connection conx)
    throws SQLException {
        // createDescriptor looks up the type through conx, so the connection must be open and must
        // resolve the APPS-qualified type name.
        final StructDescriptor d = StructDescriptor.createDescriptor("APPS.XXCSS_CT_HELP_FIELDS_OBJ_TYPE", conx);
        
        // Entries must follow the same attribute order that loadFromStruct reads. Each non-null
        // field is wrapped as a UTF-8 CHAR, and a field still at MISSING_CHAR is sent as that
        // string, not as null.
        final Object[] o = {
            (applicationCode == null)?null:new CHAR(applicationCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (languageCode == null)?null:new CHAR(languageCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (screenName == null)?null:new CHAR(screenName, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (fieldName == null)?null:new CHAR(fieldName, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (displayName == null)?null:new CHAR(displayName, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (messageText == null)?null:new CHAR(messageText, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (displayFlag == null)?null:new CHAR(displayFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            (linkName1 == null)?null:new CHAR(linkName1, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkUrl1 == null)?null:new CHAR(linkUrl1, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkName2 == null)?null:new CHAR(linkName2, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkUrl2 == null)?null:new CHAR(linkUrl2, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkName3 == null)?null:new CHAR(linkName3, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkUrl3 == null)?null:new CHAR(linkUrl3, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkName4 == null)?null:new CHAR(linkName4, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkUrl4 == null)?null:new CHAR(linkUrl4, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkName5 == null)?null:new CHAR(linkName5, CharacterSet.make(CharacterSet.UTF8_CHARSET))			,
            (linkUrl5 == null)?null:new CHAR(linkUrl5, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
        };
        
        // The new STRUCT is bound to conx, which must still be usable when the caller passes the
        // STRUCT to the database.
        final STRUCT s = new STRUCT(d, conx, o);
        return s;
    }
    
    
    /**
     * Creates a new instance for the given XxcssCtHelpFieldsObjType Struct.
     * @param conx Database connection
     * @param struct STRUCT to convert
     * @exception java.sql.SQLException
     * @return instance of XxcssCtHelpFieldsObjType.
     */
    public static XxcssCtHelpFieldsObjType newFromStruct(Connection conx, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException {
        // Creating through newInstance rather than the constructor lets a subclass set with
        // setFactoryClass be returned. loadFromStruct still fills only the fields declared here.
        XxcssCtHelpFieldsObjType type = newInstance();
        type.loadFromStruct(conx, struct);
        return type;
    }
    
    /**
     * Returns a string representation for an
     * object of type XxcssCtHelpFieldsObjType.
     * Prints out all of the class fields, as delimited by commas.
     * @return A string representation of an instance of XxcssCtHelpFieldsObjType.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.getClass());
        buffer.append("@");
        // super.hashCode is Object's identity hash, so two equal instances print different numbers
        // after the @. The value-based hashCode below is not used here.
        buffer.append(super.hashCode());
        buffer.append("[");
        // Subclasses can override appendToStringAttributes to add their own fields inside the
        // brackets.
        appendToStringAttributes(buffer);
        buffer.append("]");
        return buffer.toString();
    }
    
    /** appendToStringAttributes
     * Internal method that allows subclasses to add to the attributes printed in the toString method.
     */
    protected void appendToStringAttributes(StringBuffer buffer) {
        buffer.append("applicationCode=").append(applicationCode);
        buffer.append(",languageCode=").append(languageCode);
        buffer.append(",screenName=").append(screenName);
        buffer.append(",fieldName=").append(fieldName);
        buffer.append(",displayName=").append(displayName);
        buffer.append(",messageText=").append(messageText);
        buffer.append(",displayFlag=").append(displayFlag);
        buffer.append(",linkName1=").append(linkName1)			;
        buffer.append(",linkUrl1=").append(linkUrl1)			;
        buffer.append(",linkName2=").append(linkName2)			;
        buffer.append(",linkUrl2=").append(linkUrl2)			;
        buffer.append(",linkName3=").append(linkName3)			;
        buffer.append(",linkUrl3=").append(linkUrl3)			;
        buffer.append(",linkName4=").append(linkName4)			;
        buffer.append(",linkUrl4=").append(linkUrl4)			;
        buffer.append(",linkName5=").append(linkName5)			;
        buffer.append(",linkUrl5=").append(linkUrl5)			;
    }
    
    /**
     * Creates a copy of this XxcssCtHelpFieldsObjType instance.
     */
    public Object clone()
    throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same String references, which
        // are immutable.
        return (XxcssCtHelpFieldsObjType)super.clone();
    }
    
    /**
     * Compares this XxcssCtHelpFieldsObjType to another for equality.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, even when every field matches. A null argument returns false.
        if (obj != null && obj.getClass() == this.getClass()) {
            // True when all seventeen fields match, so equal instances also share a hashCode.
            XxcssCtHelpFieldsObjType other = (XxcssCtHelpFieldsObjType)obj;
            // Objects.equals treats two nulls as equal, so fields loaded from SQL NULL on both
            // sides match.
            equal = Objects.equals(applicationCode, other.applicationCode)
                && Objects.equals(languageCode, other.languageCode)
                && Objects.equals(screenName, other.screenName)
                && Objects.equals(fieldName, other.fieldName)
                && Objects.equals(displayName, other.displayName)
                && Objects.equals(messageText, other.messageText)
                && Objects.equals(displayFlag, other.displayFlag)
                && Objects.equals(linkName1, other.linkName1)
                && Objects.equals(linkUrl1, other.linkUrl1)
                && Objects.equals(linkName2, other.linkName2)
                && Objects.equals(linkUrl2, other.linkUrl2)
                && Objects.equals(linkName3, other.linkName3)
                && Objects.equals(linkUrl3, other.linkUrl3)
                && Objects.equals(linkName4, other.linkName4)
                && Objects.equals(linkUrl4, other.linkUrl4)
                && Objects.equals(linkName5, other.linkName5)
                && Objects.equals(linkUrl5, other.linkUrl5);
        }
        return equal;
    }
    
    /**
     * Generates the hash code for this XxcssCtHelpFieldsObjType instance by
     * concatenating the labelled field values together and asking
     * java.lang.String to return the hash code for it.
     */
    public int hashCode() {
        // Each value follows its label with no separator. A null field is appended as the text
        // null, so applicationCode "AB" with every other field null hashes the string
        // applicationCode=ABlanguageCode=null and so on through linkUrl5=null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("applicationCode=").append(applicationCode);
        buffer.append("languageCode=").append(languageCode);
        buffer.append("screenName=").append(screenName);
        buffer.append("fieldName=").append(fieldName);
        buffer.append("displayName=").append(displayName);
        buffer.append("messageText=").append(messageText);
        buffer.append("displayFlag=").append(displayFlag);
        buffer.append("linkName1=").append(linkName1)			;
        buffer.append("linkUrl1=").append(linkUrl1)			;
        buffer.append("linkName2=").append(linkName2)			;
        buffer.append("linkUrl2=").append(linkUrl2)			;
        buffer.append("linkName3=").append(linkName3)			;
        buffer.append("linkUrl3=").append(linkUrl3)			;
        buffer.append("linkName4=").append(linkName4)			;
        buffer.append("linkUrl4=").append(linkUrl4)			;
        buffer.append("linkName5=").append(linkName5)			;
        buffer.append("linkUrl5=").append(linkUrl5)			;
        // The hash is rebuilt on every call, so a setter call changes it. An instance used as a
        // HashMap key must not be modified while it is stored.
        return buffer.toString().hashCode();
    }
    
}
