/*
 * Maps a country record, made of a code and a description, to and from the database object type
 * APPS.XXCSS_CT_COUNTRY_OBJ_TYPE through Oracle JDBC STRUCT values. newFromStruct creates the
 * object through newInstance, using factoryClass, and then loadFromStruct copies attributes 0 and
 * 1 into the fields. asStruct sends them back in the same order. Both fields start as the
 * MISSING_CHAR marker, and equals and hashCode are based on the two values.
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

public class XxcssCtCountryObjType implements Serializable, Cloneable {
    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM =
        new BigDecimal("9.99E125");
    /**
     * This is the default for both fields: a one-character string decoded from a single zero byte.
     * Because it is not null, asStruct sends it as CHAR data; only a field explicitly set to null
     * is sent as SQL NULL.
     */
    public static final String MISSING_CHAR = new String(new byte[]{0});

    static {
        GregorianCalendar gc = new GregorianCalendar(4713, 0, 1);
        gc.set(GregorianCalendar.ERA, 0);
        Date tmpDate = gc.getTime();
        MISSING_DATE = new Timestamp(tmpDate.getTime());
    }

    /**
     * This is static and shared by all callers, so setFactoryClass changes the class that every
     * later newInstance and newFromStruct call produces. The class must extend this type and have
     * an accessible no-argument constructor.
     */
    public static Class factoryClass = XxcssCtCountryObjType.class;

    public static void setFactoryClass(Class cls) { factoryClass = cls; }

    public static XxcssCtCountryObjType newInstance() throws InstantiationException , IllegalAccessException { 
        return (XxcssCtCountryObjType)factoryClass.newInstance();
    }

    private String countryCode = XxcssCtCountryObjType.MISSING_CHAR;
    private String countryDescription = XxcssCtCountryObjType.MISSING_CHAR;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryDescription() {
        return countryDescription;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryDescription(String countryDescription) {
        this.countryDescription = countryDescription;
    }

    /**
     * countryCode comes from attribute 0 and countryDescription from attribute 1, which must match
     * the database type's attribute order. conn is not used. A null attribute yields a null field,
     * and a non-String element throws ClassCastException.
     */
    public XxcssCtCountryObjType loadFromStruct(Connection conn,
                                                STRUCT struct) throws SQLException,
                                                                      InstantiationException,
                                                                      IllegalAccessException {
        Object[] attributes = struct.getAttributes();
        this.countryCode = (String)attributes[0];
        this.countryDescription = (String)attributes[1];
        return this;
    }

    /**
     * The type descriptor is resolved by name on conn on every call. A SQLException propagates if
     * the connection cannot see the type.
     */
    public STRUCT asStruct(Connection conn) throws SQLException {
        Object[] attributes = null;

        StructDescriptor descriptor =
            StructDescriptor.createDescriptor("APPS.XXCSS_CT_COUNTRY_OBJ_TYPE",
                                             conn);
        // Null fields go as SQL NULL. Other values, MISSING_CHAR included, are wrapped as CHAR in
        // character set UTF8.
        attributes =
                new Object[]{(this.countryCode == null ? null : new CHAR(this.countryCode,
                                                                         CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.countryDescription == null ? null : new CHAR(this.countryDescription,
                                                                                CharacterSet.make(CharacterSet.UTF8_CHARSET)))};
        STRUCT struct = new STRUCT(descriptor, conn, attributes);
        return struct;
    }

    /**
     * Creates the object first through newInstance, so a subclass chosen with setFactoryClass can
     * be returned, and then loads it from struct.
     */
    public static XxcssCtCountryObjType newFromStruct(Connection conn,
                                                      STRUCT struct) throws SQLException,
                                                                            InstantiationException,
                                                                            IllegalAccessException {
        XxcssCtCountryObjType object = XxcssCtCountryObjType.newInstance();
        object.loadFromStruct(conn, struct);
        return object;
    }

    /**
     * Produces text such as "class
     * com.cisco.crosstrack.filters.dao.genjava.XxcssCtCountryObjType@123[countryCode=US,countryDescription=...]".
     * The number is the identity hash from Object, not the value hash.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass());
        sb.append("@");
        sb.append(super.hashCode());
        sb.append("[");
        appendToStringAttributes(sb);
        sb.append("]");
        return sb.toString();
    }

    protected void appendToStringAttributes(StringBuffer sb) {
        sb.append("countryCode").append("=");
        sb.append(this.countryCode);
        sb.append(",");
        sb.append("countryDescription").append("=");
        sb.append(this.countryDescription);
    }

    /**
     * The copy is shallow; since both fields are immutable Strings, setters on the clone do not
     * affect the original.
     */
    public Object clone() throws CloneNotSupportedException { 
        return (XxcssCtCountryObjType)super.clone();
    }

    /**
     * Equal when other is an XxcssCtCountryObjType with the same code and description. Never
     * equal to null.
     */
    public boolean equals(Object other) {
        boolean result = false;
        // instanceof accepts subclasses. An object built through a subclass factoryClass therefore
        // equals a plain instance holding the same code and description.
        if (other instanceof XxcssCtCountryObjType) {
            XxcssCtCountryObjType that = (XxcssCtCountryObjType)other;
            result = Objects.equals(this.countryCode, that.countryCode)
                && Objects.equals(this.countryDescription, that.countryDescription);
        }
        return result;
    }

    /**
     * Hashes the name=value text without separators. For example, code "US" with a null
     * description hashes "countryCode=UScountryDescription=null". Equal code and description give
     * equal text and therefore equal hashes.
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append("countryCode").append("=");
        sb.append(this.countryCode);
        sb.append("countryDescription").append("=");
        sb.append(this.countryDescription);
        return sb.toString().hashCode();
    }

}
