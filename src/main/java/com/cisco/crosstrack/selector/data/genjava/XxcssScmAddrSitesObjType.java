/*
 * Converts between a two-attribute database object type, holding an install site id and a bill-to
 * site id, and a serializable Java bean. Reading goes through newFromStruct, which gets an
 * instance from the shared, replaceable factoryClass, then loadFromStruct, which copies the
 * attributes by position. Writing goes through asStruct, which builds a STRUCT of the named type
 * on the caller's connection. Field order is the same in both directions and must match the type's
 * attribute order.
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

public class XxcssScmAddrSitesObjType implements Serializable, Cloneable {

	public static Timestamp MISSING_DATE;
	public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
	public static final String MISSING_CHAR = new String(new byte[] { 0 });
	public static Class factoryClass = XxcssScmAddrSitesObjType.class;

	static {
		// Gives 1 January 4713 BC. The year argument is positive, and setting ERA to BC moves it
		// before the common era; getTime then supplies the epoch milliseconds stored in
		// MISSING_DATE.
		GregorianCalendar calendar = new GregorianCalendar(4713, Calendar.JANUARY, 1);
		calendar.set(Calendar.ERA, GregorianCalendar.BC); // set to BC
		Date d = calendar.getTime();
		MISSING_DATE = new Timestamp(d.getTime());
	} // end static block

	/**
	 * Both ids default to MISSING_CHAR, not null, so unset ids still reach asStruct as wrapped
	 * values; only an explicit null becomes SQL NULL.
	 */
	private String installSiteId = XxcssScmAddrSitesObjType.MISSING_CHAR;
	private String billtoSiteId = XxcssScmAddrSitesObjType.MISSING_CHAR;

	/**
	 * Replaces, for every caller of this type, the class that newInstance and therefore
	 * newFromStruct instantiate.
	 */
	public static void setFactoryClass(Class cl) {
		factoryClass = cl;
	}

	public static XxcssScmAddrSitesObjType newInstance() throws InstantiationException, IllegalAccessException {
		return (XxcssScmAddrSitesObjType) factoryClass.newInstance();
	}

	public String getInstallSiteId() {
		return this.installSiteId;
	}

	public String getBilltoSiteId() {
		return this.billtoSiteId;
	}

	public void setInstallSiteId(String installSiteId) {
		this.installSiteId = installSiteId;
	}

	public void setBilltoSiteId(String billtoSiteId) {
		this.billtoSiteId = billtoSiteId;
	}

	/**
	 * Attribute 0 becomes installSiteId and attribute 1 becomes billtoSiteId. Each must be a
	 * String or null or the cast fails, and an array with fewer than two entries throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public XxcssScmAddrSitesObjType loadFromStruct(java.sql.Connection conn, STRUCT obj) throws java.sql.SQLException, InstantiationException, IllegalAccessException {
		Object[] attributes = obj.getAttributes();
		this.installSiteId = (String) attributes[0];
		this.billtoSiteId = (String) attributes[1];
		return this;
	}

	public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {

		String sqlName = "APPS.XXCSS_SCM_ADDR_SITES_OBJ_TYPE";
		// Looks up the type's descriptor by name on the given connection, so the type must resolve
		// there before any STRUCT can be built.
		StructDescriptor msd = StructDescriptor.createDescriptor(sqlName, conn);

		// Only null maps to SQL NULL. Both ids are sent with character set UTF8 in
		// type-attribute order.
		Object[] attributes = { this.installSiteId == null ? null : new CHAR(this.installSiteId, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)), this.billtoSiteId == null ? null : new CHAR(this.billtoSiteId, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)) };

		STRUCT struct = new STRUCT(msd, conn, attributes);

		return struct;
	}

	// builds a new instance from the given struct
	public static XxcssScmAddrSitesObjType newFromStruct(java.sql.Connection sqlConn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
		XxcssScmAddrSitesObjType objType = newInstance();
		objType.loadFromStruct(sqlConn, struct);
		return objType;
	}

	@Override
	public String toString() {
		StringBuffer s1 = new StringBuffer();
		s1.append(getClass());
		s1.append("@");
		// Object's identity hash rather than the overridden value hash, so the suffix identifies
		// the instance, not its contents.
		s1.append(super.hashCode());
		s1.append("[");
		this.appendToStringAttributes(s1);
		s1.append("]");

		return s1.toString();
	}

	protected void appendToStringAttributes(StringBuffer sb) {
		sb.append("installSiteId=").append(this.installSiteId);
		sb.append(",billtoSiteId=").append(this.billtoSiteId);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies both String references into a new instance of the runtime class.
		return (XxcssScmAddrSitesObjType) super.clone();
	}

	// objects are equal when both fields match
	@Override
	public boolean equals(Object other) {
		boolean ret = false;
		if (other instanceof XxcssScmAddrSitesObjType) {
			XxcssScmAddrSitesObjType that = (XxcssScmAddrSitesObjType) other;
			ret = Objects.equals(installSiteId, that.installSiteId)
				&& Objects.equals(billtoSiteId, that.billtoSiteId);
		}
		return ret;
	}

	@Override
	public int hashCode() {
		// Equal instances build the same labelled text and therefore the same hash, which keeps
		// hashCode consistent with equals; a null id is appended as "null".
		StringBuffer s1 = new StringBuffer();
		s1.append("installSiteId=").append(this.installSiteId);
		s1.append("billtoSiteId=").append(this.billtoSiteId);
		return s1.toString().hashCode();
	}

}
