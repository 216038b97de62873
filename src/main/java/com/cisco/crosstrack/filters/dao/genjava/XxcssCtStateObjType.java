package com.cisco.crosstrack.filters.dao.genjava;

import java.util.Objects;

public class XxcssCtStateObjType
  implements java.io.Serializable, Cloneable {

  public static java.sql.Timestamp MISSING_DATE;
  /**
   * Sentinel values shared by every instance. MISSING_DATE is not final and is only filled in by
   * the static block below.
   */
  public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
  /**
   * A one-character string holding the NUL byte. Fields start with it rather than null, so a field
   * never set can be told apart from one set to null.
   */
  public static final String MISSING_CHAR = new String(new byte[]{ 0 });

  // The factoryClass is the class whose newInstance() method will be used
  //  by newInstance() to create new instances of XxcssCtStateObjType.  
  // By default, it is set to the XxcssCtStateObjType class itself.  It
  //  can be set to any subclass of XxcssCtStateObjType (see setFactoryClass()).

  public static Class factoryClass = com.cisco.crosstrack.filters.dao.genjava.XxcssCtStateObjType.class;

  static {
    // Months are zero-based, so this is 1 January. The year counts as AD until the next line
    // switches the era to BC.
    java.util.GregorianCalendar tmp = new java.util.GregorianCalendar(4713, 0, 1);
    tmp.set(java.util.GregorianCalendar.ERA,
            java.util.GregorianCalendar.BC);
    java.util.Date dt = tmp.getTime();
    MISSING_DATE = new java.sql.Timestamp(dt.getTime());
  }

  /**
   * Affects every later newInstance and newFromStruct call for this type, not just the caller's.
   * The class needs an accessible no-argument constructor.
   */
  public static void setFactoryClass(Class newFactoryClass) {
    factoryClass = newFactoryClass;
  }

  public static XxcssCtStateObjType newInstance()
    throws InstantiationException, IllegalAccessException {
    // A factory class that is not this type or a subclass of it fails here with
    // ClassCastException.
    return (XxcssCtStateObjType)factoryClass.newInstance();
  }


  /**
   * This method returns the value of the database column APPS.XXCSS_CT_STATE_OBJ_TYPE.STATE_CODE
   *
   * @return java.lang.String
   */
  public String getStateCode()
  {
    return stateCode;
  }
  /**
   * This method returns the value of the database column APPS.XXCSS_CT_STATE_OBJ_TYPE.STATE_DESCRIPTION
   *
   * @return java.lang.String
   */
  public String getStateDescription()
  {
    return stateDescription;
  }
  /**
   * This method sets the value of the database column APPS.XXCSS_CT_STATE_OBJ_TYPE.STATE_CODE
   *
   * @param stateCode java.lang.String
   */
  public void setStateCode(String stateCode)
  {
    this.stateCode = stateCode;
  }
  /**
   * This method sets the value of the database column APPS.XXCSS_CT_STATE_OBJ_TYPE.STATE_DESCRIPTION
   *
   * @param stateDescription java.lang.String
   */
  public void setStateDescription(String stateDescription)
  {
    this.stateDescription = stateDescription;
  }

  /**
   * Until a setter replaces them, asStruct sends this NUL string, not SQL NULL.
   */
  private String stateCode = com.cisco.crosstrack.filters.dao.genjava.XxcssCtStateObjType.MISSING_CHAR;
  private String stateDescription = com.cisco.crosstrack.filters.dao.genjava.XxcssCtStateObjType.MISSING_CHAR;


  public XxcssCtStateObjType() {
  }

  /**
   * Loads Java object from a STRUCT retrieved from the database.
   */
  public com.cisco.crosstrack.filters.dao.genjava.XxcssCtStateObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException {
    
    // Attributes come in the order of the database type: index 0 is STATE_CODE and index 1 is
    // STATE_DESCRIPTION. A NULL attribute leaves the field null, not MISSING_CHAR.
    Object[] values = struct.getAttributes();

    this.stateCode = (String) values[0];
    this.stateDescription = (String) values[1];

    return this;
  }

  /**
   * Converts this Java object to a STRUCT.
   */
  public oracle.sql.STRUCT asStruct(java.sql.Connection conn)
    throws java.sql.SQLException {

    oracle.sql.STRUCT struct = null;
    oracle.sql.StructDescriptor sd =
      oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_STATE_OBJ_TYPE", conn);
    // A null field goes to the database as NULL. Every other value is wrapped with the same
    // character set id. The order must match the type's attribute order.
    Object[] attributes = { 
                            this.stateCode==null ? null : new oracle.sql.CHAR(this.stateCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)),
                             
                            this.stateDescription==null ? null : new oracle.sql.CHAR(this.stateDescription, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                             };

    struct = new oracle.sql.STRUCT(sd,conn,attributes);

    return struct;
  }

  /**
   * Creates a Java object from a STRUCT.
   */
  public static com.cisco.crosstrack.filters.dao.genjava.XxcssCtStateObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException {
      XxcssCtStateObjType obj = newInstance();
      obj.loadFromStruct(conn, struct);
      return obj;
  }

  /**
   * Retrieves string representation of this object
   */
  public String toString() {
    StringBuffer myString = new StringBuffer();
    myString.append(getClass());
    myString.append("@");
    // This is the identity hash, not the overridden hashCode, so two objects with the same fields
    // print different numbers.
    myString.append(super.hashCode());
    myString.append("[");
    appendToStringAttributes(myString);
    myString.append("]");
    return myString.toString();
  }

  protected void appendToStringAttributes(StringBuffer s) {
    s.append("stateCode=").append(stateCode);
    s.append(",stateDescription=").append(stateDescription);
  }

  
  public Object clone() throws CloneNotSupportedException {
      // Both fields are immutable strings, so this shallow copy already stands apart from the
      // original.
      XxcssCtStateObjType other = (XxcssCtStateObjType)super.clone();
      return other;
  }



  public boolean equals(Object o) {
      boolean isEqual = false;
      if (o instanceof XxcssCtStateObjType) {
          XxcssCtStateObjType other = (XxcssCtStateObjType) o;
          isEqual = Objects.equals(stateCode, other.stateCode)
              && Objects.equals(stateDescription, other.stateDescription);
      }
      return isEqual;
  }


  /**
   * Built from both field texts in a fixed order, so the same values always give the same result.
   */
  public int hashCode() {
      StringBuffer hashcodeBuf = new StringBuffer();
      hashcodeBuf.append("stateCode=").append(stateCode);
      hashcodeBuf.append("stateDescription=").append(stateDescription);
      return hashcodeBuf.toString().hashCode();
  }

}
