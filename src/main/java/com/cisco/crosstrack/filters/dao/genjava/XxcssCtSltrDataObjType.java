/*
 * Carries one row of a database object type: two identifiers, fifteen string, ten number and five
 * timestamp attribute slots, and four audit fields. loadFromStruct copies the 36 struct attributes
 * into the fields by position, and asStruct writes them back in the same order, so both methods
 * must change together with the database type. newFromStruct creates an instance through the
 * replaceable factoryClass and then loads it. Fields start at the MISSING_* defaults, and a load
 * or a setter overwrites them, with null as well. equals and hashCode cover the same 36 fields in
 * the same order.
 */
package com.cisco.crosstrack.filters.dao.genjava;

import java.util.Objects;
import java.sql.Connection;

public class XxcssCtSltrDataObjType implements java.io.Serializable, java.lang.Cloneable
{
  
  /**
   * MISSING_DATE is not final because the static block below assigns it. Instance field
   * initializers read it only when an object is built, which is after class initialization has
   * run.
   */
  public static java.sql.Timestamp MISSING_DATE;
  /**
   * MISSING_NUM and MISSING_CHAR are single shared instances, so every fresh object points its
   * number and string fields at the same two objects until they are set.
   */
  public final static java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal( "9.99E125" );
  public final static String MISSING_CHAR = new String( new byte[] { 00 } );
  
  /**
   * The calendar is built in the JVM default time zone, so the instant stored in MISSING_DATE
   * depends on that zone. The era is set to BC before getTime reads the instant, so the year
   * counts in the BC era.
   */
  static
  {
      java.util.GregorianCalendar gc = new java.util.GregorianCalendar(4713, java.util.GregorianCalendar.JANUARY, 1);
      gc.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);
      java.util.Date d = gc.getTime();
      MISSING_DATE = new java.sql.Timestamp(d.getTime());
  }
        
  /**
   * Holds the class that newInstance creates, so newFromStruct can produce a subclass without a
   * change here. Being static, one value is shared by every caller in the JVM.
   */
  public static Class factoryClass = XxcssCtSltrDataObjType.class;
  /**
   * No check is made here. A class that is neither this type nor a subclass makes newInstance fail
   * with ClassCastException at its cast.
   */
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssCtSltrDataObjType.factoryClass = factoryClass;
  }
  
  /**
   * Class.newInstance needs an accessible no-argument constructor. Without one it throws
   * InstantiationException or IllegalAccessException, and those pass to the caller.
   */
  public static XxcssCtSltrDataObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssCtSltrDataObjType)factoryClass.newInstance();
  }
  
  /**
   * The identifier pair comes from struct positions 0 and 1, and asStruct writes it first.
   */
  private java.math.BigDecimal procId = MISSING_NUM;
  private java.math.BigDecimal refIndex = MISSING_NUM;
  /**
   * attributeC1 to attributeC15 sit at struct positions 2 to 16, so attributeCk is at position
   * k+1; for example, attributeC9 is read from attrbs[10].
   */
  private String attributeC1 = MISSING_CHAR;
  private String attributeC2 = MISSING_CHAR;
  private String attributeC3 = MISSING_CHAR;
  private String attributeC4 = MISSING_CHAR;
  private String attributeC5 = MISSING_CHAR;
  private String attributeC6 = MISSING_CHAR;
  private String attributeC7 = MISSING_CHAR;
  private String attributeC8 = MISSING_CHAR;
  private String attributeC9 = MISSING_CHAR;
  private String attributeC10 = MISSING_CHAR;
  private String attributeC11 = MISSING_CHAR;
  private String attributeC12 = MISSING_CHAR;
  private String attributeC13 = MISSING_CHAR;
  private String attributeC14 = MISSING_CHAR;
  private String attributeC15 = MISSING_CHAR;
  /**
   * attributeN1 to attributeN10 sit at positions 17 to 26, so attributeNk is at position k+16; for
   * example, attributeN4 is read from attrbs[20].
   */
  private java.math.BigDecimal attributeN1 = MISSING_NUM;
  private java.math.BigDecimal attributeN2 = MISSING_NUM;
  private java.math.BigDecimal attributeN3 = MISSING_NUM;
  private java.math.BigDecimal attributeN4 = MISSING_NUM;
  private java.math.BigDecimal attributeN5 = MISSING_NUM;
  private java.math.BigDecimal attributeN6 = MISSING_NUM;
  private java.math.BigDecimal attributeN7 = MISSING_NUM;
  private java.math.BigDecimal attributeN8 = MISSING_NUM;
  private java.math.BigDecimal attributeN9 = MISSING_NUM;
  private java.math.BigDecimal attributeN10 = MISSING_NUM;
  /**
   * attributeD1 to attributeD5 sit at positions 27 to 31, so attributeDk is at position k+26; for
   * example, attributeD5 is read from attrbs[31].
   */
  private java.sql.Timestamp attributeD1 = MISSING_DATE;
  private java.sql.Timestamp attributeD2 = MISSING_DATE;
  private java.sql.Timestamp attributeD3 = MISSING_DATE;
  private java.sql.Timestamp attributeD4 = MISSING_DATE;
  private java.sql.Timestamp attributeD5 = MISSING_DATE;
  /**
   * The four audit fields take the last positions, 32 to 35, in the order createdBy, creationDate,
   * lastUpdatedBy, lastUpdateDate.
   */
  private java.math.BigDecimal createdBy = MISSING_NUM;
  private java.sql.Timestamp creationDate = MISSING_DATE;
  private java.math.BigDecimal lastUpdatedBy = MISSING_NUM;
  private java.sql.Timestamp lastUpdateDate = MISSING_DATE;
  
    
  /**
   * The getters return the stored reference as it is, so a caller holding a returned Timestamp
   * shares that object with this one.
   */
  public java.math.BigDecimal getProcId()
  {
    return this.procId;
  }
    
  public java.math.BigDecimal getRefIndex()
  {
    return this.refIndex;
  }
    
  public String getAttributeC1()
  {
    return this.attributeC1;
  }
    
  public String getAttributeC2()
  {
    return this.attributeC2;
  }
    
  public String getAttributeC3()
  {
    return this.attributeC3;
  }
    
  public String getAttributeC4()
  {
    return this.attributeC4;
  }
    
  public String getAttributeC5()
  {
    return this.attributeC5;
  }
    
  public String getAttributeC6()
  {
    return this.attributeC6;
  }
    
  public String getAttributeC7()
  {
    return this.attributeC7;
  }
    
  public String getAttributeC8()
  {
    return this.attributeC8;
  }
    
  public String getAttributeC9()
  {
    return this.attributeC9;
  }
    
  public String getAttributeC10()
  {
    return this.attributeC10;
  }
    
  public String getAttributeC11()
  {
    return this.attributeC11;
  }
    
  public String getAttributeC12()
  {
    return this.attributeC12;
  }
    
  public String getAttributeC13()
  {
    return this.attributeC13;
  }
    
  public String getAttributeC14()
  {
    return this.attributeC14;
  }
    
  public String getAttributeC15()
  {
    return this.attributeC15;
  }
    
  public java.math.BigDecimal getAttributeN1()
  {
    return this.attributeN1;
  }
    
  public java.math.BigDecimal getAttributeN2()
  {
    return this.attributeN2;
  }
    
  public java.math.BigDecimal getAttributeN3()
  {
    return this.attributeN3;
  }
    
  public java.math.BigDecimal getAttributeN4()
  {
    return this.attributeN4;
  }
    
  public java.math.BigDecimal getAttributeN5()
  {
    return this.attributeN5;
  }
    
  public java.math.BigDecimal getAttributeN6()
  {
    return this.attributeN6;
  }
    
  public java.math.BigDecimal getAttributeN7()
  {
    return this.attributeN7;
  }
    
  public java.math.BigDecimal getAttributeN8()
  {
    return this.attributeN8;
  }
    
  public java.math.BigDecimal getAttributeN9()
  {
    return this.attributeN9;
  }
    
  public java.math.BigDecimal getAttributeN10()
  {
    return this.attributeN10;
  }
    
  public java.sql.Timestamp getAttributeD1()
  {
    return this.attributeD1;
  }
    
  public java.sql.Timestamp getAttributeD2()
  {
    return this.attributeD2;
  }
    
  public java.sql.Timestamp getAttributeD3()
  {
    return this.attributeD3;
  }
    
  public java.sql.Timestamp getAttributeD4()
  {
    return this.attributeD4;
  }
    
  public java.sql.Timestamp getAttributeD5()
  {
    return this.attributeD5;
  }
    
  public java.math.BigDecimal getCreatedBy()
  {
    return this.createdBy;
  }
    
  public java.sql.Timestamp getCreationDate()
  {
    return this.creationDate;
  }
    
  public java.math.BigDecimal getLastUpdatedBy()
  {
    return this.lastUpdatedBy;
  }
    
  public java.sql.Timestamp getLastUpdateDate()
  {
    return this.lastUpdateDate;
  }
  /**
   * The setters store the given reference without checks. A null is accepted and later sent by
   * asStruct as a null attribute, the same value a null struct attribute produces on load.
   */
  public void setProcId( java.math.BigDecimal value )
  {
    this.procId = value;
  }
    
  public void setRefIndex( java.math.BigDecimal value )
  {
    this.refIndex = value;
  }
    
  public void setAttributeC1( String value )
  {
    this.attributeC1 = value;
  }
    
  public void setAttributeC2( String value )
  {
    this.attributeC2 = value;
  }
    
  public void setAttributeC3( String value )
  {
    this.attributeC3 = value;
  }
    
  public void setAttributeC4( String value )
  {
    this.attributeC4 = value;
  }
    
  public void setAttributeC5( String value )
  {
    this.attributeC5 = value;
  }
    
  public void setAttributeC6( String value )
  {
    this.attributeC6 = value;
  }
    
  public void setAttributeC7( String value )
  {
    this.attributeC7 = value;
  }
    
  public void setAttributeC8( String value )
  {
    this.attributeC8 = value;
  }
    
  public void setAttributeC9( String value )
  {
    this.attributeC9 = value;
  }
    
  public void setAttributeC10( String value )
  {
    this.attributeC10 = value;
  }
    
  public void setAttributeC11( String value )
  {
    this.attributeC11 = value;
  }
    
  public void setAttributeC12( String value )
  {
    this.attributeC12 = value;
  }
    
  public void setAttributeC13( String value )
  {
    this.attributeC13 = value;
  }
    
  public void setAttributeC14( String value )
  {
    this.attributeC14 = value;
  }
    
  public void setAttributeC15( String value )
  {
    this.attributeC15 = value;
  }
    
  public void setAttributeN1( java.math.BigDecimal value )
  {
    this.attributeN1 = value;
  }
    
  public void setAttributeN2( java.math.BigDecimal value )
  {
    this.attributeN2 = value;
  }
    
  public void setAttributeN3( java.math.BigDecimal value )
  {
    this.attributeN3 = value;
  }
    
  public void setAttributeN4( java.math.BigDecimal value )
  {
    this.attributeN4 = value;
  }
    
  public void setAttributeN5( java.math.BigDecimal value )
  {
    this.attributeN5 = value;
  }
    
  public void setAttributeN6( java.math.BigDecimal value )
  {
    this.attributeN6 = value;
  }
    
  public void setAttributeN7( java.math.BigDecimal value )
  {
    this.attributeN7 = value;
  }
    
  public void setAttributeN8( java.math.BigDecimal value )
  {
    this.attributeN8 = value;
  }
    
  public void setAttributeN9( java.math.BigDecimal value )
  {
    this.attributeN9 = value;
  }
    
  public void setAttributeN10( java.math.BigDecimal value )
  {
    this.attributeN10 = value;
  }
    
  public void setAttributeD1( java.sql.Timestamp value )
  {
    this.attributeD1 = value;
  }
    
  public void setAttributeD2( java.sql.Timestamp value )
  {
    this.attributeD2 = value;
  }
    
  public void setAttributeD3( java.sql.Timestamp value )
  {
    this.attributeD3 = value;
  }
    
  public void setAttributeD4( java.sql.Timestamp value )
  {
    this.attributeD4 = value;
  }
    
  public void setAttributeD5( java.sql.Timestamp value )
  {
    this.attributeD5 = value;
  }
    
  public void setCreatedBy( java.math.BigDecimal value )
  {
    this.createdBy = value;
  }
    
  public void setCreationDate( java.sql.Timestamp value )
  {
    this.creationDate = value;
  }
    
  public void setLastUpdatedBy( java.math.BigDecimal value )
  {
    this.lastUpdatedBy = value;
  }
    
  public void setLastUpdateDate( java.sql.Timestamp value )
  {
    this.lastUpdateDate = value;
  }
  /**
   * Overwrites all 36 fields from s in one pass and returns this, so newFromStruct can load a
   * factory-made instance and hand back the same object.
   */
  public XxcssCtSltrDataObjType loadFromStruct( Connection conn, oracle.sql.STRUCT s )
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    // Each cast requires the attribute at that position to be exactly the String, BigDecimal or
    // Timestamp written; any other runtime type throws ClassCastException. A struct with fewer
    // than 36 attributes throws ArrayIndexOutOfBoundsException after the earlier fields are
    // already overwritten, which leaves the object partly loaded.
    Object[] attrbs = s.getAttributes();
    this.procId = (java.math.BigDecimal)attrbs[0]; 
    this.refIndex = (java.math.BigDecimal)attrbs[1]; 
    this.attributeC1 = (String)attrbs[2]; 
    this.attributeC2 = (String)attrbs[3]; 
    this.attributeC3 = (String)attrbs[4]; 
    this.attributeC4 = (String)attrbs[5]; 
    this.attributeC5 = (String)attrbs[6]; 
    this.attributeC6 = (String)attrbs[7]; 
    this.attributeC7 = (String)attrbs[8]; 
    this.attributeC8 = (String)attrbs[9]; 
    this.attributeC9 = (String)attrbs[10]; 
    this.attributeC10 = (String)attrbs[11]; 
    this.attributeC11 = (String)attrbs[12]; 
    this.attributeC12 = (String)attrbs[13]; 
    this.attributeC13 = (String)attrbs[14]; 
    this.attributeC14 = (String)attrbs[15]; 
    this.attributeC15 = (String)attrbs[16]; 
    this.attributeN1 = (java.math.BigDecimal)attrbs[17]; 
    this.attributeN2 = (java.math.BigDecimal)attrbs[18]; 
    this.attributeN3 = (java.math.BigDecimal)attrbs[19]; 
    this.attributeN4 = (java.math.BigDecimal)attrbs[20]; 
    this.attributeN5 = (java.math.BigDecimal)attrbs[21]; 
    this.attributeN6 = (java.math.BigDecimal)attrbs[22]; 
    this.attributeN7 = (java.math.BigDecimal)attrbs[23]; 
    this.attributeN8 = (java.math.BigDecimal)attrbs[24]; 
    this.attributeN9 = (java.math.BigDecimal)attrbs[25]; 
    this.attributeN10 = (java.math.BigDecimal)attrbs[26]; 
    this.attributeD1 = (java.sql.Timestamp)attrbs[27]; 
    this.attributeD2 = (java.sql.Timestamp)attrbs[28]; 
    this.attributeD3 = (java.sql.Timestamp)attrbs[29]; 
    this.attributeD4 = (java.sql.Timestamp)attrbs[30]; 
    this.attributeD5 = (java.sql.Timestamp)attrbs[31]; 
    this.createdBy = (java.math.BigDecimal)attrbs[32]; 
    this.creationDate = (java.sql.Timestamp)attrbs[33]; 
    this.lastUpdatedBy = (java.math.BigDecimal)attrbs[34]; 
    this.lastUpdateDate = (java.sql.Timestamp)attrbs[35]; 
    return this;
  }
  
  
  /**
   * Builds a new STRUCT from the current field values on each call. The array below must list the
   * 36 values in the same order loadFromStruct reads them, so that positions line up when the
   * struct is read back.
   */
  public oracle.sql.STRUCT asStruct( Connection conn )
    throws java.sql.SQLException
  {
    // createDescriptor resolves the database type by its schema-qualified name through conn, so
    // conn must be open and able to reach that type. A failed lookup surfaces as SQLException.
    oracle.sql.StructDescriptor _sd = oracle.sql.StructDescriptor.createDescriptor( "APPS.XXCSS_CT_SLTR_DATA_OBJ_TYPE", conn );
    // Only string fields are wrapped, in CHAR with the UTF8 character set. Numbers and
    // timestamps pass as they are, and a null field stays null.
    Object[] attr = new Object[] 
    { 
     this.procId
  ,
     this.refIndex
  ,
     
    (this.attributeC1 == null ? null : new oracle.sql.CHAR( this.attributeC1, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC2 == null ? null : new oracle.sql.CHAR( this.attributeC2, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC3 == null ? null : new oracle.sql.CHAR( this.attributeC3, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC4 == null ? null : new oracle.sql.CHAR( this.attributeC4, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC5 == null ? null : new oracle.sql.CHAR( this.attributeC5, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC6 == null ? null : new oracle.sql.CHAR( this.attributeC6, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC7 == null ? null : new oracle.sql.CHAR( this.attributeC7, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC8 == null ? null : new oracle.sql.CHAR( this.attributeC8, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC9 == null ? null : new oracle.sql.CHAR( this.attributeC9, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC10 == null ? null : new oracle.sql.CHAR( this.attributeC10, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC11 == null ? null : new oracle.sql.CHAR( this.attributeC11, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC12 == null ? null : new oracle.sql.CHAR( this.attributeC12, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC13 == null ? null : new oracle.sql.CHAR( this.attributeC13, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC14 == null ? null : new oracle.sql.CHAR( this.attributeC14, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     
    (this.attributeC15 == null ? null : new oracle.sql.CHAR( this.attributeC15, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET) ))
  ,
     this.attributeN1
  ,
     this.attributeN2
  ,
     this.attributeN3
  ,
     this.attributeN4
  ,
     this.attributeN5
  ,
     this.attributeN6
  ,
     this.attributeN7
  ,
     this.attributeN8
  ,
     this.attributeN9
  ,
     this.attributeN10
  ,
     this.attributeD1
  ,
     this.attributeD2
  ,
     this.attributeD3
  ,
     this.attributeD4
  ,
     this.attributeD5
  ,
     this.createdBy
  ,
     this.creationDate
  ,
     this.lastUpdatedBy
  ,
     this.lastUpdateDate
     
    };
    oracle.sql.STRUCT _s = new oracle.sql.STRUCT( _sd, conn, attr );
    return _s;
  }
    
  /**
   * Creates the object through newInstance instead of new, so the class set with setFactoryClass
   * is the one that gets loaded and returned, typed as this class.
   */
  public static XxcssCtSltrDataObjType newFromStruct( Connection conn, oracle.sql.STRUCT s )
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    // If the factory class cannot be instantiated, the exception propagates before s is read.
    XxcssCtSltrDataObjType _newObj = XxcssCtSltrDataObjType.newInstance();
    _newObj.loadFromStruct( conn, s );
    return _newObj;
  }
    
  /**
   * Prints the runtime class, then Object's identity hash, then every field in struct order.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // super.hashCode() is Object's identity hash, not the value-based hashCode below, so two equal
    // objects still print different numbers. A null field appends the text null.
    sb.append( this.getClass() ).append( "@" ).append( super.hashCode() ).append( "[" );
    this.appendToStringAttributes( sb );
    sb.append( "]" );
    return sb.toString();
  }
    
  /**
   * It is protected, so a subclass made through factoryClass can call it and append its own
   * fields. Each entry except the last ends with a comma.
   */
  protected void appendToStringAttributes( StringBuffer sb )
  {
    sb.append( "procId=" ).append( this.procId ).append(",");
    sb.append( "refIndex=" ).append( this.refIndex ).append(",");
    sb.append( "attributeC1=" ).append( this.attributeC1 ).append(",");
    sb.append( "attributeC2=" ).append( this.attributeC2 ).append(",");
    sb.append( "attributeC3=" ).append( this.attributeC3 ).append(",");
    sb.append( "attributeC4=" ).append( this.attributeC4 ).append(",");
    sb.append( "attributeC5=" ).append( this.attributeC5 ).append(",");
    sb.append( "attributeC6=" ).append( this.attributeC6 ).append(",");
    sb.append( "attributeC7=" ).append( this.attributeC7 ).append(",");
    sb.append( "attributeC8=" ).append( this.attributeC8 ).append(",");
    sb.append( "attributeC9=" ).append( this.attributeC9 ).append(",");
    sb.append( "attributeC10=" ).append( this.attributeC10 ).append(",");
    sb.append( "attributeC11=" ).append( this.attributeC11 ).append(",");
    sb.append( "attributeC12=" ).append( this.attributeC12 ).append(",");
    sb.append( "attributeC13=" ).append( this.attributeC13 ).append(",");
    sb.append( "attributeC14=" ).append( this.attributeC14 ).append(",");
    sb.append( "attributeC15=" ).append( this.attributeC15 ).append(",");
    sb.append( "attributeN1=" ).append( this.attributeN1 ).append(",");
    sb.append( "attributeN2=" ).append( this.attributeN2 ).append(",");
    sb.append( "attributeN3=" ).append( this.attributeN3 ).append(",");
    sb.append( "attributeN4=" ).append( this.attributeN4 ).append(",");
    sb.append( "attributeN5=" ).append( this.attributeN5 ).append(",");
    sb.append( "attributeN6=" ).append( this.attributeN6 ).append(",");
    sb.append( "attributeN7=" ).append( this.attributeN7 ).append(",");
    sb.append( "attributeN8=" ).append( this.attributeN8 ).append(",");
    sb.append( "attributeN9=" ).append( this.attributeN9 ).append(",");
    sb.append( "attributeN10=" ).append( this.attributeN10 ).append(",");
    sb.append( "attributeD1=" ).append( this.attributeD1 ).append(",");
    sb.append( "attributeD2=" ).append( this.attributeD2 ).append(",");
    sb.append( "attributeD3=" ).append( this.attributeD3 ).append(",");
    sb.append( "attributeD4=" ).append( this.attributeD4 ).append(",");
    sb.append( "attributeD5=" ).append( this.attributeD5 ).append(",");
    sb.append( "createdBy=" ).append( this.createdBy ).append(",");
    sb.append( "creationDate=" ).append( this.creationDate ).append(",");
    sb.append( "lastUpdatedBy=" ).append( this.lastUpdatedBy ).append(",");
    sb.append( "lastUpdateDate=" ).append( this.lastUpdateDate );
  }
  
  /**
   * Object.clone makes a shallow copy, and it succeeds because the class implements Cloneable.
   * String and BigDecimal values cannot change, but the copy's Timestamp fields refer to the same
   * objects as the original's.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    return (XxcssCtSltrDataObjType)super.clone();
  }
    
  /**
   * Equality compares every field that hashCode uses, so a field added there must be added here.
   * Only an object of exactly the same class can be equal.
   */
  public boolean equals( Object object )
  {
    boolean equal = false;
    // Because of the exact class test, a subclass instance never equals a base instance even with
    // the same field values, and this keeps equals symmetric.
    if ( object != null && object.getClass() == this.getClass() )
    {
      XxcssCtSltrDataObjType o = (XxcssCtSltrDataObjType)object;
      // Objects.equals counts two nulls as equal. BigDecimal.equals also compares scale, so a
      // procId of 1.0 and one of 1.00 make the objects unequal; hashCode agrees because those
      // values print as 1.0 and 1.00.
      equal = Objects.equals( this.procId, o.procId ) && Objects.equals( this.refIndex, o.refIndex )
        && Objects.equals( this.attributeC1, o.attributeC1 ) && Objects.equals( this.attributeC2, o.attributeC2 )
        && Objects.equals( this.attributeC3, o.attributeC3 ) && Objects.equals( this.attributeC4, o.attributeC4 )
        && Objects.equals( this.attributeC5, o.attributeC5 ) && Objects.equals( this.attributeC6, o.attributeC6 )
        && Objects.equals( this.attributeC7, o.attributeC7 ) && Objects.equals( this.attributeC8, o.attributeC8 )
        && Objects.equals( this.attributeC9, o.attributeC9 ) && Objects.equals( this.attributeC10, o.attributeC10 )
        && Objects.equals( this.attributeC11, o.attributeC11 ) && Objects.equals( this.attributeC12, o.attributeC12 )
        && Objects.equals( this.attributeC13, o.attributeC13 ) && Objects.equals( this.attributeC14, o.attributeC14 )
        && Objects.equals( this.attributeC15, o.attributeC15 )
        && Objects.equals( this.attributeN1, o.attributeN1 ) && Objects.equals( this.attributeN2, o.attributeN2 )
        && Objects.equals( this.attributeN3, o.attributeN3 ) && Objects.equals( this.attributeN4, o.attributeN4 )
        && Objects.equals( this.attributeN5, o.attributeN5 ) && Objects.equals( this.attributeN6, o.attributeN6 )
        && Objects.equals( this.attributeN7, o.attributeN7 ) && Objects.equals( this.attributeN8, o.attributeN8 )
        && Objects.equals( this.attributeN9, o.attributeN9 ) && Objects.equals( this.attributeN10, o.attributeN10 )
        && Objects.equals( this.attributeD1, o.attributeD1 ) && Objects.equals( this.attributeD2, o.attributeD2 )
        && Objects.equals( this.attributeD3, o.attributeD3 ) && Objects.equals( this.attributeD4, o.attributeD4 )
        && Objects.equals( this.attributeD5, o.attributeD5 )
        && Objects.equals( this.createdBy, o.createdBy ) && Objects.equals( this.creationDate, o.creationDate )
        && Objects.equals( this.lastUpdatedBy, o.lastUpdatedBy ) && Objects.equals( this.lastUpdateDate, o.lastUpdateDate );
    }
    return equal;
  }
  public int hashCode()
  {
    // The hash text joins each field's name and value with no separators, in the order equals
    // checks them, so equal objects yield the same text and the same hash.
    StringBuffer sb = new StringBuffer();
    sb.append( "procId=" ).append( this.procId );
    sb.append( "refIndex=" ).append( this.refIndex );
    // Unequal objects can still share a hash. For example, a null attributeC1 and an attributeC1
    // holding the four letters null append the same characters, and equals still tells the two
    // apart.
    sb.append( "attributeC1=" ).append( this.attributeC1 );
    sb.append( "attributeC2=" ).append( this.attributeC2 );
    sb.append( "attributeC3=" ).append( this.attributeC3 );
    sb.append( "attributeC4=" ).append( this.attributeC4 );
    sb.append( "attributeC5=" ).append( this.attributeC5 );
    sb.append( "attributeC6=" ).append( this.attributeC6 );
    sb.append( "attributeC7=" ).append( this.attributeC7 );
    sb.append( "attributeC8=" ).append( this.attributeC8 );
    sb.append( "attributeC9=" ).append( this.attributeC9 );
    sb.append( "attributeC10=" ).append( this.attributeC10 );
    sb.append( "attributeC11=" ).append( this.attributeC11 );
    sb.append( "attributeC12=" ).append( this.attributeC12 );
    sb.append( "attributeC13=" ).append( this.attributeC13 );
    sb.append( "attributeC14=" ).append( this.attributeC14 );
    sb.append( "attributeC15=" ).append( this.attributeC15 );
    sb.append( "attributeN1=" ).append( this.attributeN1 );
    sb.append( "attributeN2=" ).append( this.attributeN2 );
    sb.append( "attributeN3=" ).append( this.attributeN3 );
    sb.append( "attributeN4=" ).append( this.attributeN4 );
    sb.append( "attributeN5=" ).append( this.attributeN5 );
    sb.append( "attributeN6=" ).append( this.attributeN6 );
    sb.append( "attributeN7=" ).append( this.attributeN7 );
    sb.append( "attributeN8=" ).append( this.attributeN8 );
    sb.append( "attributeN9=" ).append( this.attributeN9 );
    sb.append( "attributeN10=" ).append( this.attributeN10 );
    sb.append( "attributeD1=" ).append( this.attributeD1 );
    sb.append( "attributeD2=" ).append( this.attributeD2 );
    sb.append( "attributeD3=" ).append( this.attributeD3 );
    sb.append( "attributeD4=" ).append( this.attributeD4 );
    sb.append( "attributeD5=" ).append( this.attributeD5 );
    sb.append( "createdBy=" ).append( this.createdBy );
    sb.append( "creationDate=" ).append( this.creationDate );
    sb.append( "lastUpdatedBy=" ).append( this.lastUpdatedBy );
    sb.append( "lastUpdateDate=" ).append( this.lastUpdateDate );
    // The result is String.hashCode of the joined text. The text is rebuilt on every call, so the
    // cost grows with the length of the field values.
    return sb.toString().hashCode();
  }
  
}
