package com.cisco.crosstrack.filters.dao.genjava;

import java.util.Objects;

public class XxcssIlGenErrTokenObj
  implements java.io.Serializable, Cloneable {

  public static java.sql.Timestamp MISSING_DATE;
  /**
   * Sentinel values shared by every instance. MISSING_DATE is assigned once, in the static block
   * below.
   */
  public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
  /**
   * A single NUL character marks a field that was never set, as distinct from one explicitly set
   * to null.
   */
  public static final String MISSING_CHAR = new String(new byte[]{ 0 });

  // The factoryClass is the class whose newInstance() method will be used
  //  by newInstance() to create new instances of XxcssIlGenErrTokenObj.  
  // By default, it is set to the XxcssIlGenErrTokenObj class itself.  It
  //  can be set to any subclass of XxcssIlGenErrTokenObj (see setFactoryClass()).

  public static Class factoryClass = com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj.class;

  static {
    // January is month 0. The era must be changed to BC afterwards, because the constructor treats
    // the year as AD.
    java.util.GregorianCalendar tmp = new java.util.GregorianCalendar(4713, 0, 1);
    tmp.set(java.util.GregorianCalendar.ERA,
            java.util.GregorianCalendar.BC);
    java.util.Date dt = tmp.getTime();
    MISSING_DATE = new java.sql.Timestamp(dt.getTime());
  }

  /**
   * This static setting is replaced for all callers. A class without an accessible no-argument
   * constructor makes newInstance throw.
   */
  public static void setFactoryClass(Class newFactoryClass) {
    factoryClass = newFactoryClass;
  }

  public static XxcssIlGenErrTokenObj newInstance()
    throws InstantiationException, IllegalAccessException {
    // The cast fails if the factory class is neither this type nor a subclass of it.
    return (XxcssIlGenErrTokenObj)factoryClass.newInstance();
  }


  /**
   * This method returns the value of the database column APPS.XXCSS_IL_GEN_ERR_TOKEN_OBJ.TOKEN_NAME
   *
   * @return java.lang.String
   */
  public String getTokenName()
  {
    return tokenName;
  }
  /**
   * This method returns the value of the database column APPS.XXCSS_IL_GEN_ERR_TOKEN_OBJ.TOKEN_VALUE
   *
   * @return java.lang.String
   */
  public String getTokenValue()
  {
    return tokenValue;
  }
  /**
   * This method sets the value of the database column APPS.XXCSS_IL_GEN_ERR_TOKEN_OBJ.TOKEN_NAME
   *
   * @param tokenName java.lang.String
   */
  public void setTokenName(String tokenName)
  {
    this.tokenName = tokenName;
  }
  /**
   * This method sets the value of the database column APPS.XXCSS_IL_GEN_ERR_TOKEN_OBJ.TOKEN_VALUE
   *
   * @param tokenValue java.lang.String
   */
  public void setTokenValue(String tokenValue)
  {
    this.tokenValue = tokenValue;
  }

  /**
   * A fresh object carries the NUL string in both fields. asStruct sends it as text unless a
   * setter has stored null.
   */
  private String tokenName = com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj.MISSING_CHAR;
  private String tokenValue = com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj.MISSING_CHAR;


  public XxcssIlGenErrTokenObj() {
  }

  /**
   * Loads Java object from a STRUCT retrieved from the database.
   */
  public com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException {
    
    // Index 0 is TOKEN_NAME and index 1 is TOKEN_VALUE, following the attribute order of the
    // database type. Reordering the type breaks these casts.
    Object[] values = struct.getAttributes();

    this.tokenName = (String) values[0];
    this.tokenValue = (String) values[1];

    return this;
  }

  /**
   * Converts this Java object to a STRUCT.
   */
  public oracle.sql.STRUCT asStruct(java.sql.Connection conn)
    throws java.sql.SQLException {

    oracle.sql.STRUCT struct = null;
    oracle.sql.StructDescriptor sd =
      oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_IL_GEN_ERR_TOKEN_OBJ", conn);
    // Null fields become database NULL. Other values are wrapped using one fixed character set id.
    Object[] attributes = { 
                            this.tokenName==null ? null : new oracle.sql.CHAR(this.tokenName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)),
                             
                            this.tokenValue==null ? null : new oracle.sql.CHAR(this.tokenValue, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                             };

    struct = new oracle.sql.STRUCT(sd,conn,attributes);

    return struct;
  }

  /**
   * Creates a Java object from a STRUCT.
   */
  public static com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException {
      XxcssIlGenErrTokenObj obj = newInstance();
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
    // This is the identity hash, so equal tokens print different numbers.
    myString.append(super.hashCode());
    myString.append("[");
    appendToStringAttributes(myString);
    myString.append("]");
    return myString.toString();
  }

  protected void appendToStringAttributes(StringBuffer s) {
    s.append("tokenName=").append(tokenName);
    s.append(",tokenValue=").append(tokenValue);
  }

  
  public Object clone() throws CloneNotSupportedException {
      // Shallow copy. Strings are immutable, so nothing else needs copying.
      XxcssIlGenErrTokenObj other = (XxcssIlGenErrTokenObj)super.clone();
      return other;
  }



  public boolean equals(Object o) {
      boolean isEqual = false;
      if (o instanceof XxcssIlGenErrTokenObj) {
          XxcssIlGenErrTokenObj other = (XxcssIlGenErrTokenObj)o;
          isEqual = Objects.equals(this.tokenName, other.tokenName)
                    && Objects.equals(this.tokenValue, other.tokenValue);
      }
      return isEqual;
  }


  /**
   * Field names and values are joined in a fixed order before hashing.
   */
  public int hashCode() {
      StringBuffer hashcodeBuf = new StringBuffer();
      hashcodeBuf.append("tokenName=").append(tokenName);
      hashcodeBuf.append("tokenValue=").append(tokenValue);
      return hashcodeBuf.toString().hashCode();
  }
}
