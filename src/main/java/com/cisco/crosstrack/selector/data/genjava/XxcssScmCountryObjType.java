/*
 * Moves a country code and its description between a two-attribute database object type and a
 * serializable Java bean. newFromStruct asks the shared factoryClass for an instance, then
 * loadFromStruct fills it by attribute position. asStruct builds a STRUCT of the named type on the
 * caller's connection, with fields in that same order. Because factoryClass is static, a class set
 * through setFactoryClass affects every later instance created here.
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

public class XxcssScmCountryObjType implements Serializable, Cloneable {

	public static Timestamp MISSING_DATE;
	public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
	public static final String MISSING_CHAR = new String(new byte[] { 0 });
	public static Class factoryClass = XxcssScmCountryObjType.class;

	static {
		// Constructs 1 January of year 4713, then sets the era to BC so the date falls before the
		// common era; getTime yields the epoch milliseconds kept in MISSING_DATE.
		GregorianCalendar calendar = new GregorianCalendar(4713, Calendar.JANUARY, 1);
		calendar.set(Calendar.ERA, GregorianCalendar.BC); // set to BC
		Date d = calendar.getTime();
		MISSING_DATE = new Timestamp(d.getTime());
	} // end static block

	/**
	 * Both fields default to MISSING_CHAR, not null, so an unset field is sent by asStruct as a
	 * wrapped value, while only an explicit null becomes SQL NULL.
	 */
	private String countryCode = XxcssScmCountryObjType.MISSING_CHAR;
	private String countryDescription = XxcssScmCountryObjType.MISSING_CHAR;

	public static void setFactoryClass(Class cl) {
		factoryClass = cl;
	}

	/**
	 * Instantiates factoryClass with its no-argument constructor. A class that is not this type or
	 * a subclass makes the cast throw ClassCastException.
	 */
	public static XxcssScmCountryObjType newInstance() throws InstantiationException, IllegalAccessException {
		return (XxcssScmCountryObjType) factoryClass.newInstance();
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	public String getCountryDescription() {
		return this.countryDescription;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryDescription(String countryDescription) {
		this.countryDescription = countryDescription;
	}

	/**
	 * Attribute 0 fills countryCode and attribute 1 fills countryDescription. Each must be a
	 * String or null for the cast to succeed, and a null attribute overwrites the MISSING_CHAR
	 * default.
	 */
	public XxcssScmCountryObjType loadFromStruct(java.sql.Connection conn, STRUCT obj) throws java.sql.SQLException, InstantiationException, IllegalAccessException {
		Object[] attributes = obj.getAttributes();
		this.countryCode = (String) attributes[0];
		this.countryDescription = (String) attributes[1];
		return this;
	}

	public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {

		String sqlName = "APPS.XXCSS_SCM_COUNTRY_OBJ_TYPE";
		// The descriptor comes from the type name resolved on this connection, so the type must be
		// visible there.
		StructDescriptor msd = StructDescriptor.createDescriptor(sqlName, conn);
		// Null fields map to SQL NULL, and others are wrapped as CHAR with character set UTF8.
		Object[] attributes = { this.countryCode == null ? null : new CHAR(this.countryCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), this.countryDescription == null ? null : new CHAR(this.countryDescription, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)) };
		STRUCT struct = new STRUCT(msd, conn, attributes);
		return struct;
	}

	// builds a new instance from the given struct
	public static XxcssScmCountryObjType newFromStruct(java.sql.Connection sqlConn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
		XxcssScmCountryObjType objType = newInstance();
		objType.loadFromStruct(sqlConn, struct);
		return objType;
	}

	@Override
	public String toString() {
		StringBuffer s1 = new StringBuffer();
		s1.append(getClass());
		s1.append("@");
		// Object's identity hash, not the value-based hashCode, so equal instances print different
		// suffixes.
		s1.append(super.hashCode());
		s1.append("[");
		this.appendToStringAttributes(s1);
		s1.append("]");

		return s1.toString();
	}

	protected void appendToStringAttributes(StringBuffer sb) {
		sb.append("countryCode=").append(this.countryCode);
		sb.append(",countryDescription=").append(this.countryDescription);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies both String references into a new instance.
		return (XxcssScmCountryObjType) super.clone();
	}

	// objects are equal when both fields match
	@Override
	public boolean equals(Object other) {
		boolean ret = false;
		if (other instanceof XxcssScmCountryObjType) {
			XxcssScmCountryObjType that = (XxcssScmCountryObjType) other;
			ret = Objects.equals(countryCode, that.countryCode)
				&& Objects.equals(countryDescription, that.countryDescription);
		}
		return ret;
	}

	@Override
	public int hashCode() {
		// Builds labelled text from both fields and hashes it, so instances that equals treats as
		// equal always share a hash; a null field contributes "null".
		StringBuffer s1 = new StringBuffer();
		s1.append("countryCode=").append(this.countryCode);
		s1.append("countryDescription=").append(this.countryDescription);
		return s1.toString().hashCode();
	}

}
