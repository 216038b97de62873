/*
 * Maps a database object value holding ten character attributes and a nested collection of country
 * objects to a Java bean and back. loadFromStruct reads the attributes by position and asStruct
 * writes them in the same positions, so the order 0 to 10 must match the database type's attribute
 * order. The nested collection passes through buildListFromOracleArray and
 * buildOracleArrayFromList, which hand each element to XxcssIlCountryListType.newFromStruct or
 * asStruct. Instances are created through the static factoryClass, which is shared across the JVM.
 * equals, hashCode and clone all take in the list's elements.
 */
package com.cisco.crosstrack.selector.data.genjava;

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

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssIlCustInfoType implements Serializable, Cloneable {
   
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
   * newInstance creates whatever class is set here by reflection. A replacement must be a subclass
   * with an accessible no-argument constructor, and the change applies to every later
   * newFromStruct call.
   */
  public static Class factoryClass = XxcssIlCustInfoType.class;
   
   public static void setFactoryClass(Class clsFactory) {
   factoryClass = clsFactory;
   }
   public static XxcssIlCustInfoType newInstance() throws InstantiationException,
      IllegalAccessException
   {
   return (XxcssIlCustInfoType) factoryClass.newInstance();
   }
   
  
  /**
   * Each String field starts as MISSING_CHAR rather than null, so an unloaded bean sent through
   * asStruct carries that value in each character attribute instead of SQL NULL.
   */
  private String pEsccouserid = MISSING_CHAR;
  private String pEserpcustomernumber = MISSING_CHAR;
  private String pEsusertype = MISSING_CHAR;
  private String pEsbilltocountry = MISSING_CHAR;
  private String pEsbilltocrpartyid = MISSING_CHAR;
  private String pEschanneltype = MISSING_CHAR;
  private String pEsbegeoid = MISSING_CHAR;
  private String pEsdisticustomernumber = MISSING_CHAR;
  private String pEsshowobsoletesls = MISSING_CHAR;
  private String pAppTrack = MISSING_CHAR;
  /**
   * Unlike the String fields this starts null. After any loadFromStruct it holds a list, which is
   * empty when the database sends no collection.
   */
  private List pEsInstallSiteCountryList = null;
       
     /**
    * Return the pEsccouserid value for attribute pEsccouserid.
    * @return - String
    */
  public String getPEsccouserid()
  {
    return this.pEsccouserid;
  }
    
     /**
    * Return the pEserpcustomernumber value for attribute pEserpcustomernumber.
    * @return - String
    */
  public String getPEserpcustomernumber()
  {
    return this.pEserpcustomernumber;
  }
    
     /**
    * Return the pEsusertype value for attribute pEsusertype.
    * @return - String
    */
  public String getPEsusertype()
  {
    return this.pEsusertype;
  }
    
     /**
    * Return the pEsbilltocountry value for attribute pEsbilltocountry.
    * @return - String
    */
  public String getPEsbilltocountry()
  {
    return this.pEsbilltocountry;
  }
    
     /**
    * Return the pEsbilltocrpartyid value for attribute pEsbilltocrpartyid.
    * @return - String
    */
  public String getPEsbilltocrpartyid()
  {
    return this.pEsbilltocrpartyid;
  }
    
     /**
    * Return the pEschanneltype value for attribute pEschanneltype.
    * @return - String
    */
  public String getPEschanneltype()
  {
    return this.pEschanneltype;
  }
    
     /**
    * Return the pEsbegeoid value for attribute pEsbegeoid.
    * @return - String
    */
  public String getPEsbegeoid()
  {
    return this.pEsbegeoid;
  }
    
     /**
    * Return the pEsdisticustomernumber value for attribute pEsdisticustomernumber.
    * @return - String
    */
  public String getPEsdisticustomernumber()
  {
    return this.pEsdisticustomernumber;
  }
    
     /**
    * Return the pEsshowobsoletesls value for attribute pEsshowobsoletesls.
    * @return - String
    */
  public String getPEsshowobsoletesls()
  {
    return this.pEsshowobsoletesls;
  }
    
     /**
    * Return the pAppTrack value for attribute pAppTrack.
    * @return - String
    */
  public String getPAppTrack()
  {
    return this.pAppTrack;
  }
    
     /**
    * Return the pEsInstallSiteCountryList value for attribute pEsInstallSiteCountryList.
    * @return - java.util.List
    */
  public List getPEsInstallSiteCountryList()
  {
    // Returns the held list itself, so changes made through it alter this bean and are cleared by
    // the next loadFromStruct.
    return this.pEsInstallSiteCountryList;
  }
    
     /**
    * Sets the pEsccouserid value for attribute pEsccouserid
    * @param _pEsccouserid - String
    */
  public void setPEsccouserid(String _pEsccouserid)
  {
    this.pEsccouserid = _pEsccouserid;
  }
    
     /**
    * Sets the pEserpcustomernumber value for attribute pEserpcustomernumber
    * @param _pEserpcustomernumber - String
    */
  public void setPEserpcustomernumber(String _pEserpcustomernumber)
  {
    this.pEserpcustomernumber = _pEserpcustomernumber;
  }
    
     /**
    * Sets the pEsusertype value for attribute pEsusertype
    * @param _pEsusertype - String
    */
  public void setPEsusertype(String _pEsusertype)
  {
    this.pEsusertype = _pEsusertype;
  }
    
     /**
    * Sets the pEsbilltocountry value for attribute pEsbilltocountry
    * @param _pEsbilltocountry - String
    */
  public void setPEsbilltocountry(String _pEsbilltocountry)
  {
    this.pEsbilltocountry = _pEsbilltocountry;
  }
    
     /**
    * Sets the pEsbilltocrpartyid value for attribute pEsbilltocrpartyid
    * @param _pEsbilltocrpartyid - String
    */
  public void setPEsbilltocrpartyid(String _pEsbilltocrpartyid)
  {
    this.pEsbilltocrpartyid = _pEsbilltocrpartyid;
  }
    
     /**
    * Sets the pEschanneltype value for attribute pEschanneltype
    * @param _pEschanneltype - String
    */
  public void setPEschanneltype(String _pEschanneltype)
  {
    this.pEschanneltype = _pEschanneltype;
  }
    
     /**
    * Sets the pEsbegeoid value for attribute pEsbegeoid
    * @param _pEsbegeoid - String
    */
  public void setPEsbegeoid(String _pEsbegeoid)
  {
    this.pEsbegeoid = _pEsbegeoid;
  }
    
     /**
    * Sets the pEsdisticustomernumber value for attribute pEsdisticustomernumber
    * @param _pEsdisticustomernumber - String
    */
  public void setPEsdisticustomernumber(String _pEsdisticustomernumber)
  {
    this.pEsdisticustomernumber = _pEsdisticustomernumber;
  }
    
     /**
    * Sets the pEsshowobsoletesls value for attribute pEsshowobsoletesls
    * @param _pEsshowobsoletesls - String
    */
  public void setPEsshowobsoletesls(String _pEsshowobsoletesls)
  {
    this.pEsshowobsoletesls = _pEsshowobsoletesls;
  }
    
     /**
    * Sets the pAppTrack value for attribute pAppTrack
    * @param _pAppTrack - String
    */
  public void setPAppTrack(String _pAppTrack)
  {
    this.pAppTrack = _pAppTrack;
  }
    
     /**
    * Sets the pEsInstallSiteCountryList value for attribute pEsInstallSiteCountryList
    * @param _pEsInstallSiteCountryList - java.util.List
    */
  public void setPEsInstallSiteCountryList(List _pEsInstallSiteCountryList)
  {
    // Keeps the caller's list object, and a later loadFromStruct empties and refills that same
    // object, which the caller also sees.
    this.pEsInstallSiteCountryList = _pEsInstallSiteCountryList;
  }
  
   /**
    * Converts the bean list into the driver collection type named below, turning each element into
    * a STRUCT with its own asStruct. A null list leaves the element array null when the ARRAY is
    * built. A null element in the list throws NullPointerException at asStruct.
    */
   private static ARRAY buildOracleArrayFromList(Connection conn, List list, XxcssIlCountryListType keepFactoryClass) throws SQLException
    {
      ArrayDescriptor  arrayDesc = null;
      STRUCT           tabElement = null;
      XxcssIlCountryListType  bean = null;
      Object[]         tabElements = null;
      ARRAY            ret = null;
      
      arrayDesc = ArrayDescriptor.createDescriptor("APPS.XXCSS_IL_COUNTRY_LIST_TAB_TYPE", conn);
      int i=0;
      if(list != null)
      {
         // The array length is taken from list.size() up front and slot i follows iteration order,
         // so the database collection keeps the list's order.
         tabElements = new Object[list.size()];
         Iterator iter = list.iterator();
         
         while(iter.hasNext()) 
         {
            bean = (XxcssIlCountryListType)iter.next();
            tabElement = bean.asStruct(conn);
            tabElements[i++] = tabElement;
         }
      }
      ret = new ARRAY(arrayDesc, conn, tabElements);
      
      return ret;
   }
      
   /**
    * Converts a driver collection back into a list of XxcssIlCountryListType beans, refilling
    * recipient when one is given instead of allocating. For example, a collection of three
    * elements whose middle one is null yields [bean, null, bean]. A null collection yields an
    * empty list, never null.
    */
   private static List buildListFromOracleArray(Connection conn, List recipient, ARRAY updArray, XxcssIlCountryListType keepFactoryClass) throws SQLException,
      InstantiationException, IllegalAccessException
   {
      Object[]         tabElement = null;
      STRUCT           dataElement = null;
      XxcssIlCountryListType  bean = null;
      
      if(recipient == null)
      {
         recipient = new ArrayList();
      }
      else
      {
         // Clearing keeps the same list object, so anyone holding it from
         // getPEsInstallSiteCountryList sees the old entries vanish.
         recipient.clear();
      }
      if(updArray != null) 
      {
         tabElement = (Object[])updArray.getArray();
         
         // Each driver element is cast to STRUCT, so anything else fails here, while null entries
         // pass through as null.
         for (int i=0; i < tabElement.length; i++) 
         {
            dataElement = (STRUCT)tabElement[i];
            
            if (dataElement == null)
            {
               bean = null;
            }
            else
            {
               // This goes through XxcssIlCountryListType's own factoryClass, so that setting
               // decides the element class.
               bean = XxcssIlCountryListType.newFromStruct(conn, dataElement);
            }
            
            recipient.add(bean);
         }
      }
      
      return recipient;
   }
   
   public XxcssIlCustInfoType loadFromStruct(Connection conn, STRUCT updStruct) throws SQLException,
     InstantiationException, IllegalAccessException
   {
      // Positions 0 to 9 are cast to String and position 10 to ARRAY. The database type must keep
      // this order, since a mismatch either puts values in the wrong fields or fails one of these
      // casts.
      Object[] attrs = updStruct.getAttributes();
      
			this.pEsccouserid = (String) attrs[0];
			this.pEserpcustomernumber = (String) attrs[1];
			this.pEsusertype = (String) attrs[2];
			this.pEsbilltocountry = (String) attrs[3];
			this.pEsbilltocrpartyid = (String) attrs[4];
			this.pEschanneltype = (String) attrs[5];
			this.pEsbegeoid = (String) attrs[6];
			this.pEsdisticustomernumber = (String) attrs[7];
			this.pEsshowobsoletesls = (String) attrs[8];
			this.pAppTrack = (String) attrs[9];
			// Passing the current list makes the helper clear and refill it in place rather than
			// replace it.
			this.pEsInstallSiteCountryList = buildListFromOracleArray(conn, this.pEsInstallSiteCountryList, (ARRAY)attrs[10], (XxcssIlCountryListType)null);
      
      return this;
   }
  
    public  STRUCT asStruct(Connection conn) throws SQLException
   {
      Object[] attrs = null;
      
      StructDescriptor desc = StructDescriptor.createDescriptor("APPS.XXCSS_IL_CUST_INFO_TYPE", conn);
          
			// These eleven slots follow the order loadFromStruct reads. Each null String becomes a
			// null attribute, and any other value is wrapped as a UTF-8 CHAR.
			attrs = new Object[11];
			attrs[0] = this.pEsccouserid == null ? null : new CHAR(this.pEsccouserid, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[1] = this.pEserpcustomernumber == null ? null : new CHAR(this.pEserpcustomernumber, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[2] = this.pEsusertype == null ? null : new CHAR(this.pEsusertype, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[3] = this.pEsbilltocountry == null ? null : new CHAR(this.pEsbilltocountry, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[4] = this.pEsbilltocrpartyid == null ? null : new CHAR(this.pEsbilltocrpartyid, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[5] = this.pEschanneltype == null ? null : new CHAR(this.pEschanneltype, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[6] = this.pEsbegeoid == null ? null : new CHAR(this.pEsbegeoid, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[7] = this.pEsdisticustomernumber == null ? null : new CHAR(this.pEsdisticustomernumber, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[8] = this.pEsshowobsoletesls == null ? null : new CHAR(this.pEsshowobsoletesls, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			attrs[9] = this.pAppTrack == null ? null : new CHAR(this.pAppTrack, CharacterSet.make(CharacterSet.UTF8_CHARSET));
			// Slot 10 always gets a newly built collection, with a null element array when the
			// list is null. The String slots behave differently: a null String becomes a null
			// attribute.
			attrs[10] = buildOracleArrayFromList(conn, this.pEsInstallSiteCountryList, (XxcssIlCountryListType)null);
			
      return new oracle.sql.STRUCT(desc, conn, attrs);
   }
   
   /**
    * Creates through factoryClass and then loads, so the returned object may be a subclass set
    * with setFactoryClass.
    */
   public static XxcssIlCustInfoType newFromStruct(Connection conn, STRUCT updStruct) throws SQLException,
      InstantiationException, IllegalAccessException
   {
   XxcssIlCustInfoType l_ret = newInstance();
   l_ret.loadFromStruct(conn, updStruct);
   return l_ret;
   }
      public String toString()
   {
      StringBuffer sb = new StringBuffer();

      sb.append(this.getClass());
      sb.append("@");
      // This is Object's identity hash rather than the value-based hashCode, so two equal beans
      // print different numbers.
      sb.append(super.hashCode());
      sb.append("[");

      appendToStringAttributes(sb);

      sb.append("]");

      return sb.toString();
   }

   protected void appendToStringAttributes(StringBuffer buffer)
   {
      buffer.append("pEsccouserid=").append(this.pEsccouserid);
      buffer.append(",pEserpcustomernumber=").append(this.pEserpcustomernumber);
      buffer.append(",pEsusertype=").append(this.pEsusertype);
      buffer.append(",pEsbilltocountry=").append(this.pEsbilltocountry);
      buffer.append(",pEsbilltocrpartyid=").append(this.pEsbilltocrpartyid);
      buffer.append(",pEschanneltype=").append(this.pEschanneltype);
      buffer.append(",pEsbegeoid=").append(this.pEsbegeoid);
      buffer.append(",pEsdisticustomernumber=").append(this.pEsdisticustomernumber);
      buffer.append(",pEsshowobsoletesls=").append(this.pEsshowobsoletesls);
      buffer.append(",pAppTrack=").append(this.pAppTrack);
      // For the usual list classes this prints each element's toString, so every country bean
      // shows its identity hash as well.
      buffer.append(",pEsInstallSiteCountryList=").append(this.pEsInstallSiteCountryList);
      
   }
   
   public boolean equals(Object obj)
   {
      boolean ret = false;

      if( obj instanceof XxcssIlCustInfoType )
      {
         // Equality compares the same fields as hashCode; the country list element by element.
         XxcssIlCustInfoType other = (XxcssIlCustInfoType) obj;
         ret = Objects.equals(pEsccouserid, other.pEsccouserid) && Objects.equals(pEserpcustomernumber, other.pEserpcustomernumber)
            && Objects.equals(pEsusertype, other.pEsusertype) && Objects.equals(pEsbilltocountry, other.pEsbilltocountry)
            && Objects.equals(pEsbilltocrpartyid, other.pEsbilltocrpartyid) && Objects.equals(pEschanneltype, other.pEschanneltype)
            && Objects.equals(pEsbegeoid, other.pEsbegeoid) && Objects.equals(pEsdisticustomernumber, other.pEsdisticustomernumber)
            && Objects.equals(pEsshowobsoletesls, other.pEsshowobsoletesls) && Objects.equals(pAppTrack, other.pAppTrack)
            && Objects.equals(pEsInstallSiteCountryList, other.pEsInstallSiteCountryList);
      }

      return ret;
   }

   /**
    * Joins the labelled field values without separators, then appends each list element's
    * hashCode, so beans that are equal under equals produce the same text and the same hash. A
    * null list appends "null" while an empty list appends nothing, matching equals, which also
    * tells those two apart.
    */
   public int hashCode()
   {
      StringBuffer sb = new StringBuffer();

      sb.append("pEsccouserid=").append(this.pEsccouserid);
      sb.append("pEserpcustomernumber=").append(this.pEserpcustomernumber);
      sb.append("pEsusertype=").append(this.pEsusertype);
      sb.append("pEsbilltocountry=").append(this.pEsbilltocountry);
      sb.append("pEsbilltocrpartyid=").append(this.pEsbilltocrpartyid);
      sb.append("pEschanneltype=").append(this.pEschanneltype);
      sb.append("pEsbegeoid=").append(this.pEsbegeoid);
      sb.append("pEsdisticustomernumber=").append(this.pEsdisticustomernumber);
      sb.append("pEsshowobsoletesls=").append(this.pEsshowobsoletesls);
      sb.append("pAppTrack=").append(this.pAppTrack);
      if (this.pEsInstallSiteCountryList != null)
      {
         Iterator iter = this.pEsInstallSiteCountryList.iterator();  
         Object o = null;
         
         while(iter.hasNext()) 
         {
            // A null element appends "null", so a list holding one null element hashes like a null
            // list even though equals tells them apart.
            sb.append((o = iter.next()) == null ? "null" : o.hashCode() + "");
         }
      }
      else 
      {
         sb.append("null");
      }

      return sb.toString().hashCode();
   }
   
   public Object clone() throws CloneNotSupportedException
   {
      // super.clone copies field references. That is enough for the immutable Strings but would
      // leave the list shared, so the list is replaced next.
      XxcssIlCustInfoType ret  = (XxcssIlCustInfoType)super.clone();
   
      // The copy is always an ArrayList, whatever list class the source held; a null list stays
      // null.
      ret.setPEsInstallSiteCountryList(this.pEsInstallSiteCountryList == null ? null : new ArrayList());
      
      if (this.pEsInstallSiteCountryList != null)
      {
         Iterator iter = this.pEsInstallSiteCountryList.iterator();  
         Object o = null;
         
         while(iter.hasNext()) 
         {
            o = iter.next();
            
            if (o != null)
            {
               // Each element is cloned too, so changing a country bean in the copy leaves the
               // source untouched; null entries are kept as null.
               o = ((XxcssIlCountryListType) o).clone();
            }
            ret.getPEsInstallSiteCountryList().add(o);
         }
      }
      return ret;
   }
   		
}
