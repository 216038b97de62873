/*
 * Maps the database object type APPS.XXCSS_CM_CUST_LIST_OBJ_TYPE, with four attributes, to a
 * JavaBean and converts it to and from an Oracle JDBC STRUCT. It follows the same pattern as the
 * other object types: a replaceable factoryClass feeds newFromStruct, loadFromStruct reads
 * attributes by position, and asStruct writes them back in the same order. Fields start at the
 * sentinel constants instead of null.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCmCustListObjType extends Object implements Serializable, Cloneable 
{
  public XxcssCmCustListObjType() { }

  public static final BigDecimal MISSING_NUM= new BigDecimal("9.99E125");
  public static final String MISSING_CHAR= new String(new byte[]{(byte)0});
  public static Timestamp MISSING_DATE;
  static {
    /* Create the missing date by creating a date in Year=4713 BC, month=1, day=1 and era=BC 
       equivalent to -4713-01-01 */
    GregorianCalendar lGreg = new GregorianCalendar(4713,0,1);
    lGreg.set(Calendar.ERA,GregorianCalendar.BC);
    
    Date t_DEFAULT = lGreg.getTime();
    MISSING_DATE = new Timestamp(t_DEFAULT.getTime());
  }
  public static Class factoryClass= XxcssCmCustListObjType.class;
  public static void setFactoryClass(Class pcls)
  {
    factoryClass = pcls;
  }
  public static XxcssCmCustListObjType newInstance() throws InstantiationException,IllegalAccessException
  {
    return (XxcssCmCustListObjType) factoryClass.newInstance();
  }

  /**
   * Declaration order matches attribute indexes 0 to 3 in loadFromStruct and asStruct; reordering
   * one without the others misassigns values.
   */
  private String partyName= MISSING_CHAR;
  private BigDecimal partyId= MISSING_NUM;
  private String partyNumber= MISSING_CHAR;
  private String status= MISSING_CHAR;

  public String getPartyName()
  {
    return this.partyName;
  }

  public BigDecimal getPartyId()
  {
    return this.partyId;
  }

  public String getPartyNumber()
  {
    return this.partyNumber;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setPartyName(String p_VALUE)
  {
    this.partyName = p_VALUE;
  }

  public void setPartyId(BigDecimal p_VALUE)
  {
    this.partyId = p_VALUE;
  }

  public void setPartyNumber(String p_VALUE)
  {
    this.partyNumber = p_VALUE;
  }

  public void setStatus(String p_VALUE)
  {
    this.status = p_VALUE;
  }


  /**
   * A STRUCT with a String where partyId is expected throws ClassCastException at index 1. Null
   * attributes replace the sentinels with null.
   */
  public XxcssCmCustListObjType loadFromStruct(Connection conn,STRUCT struct) 
     throws SQLException,InstantiationException,IllegalAccessException
  {
    Object[] _o= struct.getAttributes();
    this.partyName= (String)_o[0];
    this.partyId= (BigDecimal)_o[1];
    this.partyNumber= (String)_o[2];
    this.status= (String)_o[3];
    return this;
  }

  public STRUCT asStruct(Connection conn) throws SQLException
  {
    StructDescriptor t_desc= StructDescriptor.createDescriptor("APPS.XXCSS_CM_CUST_LIST_OBJ_TYPE",conn);
    // Only the three String fields are wrapped as UTF-8 CHAR, with null left as null. Unset fields
    // are sent as their sentinel values.
    Object[] _o= new Object[] {this.partyName == null ? null : new CHAR(this.partyName, 
    CharacterSet.make(CharacterSet.UTF8_CHARSET)), this.partyId, this.partyNumber == null ? null : 
    new CHAR(this.partyNumber, CharacterSet.make(CharacterSet.UTF8_CHARSET)), this.status == null ? 
    null : new CHAR(this.status, CharacterSet.make(CharacterSet.UTF8_CHARSET))};
    return new STRUCT(t_desc, conn, _o);
  }

  public static XxcssCmCustListObjType newFromStruct(Connection conn,STRUCT struct) 
     throws SQLException,InstantiationException,IllegalAccessException
  {
    XxcssCmCustListObjType it= newInstance();
    it.loadFromStruct(conn,struct);
    return it;
  }

  public String toString() 
  {
    StringBuffer t= new StringBuffer();
    t.append(getClass());
    t.append("@");
    t.append(super.hashCode());
    t.append("[");
    appendToStringAttributes(t);
    t.append(']');
    return t.toString();
  }
  protected void appendToStringAttributes(StringBuffer t)
  {
    t.append("partyName=").append(this.partyName);
    t.append(",partyId=").append(this.partyId);
    t.append(",partyNumber=").append(this.partyNumber);
    t.append(",status=").append(this.status);
  }
  public Object clone() throws CloneNotSupportedException
  {
    return (XxcssCmCustListObjType)super.clone();
  }
  public boolean equals(Object pval)
  {
    boolean t= false;
    // Uses instanceof, so unlike the exact-class check in XxcssCmCreateOutObjType, a subclass
    // instance with the same four fields compares equal to a base instance.
    if (pval instanceof XxcssCmCustListObjType)
    {
      XxcssCmCustListObjType o= (XxcssCmCustListObjType)pval;
      t= Objects.equals(this.partyName,o.partyName) && Objects.equals(this.partyId,o.partyId)
         && Objects.equals(this.partyNumber,o.partyNumber) && Objects.equals(this.status,o.status);
    }
    return t;
  }
  /**
   * Builds the same labelled concatenation of field strings and hashes it, so objects that are
   * equal by field values get equal hash codes.
   */
  public int hashCode()
  {
    StringBuffer _s= new StringBuffer();
    _s.append("partyName=").append(this.partyName);
    _s.append("partyId=").append(this.partyId);
    _s.append("partyNumber=").append(this.partyNumber);
    _s.append("status=").append(this.status);
    return _s.toString().hashCode();
  }
}
