/*
 * Holds the single string of the database object type XXCSS_CT_SERVICE_PRG_OBJ_TYPE in Java form.
 * A struct returned by the database becomes an instance through newFromStruct, which asks the
 * swappable factoryClass for an object and then runs loadFromStruct. asStruct rebuilds the struct
 * when the value must be passed to a procedure. Value-based equals and hashCode let instances be
 * compared or used as keys.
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

public class XxcssCtServicePrgObjType implements java.io.Serializable, java.lang.Cloneable {

	public static java.sql.Timestamp MISSING_DATE;
	public static final BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
	/**
	 * Starting value of serviceProgram; because it is not null, an untouched object is sent as a
	 * CHAR rather than as SQL null.
	 */
	public static final String MISSING_CHAR = new String(new byte[] {0});
	// Placeholder date: 1 January 4713 BC
	static {
		java.util.GregorianCalendar aD = new java.util.GregorianCalendar(4713, 0, 1);
		// The ERA call moves the year to BC; the constructor alone would give year 4713 AD.
		aD.set(GregorianCalendar.ERA, GregorianCalendar.BC);
		java.util.Date bD = aD.getTime();
		MISSING_DATE = new java.sql.Timestamp(bD.getTime());
	}

	/**
	 * Public and static, so a change made through setFactoryClass affects every later newInstance
	 * call; any class set here must subclass this one and allow reflective no-argument
	 * construction.
	 */
	public static Class factoryClass = XxcssCtServicePrgObjType.class;
	public static void setFactoryClass(Class f) {
		factoryClass = f;
	}
	public static XxcssCtServicePrgObjType newInstance() throws InstantiationException, IllegalAccessException {
		return (XxcssCtServicePrgObjType) (factoryClass.newInstance());
	}


//// Attributes
	private String serviceProgram = MISSING_CHAR;

//// Accessors
	public String getServiceProgram() {
		return this.serviceProgram;
	}

	public void setServiceProgram(String x) {
		this.serviceProgram = x;
	}

//// Object methods
	public XxcssCtServicePrgObjType loadFromStruct( Connection oracleConn, STRUCT struct ) throws SQLException, InstantiationException, IllegalAccessException {
		Object[] attr = struct.getAttributes();
		// Reads attribute 0 only; a non-string attribute there throws ClassCastException, and a
		// database null leaves serviceProgram null.
		serviceProgram = (String) attr[0];
		return this;
	}

	public STRUCT asStruct( Connection oracleConn ) throws SQLException  {
		STRUCT orclStruct = null;
		StructDescriptor structDesc = StructDescriptor.createDescriptor( "APPS.XXCSS_CT_SERVICE_PRG_OBJ_TYPE", oracleConn );
		Object[] attributes = new Object[1];

		// Null becomes SQL null; otherwise the value is wrapped as a UTF-8 CHAR for the struct.
		attributes[0] = serviceProgram == null ? null : new CHAR(serviceProgram, CharacterSet.make( CharacterSet.UTF8_CHARSET ));
		orclStruct = new STRUCT( structDesc, oracleConn, attributes );
		return orclStruct;
	}

	public static XxcssCtServicePrgObjType newFromStruct( Connection oracleConn, STRUCT struct ) throws SQLException, InstantiationException, IllegalAccessException {

			XxcssCtServicePrgObjType obj = XxcssCtServicePrgObjType.newInstance();
			obj.loadFromStruct( oracleConn, struct );
			return obj;
	}

	public String toString() {
		StringBuffer b = new StringBuffer();

		b.append( this.getClass() );
		b.append("@");
		// Uses Object's identity hash, so the printed number differs between equal instances.
		b.append( super.hashCode() );
		b.append("[");
		appendToStringAttributes( b );
		b.append("]");

		return b.toString();
	}


	protected void appendToStringAttributes( StringBuffer b ) {
		b.append( "serviceProgram=" ).append( serviceProgram );
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public boolean equals( Object o ) {
		boolean equalFlag = false;
		if (o instanceof XxcssCtServicePrgObjType) {
			String other = ((XxcssCtServicePrgObjType) o).serviceProgram;
			equalFlag = Objects.equals(serviceProgram, other);
		}
		return equalFlag;
	}

	public int hashCode() {
		StringBuffer b = new StringBuffer();

		b.append( "serviceProgram=" ).append( serviceProgram );

		// Built from the same single field equals checks, so equal instances always produce equal
		// hashes.
		return b.toString().hashCode();
	}

}
