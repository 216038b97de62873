/*
 * Maps the database object type APPS.XXCSS_CT_MENU_OBJ_TYPE, three menu strings for primary,
 * secondary and tertiary levels, to a Java bean. loadFromStruct copies a fetched STRUCT's
 * attributes by position into the fields, and asStruct builds a STRUCT in the same order, so both
 * must follow the database type's attribute order. newInstance creates objects through the
 * replaceable static factoryClass, and newFromStruct loads them. equals and hashCode use the three
 * menu values.
 */
package com.cisco.crosstrack.dao;

import java.util.Objects;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

public class XxcssCtMenuObjType
         implements java.io.Serializable, java.lang.Cloneable
{
   public static java.sql.Timestamp MISSING_DATE;
   public static final java.math.BigDecimal   MISSING_NUM = new java.math.BigDecimal("9.99E125");
   public static final java.lang.String       MISSING_CHAR = new String(new byte[]{0});
   public static java.lang.Class factoryClass = XxcssCtMenuObjType.class;

   static
   {
      // Yields 1 January 4713 BC at midnight in the default time zone, since month 0 is January
      // and ERA is then set to BC.
      java.util.GregorianCalendar cal = new java.util.GregorianCalendar(4713, 0, 1);
      cal.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);
      java.util.Date tmpDate = cal.getTime();
      MISSING_DATE  = new java.sql.Timestamp(tmpDate.getTime());
   }

   public static void setFactoryClass(java.lang.Class custFactory)
   {
      // Static and shared, so it changes what every later newInstance call creates.
      factoryClass = custFactory;
   }

   public static XxcssCtMenuObjType newInstance()
                                        throws InstantiationException, IllegalAccessException
   {
      // Needs an accessible no-argument constructor; a class that is not this type or a subclass
      // fails the cast with ClassCastException.
      return (XxcssCtMenuObjType)factoryClass.newInstance();
   }

   /**
    * Starts as MISSING_CHAR, a single zero character, so an untouched field is sent by asStruct as
    * that string, not as SQL NULL.
    */
   private java.lang.String   primaryMenu = MISSING_CHAR;
   private java.lang.String   secondaryMenu = MISSING_CHAR;
   private java.lang.String   tertiaryMenu = MISSING_CHAR;

   public java.lang.String getPrimaryMenu()
   {
      return primaryMenu;
   }

   public java.lang.String getSecondaryMenu()
   {
      return secondaryMenu;
   }

   public java.lang.String getTertiaryMenu()
   {
      return tertiaryMenu;
   }

   public void setPrimaryMenu(java.lang.String primaryMenu)
   {
      this.primaryMenu = primaryMenu;
   }


   public void setSecondaryMenu(java.lang.String secondaryMenu)
   {
      this.secondaryMenu = secondaryMenu;
   }


   public void setTertiaryMenu(java.lang.String tertiaryMenu)
   {
      this.tertiaryMenu = tertiaryMenu;
   }


   public XxcssCtMenuObjType loadFromStruct(Connection conn, STRUCT aStruct)
                                        throws java.sql.SQLException, InstantiationException, IllegalAccessException
   {
      // Attribute 0 goes to primaryMenu, 1 to secondaryMenu and 2 to tertiaryMenu; a shorter
      // struct throws ArrayIndexOutOfBoundsException.
      java.lang.Object[] vAttributes = aStruct.getAttributes();
      int iAttrib = 0;

      primaryMenu = (java.lang.String)vAttributes[iAttrib++];
      secondaryMenu = (java.lang.String)vAttributes[iAttrib++];
      tertiaryMenu = (java.lang.String)vAttributes[iAttrib++];

      return this;
   }


   public STRUCT asStruct(Connection conn)
                          throws java.sql.SQLException
   {
      oracle.sql.STRUCT tmpStruct = null;
      java.lang.Object[] attributes = null;
      int iAttrib = 0;
      oracle.sql.StructDescriptor descriptor = null;

      descriptor = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_MENU_OBJ_TYPE", conn);
      attributes = new java.lang.Object[3];

      // Null values stay null; others are wrapped as oracle.sql.CHAR in UTF8 for the struct.
      attributes[iAttrib++] = (primaryMenu==null)?null:new oracle.sql.CHAR(this.primaryMenu, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));
      attributes[iAttrib++] = (secondaryMenu==null)?null:new oracle.sql.CHAR(this.secondaryMenu, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));
      attributes[iAttrib++] = (tertiaryMenu==null)?null:new oracle.sql.CHAR(this.tertiaryMenu, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

      tmpStruct = new oracle.sql.STRUCT(descriptor, conn, attributes);

      return tmpStruct;
   }


   public static XxcssCtMenuObjType newFromStruct( Connection conn,
                                                   STRUCT aStruct )
                                        throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtMenuObjType _obj = XxcssCtMenuObjType.newInstance();

      _obj.loadFromStruct(conn, aStruct);

      return _obj;
   }


   public java.lang.String toString()
   {
       java.lang.StringBuffer vBuff = new java.lang.StringBuffer();
       vBuff.append( this.getClass() );
       vBuff.append( "@" );
       // Identity hash from Object, not the value-based hashCode below.
       vBuff.append( super.hashCode() ) ;
       vBuff.append( "[" ) ;
       appendToStringAttributes( vBuff );
       vBuff.append( "]" ) ;

       return vBuff.toString();
   }

   protected void appendToStringAttributes( java.lang.StringBuffer vBuff )
   {
       vBuff.append( "primaryMenu=" ).append( this.primaryMenu );
       vBuff.append( ",secondaryMenu=" ).append( this.secondaryMenu );
       vBuff.append( ",tertiaryMenu=" ).append( this.tertiaryMenu );
   }

   public java.lang.Object clone() throws java.lang.CloneNotSupportedException
   {
       // Shallow copy; both objects share the same String values, which cannot change.
       return (com.cisco.crosstrack.dao.XxcssCtMenuObjType) super.clone();
   }


   /**
    * Equality compares the three menu values, so hashCode must stay equal for objects that compare
    * equal.
    */
   public boolean equals( java.lang.Object pOther )
   {
      boolean vRetVal = false;

      // This uses instanceof rather than an exact class match, so an instance of a subclass from
      // factoryClass can equal a base instance with the same menus; a null argument gives false.
      if ( pOther instanceof XxcssCtMenuObjType )
      {
         XxcssCtMenuObjType vOther = (XxcssCtMenuObjType) pOther;
         vRetVal = Objects.equals( this.primaryMenu, vOther.primaryMenu )
                   && Objects.equals( this.secondaryMenu, vOther.secondaryMenu )
                   && Objects.equals( this.tertiaryMenu, vOther.tertiaryMenu );
      }

      return vRetVal;
   }


   public int hashCode()
   {
      java.lang.StringBuffer vBuff = new java.lang.StringBuffer();

      vBuff.append( "primaryMenu=" ).append( this.primaryMenu );
      vBuff.append( "secondaryMenu=" ).append( this.secondaryMenu );
      vBuff.append( "tertiaryMenu=" ).append( this.tertiaryMenu );

       // Hashes the concatenated text; menus "A", "B" and null give
       // "primaryMenu=AsecondaryMenu=BtertiaryMenu=null", so equal menus give equal hashes.
       return vBuff.toString().hashCode();
   }
}
