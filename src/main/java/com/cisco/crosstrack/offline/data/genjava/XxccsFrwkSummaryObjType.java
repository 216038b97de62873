package com.cisco.crosstrack.offline.data.genjava;

import java.sql.Connection;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Object wrapper for '<tt>XXCCS_FRWK_SUMMARY_OBJ_TYPE</tt>'.
 */
public class  XxccsFrwkSummaryObjType
  implements java.io.Serializable, Cloneable
{
  /**
   * MISSING_DATE represents a null date.
   */
  public static java.sql.Timestamp MISSING_DATE;
  static
  {
    // MISSING_DATE is midnight of 1 January 4713 BC in the JVM's default time zone, so the
    // millisecond value differs between zones.
    GregorianCalendar lCal= new GregorianCalendar(4713,0,1);
    lCal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date lDate= lCal.getTime();
    MISSING_DATE= new java.sql.Timestamp(lDate.getTime());
  }
  
  /**
   * MISSING_NUM represents a null number.
   */
  public static final java.math.BigDecimal MISSING_NUM=
    new java.math.BigDecimal("9.99E125");
  
  /**
   * MISSING_CHAR represents a null string.
   */
  public static final String MISSING_CHAR= new String(new byte[]{0});

  /**
   * factoryClass points to the generated class object..
   */
  public static Class    factoryClass= XxccsFrwkSummaryObjType.class;
  
  /**
   * setFactoryClass() allows for the factory class to be redefined.
   */
  public static void setFactoryClass(Class pClass)
  {
    // This one class is shared by every caller in the JVM. It must be this type or a subclass with
    // an accessible no-argument constructor, or newInstance fails with a cast or instantiation
    // error. Passing null makes newInstance throw NullPointerException.
    factoryClass=  pClass;
  }
  
  /**
   * newInstance() is the factory method which returns a new instance.
   */
  public static XxccsFrwkSummaryObjType newInstance()
    throws InstantiationException,
           IllegalAccessException
  {
    return (XxccsFrwkSummaryObjType) factoryClass.newInstance();
  }

  /**
   * Attributes.
   */
  private String       summaryName=       MISSING_CHAR;
  /**
   * Both attributes start as MISSING_CHAR, not null. An attribute never set is therefore sent by
   * asStruct as that string; only an explicit null becomes SQL NULL.
   */
  private String       summaryValue=      MISSING_CHAR;

  /**
   * Attribute accessors.
   */
  public String getSummaryName()
  {
    return (this.summaryName);
  }
  public String getSummaryValue()
  {
    return (this.summaryValue);
  }

  /**
   * Attribute mutators.
   */
  public void setSummaryName(String pValue)
  {
    this.summaryName= pValue;
  }
  public void setSummaryValue(String pValue)
  {
    this.summaryValue= pValue;
  }

  /**
   * Default constructor. Should be invoked using factory method newInstance.
   */
  public XxccsFrwkSummaryObjType()
  {
    super();
  }

  /**
   * loadFromStruct() loads the object from a struct.
   */
  public XxccsFrwkSummaryObjType loadFromStruct( Connection conn,
                                                 STRUCT     struct )
    throws java.sql.SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Attributes are read by position: index 0 is the summary name and index 1 the summary value,
    // in the order of the database type. A NULL attribute arrives as null and replaces the
    // MISSING_CHAR default. A non-string value fails the cast.
    Object[] struct_attrs= struct.getAttributes();
    
    /**
     * Load the attributes of the object.
     */
    this.summaryName=
      (String) struct_attrs[0];
    this.summaryValue=
      (String) struct_attrs[1];
    
    return this;
  }
  
  /**
   * asStruct() returns a valued STRUCT object representing the
   * contents of the object.
   */
  public STRUCT asStruct( Connection conn )
    throws java.sql.SQLException
  {
    
    /**
     * Define the list of attributes.
     */
    final STRUCT             struct;
    // The descriptor is looked up by schema-qualified name on every call through conn. The array
    // below must list values in the type's attribute order.
    final StructDescriptor   struct_d=
      StructDescriptor.createDescriptor("APPS.XXCCS_FRWK_SUMMARY_OBJ_TYPE",
                                        conn);
    // Each non-null string is wrapped in a CHAR tagged with character set UTF8; a null string
    // stays null.
    final Object[]           struct_attrs=
      {                          
        this.summaryName==      null
          ?null
          :new CHAR(this.summaryName, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.summaryValue==      null
          ?null
          :new CHAR(this.summaryValue, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        
      };

    struct= new STRUCT(struct_d, conn, struct_attrs);

    return struct;
  }
  
  /**
   * newFromStruct() converts a struct into an instantiated object.
   */
  public static XxccsFrwkSummaryObjType newFromStruct( Connection conn,
                                                       STRUCT     struct )
    throws java.sql.SQLException,
           InstantiationException,
           IllegalAccessException
  {
    XxccsFrwkSummaryObjType struct_o= newInstance();
    
    struct_o.loadFromStruct(conn, struct);
    
    return struct_o;
  }

  /**
   * toString logic.
   */
	public String toString()
	{
    StringBuffer buffer= new StringBuffer();
    
    buffer.append(this.getClass());
    buffer.append("@");
    // This is the identity hash from Object, not the content hash from hashCode. Two equal objects
    // therefore print different prefixes.
    buffer.append(super.hashCode());
    buffer.append("[");
    
    // Subclasses extend the printed attributes by overriding appendToStringAttributes.
    this.appendToStringAttributes(buffer);

    buffer.append("]");
    
		return buffer.toString();
	}

  protected void appendToStringAttributes(StringBuffer buffer)
  {

    buffer.append(   "summaryName="
                  +  this.summaryName );
    buffer.append( ",summaryValue="
                  +  this.summaryValue );		
		
  }
  
  /**
   * clone logic.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    // Shallow copy: the clone holds the same String references.
    return (XxccsFrwkSummaryObjType) super.clone();
  }

  /**
   * equals logic.
   */
  public boolean equals( Object compare_o )
  {
    boolean equals= false;
    
    if( compare_o!=  null && compare_o.getClass()==  this.getClass() )
    {
      // Equality compares both attributes, the same ones hashCode includes.
      XxccsFrwkSummaryObjType other= (XxccsFrwkSummaryObjType) compare_o;
      equals= ( this.summaryName==  null
                  ? other.summaryName==  null
                  : this.summaryName.equals(other.summaryName) )
           && ( this.summaryValue==  null
                  ? other.summaryValue==  null
                  : this.summaryValue.equals(other.summaryValue) );
    }
    
    return equals;
  }

  /**
   * hashCode() logic.
   */
  public int hashCode()
  {
    StringBuffer buffer= new StringBuffer();
    
    // The hash covers a labelled text of both attributes, so any setter changes it. Don't change
    // an instance while it is a key in a hash-based collection.
    buffer.append(   "summaryName="
                  +  this.summaryName);
    buffer.append(   "summaryValue="
                  +  this.summaryValue);		
		
    return buffer.toString().hashCode();
  }

}
