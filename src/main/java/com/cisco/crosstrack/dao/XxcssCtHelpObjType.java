/*
 * Maps the database object type APPS.XXCSS_CT_HELP_OBJ_TYPE, five strings for application code,
 * language code, screen name, field name and user name, to a Java bean. loadFromStruct fills the
 * fields from a fetched STRUCT by position, and asStruct builds a STRUCT in the same order, so
 * both must match the database type's attribute order. newInstance makes objects from the static,
 * replaceable factoryClass, and newFromStruct combines it with loadFromStruct. equals and hashCode
 * compare all five fields.
 */
package com.cisco.crosstrack.dao;

import java.util.Objects;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

public class XxcssCtHelpObjType
         implements java.io.Serializable, java.lang.Cloneable
{
   public static java.sql.Timestamp MISSING_DATE;
   public static final java.math.BigDecimal   MISSING_NUM = new java.math.BigDecimal("9.99E125");
   public static final java.lang.String       MISSING_CHAR = new String(new byte[]{0});
   public static java.lang.Class factoryClass = XxcssCtHelpObjType.class;

   static
   {
      // Builds 1 January 4713 BC at midnight in the JVM default time zone: month 0 is January, and
      // the ERA field is then switched to BC.
      java.util.GregorianCalendar cal = new java.util.GregorianCalendar(4713, 0, 1);
      cal.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);
      java.util.Date tmpDate = cal.getTime();
      MISSING_DATE  = new java.sql.Timestamp(tmpDate.getTime());
   }

   public static void setFactoryClass(java.lang.Class custFactory)
   {
      // Static, so the replacement applies to all later instance creation across the JVM.
      factoryClass = custFactory;
   }

   public static XxcssCtHelpObjType newInstance()
                                        throws InstantiationException, IllegalAccessException
   {
      // Uses the factory class's no-argument constructor; a class unrelated to this type fails the
      // cast with ClassCastException.
      return (XxcssCtHelpObjType)factoryClass.newInstance();
   }

   /**
    * Each field starts as MISSING_CHAR, a one-character string of the zero character, so unset
    * fields reach the database as that value, not as SQL NULL.
    */
   private java.lang.String   applicationCode = MISSING_CHAR;
   private java.lang.String   languageCode = MISSING_CHAR;
   private java.lang.String   screenName = MISSING_CHAR;
   private java.lang.String   fieldName = MISSING_CHAR;
   private java.lang.String   userName = MISSING_CHAR;

   public java.lang.String getApplicationCode()
   {
      return applicationCode;
   }

   public java.lang.String getLanguageCode()
   {
      return languageCode;
   }

   public java.lang.String getScreenName()
   {
      return screenName;
   }

   public java.lang.String getFieldName()
   {
      return fieldName;
   }

   public java.lang.String getUserName()
   {
      return userName;
   }

   public void setApplicationCode(java.lang.String applicationCode)
   {
      this.applicationCode = applicationCode;
   }


   public void setLanguageCode(java.lang.String languageCode)
   {
      this.languageCode = languageCode;
   }


   public void setScreenName(java.lang.String screenName)
   {
      this.screenName = screenName;
   }


   public void setFieldName(java.lang.String fieldName)
   {
      this.fieldName = fieldName;
   }


   public void setUserName(java.lang.String userName)
   {
      this.userName = userName;
   }


   public XxcssCtHelpObjType loadFromStruct(Connection conn, STRUCT aStruct)
                                        throws java.sql.SQLException, InstantiationException, IllegalAccessException
   {
      // Attributes 0 to 4 fill the five fields in order; fewer attributes throw
      // ArrayIndexOutOfBoundsException and non-string ones throw ClassCastException.
      java.lang.Object[] vAttributes = aStruct.getAttributes();
      int iAttrib = 0;

      applicationCode = (java.lang.String)vAttributes[iAttrib++];
      languageCode = (java.lang.String)vAttributes[iAttrib++];
      screenName = (java.lang.String)vAttributes[iAttrib++];
      fieldName = (java.lang.String)vAttributes[iAttrib++];
      userName = (java.lang.String)vAttributes[iAttrib++];

      return this;
   }


   public STRUCT asStruct(Connection conn)
                          throws java.sql.SQLException
   {
      oracle.sql.STRUCT tmpStruct = null;
      java.lang.Object[] attributes = null;
      int iAttrib = 0;
      oracle.sql.StructDescriptor descriptor = null;

      // The descriptor is looked up by type name on the given connection at every call.
      descriptor = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_HELP_OBJ_TYPE", conn);
      attributes = new java.lang.Object[5];

      // Each non-null value becomes an oracle.sql.CHAR in UTF8; a null stays null and is sent as a
      // NULL attribute.
      attributes[iAttrib++] = (applicationCode==null)?null:new oracle.sql.CHAR(this.applicationCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));
      attributes[iAttrib++] = (languageCode==null)?null:new oracle.sql.CHAR(this.languageCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));
      attributes[iAttrib++] = (screenName==null)?null:new oracle.sql.CHAR(this.screenName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));
      attributes[iAttrib++] = (fieldName==null)?null:new oracle.sql.CHAR(this.fieldName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));
      attributes[iAttrib++] = (userName==null)?null:new oracle.sql.CHAR(this.userName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

      tmpStruct = new oracle.sql.STRUCT(descriptor, conn, attributes);

      return tmpStruct;
   }


   public static XxcssCtHelpObjType newFromStruct( Connection conn,
                                                   STRUCT aStruct )
                                        throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtHelpObjType _obj = XxcssCtHelpObjType.newInstance();

      _obj.loadFromStruct(conn, aStruct);

      return _obj;
   }


   public java.lang.String toString()
   {
       java.lang.StringBuffer vBuff = new java.lang.StringBuffer();
       vBuff.append( this.getClass() );
       vBuff.append( "@" );
       // Object's identity hash, so objects that are equal still print different numbers here.
       vBuff.append( super.hashCode() ) ;
       vBuff.append( "[" ) ;
       appendToStringAttributes( vBuff );
       vBuff.append( "]" ) ;

       return vBuff.toString();
   }

   protected void appendToStringAttributes( java.lang.StringBuffer vBuff )
   {
       vBuff.append( "applicationCode=" ).append( this.applicationCode );
       vBuff.append( ",languageCode=" ).append( this.languageCode );
       vBuff.append( ",screenName=" ).append( this.screenName );
       vBuff.append( ",fieldName=" ).append( this.fieldName );
       vBuff.append( ",userName=" ).append( this.userName );
   }

   public java.lang.Object clone() throws java.lang.CloneNotSupportedException
   {
       // Shallow copy sharing the same String references; Strings cannot change, so later setters
       // on either object leave the other untouched.
       return (com.cisco.crosstrack.dao.XxcssCtHelpObjType) super.clone();
   }


   /**
    * Equality compares the class and all five fields, consistent with hashCode.
    */
   public boolean equals( java.lang.Object pOther )
   {
      boolean vRetVal = false;

      // Exact class match: an instance of a subclass made through factoryClass never equals a base
      // instance.
      if ( pOther != null && pOther.getClass() == this.getClass() )
      {
         XxcssCtHelpObjType vOther = (XxcssCtHelpObjType) pOther;
         vRetVal = Objects.equals( applicationCode, vOther.applicationCode ) && Objects.equals( languageCode, vOther.languageCode )
                   && Objects.equals( screenName, vOther.screenName ) && Objects.equals( fieldName, vOther.fieldName )
                   && Objects.equals( userName, vOther.userName );
      }

      return vRetVal;
   }


   public int hashCode()
   {
      java.lang.StringBuffer vBuff = new java.lang.StringBuffer();

      vBuff.append( "applicationCode=" ).append( this.applicationCode );
      vBuff.append( "languageCode=" ).append( this.languageCode );
      vBuff.append( "screenName=" ).append( this.screenName );
      vBuff.append( "fieldName=" ).append( this.fieldName );
      vBuff.append( "userName=" ).append( this.userName );

       // Hashes the concatenated text; applicationCode "X" with the rest null gives
       // "applicationCode=XlanguageCode=nullscreenName=nullfieldName=nulluserName=null", so equal
       // fields give equal text and equal hashes.
       return vBuff.toString().hashCode();
   }
}
