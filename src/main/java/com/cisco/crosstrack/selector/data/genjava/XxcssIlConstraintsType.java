/*
 * Maps the database object type APPS.XXCSS_IL_CONSTRAINTS_TYPE to a Java bean and back; it holds
 * four text attributes plus a nested collection of XxcssIlProgramType rows. loadFromStruct reads
 * the text attributes by position and turns the collection into a List through
 * buildListFromOracleArray. asStruct reverses this, and buildOracleArrayFromList turns each row
 * into a STRUCT inside an APPS.XXCSS_IL_PROGRAM_TAB_TYPE array. clone copies the rows one by one,
 * and equals and hashCode include them.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssIlConstraintsType implements Serializable, Cloneable
{
public static Timestamp MISSING_DATE;
public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
public static final String MISSING_CHAR = new String(new byte[]{0x0});
public static Class factoryClass = XxcssIlConstraintsType.class;
static
{
    // jdbc absolute date-time object => January 1, 4713 BC at 00:00
    GregorianCalendar missingDate = new GregorianCalendar(4713, 0, 1);
    missingDate.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date utilDate = missingDate.getTime();
    MISSING_DATE = new Timestamp(utilDate.getTime());
}

/**
 * Shared static setting used by newFromStruct; a replacement class must extend this one and have
 * an accessible no-argument constructor.
 */
public static void setFactoryClass(Class cls){factoryClass=cls;}
public static XxcssIlConstraintsType newInstance() throws InstantiationException, IllegalAccessException{return (XxcssIlConstraintsType)factoryClass.newInstance();}

    /**
     * Text fields start at the MISSING_CHAR sentinel, but programs starts as null, which asStruct
     * passes on to buildOracleArrayFromList as a null list.
     */
    private String   name = MISSING_CHAR;
    private String   servicetype = MISSING_CHAR;
    private String   showobsoletesls = MISSING_CHAR;
    private String   spserviceflag = MISSING_CHAR;
    private List     programs = null;

    public XxcssIlConstraintsType()
    {
    }

public String getName() {return name;}
public String getServicetype() {return servicetype;}
public String getShowobsoletesls() {return showobsoletesls;}
public String getSpserviceflag() {return spserviceflag;}
public List getPrograms() {return programs;}

public void setName(String NAME  ) {this.name = NAME;}
public void setServicetype(String SERVICETYPE  ) {this.servicetype = SERVICETYPE;}
public void setShowobsoletesls(String SHOWOBSOLETESLS  ) {this.showobsoletesls = SHOWOBSOLETESLS;}
public void setSpserviceflag(String SPSERVICEFLAG  ) {this.spserviceflag = SPSERVICEFLAG;}
public void setPrograms(List PROGRAMS  ) {this.programs = PROGRAMS;}

/**
 * Each list element must be a non-null XxcssIlProgramType, because it is cast and its asStruct is
 * called. Elements keep their list order. For a null list the elements array stays null and is
 * passed to the ARRAY constructor unchanged.
 */
private static ARRAY buildOracleArrayFromList(Connection conn, List list, XxcssIlProgramType typeHolder) throws SQLException
{
    ARRAY result = null;

    ArrayDescriptor arrayDescriptor = null;
    Object[]   elements   = null;

    int        index      = 0;

    result = null;
    arrayDescriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_IL_PROGRAM_TAB_TYPE", conn);
    elements       = null;
    index          = 0;
    if (list != null)
    {
      elements = new Object[list.size()];

      // list tested above
      for(Iterator iter = list.iterator(); iter.hasNext();)
      {
           XxcssIlProgramType entity = (XxcssIlProgramType) iter.next();
           elements[index++] = entity.asStruct(conn);
      }
    }

    result = new ARRAY(arrayDescriptor, conn, elements);
    return result;
}
/**
 * If listIn is given, it is cleared and refilled, so the caller's own list object changes in
 * place; otherwise a new ArrayList is used. A null array gives an empty list. Null elements stay
 * as null entries so positions match: three elements with the middle one null give [row, null,
 * row].
 */
private static List buildListFromOracleArray(Connection conn, List listIn, ARRAY array, XxcssIlProgramType argBag) throws SQLException, InstantiationException, IllegalAccessException
{
    List result = null;

    XxcssIlProgramType entity = null;
    Object[]  elements = null;
    int index = 0;

    result = listIn != null? listIn : (List)new ArrayList();
    if (listIn != null) listIn.clear();
    if (array == null) return result;
    elements =  (Object[])array.getArray();
    for (index  = 0; index < elements.length; index++)
    {
       if (elements[index] == null) entity = null;
       else entity = XxcssIlProgramType.newFromStruct(conn,  (STRUCT)elements[index]);
       result.add(entity);
    }
    return result;
}
    public XxcssIlConstraintsType loadFromStruct(Connection conn,  STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException
    {
    Object[] attributes = struct.getAttributes();
    this.name = (String)attributes[0];
    this.servicetype = (String)attributes[1];
    this.showobsoletesls = (String)attributes[2];
    this.spserviceflag = (String)attributes[3];
    // Passing the current programs list means a list set earlier through setPrograms is emptied
    // and reused, so anything else holding that list sees the loaded rows.
    this.programs = buildListFromOracleArray(conn, this.programs, (ARRAY)attributes[4], null);

    return this;
}

public STRUCT asStruct(Connection conn) throws SQLException
{

    StructDescriptor typeDescriptor = null;

    // Looked up by name on every call; conn must reach this type and the program table type that
    // buildOracleArrayFromList looks up.
    typeDescriptor = StructDescriptor.createDescriptor("APPS.XXCSS_IL_CONSTRAINTS_TYPE", conn);

    // character attributes are sent in character set UTF8
    Object[] attributes =
    {
                this.name == null? null : new CHAR(this.name, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.servicetype == null? null : new CHAR(this.servicetype, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.showobsoletesls == null? null : new CHAR(this.showobsoletesls, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   this.spserviceflag == null? null : new CHAR(this.spserviceflag, CharacterSet.make(CharacterSet.UTF8_CHARSET))
            ,   buildOracleArrayFromList(conn, this.programs, null)

    };
    return new STRUCT(typeDescriptor, conn, attributes);
}

public static XxcssIlConstraintsType newFromStruct(Connection conn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException
{
    XxcssIlConstraintsType entity = XxcssIlConstraintsType.newInstance();
    entity.loadFromStruct(conn, struct);
    return entity;
}

    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // Uses Object's identity hash, not the field-based hashCode below; programs prints through
        // the list's own toString.
        buff.append(this.getClass()).append("@").append(super.hashCode());
        buff.append("[");
        appendToStringAttributes(buff);
        buff.append("]");
        return buff.toString();
    }

    protected void appendToStringAttributes(StringBuffer buff)
    {
        buff.append("name=").append(this.name);
        buff.append(",servicetype=").append(this.servicetype);
        buff.append(",showobsoletesls=").append(this.showobsoletesls);
        buff.append(",spserviceflag=").append(this.spserviceflag);
        buff.append(",programs=").append(this.programs);
    }
    public Object clone() throws CloneNotSupportedException
    {
        XxcssIlConstraintsType other = (XxcssIlConstraintsType)super.clone();
        // super.clone would share the same list, so the copy gets a new list. Each non-null row is
        // cloned, null rows stay null, and a null programs stays null in the copy.
        other.setPrograms(this.programs == null ? null : (List<XxcssIlProgramType>)(new ArrayList()));
        if (this.programs != null)
        {
            List<XxcssIlProgramType> theseRows =  other.getPrograms();
            // deep copy of the programs list
            for(Iterator iter = this.programs.iterator(); iter.hasNext();)
            {
                XxcssIlProgramType row = (XxcssIlProgramType) iter.next();
                if(row != null) theseRows.add((XxcssIlProgramType)row.clone());
                else theseRows.add(null);
            }
        }
        return other;
    }
    public boolean equals(Object other)
    {
        boolean isEqual = false;

        // Uses instanceof, so a subclass instance can equal this one; programs is compared with
        // List.equals, which compares rows in order using their own equals.
        if (other instanceof XxcssIlConstraintsType)
        {
            XxcssIlConstraintsType that = (XxcssIlConstraintsType) other;
            isEqual = Objects.equals(this.name, that.name)
                && Objects.equals(this.servicetype, that.servicetype)
                && Objects.equals(this.showobsoletesls, that.showobsoletesls)
                && Objects.equals(this.spserviceflag, that.spserviceflag)
                && Objects.equals(this.programs, that.programs);
        }
        return isEqual;
    }
    public int hashCode()
    {
        StringBuffer buff = new StringBuffer(); 
        buff.append("name=").append(this.name);
        buff.append("servicetype=").append(this.servicetype);
        buff.append("showobsoletesls=").append(this.showobsoletesls);
        buff.append("spserviceflag=").append(this.spserviceflag);
        // Each row adds its own hashCode or the word null, and a null list adds null while an
        // empty list adds nothing; rows hashing to 7 and null end the text with 7null.
        if (programs != null)
        for(Iterator iter = programs.iterator(); iter.hasNext();)
        {
            Object row = iter.next();
            buff.append(row == null ? "null" : "" + row.hashCode());
        }
        else buff.append("null");

        return buff.toString().hashCode();
    }
}
