/*
 * Maps a bill-to parameter record of eleven strings to and from the database object type
 * APPS.XXCSS_CT_BILLTO_PARAM_OBJ_TYPE through Oracle JDBC STRUCT values. Reading goes through
 * newFromStruct, which builds an object of whatever class factoryClass holds via newInstance and
 * then fills it with loadFromStruct. Writing goes through asStruct, which emits the fields in the
 * same positional order. Fields start as the MISSING_CHAR marker rather than null. toString,
 * equals and hashCode all walk the same eleven fields.
 */
package com.cisco.crosstrack.filters.dao.genjava;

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

public class XxcssCtBilltoParamObjType implements Serializable, Cloneable {
    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM =
        new BigDecimal("9.99E125");
    /**
     * This is the default for every field: a one-character string decoded from a single zero byte.
     * It is not null, so asStruct sends it as a CHAR value, whereas a field set to null goes as
     * SQL NULL. A value read back by loadFromStruct is a different String object, so test for the
     * marker with equals, not ==.
     */
    public static final String MISSING_CHAR = new String(new byte[]{0});

    static {
        GregorianCalendar gc = new GregorianCalendar(4713, 0, 1);
        gc.set(GregorianCalendar.ERA, 0);
        Date tmpDate = gc.getTime();
        MISSING_DATE = new Timestamp(tmpDate.getTime());
    }

    /**
     * This is the class that newInstance instantiates. It is static and public, so a change made
     * through setFactoryClass affects every later newInstance and newFromStruct call on this
     * class. It must name this type or a subclass that has an accessible no-argument constructor.
     */
    public static Class factoryClass = XxcssCtBilltoParamObjType.class;

    public static void setFactoryClass(Class cls) { factoryClass = cls; }

    /**
     * Class.newInstance calls the no-argument constructor of factoryClass. It throws
     * InstantiationException if that class is abstract, an interface or has no such constructor,
     * and IllegalAccessException if the constructor is not accessible. The cast throws
     * ClassCastException if the class is not this type or a subtype.
     */
    public static XxcssCtBilltoParamObjType newInstance() throws InstantiationException , IllegalAccessException { 
        return (XxcssCtBilltoParamObjType)factoryClass.newInstance();
    }

    private String withinContext = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String billtoName = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String sourceSystem = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String billtoId = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String country = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String state = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String city = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String status = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String context = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String contextValue = XxcssCtBilltoParamObjType.MISSING_CHAR;
    private String businessEntity = XxcssCtBilltoParamObjType.MISSING_CHAR;

    public String getWithinContext() {
        return withinContext;
    }

    public String getBilltoName() {
        return billtoName;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public String getBilltoId() {
        return billtoId;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getStatus() {
        return status;
    }

    public String getContext() {
        return context;
    }

    public String getContextValue() {
        return contextValue;
    }

    public String getBusinessEntity() {
        return businessEntity;
    }

    public void setWithinContext(String withinContext) {
        this.withinContext = withinContext;
    }

    public void setBilltoName(String billtoName) {
        this.billtoName = billtoName;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public void setBilltoId(String billtoId) {
        this.billtoId = billtoId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setContextValue(String contextValue) {
        this.contextValue = contextValue;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    /**
     * Overwrites the fields from struct.getAttributes() by index 0 to 10, so the database type's
     * attribute order must match these positions. conn is not used. An attribute that is null is
     * stored as null, not as MISSING_CHAR. An element of any other type than String throws
     * ClassCastException after the earlier fields are already replaced; for example, a bad element
     * at index 5 leaves indices 0 to 4 loaded. Returns this.
     */
    public XxcssCtBilltoParamObjType loadFromStruct(Connection conn,
                                                    STRUCT struct) throws SQLException,
                                                                          InstantiationException,
                                                                          IllegalAccessException {
        Object[] attributes = struct.getAttributes();
        this.withinContext = (String)attributes[0];
        this.billtoName = (String)attributes[1];
        this.sourceSystem = (String)attributes[2];
        this.billtoId = (String)attributes[3];
        this.country = (String)attributes[4];
        this.state = (String)attributes[5];
        this.city = (String)attributes[6];
        this.status = (String)attributes[7];
        this.context = (String)attributes[8];
        this.contextValue = (String)attributes[9];
        this.businessEntity = (String)attributes[10];
        return this;
    }

    /**
     * The descriptor is looked up by type name on conn on every call, and a SQLException
     * propagates if the type cannot be resolved there. The returned STRUCT is bound to that same
     * connection.
     */
    public STRUCT asStruct(Connection conn) throws SQLException {
        Object[] attributes = null;

        StructDescriptor descriptor =
            StructDescriptor.createDescriptor("APPS.XXCSS_CT_BILLTO_PARAM_OBJ_TYPE",
                                             conn);
        // A null field is passed as SQL NULL. Any other string, MISSING_CHAR included, is wrapped
        // as CHAR in character set UTF8. Array positions must match the attribute order of the
        // database type.
        attributes =
                new Object[]{(this.withinContext == null ? null : new CHAR(this.withinContext,
                                                                           CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.billtoName == null ? null : new CHAR(this.billtoName,
                                                                        CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.sourceSystem == null ? null : new CHAR(this.sourceSystem,
                                                                          CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.billtoId == null ? null : new CHAR(this.billtoId,
                                                                      CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.country == null ? null : new CHAR(this.country,
                                                                     CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.state == null ? null : new CHAR(this.state,
                                                                   CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.city == null ? null : new CHAR(this.city,
                                                                  CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.status == null ? null : new CHAR(this.status,
                                                                    CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.context == null ? null : new CHAR(this.context,
                                                                     CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.contextValue == null ? null : new CHAR(this.contextValue,
                                                                          CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.businessEntity == null ? null : new CHAR(this.businessEntity,
                                                                            CharacterSet.make(CharacterSet.UTF8_CHARSET)))};
        STRUCT struct = new STRUCT(descriptor, conn, attributes);
        return struct;
    }

    /**
     * Runs newInstance first, so the result may be a subclass chosen through factoryClass, and
     * then loads it from struct. An exception from either step propagates and no object is
     * returned.
     */
    public static XxcssCtBilltoParamObjType newFromStruct(Connection conn,
                                                          STRUCT struct) throws SQLException,
                                                                                InstantiationException,
                                                                                IllegalAccessException {
        XxcssCtBilltoParamObjType object = XxcssCtBilltoParamObjType.newInstance();
        object.loadFromStruct(conn, struct);
        return object;
    }

    /**
     * Produces text such as "class
     * com.cisco.crosstrack.filters.dao.genjava.XxcssCtBilltoParamObjType@123[withinContext=...,billtoName=...,...]".
     * Appending getClass() adds the "class " prefix, and a null field prints as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass());
        sb.append("@");
        // super.hashCode() is Object's identity hash, not the value-based hashCode below, so two
        // equal objects print different numbers.
        sb.append(super.hashCode());
        sb.append("[");
        appendToStringAttributes(sb);
        sb.append("]");
        return sb.toString();
    }

    /**
     * This method is protected so a subclass can append its own fields. It writes name=value pairs
     * in declaration order, separated by commas, with no trailing comma.
     */
    protected void appendToStringAttributes(StringBuffer sb) {
        sb.append("withinContext").append("=");
        sb.append(this.withinContext);
        sb.append(",");
        sb.append("billtoName").append("=");
        sb.append(this.billtoName);
        sb.append(",");
        sb.append("sourceSystem").append("=");
        sb.append(this.sourceSystem);
        sb.append(",");
        sb.append("billtoId").append("=");
        sb.append(this.billtoId);
        sb.append(",");
        sb.append("country").append("=");
        sb.append(this.country);
        sb.append(",");
        sb.append("state").append("=");
        sb.append(this.state);
        sb.append(",");
        sb.append("city").append("=");
        sb.append(this.city);
        sb.append(",");
        sb.append("status").append("=");
        sb.append(this.status);
        sb.append(",");
        sb.append("context").append("=");
        sb.append(this.context);
        sb.append(",");
        sb.append("contextValue").append("=");
        sb.append(this.contextValue);
        sb.append(",");
        sb.append("businessEntity").append("=");
        sb.append(this.businessEntity);
    }

    /**
     * Object.clone makes a shallow copy, which is allowed because the class implements Cloneable.
     * All fields are immutable Strings, so a setter called on the copy leaves the original
     * unchanged.
     */
    public Object clone() throws CloneNotSupportedException { 
        return (XxcssCtBilltoParamObjType)super.clone();
    }

    /**
     * Equality requires the same class and equal values in every field. Null is never equal.
     */
    public boolean equals(Object other) {
        boolean result = false;
        // The exact getClass comparison means an object made through a subclass set with
        // setFactoryClass never equals a plain instance, even when all eleven strings match.
        if (other != null && other.getClass() == getClass()) {
            XxcssCtBilltoParamObjType o = (XxcssCtBilltoParamObjType)other;
            result = Objects.equals(withinContext, o.withinContext) && Objects.equals(billtoName, o.billtoName) &&
                    Objects.equals(sourceSystem, o.sourceSystem) && Objects.equals(billtoId, o.billtoId) &&
                    Objects.equals(country, o.country) && Objects.equals(state, o.state) && Objects.equals(city, o.city) &&
                    Objects.equals(status, o.status) && Objects.equals(context, o.context) &&
                    Objects.equals(contextValue, o.contextValue) && Objects.equals(businessEntity, o.businessEntity);
        }
        return result;
    }

    /**
     * Hashes the concatenated name=value text, which has no separators, so the hash depends only
     * on the values that equals compares and equal objects hash alike. A null field appends as
     * "null". For example, with every field null, the text is
     * "withinContext=nullbilltoName=null...businessEntity=null".
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append("withinContext").append("=");
        sb.append(this.withinContext);
        sb.append("billtoName").append("=");
        sb.append(this.billtoName);
        sb.append("sourceSystem").append("=");
        sb.append(this.sourceSystem);
        sb.append("billtoId").append("=");
        sb.append(this.billtoId);
        sb.append("country").append("=");
        sb.append(this.country);
        sb.append("state").append("=");
        sb.append(this.state);
        sb.append("city").append("=");
        sb.append(this.city);
        sb.append("status").append("=");
        sb.append(this.status);
        sb.append("context").append("=");
        sb.append(this.context);
        sb.append("contextValue").append("=");
        sb.append(this.contextValue);
        sb.append("businessEntity").append("=");
        sb.append(this.businessEntity);
        return sb.toString().hashCode();
    }

}
