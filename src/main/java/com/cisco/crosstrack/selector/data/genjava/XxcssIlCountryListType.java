/*
 * Maps one database object value with a single character attribute to a Java bean and back.
 * loadFromStruct copies that attribute out of a driver STRUCT. asStruct builds a new STRUCT by
 * looking up the database type by name on the given connection. newFromStruct joins the two: it
 * creates an instance through the shared static factoryClass and then loads it. equals, hashCode
 * and clone all rest on the one field.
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

public class XxcssIlCountryListType implements Serializable, Cloneable {
   
  public static Timestamp MISSING_DATE; 

  static {
    // Minimum date value (January 1, 4713 BC)

    GregorianCalendar cal = new GregorianCalendar(4713, GregorianCalendar.JANUARY, 1);
    cal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date dt = cal.getTime();
    MISSING_DATE = new Timestamp(dt.getTime());
  }

  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  public static final String     MISSING_CHAR = new String(new byte[] { (byte)0x00 });

  /**
   * This is shared by every caller in the JVM. newInstance creates whatever class is set here by
   * reflection, so a replacement must be a subclass with an accessible no-argument constructor, or
   * the call or the cast fails.
   */
  public static Class factoryClass = XxcssIlCountryListType.class;
   
   public static void setFactoryClass(Class clsFactory) {
   factoryClass = clsFactory;
   }
   public static XxcssIlCountryListType newInstance() throws InstantiationException,
      IllegalAccessException
   {
   return (XxcssIlCountryListType) factoryClass.newInstance();
   }
   
  
  /**
   * Starts as MISSING_CHAR rather than null, so a fresh bean sent through asStruct carries that
   * value and not SQL NULL.
   */
  private String installsitecountry = MISSING_CHAR;
       
     /**
    * Return the installsitecountry value for attribute installsitecountry.
    * @return - String
    */
  public String getInstallsitecountry()
  {
    return this.installsitecountry;
  }
     
     /**
    * Sets the installsitecountry value for attribute installsitecountry
    * @param _installsitecountry - String
    */
  public void setInstallsitecountry(String _installsitecountry)
  {
    this.installsitecountry = _installsitecountry;
  }
  
   public XxcssIlCountryListType loadFromStruct(Connection conn, STRUCT updStruct) throws SQLException,
     InstantiationException, IllegalAccessException
   {
      Object[] attrs = updStruct.getAttributes();
      
			// Position 0 is the only attribute, and the cast assumes the driver returns it as a
			// String.
			this.installsitecountry = (String) attrs[0];
      
      return this;
   }
  
    public  STRUCT asStruct(Connection conn) throws SQLException
   {
      Object[] attrs = null;
      
      StructDescriptor desc = StructDescriptor.createDescriptor("APPS.XXCSS_IL_COUNTRY_LIST_TYPE", conn);
          
			attrs = new Object[1];
			// A null field is passed as a null attribute; any other value is wrapped as a UTF-8
			// CHAR.
			attrs[0] = this.installsitecountry == null ? null : new CHAR(this.installsitecountry, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			
      return new oracle.sql.STRUCT(desc, conn, attrs);
   }
   
   public static XxcssIlCountryListType newFromStruct(Connection conn, STRUCT updStruct) throws SQLException,
      InstantiationException, IllegalAccessException
   {
   XxcssIlCountryListType l_ret = newInstance();
   l_ret.loadFromStruct(conn, updStruct);
   return l_ret;
   }
      public String toString()
   {
      StringBuffer sb = new StringBuffer();

      sb.append(this.getClass());
      sb.append("@");
      // This is Object's identity hash, not the value-based hashCode below, so two equal beans
      // print different numbers.
      sb.append(super.hashCode());
      sb.append("[");

      appendToStringAttributes(sb);

      sb.append("]");

      return sb.toString();
   }

   protected void appendToStringAttributes(StringBuffer buffer)
   {
      buffer.append("installsitecountry=").append(this.installsitecountry);
   }
   
   public boolean equals(Object obj)
   {
      boolean ret = false;

      if( obj instanceof XxcssIlCountryListType )
      {
         // The installsitecountry values are compared; obj must be an XxcssIlCountryListType.
         String other = ((XxcssIlCountryListType) obj).installsitecountry;
         ret =Objects.equals(this.installsitecountry, other);
      }

      return ret;
   }

   public int hashCode()
   {
      StringBuffer sb = new StringBuffer();

      sb.append("installsitecountry=").append(this.installsitecountry);

      // Hashing the labelled text keeps the result consistent with equals, since equal values give
      // the same text; a null field hashes the text ending in "null".
      return sb.toString().hashCode();
   }
   
   public Object clone() throws CloneNotSupportedException
   {
      Object ret = super.clone();

      return ret;
   }
   		
}
