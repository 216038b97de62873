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

public class XxcssMktCompatObjType
  implements Cloneable, Serializable
{
  public static Class factoryClass = XxcssMktCompatObjType.class;
  
  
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
    
  public XxcssMktCompatObjType() 
  {
  }
  
  /**
   * Use this method to override the object class returned by
   * {@link #newInstance} method.
   */
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssMktCompatObjType.factoryClass = factoryClass;
  }

  /**
   * Return an instance of the class set by {@link #setFactoryClass};
   * by default, an instance of this class.
   */
  public static XxcssMktCompatObjType newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssMktCompatObjType)factoryClass.newInstance();
  }

  /*****************************************************************
   * Fields
   *****************************************************************/

   /** Service level1 */
   private String serviceLevel1 = MISSING_CHAR;

   /** Service level2 */
   private String serviceLevel2 = MISSING_CHAR;

   /** Compatibility Value */
   private String compatibilityV = MISSING_CHAR;

  /*****************************************************************
   * Getter Methods
   *****************************************************************/

   public String getServiceLevel1()
   {
     return serviceLevel1;
   }

   public String getServiceLevel2()
   {
     return serviceLevel2;
   }

   public String getCompatibilityV()
   {
     return compatibilityV;
   }


  /*****************************************************************
   * Setter Methods
   *****************************************************************/

   public void setServiceLevel1(String serviceLevel1)
   {
    this.serviceLevel1 = serviceLevel1;
   }

   public void setServiceLevel2(String serviceLevel2)
   {
    this.serviceLevel2 = serviceLevel2;
   }

   public void setCompatibilityV(String compatibilityV)
   {
    this.compatibilityV = compatibilityV;
   }


  /*****************************************************************
   * Loading methods
   *****************************************************************/

    
   public XxcssMktCompatObjType 
   loadFromStruct(Connection conn, oracle.sql.STRUCT jsvar)
     throws SQLException, InstantiationException, IllegalAccessException
   {
     Object[] jsvarValues = jsvar.getAttributes();
     // service_level1
     this.serviceLevel1 = (String)jsvarValues[0];
      
     // service_level2
     this.serviceLevel2 = (String)jsvarValues[1];
      
     // compatibility_v
     this.compatibilityV = (String)jsvarValues[2];
     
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
                 StructDescriptor.createDescriptor("APPS.XXCSS_MKT_COMPAT_OBJ_TYPE", conn);
    Object[] jsvalues = new Object[3];
    
      jsvalues[0] = serviceLevel1 == null ?
        null : new oracle.sql.CHAR(serviceLevel1,oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

      jsvalues[1] = serviceLevel2 == null ?
        null : new oracle.sql.CHAR(serviceLevel2,oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

      jsvalues[2] = compatibilityV == null ?
        null : new oracle.sql.CHAR(compatibilityV,oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));



    javaStruct = new STRUCT(sdescriptor, conn, jsvalues);
    return javaStruct;
  }

  public static XxcssMktCompatObjType 
  newFromStruct(Connection conn, oracle.sql.STRUCT jsvar)
     throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssMktCompatObjType target = XxcssMktCompatObjType.newInstance();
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
  buf.append("serviceLevel1=").append(serviceLevel1);
  buf.append(",serviceLevel2=").append(serviceLevel2);
  buf.append(",compatibilityV=").append(compatibilityV);
  }


  /*****************************************************************
   * Clone methods
   *****************************************************************/

   public Object clone()
    throws CloneNotSupportedException
   {
    XxcssMktCompatObjType target = (XxcssMktCompatObjType)super.clone();
   return target;
  }

  /*****************************************************************
   * Equals methods
   *****************************************************************/

  public boolean equals(Object obj)
  {
    boolean isSame = false;
    if (obj instanceof XxcssMktCompatObjType)
    {
      XxcssMktCompatObjType other = (XxcssMktCompatObjType)obj;
      isSame = Objects.equals(serviceLevel1, other.serviceLevel1)
        && Objects.equals(serviceLevel2, other.serviceLevel2)
        && Objects.equals(compatibilityV, other.compatibilityV);
    }

   return isSame;
  }

  /*****************************************************************
   * HashCode methods
   *****************************************************************/
  public int hashCode()
  {
    StringBuffer buf = new StringBuffer();
  buf.append("serviceLevel1=").append(serviceLevel1);
  buf.append("serviceLevel2=").append(serviceLevel2);
  buf.append("compatibilityV=").append(compatibilityV);
  return buf.toString().hashCode();
  }


}
