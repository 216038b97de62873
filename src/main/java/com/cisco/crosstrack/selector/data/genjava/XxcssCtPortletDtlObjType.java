/*
 * Maps the three-attribute database object type APPS.XXCSS_CT_PORTLET_DTL_OBJ_TYPE to a Java bean
 * and back. newFromStruct builds an instance through the static factoryClass and fills it with
 * loadFromStruct. asStruct turns the fields into a STRUCT on a given connection. Fields start at
 * the shared MISSING_CHAR default until set or loaded.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCtPortletDtlObjType implements java.io.Serializable, Cloneable
{
	public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
	public static final String MISSING_CHAR = new String(new byte[]{(byte)0x00});;
	public static java.sql.Timestamp MISSING_DATE;

	static {
		GregorianCalendar cal = new GregorianCalendar(4713, Calendar.JANUARY, 1);
		cal.set(cal.ERA, 0);
		Date min = cal.getTime();
		MISSING_DATE = new java.sql.Timestamp(min.getTime());
	}

	/**
	 * Shared by every caller of newInstance; setFactoryClass replaces it for all later
	 * newFromStruct calls, and the class set must be this type or a subclass with a no-argument
	 * constructor.
	 */
	public static java.lang.Class factoryClass = com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletDtlObjType.class;

	public static void setFactoryClass(java.lang.Class factoryClass)
	{
		com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletDtlObjType.factoryClass = factoryClass;
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletDtlObjType newInstance()
		throws java.lang.InstantiationException, java.lang.IllegalAccessException
	{
		return (com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletDtlObjType)
			factoryClass.newInstance();
	}



	/**
	 * These defaults are non-null, so a bean that was never loaded sends them to the database
	 * through asStruct rather than null.
	 */
	private java.lang.String portlet = MISSING_CHAR;
	private java.lang.String portletDesc = MISSING_CHAR;
	private java.lang.String url = MISSING_CHAR;



	public java.lang.String getPortlet()  {
	return portlet;
	}

	public java.lang.String getPortletDesc()  {
	return portletDesc;
	}

	public java.lang.String getUrl()  {
	return url;
	}



	public void setPortlet(java.lang.String s) {
		portlet = s;
	}

	public void setPortletDesc(java.lang.String s) {
		portletDesc = s;
	}

	public void setUrl(java.lang.String s) {
		url = s;
	}



	public com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletDtlObjType loadFromStruct(
		Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		// Read by position: attributes 0, 1 and 2 must be portlet, description and URL in the
		// database type's order; a non-String value throws ClassCastException, and a SQL NULL
		// leaves the field null.
		Object[] attr = s.getAttributes();
		portlet = (java.lang.String)(attr[0]);
		portletDesc = (java.lang.String)(attr[1]);
		url = (java.lang.String)(attr[2]);

		return this;
	}


	public STRUCT asStruct(Connection conn)
		throws SQLException
	{
		// Resolved by name on each call, so the type must be visible through the caller's
		// connection.
		StructDescriptor desc = StructDescriptor.createDescriptor(
			"APPS.XXCSS_CT_PORTLET_DTL_OBJ_TYPE", conn);

		// Same slot order as loadFromStruct; each non-null string is wrapped as a UTF-8 CHAR, and
		// a null string stays null.
		Object[] attr = new Object[3];
		attr[0] = (portlet == null ? null : new CHAR(portlet, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[1] = (portletDesc == null ? null : new CHAR(portletDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[2] = (url == null ? null : new CHAR(url, CharacterSet.make(CharacterSet.UTF8_CHARSET)));

		return new STRUCT(desc, conn, attr);
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletDtlObjType
		newFromStruct(Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletDtlObjType o = newInstance();
		o.loadFromStruct(conn, s);
		return o;
	}

	 public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(this.getClass());
		buf.append("@");
		// Identity hash from Object, not the overridden hashCode, so the number after the @
		// differs for equal beans.
		buf.append(super.hashCode());
		buf.append("[");
		appendToStringAttributes(buf);
		buf.append("]");
		return buf.toString();
	}

	 protected void appendToStringAttributes(StringBuffer buf)
	 {
		buf.append("portlet=").append(portlet);
	 buf.append(",portletDesc=").append(portletDesc);
	 buf.append(",url=").append(url);
	 }

	public Object clone()
		throws CloneNotSupportedException
	{
		// Shallow copy; every field is a String, so the copy and the original behave
		// independently.
		return super.clone();
	}

	/**
	 * Compares the three attributes of another instance of this type.
	 */
	public boolean equals(Object obj)
	{
		boolean result = false;

		// A null obj fails instanceof, so comparing with null returns false.
		if (obj instanceof XxcssCtPortletDtlObjType) {
			XxcssCtPortletDtlObjType o = (XxcssCtPortletDtlObjType) obj;
			result = Objects.equals(portlet, o.portlet) && Objects.equals(portletDesc, o.portletDesc) && Objects.equals(url, o.url);
		}

		return result;
	}


	public int hashCode()
	{
		// Builds label-and-value text from the same three fields equals uses, so equal beans hash
		// alike; e.g. portlet "a", others null hashes "portlet=aportletDesc=nullurl=null".
		StringBuffer buf = new StringBuffer();
		buf.append("portlet=").append(portlet);
		buf.append("portletDesc=").append(portletDesc);
		buf.append("url=").append(url);
		return buf.toString().hashCode();
	}

	
}
