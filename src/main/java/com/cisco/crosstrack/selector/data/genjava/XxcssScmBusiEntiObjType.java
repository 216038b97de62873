/*
 * Holds the single text attribute of a database object type and moves it between a STRUCT and a
 * Java bean. newFromStruct gets an instance from the shared factoryClass and fills it with
 * loadFromStruct. asStruct builds a one-attribute STRUCT of the named type on the given
 * connection. equals and hashCode depend only on businessEntity.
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

public class XxcssScmBusiEntiObjType implements Serializable, Cloneable {

	public static Timestamp MISSING_DATE;
	public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
	public static final String MISSING_CHAR = new String(new byte[] { 0 });
	public static Class factoryClass = XxcssScmBusiEntiObjType.class;

	static {
		// The year is passed as a positive number, so only the BC era setting places this date at
		// 1 January 4713 BC before it becomes epoch milliseconds.
		GregorianCalendar calendar = new GregorianCalendar(4713, Calendar.JANUARY, 1);
		calendar.set(Calendar.ERA, GregorianCalendar.BC); // set to BC
		Date d = calendar.getTime();
		MISSING_DATE = new Timestamp(d.getTime());
	} // end static block

	/**
	 * Starts as MISSING_CHAR, so an instance whose value was never set sends that wrapped value
	 * rather than SQL NULL.
	 */
	private String businessEntity = XxcssScmBusiEntiObjType.MISSING_CHAR;

	public static void setFactoryClass(Class cl) {
		factoryClass = cl;
	}

	/**
	 * Uses the class currently in factoryClass. A class set through setFactoryClass that is not
	 * this type or a subclass makes the cast throw ClassCastException.
	 */
	public static XxcssScmBusiEntiObjType newInstance() throws InstantiationException, IllegalAccessException {
		return (XxcssScmBusiEntiObjType) factoryClass.newInstance();
	}

	public String getBusinessEntity() {
		return this.businessEntity;
	}

	public void setBusinessEntity(String businessEntity) {
		this.businessEntity = businessEntity;
	}

	/**
	 * Only attribute 0 is read; it must be a String or null, or the cast throws.
	 */
	public XxcssScmBusiEntiObjType loadFromStruct(java.sql.Connection conn, STRUCT obj) throws java.sql.SQLException, InstantiationException, IllegalAccessException {
		Object[] attributes = obj.getAttributes();
		this.businessEntity = (String) attributes[0];
		return this;
	}

	public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {

		String sqlName = "APPS.XXCSS_SCM_BUSI_ENTI_OBJ_TYPE";
		// Resolves the type by name through the caller's connection, which must be able to see
		// that type.
		StructDescriptor msd = StructDescriptor.createDescriptor(sqlName, conn);
		// A null field becomes SQL NULL. Otherwise the value is wrapped with character set UTF8.
		Object[] attributes = { this.businessEntity == null ? null : new CHAR(this.businessEntity, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)) };
		STRUCT struct = new STRUCT(msd, conn, attributes);
		return struct;
	}

	// builds a new instance from the given struct
	public static XxcssScmBusiEntiObjType newFromStruct(java.sql.Connection sqlConn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
		XxcssScmBusiEntiObjType objType = newInstance();
		objType.loadFromStruct(sqlConn, struct);
		return objType;
	}

	@Override
	public String toString() {
		StringBuffer s1 = new StringBuffer();
		s1.append(getClass());
		s1.append("@");
		// Identity hash from Object, so equal instances still print different suffixes.
		s1.append(super.hashCode());
		s1.append("[");
		this.appendToStringAttributes(s1);
		s1.append("]");

		return s1.toString();
	}

	protected void appendToStringAttributes(StringBuffer sb) {
		sb.append("businessEntity=").append(this.businessEntity);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Shallow copy via Object.clone; the single String reference is shared.
		return (XxcssScmBusiEntiObjType) super.clone();
	}

	// objects are equal when their businessEntity values match
	@Override
	public boolean equals(Object other) {
		boolean ret = false;
		if (other instanceof XxcssScmBusiEntiObjType) {
			String that = ((XxcssScmBusiEntiObjType) other).businessEntity;
			ret =Objects.equals(this.businessEntity, that);
		}
		return ret;
	}

	@Override
	public int hashCode() {
		StringBuffer s1 = new StringBuffer();
		// Hashes the labelled value text, so instances that equals accepts, including two with a
		// null value, always hash alike.
		s1.append("businessEntity=").append(this.businessEntity);
		return s1.toString().hashCode();
	}

}
