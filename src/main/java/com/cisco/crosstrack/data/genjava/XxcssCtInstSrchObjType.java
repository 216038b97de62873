/*
 * Maps a sixteen-attribute database object type, fifteen strings followed by one number, to and
 * from an oracle.sql.STRUCT. newFromStruct creates an instance through the shared static
 * factoryClass and copies the struct's attributes into the fields by position. asStruct rebuilds a
 * struct in the same order, wrapping each string as a UTF-8 CHAR and passing the number unchanged.
 * Unset fields keep the MISSING_CHAR or MISSING_NUM sentinels, which stay distinct from database
 * nulls. equals compares all sixteen fields and only matches objects of exactly the same runtime
 * class, and hashCode is built from the same fields.
 */
package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

public class XxcssCtInstSrchObjType implements java.io.Serializable, Cloneable
{
    
    /**
     * Filled in by the static block below, because the value needs a calendar computation rather
     * than a constant expression.
     */
    public static java.sql.Timestamp MISSING_DATE                             ;
    /**
     * Default for procId, so a number never set differs from one loaded as null; asStruct sends
     * the sentinel to the database as a real number.
     */
    public static final java.math.BigDecimal MISSING_NUM    = new java.math.BigDecimal("9.99E125");
    /**
     * A one-character string built from a single zero byte; it is the starting value of all
     * fifteen string fields.
     */
    public static final String MISSING_CHAR                 = new String(new byte[] { (byte)0 });
    
    static {
        // The constructor uses the default time zone, so the stored millisecond value depends on
        // the JVM's zone setting; setting ERA to BC afterwards is applied when getTime recomputes
        // the time.
        java.util.GregorianCalendar gc = new java.util.GregorianCalendar(4713, 0, 1);
        gc.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);   
        java.util.Date d = gc.getTime();                
        MISSING_DATE = new java.sql.Timestamp(d.getTime());
    }

    
    /**
     * Static and shared by every caller in the JVM; after setFactoryClass, all later newInstance
     * and newFromStruct calls build the new class.
     */
    public static Class factoryClass = XxcssCtInstSrchObjType.class;
    public static void setFactoryClass(Class factoryClass)
    {
       XxcssCtInstSrchObjType.factoryClass = factoryClass;
    }
    public static XxcssCtInstSrchObjType newInstance() throws InstantiationException, IllegalAccessException
    {
        // Needs an accessible no-argument constructor; a factory class outside this type's
        // hierarchy makes the cast throw ClassCastException.
        XxcssCtInstSrchObjType instance = (XxcssCtInstSrchObjType)factoryClass.newInstance();
        return instance;
    }
    
    /**
     * String fields start as MISSING_CHAR, never null, until loadFromStruct or a setter overwrites
     * them.
     */
    private String withinContext = MISSING_CHAR;
    private String context = MISSING_CHAR;
    private String contextValue = MISSING_CHAR;
    private String siteLoc = MISSING_CHAR;
    private String installSiteName = MISSING_CHAR;
    private String customerId = MISSING_CHAR;
    private String address1 = MISSING_CHAR;
    private String address2 = MISSING_CHAR;
    private String address3 = MISSING_CHAR;
    private String state = MISSING_CHAR;
    private String city = MISSING_CHAR;
    private String zipPostalCode = MISSING_CHAR;
    private String countryCode = MISSING_CHAR;
    private String status = MISSING_CHAR;
    private String businessEntity = MISSING_CHAR;
    /**
     * The only numeric attribute; it occupies the last position, index 15, in both loadFromStruct
     * and asStruct.
     */
    private java.math.BigDecimal procId = MISSING_NUM;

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
    public String getSiteLoc()
    {
        return siteLoc;
    }
    public String getInstallSiteName()
    {
        return installSiteName;
    }
    public String getCustomerId()
    {
        return customerId;
    }
    public String getAddress1()
    {
        return address1;
    }
    public String getAddress2()
    {
        return address2;
    }
    public String getAddress3()
    {
        return address3;
    }
    public String getState()
    {
        return state;
    }
    public String getCity()
    {
        return city;
    }
    public String getZipPostalCode()
    {
        return zipPostalCode;
    }
    public String getCountryCode()
    {
        return countryCode;
    }
    public String getStatus()
    {
        return status;
    }
    public String getBusinessEntity()
    {
        return businessEntity;
    }
    public java.math.BigDecimal getProcId()
    {
        return procId;
    }
    public void setWithinContext ( String withinContext )
    {
         this.withinContext = withinContext;
    }
    public void setContext ( String context )
    {
         this.context = context;
    }
    public void setContextValue ( String contextValue )
    {
         this.contextValue = contextValue;
    }
    public void setSiteLoc ( String siteLoc )
    {
         this.siteLoc = siteLoc;
    }
    public void setInstallSiteName ( String installSiteName )
    {
         this.installSiteName = installSiteName;
    }
    public void setCustomerId ( String customerId )
    {
         this.customerId = customerId;
    }
    public void setAddress1 ( String address1 )
    {
         this.address1 = address1;
    }
    public void setAddress2 ( String address2 )
    {
         this.address2 = address2;
    }
    public void setAddress3 ( String address3 )
    {
         this.address3 = address3;
    }
    public void setState ( String state )
    {
         this.state = state;
    }
    public void setCity ( String city )
    {
         this.city = city;
    }
    public void setZipPostalCode ( String zipPostalCode )
    {
         this.zipPostalCode = zipPostalCode;
    }
    public void setCountryCode ( String countryCode )
    {
         this.countryCode = countryCode;
    }
    public void setStatus ( String status )
    {
         this.status = status;
    }
    public void setBusinessEntity ( String businessEntity )
    {
         this.businessEntity = businessEntity;
    }
    public void setProcId ( java.math.BigDecimal procId )
    {
         this.procId = procId;
    }

    /**
     * Reads positions 0 to 14 as strings and position 15 as a BigDecimal. This must match the
     * order asStruct writes. A wrong attribute type throws ClassCastException, fewer than sixteen
     * attributes throws ArrayIndexOutOfBoundsException, and database nulls replace the sentinel
     * defaults with null.
     */
    public XxcssCtInstSrchObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        Object[] attr = struct.getAttributes();
        this.withinContext = ((String)attr[0]);
        this.context = ((String)attr[1]);
        this.contextValue = ((String)attr[2]);
        this.siteLoc = ((String)attr[3]);
        this.installSiteName = ((String)attr[4]);
        this.customerId = ((String)attr[5]);
        this.address1 = ((String)attr[6]);
        this.address2 = ((String)attr[7]);
        this.address3 = ((String)attr[8]);
        this.state = ((String)attr[9]);
        this.city = ((String)attr[10]);
        this.zipPostalCode = ((String)attr[11]);
        this.countryCode = ((String)attr[12]);
        this.status = ((String)attr[13]);
        this.businessEntity = ((String)attr[14]);
        this.procId = ((java.math.BigDecimal)attr[15]);
        return this;
    }

    public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {
        Object[] attr = null;
        // The descriptor is looked up by type name on each call, so every conversion needs a live
        // connection on which that type exists.
        oracle.sql.StructDescriptor desc = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_INST_SRCH_OBJ_TYPE", conn);
        // Each string becomes null or a UTF-8 CHAR, in the same order loadFromStruct reads them.
        // procId is placed last as the BigDecimal itself, so a null procId is sent as null.
        attr = new Object[] { this.withinContext==null?null:new oracle.sql.CHAR(this.withinContext, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.context==null?null:new oracle.sql.CHAR(this.context, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.contextValue==null?null:new oracle.sql.CHAR(this.contextValue, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.siteLoc==null?null:new oracle.sql.CHAR(this.siteLoc, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.installSiteName==null?null:new oracle.sql.CHAR(this.installSiteName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.customerId==null?null:new oracle.sql.CHAR(this.customerId, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.address1==null?null:new oracle.sql.CHAR(this.address1, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.address2==null?null:new oracle.sql.CHAR(this.address2, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.address3==null?null:new oracle.sql.CHAR(this.address3, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.state==null?null:new oracle.sql.CHAR(this.state, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.city==null?null:new oracle.sql.CHAR(this.city, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.zipPostalCode==null?null:new oracle.sql.CHAR(this.zipPostalCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.countryCode==null?null:new oracle.sql.CHAR(this.countryCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.status==null?null:new oracle.sql.CHAR(this.status, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.businessEntity==null?null:new oracle.sql.CHAR(this.businessEntity, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.procId };
        return new oracle.sql.STRUCT(desc, conn, attr);
    }

    public static XxcssCtInstSrchObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        // The new instance first gets its sentinel defaults, and loadFromStruct then overwrites
        // every field, so none of the defaults survive.
        XxcssCtInstSrchObjType instance = newInstance();
        instance.loadFromStruct(conn, struct);
        return instance;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        // super.hashCode is Object's identity hash, not the field-based hashCode below, so equal
        // objects print different numbers.
        buf.append(this.getClass()).append("@").append(super.hashCode()).append("[");
        appendToStringAttributes(buf);
        buf.append("]");
        return buf.toString();
    }

    protected void appendToStringAttributes(StringBuffer buf) {
           buf.append("withinContext=").append(this.withinContext);
           buf.append(",context=").append(this.context);
           buf.append(",contextValue=").append(this.contextValue);
           buf.append(",siteLoc=").append(this.siteLoc);
           buf.append(",installSiteName=").append(this.installSiteName);
           buf.append(",customerId=").append(this.customerId);
           buf.append(",address1=").append(this.address1);
           buf.append(",address2=").append(this.address2);
           buf.append(",address3=").append(this.address3);
           buf.append(",state=").append(this.state);
           buf.append(",city=").append(this.city);
           buf.append(",zipPostalCode=").append(this.zipPostalCode);
           buf.append(",countryCode=").append(this.countryCode);
           buf.append(",status=").append(this.status);
           buf.append(",businessEntity=").append(this.businessEntity);
           buf.append(",procId=").append(this.procId);
    }
    public Object clone() throws CloneNotSupportedException {
      // Shallow copy; the strings and the BigDecimal are immutable, so sharing them between copies
      // is harmless.
      return (XxcssCtInstSrchObjType)super.clone();
    }
    public boolean equals(Object o)
    {
      // Requires the exact same runtime class, so an instance built from a factory subclass never
      // equals a plain XxcssCtInstSrchObjType, even with identical fields.
      if(o==null || o.getClass()!=this.getClass())
        return false;
      XxcssCtInstSrchObjType t = (XxcssCtInstSrchObjType)o;
      // BigDecimal equality includes scale, so a procId of 5 does not equal one of 5.0.
      return Objects.equals(withinContext, t.withinContext) && Objects.equals(context, t.context)
          && Objects.equals(contextValue, t.contextValue) && Objects.equals(siteLoc, t.siteLoc)
          && Objects.equals(installSiteName, t.installSiteName) && Objects.equals(customerId, t.customerId)
          && Objects.equals(address1, t.address1) && Objects.equals(address2, t.address2)
          && Objects.equals(address3, t.address3) && Objects.equals(state, t.state) && Objects.equals(city, t.city)
          && Objects.equals(zipPostalCode, t.zipPostalCode) && Objects.equals(countryCode, t.countryCode)
          && Objects.equals(status, t.status) && Objects.equals(businessEntity, t.businessEntity)
          && Objects.equals(procId, t.procId);
    }
    public int hashCode()
    {
      // Field names and values are concatenated without separators and hashed. For example,
      // withinContext "Y", procId 5 and the rest null give
      // "withinContext=Ycontext=null…businessEntity=nullprocId=5".
      StringBuffer buf = new StringBuffer();
           buf.append("withinContext=").append(this.withinContext);
           buf.append("context=").append(this.context);
           buf.append("contextValue=").append(this.contextValue);
           buf.append("siteLoc=").append(this.siteLoc);
           buf.append("installSiteName=").append(this.installSiteName);
           buf.append("customerId=").append(this.customerId);
           buf.append("address1=").append(this.address1);
           buf.append("address2=").append(this.address2);
           buf.append("address3=").append(this.address3);
           buf.append("state=").append(this.state);
           buf.append("city=").append(this.city);
           buf.append("zipPostalCode=").append(this.zipPostalCode);
           buf.append("countryCode=").append(this.countryCode);
           buf.append("status=").append(this.status);
           buf.append("businessEntity=").append(this.businessEntity);
           buf.append("procId=").append(this.procId);
      // BigDecimal text keeps its scale ("5" versus "5.0"), so the hash stays consistent with the
      // scale-sensitive equals above.
      return buf.toString().hashCode();
    }

}
