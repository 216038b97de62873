package com.cisco.crosstrack.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssIlGenErrTokenObj
  implements Cloneable, Serializable
{
  public static Class factoryClass = XxcssIlGenErrTokenObj.class;
  
  
  /*****************************************************************
   * Static field initialization.
   *****************************************************************/
  // Missing values
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  public static final String MISSING_CHAR = new String(new byte[] {'\u0000'});  // NUL 
  public static Timestamp MISSING_DATE;
  static
  {
    GregorianCalendar gc = new GregorianCalendar(4713, 0, 1); // 1/1/4713 BC
    gc.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date  lowDate = gc.getTime();
    MISSING_DATE = new Timestamp(lowDate.getTime());
  }
    
  public XxcssIlGenErrTokenObj() 
  {
  }
  
  /**
   * Use this method to override the object class returned by
   * {@link #newInstance} method.
   */
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssIlGenErrTokenObj.factoryClass = factoryClass;
  }

  /**
   * Return an instance of the class set by {@link #setFactoryClass};
   * by default, an instance of this class.
   */
  public static XxcssIlGenErrTokenObj newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssIlGenErrTokenObj)factoryClass.newInstance();
  }

  /*****************************************************************
   * Fields
   *****************************************************************/

   /** Name of the token. */
   private String tokenName = MISSING_CHAR;

   /** Value of the token. */
   private String tokenValue = MISSING_CHAR;

  /*****************************************************************
   * Getter Methods
   *****************************************************************/

   public String getTokenName()
   {
     return tokenName;
   }

   public String getTokenValue()
   {
     return tokenValue;
   }


  /*****************************************************************
   * Setter Methods
   *****************************************************************/

   public void setTokenName(String tokenName)
   {
    this.tokenName = tokenName;
   }

   public void setTokenValue(String tokenValue)
   {
    this.tokenValue = tokenValue;
   }


  /*****************************************************************
   * Loading methods
   *****************************************************************/

   public XxcssIlGenErrTokenObj 
   loadFromStruct(Connection conn, oracle.sql.STRUCT jsvar)
     throws SQLException, InstantiationException, IllegalAccessException
   {
     Object[] jsvarValues = jsvar.getAttributes();
     this.tokenName = (String)jsvarValues[0];
     this.tokenValue = (String)jsvarValues[1];
     
     return this;
    }



  /*****************************************************************
   * Marshalling methods
   *****************************************************************/

   public STRUCT asStruct(Connection conn)
      throws SQLException
  {
    STRUCT  javaStruct = null;


    StructDescriptor sdescriptor = 
                 StructDescriptor.createDescriptor("APPS.XXCSS_IL_GEN_ERR_TOKEN_OBJ", conn);
    Object[] jsvalues = new Object[2];
    
      jsvalues[0] = tokenName == null ?
        null : new oracle.sql.CHAR(tokenName,oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

      jsvalues[1] = tokenValue == null ?
        null : new oracle.sql.CHAR(tokenValue,oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));



    javaStruct = new STRUCT(sdescriptor, conn, jsvalues);
    return javaStruct;
  }

  public static XxcssIlGenErrTokenObj 
  newFromStruct(Connection conn, oracle.sql.STRUCT jsvar)
     throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssIlGenErrTokenObj target = XxcssIlGenErrTokenObj.newInstance();
    target.loadFromStruct(conn, jsvar);
    return target;
  } 
 
 /*****************************************************************
   * ToString methods
   *****************************************************************/

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(this.getClass()).append("@").append(super.hashCode())
    .append("[");
    appendToStringAttributes(buf);
    buf.append("]");
    return buf.toString();
  }
  
  /*****************************************************************
   * ToStringAttributes methods
   *****************************************************************/

  protected void appendToStringAttributes(StringBuffer buf)
  {
  buf.append("tokenName=").append(tokenName);
  buf.append(",tokenValue=").append(tokenValue);
  }


  /*****************************************************************
   * Clone methods
   *****************************************************************/

   public Object clone()
    throws CloneNotSupportedException
   {
    XxcssIlGenErrTokenObj target = (XxcssIlGenErrTokenObj)super.clone();
   return target;
  }

  /*****************************************************************
   * Equals methods
   *****************************************************************/

  public boolean equals(Object obj)
  {
    boolean isSame = false;
    if (obj instanceof XxcssIlGenErrTokenObj)
    {
      XxcssIlGenErrTokenObj other = (XxcssIlGenErrTokenObj)obj;
      isSame = Objects.equals(tokenName, other.tokenName)
        && Objects.equals(tokenValue, other.tokenValue);
    }

   return isSame;
  }

  /*****************************************************************
   * HashCode methods
   *****************************************************************/
  public int hashCode()
  {
    StringBuffer buf = new StringBuffer();
  buf.append("tokenName=").append(tokenName);
  buf.append("tokenValue=").append(tokenValue);
  return buf.toString().hashCode();
  }


}
