/*
 * Java mirror of the one-attribute database object type XXCSS_CT_SERVICE_LVL_OBJ_TYPE.
 * newFromStruct creates an instance through the replaceable factoryClass and fills it via
 * loadFromStruct; asStruct converts back for binding as a parameter. Equality and hashing depend
 * only on the string value.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCtServiceLvlObjType implements java.io.Serializable, java.lang.Cloneable {

	public static java.sql.Timestamp MISSING_DATE;
	public static final BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
	/**
	 * Default for the string attribute until it is loaded or set; unlike null, asStruct sends it
	 * as a non-null CHAR.
	 */
	public static final String MISSING_CHAR = new String(new byte[] {0});
	// Placeholder date: 1 January 4713 BC
	static {
		java.util.GregorianCalendar aD = new java.util.GregorianCalendar(4713, 0, 1);
		// Without setting the era, the year given to the constructor would be taken as AD.
		aD.set(GregorianCalendar.ERA, GregorianCalendar.BC);
		java.util.Date bD = aD.getTime();
		MISSING_DATE = new java.sql.Timestamp(bD.getTime());
	}

	/**
	 * The factory class is shared by all callers. setFactoryClass can swap in a subclass, which
	 * newInstance creates reflectively, so that class needs an accessible no-argument constructor
	 * and must extend this one or the cast fails.
	 */
	public static Class factoryClass = XxcssCtServiceLvlObjType.class;
	public static void setFactoryClass(Class f) {
		factoryClass = f;
	}
	public static XxcssCtServiceLvlObjType newInstance() throws InstantiationException, IllegalAccessException {
		return (XxcssCtServiceLvlObjType) (factoryClass.newInstance());
	}


//// Attributes
	private String serviceLevel = MISSING_CHAR;

//// Accessors
	public String getserviceLevel() {
		return this.serviceLevel;
	}

	public void setserviceLevel(String x) {
		this.serviceLevel = x;
	}

//// Object methods
	public XxcssCtServiceLvlObjType loadFromStruct( Connection oracleConn, STRUCT struct ) throws SQLException, InstantiationException, IllegalAccessException {
		Object[] attr = struct.getAttributes();
		// The cast requires the first struct attribute to be a string; a SQL null becomes a null
		// field.
		serviceLevel = (String) attr[0];
		return this;
	}

	public STRUCT asStruct( Connection oracleConn ) throws SQLException  {
		STRUCT orclStruct = null;
		StructDescriptor structDesc = StructDescriptor.createDescriptor( "APPS.XXCSS_CT_SERVICE_LVL_OBJ_TYPE", oracleConn );
		Object[] attributes = new Object[1];

		// A null field goes out as SQL null, any other value as a UTF-8 CHAR; the descriptor is
		// looked up by type name on every call.
		attributes[0] = serviceLevel == null ? null : new CHAR(serviceLevel, CharacterSet.make( CharacterSet.UTF8_CHARSET ));
		orclStruct = new STRUCT( structDesc, oracleConn, attributes );
		return orclStruct;
	}

	public static XxcssCtServiceLvlObjType newFromStruct( Connection oracleConn, STRUCT struct ) throws SQLException, InstantiationException, IllegalAccessException {

			XxcssCtServiceLvlObjType obj = XxcssCtServiceLvlObjType.newInstance();
			obj.loadFromStruct( oracleConn, struct );
			return obj;
	}

	public String toString() {
		StringBuffer b = new StringBuffer();

		b.append( this.getClass() );
		b.append("@");
		// super.hashCode() is Object's identity hash, not the value hash below, so two equal
		// objects print different numbers.
		b.append( super.hashCode() );
		b.append("[");
		appendToStringAttributes( b );
		b.append("]");

		return b.toString();
	}


	protected void appendToStringAttributes( StringBuffer b ) {
		b.append( "serviceLevel=" ).append( serviceLevel );
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public boolean equals( Object o ) {
		boolean equalFlag = false;
		if (o instanceof XxcssCtServiceLvlObjType) {
			String other = ((XxcssCtServiceLvlObjType) o).serviceLevel;
			equalFlag = Objects.equals(serviceLevel, other);
		}
		return equalFlag;
	}

	public int hashCode() {
		StringBuffer b = new StringBuffer();

		b.append( "serviceLevel=" ).append( serviceLevel );

		// Hashing the same labelled value that equals compares gives equal objects equal hashes; a
		// null field appends as the text "null".
		return b.toString().hashCode();
	}

}
