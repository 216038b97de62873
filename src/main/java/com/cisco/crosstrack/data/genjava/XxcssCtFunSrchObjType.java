/*
 * Carries five string attributes between Java and a database object type held as an
 * oracle.sql.STRUCT. newFromStruct builds an instance of whichever class the shared static
 * factoryClass names, then fills it from the struct's attributes by position. asStruct packs the
 * same fields back in the same order under the type name it looks up on the connection. Fields
 * start as the MISSING_CHAR sentinel rather than null, and equals and hashCode are both derived
 * from all five fields.
 */
package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

public class XxcssCtFunSrchObjType implements java.io.Serializable, Cloneable
{
    
    /**
     * Assigned in the static block below, because the value comes from a calendar computation
     * rather than a constant expression.
     */
    public static java.sql.Timestamp MISSING_DATE                             ;
    public static final java.math.BigDecimal MISSING_NUM    = new java.math.BigDecimal("9.99E125");
    /**
     * A one-character string built from a single zero byte; every field starts with it, so a field
     * never set can be told apart from one loaded or set to null.
     */
    public static final String MISSING_CHAR                 = new String(new byte[] { (byte)0 });
    
    static {
        // The three-argument constructor uses the default time zone, so the millisecond value in
        // MISSING_DATE depends on the JVM's zone; the era switch to BC takes effect when getTime
        // recomputes.
        java.util.GregorianCalendar gc = new java.util.GregorianCalendar(4713, 0, 1);
        gc.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);   
        java.util.Date d = gc.getTime();                
        MISSING_DATE = new java.sql.Timestamp(d.getTime());
    }

    
    public static Class factoryClass = XxcssCtFunSrchObjType.class;
    public static void setFactoryClass(Class factoryClass)
    {
       XxcssCtFunSrchObjType.factoryClass = factoryClass;
    }
    public static XxcssCtFunSrchObjType newInstance() throws InstantiationException, IllegalAccessException
    {
        // Class.newInstance needs a no-argument constructor, and the cast throws
        // ClassCastException if setFactoryClass was given a class that is not this one or a
        // subclass; the setting is shared by all callers in the JVM.
        XxcssCtFunSrchObjType instance = (XxcssCtFunSrchObjType)factoryClass.newInstance();
        return instance;
    }
    
    private String applShortName = MISSING_CHAR;
    private String context = MISSING_CHAR;
    private String userRole = MISSING_CHAR;
    private String amFunction = MISSING_CHAR;
    private String meaning = MISSING_CHAR;


    public String getApplShortName()
    {
        return applShortName;
    }
    public String getContext()
    {
        return context;
    }
    public String getUserRole()
    {
        return userRole;
    }
    public String getAmFunction()
    {
        return amFunction;
    }
    public String getMeaning()
    {
        return meaning;
    }
    public void setApplShortName ( String applShortName )
    {
         this.applShortName = applShortName;
    }
    public void setContext ( String context )
    {
         this.context = context;
    }
    public void setUserRole ( String userRole )
    {
         this.userRole = userRole;
    }
    public void setAmFunction ( String amFunction )
    {
         this.amFunction = amFunction;
    }
    public void setMeaning ( String meaning )
    {
         this.meaning = meaning;
    }

    /**
     * Attributes are read by index 0 to 4, matching the order asStruct writes. A non-string
     * attribute throws ClassCastException, and fewer than five throws
     * ArrayIndexOutOfBoundsException. A database null replaces the MISSING_CHAR default with null.
     */
    public XxcssCtFunSrchObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        Object[] attr = struct.getAttributes();
        this.applShortName = ((String)attr[0]);
        this.context = ((String)attr[1]);
        this.userRole = ((String)attr[2]);
        this.amFunction = ((String)attr[3]);
        this.meaning = ((String)attr[4]);
        return this;
    }

    public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {
        Object[] attr = null;
        oracle.sql.StructDescriptor desc = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_FUN_SRCH_OBJ_TYPE", conn);
        // Null fields stay null in the struct, while a field still holding MISSING_CHAR is sent as
        // a real one-character value.
        attr = new Object[] { this.applShortName==null?null:new oracle.sql.CHAR(this.applShortName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.context==null?null:new oracle.sql.CHAR(this.context, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.userRole==null?null:new oracle.sql.CHAR(this.userRole, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.amFunction==null?null:new oracle.sql.CHAR(this.amFunction, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.meaning==null?null:new oracle.sql.CHAR(this.meaning, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)) };
        return new oracle.sql.STRUCT(desc, conn, attr);
    }

    public static XxcssCtFunSrchObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        XxcssCtFunSrchObjType instance = newInstance();
        instance.loadFromStruct(conn, struct);
        return instance;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        // super.hashCode is Object's identity hash, not the field-based hashCode below, so two
        // equal objects print different numbers.
        buf.append(this.getClass()).append("@").append(super.hashCode()).append("[");
        appendToStringAttributes(buf);
        buf.append("]");
        return buf.toString();
    }

    protected void appendToStringAttributes(StringBuffer buf) {
           buf.append("applShortName=").append(this.applShortName);
           buf.append(",context=").append(this.context);
           buf.append(",userRole=").append(this.userRole);
           buf.append(",amFunction=").append(this.amFunction);
           buf.append(",meaning=").append(this.meaning);
    }
    public Object clone() throws CloneNotSupportedException {
      return (XxcssCtFunSrchObjType)super.clone();
    }
    public boolean equals(Object o)
    {
      // instanceof rejects null and accepts subclasses, so a factory subclass with the same fields
      // compares equal to a base instance.
      if(!(o instanceof XxcssCtFunSrchObjType))
        return false;
      XxcssCtFunSrchObjType other = (XxcssCtFunSrchObjType)o;
      return Objects.equals(this.applShortName, other.applShortName)
          && Objects.equals(this.context, other.context)
          && Objects.equals(this.userRole, other.userRole)
          && Objects.equals(this.amFunction, other.amFunction)
          && Objects.equals(this.meaning, other.meaning);
    }
    public int hashCode()
    {
      // Names and values are joined without separators and the text is hashed. For example,
      // applShortName "AR" with the rest null gives "applShortName=ARcontext=nulluserRole=null…",
      // so equal fields always give equal hashes.
      StringBuffer buf = new StringBuffer();
           buf.append("applShortName=").append(this.applShortName);
           buf.append("context=").append(this.context);
           buf.append("userRole=").append(this.userRole);
           buf.append("amFunction=").append(this.amFunction);
           buf.append("meaning=").append(this.meaning);
      return buf.toString().hashCode();
    }

}
