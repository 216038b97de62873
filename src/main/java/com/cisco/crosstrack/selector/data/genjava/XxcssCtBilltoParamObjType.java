/*
 * Carries eleven string attributes and converts them to and from the database object type
 * APPS.XXCSS_CT_BILLTO_PARAM_OBJ_TYPE. Callers fill the fields through setters, and getBilltos in
 * XxcssCtBilltoSelector then binds the object through asStruct. asStruct wraps each field in a
 * fixed attribute order, and loadFromStruct reads them back in that same order. newFromStruct
 * pairs loadFromStruct with the replaceable static factory class. equals, hashCode and toString
 * all walk the same eleven fields.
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

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Generated Java representation of the DB Object Type XXCSS_CT_BILLTO_PARAM_OBJ_TYPE.
 */
public class XxcssCtBilltoParamObjType implements Serializable, Cloneable
{
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    /**
     * Default for all eleven string fields. asStruct turns only null into SQL NULL, so a field
     * that is never set is sent as this value, not as NULL.
     */
    public static final String MISSING_CHAR = new String(new byte[]
        {
            0
        });

    public static Timestamp MISSING_DATE;
    static
    {
        GregorianCalendar missingDateCal = new GregorianCalendar(4713, 0, 1);
        // The calendar is built in the default era, so the era must become BC before getTime reads
        // it.
        missingDateCal.set(Calendar.ERA, GregorianCalendar.BC);
        Date missingDate = missingDateCal.getTime();
        MISSING_DATE = new Timestamp(missingDate.getTime());
    }


    /**
     * The field order matches the attribute order used by loadFromStruct, asStruct, toString and
     * hashCode. Adding or moving an attribute means changing all four in step.
     */
    private String withinContext = MISSING_CHAR;
    private String billtoName = MISSING_CHAR;
    private String sourceSystem = MISSING_CHAR;
    private String billtoId = MISSING_CHAR;
    private String country = MISSING_CHAR;
    private String state = MISSING_CHAR;
    private String city = MISSING_CHAR;
    private String status = MISSING_CHAR;
    private String context = MISSING_CHAR;
    private String contextValue = MISSING_CHAR;
    private String businessEntity = MISSING_CHAR;

    /**
     * Static, so a class installed through setFactoryClass is used by every later newInstance and
     * newFromStruct call in the JVM.
     */
    public static Class factoryClass = XxcssCtBilltoParamObjType.class;

    public static void setFactoryClass(Class factoryClass)
    {
        XxcssCtBilltoParamObjType.factoryClass = factoryClass;
    }

    public static XxcssCtBilltoParamObjType newInstance()
            throws InstantiationException, IllegalAccessException
    {
        // Needs an accessible no-argument constructor. A factoryClass that is not this type or a
        // subclass makes the cast throw ClassCastException.
        return (XxcssCtBilltoParamObjType)factoryClass.newInstance();
    }

    public XxcssCtBilltoParamObjType()
    {
    }

    public String getWithinContext()
    {
        return this.withinContext;
    }

    public String getBilltoName()
    {
        return this.billtoName;
    }

    public String getSourceSystem()
    {
        return this.sourceSystem;
    }

    public String getBilltoId()
    {
        return this.billtoId;
    }

    public String getCountry()
    {
        return this.country;
    }

    public String getState()
    {
        return this.state;
    }

    public String getCity()
    {
        return this.city;
    }

    public String getStatus()
    {
        return this.status;
    }

    public String getContext()
    {
        return this.context;
    }

    public String getContextValue()
    {
        return this.contextValue;
    }

    public String getBusinessEntity()
    {
        return this.businessEntity;
    }

    /**
     * Setters store the reference as given, including null, which asStruct later sends as SQL
     * NULL.
     */
    public void setWithinContext(String withinContext)
    {
        this.withinContext = withinContext;
    }

    public void setBilltoName(String billtoName)
    {
        this.billtoName = billtoName;
    }

    public void setSourceSystem(String sourceSystem)
    {
        this.sourceSystem = sourceSystem;
    }

    public void setBilltoId(String billtoId)
    {
        this.billtoId = billtoId;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setContext(String context)
    {
        this.context = context;
    }

    public void setContextValue(String contextValue)
    {
        this.contextValue = contextValue;
    }

    public void setBusinessEntity(String businessEntity)
    {
        this.businessEntity = businessEntity;
    }

    public XxcssCtBilltoParamObjType loadFromStruct(
            Connection conn, STRUCT inputStruct)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        // Writes into this object, so an instance the caller reuses is overwritten in place and
        // then returned.
        XxcssCtBilltoParamObjType outputStruct = this;
        // Positions 0 to 10 of the attribute array map in order to the fields below. A struct with
        // fewer attributes throws ArrayIndexOutOfBoundsException part way through, and the fields
        // already read stay overwritten.
        Object[] attributes = inputStruct.getAttributes();
        int index = 0;

        outputStruct.withinContext = (String)attributes[index++];
        outputStruct.billtoName = (String)attributes[index++];
        outputStruct.sourceSystem = (String)attributes[index++];
        outputStruct.billtoId = (String)attributes[index++];
        outputStruct.country = (String)attributes[index++];
        outputStruct.state = (String)attributes[index++];
        outputStruct.city = (String)attributes[index++];
        outputStruct.status = (String)attributes[index++];
        outputStruct.context = (String)attributes[index++];
        outputStruct.contextValue = (String)attributes[index++];
        outputStruct.businessEntity = (String)attributes[index++];

        return this;
    }

    public STRUCT asStruct(Connection conn)
            throws SQLException
    {
        STRUCT outputStruct = null;
        // The descriptor is looked up by the schema-qualified type name through the given
        // connection on every call.
        StructDescriptor structDesc = StructDescriptor.createDescriptor(
                "APPS.XXCSS_CT_BILLTO_PARAM_OBJ_TYPE", conn);

        // Eleven slots, one per attribute, filled in the same order that loadFromStruct reads
        // them.
        Object inputStruct[] = new Object[11];
        int index = 0;

        // A null field is passed as SQL NULL. Any other value is wrapped as a CHAR with character
        // set UTF8, the same for every attribute.
        inputStruct[index++] = this.withinContext == null ? null : new CHAR(this.withinContext, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.billtoName == null ? null : new CHAR(this.billtoName, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.sourceSystem == null ? null : new CHAR(this.sourceSystem, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.billtoId == null ? null : new CHAR(this.billtoId, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.country == null ? null : new CHAR(this.country, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.state == null ? null : new CHAR(this.state, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.city == null ? null : new CHAR(this.city, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.status == null ? null : new CHAR(this.status, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.context == null ? null : new CHAR(this.context, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.contextValue == null ? null : new CHAR(this.contextValue, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        inputStruct[index++] = this.businessEntity == null ? null : new CHAR(this.businessEntity, CharacterSet.make(CharacterSet.UTF8_CHARSET));

        // The STRUCT pairs the descriptor with the attribute array, so the array length and order
        // must fit the database type.
        outputStruct = new STRUCT(structDesc, conn, inputStruct);

        return outputStruct;
    }

    public static XxcssCtBilltoParamObjType newFromStruct(Connection conn, STRUCT struct)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        // Goes through newInstance, so the result may be a subclass installed with
        // setFactoryClass.
        XxcssCtBilltoParamObjType newObject = XxcssCtBilltoParamObjType.newInstance();

        newObject.loadFromStruct(conn, struct);

        return newObject;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass());
        sb.append("@");
        // Identity hash from Object, not the attribute-based hashCode, so equal objects still
        // print different numbers.
        sb.append(super.hashCode());
        sb.append("[");

        appendToStringAttributes(sb);

        sb.append("]");
        return sb.toString();
    }

    protected void appendToStringAttributes(StringBuffer sb)
    {
        sb.append("withinContext=").append(this.withinContext);
        sb.append(",billtoName=").append(this.billtoName);
        sb.append(",sourceSystem=").append(this.sourceSystem);
        sb.append(",billtoId=").append(this.billtoId);
        sb.append(",country=").append(this.country);
        sb.append(",state=").append(this.state);
        sb.append(",city=").append(this.city);
        sb.append(",status=").append(this.status);
        sb.append(",context=").append(this.context);
        sb.append(",contextValue=").append(this.contextValue);
        sb.append(",businessEntity=").append(this.businessEntity);
    }

    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
     * A non-null object of the same class whose attributes all match this one's counts as equal.
     */
    public boolean equals(Object object)
    {
        boolean result = false;

        // Check for null pointer.
        if (object != null && object.getClass() == this.getClass())
        {
            XxcssCtBilltoParamObjType other = (XxcssCtBilltoParamObjType)object;
            // Check for matching attributes.
            result = Objects.equals(this.withinContext, other.withinContext)
                    && Objects.equals(this.billtoName, other.billtoName)
                    && Objects.equals(this.sourceSystem, other.sourceSystem)
                    && Objects.equals(this.billtoId, other.billtoId)
                    && Objects.equals(this.country, other.country)
                    && Objects.equals(this.state, other.state)
                    && Objects.equals(this.city, other.city)
                    && Objects.equals(this.status, other.status)
                    && Objects.equals(this.context, other.context)
                    && Objects.equals(this.contextValue, other.contextValue)
                    && Objects.equals(this.businessEntity, other.businessEntity);
        }

        return result;
    }

    public int hashCode()
    {
        StringBuffer sb = new StringBuffer();

        // Unlike toString, no commas separate the parts. For example, withinContext "A" with every
        // other field null hashes the text "withinContext=AbilltoName=null" and so on through
        // "businessEntity=null". Objects that are equal build identical text, so their hashes
        // agree.
        sb.append("withinContext=").append(this.withinContext);
        sb.append("billtoName=").append(this.billtoName);
        sb.append("sourceSystem=").append(this.sourceSystem);
        sb.append("billtoId=").append(this.billtoId);
        sb.append("country=").append(this.country);
        sb.append("state=").append(this.state);
        sb.append("city=").append(this.city);
        sb.append("status=").append(this.status);
        sb.append("context=").append(this.context);
        sb.append("contextValue=").append(this.contextValue);
        sb.append("businessEntity=").append(this.businessEntity);

        return sb.toString().hashCode();
    }

}
