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
 * Java mirror of the database object type APPS.XXCSS_CT_MNU_OBJ_TYPE. The three String fields map
 * by position to its three attributes.
 */
public class XxcssCtMnuObjType implements java.io.Serializable
               , Cloneable {

    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final String MISSING_CHAR = new String(new byte[] { 0x00 });
    public static Class factoryClass = com.cisco.crosstrack.dao.XxcssCtMnuObjType.class;

    static {
        // Month 0 is January, and the BC era set next makes this January 1, 4713 BC.
        GregorianCalendar gc = new GregorianCalendar ( 4713, 0, 1 );
        gc.set(GregorianCalendar.ERA,GregorianCalendar.BC);
        Date jd = gc.getTime();
        MISSING_DATE = new Timestamp(jd.getTime());
    }

    /**
     * Static, so it changes the runtime type built by every later newFromStruct call. The class
     * must be assignable to this type and have an accessible no-argument constructor.
     */
    public static void setFactoryClass  (Class refClass ) {
        factoryClass = refClass;
    }

    public static XxcssCtMnuObjType newInstance () throws InstantiationException, IllegalAccessException {
        return (XxcssCtMnuObjType)factoryClass.newInstance();
    }

    // attributes default to MISSING_CHAR until set
    private String primaryMenu = MISSING_CHAR;
    private String secondaryMenu = MISSING_CHAR;
    private String tertiaryMenu = MISSING_CHAR;

    /**
     * get primaryMenu.
     * @return String -- this value could contain 'null'...
     */
    public String getPrimaryMenu() {
        return primaryMenu;
    }

    /**
     * get secondaryMenu.
     * @return String -- this value could contain 'null'...
     */
    public String getSecondaryMenu() {
        return secondaryMenu;
    }

    /**
     * get tertiaryMenu.
     * @return String -- this value could contain 'null'...
     */
    public String getTertiaryMenu() {
        return tertiaryMenu;
    }

    /**
     * set primaryMenu.
     * @param aValue -- this value could contain 'null'...
     */
    public void setPrimaryMenu(String aValue) {
        primaryMenu = aValue;
    }

    /**
     * set secondaryMenu.
     * @param aValue -- this value could contain 'null'...
     */
    public void setSecondaryMenu(String aValue) {
        secondaryMenu = aValue;
    }

    /**
     * set tertiaryMenu.
     * @param aValue -- this value could contain 'null'...
     */
    public void setTertiaryMenu(String aValue) {
        tertiaryMenu = aValue;
    }



    // populates the object using the individual struct attribution from the
    // incoming struct.  This method is to be used by the classes that work with
    // struct objects
    public XxcssCtMnuObjType loadFromStruct ( Connection cn , STRUCT sObject)
                throws  SQLException, InstantiationException, IllegalAccessException {

        // Indexes 0 to 2 must follow the attribute order of the database type. A null attribute
        // overwrites the MISSING_CHAR default with null.
        Object[] attributes = sObject.getAttributes();


        primaryMenu                           = ( (String )attributes[0]) ;
        secondaryMenu                           = ( (String )attributes[1]) ;
        tertiaryMenu                           = ( (String )attributes[2]) ;

        return this;
    };


    public STRUCT asStruct (Connection cn ) throws SQLException {
        Object[] objArray = null;
        StructDescriptor retVal = null;
        retVal = StructDescriptor.createDescriptor("APPS.XXCSS_CT_MNU_OBJ_TYPE",cn);
        // Null fields are sent as SQL null, while MISSING_CHAR is sent as a one-character value.
        objArray = new Object [] {
                primaryMenu == null ? null : new CHAR(primaryMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                secondaryMenu == null ? null : new CHAR(secondaryMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                tertiaryMenu == null ? null : new CHAR(tertiaryMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        };
        return  new STRUCT(retVal,cn,objArray);
    };

    public static XxcssCtMnuObjType newFromStruct ( Connection cn , STRUCT sObject) throws  SQLException, InstantiationException, IllegalAccessException {
        XxcssCtMnuObjType obj = null;
        obj = newInstance();
        obj.loadFromStruct(cn, sObject);
        return obj;
    };

    protected void appendToStringAttributes (StringBuffer b) {
        b.append("primaryMenu=").append(primaryMenu);
        b.append(",secondaryMenu=").append(secondaryMenu);
        b.append(",tertiaryMenu=").append(tertiaryMenu);
    }


    public String toString () {
        StringBuffer b = new StringBuffer();
        b.append(this.getClass());
        // Identity hash, not the field-based hashCode, so equal objects print different ids.
        b.append("@").append(super.hashCode());
        b.append("[");
        appendToStringAttributes(b);
        b.append("]");
        return b.toString();
    };

    public Object clone () throws CloneNotSupportedException {
        Object anObject = super.clone();

        return anObject;
    }

    // compares the three menu fields
    public boolean equals(Object o) {
        boolean retVal = false;
        if (o instanceof XxcssCtMnuObjType) {
            // Null or another type gives false. Otherwise the three fields are compared.
            XxcssCtMnuObjType other = (XxcssCtMnuObjType) o;
            retVal = Objects.equals(primaryMenu, other.primaryMenu)
                    && Objects.equals(secondaryMenu, other.secondaryMenu)
                    && Objects.equals(tertiaryMenu, other.tertiaryMenu);
        }
        return retVal;

    }
    // use the string representation of the object and the hashcode of that.
    public int hashCode() {
        StringBuffer b = new StringBuffer();
        b.append("primaryMenu=").append(primaryMenu);
        b.append("secondaryMenu=").append(secondaryMenu);
        b.append("tertiaryMenu=").append(tertiaryMenu);
        return b.toString().hashCode();
    }

}
