/*
 * Maps the database object type APPS.XXCSS_CT_HELP_LINK_OBJ_TYPE, a screen name and a field name,
 * to a Java bean. loadFromStruct reads a fetched STRUCT's attributes by position, and asStruct
 * builds a STRUCT in the same order, so both must follow the database type's attribute order.
 * newInstance creates objects through the replaceable static factoryClass, and newFromStruct
 * combines it with loadFromStruct.
 */
package com.cisco.crosstrack.dao;

import java.util.Objects;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

public class XxcssCtHelpLinkObjType
         implements java.io.Serializable, java.lang.Cloneable
{
   public static java.sql.Timestamp MISSING_DATE;
   public static final java.math.BigDecimal   MISSING_NUM = new java.math.BigDecimal("9.99E125");
   public static final java.lang.String       MISSING_CHAR = new String(new byte[]{0});
   public static java.lang.Class factoryClass = XxcssCtHelpLinkObjType.class;

   static
   {
      // Month 0 is January, and switching ERA to BC gives 1 January 4713 BC at midnight in the JVM
      // default time zone, so the millisecond value depends on that zone.
      java.util.GregorianCalendar cal = new java.util.GregorianCalendar(4713, 0, 1);
      cal.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);
      java.util.Date tmpDate = cal.getTime();
      MISSING_DATE  = new java.sql.Timestamp(tmpDate.getTime());
   }

   /**
    * factoryClass is static, so a change affects every later newInstance and newFromStruct call in
    * the JVM.
    */
   public static void setFactoryClass(java.lang.Class custFactory)
   {
      factoryClass = custFactory;
   }

   public static XxcssCtHelpLinkObjType newInstance()
                                        throws InstantiationException, IllegalAccessException
   {
      // The factory class needs an accessible no-argument constructor; a class that is not this
      // type or a subclass fails the cast with ClassCastException.
      return (XxcssCtHelpLinkObjType)factoryClass.newInstance();
   }

   /**
    * Fields start as MISSING_CHAR, a one-character string holding the zero character, so an unset
    * field is sent by asStruct as that string rather than SQL NULL.
    */
   private java.lang.String   screenName = MISSING_CHAR;
   private java.lang.String   fieldName = MISSING_CHAR;

   public java.lang.String getScreenName()
   {
      return screenName;
   }

   public java.lang.String getFieldName()
   {
      return fieldName;
   }

   public void setScreenName(java.lang.String screenName)
   {
      this.screenName = screenName;
   }


   public void setFieldName(java.lang.String fieldName)
   {
      this.fieldName = fieldName;
   }


   public XxcssCtHelpLinkObjType loadFromStruct(Connection conn, STRUCT aStruct)
                                        throws java.sql.SQLException, InstantiationException, IllegalAccessException
   {
      // Attributes are cast to String by position; fewer than two throw
      // ArrayIndexOutOfBoundsException and a non-string one throws ClassCastException.
      java.lang.Object[] vAttributes = aStruct.getAttributes();
      int iAttrib = 0;

      screenName = (java.lang.String)vAttributes[iAttrib++];
      fieldName = (java.lang.String)vAttributes[iAttrib++];

      return this;
   }


   public STRUCT asStruct(Connection conn)
                          throws java.sql.SQLException
   {
      oracle.sql.STRUCT tmpStruct = null;
      java.lang.Object[] attributes = null;
      int iAttrib = 0;
      oracle.sql.StructDescriptor descriptor = null;

      descriptor = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_HELP_LINK_OBJ_TYPE", conn);
      attributes = new java.lang.Object[2];

      // Null fields become NULL attributes; other values are wrapped as oracle.sql.CHAR in the
      // UTF8 character set.
      attributes[iAttrib++] = (screenName==null)?null:new oracle.sql.CHAR(this.screenName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));
      attributes[iAttrib++] = (fieldName==null)?null:new oracle.sql.CHAR(this.fieldName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

      tmpStruct = new oracle.sql.STRUCT(descriptor, conn, attributes);

      return tmpStruct;
   }


   public static XxcssCtHelpLinkObjType newFromStruct( Connection conn,
                                                   STRUCT aStruct )
                                        throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtHelpLinkObjType _obj = XxcssCtHelpLinkObjType.newInstance();

      _obj.loadFromStruct(conn, aStruct);

      return _obj;
   }


   public java.lang.String toString()
   {
       java.lang.StringBuffer vBuff = new java.lang.StringBuffer();
       vBuff.append( this.getClass() );
       vBuff.append( "@" );
       // super.hashCode is Object's identity hash, not the value-based hashCode below, so two
       // equal objects print different numbers.
       vBuff.append( super.hashCode() ) ;
       vBuff.append( "[" ) ;
       appendToStringAttributes( vBuff );
       vBuff.append( "]" ) ;

       return vBuff.toString();
   }

   protected void appendToStringAttributes( java.lang.StringBuffer vBuff )
   {
       vBuff.append( "screenName=" ).append( this.screenName );
       vBuff.append( ",fieldName=" ).append( this.fieldName );
   }

   public java.lang.Object clone() throws java.lang.CloneNotSupportedException
   {
       // Shallow copy: the clone shares the same String references, which cannot change, so a
       // setter on one does not affect the other.
       return (com.cisco.crosstrack.dao.XxcssCtHelpLinkObjType) super.clone();
   }


   /**
    * Equality is decided by class and field values, the same fields hashCode uses, so the two
    * must change together.
    */
   public boolean equals( java.lang.Object pOther )
   {
      boolean vRetVal = false;

      // The exact-class test means an instance of a subclass set through factoryClass never equals
      // a base instance, even with the same fields.
      if ( pOther != null && pOther.getClass() == this.getClass() )
      {
         XxcssCtHelpLinkObjType vOther = (XxcssCtHelpLinkObjType) pOther;
         vRetVal = Objects.equals(screenName, vOther.screenName)
                && Objects.equals(fieldName, vOther.fieldName);
      }

      return vRetVal;
   }


   public int hashCode()
   {
      java.lang.StringBuffer vBuff = new java.lang.StringBuffer();

      vBuff.append( "screenName=" ).append( this.screenName );
      vBuff.append( "fieldName=" ).append( this.fieldName );

       // Hashes the concatenated text; screenName "A" and fieldName "B" give
       // "screenName=AfieldName=B", and a null field appends "null".
       return vBuff.toString().hashCode();
   }
}
