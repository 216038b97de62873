/*
 * Holds two string values and converts them to and from a database object type through
 * oracle.sql.STRUCT values. loadFromStruct reads the struct's attributes by position, and asStruct
 * builds a struct in that same order, so the two must change together. newFromStruct creates the
 * object through the replaceable factoryClass and then loads it. equals and hashCode both depend
 * on the same two fields.
 */
package com.cisco.crosstrack.filters.dao.genjava;

import java.util.Objects;
import java.sql.Connection;

public class XxcssCtSearchObjType implements java.io.Serializable, java.lang.Cloneable
{
  
  public static java.sql.Timestamp MISSING_DATE;
  public final static java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal( "9.99E125" );
  public final static String MISSING_CHAR = new String( new byte[] { 00 } );
  
  /**
   * MISSING_DATE is assigned here and not at its declaration. Static initializers run in text
   * order, so it is set before any instance field can copy it. The calendar uses the JVM default
   * time zone, so its millisecond value depends on that zone.
   */
  static
  {
      java.util.GregorianCalendar gc = new java.util.GregorianCalendar(4713, java.util.GregorianCalendar.JANUARY, 1);
      gc.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);
      java.util.Date d = gc.getTime();
      MISSING_DATE = new java.sql.Timestamp(d.getTime());
  }
        
  /**
   * newInstance creates whatever class is stored here. A replacement must be this class or a
   * subclass with an accessible no-argument constructor, or the call throws or the cast fails.
   */
  public static Class factoryClass = XxcssCtSearchObjType.class;
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssCtSearchObjType.factoryClass = factoryClass;
  }
  
  public static XxcssCtSearchObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssCtSearchObjType)factoryClass.newInstance();
  }
  
  private String screenName = MISSING_CHAR;
  private String processValue = MISSING_CHAR;
  
    
  public String getScreenName()
  {
    return this.screenName;
  }
    
  public String getProcessValue()
  {
    return this.processValue;
  }
  public void setScreenName( String value )
  {
    this.screenName = value;
  }
    
  public void setProcessValue( String value )
  {
    this.processValue = value;
  }
  public XxcssCtSearchObjType loadFromStruct( Connection conn, oracle.sql.STRUCT s )
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    // Attributes are read by position: index 0 goes to screenName and index 1 to processValue, the
    // order asStruct writes. A null attribute replaces the MISSING_CHAR default with null.
    Object[] attrbs = s.getAttributes();
    this.screenName = (String)attrbs[0]; 
    this.processValue = (String)attrbs[1]; 
    return this;
  }
  
  
  public oracle.sql.STRUCT asStruct( Connection conn )
    throws java.sql.SQLException
  {
    // The descriptor is resolved by type name through conn on every call.
    oracle.sql.StructDescriptor _sd = oracle.sql.StructDescriptor.createDescriptor( "APPS.XXCSS_CT_SEARCH_OBJ_TYPE", conn );
    Object[] attr = new Object[] 
    { 
     
    (this.screenName == null ? null : new oracle.sql.CHAR( this.screenName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.processValue == null ? null : new oracle.sql.CHAR( this.processValue, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
     
    };
    oracle.sql.STRUCT _s = new oracle.sql.STRUCT( _sd, conn, attr );
    return _s;
  }
    
  public static XxcssCtSearchObjType newFromStruct( Connection conn, oracle.sql.STRUCT s )
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtSearchObjType _newObj = XxcssCtSearchObjType.newInstance();
    _newObj.loadFromStruct( conn, s );
    return _newObj;
  }
    
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // super.hashCode() is Object's identity hash, not the value-based hashCode below, so two equal
    // objects print different numbers.
    sb.append( this.getClass() ).append( "@" ).append( super.hashCode() ).append( "[" );
    this.appendToStringAttributes( sb );
    sb.append( "]" );
    return sb.toString();
  }
    
  protected void appendToStringAttributes( StringBuffer sb )
  {
    sb.append( "screenName=" ).append( this.screenName ).append(",");
    sb.append( "processValue=" ).append( this.processValue );
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    // Object.clone makes a shallow copy, and it succeeds because the class implements Cloneable.
    return (XxcssCtSearchObjType)super.clone();
  }
    
  /**
   * Equality compares screenName and processValue, the same fields that hashCode uses.
   */
  public boolean equals( Object object )
  {
    boolean equal = false;
    if ( object != null && object.getClass() == this.getClass() )
    {
      XxcssCtSearchObjType other = (XxcssCtSearchObjType)object;
      equal = Objects.equals( this.screenName, other.screenName ) && Objects.equals( this.processValue, other.processValue );
    }
    return equal;
  }
  public int hashCode()
  {
    // Equal objects build the same text and therefore the same hash. For example, screenName a and
    // processValue b give the text screenName=aprocessValue=b.
    StringBuffer sb = new StringBuffer();
    sb.append( "screenName=" ).append( this.screenName );
    sb.append( "processValue=" ).append( this.processValue );
    return sb.toString().hashCode();
  }
  
}
