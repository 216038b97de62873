/*
 * Holds two string attributes and maps them to and from the SQL object type
 * APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE in one fixed order. Objects are made through newInstance using
 * the replaceable factoryClass, and newFromStruct fills one with loadFromStruct. asStruct converts
 * in the other direction. Both fields start at MISSING_CHAR, so an unset field is written as that
 * marker, while a null field is written as SQL NULL.
 */
package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

public class XxcssCtBusiEntiObjType implements
		java.io.Serializable,
		java.lang.Cloneable {

	// ============================================================
	//
	// CONSTANTS
	//
	// ============================================================
	public static java.sql.Timestamp MISSING_DATE; static {
		// The era is changed to BC after construction, so getTime reads the constructor's year as
		// a BC year. This runs once at class load.
		java.util.GregorianCalendar gCal = new java.util.GregorianCalendar(4713, 0, 1);
		gCal.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
		java.util.Date missDate = gCal.getTime();
		MISSING_DATE = new java.sql.Timestamp(missDate.getTime());
		}
	public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
	public static final java.lang.String MISSING_CHAR = new String(new byte[] {( byte)0});

	// ============================================================
	//
	// INSTANCE VARIABLES
	//
	// ============================================================
			public static Class factoryClass = XxcssCtBusiEntiObjType.class;
					/**
					 * The declaration order matches the SQL type's attribute order, which
					 * loadFromStruct and asStruct both rely on.
					 */
					private String businessEntity = XxcssCtBusiEntiObjType.MISSING_CHAR;
			private String description = XxcssCtBusiEntiObjType.MISSING_CHAR;
				
	// ============================================================
	//
	// FACTORY METHODS
	//
	// ============================================================
			public static void setFactoryClass(Class cls) {factoryClass = cls;}
			/**
			 * Reflectively calls the no-arg constructor of whatever class setFactoryClass last
			 * stored, then casts the result to this type.
			 */
			public static XxcssCtBusiEntiObjType newInstance() throws InstantiationException, IllegalAccessException {return (XxcssCtBusiEntiObjType)factoryClass.newInstance();}
					public String getBusinessEntity() { return businessEntity; }
							
	//============================================================
	//
	// GETTERS/SETTERS
	//
	// ============================================================
			public String getDescription() { return description; }
				
			public void setBusinessEntity(String value) { businessEntity = value; }
			public void setDescription(String value) { description = value; }
				
	// ============================================================
	//
	// SQL Data methods
	//
	// ============================================================
	public XxcssCtBusiEntiObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		oracle.sql.STRUCT myStruct = struct;
		// The first attribute goes to businessEntity and the second to description, each cast to
		// String. A SQL NULL attribute leaves the field null.
		Object[] myObject = myStruct.getAttributes();
		
					int x = 0;
			this.businessEntity = (String)myObject[x++];
			this.description = (String)myObject[x++];
				
			return this;
	}
			
	public oracle.sql.STRUCT asStruct(java.sql.Connection conn)
	 throws java.sql.SQLException
	{
		 oracle.sql.STRUCT returnStruct = null;
		 Object[] values = null;
		 
		 oracle.sql.StructDescriptor structType = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE", conn);

		 // The length must match the SQL type's two attributes.
		 values = new Object[2];
		 int x = 0;
			// A null field becomes SQL NULL. Any other value, including MISSING_CHAR, is wrapped
			// as a UTF8 oracle.sql.CHAR.
			values[x++] = (this.businessEntity == null ? null : new oracle.sql.CHAR(this.businessEntity, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.description == null ? null : new oracle.sql.CHAR(this.description, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
				
		 returnStruct = new oracle.sql.STRUCT(structType, conn, values);
		 return(returnStruct);
	}
		
	public static XxcssCtBusiEntiObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
	 throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		// Uses newInstance, so a subclass set through setFactoryClass is the class that gets
		// filled.
		XxcssCtBusiEntiObjType myObj = XxcssCtBusiEntiObjType.newInstance();
		myObj.loadFromStruct(conn, struct);
		return(myObj);
	}
	
	// ============================================================
	//
	// STANDARD JAVA METHODS
	//
	// ============================================================
	public String toString()
	{
		StringBuffer outBuf = new StringBuffer();
		outBuf.append(this.getClass());
		outBuf.append("@");
		outBuf.append(super.hashCode());
		outBuf.append("[");
		appendToStringAttributes(outBuf);
		outBuf.append("]");
		return(outBuf.toString());
	}
	
	protected void appendToStringAttributes(StringBuffer outBuf)
	{
					outBuf.append("businessEntity=").append(this.businessEntity);
			outBuf.append(",description=").append(this.description);
				
			}
	
	public Object clone()
		throws CloneNotSupportedException
	{
 		return super.clone();
	}
		
	public boolean equals(Object obj)
	{
		boolean same = false;
		if(obj != null)
		{
			// Uses instanceof, so an instance of a factory-made subclass can equal a base instance
			// that has the same two fields. Two null fields count as equal.
			if(obj instanceof XxcssCtBusiEntiObjType)
			{
				XxcssCtBusiEntiObjType other = (XxcssCtBusiEntiObjType)obj;
				same = Objects.equals(this.businessEntity, other.businessEntity)
					&& Objects.equals(this.description, other.description);
			}
		}
		return same;
	}
		
	public int hashCode()
	{
		StringBuffer tmpStr = new StringBuffer();
					// The hash comes from the same two fields equals compares, so equal objects
					// hash alike.
					tmpStr.append("businessEntity=").append(this.businessEntity);
			tmpStr.append("description=").append(this.description);
				return (tmpStr.toString().hashCode());
	}
}
