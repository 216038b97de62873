/*
 * Carries a state's code and description between Java and the two-attribute database type
 * XXCSS_CT_STATE_OBJ_TYPE. newFromStruct gets an instance from factoryClass and copies both
 * attributes in by position; asStruct packs them back into a struct for binding. equals and
 * hashCode both use the two fields, and toString lists them after the identity hash.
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

public class XxcssCtStateObjType implements java.io.Serializable, java.lang.Cloneable {

	public static java.sql.Timestamp MISSING_DATE;
	public static final BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
	/**
	 * Default for both fields; being non-null, an unset field reaches the database as a CHAR, not
	 * SQL null.
	 */
	public static final String MISSING_CHAR = new String(new byte[] {0});
	// Placeholder date: 1 January 4713 BC
	static {
		java.util.GregorianCalendar aD = new java.util.GregorianCalendar(4713, 0, 1);
		aD.set(GregorianCalendar.ERA, GregorianCalendar.BC);
		java.util.Date bD = aD.getTime();
		MISSING_DATE = new java.sql.Timestamp(bD.getTime());
	}

	/**
	 * Replaceable through setFactoryClass for all callers at once; newInstance then constructs
	 * that class reflectively and casts it, so it must extend this type.
	 */
	public static Class factoryClass = XxcssCtStateObjType.class;
	public static void setFactoryClass(Class f) {
		factoryClass = f;
	}
	public static XxcssCtStateObjType newInstance() throws InstantiationException, IllegalAccessException {
		return (XxcssCtStateObjType) (factoryClass.newInstance());
	}


//// Attributes
	private String stateCode = MISSING_CHAR;
	private String stateDescription = MISSING_CHAR;

//// Accessors
	public String getStateCode() {
		return this.stateCode;
	}
	public String getStateDescription() {
		return this.stateDescription;
	}

	public void setStateCode(String x) {
		this.stateCode = x;
	}
	public void setStateDescription(String x) {
		this.stateDescription = x;
	}

//// Object methods
	public XxcssCtStateObjType loadFromStruct( Connection oracleConn, STRUCT struct ) throws SQLException, InstantiationException, IllegalAccessException {
		Object[] attr = struct.getAttributes();
		// Positions 0 and 1 must match the database type's attribute order; swapping them would
		// put the description into stateCode.
		stateCode = (String) attr[0];
		stateDescription = (String) attr[1];
		return this;
	}

	public STRUCT asStruct( Connection oracleConn ) throws SQLException  {
		STRUCT orclStruct = null;
		StructDescriptor structDesc = StructDescriptor.createDescriptor( "APPS.XXCSS_CT_STATE_OBJ_TYPE", oracleConn );
		Object[] attributes = new Object[2];

		// Each field converts on its own: code "CA" with a null description produces a struct of
		// CHAR "CA" and SQL null.
		attributes[0] = stateCode == null ? null : new CHAR(stateCode, CharacterSet.make( CharacterSet.UTF8_CHARSET ));
		attributes[1] = stateDescription == null ? null : new CHAR(stateDescription, CharacterSet.make( CharacterSet.UTF8_CHARSET ));
		orclStruct = new STRUCT( structDesc, oracleConn, attributes );
		return orclStruct;
	}

	public static XxcssCtStateObjType newFromStruct( Connection oracleConn, STRUCT struct ) throws SQLException, InstantiationException, IllegalAccessException {

			XxcssCtStateObjType obj = XxcssCtStateObjType.newInstance();
			obj.loadFromStruct( oracleConn, struct );
			return obj;
	}

	public String toString() {
		StringBuffer b = new StringBuffer();

		b.append( this.getClass() );
		b.append("@");
		b.append( super.hashCode() );
		b.append("[");
		appendToStringAttributes( b );
		b.append("]");

		return b.toString();
	}


	protected void appendToStringAttributes( StringBuffer b ) {
		b.append( "stateCode=" ).append( stateCode );
		b.append( "," ).append( "stateDescription=" ).append( stateDescription );
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public boolean equals( Object o ) {
		boolean equalFlag = false;
		if (o instanceof XxcssCtStateObjType) {
			XxcssCtStateObjType other = (XxcssCtStateObjType) o;
			// Both fields must match; Objects.equals treats two nulls as equal.
			equalFlag = Objects.equals(stateCode, other.stateCode)
				&& Objects.equals(stateDescription, other.stateDescription);
		}
		return equalFlag;
	}

	public int hashCode() {
		StringBuffer b = new StringBuffer();

		b.append( "stateCode=" ).append( stateCode );
		// No separator here, unlike appendToStringAttributes, but equal field values still build
		// the same string, so the hash agrees with equals.
		b.append( "stateDescription=" ).append( stateDescription );

		return b.toString().hashCode();
	}

}
