/*
 * Holds one search request as seventeen values that mirror the database object type
 * APPS.XXCSS_CT_INST_SRCH_OBJ_TYPE, and converts it to and from an Oracle STRUCT. asStruct packs
 * the fields, in declaration order, into a STRUCT that can be bound as a statement parameter.
 * loadFromStruct and newFromStruct read values back by the same positions, so both sequences must
 * match the database type's attribute order. newFromStruct creates objects through the static
 * factoryClass, which any caller can replace. Unset string fields hold MISSING_CHAR and an unset
 * procId holds MISSING_NUM rather than null, and equals, hashCode and toString all cover the full
 * set of seventeen fields.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.sql.SQLException;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Cloneable lets clone below use Object.clone without throwing, and Serializable lets instances be
 * written with their seventeen field values.
 */
public class XxcssCtInstSrchObjType implements Serializable, Cloneable
{
  public static java.sql.Timestamp MISSING_DATE ;
  static 
  {
    java.util.Calendar cal = new java.util.GregorianCalendar(4713, 0, 1);
    // The GregorianCalendar constructor takes year 4713 as AD, so the era is switched to BC
    // afterwards to give 1 January 4713 BC.
    cal.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
    java.util.Date val = cal.getTime();
    MISSING_DATE = new java.sql.Timestamp(val.getTime());
  }

  /**
   * Default for procId. asStruct passes procId through unchanged, so an untouched procId reaches
   * the database as the number 9.99E125, not as NULL.
   */
  public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");

  /**
   * A one-character string holding code point zero, neither empty nor null. asStruct turns any
   * non-null string into a CHAR, so an unset string field reaches the database as this character
   * rather than as SQL NULL.
   */
  public static final String MISSING_CHAR = new String(new byte[]{0});

  /**
   * Static, so one value is shared by every caller in the class loader, and newInstance and
   * newFromStruct read it on each call.
   */
  public static Class factoryClass = XxcssCtInstSrchObjType.class;

  /**
   * The new class takes effect for every later newInstance call. It must be this class or a
   * subclass with an accessible no-argument constructor, or newInstance fails with a cast or
   * instantiation error.
   */
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssCtInstSrchObjType.factoryClass = factoryClass;
  }

  public static XxcssCtInstSrchObjType newInstance() throws InstantiationException, IllegalAccessException
  {
    // Class.newInstance runs the no-argument constructor reflectively. The cast throws
    // ClassCastException if factoryClass is not a subtype of this class.
    return (XxcssCtInstSrchObjType)XxcssCtInstSrchObjType.factoryClass.newInstance();
  }

  /**
   * Every string field below starts as MISSING_CHAR, so a freshly built object is never all nulls.
   */
  private String withinContext = MISSING_CHAR;

  private String context = MISSING_CHAR;

  private String contextValue = MISSING_CHAR;

  private String siteLoc = MISSING_CHAR;

  private String installSiteName = MISSING_CHAR;

  private String customerId = MISSING_CHAR;

  private String address1 = MISSING_CHAR;

  private String address2 = MISSING_CHAR;

  private String address3 = MISSING_CHAR;

  private String state = MISSING_CHAR;

  private String city = MISSING_CHAR;

  private String zipPostalCode = MISSING_CHAR;

  private String countryCode = MISSING_CHAR;

  private String status = MISSING_CHAR;

  private String businessEntity = MISSING_CHAR;

  private String onHoldFlag = MISSING_CHAR;

  /**
   * The only numeric attribute, and the last position in both STRUCT conversions.
   */
  private java.math.BigDecimal procId = MISSING_NUM;


  /** creates an empty object
  */
  public XxcssCtInstSrchObjType()
  {
  }


  public String getWithinContext()
  {
    return this.withinContext;
  }

  public String getContext()
  {
    return this.context;
  }

  public String getContextValue()
  {
    return this.contextValue;
  }

  public String getSiteLoc()
  {
    return this.siteLoc;
  }

  public String getInstallSiteName()
  {
    return this.installSiteName;
  }

  public String getCustomerId()
  {
    return this.customerId;
  }

  public String getAddress1()
  {
    return this.address1;
  }

  public String getAddress2()
  {
    return this.address2;
  }

  public String getAddress3()
  {
    return this.address3;
  }

  public String getState()
  {
    return this.state;
  }

  public String getCity()
  {
    return this.city;
  }

  public String getZipPostalCode()
  {
    return this.zipPostalCode;
  }

  public String getCountryCode()
  {
    return this.countryCode;
  }

  public String getStatus()
  {
    return this.status;
  }

  public String getBusinessEntity()
  {
    return this.businessEntity;
  }

  public String getOnHoldFlag()
  {
    return this.onHoldFlag;
  }

  public java.math.BigDecimal getProcId()
  {
    return this.procId;
  }

  /**
   * The setters store the argument unchanged, null included. Setting a string to null is the way
   * to make asStruct send SQL NULL for that attribute, because the default is MISSING_CHAR.
   */
  public void setWithinContext(String anWithinContext)
  {
    this.withinContext = anWithinContext;
  }

  public void setContext(String anContext)
  {
    this.context = anContext;
  }

  public void setContextValue(String anContextValue)
  {
    this.contextValue = anContextValue;
  }

  public void setSiteLoc(String anSiteLoc)
  {
    this.siteLoc = anSiteLoc;
  }

  public void setInstallSiteName(String anInstallSiteName)
  {
    this.installSiteName = anInstallSiteName;
  }

  public void setCustomerId(String anCustomerId)
  {
    this.customerId = anCustomerId;
  }

  public void setAddress1(String anAddress1)
  {
    this.address1 = anAddress1;
  }

  public void setAddress2(String anAddress2)
  {
    this.address2 = anAddress2;
  }

  public void setAddress3(String anAddress3)
  {
    this.address3 = anAddress3;
  }

  public void setState(String anState)
  {
    this.state = anState;
  }

  public void setCity(String anCity)
  {
    this.city = anCity;
  }

  public void setZipPostalCode(String anZipPostalCode)
  {
    this.zipPostalCode = anZipPostalCode;
  }

  public void setCountryCode(String anCountryCode)
  {
    this.countryCode = anCountryCode;
  }

  public void setStatus(String anStatus)
  {
    this.status = anStatus;
  }

  public void setBusinessEntity(String anBusinessEntity)
  {
    this.businessEntity = anBusinessEntity;
  }

  public void setOnHoldFlag(String anOnHoldFlag)
  {
    this.onHoldFlag = anOnHoldFlag;
  }

  public void setProcId(java.math.BigDecimal anProcId)
  {
    this.procId = anProcId;
  }

  /**
   * load this object from an {@link oracle.sql.STRUCT}.
   * 
   * @param conn a connection object
   * @param anOracleStruct an ORACLE STRUCT object
   * @return this object, initialized from an ORACLE STRUCT
   */
  public XxcssCtInstSrchObjType loadFromStruct(java.sql.Connection conn, STRUCT anOracleStruct) throws SQLException, InstantiationException, IllegalAccessException
  {
    // The attribute values come back as Java objects. The casts below expect a String for the
    // first sixteen and a BigDecimal for the last, and any other type throws ClassCastException.
    final Object [] attributes = anOracleStruct.getAttributes();

    // i walks positions 0 to 16, in the same order asStruct writes them.
    int i=0;

    this.withinContext = (String)attributes[i++];
    this.context = (String)attributes[i++];
    this.contextValue = (String)attributes[i++];
    this.siteLoc = (String)attributes[i++];
    this.installSiteName = (String)attributes[i++];
    this.customerId = (String)attributes[i++];
    this.address1 = (String)attributes[i++];
    this.address2 = (String)attributes[i++];
    this.address3 = (String)attributes[i++];
    this.state = (String)attributes[i++];
    this.city = (String)attributes[i++];
    this.zipPostalCode = (String)attributes[i++];
    this.countryCode = (String)attributes[i++];
    this.status = (String)attributes[i++];
    this.businessEntity = (String)attributes[i++];
    this.onHoldFlag = (String)attributes[i++];
    // Position 16 is read last. A struct with fewer than 17 attributes throws
    // ArrayIndexOutOfBoundsException part-way, leaving the earlier fields already overwritten.
    // Attributes beyond 17 are ignored.
    this.procId = (java.math.BigDecimal)attributes[i++];
    return this;
  }

  /**
   * create an ORACLE object from this tuple.
   *
   * @param conn - an ORACLE connection.
   * @return an ORACLE STRUCT object.
   */
  public STRUCT asStruct(java.sql.Connection conn) throws SQLException
  {
    STRUCT returnValue = null;
    // The descriptor is looked up by its schema-qualified type name through conn on every call, so
    // conn must be a connection to the database that defines this type.
    StructDescriptor structDescriptor = StructDescriptor.createDescriptor("APPS.XXCSS_CT_INST_SRCH_OBJ_TYPE", conn);
    // The length 17 must equal the type's attribute count, and positions 0 to 16 are filled below.
    Object [] attributes = new Object[17];

    int i=0;

    // A null field is sent as SQL NULL. Each string goes out as a CHAR with the same character set
    // UTF8.
    attributes[i++] = this.withinContext == null ? null : new CHAR(this.withinContext, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.context == null ? null : new CHAR(this.context, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.contextValue == null ? null : new CHAR(this.contextValue, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.siteLoc == null ? null : new CHAR(this.siteLoc, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.installSiteName == null ? null : new CHAR(this.installSiteName, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.customerId == null ? null : new CHAR(this.customerId, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.address1 == null ? null : new CHAR(this.address1, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.address2 == null ? null : new CHAR(this.address2, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.address3 == null ? null : new CHAR(this.address3, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.state == null ? null : new CHAR(this.state, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.city == null ? null : new CHAR(this.city, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.zipPostalCode == null ? null : new CHAR(this.zipPostalCode, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.countryCode == null ? null : new CHAR(this.countryCode, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.status == null ? null : new CHAR(this.status, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.businessEntity == null ? null : new CHAR(this.businessEntity, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    attributes[i++] = this.onHoldFlag == null ? null : new CHAR(this.onHoldFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET));
    // procId is passed as a BigDecimal with no conversion; null becomes SQL NULL.
    attributes[i++] = this.procId;

    // A mismatch between these attributes and the descriptor, in count or in type, surfaces here
    // as an SQLException.
    returnValue = new STRUCT(structDescriptor, conn, attributes);
    return returnValue;
  }

  /**
   * create a new object from an {@link oracle.sql.STRUCT}
   *
   * @param conn a connection object.
   * @param anOracleStruct - the object that we will be using to load.
   * @return an XxcssCtInstSrchObjType object loaded from the ORACLE struct
   */
  public static XxcssCtInstSrchObjType newFromStruct(java.sql.Connection conn, STRUCT anOracleStruct) throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtInstSrchObjType returnValue = null;
    // Created through factoryClass, so the result may be a subclass if setFactoryClass was called.
    returnValue = XxcssCtInstSrchObjType.newInstance();
    // loadFromStruct returns the same object it fills, so its return value is not needed.
    returnValue.loadFromStruct(conn, anOracleStruct);
    return returnValue;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(getClass());
    buffer.append("@");
    // super.hashCode is Object's identity hash, not the value-based hashCode below. Two equal
    // objects therefore print different numbers, for example class
    // ...XxcssCtInstSrchObjType@12345[withinContext=...,...].
    buffer.append(super.hashCode());

    buffer.append("[");
    appendToStringAttributes(buffer);
    buffer.append("]");
    return buffer.toString();
  }

  /**
   * A protected hook, so a subclass can append more pairs. Only the first pair has no leading
   * comma. A null field prints as null, and MISSING_CHAR prints as an invisible zero character.
   */
  protected void appendToStringAttributes(StringBuffer buffer)
  {
    {  /*withinContext*/
      buffer.append("withinContext=").append(this.withinContext);
    }
    {  /*context*/
      buffer.append(",").append("context=").append(this.context);
    }
    {  /*contextValue*/
      buffer.append(",").append("contextValue=").append(this.contextValue);
    }
    {  /*siteLoc*/
      buffer.append(",").append("siteLoc=").append(this.siteLoc);
    }
    {  /*installSiteName*/
      buffer.append(",").append("installSiteName=").append(this.installSiteName);
    }
    {  /*customerId*/
      buffer.append(",").append("customerId=").append(this.customerId);
    }
    {  /*address1*/
      buffer.append(",").append("address1=").append(this.address1);
    }
    {  /*address2*/
      buffer.append(",").append("address2=").append(this.address2);
    }
    {  /*address3*/
      buffer.append(",").append("address3=").append(this.address3);
    }
    {  /*state*/
      buffer.append(",").append("state=").append(this.state);
    }
    {  /*city*/
      buffer.append(",").append("city=").append(this.city);
    }
    {  /*zipPostalCode*/
      buffer.append(",").append("zipPostalCode=").append(this.zipPostalCode);
    }
    {  /*countryCode*/
      buffer.append(",").append("countryCode=").append(this.countryCode);
    }
    {  /*status*/
      buffer.append(",").append("status=").append(this.status);
    }
    {  /*businessEntity*/
      buffer.append(",").append("businessEntity=").append(this.businessEntity);
    }
    {  /*onHoldFlag*/
      buffer.append(",").append("onHoldFlag=").append(this.onHoldFlag);
    }
    {  /*procId*/
      buffer.append(",").append("procId=").append(this.procId);
    }
  }

  public Object clone() throws CloneNotSupportedException
  {
    // A shallow field copy. All fields are String or BigDecimal, which are immutable, so the copy
    // and the original can share them.
    return super.clone();
  }

  /**
   * Equal when obj is an XxcssCtInstSrchObjType whose 17 fields all hold equal values. Null
   * is never equal.
   */
  public boolean equals(Object obj)
  {
    boolean returnValue = false;
    // instanceof also accepts subclasses, and a null obj fails it, so the result stays false.
    if (obj instanceof XxcssCtInstSrchObjType)
    {
      XxcssCtInstSrchObjType other = (XxcssCtInstSrchObjType)obj;
      // BigDecimal.equals compares scale as well as value, so a procId of 1.0 is not equal to 1.00
      // and the two objects differ.
      returnValue = Objects.equals(this.withinContext, other.withinContext)
        && Objects.equals(this.context, other.context)
        && Objects.equals(this.contextValue, other.contextValue)
        && Objects.equals(this.siteLoc, other.siteLoc)
        && Objects.equals(this.installSiteName, other.installSiteName)
        && Objects.equals(this.customerId, other.customerId)
        && Objects.equals(this.address1, other.address1)
        && Objects.equals(this.address2, other.address2)
        && Objects.equals(this.address3, other.address3)
        && Objects.equals(this.state, other.state)
        && Objects.equals(this.city, other.city)
        && Objects.equals(this.zipPostalCode, other.zipPostalCode)
        && Objects.equals(this.countryCode, other.countryCode)
        && Objects.equals(this.status, other.status)
        && Objects.equals(this.businessEntity, other.businessEntity)
        && Objects.equals(this.onHoldFlag, other.onHoldFlag)
        && Objects.equals(this.procId, other.procId);
    }
    return returnValue;
  }

  public int hashCode()
  {
    // Concatenates every name=value pair with no separator and hashes the whole string. Equal
    // objects build identical strings, since equal BigDecimals have the same scale and so the same
    // text, which keeps hashCode consistent with equals. Because the fields are mutable, changing
    // one after the object is placed in a hash-based collection changes its hash.
    StringBuffer buffer = new StringBuffer();
    buffer.append("withinContext=").append(this.withinContext);
    buffer.append("context=").append(this.context);
    buffer.append("contextValue=").append(this.contextValue);
    buffer.append("siteLoc=").append(this.siteLoc);
    buffer.append("installSiteName=").append(this.installSiteName);
    buffer.append("customerId=").append(this.customerId);
    buffer.append("address1=").append(this.address1);
    buffer.append("address2=").append(this.address2);
    buffer.append("address3=").append(this.address3);
    buffer.append("state=").append(this.state);
    buffer.append("city=").append(this.city);
    buffer.append("zipPostalCode=").append(this.zipPostalCode);
    buffer.append("countryCode=").append(this.countryCode);
    buffer.append("status=").append(this.status);
    buffer.append("businessEntity=").append(this.businessEntity);
    buffer.append("onHoldFlag=").append(this.onHoldFlag);
    buffer.append("procId=").append(this.procId);
    // String.hashCode of the combined text. Different objects can collide; for example, a null
    // field and the string null render the same text.
    return buffer.toString().hashCode();
  }

}
