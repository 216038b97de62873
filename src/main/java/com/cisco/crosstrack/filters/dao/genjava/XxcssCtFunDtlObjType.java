/*
 * Mirrors the database object APPS.XXCSS_CT_FUN_DTL_OBJ_TYPE, which has four string attributes,
 * and converts it to and from oracle.sql.STRUCT. newFromStruct creates an object through
 * newInstance, which uses the replaceable factoryClass, and fills it with loadFromStruct by
 * attribute position. asStruct goes the other way and encodes each non-null field as a UTF8 CHAR.
 * Fields start as MISSING_CHAR rather than null, and toString, equals and hashCode all work from
 * the same four fields.
 */
package com.cisco.crosstrack.filters.dao.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCtFunDtlObjType implements Serializable, Cloneable {
   public static Timestamp MISSING_DATE;
   public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
   /**
    * A single NUL character, decoded from one zero byte. As a starting value it differs from both
    * null and the empty string.
    */
   public static final String MISSING_CHAR = new String(new byte[]{0});

   /**
    * This field is static and public, so a change made through setFactoryClass affects every later
    * newInstance call in the JVM.
    */
   public static Class factoryClass = XxcssCtFunDtlObjType.class;

   /**
    * Sets the class that newInstance instantiates.
    *
    * @param factoryClass the Class object that will be instantiated when
    * newInstance is invoked.  Must be XxcssCtFunDtlObjType
    * or a sub-class.
    */
   public static void setFactoryClass(Class factoryClass) {
      XxcssCtFunDtlObjType.factoryClass = factoryClass;
   }
   
   /**
    * Instantiates an object of type factoryClass.
    */
   public static XxcssCtFunDtlObjType newInstance()
         throws InstantiationException, IllegalAccessException {
      // The class needs an accessible no-argument constructor. A class that is not
      // XxcssCtFunDtlObjType or a subclass fails here with ClassCastException.
      return (XxcssCtFunDtlObjType)factoryClass.newInstance();
   }
    static {
        // Calendar months count from zero, so 0 is January. The ERA is set to BC afterwards,
        // because the constructor takes the year as given in the default era.
        Calendar cal = new GregorianCalendar(4713, 0, 1);
        cal.set(Calendar.ERA, GregorianCalendar.BC);
        Date d = cal.getTime();
        MISSING_DATE = new Timestamp(d.getTime());
    }

    private String functionName = MISSING_CHAR;
    private String functionDesc = MISSING_CHAR;
    private String url = MISSING_CHAR;
    private String functionGroup = MISSING_CHAR;

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public String getUrl() {
        return url;
    }

    public String getFunctionGroup() {
        return functionGroup;
    }

    public void setFunctionName( String functionName ) {
        this.functionName = functionName;
    }

    public void setFunctionDesc( String functionDesc ) {
        this.functionDesc = functionDesc;
    }

    public void setUrl( String url ) {
        this.url = url;
    }

    public void setFunctionGroup( String functionGroup ) {
        this.functionGroup = functionGroup;
    }

    /**
     * The attributes are read by position, so indexes 0 to 3 must follow the attribute order of
     * the database type. Each attribute must be a String or null, or the cast throws.
     */
    public XxcssCtFunDtlObjType loadFromStruct( Connection con, STRUCT struct )
          throws SQLException, InstantiationException, IllegalAccessException {

            Object[] obj = struct.getAttributes();

            functionName = (String)(obj[0]);
            functionDesc = (String)(obj[1]);
            url = (String)(obj[2]);
            functionGroup = (String)(obj[3]);
        return this;
    }

    public STRUCT asStruct( Connection con )
          throws SQLException {
        Object[] result = new Object[4];
        StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_FUN_DTL_OBJ_TYPE", con);
        // A null field becomes SQL NULL, but an untouched field still holds MISSING_CHAR and is
        // sent as a one-character NUL string.
        result[0] = functionName == null ? null : new oracle.sql.CHAR(functionName, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        result[1] = functionDesc == null ? null : new oracle.sql.CHAR(functionDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        result[2] = url == null ? null : new oracle.sql.CHAR(url, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        result[3] = functionGroup == null ? null : new oracle.sql.CHAR(functionGroup, CharacterSet.make(CharacterSet.UTF8_CHARSET));

        return new STRUCT(sd, con, result);
    }

    public static XxcssCtFunDtlObjType newFromStruct( Connection con, STRUCT struct )
          throws SQLException, InstantiationException, IllegalAccessException {
        XxcssCtFunDtlObjType xxcssCtFunDtlObjType = newInstance();

        xxcssCtFunDtlObjType.loadFromStruct( con, struct );

        return xxcssCtFunDtlObjType;
    }

    /**
     * Returns the state of this object as a string.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( getClass() );
        sb.append( "@" );
        // super.hashCode is the identity hash, not the attribute-based hashCode below, so two
        // equal objects print different numbers.
        sb.append( super.hashCode() );
        sb.append( "[" );

        appendToStringAttributes(sb);

        sb.append( "]" );
        return sb.toString();
    }

    /**
     * Appends the list of attributes and values in this object to
     * a StringBuffer. Called by toString() method.
     */
    protected void appendToStringAttributes( StringBuffer sb ) {
        sb.append( "functionName=" ).append( functionName );
    sb.append( ",functionDesc=" ).append( functionDesc );
    sb.append( ",url=" ).append( url );
    sb.append( ",functionGroup=" ).append( functionGroup );
    }

    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy, so the clone shares the same String references.
        return (XxcssCtFunDtlObjType )super.clone();
    }

    /**
     * The result rests on comparing the four string attributes.
     */
    public boolean equals(Object obj) {
        boolean result = false;

        // A subclass instance passes the instanceof test, so a subclass and a base object with the
        // same fields compare equal.
        if ( obj instanceof XxcssCtFunDtlObjType ) {
            XxcssCtFunDtlObjType other = (XxcssCtFunDtlObjType) obj;
            result = Objects.equals( functionName, other.functionName )
                  && Objects.equals( functionDesc, other.functionDesc )
                  && Objects.equals( url, other.url )
                  && Objects.equals( functionGroup, other.functionGroup );
        }

        return result;
    }

    /**
     * The hash comes from a labelled concatenation, so objects equal under equals produce the same
     * string. For example, functionName "a" with the other fields null hashes
     * "functionName=afunctionDesc=nullurl=nullfunctionGroup=null".
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append( "functionName=" ).append( functionName );
    sb.append( "functionDesc=" ).append( functionDesc );
    sb.append( "url=" ).append( url );
    sb.append( "functionGroup=" ).append( functionGroup );
    return sb.toString( ).hashCode( );
    }


}
