/*
 * Moves three string attributes between Java fields and a database object type held as an
 * oracle.sql.STRUCT. newFromStruct builds an instance of the class in the shared static
 * factoryClass and fills it by attribute position, and asStruct writes the fields back in that
 * same order as UTF-8 CHAR values. Fields start as the MISSING_CHAR sentinel, and equals and
 * hashCode both derive from all three fields.
 */
package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

public class XxcssCtPortletDtlObjType implements java.io.Serializable, Cloneable
{
    
    public static java.sql.Timestamp MISSING_DATE                             ;
    public static final java.math.BigDecimal MISSING_NUM    = new java.math.BigDecimal("9.99E125");
    /**
     * A one-character string built from a single zero byte; the starting value of all three
     * fields, distinct from null.
     */
    public static final String MISSING_CHAR                 = new String(new byte[] { (byte)0 });
    
    static {
        java.util.GregorianCalendar gc = new java.util.GregorianCalendar(4713, 0, 1);
        gc.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);   
        java.util.Date d = gc.getTime();                
        MISSING_DATE = new java.sql.Timestamp(d.getTime());
    }

    
    /**
     * Static and shared by all callers; replacing it with setFactoryClass redirects every later
     * newInstance and newFromStruct.
     */
    public static Class factoryClass = XxcssCtPortletDtlObjType.class;
    public static void setFactoryClass(Class factoryClass)
    {
       XxcssCtPortletDtlObjType.factoryClass = factoryClass;
    }
    public static XxcssCtPortletDtlObjType newInstance() throws InstantiationException, IllegalAccessException
    {
        XxcssCtPortletDtlObjType instance = (XxcssCtPortletDtlObjType)factoryClass.newInstance();
        return instance;
    }
    
    private String portlet = MISSING_CHAR;
    private String portletDesc = MISSING_CHAR;
    private String url = MISSING_CHAR;


    public String getPortlet()
    {
        return portlet;
    }
    public String getPortletDesc()
    {
        return portletDesc;
    }
    public String getUrl()
    {
        return url;
    }
    public void setPortlet ( String portlet )
    {
         this.portlet = portlet;
    }
    public void setPortletDesc ( String portletDesc )
    {
         this.portletDesc = portletDesc;
    }
    public void setUrl ( String url )
    {
         this.url = url;
    }

    /**
     * Index 0 goes to portlet, 1 to portletDesc and 2 to url, mirroring asStruct. Non-string
     * attributes throw ClassCastException, and database nulls replace the sentinels.
     */
    public XxcssCtPortletDtlObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        Object[] attr = struct.getAttributes();
        this.portlet = ((String)attr[0]);
        this.portletDesc = ((String)attr[1]);
        this.url = ((String)attr[2]);
        return this;
    }

    public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {
        Object[] attr = null;
        oracle.sql.StructDescriptor desc = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_PORTLET_DTL_OBJ_TYPE", conn);
        // Null fields map to null, and other values, including the sentinel, become UTF-8 CHAR
        // values.
        attr = new Object[] { this.portlet==null?null:new oracle.sql.CHAR(this.portlet, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.portletDesc==null?null:new oracle.sql.CHAR(this.portletDesc, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), 
                this.url==null?null:new oracle.sql.CHAR(this.url, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)) };
        return new oracle.sql.STRUCT(desc, conn, attr);
    }

    public static XxcssCtPortletDtlObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, IllegalAccessException, InstantiationException {
        XxcssCtPortletDtlObjType instance = newInstance();
        instance.loadFromStruct(conn, struct);
        return instance;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Prints Object's identity hash, not the field-based hash.
        buf.append(this.getClass()).append("@").append(super.hashCode()).append("[");
        appendToStringAttributes(buf);
        buf.append("]");
        return buf.toString();
    }

    protected void appendToStringAttributes(StringBuffer buf) {
           buf.append("portlet=").append(this.portlet);
           buf.append(",portletDesc=").append(this.portletDesc);
           buf.append(",url=").append(this.url);
    }
    public Object clone() throws CloneNotSupportedException {
      return (XxcssCtPortletDtlObjType)super.clone();
    }
    public boolean equals(Object o)
    {
      if(o==null)
        return false;
      // Subclasses pass this test, so a factory subclass with equal fields equals a base instance.
      if(!(o instanceof XxcssCtPortletDtlObjType))
        return false;
      XxcssCtPortletDtlObjType t = (XxcssCtPortletDtlObjType)o;
      return Objects.equals(this.portlet, t.portlet) && Objects.equals(this.portletDesc, t.portletDesc)
          && Objects.equals(this.url, t.url);
    }
    public int hashCode()
    {
      // Joined without separators and hashed. For example, portlet "A", url "u" and a null
      // portletDesc give "portlet=AportletDesc=nullurl=u", so equal objects always hash alike.
      StringBuffer buf = new StringBuffer();
           buf.append("portlet=").append(this.portlet);
           buf.append("portletDesc=").append(this.portletDesc);
           buf.append("url=").append(this.url);
      return buf.toString().hashCode();
    }

}
