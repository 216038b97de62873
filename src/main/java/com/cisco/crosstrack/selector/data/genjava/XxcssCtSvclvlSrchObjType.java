/*
 * Carries one value of the database object type APPS.XXCSS_CT_SVCLVL_SRCH_OBJ_TYPE between Java
 * and JDBC: nineteen scalar attributes plus a list of strings that travels as a database
 * collection. asStruct packs the fields into a STRUCT in a fixed attribute order, and
 * loadFromStruct reads a STRUCT back by the same positions. When loading, the current list object
 * is cleared and refilled rather than replaced. newFromStruct creates a fresh instance through the
 * swappable factoryClass and then loads it. equals, hashCode and clone treat the list by its
 * contents, so a clone never shares its list with the original.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCtSvclvlSrchObjType implements Serializable, Cloneable
{
  /**
   * Sentinel date: 1 January 4713 BC.
   */
  public static java.sql.Timestamp  MISSING_DATE;
  /**
   * Both missing-value markers are null in this class, so every scalar field starts as null and
   * asStruct sends it as SQL NULL until a setter or loadFromStruct gives it a value.
   */
  public static final BigDecimal    MISSING_NUM  = null;
  public static final String        MISSING_CHAR = null;

  /**
   * Builds MISSING_DATE once, at class load, by switching the calendar to the BC era before
   * reading its instant into a Timestamp.
   */
  static
  {
    GregorianCalendar x = new GregorianCalendar(4713, Calendar.JANUARY, 1);
    x.set(Calendar.ERA, GregorianCalendar.BC);
    java.util.Date y = x.getTime();
    MISSING_DATE = new java.sql.Timestamp(y.getTime());
  }

  /**
   * Public and static, so one call to setFactoryClass changes, for every caller, the class that
   * newInstance and, through it, newFromStruct create.
   */
  public static Class factoryClass = XxcssCtSvclvlSrchObjType.class;
  public static void setFactoryClass(Class cl)
  {
    factoryClass = cl;
  }

  /**
   * Class.newInstance needs an accessible no-argument constructor on factoryClass, and the cast
   * throws ClassCastException unless factoryClass is this class or a subclass.
   */
  public static XxcssCtSvclvlSrchObjType newInstance() throws InstantiationException, IllegalAccessException
  {
    return   (XxcssCtSvclvlSrchObjType)factoryClass.newInstance();
  }

  private String withinContext = MISSING_CHAR;
  private String context = MISSING_CHAR;
  private String contextValue = MISSING_CHAR;
  private String svclvlCode = MISSING_CHAR;
  private String svclvlDesc = MISSING_CHAR;
  private String serviceProgram = MISSING_CHAR;
  private String svclvlGroup = MISSING_CHAR;
  private String status = MISSING_CHAR;
  private BigDecimal procId = MISSING_NUM;
  private String esFlag = MISSING_CHAR;
  private BigDecimal billToId = MISSING_NUM;
  private String userType = MISSING_CHAR;
  private String installCountry = MISSING_CHAR;
  private BigDecimal distiBillToId = MISSING_NUM;
  private String distiInstallCountry = MISSING_CHAR;
  private String channelType = MISSING_CHAR;
  private String appTrack = MISSING_CHAR;
  private String begeoId = MISSING_CHAR;
  private String obsoletesls = MISSING_CHAR;
  /**
   * Holds only String elements, because asStruct and clone cast every element to String. It starts
   * null, but after any loadFromStruct it is never null.
   */
  private java.util.List  installSiteIdTab = null;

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

  public String getSvclvlCode()
  {
    return svclvlCode;
  }

  public String getSvclvlDesc()
  {
    return svclvlDesc;
  }

  public String getServiceProgram()
  {
    return serviceProgram;
  }

  public String getSvclvlGroup()
  {
    return svclvlGroup;
  }

  public String getStatus()
  {
    return status;
  }

  public BigDecimal getProcId()
  {
    return procId;
  }

  public String getEsFlag()
  {
    return esFlag;
  }

  public BigDecimal getBillToId()
  {
    return billToId;
  }

  public String getUserType()
  {
    return userType;
  }

  public String getInstallCountry()
  {
    return installCountry;
  }

  public BigDecimal getDistiBillToId()
  {
    return distiBillToId;
  }

  public String getDistiInstallCountry()
  {
    return distiInstallCountry;
  }

  public String getChannelType()
  {
    return channelType;
  }

  public String getAppTrack()
  {
    return appTrack;
  }

  public String getBegeoId()
  {
    return begeoId;
  }

  public String getObsoletesls()
  {
    return obsoletesls;
  }

  /**
   * Returns the stored list itself, so a caller who changes it changes this object, and a later
   * loadFromStruct clears and refills that same list.
   */
  public java.util.List getInstallSiteIdTab()
  {
    return installSiteIdTab;
  }

  public void setWithinContext(String v)
  {
    withinContext = v;
  }

  public void setContext(String v)
  {
    context = v;
  }

  public void setContextValue(String v)
  {
    contextValue = v;
  }

  public void setSvclvlCode(String v)
  {
    svclvlCode = v;
  }

  public void setSvclvlDesc(String v)
  {
    svclvlDesc = v;
  }

  public void setServiceProgram(String v)
  {
    serviceProgram = v;
  }

  public void setSvclvlGroup(String v)
  {
    svclvlGroup = v;
  }

  public void setStatus(String v)
  {
    status = v;
  }

  public void setProcId(BigDecimal v)
  {
    procId = v;
  }

  public void setEsFlag(String v)
  {
    esFlag = v;
  }

  public void setBillToId(BigDecimal v)
  {
    billToId = v;
  }

  public void setUserType(String v)
  {
    userType = v;
  }

  public void setInstallCountry(String v)
  {
    installCountry = v;
  }

  public void setDistiBillToId(BigDecimal v)
  {
    distiBillToId = v;
  }

  public void setDistiInstallCountry(String v)
  {
    distiInstallCountry = v;
  }

  public void setChannelType(String v)
  {
    channelType = v;
  }

  public void setAppTrack(String v)
  {
    appTrack = v;
  }

  public void setBegeoId(String v)
  {
    begeoId = v;
  }

  public void setObsoletesls(String v)
  {
    obsoletesls = v;
  }

  /**
   * Stores the caller's list by reference, so later loads write into the caller's own list.
   */
  public void setInstallSiteIdTab(java.util.List  v)
  {
    installSiteIdTab = v;
  }

  /**
   * Copies the list into an Object array and wraps it as a collection of type
   * APPS.FND_TABLE_OF_VARCHAR2_255, whose descriptor is looked up on every call. A null list
   * leaves objArray null, and the ARRAY constructor receives that null.
   */
  private static ARRAY buildOracleArrayFromList(Connection conn, java.util.List  listData, String typeName) throws SQLException
  {
    ARRAY           array = null;
    Object[]         objArray = null;
    ArrayDescriptor oad = ArrayDescriptor.createDescriptor("APPS.FND_TABLE_OF_VARCHAR2_255",conn);

    int i = 0;
    if(listData != null)
    {
      objArray = new Object[listData.size()];
      for(java.util.Iterator iter = listData.iterator();iter.hasNext();)
      {
        // Each element must be a String or null; any other type throws ClassCastException before
        // the ARRAY is built.
        String o =  (String) iter.next();
        objArray[i++] = o ;
      }
    }
    array =  new ARRAY(oad,conn,objArray);
    return array;
  }

  /**
   * Turns a database collection into a list of strings, filling listData in place when one is
   * given, so the caller's list object keeps its identity. Example: listData holds [A, B] and the
   * collection holds [C]; the same list object comes back holding only [C].
   */
  private static java.util.List  buildListFromOracleArray(Connection conn, java.util.List  listData, ARRAY array, String typeName) throws SQLException, InstantiationException, IllegalAccessException
  {
    java.util.List  objList = null;
    Object[]  objArray = null;
    if(listData == null)
    {
      objList = new ArrayList();
    }
    else
    {
      objList = listData;
      objList.clear();
    }
    // A null collection leaves the list empty, so the result is never null: it is a new empty list
    // when listData was null, and otherwise the cleared listData.
    if(array != null)
    {
      objArray =  (Object[]) array.getArray();
      for(int i=0;i<objArray.length;i++)
      {
        String o = (String) objArray[i];
        objList.add(o);
      }
    }
    return objList;
  }
  /**
   * Reads attributes by position, so indices 0 to 19 must match both the attribute order of the
   * database type and the order asStruct writes. A mismatch puts values in the wrong fields or
   * throws ClassCastException. Returns this so calls can be chained.
   */
  public XxcssCtSvclvlSrchObjType loadFromStruct(Connection conn, STRUCT st) throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attr = st.getAttributes();
    withinContext = (String) attr[0];
    context = (String) attr[1];
    contextValue = (String) attr[2];
    svclvlCode = (String) attr[3];
    svclvlDesc = (String) attr[4];
    serviceProgram = (String) attr[5];
    svclvlGroup = (String) attr[6];
    status = (String) attr[7];
    procId = (BigDecimal) attr[8];
    esFlag = (String) attr[9];
    billToId = (BigDecimal) attr[10];
    userType = (String) attr[11];
    installCountry = (String) attr[12];
    distiBillToId = (BigDecimal) attr[13];
    distiInstallCountry = (String) attr[14];
    channelType = (String) attr[15];
    appTrack = (String) attr[16];
    begeoId = (String) attr[17];
    obsoletesls = (String) attr[18];
    // Passes the current list so that it is refilled instead of replaced.
    installSiteIdTab = buildListFromOracleArray(conn,installSiteIdTab,(ARRAY)attr[19], null);
    return this;
  }

  /**
   * Looks up the descriptor for APPS.XXCSS_CT_SVCLVL_SRCH_OBJ_TYPE on each call, so conn must be
   * able to resolve that type.
   */
  public STRUCT asStruct(Connection conn) throws SQLException
  {
    StructDescriptor sd = StructDescriptor.createDescriptor("APPS.XXCSS_CT_SVCLVL_SRCH_OBJ_TYPE", conn);
    STRUCT st = null ;

    // Positions follow the order loadFromStruct reads. Strings go in as UTF-8 CHAR values and null
    // strings stay null. The three BigDecimal fields go in unchanged, and the last slot holds the
    // collection built from installSiteIdTab.
    Object[] attr = {
      (withinContext == null ? null : new CHAR(withinContext, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (context == null ? null : new CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (contextValue == null ? null : new CHAR(contextValue, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (svclvlCode == null ? null : new CHAR(svclvlCode, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (svclvlDesc == null ? null : new CHAR(svclvlDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (serviceProgram == null ? null : new CHAR(serviceProgram, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (svclvlGroup == null ? null : new CHAR(svclvlGroup, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (status == null ? null : new CHAR(status, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      procId, 
      (esFlag == null ? null : new CHAR(esFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      billToId, 
      (userType == null ? null : new CHAR(userType, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (installCountry == null ? null : new CHAR(installCountry, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      distiBillToId, 
      (distiInstallCountry == null ? null : new CHAR(distiInstallCountry, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (channelType == null ? null : new CHAR(channelType, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (appTrack == null ? null : new CHAR(appTrack, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (begeoId == null ? null : new CHAR(begeoId, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      (obsoletesls == null ? null : new CHAR(obsoletesls, CharacterSet.make(CharacterSet.UTF8_CHARSET))), 
      buildOracleArrayFromList(conn,installSiteIdTab, null)
    };
    st =  new STRUCT(sd,conn,attr);
    return st;
  }

  /**
   * Creates the instance through factoryClass, so if a subclass has been registered, that subclass
   * is what gets loaded and returned.
   */
  public static XxcssCtSvclvlSrchObjType newFromStruct(Connection conn, STRUCT st) throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtSvclvlSrchObjType obj = XxcssCtSvclvlSrchObjType.newInstance();
    obj.loadFromStruct(conn, st);
    return obj;
  }

  public String toString()
  {
    StringBuffer s = new StringBuffer();
    s.append(getClass());
    s.append("@");
    // super.hashCode() is Object's identity hash, not the field-based hashCode below, so two equal
    // instances still print different numbers.
    s.append(super.hashCode());
    s.append("[");
    appendToStringAttributes( s );
    s.append("]");
    return s.toString();
  }

  protected void appendToStringAttributes(StringBuffer s)
  {
    s.append("withinContext=").append(withinContext);
    s.append(",context=").append(context);
    s.append(",contextValue=").append(contextValue);
    s.append(",svclvlCode=").append(svclvlCode);
    s.append(",svclvlDesc=").append(svclvlDesc);
    s.append(",serviceProgram=").append(serviceProgram);
    s.append(",svclvlGroup=").append(svclvlGroup);
    s.append(",status=").append(status);
    s.append(",procId=").append(procId);
    s.append(",esFlag=").append(esFlag);
    s.append(",billToId=").append(billToId);
    s.append(",userType=").append(userType);
    s.append(",installCountry=").append(installCountry);
    s.append(",distiBillToId=").append(distiBillToId);
    s.append(",distiInstallCountry=").append(distiInstallCountry);
    s.append(",channelType=").append(channelType);
    s.append(",appTrack=").append(appTrack);
    s.append(",begeoId=").append(begeoId);
    s.append(",obsoletesls=").append(obsoletesls);
    s.append(",installSiteIdTab=").append(installSiteIdTab);
  }

  /**
   * super.clone() copies every field. Only the list needs more, because a shared list would let
   * changes made through one object show in the other.
   */
  public Object clone() throws CloneNotSupportedException
  {
    XxcssCtSvclvlSrchObjType x = (XxcssCtSvclvlSrchObjType) super.clone();
    // A null list stays null in the clone; otherwise the clone gets a new ArrayList holding the
    // same strings in the same order.
    x.setInstallSiteIdTab(installSiteIdTab == null ? null : new ArrayList());
    if(installSiteIdTab != null)
    {
      java.util.List  tmp = x.getInstallSiteIdTab();
      String obj;
      for(java.util.Iterator iter=installSiteIdTab.iterator(); iter.hasNext();)
      {
        obj = (String) iter.next();
        tmp.add(obj);
      }
    }
    return x;
  }

  public boolean equals(Object obj)
  {
    boolean eq = false;
    // Two objects compare equal when every field matches. A null argument or an object of another
    // type gives false.
    if (obj instanceof XxcssCtSvclvlSrchObjType)
    {
      XxcssCtSvclvlSrchObjType o = (XxcssCtSvclvlSrchObjType) obj;
      eq = Objects.equals(withinContext, o.withinContext) && Objects.equals(context, o.context)
        && Objects.equals(contextValue, o.contextValue) && Objects.equals(svclvlCode, o.svclvlCode)
        && Objects.equals(svclvlDesc, o.svclvlDesc) && Objects.equals(serviceProgram, o.serviceProgram)
        && Objects.equals(svclvlGroup, o.svclvlGroup) && Objects.equals(status, o.status)
        && Objects.equals(procId, o.procId) && Objects.equals(esFlag, o.esFlag)
        && Objects.equals(billToId, o.billToId) && Objects.equals(userType, o.userType)
        && Objects.equals(installCountry, o.installCountry) && Objects.equals(distiBillToId, o.distiBillToId)
        && Objects.equals(distiInstallCountry, o.distiInstallCountry) && Objects.equals(channelType, o.channelType)
        && Objects.equals(appTrack, o.appTrack) && Objects.equals(begeoId, o.begeoId)
        && Objects.equals(obsoletesls, o.obsoletesls) && Objects.equals(installSiteIdTab, o.installSiteIdTab);
    }
    return eq;
  }

  /**
   * Hashes one string built from every labelled field, so objects that are equal under equals
   * build the same string and get the same hash.
   */
  public int hashCode()
  {
    StringBuffer s = new StringBuffer();
    s.append("withinContext=").append(withinContext);
    s.append("context=").append(context);
    s.append("contextValue=").append(contextValue);
    s.append("svclvlCode=").append(svclvlCode);
    s.append("svclvlDesc=").append(svclvlDesc);
    s.append("serviceProgram=").append(serviceProgram);
    s.append("svclvlGroup=").append(svclvlGroup);
    s.append("status=").append(status);
    s.append("procId=").append(procId);
    s.append("esFlag=").append(esFlag);
    s.append("billToId=").append(billToId);
    s.append("userType=").append(userType);
    s.append("installCountry=").append(installCountry);
    s.append("distiBillToId=").append(distiBillToId);
    s.append("distiInstallCountry=").append(distiInstallCountry);
    s.append("channelType=").append(channelType);
    s.append("appTrack=").append(appTrack);
    s.append("begeoId=").append(begeoId);
    s.append("obsoletesls=").append(obsoletesls);
    // List elements add their own hash codes, not their text, and a null list adds the word null.
    // Example: the list [A] appends 65, the hash of the string A.
    if(installSiteIdTab != null)
    {
      Object obj = null;
      for(java.util.Iterator iter = installSiteIdTab.iterator(); iter.hasNext();)
      {
        obj = iter.next();
        s.append((obj == null ? "null" : obj.hashCode() + "" ) );
      }
    }
    else
    {
      s.append("null");
    }
    return s.toString().hashCode();
  }
}
