/*
 * Java mirror of a seven-attribute database object type of customer search settings, all strings,
 * converted to and from oracle.sql.STRUCT. Fields start as MISSING_CHAR and are filled by setters
 * or by loadFromStruct, which reads the STRUCT attributes by position. asStruct writes them back
 * in the same positional order. The static factory lets newInstance and newFromStruct produce a
 * substitute subclass. equals and hashCode both cover all seven fields.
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

public class XxcssCtCustParamObjType
      implements Serializable, Cloneable
{

   public static Timestamp MISSING_DATE;

   static
   {
      // Builds 1 January 4713 BC in the default time zone. The era is changed after construction
      // because the constructor takes only a year, a month and a day.
      GregorianCalendar gc = new GregorianCalendar(4713, 0, 1);
      gc.set(GregorianCalendar.ERA, GregorianCalendar.BC);
      Date aDate = gc.getTime();
      MISSING_DATE = new Timestamp(aDate.getTime());
   }

   public static final BigDecimal MISSING_NUM=new BigDecimal("9.99E125");
   public static final String MISSING_CHAR=new String(new byte[]{0});

   /**
    * Used by newInstance through reflection. The class set here needs an accessible no-argument
    * constructor and must be assignable to this type, or creating an object fails.
    */
   public static Class factoryClass = XxcssCtCustParamObjType.class;

   public static void setFactoryClass(Class clz)
   {
      factoryClass = clz;
   }

   public static XxcssCtCustParamObjType newInstance() throws InstantiationException, IllegalAccessException
   {
      return (XxcssCtCustParamObjType) factoryClass.newInstance();
   }

   /**
    * Each field starts as MISSING_CHAR rather than null. asStruct sends that string instead of
    * NULL for any field the caller never set.
    */
   private String searchHier = MISSING_CHAR;
   private String sourceSystem = MISSING_CHAR;
   private String requestedData = MISSING_CHAR;
   private String customerName = MISSING_CHAR;
   private String withinContext = MISSING_CHAR;
   private String context = MISSING_CHAR;
   private String contextValue = MISSING_CHAR;

   public String getSearchHier()
   {
      return searchHier;
   }
   public String getSourceSystem()
   {
      return sourceSystem;
   }
   public String getRequestedData()
   {
      return requestedData;
   }
   public String getCustomerName()
   {
      return customerName;
   }
   public String getWithinContext()
   {
      return withinContext;
   }
   public String getContext()
   {
      return context;
   }
   public String getContextValue()
   {
      return contextValue;
   }

   public void setSearchHier(String param)
   {
      searchHier = param;
   }
   public void setSourceSystem(String param)
   {
      sourceSystem = param;
   }
   public void setRequestedData(String param)
   {
      requestedData = param;
   }
   public void setCustomerName(String param)
   {
      customerName = param;
   }
   public void setWithinContext(String param)
   {
      withinContext = param;
   }
   public void setContext(String param)
   {
      context = param;
   }
   public void setContextValue(String param)
   {
      contextValue = param;
   }


   /**
    * Reads attributes 0 to 6 into searchHier, sourceSystem, requestedData, customerName,
    * withinContext, context and contextValue, in that order. A STRUCT with fewer than seven
    * attributes throws ArrayIndexOutOfBoundsException, and a non-string attribute throws
    * ClassCastException.
    */
   public XxcssCtCustParamObjType loadFromStruct(Connection connection, STRUCT struct)
         throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] attrs = struct.getAttributes();

      searchHier = (String) attrs[0];
      sourceSystem = (String) attrs[1];
      requestedData = (String) attrs[2];
      customerName = (String) attrs[3];
      withinContext = (String) attrs[4];
      context = (String) attrs[5];
      contextValue = (String) attrs[6];
      return (this);

   }

   public STRUCT asStruct(Connection connection) throws SQLException
   {
      STRUCT result = null;
      StructDescriptor desc = null;
      desc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_CUST_PARAM_OBJ_TYPE", connection);
      Object[] values = null;
      // The array order is the attribute order of the database type, and the trailing comma leaves
      // exactly seven elements. Each null field becomes SQL NULL, and each other field becomes a
      // UTF-8 CHAR.
      values = new Object[]{
         (searchHier==null)?null:new CHAR(searchHier,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (sourceSystem==null)?null:new CHAR(sourceSystem,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (requestedData==null)?null:new CHAR(requestedData,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (customerName==null)?null:new CHAR(customerName,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (withinContext==null)?null:new CHAR(withinContext,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (context==null)?null:new CHAR(context,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
         (contextValue==null)?null:new CHAR(contextValue,CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      };
      result = new STRUCT(desc, connection, values);
      return result;
   }

   public static XxcssCtCustParamObjType newFromStruct(Connection connection, STRUCT struct)
         throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtCustParamObjType rec = newInstance();
      rec.loadFromStruct(connection, struct);
      return (rec);
   }

   public String toString()
   {
      StringBuffer buff = new StringBuffer();
      // The prefix uses Object's identity hash rather than hashCode, so it differs between equal
      // objects.
      buff.append(getClass()).append("@").append(super.hashCode()).append("["); //NOI18N
      appendToStringAttributes(buff);
      buff.append("]"); //NOI18N
      return (buff.toString());
   }

   protected void appendToStringAttributes(StringBuffer buff)
   {
      buff.append("searchHier=").append(searchHier);
      buff.append(",sourceSystem=").append(sourceSystem);
      buff.append(",requestedData=").append(requestedData);
      buff.append(",customerName=").append(customerName);
      buff.append(",withinContext=").append(withinContext);
      buff.append(",context=").append(context);
      buff.append(",contextValue=").append(contextValue);
   }

   public Object clone() throws CloneNotSupportedException
   {
      return (super.clone());
   }

   public boolean equals(Object other)
   {
      boolean result = false;
      // Uses instanceof, unlike the exact class test in XxcssCtCountryObjType, so an instance of a
      // factory subclass can equal a base instance with the same fields.
      if (other instanceof XxcssCtCustParamObjType)
      {
         XxcssCtCustParamObjType o = (XxcssCtCustParamObjType) other;
         result = Objects.equals(searchHier, o.searchHier) && Objects.equals(sourceSystem, o.sourceSystem)
               && Objects.equals(requestedData, o.requestedData) && Objects.equals(customerName, o.customerName)
               && Objects.equals(withinContext, o.withinContext) && Objects.equals(context, o.context)
               && Objects.equals(contextValue, o.contextValue);
      }
      return (result);
   }

   public int hashCode()
   {
      // Hashes the concatenated name=value pairs. Objects that are equal under equals build
      // identical text and so share a hash. For example, all fields null gives text that begins
      // "searchHier=nullsourceSystem=null".
      StringBuffer buff = new StringBuffer();
         buff.append("searchHier=").append(searchHier);
         buff.append("sourceSystem=").append(sourceSystem);
         buff.append("requestedData=").append(requestedData);
         buff.append("customerName=").append(customerName);
         buff.append("withinContext=").append(withinContext);
         buff.append("context=").append(context);
         buff.append("contextValue=").append(contextValue);
      return (buff.toString().hashCode());
   }

}
