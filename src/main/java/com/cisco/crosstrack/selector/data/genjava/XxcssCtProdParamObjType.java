/*
 * Holds eight string attributes that mirror the database object type
 * APPS.XXCSS_CT_PROD_PARAM_OBJ_TYPE, and converts them to and from Oracle STRUCT values. Callers
 * fill the fields through setters, and asStruct then builds a STRUCT on a given connection in a
 * fixed attribute order. loadFromStruct and newFromStruct read that same order back. Fields that
 * were never set hold the MISSING_CHAR marker rather than null. Instances come from a replaceable
 * factory class kept in a static field that every caller shares.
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

public class XxcssCtProdParamObjType implements Serializable, Cloneable {
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    /**
     * A one-character string built from a single zero byte with the platform default charset.
     * Every field starts with this value, so a new instance carries this marker, not null, until a
     * setter or loadFromStruct replaces it.
     */
    public static final String MISSING_CHAR = new String(new byte[] { 0x00 });
    /**
     * Set once by the static block below. The field is not final, so any code can reassign it for
     * every user of the class.
     */
    public static Timestamp MISSING_DATE = null;

    static {
        // The constructor reads 4713 as a year of the current era, so the era has to be switched
        // to BC on the next line. Without that step the date would be 1 January 4713 AD. The
        // instant is taken in the default time zone.
        GregorianCalendar gc = new GregorianCalendar( 4713, 0, 1 );
        gc.set( GregorianCalendar.ERA, GregorianCalendar.BC );
        Date dd = gc.getTime();
        MISSING_DATE = new Timestamp( dd.getTime() );
    }

    /**
     * Class that newInstance instantiates. It is public, static and shared by all callers, so
     * replacing it changes what every later newInstance and newFromStruct returns. A replacement
     * must be this class or a subclass with an accessible no-argument constructor; otherwise the
     * reflection call or the cast fails.
     */
    public static Class factoryClass = XxcssCtProdParamObjType.class;

    public static void setFactoryClass(Class factoryClass){
        XxcssCtProdParamObjType.factoryClass = factoryClass;
    }

    public static XxcssCtProdParamObjType newInstance() throws InstantiationException, IllegalAccessException {
        // Class.newInstance calls the no-argument constructor. A factory class that is not a
        // subclass gives a ClassCastException here.
        return (XxcssCtProdParamObjType) factoryClass.newInstance();
    }

    /**
     * These eight fields follow the attribute positions 0 to 7 that loadFromStruct and asStruct
     * use.
     */
    private String withinContext = MISSING_CHAR;
    private String sourceSystem = MISSING_CHAR;
    private String context = MISSING_CHAR;
    private String contextValue = MISSING_CHAR;
    private String productNumber = MISSING_CHAR;
    private String productCategory = MISSING_CHAR;
    private String productFamily = MISSING_CHAR;
    private String productStatus = MISSING_CHAR;


    public String getWithinContext() { return withinContext; }
    public String getSourceSystem() { return sourceSystem; }
    public String getContext() { return context; }
    public String getContextValue() { return contextValue; }
    public String getProductNumber() { return productNumber; }
    public String getProductCategory() { return productCategory; }
    public String getProductFamily() { return productFamily; }
    public String getProductStatus() { return productStatus; }

    public void setWithinContext(String withinContext) { this.withinContext = withinContext; }
    public void setSourceSystem(String sourceSystem) { this.sourceSystem = sourceSystem; }
    public void setContext(String context) { this.context = context; }
    public void setContextValue(String contextValue) { this.contextValue = contextValue; }
    public void setProductNumber(String productNumber) { this.productNumber = productNumber; }
    public void setProductCategory(String productCategory) { this.productCategory = productCategory; }
    public void setProductFamily(String productFamily) { this.productFamily = productFamily; }
    public void setProductStatus(String productStatus) { this.productStatus = productStatus; }

    public XxcssCtProdParamObjType loadFromStruct(Connection c,STRUCT struct)
           throws SQLException, InstantiationException, IllegalAccessException {
        // Overwrites all eight fields in place and returns this for chaining; the connection
        // argument is not read. The struct needs at least eight attributes, each a String or null,
        // or indexing or casting throws. A null attribute becomes a null field, not MISSING_CHAR.
        Object[] data = struct.getAttributes();
        
        withinContext = (String) data[0];
        sourceSystem = (String) data[1];
        context = (String) data[2];
        contextValue = (String) data[3];
        productNumber = (String) data[4];
        productCategory = (String) data[5];
        productFamily = (String) data[6];
        productStatus = (String) data[7];
        
        return this;
      }


    public STRUCT asStruct(Connection c) throws SQLException {
        StructDescriptor structDescriptor = null;
        Object[] attributes = null;
        // The descriptor is looked up on every call against the given connection, so the type name
        // must be visible through that connection.
        structDescriptor = StructDescriptor.createDescriptor( "APPS.XXCSS_CT_PROD_PARAM_OBJ_TYPE", c );
        // Each non-null field is wrapped as a UTF-8 CHAR, and null fields stay null. A field still
        // holding MISSING_CHAR is sent as that one-character string, not as null.
        attributes = new Object[]{
            withinContext==null ? null : new CHAR(withinContext, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            sourceSystem==null ? null : new CHAR(sourceSystem, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            context==null ? null : new CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            contextValue==null ? null : new CHAR(contextValue, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            productNumber==null ? null : new CHAR(productNumber, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            productCategory==null ? null : new CHAR(productCategory, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            productFamily==null ? null : new CHAR(productFamily, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            productStatus==null ? null : new CHAR(productStatus, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
        };
        return new STRUCT( structDescriptor, c, attributes );
    }


    public static XxcssCtProdParamObjType newFromStruct(Connection c,STRUCT s)
           throws SQLException, InstantiationException, IllegalAccessException {
        // The result's class is whatever factoryClass currently names, filled from the struct by
        // position.
        return newInstance().loadFromStruct(c,s);
    }


    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append( this.getClass() );
        // super.hashCode() is Object's identity hash, not the field-based override below. For
        // example, the output looks like "class
        // ...XxcssCtProdParamObjType@12345[withinContext=a,...]".
        result.append( "@" ).append(super.hashCode()).append("[");
       appendToStringAttributes( result );
        result.append( "]" );
        return result.toString();
    }

    /**
     * Protected so that a subclass can add its own name=value pairs. Null fields print as "null".
     */
    protected void appendToStringAttributes( StringBuffer out ) {
        
        out.append("withinContext=").append(withinContext);
        out.append(",").append("sourceSystem=").append(sourceSystem);
        out.append(",").append("context=").append(context);
        out.append(",").append("contextValue=").append(contextValue);
        out.append(",").append("productNumber=").append(productNumber);
        out.append(",").append("productCategory=").append(productCategory);
        out.append(",").append("productFamily=").append(productFamily);
        out.append(",").append("productStatus=").append(productStatus);
        
    }


    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy. All fields are immutable Strings, so the copy and the
        // original change independently through their setters.
        return (XxcssCtProdParamObjType) super.clone();
    }


    public boolean equals(Object o) {
        boolean response = false;

        if (o instanceof XxcssCtProdParamObjType) {
            XxcssCtProdParamObjType t = (XxcssCtProdParamObjType) o;
            // Objects.equals compares each pair null-safely, so two null fields count as equal.
            response = Objects.equals(withinContext, t.withinContext)
                && Objects.equals(sourceSystem, t.sourceSystem)
                && Objects.equals(context, t.context)
                && Objects.equals(contextValue, t.contextValue)
                && Objects.equals(productNumber, t.productNumber)
                && Objects.equals(productCategory, t.productCategory)
                && Objects.equals(productFamily, t.productFamily)
                && Objects.equals(productStatus, t.productStatus);
        }

        return response;
    }


    public int hashCode() {
        // Hashes the concatenated name=value text, which keeps it consistent with equals: equal
        // fields build the same string. Unequal objects may still collide, for example a null
        // field and a field holding the text "null".
        StringBuffer sb = new StringBuffer();
        
        sb.append("withinContext=").append(withinContext);
        sb.append("sourceSystem=").append(sourceSystem);
        sb.append("context=").append(context);
        sb.append("contextValue=").append(contextValue);
        sb.append("productNumber=").append(productNumber);
        sb.append("productCategory=").append(productCategory);
        sb.append("productFamily=").append(productFamily);
        sb.append("productStatus=").append(productStatus);
        
        return sb.toString().hashCode();
    }

}
