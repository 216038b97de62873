/*
 * Maps one database object of type XXCSS_SSF_CM_DEFNS_OBJ_TYPE, with 27 attributes, to a Java bean
 * and back. Reading goes through newFromStruct, which builds an instance through the replaceable
 * factoryClass and then fills every field by position from the STRUCT's attribute array in
 * loadFromStruct. Writing goes through asStruct, which looks up the type descriptor on the given
 * connection and lists the fields in the same positional order. Fields start at the sentinels
 * MISSING_NUM, MISSING_CHAR and MISSING_DATE rather than null, and the setters overwrite them
 * without checks. toString and equals render the attributes as labelled text through
 * appendToStringAttributes, and hashCode hashes a similar text.
 */
package com.cisco.crosstrack.offline.data.genjava;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Object wrapper for '<tt>XXCSS_SSF_CM_DEFNS_OBJ_TYPE</tt>'.
 */
public class  XxcssSsfCmDefnsObjType
  implements java.io.Serializable, Cloneable
{
  /**
   * MISSING_DATE represents a null date.
   */
  public static java.sql.Timestamp MISSING_DATE;
  /**
   * Runs once when the class loads, before any instance exists, so createdDate and updatedDate on
   * every instance start as this timestamp. The field is public and not final, so assigning it
   * later changes the default only for instances built after that.
   */
  static
  {
    // MISSING_DATE is midnight of 1 January 4713 BC in the JVM's default time zone, so its
    // millisecond value depends on the zone.
    GregorianCalendar lCal= new GregorianCalendar(4713,0,1);
    // The constructor sets year 4713 in the default era; switching ERA to BC here moves the date
    // into the BC era before getTime computes the instant.
    lCal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date lDate= lCal.getTime();
    // Converting through the millisecond value gives the sentinel the Timestamp type that the date
    // fields use.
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
  public static Class    factoryClass= XxcssSsfCmDefnsObjType.class;
  
  /**
   * setFactoryClass() allows for the factory class to be redefined.
   */
  public static void setFactoryClass(Class pClass)
  {
    // The class is shared by every caller in the JVM: afterwards newInstance and newFromStruct
    // build pClass. It must be this type or a subclass with a public no-argument constructor;
    // otherwise newInstance fails with ClassCastException, InstantiationException or
    // IllegalAccessException.
    factoryClass=  pClass;
  }
  
  /**
   * newInstance() is the factory method which returns a new instance.
   */
  public static XxcssSsfCmDefnsObjType newInstance()
    throws InstantiationException,
           IllegalAccessException
  {
    // Class.newInstance calls the no-argument constructor reflectively, and the cast checks that
    // the result is this type.
    return (XxcssSsfCmDefnsObjType) factoryClass.newInstance();
  }

  /**
   * Attributes.
   */
  private BigDecimal   processDefinitionId=       MISSING_NUM;
  /**
   * Every string field starts as MISSING_CHAR rather than null, every number as MISSING_NUM and
   * both dates as MISSING_DATE. asStruct checks only for null, so a field that was never set or
   * loaded is sent to the database as its sentinel, not as NULL.
   */
  private String       processTrack=              MISSING_CHAR;
  private String       processDefinitionName=     MISSING_CHAR;
  private String       requestName=               MISSING_CHAR;
  private String       requestType=               MISSING_CHAR;
  private String       functionType=              MISSING_CHAR;
  private String       cmUserName=                MISSING_CHAR;
  private String       cmResponsibilityKey=       MISSING_CHAR;
  private String       cmAppShortName=            MISSING_CHAR;
  private String       cmPgmShortName=            MISSING_CHAR;
  private String       cmPgmDesc=                 MISSING_CHAR;
  private String       outputType=                MISSING_CHAR;
  /**
   * The two BLOB fields have no sentinel; they start as null and asStruct passes them on
   * unchanged.
   */
  private BLOB         outputTemplate=            null;
  private BLOB         emailTemplate=             null;
  private String       toAddress=                 MISSING_CHAR;
  private String       emailFlag=                 MISSING_CHAR;
  private String       attachFlag=                MISSING_CHAR;
  private String       isMultipart=               MISSING_CHAR;
  private String       attributeC1=               MISSING_CHAR;
  private String       attributeC2=               MISSING_CHAR;
  private String       attributeC3=               MISSING_CHAR;
  private String       attributeC4=               MISSING_CHAR;
  private String       attributeC5=               MISSING_CHAR;
  private BigDecimal   createdBy=                 MISSING_NUM;
  /**
   * Until they are set or loaded, createdDate and updatedDate on every instance refer to the one
   * shared MISSING_DATE object.
   */
  private Timestamp    createdDate=               MISSING_DATE;
  private BigDecimal   updatedBy=                 MISSING_NUM;
  private Timestamp    updatedDate=               MISSING_DATE;

  /**
   * Attribute accessors.
   */
  public BigDecimal getProcessDefinitionId()
  {
    // Each getter returns the field exactly as stored. That may be a sentinel such as MISSING_NUM,
    // not null, when the value was never set or loaded.
    return (this.processDefinitionId);
  }
  public String getProcessTrack()
  {
    return (this.processTrack);
  }
  public String getProcessDefinitionName()
  {
    return (this.processDefinitionName);
  }
  public String getRequestName()
  {
    return (this.requestName);
  }
  public String getRequestType()
  {
    return (this.requestType);
  }
  public String getFunctionType()
  {
    return (this.functionType);
  }
  public String getCmUserName()
  {
    return (this.cmUserName);
  }
  public String getCmResponsibilityKey()
  {
    return (this.cmResponsibilityKey);
  }
  public String getCmAppShortName()
  {
    return (this.cmAppShortName);
  }
  public String getCmPgmShortName()
  {
    return (this.cmPgmShortName);
  }
  public String getCmPgmDesc()
  {
    return (this.cmPgmDesc);
  }
  public String getOutputType()
  {
    return (this.outputType);
  }
  public BLOB getOutputTemplate()
  {
    // Returns the held BLOB object itself, so the caller and this instance share it.
    return (this.outputTemplate);
  }
  public BLOB getEmailTemplate()
  {
    return (this.emailTemplate);
  }
  public String getToAddress()
  {
    return (this.toAddress);
  }
  public String getEmailFlag()
  {
    return (this.emailFlag);
  }
  public String getAttachFlag()
  {
    return (this.attachFlag);
  }
  public String getIsMultipart()
  {
    return (this.isMultipart);
  }
  public String getAttributeC1()
  {
    return (this.attributeC1);
  }
  public String getAttributeC2()
  {
    return (this.attributeC2);
  }
  public String getAttributeC3()
  {
    return (this.attributeC3);
  }
  public String getAttributeC4()
  {
    return (this.attributeC4);
  }
  public String getAttributeC5()
  {
    return (this.attributeC5);
  }
  public BigDecimal getCreatedBy()
  {
    return (this.createdBy);
  }
  public Timestamp getCreatedDate()
  {
    // The Timestamp is returned by reference and is not copied.
    return (this.createdDate);
  }
  public BigDecimal getUpdatedBy()
  {
    return (this.updatedBy);
  }
  public Timestamp getUpdatedDate()
  {
    return (this.updatedDate);
  }

  /**
   * Attribute mutators.
   */
  public void setProcessDefinitionId(BigDecimal pValue)
  {
    // Setters store the argument with no check. Passing null makes asStruct send SQL NULL for that
    // attribute, which differs from never calling the setter, where the sentinel is sent.
    this.processDefinitionId= pValue;
  }
  public void setProcessTrack(String pValue)
  {
    this.processTrack= pValue;
  }
  public void setProcessDefinitionName(String pValue)
  {
    this.processDefinitionName= pValue;
  }
  public void setRequestName(String pValue)
  {
    this.requestName= pValue;
  }
  public void setRequestType(String pValue)
  {
    this.requestType= pValue;
  }
  public void setFunctionType(String pValue)
  {
    this.functionType= pValue;
  }
  public void setCmUserName(String pValue)
  {
    this.cmUserName= pValue;
  }
  public void setCmResponsibilityKey(String pValue)
  {
    this.cmResponsibilityKey= pValue;
  }
  public void setCmAppShortName(String pValue)
  {
    this.cmAppShortName= pValue;
  }
  public void setCmPgmShortName(String pValue)
  {
    this.cmPgmShortName= pValue;
  }
  public void setCmPgmDesc(String pValue)
  {
    this.cmPgmDesc= pValue;
  }
  public void setOutputType(String pValue)
  {
    this.outputType= pValue;
  }
  public void setOutputTemplate(BLOB pValue)
  {
    // Only the reference is stored, and asStruct later passes this same BLOB object into the
    // STRUCT.
    this.outputTemplate= pValue;
  }
  public void setEmailTemplate(BLOB pValue)
  {
    this.emailTemplate= pValue;
  }
  public void setToAddress(String pValue)
  {
    this.toAddress= pValue;
  }
  public void setEmailFlag(String pValue)
  {
    this.emailFlag= pValue;
  }
  public void setAttachFlag(String pValue)
  {
    this.attachFlag= pValue;
  }
  public void setIsMultipart(String pValue)
  {
    this.isMultipart= pValue;
  }
  public void setAttributeC1(String pValue)
  {
    this.attributeC1= pValue;
  }
  public void setAttributeC2(String pValue)
  {
    this.attributeC2= pValue;
  }
  public void setAttributeC3(String pValue)
  {
    this.attributeC3= pValue;
  }
  public void setAttributeC4(String pValue)
  {
    this.attributeC4= pValue;
  }
  public void setAttributeC5(String pValue)
  {
    this.attributeC5= pValue;
  }
  public void setCreatedBy(BigDecimal pValue)
  {
    this.createdBy= pValue;
  }
  public void setCreatedDate(Timestamp pValue)
  {
    this.createdDate= pValue;
  }
  public void setUpdatedBy(BigDecimal pValue)
  {
    this.updatedBy= pValue;
  }
  public void setUpdatedDate(Timestamp pValue)
  {
    this.updatedDate= pValue;
  }

  /**
   * Default constructor. Should be invoked using factory method newInstance.
   */
  public XxcssSsfCmDefnsObjType()
  {
    // Leaves every field at its declared sentinel or null. newInstance relies on this constructor
    // being public and taking no arguments.
    super();
  }

  /**
   * loadFromStruct() loads the object from a struct.
   */
  public XxcssSsfCmDefnsObjType loadFromStruct( Connection conn,
                                                STRUCT     struct )
    throws java.sql.SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // getAttributes returns the values in the order the database type declares its attributes, so
    // every index below is bound to that order.
    Object[] struct_attrs= struct.getAttributes();
    
    /**
     * Load the attributes of the object.
     */
    this.processDefinitionId=
      (BigDecimal) struct_attrs[0];
    // Each slot is cast to its field's Java type. A slot holding another type throws
    // ClassCastException, and a struct with fewer slots throws ArrayIndexOutOfBoundsException
    // after the earlier fields are already overwritten. A NULL attribute loads as null and
    // replaces the sentinel.
    this.processTrack=
      (String) struct_attrs[1];
    this.processDefinitionName=
      (String) struct_attrs[2];
    this.requestName=
      (String) struct_attrs[3];
    this.requestType=
      (String) struct_attrs[4];
    this.functionType=
      (String) struct_attrs[5];
    this.cmUserName=
      (String) struct_attrs[6];
    this.cmResponsibilityKey=
      (String) struct_attrs[7];
    this.cmAppShortName=
      (String) struct_attrs[8];
    this.cmPgmShortName=
      (String) struct_attrs[9];
    this.cmPgmDesc=
      (String) struct_attrs[10];
    this.outputType=
      (String) struct_attrs[11];
    // The BLOB slots keep the driver's locator objects as they are; no content is read here.
    this.outputTemplate=
      (BLOB) struct_attrs[12];
    this.emailTemplate=
      (BLOB) struct_attrs[13];
    this.toAddress=
      (String) struct_attrs[14];
    this.emailFlag=
      (String) struct_attrs[15];
    this.attachFlag=
      (String) struct_attrs[16];
    this.isMultipart=
      (String) struct_attrs[17];
    this.attributeC1=
      (String) struct_attrs[18];
    this.attributeC2=
      (String) struct_attrs[19];
    this.attributeC3=
      (String) struct_attrs[20];
    this.attributeC4=
      (String) struct_attrs[21];
    this.attributeC5=
      (String) struct_attrs[22];
    // A NULL number arrives as null, so after a load createdBy can be null instead of MISSING_NUM.
    this.createdBy=
      (BigDecimal) struct_attrs[23];
    // The cast does no conversion, so this slot must already hold a Timestamp.
    this.createdDate=
      (Timestamp) struct_attrs[24];
    this.updatedBy=
      (BigDecimal) struct_attrs[25];
    this.updatedDate=
      (Timestamp) struct_attrs[26];
    
    // Returning this lets newFromStruct fill and hand back the same instance in one expression.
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
    // The descriptor is looked up through conn on every call by its schema-qualified name. If that
    // type cannot be resolved on this connection, createDescriptor throws SQLException before any
    // STRUCT is built.
    final StructDescriptor   struct_d=
      StructDescriptor.createDescriptor("APPS.XXCSS_SSF_CM_DEFNS_OBJ_TYPE",
                                        conn);
    // Numbers, BLOBs and timestamps go in unchanged. Each non-null string is wrapped in a CHAR
    // tagged with character set UTF8; a null string stays null. Adding or moving an attribute
    // means changing this array, loadFromStruct, appendToStringAttributes and hashCode together.
    final Object[]           struct_attrs=
      {                          
        this.processDefinitionId,                          
        this.processTrack==      null
          ?null
          :new CHAR(this.processTrack, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.processDefinitionName==      null
          ?null
          :new CHAR(this.processDefinitionName, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.requestName==      null
          ?null
          :new CHAR(this.requestName, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.requestType==      null
          ?null
          :new CHAR(this.requestType, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.functionType==      null
          ?null
          :new CHAR(this.functionType, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.cmUserName==      null
          ?null
          :new CHAR(this.cmUserName, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.cmResponsibilityKey==      null
          ?null
          :new CHAR(this.cmResponsibilityKey, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.cmAppShortName==      null
          ?null
          :new CHAR(this.cmAppShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.cmPgmShortName==      null
          ?null
          :new CHAR(this.cmPgmShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.cmPgmDesc==      null
          ?null
          :new CHAR(this.cmPgmDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.outputType==      null
          ?null
          :new CHAR(this.outputType, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.outputTemplate
        ,                          
        this.emailTemplate
        ,                          
        this.toAddress==      null
          ?null
          :new CHAR(this.toAddress, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.emailFlag==      null
          ?null
          :new CHAR(this.emailFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.attachFlag==      null
          ?null
          :new CHAR(this.attachFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.isMultipart==      null
          ?null
          :new CHAR(this.isMultipart, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.attributeC1==      null
          ?null
          :new CHAR(this.attributeC1, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.attributeC2==      null
          ?null
          :new CHAR(this.attributeC2, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.attributeC3==      null
          ?null
          :new CHAR(this.attributeC3, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.attributeC4==      null
          ?null
          :new CHAR(this.attributeC4, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.attributeC5==      null
          ?null
          :new CHAR(this.attributeC5, CharacterSet.make(CharacterSet.UTF8_CHARSET))
        ,                          
        this.createdBy                          
        ,                          
        this.createdDate                          
        ,                          
        this.updatedBy                          
        ,                          
        this.updatedDate
                                                  
      };

    // The STRUCT constructor pairs array entries with the descriptor's attributes by position, so
    // the array must hold one entry per attribute in the type's declared order.
    struct= new STRUCT(struct_d, conn, struct_attrs);

    return struct;
  }
  
  /**
   * newFromStruct() converts a struct into an instantiated object.
   */
  public static XxcssSsfCmDefnsObjType newFromStruct( Connection conn,
                                                      STRUCT     struct )
    throws java.sql.SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Going through newInstance means a class installed with setFactoryClass is the one created
    // and loaded here.
    XxcssSsfCmDefnsObjType struct_o= newInstance();
    
    struct_o.loadFromStruct(conn, struct);
    
    return struct_o;
  }

  /**
   * toString logic.
   */
	public String toString()
	{
    // Produces text such as class
    // ...XxcssSsfCmDefnsObjType@12345[processDefinitionId=7,processTrack=...], made of the Class
    // text, an at sign, a number and the bracketed attributes.
    StringBuffer buffer= new StringBuffer();
    
    buffer.append(this.getClass());
    buffer.append("@");
    // super.hashCode is Object's identity hash, not the attribute-based hashCode below, so two
    // equal instances usually print different numbers.
    buffer.append(super.hashCode());
    buffer.append("[");
    
    // equals also calls appendToStringAttributes, so a subclass that overrides it to add fields
    // changes both its printed form and its equality.
    this.appendToStringAttributes(buffer);

    buffer.append("]");
    
		return buffer.toString();
	}

  /**
   * Writes the 27 attributes in field order, separated by commas, with no comma before the first.
   * String concatenation turns a null field into the text null, so no field here can cause a
   * NullPointerException.
   */
  protected void appendToStringAttributes(StringBuffer buffer)
  {

    buffer.append(   "processDefinitionId="
                  +  this.processDefinitionId );		
    buffer.append( ",processTrack="
                  +  this.processTrack );		
    buffer.append( ",processDefinitionName="
                  +  this.processDefinitionName );		
    buffer.append( ",requestName="
                  +  this.requestName );		
    buffer.append( ",requestType="
                  +  this.requestType );		
    buffer.append( ",functionType="
                  +  this.functionType );		
    buffer.append( ",cmUserName="
                  +  this.cmUserName );		
    buffer.append( ",cmResponsibilityKey="
                  +  this.cmResponsibilityKey );		
    buffer.append( ",cmAppShortName="
                  +  this.cmAppShortName );		
    buffer.append( ",cmPgmShortName="
                  +  this.cmPgmShortName );		
    buffer.append( ",cmPgmDesc="
                  +  this.cmPgmDesc );		
    buffer.append( ",outputType="
                  +  this.outputType );		
    // Each BLOB contributes its object's toString text, not its content.
    buffer.append( ",outputTemplate="
                  +  this.outputTemplate );		
    buffer.append( ",emailTemplate="
                  +  this.emailTemplate );		
    buffer.append( ",toAddress="
                  +  this.toAddress );		
    buffer.append( ",emailFlag="
                  +  this.emailFlag );		
    buffer.append( ",attachFlag="
                  +  this.attachFlag );		
    buffer.append( ",isMultipart="
                  +  this.isMultipart );		
    buffer.append( ",attributeC1="
                  +  this.attributeC1 );		
    buffer.append( ",attributeC2="
                  +  this.attributeC2 );		
    buffer.append( ",attributeC3="
                  +  this.attributeC3 );		
    buffer.append( ",attributeC4="
                  +  this.attributeC4 );		
    buffer.append( ",attributeC5="
                  +  this.attributeC5 );		
    buffer.append( ",createdBy="
                  +  this.createdBy );		
    buffer.append( ",createdDate="
                  +  this.createdDate );		
    buffer.append( ",updatedBy="
                  +  this.updatedBy );		
    buffer.append( ",updatedDate="
                  +  this.updatedDate );		
		
  }
  
  /**
   * clone logic.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    // Object.clone copies field references only, so the clone shares its BLOB, BigDecimal and
    // Timestamp objects with the original. Because the class implements Cloneable, super.clone
    // does not throw.
    return (XxcssSsfCmDefnsObjType) super.clone();
  }

  /**
   * equals logic.
   */
  public boolean equals( Object compare_o )
  {
    // The result stays false for null and for any object whose runtime class differs.
    boolean equals= false;
    
    // Using exact class equality rather than instanceof means an instance of a factory subclass
    // never equals a plain instance, even when every attribute matches.
    if( compare_o!=  null  &&  compare_o.getClass()==  this.getClass() )
    {
      // Equality compares the labelled text of the attributes, the same 27 attributes hashCode
      // includes.
      StringBuffer this_b= new StringBuffer();
      StringBuffer compare_b= new StringBuffer();
      this.appendToStringAttributes(this_b);
      ((XxcssSsfCmDefnsObjType) compare_o).appendToStringAttributes(compare_b);
      // Because the comparison is on text, numbers compare by BigDecimal.toString, where 1 and 1.0
      // give different strings and so are unequal. Dates compare by Timestamp.toString and BLOBs
      // by their toString.
      equals= this_b.toString().equals(compare_b.toString());
    }
    
    return equals;
  }

  /**
   * hashCode() logic.
   */
  public int hashCode()
  {
    // Builds the labelled attribute values in the same order as appendToStringAttributes, but
    // without comma separators, then hashes that string. Any setter call changes the result, so an
    // instance must not be modified while it is a key in a hash-based collection.
    StringBuffer buffer= new StringBuffer();
    
    buffer.append(   "processDefinitionId="
                  +  this.processDefinitionId);
    buffer.append(   "processTrack="
                  +  this.processTrack);		
    buffer.append(   "processDefinitionName="
                  +  this.processDefinitionName);		
    buffer.append(   "requestName="
                  +  this.requestName);		
    buffer.append(   "requestType="
                  +  this.requestType);		
    buffer.append(   "functionType="
                  +  this.functionType);		
    buffer.append(   "cmUserName="
                  +  this.cmUserName);		
    buffer.append(   "cmResponsibilityKey="
                  +  this.cmResponsibilityKey);		
    buffer.append(   "cmAppShortName="
                  +  this.cmAppShortName);		
    buffer.append(   "cmPgmShortName="
                  +  this.cmPgmShortName);		
    buffer.append(   "cmPgmDesc="
                  +  this.cmPgmDesc);		
    buffer.append(   "outputType="
                  +  this.outputType);		
    buffer.append(   "outputTemplate="
                  +  this.outputTemplate);		
    buffer.append(   "emailTemplate="
                  +  this.emailTemplate);		
    buffer.append(   "toAddress="
                  +  this.toAddress);		
    buffer.append(   "emailFlag="
                  +  this.emailFlag);		
    buffer.append(   "attachFlag="
                  +  this.attachFlag);		
    buffer.append(   "isMultipart="
                  +  this.isMultipart);		
    buffer.append(   "attributeC1="
                  +  this.attributeC1);		
    buffer.append(   "attributeC2="
                  +  this.attributeC2);		
    buffer.append(   "attributeC3="
                  +  this.attributeC3);		
    buffer.append(   "attributeC4="
                  +  this.attributeC4);		
    buffer.append(   "attributeC5="
                  +  this.attributeC5);		
    buffer.append(   "createdBy="
                  +  this.createdBy);		
    buffer.append(   "createdDate="
                  +  this.createdDate);		
    buffer.append(   "updatedBy="
                  +  this.updatedBy);		
    buffer.append(   "updatedDate="
                  +  this.updatedDate);		
		
    // The whole text is rebuilt on every call, so the cost grows with the length of the string
    // attributes.
    return buffer.toString().hashCode();
  }

}
