/*
 * Maps one Oracle object type with a single numeric attribute to a Java bean and back.
 * newFromStruct builds an instance through the class held in factoryClass and fills it from a
 * STRUCT's first attribute, while asStruct packs the id back into a STRUCT for that database type.
 * Until a value is set or loaded, id holds MISSING_NUM rather than null. equals and hashCode are
 * both derived from id alone, so two beans with the same id match in hash-based collections.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssScmIdObjType implements Serializable, Cloneable {

    /**
     * A shared default for numeric attributes, and the starting value of id.
     */
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static Timestamp MISSING_DATE;
    public static final String MISSING_CHAR = new String(new byte[]{0});

    static {
        // MISSING_DATE is computed once at class load as midnight of 1 January 4713 in the BC era,
        // in the default time zone. The year is set first, and the era is switched afterwards.
        GregorianCalendar zdNeg = new GregorianCalendar(4713, Calendar.JANUARY, 1);
        zdNeg.set(Calendar.ERA, GregorianCalendar.BC);
        Date dtNeg = zdNeg.getTime();
        MISSING_DATE = new Timestamp(dtNeg.getTime());
    }

    /**
     * This field is static and mutable, so a call to setFactoryClass changes which class
     * newInstance and newFromStruct create, for every caller in the JVM.
     */
    public static Class factoryClass = XxcssScmIdObjType.class;

    public static void setFactoryClass(Class claz) {
        factoryClass = claz;
    }

    /**
     * The factory class needs an accessible no-argument constructor. If the class it creates is
     * not an XxcssScmIdObjType or a subclass, the cast throws ClassCastException.
     */
    public static XxcssScmIdObjType
            newInstance() throws InstantiationException, IllegalAccessException {
        XxcssScmIdObjType obj =
            (XxcssScmIdObjType)factoryClass.newInstance();
        return obj;
    }


    private BigDecimal id = MISSING_NUM;

    /**
     * Constructor of XxcssScmIdObjType
     */
    public XxcssScmIdObjType() {
        ;
    }

    /**
     * Set Id
     *
     * @param id   id
     */
    public void setId(BigDecimal id) {
        this.id = id;
    }

    /**
     * Get Id
     *
     * @return BigDecimal  Id
     */
    public BigDecimal getId() {
        return id;
    }

    /**
     * Populate this object with the contents of the STRUCT
     */
    public XxcssScmIdObjType
            loadFromStruct(Connection conn, STRUCT struct) throws SQLException, InstantiationException,
                                                                 IllegalAccessException {

        Object[] objAry = struct.getAttributes();

        // Attribute 0 must be a BigDecimal or null. A null attribute leaves id as null, not
        // MISSING_NUM.
        this.id = (BigDecimal)objAry[0];

        return this;
    }

    /**
     * Convert this XxcssScmIdObjType to a STRUCT
     */
    public STRUCT asStruct(Connection conn) throws SQLException {

        StructDescriptor descriptor =
            StructDescriptor.createDescriptor("APPS.XXCSS_SCM_ID_OBJ_TYPE",
                                              conn);


        // The array order must match the attribute order of the database type. Here it holds one
        // element, id, which may still be MISSING_NUM if it was never set.
        Object[] objAry =
            {
                id

            };
        STRUCT struct = new STRUCT(descriptor, conn, objAry);

        return struct;
    }


    public static XxcssScmIdObjType newFromStruct(Connection conn,
                                                                 STRUCT struct) throws SQLException,
                                                                                       InstantiationException,
                                                                                       IllegalAccessException {
        // The object is created first and then filled. If a subclass was registered through
        // setFactoryClass, the returned object is of that subclass.
        XxcssScmIdObjType object =
            XxcssScmIdObjType.newInstance();
        object.loadFromStruct(conn, struct);
        return object;
    }

    /**
     * Class to String
     *
     * @return String String
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.getClass());
        buffer.append("@");
        // This uses Object's identity hash, not the id-based hashCode below, so two equal beans
        // print different numbers. Output looks like "class ...XxcssScmIdObjType@<identity
        // hash>[id=5]".
        buffer.append(super.hashCode());
        buffer.append("[");
        appendToStringAttributes(buffer);
        buffer.append("]");

        return buffer.toString();
    }

    /**
     * Append attributes
     */
    protected void appendToStringAttributes(StringBuffer buffer) {
        buffer.append("id=").append(id);
    }

    /**
     * Clone
     */
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy, so the clone shares the id reference, which is fine because
        // BigDecimal is immutable.
        return super.clone();
    }

    /**
     * Equals
     */
    public boolean equals(Object other) {
        boolean result = false;
        // Objects.equals treats two null ids as equal. BigDecimal.equals also compares scale, so
        // an id of 1.0 does not equal an id of 1.00.
        if (other instanceof XxcssScmIdObjType)
            result = Objects.equals(id, ((XxcssScmIdObjType) other).id);

        return result;
    }

    /**
     * hashCode
     */
    public int hashCode() {
        StringBuffer buffer = new StringBuffer();
        // The hash is that of the string "id=" plus the id, for example "id=5". Because
        // BigDecimal.toString keeps the scale, this stays consistent with equals; a null id gives
        // "id=null".
        buffer.append("id=").append(id);

        return buffer.toString().hashCode();
    }


}
