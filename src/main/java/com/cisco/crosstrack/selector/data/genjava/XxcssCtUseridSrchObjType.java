/*
 * Carries the seven string attributes of the database object type
 * APPS.XXCSS_CT_USERID_SRCH_OBJ_TYPE between Java and JDBC. asStruct packs them into a STRUCT in
 * fixed positions, and loadFromStruct reads a STRUCT back by the same positions. newFromStruct
 * creates a fresh instance through the swappable factoryClass before loading it. equals and
 * hashCode compare the fields by value, and clone copies them.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCtUseridSrchObjType implements Serializable, Cloneable 
{
  /**
   * Sentinel date: 1 January 4713 BC.
   */
  public static java.sql.Timestamp  MISSING_DATE;
  /**
   * These markers are non-null objects. Every field starts as MISSING_CHAR, so asStruct sends that
   * value as a CHAR for any field that no setter or load has replaced; only an explicit null
   * becomes SQL NULL.
   */
  public static final BigDecimal    MISSING_NUM  = new BigDecimal( "9.99E125" );
  public static final String        MISSING_CHAR = new String( new byte[] { 0 } );

  /**
   * Builds MISSING_DATE once, at class load, by switching the calendar to the BC era before
   * reading its instant.
   */
  static
  {
    GregorianCalendar x = new GregorianCalendar(4713, Calendar.JANUARY, 1);
    x.set(Calendar.ERA, GregorianCalendar.BC);
    java.util.Date y = x.getTime();
    MISSING_DATE = new java.sql.Timestamp(y.getTime());
  }

  /**
   * Shared by every caller: setFactoryClass changes the class that newInstance creates, which
   * needs a no-argument constructor and must be castable to this type.
   */
  public static Class factoryClass = XxcssCtUseridSrchObjType.class;
  public static void setFactoryClass(Class cl)
  {
    factoryClass = cl;
  }

  /**
   * newFromStruct goes through this method, so a replaced factoryClass also decides what
   * newFromStruct returns.
   */
  public static XxcssCtUseridSrchObjType newInstance() throws InstantiationException, IllegalAccessException
  {
    return   (XxcssCtUseridSrchObjType)factoryClass.newInstance();
  }

  private String ccoUserid = MISSING_CHAR;
  private String sourceSystem = MISSING_CHAR;
  private String context = MISSING_CHAR;
  private String contextValue = MISSING_CHAR;
  private String userId = MISSING_CHAR;
  private String name = MISSING_CHAR;
  private String companyName = MISSING_CHAR;

  public String getCcoUserid()
  {
    return ccoUserid;
  }

  public String getSourceSystem()
  {
    return sourceSystem;
  }

  public String getContext()
  {
    return context;
  }

  public String getContextValue()
  {
    return contextValue;
  }

  public String getUserId()
  {
    return userId;
  }

  public String getName()
  {
    return name;
  }
  
  public String getCompanyName()
  {
    return companyName;
  }
  
  public void setCcoUserid( String ccoUserid )
  {
    this.ccoUserid = ccoUserid;
  }

  public void setSourceSystem( String sourceSystem )
  {
    this.sourceSystem = sourceSystem;
  }

  public void setContext( String context )
  {
    this.context = context;
  }

  public void setContextValue( String contextValue )
  {
    this.contextValue = contextValue;
  }

  public void setUserId( String userId )
  {
    this.userId = userId;
  }

  public void setName( String name )
  {
    this.name = name;
  }

  public void setCompanyName( String companyName )
  {
    this.companyName = companyName;
  }  

  /**
   * Reads attributes by position, so indices 0 to 6 must follow the database type's order, which
   * is also the order asStruct writes. A non-string attribute throws ClassCastException. Returns
   * this so calls can be chained.
   */
  public XxcssCtUseridSrchObjType loadFromStruct(Connection conn, STRUCT st) throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attr = st.getAttributes();
    ccoUserid = (String) attr[0];
    sourceSystem = (String) attr[1];
    context = (String) attr[2];
    contextValue = (String) attr[3];
    userId = (String) attr[4];
    name = (String) attr[5];
    companyName = (String) attr[6];
    return this;
  }

  /**
   * The descriptor is looked up through conn on every call, so conn must be able to resolve this
   * type.
   */
  public STRUCT asStruct(Connection conn) throws SQLException
  {
    StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_USERID_SRCH_OBJ_TYPE", conn);
    STRUCT st = null ;

    // Each non-null field becomes a UTF-8 CHAR, and a null field stays null and reaches the
    // database as SQL NULL; the seven positions match loadFromStruct.
    Object[] attr = {
      (ccoUserid == null ? null : new CHAR(ccoUserid, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (sourceSystem == null ? null : new CHAR(sourceSystem, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (context == null ? null : new CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (contextValue == null ? null : new CHAR(contextValue, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (userId == null ? null : new CHAR(userId, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (name == null ? null : new CHAR(name, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
      (companyName == null ? null : new CHAR(companyName, CharacterSet.make(CharacterSet.UTF8_CHARSET)))
    };
    st =  new STRUCT(sd,conn,attr);
    return st;
  }

  /**
   * Goes through newInstance, so a class set with setFactoryClass is what gets loaded.
   */
  public static XxcssCtUseridSrchObjType newFromStruct(Connection conn, STRUCT st) throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtUseridSrchObjType obj = XxcssCtUseridSrchObjType.newInstance();
    obj.loadFromStruct(conn, st);
    return obj;
  }

  public String toString()
  {
    StringBuffer s = new StringBuffer();
    s.append(getClass());
    s.append("@");
    // Object's identity hash, not the field-based hashCode below, so equal instances print
    // different numbers.
    s.append(super.hashCode());
    s.append("[");
    appendToStringAttributes( s );
    s.append("]");
    return s.toString();
  }

  protected void appendToStringAttributes(StringBuffer s)
  {
    s.append("ccoUserid=").append(ccoUserid);
    s.append(",sourceSystem=").append(sourceSystem);
    s.append(",context=").append(context);
    s.append(",contextValue=").append(contextValue);
    s.append(",userId=").append(userId);
    s.append(",name=").append(name);
    s.append(",companyName=").append(companyName);
  }

  /**
   * A shallow copy is enough here, since every field is an immutable String.
   */
  public Object clone() throws CloneNotSupportedException
  {
    XxcssCtUseridSrchObjType x = (XxcssCtUseridSrchObjType) super.clone();
    return x;
  }

  public boolean equals(Object obj)
  {
    boolean eq = false;
    // Two objects compare equal exactly when all seven fields match. A null argument gives
    // false.
    if (obj instanceof XxcssCtUseridSrchObjType)
    {
      XxcssCtUseridSrchObjType o = (XxcssCtUseridSrchObjType) obj;
      eq = Objects.equals(ccoUserid, o.ccoUserid) && Objects.equals(sourceSystem, o.sourceSystem)
        && Objects.equals(context, o.context) && Objects.equals(contextValue, o.contextValue)
        && Objects.equals(userId, o.userId) && Objects.equals(name, o.name)
        && Objects.equals(companyName, o.companyName);
    }
    return eq;
  }

  /**
   * Joins the labelled fields into one string and hashes it, so equal objects build the same
   * string and get the same hash. A null field appends the word null; for example, a null name
   * adds name=null to the string.
   */
  public int hashCode()
  {
    StringBuffer s = new StringBuffer();
    s.append("ccoUserid=").append(ccoUserid);
    s.append("sourceSystem=").append(sourceSystem);
    s.append("context=").append(context);
    s.append("contextValue=").append(contextValue);
    s.append("userId=").append(userId);
    s.append("name=").append(name);
    s.append("companyName=").append(companyName);
    return s.toString().hashCode();
  }
}
