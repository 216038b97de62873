/*
 * Holds one record of 36 attributes (two leading numbers, fifteen text, ten numeric, five date,
 * then four creation and update fields) and converts it to and from an Oracle STRUCT of the
 * database object type named in asStruct. Every field starts at a MISSING_* sentinel rather than
 * null, so an untouched field is sent to the database as that sentinel, while a null read from a
 * STRUCT stays null. newFromStruct creates the object through the replaceable factoryClass and
 * then fills it with loadFromStruct, whose positional indices must match the array order in
 * asStruct. equals and hashCode both work on one text rendering of all fields.
 */
package com.cisco.crosstrack.data.genjava;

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
 * Cloneable is what lets clone below call Object.clone without it throwing
 * CloneNotSupportedException.
 */
public class XxcssCtSltrDataObjType implements Serializable, Cloneable {


  /**
   * Not final because it can only be computed in the static block below; that block runs when the
   * class is initialised, before any instance exists, so the date field initialisers always see it
   * set.
   */
  public static Timestamp MISSING_DATE;
  /**
   * Default for every numeric field until the field is set or loaded.
   */
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  /**
   * Default for every text field; asStruct wraps it in a CHAR like any other string, so an unset
   * text field is still sent as a non-null value.
   */
  public static final String MISSING_CHAR = new String(new byte[] { 0 });

  // Sentinel for an unset date: 1 January 4713 BC
  static
  {
     // The constructor reads 4713 as a year of the current era, AD, so the era has to be switched
     // afterwards.
     GregorianCalendar gcl = new GregorianCalendar(4713,GregorianCalendar.JANUARY,1);

     // Switching the era after construction turns year 4713 AD into 4713 BC; without this line the
     // sentinel would be a date far in the future.
     gcl.set(GregorianCalendar.ERA, GregorianCalendar.BC);
     Date javaMissingDate = gcl.getTime();
     // Timestamp is built from epoch milliseconds, which for a date this early is a large negative
     // value.
     MISSING_DATE         = new Timestamp(javaMissingDate.getTime());
  }


  /**
   * Class that newInstance instantiates; being public and static, it is shared by every caller in
   * the JVM and affects all later newFromStruct calls.
   */
  public static Class factoryClass = XxcssCtSltrDataObjType.class;

  /**
   * Lets a subclass be produced by newInstance and newFromStruct; the class needs an accessible
   * no-argument constructor, and one not assignable to this type makes newInstance fail with
   * ClassCastException.
   */
  public static void setFactoryClass(Class factoryClass)
  {
     XxcssCtSltrDataObjType.factoryClass = factoryClass;
  }

  public static XxcssCtSltrDataObjType newInstance()
             throws java.lang.InstantiationException, java.lang.IllegalAccessException
  {
     // Class.newInstance runs the no-argument constructor, so every field of the new object starts
     // at its sentinel default.
     return (XxcssCtSltrDataObjType) factoryClass.newInstance();
  }

   /**
    * Field order here matches the attribute positions 0 to 35 that loadFromStruct reads and
    * asStruct writes.
    */
   private BigDecimal procId = MISSING_NUM;
   private BigDecimal refIndex = MISSING_NUM;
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
   private BigDecimal attributeN1 = MISSING_NUM;
   private BigDecimal attributeN2 = MISSING_NUM;
   private BigDecimal attributeN3 = MISSING_NUM;
   private BigDecimal attributeN4 = MISSING_NUM;
   private BigDecimal attributeN5 = MISSING_NUM;
   private BigDecimal attributeN6 = MISSING_NUM;
   private BigDecimal attributeN7 = MISSING_NUM;
   private BigDecimal attributeN8 = MISSING_NUM;
   private BigDecimal attributeN9 = MISSING_NUM;
   private BigDecimal attributeN10 = MISSING_NUM;
   private Timestamp attributeD1 = MISSING_DATE;
   private Timestamp attributeD2 = MISSING_DATE;
   private Timestamp attributeD3 = MISSING_DATE;
   private Timestamp attributeD4 = MISSING_DATE;
   private Timestamp attributeD5 = MISSING_DATE;
   private BigDecimal createdBy = MISSING_NUM;
   private Timestamp creationDate = MISSING_DATE;
   private BigDecimal lastUpdatedBy = MISSING_NUM;
   private Timestamp lastUpdateDate = MISSING_DATE;

  public XxcssCtSltrDataObjType()
  {
    super();
  }


  public BigDecimal getProcId()
  { return procId; }

  public BigDecimal getRefIndex()
  { return refIndex; }

  public String getAttributeC1()
  { return attributeC1; }

  public String getAttributeC2()
  { return attributeC2; }

  public String getAttributeC3()
  { return attributeC3; }

  public String getAttributeC4()
  { return attributeC4; }

  public String getAttributeC5()
  { return attributeC5; }

  public String getAttributeC6()
  { return attributeC6; }

  public String getAttributeC7()
  { return attributeC7; }

  public String getAttributeC8()
  { return attributeC8; }

  public String getAttributeC9()
  { return attributeC9; }

  public String getAttributeC10()
  { return attributeC10; }

  public String getAttributeC11()
  { return attributeC11; }

  public String getAttributeC12()
  { return attributeC12; }

  public String getAttributeC13()
  { return attributeC13; }

  public String getAttributeC14()
  { return attributeC14; }

  public String getAttributeC15()
  { return attributeC15; }

  public BigDecimal getAttributeN1()
  { return attributeN1; }

  public BigDecimal getAttributeN2()
  { return attributeN2; }

  public BigDecimal getAttributeN3()
  { return attributeN3; }

  public BigDecimal getAttributeN4()
  { return attributeN4; }

  public BigDecimal getAttributeN5()
  { return attributeN5; }

  public BigDecimal getAttributeN6()
  { return attributeN6; }

  public BigDecimal getAttributeN7()
  { return attributeN7; }

  public BigDecimal getAttributeN8()
  { return attributeN8; }

  public BigDecimal getAttributeN9()
  { return attributeN9; }

  public BigDecimal getAttributeN10()
  { return attributeN10; }

  public Timestamp getAttributeD1()
  { return attributeD1; }

  public Timestamp getAttributeD2()
  { return attributeD2; }

  public Timestamp getAttributeD3()
  { return attributeD3; }

  public Timestamp getAttributeD4()
  { return attributeD4; }

  public Timestamp getAttributeD5()
  { return attributeD5; }

  public BigDecimal getCreatedBy()
  { return createdBy; }

  public Timestamp getCreationDate()
  { return creationDate; }

  public BigDecimal getLastUpdatedBy()
  { return lastUpdatedBy; }

  public Timestamp getLastUpdateDate()
  { return lastUpdateDate; }


  /**
   * Setters store the value as given, including null, which asStruct then sends as a database null
   * instead of a sentinel.
   */
  public void setProcId(BigDecimal procId)
  { this.procId = procId; }

  public void setRefIndex(BigDecimal refIndex)
  { this.refIndex = refIndex; }

  public void setAttributeC1(String attributeC1)
  { this.attributeC1 = attributeC1; }

  public void setAttributeC2(String attributeC2)
  { this.attributeC2 = attributeC2; }

  public void setAttributeC3(String attributeC3)
  { this.attributeC3 = attributeC3; }

  public void setAttributeC4(String attributeC4)
  { this.attributeC4 = attributeC4; }

  public void setAttributeC5(String attributeC5)
  { this.attributeC5 = attributeC5; }

  public void setAttributeC6(String attributeC6)
  { this.attributeC6 = attributeC6; }

  public void setAttributeC7(String attributeC7)
  { this.attributeC7 = attributeC7; }

  public void setAttributeC8(String attributeC8)
  { this.attributeC8 = attributeC8; }

  public void setAttributeC9(String attributeC9)
  { this.attributeC9 = attributeC9; }

  public void setAttributeC10(String attributeC10)
  { this.attributeC10 = attributeC10; }

  public void setAttributeC11(String attributeC11)
  { this.attributeC11 = attributeC11; }

  public void setAttributeC12(String attributeC12)
  { this.attributeC12 = attributeC12; }

  public void setAttributeC13(String attributeC13)
  { this.attributeC13 = attributeC13; }

  public void setAttributeC14(String attributeC14)
  { this.attributeC14 = attributeC14; }

  public void setAttributeC15(String attributeC15)
  { this.attributeC15 = attributeC15; }

  public void setAttributeN1(BigDecimal attributeN1)
  { this.attributeN1 = attributeN1; }

  public void setAttributeN2(BigDecimal attributeN2)
  { this.attributeN2 = attributeN2; }

  public void setAttributeN3(BigDecimal attributeN3)
  { this.attributeN3 = attributeN3; }

  public void setAttributeN4(BigDecimal attributeN4)
  { this.attributeN4 = attributeN4; }

  public void setAttributeN5(BigDecimal attributeN5)
  { this.attributeN5 = attributeN5; }

  public void setAttributeN6(BigDecimal attributeN6)
  { this.attributeN6 = attributeN6; }

  public void setAttributeN7(BigDecimal attributeN7)
  { this.attributeN7 = attributeN7; }

  public void setAttributeN8(BigDecimal attributeN8)
  { this.attributeN8 = attributeN8; }

  public void setAttributeN9(BigDecimal attributeN9)
  { this.attributeN9 = attributeN9; }

  public void setAttributeN10(BigDecimal attributeN10)
  { this.attributeN10 = attributeN10; }

  public void setAttributeD1(Timestamp attributeD1)
  { this.attributeD1 = attributeD1; }

  public void setAttributeD2(Timestamp attributeD2)
  { this.attributeD2 = attributeD2; }

  public void setAttributeD3(Timestamp attributeD3)
  { this.attributeD3 = attributeD3; }

  public void setAttributeD4(Timestamp attributeD4)
  { this.attributeD4 = attributeD4; }

  public void setAttributeD5(Timestamp attributeD5)
  { this.attributeD5 = attributeD5; }

  public void setCreatedBy(BigDecimal createdBy)
  { this.createdBy = createdBy; }

  public void setCreationDate(Timestamp creationDate)
  { this.creationDate = creationDate; }

  public void setLastUpdatedBy(BigDecimal lastUpdatedBy)
  { this.lastUpdatedBy = lastUpdatedBy; }

  public void setLastUpdateDate(Timestamp lastUpdateDate)
  { this.lastUpdateDate = lastUpdateDate; }

  public XxcssCtSltrDataObjType
         loadFromStruct(Connection cn, STRUCT struct)
                 throws SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
  {
    // getAttributes returns the values in the declared attribute order of the database type, so
    // each index below is tied to one attribute position.
    Object[] structAttr = struct.getAttributes();

    // Each cast throws ClassCastException if the attribute at that position has another Java type,
    // and a database null arrives as null, replacing the sentinel default.
    procId        = (BigDecimal) structAttr[0];
    refIndex      = (BigDecimal) structAttr[1];
    attributeC1   = (String)     structAttr[2];
    attributeC2   = (String)     structAttr[3];
    attributeC3   = (String)     structAttr[4];
    attributeC4   = (String)     structAttr[5];
    attributeC5   = (String)     structAttr[6];
    attributeC6   = (String)     structAttr[7];
    attributeC7   = (String)     structAttr[8];
    attributeC8   = (String)     structAttr[9];
    attributeC9   = (String)     structAttr[10];
    attributeC10  = (String)     structAttr[11];
    attributeC11  = (String)     structAttr[12];
    attributeC12  = (String)     structAttr[13];
    attributeC13  = (String)     structAttr[14];
    attributeC14  = (String)     structAttr[15];
    attributeC15  = (String)     structAttr[16];
    attributeN1   = (BigDecimal) structAttr[17];
    attributeN2   = (BigDecimal) structAttr[18];
    attributeN3   = (BigDecimal) structAttr[19];
    attributeN4   = (BigDecimal) structAttr[20];
    attributeN5   = (BigDecimal) structAttr[21];
    attributeN6   = (BigDecimal) structAttr[22];
    attributeN7   = (BigDecimal) structAttr[23];
    attributeN8   = (BigDecimal) structAttr[24];
    attributeN9   = (BigDecimal) structAttr[25];
    attributeN10  = (BigDecimal) structAttr[26];
    attributeD1   = (Timestamp)  structAttr[27];
    attributeD2   = (Timestamp)  structAttr[28];
    attributeD3   = (Timestamp)  structAttr[29];
    attributeD4   = (Timestamp)  structAttr[30];
    attributeD5   = (Timestamp)  structAttr[31];
    createdBy     = (BigDecimal) structAttr[32];
    creationDate  = (Timestamp)  structAttr[33];
    lastUpdatedBy = (BigDecimal) structAttr[34];
    lastUpdateDate = (Timestamp)  structAttr[35];
    // Returning this lets newFromStruct and other callers use the filled object directly.
    return this;
  }

  public STRUCT asStruct(Connection cn) throws SQLException
  {
    Object[] structAttributes = null;
    // The descriptor is looked up by type name through the given connection on every call; that
    // type must have these 36 attributes in the order of the array below.
    StructDescriptor structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_SLTR_DATA_OBJ_TYPE", cn);

    // Text values are wrapped as CHAR in the UTF8 character set and a null is kept as null, while
    // numbers and timestamps go in unchanged. Example: attributeC1 set to "AB" becomes a CHAR
    // holding "AB", while attributeN1 left at MISSING_NUM is sent as that number.
    structAttributes = new Object[]{
      procId,
      refIndex,
      attributeC1 == null ? null : new CHAR(attributeC1, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC2 == null ? null : new CHAR(attributeC2, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC3 == null ? null : new CHAR(attributeC3, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC4 == null ? null : new CHAR(attributeC4, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC5 == null ? null : new CHAR(attributeC5, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC6 == null ? null : new CHAR(attributeC6, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC7 == null ? null : new CHAR(attributeC7, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC8 == null ? null : new CHAR(attributeC8, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC9 == null ? null : new CHAR(attributeC9, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC10 == null ? null : new CHAR(attributeC10, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC11 == null ? null : new CHAR(attributeC11, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC12 == null ? null : new CHAR(attributeC12, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC13 == null ? null : new CHAR(attributeC13, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC14 == null ? null : new CHAR(attributeC14, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeC15 == null ? null : new CHAR(attributeC15, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      attributeN1,
      attributeN2,
      attributeN3,
      attributeN4,
      attributeN5,
      attributeN6,
      attributeN7,
      attributeN8,
      attributeN9,
      attributeN10,
      attributeD1,
      attributeD2,
      attributeD3,
      attributeD4,
      attributeD5,
      createdBy,
      creationDate,
      lastUpdatedBy,
      lastUpdateDate,
    };


    return new STRUCT(structdesc, cn, structAttributes);
  }

  public static XxcssCtSltrDataObjType newFromStruct(Connection cn, STRUCT struct)
              throws SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
  {
    // Going through newInstance means the class set by setFactoryClass is what gets filled and
    // returned.
    XxcssCtSltrDataObjType result = XxcssCtSltrDataObjType.newInstance();
    result.loadFromStruct(cn, struct);
    return result;
  }

  public String toString()
    {
      StringBuffer buf = new StringBuffer();
      // getClass gives the runtime class, so a subclass made through factoryClass prints its own
      // name.
      buf.append(this.getClass());
      buf.append("@");
      // super.hashCode is Object's identity hash, not the field-based hashCode below, so two equal
      // objects still print different numbers.
      buf.append(super.hashCode());
      buf.append("[");
      appendToStringAttributes(buf);
      buf.append("]");

      return buf.toString();
    }

  /**
   * Protected so a subclass can override it to add its own fields; entries are comma-separated,
   * and unset fields print their sentinel values.
   */
  protected void appendToStringAttributes(StringBuffer buf)
 {
    buf.append("procId=").append(procId);
    buf.append(",refIndex=").append(refIndex);
    buf.append(",attributeC1=").append(attributeC1);
    buf.append(",attributeC2=").append(attributeC2);
    buf.append(",attributeC3=").append(attributeC3);
    buf.append(",attributeC4=").append(attributeC4);
    buf.append(",attributeC5=").append(attributeC5);
    buf.append(",attributeC6=").append(attributeC6);
    buf.append(",attributeC7=").append(attributeC7);
    buf.append(",attributeC8=").append(attributeC8);
    buf.append(",attributeC9=").append(attributeC9);
    buf.append(",attributeC10=").append(attributeC10);
    buf.append(",attributeC11=").append(attributeC11);
    buf.append(",attributeC12=").append(attributeC12);
    buf.append(",attributeC13=").append(attributeC13);
    buf.append(",attributeC14=").append(attributeC14);
    buf.append(",attributeC15=").append(attributeC15);
    buf.append(",attributeN1=").append(attributeN1);
    buf.append(",attributeN2=").append(attributeN2);
    buf.append(",attributeN3=").append(attributeN3);
    buf.append(",attributeN4=").append(attributeN4);
    buf.append(",attributeN5=").append(attributeN5);
    buf.append(",attributeN6=").append(attributeN6);
    buf.append(",attributeN7=").append(attributeN7);
    buf.append(",attributeN8=").append(attributeN8);
    buf.append(",attributeN9=").append(attributeN9);
    buf.append(",attributeN10=").append(attributeN10);
    buf.append(",attributeD1=").append(attributeD1);
    buf.append(",attributeD2=").append(attributeD2);
    buf.append(",attributeD3=").append(attributeD3);
    buf.append(",attributeD4=").append(attributeD4);
    buf.append(",attributeD5=").append(attributeD5);
    buf.append(",createdBy=").append(createdBy);
    buf.append(",creationDate=").append(creationDate);
    buf.append(",lastUpdatedBy=").append(lastUpdatedBy);
    buf.append(",lastUpdateDate=").append(lastUpdateDate);
  }



  public Object clone() throws CloneNotSupportedException
  {
    // Object.clone copies the fields shallowly: the copy shares the same BigDecimal, String and
    // Timestamp objects, and since Timestamp is mutable, changing a shared one through either
    // object shows in both.
    return (XxcssCtSltrDataObjType)super.clone();
  }


  /**
   * A null argument or an object of another class always gives false. Otherwise the result
   * depends only on whether the text of every field is the same in both objects.
   */
  public boolean equals(Object obj)
    {
        boolean result = false;
        // Comparing exact classes means an instance of a subclass set through factoryClass never
        // equals a plain instance, even when every field matches.
        if (obj != null && obj.getClass() == getClass()) {
           // Comparison is on text, so BigDecimal values 1.0 and 1.00, which render differently,
           // make two objects unequal even though the numbers are the same.
           result = fieldText().equals(((XxcssCtSltrDataObjType) obj).fieldText());
        }

        return result;
    }

  public int hashCode()
  {
    // Built from the same text as equals, so equal objects always get equal hash codes.
    return fieldText().hashCode();
  }

  private String fieldText()
  {
    // Unlike appendToStringAttributes there is no separator between entries; each label marks
    // where a field starts, and both objects render fields in the same fixed order so the whole
    // strings line up.
    StringBuffer buf = new StringBuffer();
    buf.append("procId=").append(procId);
    buf.append("refIndex=").append(refIndex);
    buf.append("attributeC1=").append(attributeC1);
    buf.append("attributeC2=").append(attributeC2);
    buf.append("attributeC3=").append(attributeC3);
    buf.append("attributeC4=").append(attributeC4);
    buf.append("attributeC5=").append(attributeC5);
    buf.append("attributeC6=").append(attributeC6);
    buf.append("attributeC7=").append(attributeC7);
    buf.append("attributeC8=").append(attributeC8);
    buf.append("attributeC9=").append(attributeC9);
    buf.append("attributeC10=").append(attributeC10);
    buf.append("attributeC11=").append(attributeC11);
    buf.append("attributeC12=").append(attributeC12);
    buf.append("attributeC13=").append(attributeC13);
    buf.append("attributeC14=").append(attributeC14);
    buf.append("attributeC15=").append(attributeC15);
    buf.append("attributeN1=").append(attributeN1);
    buf.append("attributeN2=").append(attributeN2);
    buf.append("attributeN3=").append(attributeN3);
    buf.append("attributeN4=").append(attributeN4);
    buf.append("attributeN5=").append(attributeN5);
    buf.append("attributeN6=").append(attributeN6);
    buf.append("attributeN7=").append(attributeN7);
    buf.append("attributeN8=").append(attributeN8);
    buf.append("attributeN9=").append(attributeN9);
    buf.append("attributeN10=").append(attributeN10);
    buf.append("attributeD1=").append(attributeD1);
    buf.append("attributeD2=").append(attributeD2);
    buf.append("attributeD3=").append(attributeD3);
    buf.append("attributeD4=").append(attributeD4);
    buf.append("attributeD5=").append(attributeD5);
    buf.append("createdBy=").append(createdBy);
    buf.append("creationDate=").append(creationDate);
    buf.append("lastUpdatedBy=").append(lastUpdatedBy);
    buf.append("lastUpdateDate=").append(lastUpdateDate);
    return buf.toString();
  }


}
