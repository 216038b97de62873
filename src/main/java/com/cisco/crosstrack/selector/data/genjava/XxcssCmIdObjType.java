/*
 * Holds a single numeric id and converts it to and from the database object type
 * APPS.XXCSS_CM_ID_OBJ_TYPE. asStruct packs the id into a one-attribute STRUCT for binding.
 * newFromStruct creates an instance through the replaceable static factory class and fills it with
 * loadFromStruct. Equality and hashing are both based on the id. The static factoryClass is shared
 * by every caller in the JVM.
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

/**
 * Generated Java representation of the DB Object Type XXCSS_CM_ID_OBJ_TYPE.
 */
public class XxcssCmIdObjType implements Serializable, Cloneable
{
    /**
     * Starting value of id, so an object that was never set or loaded holds this number rather
     * than null.
     */
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final String MISSING_CHAR = new String(new byte[]
        {
            0
        });

    public static Timestamp MISSING_DATE;
    static
    {
        GregorianCalendar missingDateCal = new GregorianCalendar(4713, 0, 1);
        // The calendar is built in the default era, so the era has to be switched to BC before
        // getTime; otherwise the timestamp would fall in the common era.
        missingDateCal.set(Calendar.ERA, GregorianCalendar.BC);
        Date missingDate = missingDateCal.getTime();
        MISSING_DATE = new Timestamp(missingDate.getTime());
    }


    private BigDecimal id = MISSING_NUM;

    /**
     * Class that newInstance instantiates. It is static, so a replacement set through
     * setFactoryClass applies to every later newFromStruct call.
     */
    public static Class factoryClass = XxcssCmIdObjType.class;

    public static void setFactoryClass(Class factoryClass)
    {
        XxcssCmIdObjType.factoryClass = factoryClass;
    }

    public static XxcssCmIdObjType newInstance()
            throws InstantiationException, IllegalAccessException
    {
        // Reflective creation needs an accessible no-argument constructor. If factoryClass is not
        // this class or a subclass, the cast throws ClassCastException.
        return (XxcssCmIdObjType)factoryClass.newInstance();
    }

    public XxcssCmIdObjType()
    {
    }

    public BigDecimal getId()
    {
        return this.id;
    }

    public void setId(BigDecimal id)
    {
        this.id = id;
    }

    public XxcssCmIdObjType loadFromStruct(
            Connection conn, STRUCT inputStruct)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        XxcssCmIdObjType outputStruct = this;
        Object[] attributes = inputStruct.getAttributes();
        int index = 0;

        // Attribute 0 of the database type is the id. A non-numeric attribute makes this cast
        // throw ClassCastException, and id keeps its old value.
        outputStruct.id = (BigDecimal)attributes[index++];

        return this;
    }

    public STRUCT asStruct(Connection conn)
            throws SQLException
    {
        STRUCT outputStruct = null;
        StructDescriptor structDesc = StructDescriptor.createDescriptor(
                "APPS.XXCSS_CM_ID_OBJ_TYPE", conn);

        Object inputStruct[] = new Object[1];
        int index = 0;

        inputStruct[index++] = this.id;

        outputStruct = new STRUCT(structDesc, conn, inputStruct);

        return outputStruct;
    }

    public static XxcssCmIdObjType newFromStruct(Connection conn, STRUCT struct)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        XxcssCmIdObjType newObject = XxcssCmIdObjType.newInstance();

        newObject.loadFromStruct(conn, struct);

        return newObject;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass());
        sb.append("@");
        // super.hashCode is Object's identity hash, not the id-based hashCode below, so two equal
        // objects still print differently.
        sb.append(super.hashCode());
        sb.append("[");

        appendToStringAttributes(sb);

        sb.append("]");
        return sb.toString();
    }

    protected void appendToStringAttributes(StringBuffer sb)
    {
        sb.append("id=").append(this.id);
    }

    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
     * Equal when the argument is an XxcssCmIdObjType with the same id.
     */
    public boolean equals(Object object)
    {
        boolean result = false;

        // Check for null pointer and class.
        if (object instanceof XxcssCmIdObjType)
        {
            // Check for matching id.
            BigDecimal otherId = ((XxcssCmIdObjType) object).id;
            // BigDecimal.equals also compares scale, so ids 1.0 and 1.00 are unequal. hashCode
            // agrees, because the texts "id=1.0" and "id=1.00" differ.
            result = Objects.equals(this.id, otherId);
        }

        return result;
    }

    public int hashCode()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("id=").append(this.id);

        // Hashes the text form, e.g. "id=5". A null id hashes "id=null", which matches equals
        // treating two null ids as equal.
        return sb.toString().hashCode();
    }

}
