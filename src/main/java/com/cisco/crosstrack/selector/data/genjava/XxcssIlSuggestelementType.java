/*
 * Maps a database object type with three text attributes to a serializable Java bean and back.
 * newFromStruct makes an instance through the static factoryClass and fills it from a STRUCT by
 * position via loadFromStruct. asStruct packs the same three fields, in the same order, into a
 * STRUCT of the named type on the caller's connection. Because factoryClass is static,
 * setFactoryClass changes what every later newInstance and newFromStruct call returns. equals and
 * hashCode depend only on the three field values.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssIlSuggestelementType implements Serializable, Cloneable {

	public static Timestamp MISSING_DATE;
	public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
	public static final String MISSING_CHAR = new String(new byte[] { 0 });
	public static Class factoryClass = XxcssIlSuggestelementType.class;

	static {
		// Builds 1 January 4713 BC. The constructor takes the year as a positive number, so the
		// era has to be switched to BC before getTime turns the date into epoch milliseconds for
		// the Timestamp.
		GregorianCalendar calendar = new GregorianCalendar(4713, Calendar.JANUARY, 1);
		calendar.set(Calendar.ERA, GregorianCalendar.BC); // set to BC
		Date d = calendar.getTime();
		MISSING_DATE = new Timestamp(d.getTime());
	} // end static block

	/**
	 * Fields start as MISSING_CHAR rather than null. An unset field therefore reaches asStruct as
	 * a wrapped one-character value, while a field set to null becomes SQL NULL.
	 */
	private String elementname = XxcssIlSuggestelementType.MISSING_CHAR;
	private String elementvalues = XxcssIlSuggestelementType.MISSING_CHAR;
	private String prefferedvalue = XxcssIlSuggestelementType.MISSING_CHAR;

	public static void setFactoryClass(Class cl) {
		factoryClass = cl;
	}

	/**
	 * Creates whatever class factoryClass holds through its no-argument constructor. The cast
	 * throws ClassCastException if setFactoryClass was given a class that is neither this type nor
	 * a subclass.
	 */
	public static XxcssIlSuggestelementType newInstance() throws InstantiationException, IllegalAccessException {
		return (XxcssIlSuggestelementType) factoryClass.newInstance();
	}

	public String getElementname() {
		return this.elementname;
	}

	public String getElementvalues() {
		return this.elementvalues;
	}

	public String getPrefferedvalue() {
		return this.prefferedvalue;
	}

	public void setElementname(String elementname) {
		this.elementname = elementname;
	}

	public void setElementvalues(String elementvalues) {
		this.elementvalues = elementvalues;
	}

	public void setPrefferedvalue(String prefferedvalue) {
		this.prefferedvalue = prefferedvalue;
	}

	/**
	 * Reads attributes strictly by position: 0 to elementname, 1 to elementvalues, 2 to
	 * prefferedvalue. Each must be a String or null or the cast throws, and a null attribute
	 * replaces the MISSING_CHAR default. Returns this so the call can be chained.
	 */
	public XxcssIlSuggestelementType loadFromStruct(java.sql.Connection conn, STRUCT obj) throws java.sql.SQLException, InstantiationException, IllegalAccessException {
		Object[] attributes = obj.getAttributes();
		this.elementname = (String) attributes[0];
		this.elementvalues = (String) attributes[1];
		this.prefferedvalue = (String) attributes[2];
		return this;
	}

	public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {

		String sqlName = "APPS.XXCSS_IL_SUGGESTELEMENT_TYPE";
		// The descriptor is resolved by type name through the given connection, so the type must
		// be reachable from that connection's session.
		StructDescriptor msd = StructDescriptor.createDescriptor(sqlName, conn);
		// Null fields map to SQL NULL, and all others are wrapped with character set UTF8.
		Object[] attributes = { this.elementname == null ? null : new CHAR(this.elementname, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), this.elementvalues == null ? null : new CHAR(this.elementvalues, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)),
				this.prefferedvalue == null ? null : new CHAR(this.prefferedvalue, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)) };
		STRUCT struct = new STRUCT(msd, conn, attributes);
		return struct;
	}

	// builds a new instance from the given struct
	public static XxcssIlSuggestelementType newFromStruct(java.sql.Connection sqlConn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
		XxcssIlSuggestelementType objType = newInstance();
		objType.loadFromStruct(sqlConn, struct);
		return objType;
	}

	@Override
	public String toString() {
		StringBuffer s1 = new StringBuffer();
		s1.append(getClass());
		s1.append("@");
		// Object's identity hash, not the value-based hashCode below, so two equal instances print
		// different suffixes.
		s1.append(super.hashCode());
		s1.append("[");
		this.appendToStringAttributes(s1);
		s1.append("]");

		return s1.toString();
	}

	protected void appendToStringAttributes(StringBuffer sb) {
		sb.append("elementname=").append(this.elementname);
		sb.append(",elementvalues=").append(this.elementvalues);
		sb.append(",prefferedvalue=").append(this.prefferedvalue);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies the three String references into the new instance; Strings cannot be
		// changed, so the copies stay independent.
		return (XxcssIlSuggestelementType) super.clone();
	}

	// objects are equal when all three fields match
	@Override
	public boolean equals(Object other) {
		boolean ret = false;
		if (other instanceof XxcssIlSuggestelementType) {
			XxcssIlSuggestelementType that = (XxcssIlSuggestelementType) other;
			ret = Objects.equals(elementname, that.elementname) && Objects.equals(elementvalues, that.elementvalues)
				&& Objects.equals(prefferedvalue, that.prefferedvalue);
		}
		return ret;
	}

	@Override
	public int hashCode() {
		// Concatenates labelled field values and hashes the text. Instances that equals accepts
		// build identical text and so get the same hash, with a null field appearing as "null".
		StringBuffer s1 = new StringBuffer();
		s1.append("elementname=").append(this.elementname);
		s1.append("elementvalues=").append(this.elementvalues);
		s1.append("prefferedvalue=").append(this.prefferedvalue);
		return s1.toString().hashCode();
	}

}
