/*
 * Java mirror of a four-attribute database object type of customer search parameters (three
 * strings and one number), converted to and from oracle.sql.STRUCT. loadFromStruct reads the
 * attributes by position, and asStruct writes them back in the same order, so the field order must
 * track the database type. Objects come from newInstance through a replaceable factory class,
 * either directly or through newFromStruct. equals and hashCode both use all four fields.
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

public class XxcssCtCustSrchParamObj
      implements Serializable, Cloneable
{

   public static Timestamp MISSING_DATE;

   static
   {
      // GregorianCalendar months count from 0, so this is 1 January. The era is then set to BC,
      // giving 4713 BC.
      GregorianCalendar gc = new GregorianCalendar(4713, 0, 1);
      gc.set(GregorianCalendar.ERA, GregorianCalendar.BC);
      Date aDate = gc.getTime();
      MISSING_DATE = new Timestamp(aDate.getTime());
   }

   public static final BigDecimal MISSING_NUM=new BigDecimal("9.99E125");
   /**
    * A one-character string from a single zero byte, used as the starting value of the three
    * string fields.
    */
   public static final String MISSING_CHAR=new String(new byte[]{0});

   /**
    * newInstance instantiates this class reflectively. A class set through setFactoryClass needs
    * an accessible no-argument constructor and must be a subtype, or the cast fails.
    */
   public static Class factoryClass = XxcssCtCustSrchParamObj.class;

   public static void setFactoryClass(Class clz)
   {
      factoryClass = clz;
   }

   public static XxcssCtCustSrchParamObj newInstance() throws InstantiationException, IllegalAccessException
   {
      return (XxcssCtCustSrchParamObj) factoryClass.newInstance();
   }

   private String pSourceSystem = MISSING_CHAR;
   private String pRequestedData = MISSING_CHAR;
   /**
    * The only numeric field. It starts as MISSING_NUM and, unlike the string fields, is placed
    * into the STRUCT as the BigDecimal itself, with no CHAR wrapping.
    */
   private BigDecimal pOpportunityId = MISSING_NUM;
   private String pCustomerName = MISSING_CHAR;

   public String getPSourceSystem()
   {
      return pSourceSystem;
   }
   public String getPRequestedData()
   {
      return pRequestedData;
   }
   public BigDecimal getPOpportunityId()
   {
      return pOpportunityId;
   }
   public String getPCustomerName()
   {
      return pCustomerName;
   }

   public void setPSourceSystem(String param)
   {
      pSourceSystem = param;
   }
   public void setPRequestedData(String param)
   {
      pRequestedData = param;
   }
   public void setPOpportunityId(BigDecimal param)
   {
      pOpportunityId = param;
   }
   public void setPCustomerName(String param)
   {
      pCustomerName = param;
   }


   public XxcssCtCustSrchParamObj loadFromStruct(Connection connection, STRUCT struct)
         throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] attrs = struct.getAttributes();

      pSourceSystem = (String) attrs[0];
      pRequestedData = (String) attrs[1];
      // Attribute 2 must arrive as a BigDecimal, or this cast throws ClassCastException. The other
      // three attributes are cast to String.
      pOpportunityId = (BigDecimal) attrs[2];
      pCustomerName = (String) attrs[3];
      return (this);

   }

   public STRUCT asStruct(Connection connection) throws SQLException
   {
      STRUCT result = null;
      StructDescriptor desc = null;
      desc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_CUST_SRCH_PARAM_OBJ", connection);
      Object[] values = null;
      // The order is pSourceSystem, pRequestedData, pOpportunityId, pCustomerName, matching the
      // attribute order read by loadFromStruct. Null strings become SQL NULL, and a null
      // pOpportunityId is passed through as null.
      values = new Object[]{
         (pSourceSystem==null)?null:new CHAR(pSourceSystem,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (pRequestedData==null)?null:new CHAR(pRequestedData,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         pOpportunityId,
         (pCustomerName==null)?null:new CHAR(pCustomerName,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      };
      result = new STRUCT(desc, connection, values);
      return result;
   }

   public static XxcssCtCustSrchParamObj newFromStruct(Connection connection, STRUCT struct)
         throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtCustSrchParamObj rec = newInstance();
      rec.loadFromStruct(connection, struct);
      return (rec);
   }

   public String toString()
   {
      StringBuffer buff = new StringBuffer();
      buff.append(getClass()).append("@").append(super.hashCode()).append("["); //NOI18N
      appendToStringAttributes(buff);
      buff.append("]"); //NOI18N
      return (buff.toString());
   }

   protected void appendToStringAttributes(StringBuffer buff)
   {
      buff.append("pSourceSystem=").append(pSourceSystem);
      buff.append(",pRequestedData=").append(pRequestedData);
      buff.append(",pOpportunityId=").append(pOpportunityId);
      buff.append(",pCustomerName=").append(pCustomerName);
   }

   public Object clone() throws CloneNotSupportedException
   {
      return (super.clone());
   }

   public boolean equals(Object other)
   {
      boolean result = false;
      // An instanceof test, so a factory subclass instance can equal a base instance.
      // Objects.equals compares the BigDecimal with its own equals, which also checks scale, so
      // 1.0 and 1.00 differ.
      if (other instanceof XxcssCtCustSrchParamObj)
      {
         XxcssCtCustSrchParamObj that = (XxcssCtCustSrchParamObj) other;
         result = Objects.equals(pSourceSystem, that.pSourceSystem)
               && Objects.equals(pRequestedData, that.pRequestedData)
               && Objects.equals(pOpportunityId, that.pOpportunityId)
               && Objects.equals(pCustomerName, that.pCustomerName);
      }
      return (result);
   }

   public int hashCode()
   {
      // Builds name=value text for all four fields and hashes it. For opportunity id 5 and the
      // other fields null, the text is
      // "pSourceSystem=nullpRequestedData=nullpOpportunityId=5pCustomerName=null".
      StringBuffer buff = new StringBuffer();
         buff.append("pSourceSystem=").append(pSourceSystem);
         buff.append("pRequestedData=").append(pRequestedData);
         buff.append("pOpportunityId=").append(pOpportunityId);
         buff.append("pCustomerName=").append(pCustomerName);
      return (buff.toString().hashCode());
   }

}
