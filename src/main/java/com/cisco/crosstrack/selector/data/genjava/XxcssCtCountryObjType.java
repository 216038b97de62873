/*
 * Java mirror of a two-attribute database object type holding a country code and description,
 * converted to and from oracle.sql.STRUCT. loadFromStruct copies STRUCT attributes into the fields
 * by position, and asStruct builds a STRUCT in the same order, so field order must match the
 * database type's attribute order. newFromStruct pairs the class factory with loadFromStruct.
 * equals, hashCode and toString all work from the two fields.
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

public class XxcssCtCountryObjType
      implements Serializable, Cloneable
{

   public static Timestamp MISSING_DATE;

   static
   {
      // Month 0 is January. The era must be switched to BC before getTime, otherwise the result
      // would be year 4713 AD.
      GregorianCalendar gc = new GregorianCalendar(4713, 0, 1);
      gc.set(GregorianCalendar.ERA, GregorianCalendar.BC);
      Date aDate = gc.getTime();
      MISSING_DATE = new Timestamp(aDate.getTime());
   }

   public static final BigDecimal MISSING_NUM=new BigDecimal("9.99E125");
   /**
    * A one-character string built from a single zero byte. Every string field starts with this
    * value until a setter or loadFromStruct replaces it.
    */
   public static final String MISSING_CHAR=new String(new byte[]{0});

   /**
    * newInstance creates objects through this class's no-argument constructor. A replacement set
    * through setFactoryClass needs an accessible no-argument constructor and must be this class or
    * a subclass, or the cast in newInstance throws ClassCastException.
    */
   public static Class factoryClass = XxcssCtCountryObjType.class;

   public static void setFactoryClass(Class clz)
   {
      factoryClass = clz;
   }

   public static XxcssCtCountryObjType newInstance() throws InstantiationException, IllegalAccessException
   {
      return (XxcssCtCountryObjType) factoryClass.newInstance();
   }

   private String countryCode = MISSING_CHAR;
   private String countryDescription = MISSING_CHAR;

   public String getCountryCode()
   {
      return countryCode;
   }
   public String getCountryDescription()
   {
      return countryDescription;
   }

   public void setCountryCode(String param)
   {
      countryCode = param;
   }
   public void setCountryDescription(String param)
   {
      countryDescription = param;
   }


   public XxcssCtCountryObjType loadFromStruct(Connection connection, STRUCT struct)
         throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] attrs = struct.getAttributes();

      // Attribute 0 maps to countryCode and attribute 1 to countryDescription. The casts throw
      // ClassCastException if those attributes are not strings.
      countryCode = (String) attrs[0];
      countryDescription = (String) attrs[1];
      return (this);

   }

   public STRUCT asStruct(Connection connection) throws SQLException
   {
      STRUCT result = null;
      StructDescriptor desc = null;
      desc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_COUNTRY_OBJ_TYPE", connection);
      Object[] values = null;
      // Null fields are sent as SQL NULL and the others as UTF-8 CHARs. A field that was never set
      // still holds MISSING_CHAR, so it is sent as that string, not as NULL.
      values = new Object[]{
         (countryCode==null)?null:new CHAR(countryCode,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (countryDescription==null)?null:new CHAR(countryDescription,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      };
      result = new STRUCT(desc, connection, values);
      return result;
   }

   public static XxcssCtCountryObjType newFromStruct(Connection connection, STRUCT struct)
         throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtCountryObjType rec = newInstance();
      rec.loadFromStruct(connection, struct);
      return (rec);
   }

   public String toString()
   {
      StringBuffer buff = new StringBuffer();
      // Uses Object's identity hash rather than the overridden hashCode, so two equal objects
      // print different prefixes.
      buff.append(getClass()).append("@").append(super.hashCode()).append("["); //NOI18N
      appendToStringAttributes(buff);
      buff.append("]"); //NOI18N
      return (buff.toString());
   }

   protected void appendToStringAttributes(StringBuffer buff)
   {
      buff.append("countryCode=").append(countryCode);
      buff.append(",countryDescription=").append(countryDescription);
   }

   public Object clone() throws CloneNotSupportedException
   {
      return (super.clone());
   }

   public boolean equals(Object other)
   {
      boolean result = false;
      // Requires exactly the same runtime class, so an instance of a factory subclass never equals
      // a base instance.
      if (other != null && getClass() == other.getClass())
      {
         XxcssCtCountryObjType that = (XxcssCtCountryObjType) other;
         result = Objects.equals(countryCode, that.countryCode)
               && Objects.equals(countryDescription, that.countryDescription);
      }
      return (result);
   }

   public int hashCode()
   {
      // Hashes the concatenated name=value text, so equal fields always give equal hashes. For
      // code "US" and a null description, the text is "countryCode=UScountryDescription=null".
      StringBuffer buff = new StringBuffer();
         buff.append("countryCode=").append(countryCode);
         buff.append("countryDescription=").append(countryDescription);
      return (buff.toString().hashCode());
   }

}
