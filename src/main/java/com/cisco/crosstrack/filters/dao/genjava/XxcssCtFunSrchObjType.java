/*
 * Mirrors the database object APPS.XXCSS_CT_FUN_SRCH_OBJ_TYPE, which has five string attributes,
 * and converts it to and from oracle.sql.STRUCT. newFromStruct creates an object through
 * newInstance, which uses the replaceable static factoryClass, and fills it with loadFromStruct in
 * attribute order. asStruct builds the STRUCT from the fields, encoding non-null values as UTF8
 * CHAR. Fields start as MISSING_CHAR rather than null, and toString, equals and hashCode each use
 * all five fields.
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

public class XxcssCtFunSrchObjType implements Serializable, Cloneable {
   public static Timestamp MISSING_DATE;
   public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
   /**
    * A single NUL character, decoded from one zero byte. As a starting value it differs from both
    * null and the empty string.
    */
   public static final String MISSING_CHAR = new String(new byte[]{0});

   /**
    * Static and public, so setFactoryClass changes what every later newInstance call in the JVM
    * produces.
    */
   public static Class factoryClass = XxcssCtFunSrchObjType.class;

   /**
    * Sets the class that newInstance instantiates.
    *
    * @param factoryClass the Class object that will be instantiated when
    * newInstance is invoked.  Must be XxcssCtFunSrchObjType
    * or a sub-class.
    */
   public static void setFactoryClass(Class factoryClass) {
      XxcssCtFunSrchObjType.factoryClass = factoryClass;
   }
   
   /**
    * Instantiates an object of type factoryClass.
    */
   public static XxcssCtFunSrchObjType newInstance()
         throws InstantiationException, IllegalAccessException {
      // The class needs an accessible no-argument constructor. A class that is not
      // XxcssCtFunSrchObjType or a subclass fails the cast with ClassCastException.
      return (XxcssCtFunSrchObjType)factoryClass.newInstance();
   }
    static {
        // Calendar months count from zero, so 0 is January. The ERA is switched to BC after
        // construction because the constructor takes the year in the default era.
        Calendar cal = new GregorianCalendar(4713, 0, 1);
        cal.set(Calendar.ERA, GregorianCalendar.BC);
        Date d = cal.getTime();
        MISSING_DATE = new Timestamp(d.getTime());
    }

    private String applShortName = MISSING_CHAR;
    private String context = MISSING_CHAR;
    private String userRole = MISSING_CHAR;
    private String amFunction = MISSING_CHAR;
    private String meaning = MISSING_CHAR;

    public String getApplShortName() {
        return applShortName;
    }

    public String getContext() {
        return context;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getAmFunction() {
        return amFunction;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setApplShortName( String applShortName ) {
        this.applShortName = applShortName;
    }

    public void setContext( String context ) {
        this.context = context;
    }

    public void setUserRole( String userRole ) {
        this.userRole = userRole;
    }

    public void setAmFunction( String amFunction ) {
        this.amFunction = amFunction;
    }

    public void setMeaning( String meaning ) {
        this.meaning = meaning;
    }

    /**
     * The position of each attribute must match the declared order in the database type: index 4
     * is meaning. Any non-String attribute value throws ClassCastException.
     */
    public XxcssCtFunSrchObjType loadFromStruct( Connection con, STRUCT struct )
          throws SQLException, InstantiationException, IllegalAccessException {

            Object[] obj = struct.getAttributes();

            applShortName = (String)(obj[0]);
            context = (String)(obj[1]);
            userRole = (String)(obj[2]);
            amFunction = (String)(obj[3]);
            meaning = (String)(obj[4]);
        return this;
    }

    public STRUCT asStruct( Connection con )
          throws SQLException {
        // The array size of 5 and the slots 0 to 4 must match the attribute count of
        // APPS.XXCSS_CT_FUN_SRCH_OBJ_TYPE, or building the STRUCT fails.
        Object[] result = new Object[5];
        StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_FUN_SRCH_OBJ_TYPE", con);
        // A null field is sent as SQL NULL. A field never set keeps MISSING_CHAR and is sent as a
        // NUL character.
        result[0] = applShortName == null ? null : new oracle.sql.CHAR(applShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        result[1] = context == null ? null : new oracle.sql.CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        result[2] = userRole == null ? null : new oracle.sql.CHAR(userRole, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        result[3] = amFunction == null ? null : new oracle.sql.CHAR(amFunction, CharacterSet.make(CharacterSet.UTF8_CHARSET));
        result[4] = meaning == null ? null : new oracle.sql.CHAR(meaning, CharacterSet.make(CharacterSet.UTF8_CHARSET));

        return new STRUCT(sd, con, result);
    }

    public static XxcssCtFunSrchObjType newFromStruct( Connection con, STRUCT struct )
          throws SQLException, InstantiationException, IllegalAccessException {
        XxcssCtFunSrchObjType xxcssCtFunSrchObjType = newInstance();

        xxcssCtFunSrchObjType.loadFromStruct( con, struct );

        return xxcssCtFunSrchObjType;
    }

    /**
     * Returns the state of this object as a string.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( getClass() );
        sb.append( "@" );
        // super.hashCode gives the identity hash rather than the attribute-based hashCode, so the
        // number in this output differs between equal objects.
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
        sb.append( "applShortName=" ).append( applShortName );
    sb.append( ",context=" ).append( context );
    sb.append( ",userRole=" ).append( userRole );
    sb.append( ",amFunction=" ).append( amFunction );
    sb.append( ",meaning=" ).append( meaning );
    }

    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy, so the clone shares the String references of the original.
        return (XxcssCtFunSrchObjType )super.clone();
    }

    /**
     * The result rests on comparing each of the five attributes.
     */
    public boolean equals(Object obj) {
        boolean result = false;

        // instanceof accepts subclasses, so a subclass instance with the same five values is equal
        // to a base instance.
        if ( obj instanceof XxcssCtFunSrchObjType ) {
            XxcssCtFunSrchObjType o = (XxcssCtFunSrchObjType) obj;
            result = Objects.equals( applShortName, o.applShortName ) && Objects.equals( context, o.context )
                  && Objects.equals( userRole, o.userRole ) && Objects.equals( amFunction, o.amFunction )
                  && Objects.equals( meaning, o.meaning );
        }

        return result;
    }

    /**
     * The labelled values are concatenated in the same order and the String hash is taken, which
     * keeps the hash consistent with equals. For example, applShortName "x" with the rest null
     * hashes "applShortName=xcontext=nulluserRole=nullamFunction=nullmeaning=null".
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append( "applShortName=" ).append( applShortName );
    sb.append( "context=" ).append( context );
    sb.append( "userRole=" ).append( userRole );
    sb.append( "amFunction=" ).append( amFunction );
    sb.append( "meaning=" ).append( meaning );
    return sb.toString( ).hashCode( );
    }


}
