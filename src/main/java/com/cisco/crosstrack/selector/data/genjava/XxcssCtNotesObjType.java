/*
 * Maps one instance of the database object type APPS.XXCSS_CT_NOTES_OBJ_TYPE to a ten-field Java
 * bean and back. newFromStruct creates an object through the shared factoryClass and fills it by
 * attribute position with loadFromStruct. asStruct goes the other way, building a STRUCT in the
 * same ten-slot order on a live connection. Fields hold the MISSING_* defaults until a setter or a
 * load replaces them. equals, hashCode and toString each read every field, so all three must
 * change together when a field is added.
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

public class XxcssCtNotesObjType implements java.io.Serializable, Cloneable
{
	/**
	 * Default for noteId before any load or setter call; asStruct sends it unchanged, so a bean
	 * that was never filled passes this number, not null, to the database.
	 */
	public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
	/**
	 * Default for every string field: a non-null string built from a single zero byte, so getters
	 * return it rather than null until a value is set.
	 */
	public static final String MISSING_CHAR = new String(new byte[]{(byte)0x00});;
	/**
	 * Default for creationTime, filled in by the static block below; because it is public and not
	 * final, any code can reassign it, and every instance created afterwards picks up the new
	 * value.
	 */
	public static java.sql.Timestamp MISSING_DATE;

	static {
		GregorianCalendar cal = new GregorianCalendar(4713, Calendar.JANUARY, 1);
		// Era 0 is GregorianCalendar.BC, so the calendar reads January 1 of year 4713 before the
		// common era, in the default time zone.
		cal.set(cal.ERA, 0);
		Date min = cal.getTime();
		MISSING_DATE = new java.sql.Timestamp(min.getTime());
	}

	/**
	 * Class that newInstance instantiates, shared by all callers, so setFactoryClass changes what
	 * every later newFromStruct builds; it must be this class or a subclass with an accessible
	 * no-argument constructor, or newInstance throws.
	 */
	public static java.lang.Class factoryClass = com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType.class;

	public static void setFactoryClass(java.lang.Class factoryClass)
	{
		com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType.factoryClass = factoryClass;
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType newInstance()
		throws java.lang.InstantiationException, java.lang.IllegalAccessException
	{
		return (com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType)
			factoryClass.newInstance();
	}



	private java.math.BigDecimal noteId = MISSING_NUM;
	private java.lang.String applShortName = MISSING_CHAR;
	private java.lang.String noteContext = MISSING_CHAR;
	private java.lang.String noteContextId = MISSING_CHAR;
	private java.lang.String noteTypeCode = MISSING_CHAR;
	private java.lang.String userId = MISSING_CHAR;
	private java.lang.String userRole = MISSING_CHAR;
	private java.sql.Timestamp creationTime = MISSING_DATE;
	private java.lang.String noteText = MISSING_CHAR;
	private java.lang.String canDelete = MISSING_CHAR;



	public java.math.BigDecimal getNoteId()  {
	return noteId;
	}

	public java.lang.String getApplShortName()  {
	return applShortName;
	}

	public java.lang.String getNoteContext()  {
	return noteContext;
	}

	public java.lang.String getNoteContextId()  {
	return noteContextId;
	}

	public java.lang.String getNoteTypeCode()  {
	return noteTypeCode;
	}

	public java.lang.String getUserId()  {
	return userId;
	}

	public java.lang.String getUserRole()  {
	return userRole;
	}

	public java.sql.Timestamp getCreationTime()  {
	return creationTime;
	}

	public java.lang.String getNoteText()  {
	return noteText;
	}

	public java.lang.String getCanDelete()  {
	return canDelete;
	}



	public void setNoteId(java.math.BigDecimal s) {
		noteId = s;
	}

	public void setApplShortName(java.lang.String s) {
		applShortName = s;
	}

	public void setNoteContext(java.lang.String s) {
		noteContext = s;
	}

	public void setNoteContextId(java.lang.String s) {
		noteContextId = s;
	}

	public void setNoteTypeCode(java.lang.String s) {
		noteTypeCode = s;
	}

	public void setUserId(java.lang.String s) {
		userId = s;
	}

	public void setUserRole(java.lang.String s) {
		userRole = s;
	}

	public void setCreationTime(java.sql.Timestamp s) {
		creationTime = s;
	}

	public void setNoteText(java.lang.String s) {
		noteText = s;
	}

	public void setCanDelete(java.lang.String s) {
		canDelete = s;
	}



	public com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType loadFromStruct(
		Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		// Attributes are read by position, so indexes 0 to 9 must match the database type's
		// attribute order; a value of another Java class throws ClassCastException, and a SQL NULL
		// attribute sets the field to null rather than its default. conn is not read.
		Object[] attr = s.getAttributes();
		noteId = (java.math.BigDecimal)(attr[0]);
		applShortName = (java.lang.String)(attr[1]);
		noteContext = (java.lang.String)(attr[2]);
		noteContextId = (java.lang.String)(attr[3]);
		noteTypeCode = (java.lang.String)(attr[4]);
		userId = (java.lang.String)(attr[5]);
		userRole = (java.lang.String)(attr[6]);
		creationTime = (java.sql.Timestamp)(attr[7]);
		noteText = (java.lang.String)(attr[8]);
		canDelete = (java.lang.String)(attr[9]);

		return this;
	}


	public STRUCT asStruct(Connection conn)
		throws SQLException
	{
		// The descriptor is looked up by type name through the given connection on every call, so
		// that connection must be able to see this type.
		StructDescriptor desc = StructDescriptor.createDescriptor(
			"APPS.XXCSS_CT_NOTES_OBJ_TYPE", conn);

		// Slot order mirrors loadFromStruct; strings are wrapped as UTF-8 CHAR values, null
		// strings stay null, and the number and timestamp go in as they are, defaults included.
		Object[] attr = new Object[10];
		attr[0] = noteId;
		attr[1] = (applShortName == null ? null : new CHAR(applShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[2] = (noteContext == null ? null : new CHAR(noteContext, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[3] = (noteContextId == null ? null : new CHAR(noteContextId, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[4] = (noteTypeCode == null ? null : new CHAR(noteTypeCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[5] = (userId == null ? null : new CHAR(userId, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[6] = (userRole == null ? null : new CHAR(userRole, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[7] = creationTime;
		attr[8] = (noteText == null ? null : new CHAR(noteText, CharacterSet.make(CharacterSet.UTF8_CHARSET)));
		attr[9] = (canDelete == null ? null : new CHAR(canDelete, CharacterSet.make(CharacterSet.UTF8_CHARSET)));

		return new STRUCT(desc, conn, attr);
	}

	public static com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType
		newFromStruct(Connection conn, STRUCT s)
		throws SQLException, InstantiationException, IllegalAccessException
	{
		// Created through factoryClass, so a registered subclass is what gets filled and returned.
		com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType o = newInstance();
		o.loadFromStruct(conn, s);
		return o;
	}

	 public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(this.getClass());
		buf.append("@");
		// super.hashCode() is the Object identity hash, not the field-based hashCode below, so two
		// equal beans print different numbers after the @.
		buf.append(super.hashCode());
		buf.append("[");
		appendToStringAttributes(buf);
		buf.append("]");
		return buf.toString();
	}

	 protected void appendToStringAttributes(StringBuffer buf)
	 {
		// toString writes this text between the brackets; a subclass can override it to append
		// further fields.
		buf.append("noteId=").append(noteId);
	 buf.append(",applShortName=").append(applShortName);
	 buf.append(",noteContext=").append(noteContext);
	 buf.append(",noteContextId=").append(noteContextId);
	 buf.append(",noteTypeCode=").append(noteTypeCode);
	 buf.append(",userId=").append(userId);
	 buf.append(",userRole=").append(userRole);
	 buf.append(",creationTime=").append(creationTime);
	 buf.append(",noteText=").append(noteText);
	 buf.append(",canDelete=").append(canDelete);
	 }

	public Object clone()
		throws CloneNotSupportedException
	{
		// Shallow copy: both objects share the same field references, including the mutable
		// Timestamp in creationTime.
		return super.clone();
	}

	public boolean equals(Object obj)
	{
		// Equal exactly when obj is of this type and every field matches; null is never
		// equal.
		boolean result = false;

		if (obj instanceof com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType) {
			com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType o =
				(com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType) obj;
			result = Objects.equals(noteId, o.noteId) && Objects.equals(applShortName, o.applShortName)
				&& Objects.equals(noteContext, o.noteContext) && Objects.equals(noteContextId, o.noteContextId)
				&& Objects.equals(noteTypeCode, o.noteTypeCode) && Objects.equals(userId, o.userId)
				&& Objects.equals(userRole, o.userRole) && Objects.equals(creationTime, o.creationTime)
				&& Objects.equals(noteText, o.noteText) && Objects.equals(canDelete, o.canDelete);
		}

		return result;
	}


	public int hashCode()
	{
		// Hashes the joined label-and-value text of the same ten fields equals compares, so equal
		// beans get equal hashes; a null field appends "null", which hashes like, but does not
		// equal, a field holding that text.
		StringBuffer buf = new StringBuffer();
		buf.append("noteId=").append(noteId);
		buf.append("applShortName=").append(applShortName);
		buf.append("noteContext=").append(noteContext);
		buf.append("noteContextId=").append(noteContextId);
		buf.append("noteTypeCode=").append(noteTypeCode);
		buf.append("userId=").append(userId);
		buf.append("userRole=").append(userRole);
		buf.append("creationTime=").append(creationTime);
		buf.append("noteText=").append(noteText);
		buf.append("canDelete=").append(canDelete);
		return buf.toString().hashCode();
	}

	
}
