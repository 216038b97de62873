/*
 * Maps the single-attribute database object type APPS.XXCSS_CT_PROD_GRP_OBJ_TYPE to a Java bean
 * holding one group name. newFromStruct builds an instance through the static factoryClass and
 * fills it with loadFromStruct, and asStruct converts it back on a given connection. The group
 * name starts at MISSING_CHAR until set or loaded.
 */
package com.cisco.crosstrack.selector.data.genjava;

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

public class XxcssCtProdGrpObjType implements java.io.Serializable, Cloneable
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
	 * Changing this with setFactoryClass affects all later newFromStruct calls; the class must be
	 * this type or a subclass that Class.newInstance can construct.
	 */
	public static java.lang.Class factoryClass = com.cisco.crosstrack.selector.data.genjava.XxcssCtProdGrpObjType.class;

	public static void setFactoryClass(java.lang.Class factoryClass)
	{
		com.cisco.crosstrack.selector.data.genjava.XxcssCtProdGrpObjType.factoryClass = factoryClass;
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtProdGrpObjType newInstance()
		throws java.lang.InstantiationException, java.lang.IllegalAccessException
	{
		return (com.cisco.crosstrack.selector.data.genjava.XxcssCtProdGrpObjType)
			factoryClass.newInstance();
	}



	/**
	 * Starts non-null, so asStruct sends the default string, not null, for a bean that was never
	 * filled.
	 */
	private java.lang.String groupName = MISSING_CHAR;



	public java.lang.String getGroupName()  {
	return groupName;
	}



	public void setGroupName(java.lang.String s) {
		groupName = s;
	}



	public com.cisco.crosstrack.selector.data.genjava.XxcssCtProdGrpObjType loadFromStruct(
		Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		Object[] attr = s.getAttributes();
		// Only attribute 0 is read; a non-String value throws ClassCastException, and a SQL NULL
		// sets groupName to null.
		groupName = (java.lang.String)(attr[0]);

		return this;
	}


	public STRUCT asStruct(Connection conn)
		throws SQLException
	{
		// Looked up by type name on each call through conn; an unknown name raises SQLException.
		StructDescriptor desc = StructDescriptor.createDescriptor(
			"APPS.XXCSS_CT_PROD_GRP_OBJ_TYPE", conn);

		Object[] attr = new Object[1];
		// A non-null name is wrapped as a UTF-8 CHAR; null stays null.
		attr[0] = (groupName == null ? null : new CHAR(groupName, CharacterSet.make(CharacterSet.UTF8_CHARSET)));

		return new STRUCT(desc, conn, attr);
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtProdGrpObjType
		newFromStruct(Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		com.cisco.crosstrack.selector.data.genjava.XxcssCtProdGrpObjType o = newInstance();
		o.loadFromStruct(conn, s);
		return o;
	}

	 public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(this.getClass());
		buf.append("@");
		buf.append(super.hashCode());
		buf.append("[");
		appendToStringAttributes(buf);
		buf.append("]");
		return buf.toString();
	}

	 protected void appendToStringAttributes(StringBuffer buf)
	 {
		buf.append("groupName=").append(groupName);
	 }

	public Object clone()
		throws CloneNotSupportedException
	{
		return super.clone();
	}

	public boolean equals(Object obj)
	{
		boolean result = false;

		// Any non-null obj of this type is compared on groupName; a null obj or one of another
		// class leaves result false.
		if (obj != null) {
			// Two null group names count as equal; otherwise String.equals decides.
			result = (obj instanceof XxcssCtProdGrpObjType)
				&& (groupName == null ? ((XxcssCtProdGrpObjType)obj).groupName == null
					: groupName.equals(((XxcssCtProdGrpObjType)obj).groupName));
		}

		return result;
	}


	public int hashCode()
	{
		// Hash of "groupName=" plus the value, so equal names give equal hashes; a null name
		// hashes as "groupName=null".
		StringBuffer buf = new StringBuffer();
		buf.append("groupName=").append(groupName);
		return buf.toString().hashCode();
	}

	
}
