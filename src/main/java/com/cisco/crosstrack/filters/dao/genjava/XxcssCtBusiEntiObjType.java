/*
 * Maps a business-entity record of two strings to and from the database object type
 * APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE through Oracle JDBC STRUCT values. newFromStruct creates the
 * object through newInstance, using the class held in factoryClass, and fills it by position with
 * loadFromStruct. asStruct writes the two fields back in the same order. Both fields default to
 * the MISSING_CHAR marker, and equals and hashCode compare their values.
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

public class XxcssCtBusiEntiObjType implements Serializable, Cloneable {
    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM =
        new BigDecimal("9.99E125");
    /**
     * This is the default for both fields: a one-character string decoded from a single zero byte.
     * Being non-null, it is sent by asStruct as a CHAR value rather than as SQL NULL.
     */
    public static final String MISSING_CHAR = new String(new byte[]{0});

    static {
        GregorianCalendar gc = new GregorianCalendar(4713, 0, 1);
        gc.set(GregorianCalendar.ERA, 0);
        Date tmpDate = gc.getTime();
        MISSING_DATE = new Timestamp(tmpDate.getTime());
    }

    /**
     * This is static and shared, so setFactoryClass changes the class that every later newInstance
     * and newFromStruct call creates. The class must be this type or a subclass with an accessible
     * no-argument constructor.
     */
    public static Class factoryClass = XxcssCtBusiEntiObjType.class;

    public static void setFactoryClass(Class cls) { factoryClass = cls; }

    public static XxcssCtBusiEntiObjType newInstance() throws InstantiationException , IllegalAccessException { 
        return (XxcssCtBusiEntiObjType)factoryClass.newInstance();
    }

    private String businessEntity = XxcssCtBusiEntiObjType.MISSING_CHAR;
    private String description = XxcssCtBusiEntiObjType.MISSING_CHAR;

    public String getBusinessEntity() {
        return businessEntity;
    }

    public String getDescription() {
        return description;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Attribute 0 goes to businessEntity and attribute 1 to description, so the database type must
     * declare them in that order. conn is not used. A null attribute becomes a null field. A
     * non-String element throws ClassCastException, possibly after businessEntity is already
     * replaced.
     */
    public XxcssCtBusiEntiObjType loadFromStruct(Connection conn,
                                                 STRUCT struct) throws SQLException,
                                                                       InstantiationException,
                                                                       IllegalAccessException {
        Object[] attributes = struct.getAttributes();
        this.businessEntity = (String)attributes[0];
        this.description = (String)attributes[1];
        return this;
    }

    public STRUCT asStruct(Connection conn) throws SQLException {
        Object[] attributes = null;

        StructDescriptor descriptor =
            StructDescriptor.createDescriptor("APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE",
                                             conn);
        // Null fields go as SQL NULL. Other values, MISSING_CHAR included, are wrapped as CHAR in
        // character set UTF8.
        attributes =
                new Object[]{(this.businessEntity == null ? null : new CHAR(this.businessEntity,
                                                                            CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.description == null ? null : new CHAR(this.description,
                                                                         CharacterSet.make(CharacterSet.UTF8_CHARSET)))};
        STRUCT struct = new STRUCT(descriptor, conn, attributes);
        return struct;
    }

    /**
     * Calls newInstance before loadFromStruct, so the returned object may be a subclass chosen
     * through factoryClass.
     */
    public static XxcssCtBusiEntiObjType newFromStruct(Connection conn,
                                                       STRUCT struct) throws SQLException,
                                                                             InstantiationException,
                                                                             IllegalAccessException {
        XxcssCtBusiEntiObjType object = XxcssCtBusiEntiObjType.newInstance();
        object.loadFromStruct(conn, struct);
        return object;
    }

    /**
     * Produces text such as "class
     * com.cisco.crosstrack.filters.dao.genjava.XxcssCtBusiEntiObjType@123[businessEntity=X,description=Y]".
     * The number is Object's identity hash, so equal objects print different numbers.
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
        sb.append("businessEntity").append("=");
        sb.append(this.businessEntity);
        sb.append(",");
        sb.append("description").append("=");
        sb.append(this.description);
    }

    /**
     * The copy is shallow, but both fields are immutable Strings, so changing the copy leaves the
     * original intact.
     */
    public Object clone() throws CloneNotSupportedException { 
        return (XxcssCtBusiEntiObjType)super.clone();
    }

    /**
     * Equal when other is of the same class and both fields match. Never equal to null.
     */
    public boolean equals(Object other) {
        boolean result = false;
        // Because getClass must match exactly, an instance of a subclass installed through
        // setFactoryClass is never equal to a plain instance.
        if (other != null && other.getClass() == getClass()) {
            XxcssCtBusiEntiObjType that = (XxcssCtBusiEntiObjType)other;
            result = Objects.equals(this.businessEntity, that.businessEntity)
                    && Objects.equals(this.description, that.description);
        }
        return result;
    }

    /**
     * Hashes the text of name=value pairs. For example, businessEntity "A" with a null description
     * hashes "businessEntity=Adescription=null". Objects that are equal under equals build the
     * same text, so they get the same hash.
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append("businessEntity").append("=");
        sb.append(this.businessEntity);
        sb.append("description").append("=");
        sb.append(this.description);
        return sb.toString().hashCode();
    }

}
