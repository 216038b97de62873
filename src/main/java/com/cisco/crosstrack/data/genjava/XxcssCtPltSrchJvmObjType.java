/*
 * Converts a four-string database object type to and from an oracle.sql.STRUCT. newFromStruct
 * creates an instance through the shared static factoryClass and loads the struct's attributes by
 * position, while asStruct writes the fields back in that order as UTF-8 CHAR values under the
 * type name it resolves on the connection. Fields begin as the MISSING_CHAR sentinel, and equals
 * and hashCode both use all four fields.
 */
package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

public class XxcssCtPltSrchJvmObjType implements java.io.Serializable, Cloneable
{
    
    public static java.sql.Timestamp MISSING_DATE                             ;
    public static final java.math.BigDecimal MISSING_NUM    = new java.math.BigDecimal("9.99E125");
    /**
     * A one-character string made from a single zero byte; it is the starting value of every
     * field, so an unset field differs from a null one.
     */
    public static final String MISSING_CHAR                 = new String(new byte[] { (byte)0 });
    
    static {
        // Uses the default time zone, so the resulting timestamp depends on the JVM's zone; ERA
        // takes effect when getTime recomputes.
        java.util.GregorianCalendar gc = new java.util.GregorianCalendar(4713, 0, 1);
        gc.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);   
        java.util.Date d = gc.getTime();                
        MISSING_DATE = new java.sql.Timestamp(d.getTime());
    }

    
    /**
     * Shared JVM-wide; setFactoryClass changes the class that every later newInstance and
     * newFromStruct builds.
     */
    public static Class factoryClass = XxcssCtPltSrchJvmObjType.class;
    public static void setFactoryClass(Class factoryClass)
    {
       XxcssCtPltSrchJvmObjType.factoryClass = factoryClass;
    }
    public static XxcssCtPltSrchJvmObjType newInstance() throws InstantiationException, IllegalAccessException
    {
        XxcssCtPltSrchJvmObjType instance = (XxcssCtPltSrchJvmObjType)factoryClass.newInstance();
        return instance;
    }
    
    private String ccoUserid = MISSING_CHAR;
    private String sourceSystem = MISSING_CHAR;
    private String context = MISSING_CHAR;
    private String jvm = MISSING_CHAR;


    public String getCcoUserid()
    {
        return ccoUserid;
    }
    public String getSourceSystem()
    {
        return sourceSystem;
    }
    public String getContext()
    {
        return context;
    }
    public String getJvm()
    {
        return jvm;
    }
    public void setCcoUserid ( String ccoUserid )
    {
         this.ccoUserid = ccoUserid;
    }
    public void setSourceSystem ( String sourceSystem )
    {
         this.sourceSystem = sourceSystem;
    }
    public void setContext ( String context )
    {
         this.context = context;
    }
    public void setJvm ( String jvm )
    {
         this.jvm = jvm;
    }

    /**
     * Reads indices 0 to 3 in the order asStruct writes. A non-string attribute throws
     * ClassCastException, too few attributes throw ArrayIndexOutOfBoundsException, and database
     * nulls overwrite the sentinel with null.
     */
    public XxcssCtPltSrchJvmObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        Object[] attr = struct.getAttributes();
        this.ccoUserid = ((String)attr[0]);
        this.sourceSystem = ((String)attr[1]);
        this.context = ((String)attr[2]);
        this.jvm = ((String)attr[3]);
        return this;
    }

    public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {
        Object[] attr = null;
        // The descriptor is looked up by name on each call, so the type must exist on the given
        // connection.
        oracle.sql.StructDescriptor desc = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_PLT_SRCH_JVM_OBJ_TYPE", conn);
        // Null fields are passed as null, while a field still at MISSING_CHAR is sent as a real
        // character value.
        attr = new Object[] { this.ccoUserid==null?null:new oracle.sql.CHAR(this.ccoUserid, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.sourceSystem==null?null:new oracle.sql.CHAR(this.sourceSystem, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.context==null?null:new oracle.sql.CHAR(this.context, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.jvm==null?null:new oracle.sql.CHAR(this.jvm, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)) };
        return new oracle.sql.STRUCT(desc, conn, attr);
    }

    public static XxcssCtPltSrchJvmObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        XxcssCtPltSrchJvmObjType instance = newInstance();
        instance.loadFromStruct(conn, struct);
        return instance;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Object's identity hash, not the field-based hashCode, so equal objects print different
        // numbers.
        buf.append(this.getClass()).append("@").append(super.hashCode()).append("[");
        appendToStringAttributes(buf);
        buf.append("]");
        return buf.toString();
    }

    protected void appendToStringAttributes(StringBuffer buf) {
           buf.append("ccoUserid=").append(this.ccoUserid);
           buf.append(",sourceSystem=").append(this.sourceSystem);
           buf.append(",context=").append(this.context);
           buf.append(",jvm=").append(this.jvm);
    }
    public Object clone() throws CloneNotSupportedException {
      return (XxcssCtPltSrchJvmObjType)super.clone();
    }
    public boolean equals(Object o)
    {
      // instanceof rejects null and lets a factory subclass with the same fields equal a base
      // instance.
      if(!(o instanceof XxcssCtPltSrchJvmObjType))
        return false;
      XxcssCtPltSrchJvmObjType other = (XxcssCtPltSrchJvmObjType)o;
      return Objects.equals(this.ccoUserid, other.ccoUserid) && Objects.equals(this.sourceSystem, other.sourceSystem)
          && Objects.equals(this.context, other.context) && Objects.equals(this.jvm, other.jvm);
    }
    public int hashCode()
    {
      // Joined without separators and hashed. For example, ccoUserid "u1" and jvm "j" with the
      // others null give "ccoUserid=u1sourceSystem=nullcontext=nulljvm=j".
      StringBuffer buf = new StringBuffer();
           buf.append("ccoUserid=").append(this.ccoUserid);
           buf.append("sourceSystem=").append(this.sourceSystem);
           buf.append("context=").append(this.context);
           buf.append("jvm=").append(this.jvm);
      return buf.toString().hashCode();
    }

}
