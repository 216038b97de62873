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
 * Java mirror of the database object type APPS.XXCSS_CT_MNU_JVM_OBJ_TYPE. The nine String fields
 * map by position to its nine attributes, in the order used by loadFromStruct and asStruct.
 */
public class XxcssCtMnuJvmObjType implements java.io.Serializable
               , Cloneable {

    public static Timestamp MISSING_DATE;
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    /**
     * A one-character string holding the NUL character, so a field still at its default differs
     * from both null and the empty string.
     */
    public static final String MISSING_CHAR = new String(new byte[] { 0x00 });
    public static Class factoryClass = com.cisco.crosstrack.dao.XxcssCtMnuJvmObjType.class;

    static {
        // Calendar months are zero-based, so this is January 1. Setting ERA to BC afterwards makes
        // the year 4713 BC before getTime computes the instant.
        GregorianCalendar gc = new GregorianCalendar ( 4713, 0, 1 );
        gc.set(GregorianCalendar.ERA,GregorianCalendar.BC);
        Date jd = gc.getTime();
        MISSING_DATE = new Timestamp(jd.getTime());
    }

    /**
     * factoryClass is static, so changing it affects every later newInstance and newFromStruct
     * call in the JVM. The class must have an accessible no-argument constructor.
     */
    public static void setFactoryClass  (Class refClass ) {
        factoryClass = refClass;
    }

    public static XxcssCtMnuJvmObjType newInstance () throws InstantiationException, IllegalAccessException {
        // A factory class that is not this type or a subclass fails here with ClassCastException.
        return (XxcssCtMnuJvmObjType)factoryClass.newInstance();
    }

    // attributes default to MISSING_CHAR until set
    private String primaryMenu = MISSING_CHAR;
    private String secondaryMenu = MISSING_CHAR;
    private String tertiaryMenu = MISSING_CHAR;
    private String url = MISSING_CHAR;
    private String primaryOrder = MISSING_CHAR;
    private String secondaryOrder = MISSING_CHAR;
    private String helpContext = MISSING_CHAR;
    private String primaryDisplayMenu = MISSING_CHAR;
    private String secondaryDisplayMenu = MISSING_CHAR;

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
     * get url.
     * @return String -- this value could contain 'null'...
     */
    public String getUrl() {
        return url;
    }

    /**
     * get primaryOrder.
     * @return String -- this value could contain 'null'...
     */
    public String getPrimaryOrder() {
        return primaryOrder;
    }

    /**
     * get secondaryOrder.
     * @return String -- this value could contain 'null'...
     */
    public String getSecondaryOrder() {
        return secondaryOrder;
    }

    /**
     * get helpContext.
     * @return String -- this value could contain 'null'...
     */
    public String getHelpContext() {
        return helpContext;
    }

    /**
     * get primaryDisplayMenu.
     * @return String -- this value could contain 'null'...
     */
    public String getPrimaryDisplayMenu() {
        return primaryDisplayMenu;
    }

    /**
     * get secondaryDisplayMenu.
     * @return String -- this value could contain 'null'...
     */
    public String getSecondaryDisplayMenu() {
        return secondaryDisplayMenu;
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

    /**
     * set url.
     * @param aValue -- this value could contain 'null'...
     */
    public void setUrl(String aValue) {
        url = aValue;
    }

    /**
     * set primaryOrder.
     * @param aValue -- this value could contain 'null'...
     */
    public void setPrimaryOrder(String aValue) {
        primaryOrder = aValue;
    }

    /**
     * set secondaryOrder.
     * @param aValue -- this value could contain 'null'...
     */
    public void setSecondaryOrder(String aValue) {
        secondaryOrder = aValue;
    }

    /**
     * set helpContext.
     * @param aValue -- this value could contain 'null'...
     */
    public void setHelpContext(String aValue) {
        helpContext = aValue;
    }

    /**
     * set primaryDisplayMenu.
     * @param aValue -- this value could contain 'null'...
     */
    public void setPrimaryDisplayMenu(String aValue) {
        primaryDisplayMenu = aValue;
    }

    /**
     * set secondaryDisplayMenu.
     * @param aValue -- this value could contain 'null'...
     */
    public void setSecondaryDisplayMenu(String aValue) {
        secondaryDisplayMenu = aValue;
    }



    // populates the object using the individual struct attribution from the
    // incoming struct.  This method is to be used by the classes that work with
    // struct objects
    public XxcssCtMnuJvmObjType loadFromStruct ( Connection cn , STRUCT sObject)
                throws  SQLException, InstantiationException, IllegalAccessException {

        // Indexes 0 to 8 must follow the declared attribute order of the database type. A null
        // attribute replaces the MISSING_CHAR default with null, and every attribute must arrive
        // as a String or the cast throws.
        Object[] attributes = sObject.getAttributes();


        primaryMenu                           = ( (String )attributes[0]) ;
        secondaryMenu                           = ( (String )attributes[1]) ;
        tertiaryMenu                           = ( (String )attributes[2]) ;
        url                           = ( (String )attributes[3]) ;
        primaryOrder                           = ( (String )attributes[4]) ;
        secondaryOrder                           = ( (String )attributes[5]) ;
        helpContext                           = ( (String )attributes[6]) ;
        primaryDisplayMenu                           = ( (String )attributes[7]) ;
        secondaryDisplayMenu                           = ( (String )attributes[8]) ;

        return this;
    };


    public STRUCT asStruct (Connection cn ) throws SQLException {
        Object[] objArray = null;
        StructDescriptor retVal = null;
        // The descriptor is looked up by type name on the given connection at every call.
        retVal = StructDescriptor.createDescriptor("APPS.XXCSS_CT_MNU_JVM_OBJ_TYPE",cn);
        // Null fields become SQL nulls. A field still holding MISSING_CHAR is sent as a
        // one-character value, not as null. The array order must match the attribute order of the
        // type.
        objArray = new Object [] {
                primaryMenu == null ? null : new CHAR(primaryMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                secondaryMenu == null ? null : new CHAR(secondaryMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                tertiaryMenu == null ? null : new CHAR(tertiaryMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                url == null ? null : new CHAR(url, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                primaryOrder == null ? null : new CHAR(primaryOrder, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                secondaryOrder == null ? null : new CHAR(secondaryOrder, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                helpContext == null ? null : new CHAR(helpContext, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                primaryDisplayMenu == null ? null : new CHAR(primaryDisplayMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                secondaryDisplayMenu == null ? null : new CHAR(secondaryDisplayMenu, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        };
        return  new STRUCT(retVal,cn,objArray);
    };

    /**
     * The object is built through newInstance, so the configured factory class decides its runtime
     * type.
     */
    public static XxcssCtMnuJvmObjType newFromStruct ( Connection cn , STRUCT sObject) throws  SQLException, InstantiationException, IllegalAccessException {
        XxcssCtMnuJvmObjType obj = null;
        obj = newInstance();
        obj.loadFromStruct(cn, sObject);
        return obj;
    };

    protected void appendToStringAttributes (StringBuffer b) {
        b.append("primaryMenu=").append(primaryMenu);
        b.append(",secondaryMenu=").append(secondaryMenu);
        b.append(",tertiaryMenu=").append(tertiaryMenu);
        b.append(",url=").append(url);
        b.append(",primaryOrder=").append(primaryOrder);
        b.append(",secondaryOrder=").append(secondaryOrder);
        b.append(",helpContext=").append(helpContext);
        b.append(",primaryDisplayMenu=").append(primaryDisplayMenu);
        b.append(",secondaryDisplayMenu=").append(secondaryDisplayMenu);
    }


    public String toString () {
        StringBuffer b = new StringBuffer();
        b.append(this.getClass());
        // super.hashCode() is the identity hash, not the field-based hashCode below, so two equal
        // objects still print different ids.
        b.append("@").append(super.hashCode());
        b.append("[");
        appendToStringAttributes(b);
        b.append("]");
        return b.toString();
    };

    /**
     * Shallow copy; sharing the fields is enough because they are immutable Strings.
     */
    public Object clone () throws CloneNotSupportedException {
        Object anObject = super.clone();

        return anObject;
    }

    // compares the field values
    public boolean equals(Object o) {
        // Null or another type gives false. Otherwise every field must match.
        boolean retVal = false;
        if (o instanceof XxcssCtMnuJvmObjType) {
            XxcssCtMnuJvmObjType x = (XxcssCtMnuJvmObjType) o;
            retVal = Objects.equals(primaryMenu, x.primaryMenu) && Objects.equals(secondaryMenu, x.secondaryMenu)
                    && Objects.equals(tertiaryMenu, x.tertiaryMenu) && Objects.equals(url, x.url)
                    && Objects.equals(primaryOrder, x.primaryOrder) && Objects.equals(secondaryOrder, x.secondaryOrder)
                    && Objects.equals(helpContext, x.helpContext) && Objects.equals(primaryDisplayMenu, x.primaryDisplayMenu)
                    && Objects.equals(secondaryDisplayMenu, x.secondaryDisplayMenu);
        }
        return retVal;

    }
    // use the string representation of the object and the hashcode of that.
    public int hashCode() {
        // Each field is appended after its label, and a null field contributes the text "null".
        // Every field compared by equals is included here.
        StringBuffer b = new StringBuffer();
        b.append("primaryMenu=").append(primaryMenu);
        b.append("secondaryMenu=").append(secondaryMenu);
        b.append("tertiaryMenu=").append(tertiaryMenu);
        b.append("url=").append(url);
        b.append("primaryOrder=").append(primaryOrder);
        b.append("secondaryOrder=").append(secondaryOrder);
        b.append("helpContext=").append(helpContext);
        b.append("primaryDisplayMenu=").append(primaryDisplayMenu);
        b.append("secondaryDisplayMenu=").append(secondaryDisplayMenu);
        return b.toString().hashCode();
    }

}
