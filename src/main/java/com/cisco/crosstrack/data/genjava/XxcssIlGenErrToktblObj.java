package com.cisco.crosstrack.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssIlGenErrToktblObj
  implements Cloneable, Serializable
{
  public static Class factoryClass = XxcssIlGenErrToktblObj.class;
  
  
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
    
  public XxcssIlGenErrToktblObj() 
  {
  }
  
  /**
   * Use this method to override the object class returned by
   * {@link #newInstance} method.
   */
  public static void setFactoryClass(Class factoryClass)
  {
    XxcssIlGenErrToktblObj.factoryClass = factoryClass;
  }

  /**
   * Return an instance of the class set by {@link #setFactoryClass};
   * by default, an instance of this class.
   */
  public static XxcssIlGenErrToktblObj newInstance()
    throws InstantiationException, IllegalAccessException
  {
    return (XxcssIlGenErrToktblObj)factoryClass.newInstance();
  }

  /*****************************************************************
   * Fields
   *****************************************************************/

   /** List of tokens - table type. */
   private List objTbl = null;

  /*****************************************************************
   * Getter Methods
   *****************************************************************/

   public List getObjTbl()
   {
     return objTbl;
   }


  /*****************************************************************
   * Setter Methods
   *****************************************************************/

   public void setObjTbl(List objTbl)
   {
    this.objTbl = objTbl;
   }


  /*****************************************************************
   * Loading methods
   *****************************************************************/

    private static oracle.sql.ARRAY
    buildOracleArrayFromList(Connection conn, List values, XxcssIlGenErrTokenObj dud)
       throws SQLException
    {
      oracle.sql.STRUCT  javaStruct = null;
      oracle.sql.ARRAY target = null;
      ArrayDescriptor jsdescriptor =
         ArrayDescriptor.createDescriptor("APPS.XXCSS_IL_GEN_ERRTOKEN_TAB_TYPE", conn);

      int jstblIdx = 0;
      Object[] jstbl_values = null;
      XxcssIlGenErrTokenObj item = null;
      if (values != null)
      {
        jstbl_values = new Object[values.size()];
        for (Iterator itr = values.iterator();
             itr.hasNext();
             jstbl_values[jstblIdx++] = javaStruct)
        {
          item = (XxcssIlGenErrTokenObj)itr.next();
          javaStruct = (item == null) ? null : item.asStruct(conn);
        }
      }


      target = new oracle.sql.ARRAY(jsdescriptor, conn, jstbl_values);

      return target;
    }

    private static List
    buildListFromOracleArray(Connection conn, List target, oracle.sql.ARRAY values, XxcssIlGenErrTokenObj dud)
       throws SQLException, InstantiationException, IllegalAccessException
    {
      Object[] leafValues = null;
      oracle.sql.STRUCT leafRecord = null;
      XxcssIlGenErrTokenObj leafTarget = null;
      if (target == null)
        target = new ArrayList();
      else
        target.clear();

      if (values != null)
      {
        leafValues = (Object[])values.getArray();
        for (int idx = 0; idx < leafValues.length; idx++)
        {
          leafRecord = (oracle.sql.STRUCT)leafValues[idx];
          leafTarget = (leafRecord == null) ?
            null : XxcssIlGenErrTokenObj.newFromStruct(conn, leafRecord);

          target.add(leafTarget);
        }
      }

      return target;
    }


   public XxcssIlGenErrToktblObj 
   loadFromStruct(Connection conn, oracle.sql.STRUCT jsvar)
     throws SQLException, InstantiationException, IllegalAccessException
   {
     Object[] jsvarValues = jsvar.getAttributes();
     this.objTbl = 
      buildListFromOracleArray(conn, this.objTbl,
      (oracle.sql.ARRAY)jsvarValues[0], (XxcssIlGenErrTokenObj)null);
     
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
                 StructDescriptor.createDescriptor("APPS.XXCSS_IL_GEN_ERR_TOKTBL_OBJ", conn);
    Object[] jsvalues = new Object[1];
    
      jsvalues[0] =
        buildOracleArrayFromList(conn, objTbl, (XxcssIlGenErrTokenObj)null);



    javaStruct = new STRUCT(sdescriptor, conn, jsvalues);
    return javaStruct;
  }

  public static XxcssIlGenErrToktblObj 
  newFromStruct(Connection conn, oracle.sql.STRUCT jsvar)
     throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssIlGenErrToktblObj target = XxcssIlGenErrToktblObj.newInstance();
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
  buf.append("objTbl=").append(objTbl);
  }


  /*****************************************************************
   * Clone methods
   *****************************************************************/

   public Object clone()
    throws CloneNotSupportedException
   {
    XxcssIlGenErrToktblObj target = (XxcssIlGenErrToktblObj)super.clone();
       target.setObjTbl(this.objTbl == null ? null : new ArrayList());
       if (this.objTbl != null)
       {
         List localObjTbl = target.getObjTbl();
         XxcssIlGenErrTokenObj jobj = null;
         for (ListIterator itr = this.objTbl.listIterator();
              itr.hasNext();
              localObjTbl.add(jobj == null ? null : jobj.clone()))
         {
           jobj = (XxcssIlGenErrTokenObj)itr.next();
         }
       }
   return target;
  }

  /*****************************************************************
   * Equals methods
   *****************************************************************/

  public boolean equals(Object obj)
  {
    boolean isSame = false;
    if (obj instanceof XxcssIlGenErrToktblObj)
    {
      List other = ((XxcssIlGenErrToktblObj)obj).objTbl;
      isSame = Objects.equals(objTbl, other);
    }

   return isSame;
  }

  /*****************************************************************
   * HashCode methods
   *****************************************************************/
  public int hashCode()
  {
    StringBuffer buf = new StringBuffer();
     /*** BEGIN LIST/TABLE ***/
       if (objTbl != null)
       {
         Object jobj = null;
         for (Iterator itr = objTbl.iterator(); itr.hasNext(); )
         {
           jobj = itr.next();
           buf.append((jobj == null) ? "null" : (jobj.hashCode() + ""));
         }
       }
       else
         buf.append("null");
     /*** END LIST/TABLE ****/
  return buf.toString().hashCode();
  }


}
