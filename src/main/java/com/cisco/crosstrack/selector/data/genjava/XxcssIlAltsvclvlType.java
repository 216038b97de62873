/*
 * Holds one value of the database object type APPS.XXCSS_IL_ALTSVCLVL_TYPE as a Java bean and
 * converts it to and from Oracle STRUCT values. newFromStruct builds an instance through the
 * replaceable factoryClass and fills the twenty fields from the struct's attributes by position;
 * asStruct goes the other way, listing the same fields in the same positions. Fields start at
 * sentinel values rather than null, so an unset field can be told apart from one the database
 * returned as null. equals and hashCode cover all twenty fields, and clone is a shallow copy.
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

public class XxcssIlAltsvclvlType implements Serializable, Cloneable
{
/**
 * Filled in the static block below, because building it takes several calendar steps.
 */
public static Timestamp MISSING_DATE;
/**
 * Sentinel for unset numeric fields: the three BigDecimal fields hold this value until a setter or
 * loadFromStruct replaces it.
 */
public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
/**
 * Sentinel for unset text fields, a string built from a single zero byte in the platform default
 * charset; every String field starts with it.
 */
public static final String MISSING_CHAR = new String(new byte[]{0x0});
/**
 * newInstance instantiates this class. It must be this class or a subclass with an accessible
 * no-argument constructor; otherwise reflection throws InstantiationException or
 * IllegalAccessException, or the cast throws ClassCastException.
 */
public static Class factoryClass = XxcssIlAltsvclvlType.class;
static
{
    // jdbc absolute date-time object => January 1, 4713 BC at 00:00
    GregorianCalendar missingDate = new GregorianCalendar(4713, 0, 1);
    // A GregorianCalendar year counts within its era, and the default era is AD, so year 4713
    // means 4713 BC only after the era is switched here.
    missingDate.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date utilDate = missingDate.getTime();
    MISSING_DATE = new Timestamp(utilDate.getTime());
}

/**
 * Static and shared by every caller, so a change affects all later newInstance and newFromStruct
 * calls.
 */
public static void setFactoryClass(Class cls){factoryClass=cls;}
public static XxcssIlAltsvclvlType newInstance() throws InstantiationException, IllegalAccessException{return (XxcssIlAltsvclvlType)factoryClass.newInstance();}

    /**
     * The field order here matches attribute positions 0 to 19 in loadFromStruct and asStruct, so
     * adding or moving a field means changing both methods together.
     */
    private String   name = MISSING_CHAR;
    private String   description = MISSING_CHAR;
    private BigDecimal   displayrank = MISSING_NUM;
    private String   gspstatus = MISSING_CHAR;
    private String   minmaxduration = MISSING_CHAR;
    private String   servicebrandcode = MISSING_CHAR;
    private String   servicelevelgroup = MISSING_CHAR;
    private String   servicecategory = MISSING_CHAR;
    private String   shellcontract = MISSING_CHAR;
    private String   servicetype = MISSING_CHAR;
    private String   defalt = MISSING_CHAR;
    private String   isalternate = MISSING_CHAR;
    private BigDecimal   duration = MISSING_NUM;
    private String   intendeduse = MISSING_CHAR;
    private String   pcode = MISSING_CHAR;
    private BigDecimal   gspleadtime = MISSING_NUM;
    private String   csccsms3srvcrenewalallowed = MISSING_CHAR;
    private String   gspcoterminate = MISSING_CHAR;
    private String   populatelov = MISSING_CHAR;
    private String   csppcategory = MISSING_CHAR;

    public XxcssIlAltsvclvlType()
    {
    }

public String getName() {return name;}
public String getDescription() {return description;}
public BigDecimal getDisplayrank() {return displayrank;}
public String getGspstatus() {return gspstatus;}
public String getMinmaxduration() {return minmaxduration;}
public String getServicebrandcode() {return servicebrandcode;}
public String getServicelevelgroup() {return servicelevelgroup;}
public String getServicecategory() {return servicecategory;}
public String getShellcontract() {return shellcontract;}
public String getServicetype() {return servicetype;}
public String getDefalt() {return defalt;}
public String getIsalternate() {return isalternate;}
public BigDecimal getDuration() {return duration;}
public String getIntendeduse() {return intendeduse;}
public String getPcode() {return pcode;}
public BigDecimal getGspleadtime() {return gspleadtime;}
public String getCsccsms3srvcrenewalallowed() {return csccsms3srvcrenewalallowed;}
public String getGspcoterminate() {return gspcoterminate;}
public String getPopulatelov() {return populatelov;}
public String getCsppcategory() {return csppcategory;}

/**
 * Setters store the reference as given, including null, which asStruct then sends as a SQL null.
 */
public void setName(String NAME  ) {this.name = NAME;}
public void setDescription(String DESCRIPTION  ) {this.description = DESCRIPTION;}
public void setDisplayrank(BigDecimal DISPLAYRANK  ) {this.displayrank = DISPLAYRANK;}
public void setGspstatus(String GSPSTATUS  ) {this.gspstatus = GSPSTATUS;}
public void setMinmaxduration(String MINMAXDURATION  ) {this.minmaxduration = MINMAXDURATION;}
public void setServicebrandcode(String SERVICEBRANDCODE  ) {this.servicebrandcode = SERVICEBRANDCODE;}
public void setServicelevelgroup(String SERVICELEVELGROUP  ) {this.servicelevelgroup = SERVICELEVELGROUP;}
public void setServicecategory(String SERVICECATEGORY  ) {this.servicecategory = SERVICECATEGORY;}
public void setShellcontract(String SHELLCONTRACT  ) {this.shellcontract = SHELLCONTRACT;}
public void setServicetype(String SERVICETYPE  ) {this.servicetype = SERVICETYPE;}
public void setDefalt(String DEFALT  ) {this.defalt = DEFALT;}
public void setIsalternate(String ISALTERNATE  ) {this.isalternate = ISALTERNATE;}
public void setDuration(BigDecimal DURATION  ) {this.duration = DURATION;}
public void setIntendeduse(String INTENDEDUSE  ) {this.intendeduse = INTENDEDUSE;}
public void setPcode(String PCODE  ) {this.pcode = PCODE;}
public void setGspleadtime(BigDecimal GSPLEADTIME  ) {this.gspleadtime = GSPLEADTIME;}
public void setCsccsms3srvcrenewalallowed(String CSCCSMS3SRVCRENEWALALLOWED  ) {this.csccsms3srvcrenewalallowed = CSCCSMS3SRVCRENEWALALLOWED;}
public void setGspcoterminate(String GSPCOTERMINATE  ) {this.gspcoterminate = GSPCOTERMINATE;}
public void setPopulatelov(String POPULATELOV  ) {this.populatelov = POPULATELOV;}
public void setCsppcategory(String CSPPCATEGORY  ) {this.csppcategory = CSPPCATEGORY;}

/**
 * Reads attributes strictly by position and casts each one, so the database type's attribute order
 * and SQL types must match this list. A mismatched type throws ClassCastException, and a shorter
 * attribute array throws ArrayIndexOutOfBoundsException. A null attribute replaces the sentinel
 * with null. Returns this so the call can be chained.
 */
public XxcssIlAltsvclvlType loadFromStruct(Connection conn,  STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException
{
    Object[] attributes = struct.getAttributes();
    this.name = (String)attributes[0];
    this.description = (String)attributes[1];
    this.displayrank = (BigDecimal)attributes[2];
    this.gspstatus = (String)attributes[3];
    this.minmaxduration = (String)attributes[4];
    this.servicebrandcode = (String)attributes[5];
    this.servicelevelgroup = (String)attributes[6];
    this.servicecategory = (String)attributes[7];
    this.shellcontract = (String)attributes[8];
    this.servicetype = (String)attributes[9];
    this.defalt = (String)attributes[10];
    this.isalternate = (String)attributes[11];
    this.duration = (BigDecimal)attributes[12];
    this.intendeduse = (String)attributes[13];
    this.pcode = (String)attributes[14];
    this.gspleadtime = (BigDecimal)attributes[15];
    this.csccsms3srvcrenewalallowed = (String)attributes[16];
    this.gspcoterminate = (String)attributes[17];
    this.populatelov = (String)attributes[18];
    this.csppcategory = (String)attributes[19];

    return this;
}

    public STRUCT asStruct(Connection conn) throws SQLException
    {

    StructDescriptor typeDescriptor = null;
    // The descriptor is looked up by type name on every call, so conn must be open and able to see
    // that type.
    typeDescriptor = StructDescriptor.createDescriptor("APPS.XXCSS_IL_ALTSVCLVL_TYPE", conn);

    // character attributes are sent in character set UTF8
    Object[] attributes =
    {
                this.name == null? null : new CHAR(this.name, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.description == null? null : new CHAR(this.description, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.displayrank
            ,   this.gspstatus == null? null : new CHAR(this.gspstatus, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.minmaxduration == null? null : new CHAR(this.minmaxduration, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.servicebrandcode == null? null : new CHAR(this.servicebrandcode, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.servicelevelgroup == null? null : new CHAR(this.servicelevelgroup, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.servicecategory == null? null : new CHAR(this.servicecategory, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.shellcontract == null? null : new CHAR(this.shellcontract, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.servicetype == null? null : new CHAR(this.servicetype, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.defalt == null? null : new CHAR(this.defalt, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.isalternate == null? null : new CHAR(this.isalternate, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.duration
            ,   this.intendeduse == null? null : new CHAR(this.intendeduse, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.pcode == null? null : new CHAR(this.pcode, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.gspleadtime
            ,   this.csccsms3srvcrenewalallowed == null? null : new CHAR(this.csccsms3srvcrenewalallowed, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.gspcoterminate == null? null : new CHAR(this.gspcoterminate, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.populatelov == null? null : new CHAR(this.populatelov, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.csppcategory == null? null : new CHAR(this.csppcategory, CharacterSet.make(CharacterSet.UTF8_CHARSET))

    };
    // Null fields become SQL nulls and the BigDecimal fields are passed unchanged. Fields never
    // set still hold the sentinels, so they are sent as ordinary values rather than nulls.
    return new STRUCT(typeDescriptor, conn, attributes);
    }

/**
 * Builds the object through newInstance, so its class is whatever factoryClass holds; any failure
 * in loadFromStruct propagates and no partly filled object is returned.
 */
public static XxcssIlAltsvclvlType newFromStruct(Connection conn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException
{
    XxcssIlAltsvclvlType entity = XxcssIlAltsvclvlType.newInstance();
    entity.loadFromStruct(conn, struct);
    return entity;
}

    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // Uses Object's identity hash rather than the field-based hashCode below, so the prefix
        // identifies the object, not its contents.
        buff.append(this.getClass()).append("@").append(super.hashCode());
        buff.append("[");
        appendToStringAttributes(buff);
        buff.append("]");
        return buff.toString();
    }

    /**
     * Protected, so a subclass may override it; toString wraps whatever it appends in brackets,
     * and null fields print as the word null.
     */
    protected void appendToStringAttributes(StringBuffer buff)
    {
        buff.append("name=").append(this.name);
        buff.append(",description=").append(this.description);
        buff.append(",displayrank=").append(this.displayrank);
        buff.append(",gspstatus=").append(this.gspstatus);
        buff.append(",minmaxduration=").append(this.minmaxduration);
        buff.append(",servicebrandcode=").append(this.servicebrandcode);
        buff.append(",servicelevelgroup=").append(this.servicelevelgroup);
        buff.append(",servicecategory=").append(this.servicecategory);
        buff.append(",shellcontract=").append(this.shellcontract);
        buff.append(",servicetype=").append(this.servicetype);
        buff.append(",defalt=").append(this.defalt);
        buff.append(",isalternate=").append(this.isalternate);
        buff.append(",duration=").append(this.duration);
        buff.append(",intendeduse=").append(this.intendeduse);
        buff.append(",pcode=").append(this.pcode);
        buff.append(",gspleadtime=").append(this.gspleadtime);
        buff.append(",csccsms3srvcrenewalallowed=").append(this.csccsms3srvcrenewalallowed);
        buff.append(",gspcoterminate=").append(this.gspcoterminate);
        buff.append(",populatelov=").append(this.populatelov);
        buff.append(",csppcategory=").append(this.csppcategory);
    }
    public Object clone() throws CloneNotSupportedException
    {
        // Shallow copy: every field is a String or BigDecimal reference, and both types are
        // immutable, so the copy shares them.
        XxcssIlAltsvclvlType other = (XxcssIlAltsvclvlType)super.clone();
        return other;
    }
    public boolean equals(Object other)
    {
        boolean isEqual = false;

        // Requires the exact same runtime class, so an instance of a subclass set through
        // factoryClass never equals a plain instance, even with identical fields.
        if (other != null && other.getClass() == this.getClass())
        {
            XxcssIlAltsvclvlType o = (XxcssIlAltsvclvlType)other;
            // Objects.equals treats two nulls as equal. BigDecimal.equals also compares scale, so
            // 1.0 and 1.00 count as different.
            isEqual = Objects.equals(this.name, o.name) && Objects.equals(this.description, o.description)
                && Objects.equals(this.displayrank, o.displayrank) && Objects.equals(this.gspstatus, o.gspstatus)
                && Objects.equals(this.minmaxduration, o.minmaxduration) && Objects.equals(this.servicebrandcode, o.servicebrandcode)
                && Objects.equals(this.servicelevelgroup, o.servicelevelgroup) && Objects.equals(this.servicecategory, o.servicecategory)
                && Objects.equals(this.shellcontract, o.shellcontract) && Objects.equals(this.servicetype, o.servicetype)
                && Objects.equals(this.defalt, o.defalt) && Objects.equals(this.isalternate, o.isalternate)
                && Objects.equals(this.duration, o.duration) && Objects.equals(this.intendeduse, o.intendeduse)
                && Objects.equals(this.pcode, o.pcode) && Objects.equals(this.gspleadtime, o.gspleadtime)
                && Objects.equals(this.csccsms3srvcrenewalallowed, o.csccsms3srvcrenewalallowed)
                && Objects.equals(this.gspcoterminate, o.gspcoterminate) && Objects.equals(this.populatelov, o.populatelov)
                && Objects.equals(this.csppcategory, o.csppcategory);
        }
        return isEqual;
    }
    public int hashCode()
    {
        // The hash comes from one string that joins every labelled field, so equal objects build
        // the same string and get the same hash. For example, name null and description X begin
        // the text with name=nulldescription=X. BigDecimal's toString keeps scale, which matches
        // how equals treats 1.0 and 1.00.
        StringBuffer buff = new StringBuffer(); 
        buff.append("name=").append(this.name);
        buff.append("description=").append(this.description);
        buff.append("displayrank=").append(this.displayrank);
        buff.append("gspstatus=").append(this.gspstatus);
        buff.append("minmaxduration=").append(this.minmaxduration);
        buff.append("servicebrandcode=").append(this.servicebrandcode);
        buff.append("servicelevelgroup=").append(this.servicelevelgroup);
        buff.append("servicecategory=").append(this.servicecategory);
        buff.append("shellcontract=").append(this.shellcontract);
        buff.append("servicetype=").append(this.servicetype);
        buff.append("defalt=").append(this.defalt);
        buff.append("isalternate=").append(this.isalternate);
        buff.append("duration=").append(this.duration);
        buff.append("intendeduse=").append(this.intendeduse);
        buff.append("pcode=").append(this.pcode);
        buff.append("gspleadtime=").append(this.gspleadtime);
        buff.append("csccsms3srvcrenewalallowed=").append(this.csccsms3srvcrenewalallowed);
        buff.append("gspcoterminate=").append(this.gspcoterminate);
        buff.append("populatelov=").append(this.populatelov);
        buff.append("csppcategory=").append(this.csppcategory);

        return buff.toString().hashCode();
    }
}
