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

/*
 **Object type for XXCSS_CM_COUNTRY_OBJ_TYPE SQL OBJECT TYPE
 */
public class XxcssCmCountryObjType implements Serializable, Cloneable {
    

  /**
   * Sentinels meaning "not set", kept apart from an explicit null, which asStruct sends as SQL
   * NULL. MISSING_CHAR is a one-character string built from a single zero byte.
   */
  public static final BigDecimal 
    MISSING_NUM = new BigDecimal("9.99E125");
  public static final String 
    MISSING_CHAR = new String(new byte[] { (byte)0x00 });
  public static Timestamp 
    MISSING_DATE;
  static
  {
    // MISSING_DATE is 1 January 4713 BC. The era is set after construction because this
    // constructor takes only year, month and day.
    GregorianCalendar jCal = new GregorianCalendar(4713, GregorianCalendar.JANUARY, 1);
    jCal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date jDate = jCal.getTime();
    MISSING_DATE = new Timestamp( jDate.getTime() );
  }


  /** holds a class instance for our factory method to use */
  public static Class factoryClass = XxcssCmCountryObjType.class;

  /** Can be used to give a subclass to the factory */
  public static void setFactoryClass(Class clz)
  {
    factoryClass = clz;
  }
  
  /** factory method */
  public static XxcssCmCountryObjType newInstance() throws InstantiationException, IllegalAccessException
  {
    // factoryClass needs an accessible no-argument constructor and must be this class or a
    // subclass. Otherwise newInstance or the cast throws.
    return (XxcssCmCountryObjType) factoryClass.newInstance();
  }


  /********************************************
   *              ATTRIBUTES                  *
   ********************************************/
  
  /** COUNTRY_CODE */
  private String countryCode = MISSING_CHAR;


  /** COUNTRY_DESCRIPTION */
  private String countryDescription = MISSING_CHAR;


  /********************************************
   *              ACCESSORS                   *
   ********************************************/


  public String getCountryCode()
  {
    return countryCode;
  }


  public String getCountryDescription()
  {
    return countryDescription;
  }


  /********************************************
   *              MUTATORS                    *
   ********************************************/

  public void setCountryCode(String value)
  {
    countryCode = value;
  }


  public void setCountryDescription(String value)
  {
    countryDescription = value;
  }


  /********************************************
   *              SERIALIZING                 *
   ********************************************/

  /** 
   * Suck data out of a STRUCT and set the attributes on
   * this instance.
   */
  public XxcssCmCountryObjType loadFromStruct(Connection conn, STRUCT st) throws SQLException,InstantiationException,IllegalAccessException
  {
    // Positions follow the SQL type's declared attribute order. A non-string attribute fails the
    // cast with ClassCastException.
    Object[] attrs = st.getAttributes();
    countryCode = (String) attrs[0];
    countryDescription = (String) attrs[1];
    return this;
  }

 
  /**
   * returns an Oracle STRUCT version of this instance.
   * @param conn a live database connection
   */
  public STRUCT asStruct(Connection conn) throws SQLException
  {
    StructDescriptor descriptor = 
      StructDescriptor.createDescriptor("APPS.XXCSS_CM_COUNTRY_OBJ_TYPE", conn );
      
    // Order must match the SQL type's attributes. Null fields become SQL NULL, while the default
    // MISSING_CHAR is sent as a real one-character value.
    Object[] attributes = {
      (countryCode == null ? null : new CHAR(countryCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,(countryDescription == null ? null : new CHAR(countryDescription, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      };

    return new STRUCT(descriptor, conn, attributes);
  }

  
  /** Factory method that returns an instance of this class from a STRUCT */
  public static XxcssCmCountryObjType newFromStruct(Connection conn, STRUCT st) throws SQLException,InstantiationException,IllegalAccessException
  {
    return XxcssCmCountryObjType.newInstance().loadFromStruct(conn, st);
  }


  /********************************************
   *              toString METHODS            *
   ********************************************/
  public String toString()
  {
    StringBuffer buffy = new StringBuffer();
    buffy.append( getClass() );
    buffy.append( "@" );
    // super.hashCode is the identity hash, not the attribute-based hashCode below, so instances
    // with equal values print different ids.
    buffy.append( super.hashCode() );
    buffy.append( "[" );
    appendToStringAttributes( buffy );
    buffy.append( "]" );
    return buffy.toString();
  }

  /** 
   * Produces a string representation of all of the attribute values in this pojo.
   * @param buffy -- a StringBuffer to capture the string representation
   */
  protected void appendToStringAttributes( StringBuffer buffy )
  {
    buffy.append("countryCode=").append( countryCode );
    buffy.append(",countryDescription=").append( countryDescription );
  }
  

  
  /********************************************
   *              EQUALITY METHODS            *
   ********************************************/

  public Object clone() throws CloneNotSupportedException
  {
    // A shallow copy is enough because both fields are immutable Strings.
    return (XxcssCmCountryObjType) super.clone();
  }
  
  
  public boolean equals(Object other) 
  {
    boolean isEquals = false;
    if(other != null && getClass() == other.getClass())
    {
      XxcssCmCountryObjType that = (XxcssCmCountryObjType) other;
      isEquals = Objects.equals(countryCode, that.countryCode)
        && Objects.equals(countryDescription, that.countryDescription);
    }
    return isEquals;
  }

  
  /**
   * This simple (naive) implementation returns a hashcode based on
   * all of the attributes of this instance. A more optimial implementation would
   * take only key attributes into account.
   */
  public int hashCode()
  {
    // Derived from both labeled values, so it changes whenever either setter runs. Avoid mutating
    // an instance while it is a key in a hash-based collection.
    StringBuffer buffy = new StringBuffer();
    buffy.append("countryCode=").append( countryCode );
    buffy.append("countryDescription=").append( countryDescription );
    return buffy.toString().hashCode();
  }

      
  
} // END CLASS
