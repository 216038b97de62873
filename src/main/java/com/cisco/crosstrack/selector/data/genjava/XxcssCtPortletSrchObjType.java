/*
 * Maps the three-string database object type APPS.XXCSS_CT_PORTLET_SRCH_OBJ_TYPE to a Java bean
 * and back. Instances are made by newFromStruct, which calls newInstance on the static
 * factoryClass and then loadFromStruct. asStruct rebuilds a STRUCT from the fields on a live
 * connection. Until a setter or load runs, each field holds MISSING_CHAR.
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

public class XxcssCtPortletSrchObjType implements java.io.Serializable, Cloneable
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
	 * Static and mutable: setFactoryClass swaps it for every caller, and newInstance casts the
	 * result, so a class that is not this type or a subclass fails with ClassCastException.
	 */
	public static java.lang.Class factoryClass = com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType.class;

	public static void setFactoryClass(java.lang.Class factoryClass)
	{
		com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType.factoryClass = factoryClass;
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType newInstance()
		throws java.lang.InstantiationException, java.lang.IllegalAccessException
	{
		// Reflective construction needs an accessible no-argument constructor; otherwise
		// InstantiationException or IllegalAccessException reaches the caller.
		return (com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType)
			factoryClass.newInstance();
	}



	/**
	 * Non-null default shared by all three fields, so getters never return null unless null is set
	 * or loaded.
	 */
	private java.lang.String ccoUserid = MISSING_CHAR;
	private java.lang.String sourceSystem = MISSING_CHAR;
	private java.lang.String context = MISSING_CHAR;



	public java.lang.String getCcoUserid()  {
	return ccoUserid;
	}

	public java.lang.String getSourceSystem()  {
	return sourceSystem;
	}

	public java.lang.String getContext()  {
	return context;
	}



	public void setCcoUserid(java.lang.String s) {
		ccoUserid = s;
	}

	public void setSourceSystem(java.lang.String s) {
		sourceSystem = s;
	}

	public void setContext(java.lang.String s) {
		context = s;
	}



	public com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType loadFromStruct(
		Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		// Position matters: indexes 0 to 2 must line up with the database type's attribute order
		// for user id, source system and context; the connection argument is not used here.
		Object[] attr = s.getAttributes();
		ccoUserid = (java.lang.String)(attr[0]);
		sourceSystem = (java.lang.String)(attr[1]);
		context = (java.lang.String)(attr[2]);

		return this;
	}


	public STRUCT asStruct(Connection conn)
		throws SQLException
	{
		// Descriptor lookup goes through conn on each call and fails with SQLException if the type
		// name cannot be resolved there.
		StructDescriptor desc = StructDescriptor.createDescriptor(
			"APPS.XXCSS_CT_PORTLET_SRCH_OBJ_TYPE", conn);

		// Three slots in the same order loadFromStruct reads; non-null strings become UTF-8 CHAR
		// values, null stays null.
		Object[] attr = new Object[3];
		attr[0] = (ccoUserid == null ? null : new CHAR(ccoUserid, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[1] = (sourceSystem == null ? null : new CHAR(sourceSystem, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[2] = (context == null ? null : new CHAR(context, CharacterSet.make(CharacterSet.UTF8_CHARSET)));

		return new STRUCT(desc, conn, attr);
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType
		newFromStruct(Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		// Returns the instance from factoryClass, so an installed subclass receives the loaded
		// fields.
		com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType o = newInstance();
		o.loadFromStruct(conn, s);
		return o;
	}

	 public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(this.getClass());
		buf.append("@");
		// Object's identity hash, not the field hash below, so toString output differs between
		// equal instances.
		buf.append(super.hashCode());
		buf.append("[");
		appendToStringAttributes(buf);
		buf.append("]");
		return buf.toString();
	}

	 protected void appendToStringAttributes(StringBuffer buf)
	 {
		buf.append("ccoUserid=").append(ccoUserid);
	 buf.append(",sourceSystem=").append(sourceSystem);
	 buf.append(",context=").append(context);
	 }

	public Object clone()
		throws CloneNotSupportedException
	{
		return super.clone();
	}

	public boolean equals(Object obj)
	{
		boolean result = false;

		if (obj instanceof com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType) {
			com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType o =
				(com.cisco.crosstrack.selector.data.genjava.XxcssCtPortletSrchObjType) obj;
			// Objects.equals treats two null fields as equal, so beans loaded from all-NULL
			// attributes compare equal.
			result = Objects.equals(ccoUserid, o.ccoUserid)
				&& Objects.equals(sourceSystem, o.sourceSystem)
				&& Objects.equals(context, o.context);
		}

		return result;
	}


	public int hashCode()
	{
		// Concatenates labels and values of the fields equals compares, keeping equal objects on
		// equal hashes; e.g. all three null gives "ccoUserid=nullsourceSystem=nullcontext=null".
		StringBuffer buf = new StringBuffer();
		buf.append("ccoUserid=").append(ccoUserid);
		buf.append("sourceSystem=").append(sourceSystem);
		buf.append("context=").append(context);
		return buf.toString().hashCode();
	}

	
}
