/*
 * Maps the database object type APPS.XXCSS_CT_INST_SRCH_OBJ_TYPE to a mutable Java bean with
 * fifteen strings and one BigDecimal. Reading goes through newFromStruct, which creates an
 * instance from the shared static factoryClass and copies the STRUCT's attributes in by position.
 * Writing goes through asStruct, which wraps the fields back into a STRUCT in the same order.
 * Fields start as the MISSING_CHAR and MISSING_NUM sentinels, not null, so an unset field is sent
 * as that sentinel rather than as SQL NULL. equals, hashCode and toString all cover the same
 * sixteen fields.
 */
package com.cisco.crosstrack.filters.dao.genjava;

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

public class XxcssCtInstSrchObjType  implements Serializable, Cloneable
{

  /**
   * Assigned in the static block below. It is public and not final, so a reassignment is seen by
   * every user of the class.
   */
  public static Timestamp MISSING_DATE;
  /**
   * Default for procId. asStruct passes it through unchanged when procId was never set.
   */
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  /**
   * Default for every string field. Because it is non-null, asStruct wraps it as a CHAR instead of
   * sending SQL NULL.
   */
  public static final String MISSING_CHAR = new String(new byte [] {0});
  static
  {
    // Month 0 is January in GregorianCalendar, so this is 1 January 4713 in the default time zone.
    // The era is still AD until the next line switches it to BC.
    GregorianCalendar _missingCal = new GregorianCalendar(4713, 0, 1);
    _missingCal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date _tempDate = _missingCal.getTime();
    // The Timestamp takes the same epoch-millisecond value as the Date.
    MISSING_DATE = new Timestamp(_tempDate.getTime());
  }

  /**
   * Shared by every caller of newInstance and newFromStruct. Replacing it changes, process-wide,
   * which class they create.
   */
  public static Class factoryClass = XxcssCtInstSrchObjType.class;

  /**
   * No check happens here. The class must be XxcssCtInstSrchObjType or a subclass with an
   * accessible no-argument constructor; otherwise newInstance later fails with ClassCastException,
   * InstantiationException or IllegalAccessException.
   */
  public static void setFactoryClass(Class factoryClass) {
    XxcssCtInstSrchObjType.factoryClass = factoryClass;
  }

  /**
   * Creates the instance reflectively through Class.newInstance, so a subclass set with
   * setFactoryClass is returned without changing the loaders.
   */
  public static XxcssCtInstSrchObjType newInstance() throws InstantiationException, IllegalAccessException {
    return (XxcssCtInstSrchObjType)factoryClass.newInstance();
  }

  /**
   * The database attributes are tied to these fields by position in loadFromStruct and asStruct,
   * not by name. withinContext is index 0 and the rest follow in declaration order.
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
  /**
   * procId is the only numeric attribute and sits at index 15 in both directions.
   */
  private BigDecimal procId = MISSING_NUM;

  public String getWithinContext()
  {
    return withinContext;
  }

  public String getContext()
  {
    return context;
  }

  public String getContextValue()
  {
    return contextValue;
  }

  public String getSiteLoc()
  {
    return siteLoc;
  }

  public String getInstallSiteName()
  {
    return installSiteName;
  }

  public String getCustomerId()
  {
    return customerId;
  }

  public String getAddress1()
  {
    return address1;
  }

  public String getAddress2()
  {
    return address2;
  }

  public String getAddress3()
  {
    return address3;
  }

  public String getState()
  {
    return state;
  }

  public String getCity()
  {
    return city;
  }

  public String getZipPostalCode()
  {
    return zipPostalCode;
  }

  public String getCountryCode()
  {
    return countryCode;
  }

  public String getStatus()
  {
    return status;
  }

  public String getBusinessEntity()
  {
    return businessEntity;
  }

  public BigDecimal getProcId()
  {
    return procId;
  }

  /**
   * Setters accept null. asStruct then sends SQL NULL for that attribute instead of the sentinel.
   */
  public void setWithinContext(String withinContext)
  {
    this.withinContext = withinContext;
  }

  public void setContext(String context)
  {
    this.context = context;
  }

  public void setContextValue(String contextValue)
  {
    this.contextValue = contextValue;
  }

  public void setSiteLoc(String siteLoc)
  {
    this.siteLoc = siteLoc;
  }

  public void setInstallSiteName(String installSiteName)
  {
    this.installSiteName = installSiteName;
  }

  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }

  public void setAddress1(String address1)
  {
    this.address1 = address1;
  }

  public void setAddress2(String address2)
  {
    this.address2 = address2;
  }

  public void setAddress3(String address3)
  {
    this.address3 = address3;
  }

  public void setState(String state)
  {
    this.state = state;
  }

  public void setCity(String city)
  {
    this.city = city;
  }

  public void setZipPostalCode(String zipPostalCode)
  {
    this.zipPostalCode = zipPostalCode;
  }

  public void setCountryCode(String countryCode)
  {
    this.countryCode = countryCode;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public void setBusinessEntity(String businessEntity)
  {
    this.businessEntity = businessEntity;
  }

  public void setProcId(BigDecimal procId)
  {
    this.procId = procId;
  }


  /**
   * Overwrites all sixteen fields from attributes 0 to 15 and returns this. The attributes must
   * come in the type's declared order: a non-String at indexes 0–14 throws ClassCastException, and
   * fewer than sixteen throws ArrayIndexOutOfBoundsException. A null attribute leaves the field
   * null, not back at its sentinel.
   */
  public XxcssCtInstSrchObjType loadFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attributes = struct.getAttributes();
    withinContext = (String)attributes[0];
    context = (String)attributes[1];
    contextValue = (String)attributes[2];
    siteLoc = (String)attributes[3];
    installSiteName = (String)attributes[4];
    customerId = (String)attributes[5];
    address1 = (String)attributes[6];
    address2 = (String)attributes[7];
    address3 = (String)attributes[8];
    state = (String)attributes[9];
    city = (String)attributes[10];
    zipPostalCode = (String)attributes[11];
    countryCode = (String)attributes[12];
    status = (String)attributes[13];
    businessEntity = (String)attributes[14];
    // For this cast to hold, the numeric attribute must arrive as a BigDecimal.
    procId = (BigDecimal)attributes[15];
    return this;
  }

  public STRUCT asStruct(Connection connection) throws SQLException
  {
    // The descriptor is resolved through the given connection on every call.
    StructDescriptor structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_INST_SRCH_OBJ_TYPE", connection);
    // A null field becomes SQL NULL. Every other string is wrapped as a CHAR in character set UTF8,
    // and procId is passed as the BigDecimal itself. The array must hold exactly as many entries
    // as the type has attributes.
    Object[] attributes = {        withinContext == null ? null : new CHAR(withinContext, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        context == null ? null : new CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        contextValue == null ? null : new CHAR(contextValue, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        siteLoc == null ? null : new CHAR(siteLoc, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        installSiteName == null ? null : new CHAR(installSiteName, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        customerId == null ? null : new CHAR(customerId, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        address1 == null ? null : new CHAR(address1, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        address2 == null ? null : new CHAR(address2, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        address3 == null ? null : new CHAR(address3, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        state == null ? null : new CHAR(state, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        city == null ? null : new CHAR(city, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        zipPostalCode == null ? null : new CHAR(zipPostalCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        countryCode == null ? null : new CHAR(countryCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        status == null ? null : new CHAR(status, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        businessEntity == null ? null : new CHAR(businessEntity, CharacterSet.make(CharacterSet.UTF8_CHARSET)),        procId    };
    // For a round trip to give back the same values, the order of the array above must match the
    // indexes read in loadFromStruct.
    return new STRUCT(structdesc, connection, attributes);
  }

  /**
   * Combines newInstance with loadFromStruct, so the result has whatever class factoryClass names
   * and holds the STRUCT's values.
   */
  public static XxcssCtInstSrchObjType newFromStruct(Connection connection, STRUCT struct)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtInstSrchObjType obj = newInstance();
    obj.loadFromStruct(connection, struct);
    return obj;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(this.getClass());
    buf.append("@");
    // super.hashCode() is Object's identity hash, not the field-based hashCode below. Two equal
    // objects therefore print different numbers.
    buf.append(super.hashCode());
    buf.append("[");
    appendToStringAttributes(buf);
    buf.append("]");
    return buf.toString();
  }

  /**
   * Protected, so a subclass installed through factoryClass can override it to extend the
   * bracketed list. A null field prints as "null".
   */
  protected void appendToStringAttributes(StringBuffer buf)
  {
            buf.append("withinContext=").append(withinContext);
                      buf.append(",context=").append(context);
                      buf.append(",contextValue=").append(contextValue);
                      buf.append(",siteLoc=").append(siteLoc);
                      buf.append(",installSiteName=").append(installSiteName);
                      buf.append(",customerId=").append(customerId);
                      buf.append(",address1=").append(address1);
                      buf.append(",address2=").append(address2);
                      buf.append(",address3=").append(address3);
                      buf.append(",state=").append(state);
                      buf.append(",city=").append(city);
                      buf.append(",zipPostalCode=").append(zipPostalCode);
                      buf.append(",countryCode=").append(countryCode);
                      buf.append(",status=").append(status);
                      buf.append(",businessEntity=").append(businessEntity);
                      buf.append(",procId=").append(procId);
          }

  /**
   * Shallow copy through Object.clone. The fields are Strings and a BigDecimal, which are
   * immutable, so a setter on either copy leaves the other unchanged.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  /**
   * Equality needs an object of the same class whose sixteen fields are all equal to these.
   */
  public boolean equals(Object o)
  {
    boolean result = false;
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a base instance, even with identical fields. Objects.equals counts two nulls as equal.
    // BigDecimal.equals also compares scale, so a procId of 1.0 differs from 1.00.
    if (o != null && o.getClass() == this.getClass())
    {
      XxcssCtInstSrchObjType other = (XxcssCtInstSrchObjType)o;
      result = Objects.equals(withinContext, other.withinContext) && Objects.equals(context, other.context)
        && Objects.equals(contextValue, other.contextValue) && Objects.equals(siteLoc, other.siteLoc)
        && Objects.equals(installSiteName, other.installSiteName) && Objects.equals(customerId, other.customerId)
        && Objects.equals(address1, other.address1) && Objects.equals(address2, other.address2)
        && Objects.equals(address3, other.address3) && Objects.equals(state, other.state)
        && Objects.equals(city, other.city) && Objects.equals(zipPostalCode, other.zipPostalCode)
        && Objects.equals(countryCode, other.countryCode) && Objects.equals(status, other.status)
        && Objects.equals(businessEntity, other.businessEntity) && Objects.equals(procId, other.procId);
    }
    return result;
  }

  public int hashCode()
  {
    // Joins each field with its label, without the commas toString uses, and hashes the text, so
    // objects that are equal under equals get the same hash. A null field contributes "null".
    // Changing any field changes the hash, so an instance must not be mutated while it is a key in
    // a hash-based collection.
    StringBuffer buf = new StringBuffer();
    buf.append("withinContext=").append(withinContext);
            buf.append("context=").append(context);
            buf.append("contextValue=").append(contextValue);
            buf.append("siteLoc=").append(siteLoc);
            buf.append("installSiteName=").append(installSiteName);
            buf.append("customerId=").append(customerId);
            buf.append("address1=").append(address1);
            buf.append("address2=").append(address2);
            buf.append("address3=").append(address3);
            buf.append("state=").append(state);
            buf.append("city=").append(city);
            buf.append("zipPostalCode=").append(zipPostalCode);
            buf.append("countryCode=").append(countryCode);
            buf.append("status=").append(status);
            buf.append("businessEntity=").append(businessEntity);
            buf.append("procId=").append(procId);
          return buf.toString().hashCode();
  }

}
