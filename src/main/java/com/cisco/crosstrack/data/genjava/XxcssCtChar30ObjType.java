/*
 * Wraps a single string attribute so it can pass to and from the SQL object type
 * APPS.XXCSS_CT_CHAR30_OBJ_TYPE. It uses the same factory, struct conversion and equality pattern
 * as the other object types here: newInstance builds the class held in factoryClass, and
 * newFromStruct fills it through loadFromStruct. asStruct goes the other way.
 */
package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

public class XxcssCtChar30ObjType implements
		java.io.Serializable,
		java.lang.Cloneable {

	// ============================================================
	//
	// CONSTANTS
	//
	// ============================================================
	public static java.sql.Timestamp MISSING_DATE; static {
		// The era is switched to BC after construction, so getTime reads the constructor's year as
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
			public static Class factoryClass = XxcssCtChar30ObjType.class;
					/**
					 * Starts at the MISSING_CHAR marker, so an object that is never set is written
					 * by asStruct as that marker rather than as SQL NULL.
					 */
					private String char30 = XxcssCtChar30ObjType.MISSING_CHAR;
				
	// ============================================================
	//
	// FACTORY METHODS
	//
	// ============================================================
			public static void setFactoryClass(Class cls) {factoryClass = cls;}
			/**
			 * Reflectively calls the no-arg constructor of factoryClass. A class given to
			 * setFactoryClass must be this type or a subclass, or the cast throws.
			 */
			public static XxcssCtChar30ObjType newInstance() throws InstantiationException, IllegalAccessException {return (XxcssCtChar30ObjType)factoryClass.newInstance();}
							
	//============================================================
	//
	// GETTERS/SETTERS
	//
	// ============================================================
			public String getChar30() { return char30; }
				
			public void setChar30(String value) { char30 = value; }
				
	// ============================================================
	//
	// SQL Data methods
	//
	// ============================================================
	public XxcssCtChar30ObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		oracle.sql.STRUCT myStruct = struct;
		// The struct's first attribute is cast to String. A SQL NULL attribute leaves char30 null.
		Object[] myObject = myStruct.getAttributes();
		
					int x = 0;
			this.char30 = (String)myObject[x++];
				
			return this;
	}
			
	public oracle.sql.STRUCT asStruct(java.sql.Connection conn)
	 throws java.sql.SQLException
	{
		 oracle.sql.STRUCT returnStruct = null;
		 Object[] values = null;
		 
		 oracle.sql.StructDescriptor structType = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_CHAR30_OBJ_TYPE", conn);

		 // The length matches the SQL type's single attribute.
		 values = new Object[1];
		 int x = 0;
			// Null becomes SQL NULL, and any other value becomes a UTF8 oracle.sql.CHAR.
			values[x++] = (this.char30 == null ? null : new oracle.sql.CHAR(this.char30, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
				
		 returnStruct = new oracle.sql.STRUCT(structType, conn, values);
		 return(returnStruct);
	}
		
	public static XxcssCtChar30ObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
	 throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		XxcssCtChar30ObjType myObj = XxcssCtChar30ObjType.newInstance();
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
		// This is Object's identity-based hash, not the field-based hashCode below.
		outBuf.append(super.hashCode());
		outBuf.append("[");
		appendToStringAttributes(outBuf);
		outBuf.append("]");
		return(outBuf.toString());
	}
	
	protected void appendToStringAttributes(StringBuffer outBuf)
	{
					outBuf.append("char30=").append(this.char30);
				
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
			// instanceof lets a subclass instance compare equal, and Objects.equals treats two
			// null values as equal.
			if(obj instanceof XxcssCtChar30ObjType && Objects.equals(this.char30, ((XxcssCtChar30ObjType)obj).char30))
			{
				same = true;
			}
		}
		return same;
	}
		
	public int hashCode()
	{
		StringBuffer tmpStr = new StringBuffer();
					// For example, char30 AB hashes the text char30=AB. Since that text depends
					// only on the field equals compares, equal objects get equal hash codes.
					tmpStr.append("char30=").append(this.char30);
				return (tmpStr.toString().hashCode());
	}
}
