/*
 * Maps a three-attribute database object type of customer name, number and status to a Java bean
 * and back, all as strings. loadFromStruct reads the attributes by position and asStruct writes
 * them in the same order, while fields not yet set hold the shared sentinel. Objects are created
 * through the shared static factoryClass used by newInstance and newFromStruct.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.math.BigDecimal;

public class XxcssScmCustListObjType implements java.io.Serializable, Cloneable
{
  public static final BigDecimal MISSING_NUM  = new BigDecimal("9.99E125");
  public static final String     MISSING_CHAR = new String(new byte[] { 0});
  public static java.sql.Timestamp     MISSING_DATE;
  static
  {
    java.util.GregorianCalendar cal = new java.util.GregorianCalendar(4713,0,1);
    cal.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
    java.util.Date d = cal.getTime();
    MISSING_DATE = new java.sql.Timestamp(d.getTime());
  }

  /**
   * Class used by newInstance; replacing it through setFactoryClass affects every later caller.
   */
  public static Class factoryClass = XxcssScmCustListObjType.class;
  
  private String customerName = MISSING_CHAR;  
  private String customerNumber = MISSING_CHAR;  
  private String status = MISSING_CHAR;
  
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssScmCustListObjType.factoryClass = factoryClass;
  }

  /**
   * Reflective creation, so the factory class needs a no-argument constructor; a class that is not
   * a subtype fails the cast.
   */
  public static XxcssScmCustListObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssScmCustListObjType)factoryClass.newInstance();
  }

  public String getCustomerName()
  {
    return customerName;
  }

  public String getCustomerNumber()
  {
    return customerNumber;
  }

  public String getStatus()
  {
    return status;
  }

  public void setCustomerName(String customerName)
  {
    this.customerName = customerName;
  }

  public void setCustomerNumber(String customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  /**
   * Index 0 is the name, 1 the number and 2 the status; null attributes replace the sentinels with
   * null, and a value that is not a String fails its cast.
   */
  public XxcssScmCustListObjType loadFromStruct(java.sql.Connection _sql_connection, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attr = struct.getAttributes();
    this.customerName = (String)attr[0];
    this.customerNumber = (String)attr[1];
    this.status = (String)attr[2];
    return this;
  }


  public oracle.sql.STRUCT asStruct(java.sql.Connection connection)
    throws java.sql.SQLException
  {
    oracle.sql.STRUCT _struct = null;
    // Resolves the type layout on the given connection on each call.
    oracle.sql.StructDescriptor desc = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_SCM_CUST_LIST_OBJ_TYPE", connection);
    Object[] attrs = new Object[3];
 
    // All three attributes are strings, each wrapped as CHAR with character set UTF8 unless
    // null. Unset fields go out as the sentinel.
    attrs[0] = ( this.customerName == null )? null :
      new oracle.sql.CHAR(this.customerName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
 
    attrs[1] = ( this.customerNumber == null )? null :
      new oracle.sql.CHAR(this.customerNumber, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
 
    attrs[2] = ( this.status == null )? null :
      new oracle.sql.CHAR(this.status, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));  
    _struct = new oracle.sql.STRUCT(desc, connection, attrs);
    return _struct;
  }

  /**
   * Creates through the factory, then fills by position; the filled object is returned.
   */
  public static XxcssScmCustListObjType newFromStruct(java.sql.Connection _sql_connection, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException
  {
    XxcssScmCustListObjType o = XxcssScmCustListObjType.newInstance();
    o.loadFromStruct(_sql_connection, struct);
    return o;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(this.getClass());
    sb.append("@");
    // Identity hash from Object, not the field-based hashCode.
    sb.append(super.hashCode());
    sb.append("[");
    appendToStringAttributes(sb);
    sb.append("]");
    return sb.toString();
  }

  protected void appendToStringAttributes(StringBuffer sb)
  {
    sb.append("customerName=").append(this.customerName);
    sb.append(",customerNumber=").append(this.customerNumber);
    sb.append(",status=").append(this.status);
  }

  /**
   * Shallow copy; the three String fields are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return (XxcssScmCustListObjType)super.clone();
  }

  /**
   * null and objects of another class are never equal. Otherwise the three fields are compared.
   */
  public boolean equals(Object obj)
  {
     boolean result = false;
     // The instanceof test rejects null and also admits instances of any subclass, then all three
     // fields are compared with Objects.equals.
     if (obj instanceof XxcssScmCustListObjType)
     {
        XxcssScmCustListObjType o = (XxcssScmCustListObjType)obj;
        result = Objects.equals(this.customerName, o.customerName) && Objects.equals(this.customerNumber, o.customerNumber)
          && Objects.equals(this.status, o.status);
     }
     return result;
     }

   /**
    * Builds labelled field text and hashes it, so objects whose three fields are equal hash alike;
    * null fields contribute the word null.
    */
   public int hashCode()
   {
     StringBuffer sb = new StringBuffer();
    sb.append("customerName=").append(this.customerName);
    sb.append("customerNumber=").append(this.customerNumber);
    sb.append("status=").append(this.status);
    return (sb.toString().hashCode());
  }
}
