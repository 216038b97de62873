/*
 * Holds one value of the database object type APPS.XXCSS_CM_GEOLOV_OUT_OBJ_TYPE as eleven fields:
 * requestId and outputId as numbers and nine strings between them. It converts that value to and
 * from a JDBC STRUCT. newFromStruct gets an instance of the factoryClass class from newInstance
 * and fills it with loadFromStruct, reading attributes by position. asStruct writes them back in
 * the same positions under the named descriptor. Until loaded or set, numbers hold MISSING_NUM and
 * strings hold MISSING_CHAR.
 */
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

/**
 * Java wrapper for the Oracle object type <b>APPS.XXCSS_CM_GEOLOV_OUT_OBJ_TYPE</b>.
 */
public  class XxcssCmGeolovOutObjType implements Serializable, Cloneable
{
  /**
   * Default for requestId and outputId. It stays in place, and asStruct sends it as an ordinary
   * number, until loadFromStruct or a setter replaces it.
   */
  public static final BigDecimal MISSING_NUM =
    new BigDecimal("9.99E125");

  public static Timestamp MISSING_DATE;
  /**
   * Derives MISSING_DATE by constructing 1 January of year 4713 and then switching the era to BC.
   * Getting the time only after the era change gives a Timestamp far before the epoch.
   */
  static
  {
    GregorianCalendar calendar =
      new GregorianCalendar(4713, 0, 1);
    calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date date =
      calendar.getTime();

    MISSING_DATE = new Timestamp(date.getTime());
  }
  /**
   * Default for the nine string fields: one character made from a zero byte. Because it is not
   * null, asStruct sends it as a CHAR rather than a SQL null.
   */
  public static final String MISSING_CHAR =
    new String(new byte[]{ 0x00 });

  /**
   * Shared by the whole JVM; setFactoryClass changes which class every later newFromStruct builds.
   */
  public static Class factoryClass = com.cisco.crosstrack.selector.data.genjava.XxcssCmGeolovOutObjType.class;

  public static void setFactoryClass(Class factoryClass)
  {
    XxcssCmGeolovOutObjType.factoryClass = factoryClass;
  }

  public static XxcssCmGeolovOutObjType newInstance()
    throws InstantiationException,
           IllegalAccessException
  {
    // The named class needs an accessible no-argument constructor and must be this type or a
    // subclass, or the cast fails.
    return (XxcssCmGeolovOutObjType) factoryClass.newInstance();
  }

  private BigDecimal requestId =
    MISSING_NUM;

  private String country =
    MISSING_CHAR;

  private String region =
    MISSING_CHAR;

  private String state =
    MISSING_CHAR;

  private String county =
    MISSING_CHAR;

  private String city =
    MISSING_CHAR;

  private String postalCode =
    MISSING_CHAR;

  private String returnStatus =
    MISSING_CHAR;

  private String errorCode =
    MISSING_CHAR;

  private String errorMessage =
    MISSING_CHAR;

  private BigDecimal outputId =
    MISSING_NUM;

  
  public BigDecimal getRequestId() { return requestId; }
  public String getCountry() { return country; }
  public String getRegion() { return region; }
  public String getState() { return state; }
  public String getCounty() { return county; }
  public String getCity() { return city; }
  public String getPostalCode() { return postalCode; }
  public String getReturnStatus() { return returnStatus; }
  public String getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }
  public BigDecimal getOutputId() { return outputId; }

  public void setRequestId(BigDecimal requestId) { this.requestId = requestId; }
  public void setCountry(String country) { this.country = country; }
  public void setRegion(String region) { this.region = region; }
  public void setState(String state) { this.state = state; }
  public void setCounty(String county) { this.county = county; }
  public void setCity(String city) { this.city = city; }
  public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
  public void setReturnStatus(String returnStatus) { this.returnStatus = returnStatus; }
  public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
  public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
  public void setOutputId(BigDecimal outputId) { this.outputId = outputId; }

  public XxcssCmGeolovOutObjType loadFromStruct(Connection conn, STRUCT struct)
    throws SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Expects eleven attributes in the database type's order: a number at 0, text at 1 through 9,
    // and a number at 10. Null attributes clear the defaults to null. A wrong Java type fails its
    // cast, and a shorter array fails its index, in both cases after earlier fields are already
    // overwritten.
    Object[] attributes = struct.getAttributes();

    requestId = (BigDecimal)attributes[0];
    country = (String)attributes[1];
    region = (String)attributes[2];
    state = (String)attributes[3];
    county = (String)attributes[4];
    city = (String)attributes[5];
    postalCode = (String)attributes[6];
    returnStatus = (String)attributes[7];
    errorCode = (String)attributes[8];
    errorMessage = (String)attributes[9];
    outputId = (BigDecimal)attributes[10];

    return this;
  }

  public STRUCT asStruct(Connection conn)
    throws SQLException
  {
    // The type name is resolved through conn each time, so the connection must be open and able to
    // see the type.
    StructDescriptor structDescriptor = StructDescriptor.createDescriptor("APPS.XXCSS_CM_GEOLOV_OUT_OBJ_TYPE", conn);
    // Same positions as loadFromStruct. The nine strings become UTF-8 CHAR values, or null if the
    // field is null, and the two BigDecimal values are passed unwrapped.
    Object[] attributes =
    {
      requestId
      ,
      (country == null ? null : new CHAR(country, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (region == null ? null : new CHAR(region, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (state == null ? null : new CHAR(state, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (county == null ? null : new CHAR(county, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (city == null ? null : new CHAR(city, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (postalCode == null ? null : new CHAR(postalCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (returnStatus == null ? null : new CHAR(returnStatus, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (errorCode == null ? null : new CHAR(errorCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      (errorMessage == null ? null : new CHAR(errorMessage, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
      ,
      outputId
      
    };
    return new STRUCT(structDescriptor, conn, attributes);
  }

  public static XxcssCmGeolovOutObjType newFromStruct(Connection conn, STRUCT struct)
    throws SQLException,
           InstantiationException,
           IllegalAccessException
  {
    // Creates the object through the factory hook so that a configured subclass receives the
    // loaded values.
    XxcssCmGeolovOutObjType jobj =
      XxcssCmGeolovOutObjType.newInstance();

    return jobj.loadFromStruct(conn, struct);
  }

  public String toString()
  {
    StringBuffer buffer =
      new StringBuffer();

    buffer.append(getClass());
    buffer.append("@");
    // Object's identity hash, independent of the field-based hashCode, so two equal objects print
    // different tags.
    buffer.append(super.hashCode());

    buffer.append("[");

    appendToStringAttributes(buffer);
    
    buffer.append("]");

    return buffer.toString();
  }

  /**
   * Protected so a subclass can extend the bracketed field list that toString produces.
   */
  protected void appendToStringAttributes(StringBuffer buffer)
  {
    buffer.append("requestId=").append(requestId);
    buffer.append(",country=").append(country);
    buffer.append(",region=").append(region);
    buffer.append(",state=").append(state);
    buffer.append(",county=").append(county);
    buffer.append(",city=").append(city);
    buffer.append(",postalCode=").append(postalCode);
    buffer.append(",returnStatus=").append(returnStatus);
    buffer.append(",errorCode=").append(errorCode);
    buffer.append(",errorMessage=").append(errorMessage);
    buffer.append(",outputId=").append(outputId);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    // Shallow copy: the clone shares its String and BigDecimal references with the original.
    return super.clone();
  }

  public boolean equals(Object obj)
  {
    boolean eq =
      false;

    // A null argument fails instanceof and gives false. Subclass instances pass and are compared
    // on these eleven fields. BigDecimal equality includes scale, so outputId 5 and 5.0 are not
    // equal.
    if (obj instanceof XxcssCmGeolovOutObjType)
    {
      XxcssCmGeolovOutObjType other = (XxcssCmGeolovOutObjType) obj;
      eq = Objects.equals(requestId, other.requestId)
        && Objects.equals(country, other.country)
        && Objects.equals(region, other.region)
        && Objects.equals(state, other.state)
        && Objects.equals(county, other.county)
        && Objects.equals(city, other.city)
        && Objects.equals(postalCode, other.postalCode)
        && Objects.equals(returnStatus, other.returnStatus)
        && Objects.equals(errorCode, other.errorCode)
        && Objects.equals(errorMessage, other.errorMessage)
        && Objects.equals(outputId, other.outputId);
    }

    return eq;
  }

  public int hashCode()
  {
    // Concatenates name=value for all eleven fields with no separators and hashes the result,
    // which keeps it consistent with equals. For example, requestId 3, city "Oslo" and everything
    // else null hashes "requestId=3country=null…city=Oslo…outputId=null".
    StringBuffer hashBuffer =
      new StringBuffer();

    hashBuffer.append("requestId=").append(requestId);
    hashBuffer.append("country=").append(country);
    hashBuffer.append("region=").append(region);
    hashBuffer.append("state=").append(state);
    hashBuffer.append("county=").append(county);
    hashBuffer.append("city=").append(city);
    hashBuffer.append("postalCode=").append(postalCode);
    hashBuffer.append("returnStatus=").append(returnStatus);
    hashBuffer.append("errorCode=").append(errorCode);
    hashBuffer.append("errorMessage=").append(errorMessage);
    hashBuffer.append("outputId=").append(outputId);

    return hashBuffer.toString().hashCode();
  }
}
