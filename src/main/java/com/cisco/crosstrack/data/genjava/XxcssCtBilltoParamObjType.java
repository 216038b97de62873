/*
 * Holds eleven string attributes and converts them to and from the SQL object type
 * APPS.XXCSS_CT_BILLTO_PARAM_OBJ_TYPE. asStruct writes the fields in a fixed order and
 * loadFromStruct reads them back in that same order, so both must change together with the SQL
 * type. Instances come from newInstance, which builds whatever class setFactoryClass last stored,
 * and newFromStruct pairs that with loadFromStruct. Every field starts at the MISSING_CHAR marker
 * rather than null. An unset field is therefore sent as that marker, while a field set to null is
 * sent as SQL NULL.
 */
package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

public class XxcssCtBilltoParamObjType implements
		java.io.Serializable,
		java.lang.Cloneable {

	// ============================================================
	//
	// CONSTANTS
	//
	// ============================================================
	public static java.sql.Timestamp MISSING_DATE; static {
		// The calendar's era is switched after construction, so when getTime runs, the year passed
		// to the constructor counts as a BC year. The value is computed once at class load, and
		// because the field is not final it can be reassigned.
		java.util.GregorianCalendar gCal = new java.util.GregorianCalendar(4713, 0, 1);
		gCal.set(java.util.Calendar.ERA, java.util.GregorianCalendar.BC);
		java.util.Date missDate = gCal.getTime();
		MISSING_DATE = new java.sql.Timestamp(missDate.getTime());
		}
	public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
	/**
	 * Built by decoding a one-byte array with the platform default charset. Because the result is
	 * non-null, asStruct writes it as a real value, not as SQL NULL.
	 */
	public static final java.lang.String MISSING_CHAR = new String(new byte[] {( byte)0});

	// ============================================================
	//
	// INSTANCE VARIABLES
	//
	// ============================================================
			public static Class factoryClass = XxcssCtBilltoParamObjType.class;
					/**
					 * The fields are declared in the SQL type's attribute order. asStruct,
					 * loadFromStruct, equals, hashCode and toString all walk them in this same
					 * order.
					 */
					private String withinContext = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String billtoName = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String sourceSystem = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String billtoId = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String country = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String state = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String city = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String status = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String context = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String contextValue = XxcssCtBilltoParamObjType.MISSING_CHAR;
			private String businessEntity = XxcssCtBilltoParamObjType.MISSING_CHAR;
				
	// ============================================================
	//
	// FACTORY METHODS
	//
	// ============================================================
			public static void setFactoryClass(Class cls) {factoryClass = cls;}
			/**
			 * Creates the object reflectively through the no-arg constructor of factoryClass, then
			 * casts it. A class given to setFactoryClass must be this type or a subclass with an
			 * accessible no-arg constructor; otherwise this throws InstantiationException,
			 * IllegalAccessException or ClassCastException. factoryClass is static, so a change
			 * affects every later caller.
			 */
			public static XxcssCtBilltoParamObjType newInstance() throws InstantiationException, IllegalAccessException {return (XxcssCtBilltoParamObjType)factoryClass.newInstance();}
					
	//============================================================
	//
	// GETTERS/SETTERS
	//
	// ============================================================
			public String getWithinContext() { return withinContext; }
			public String getBilltoName() { return billtoName; }
			public String getSourceSystem() { return sourceSystem; }
			public String getBilltoId() { return billtoId; }
			public String getCountry() { return country; }
			public String getState() { return state; }
			public String getCity() { return city; }
			public String getStatus() { return status; }
			public String getContext() { return context; }
			public String getContextValue() { return contextValue; }
			public String getBusinessEntity() { return businessEntity; }
				
			/**
			 * Passing null to a setter replaces the MISSING_CHAR default, and asStruct treats the
			 * two values differently.
			 */
			public void setWithinContext(String value) { withinContext = value; }
			public void setBilltoName(String value) { billtoName = value; }
			public void setSourceSystem(String value) { sourceSystem = value; }
			public void setBilltoId(String value) { billtoId = value; }
			public void setCountry(String value) { country = value; }
			public void setState(String value) { state = value; }
			public void setCity(String value) { city = value; }
			public void setStatus(String value) { status = value; }
			public void setContext(String value) { context = value; }
			public void setContextValue(String value) { contextValue = value; }
			public void setBusinessEntity(String value) { businessEntity = value; }
				
	// ============================================================
	//
	// SQL Data methods
	//
	// ============================================================
	public XxcssCtBilltoParamObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
		throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		oracle.sql.STRUCT myStruct = struct;
		// Each attribute is cast to String in declaration order. A non-character attribute raises
		// ClassCastException, and a struct with fewer than eleven attributes raises
		// ArrayIndexOutOfBoundsException.
		Object[] myObject = myStruct.getAttributes();
		
					int x = 0;
			this.withinContext = (String)myObject[x++];
			this.billtoName = (String)myObject[x++];
			this.sourceSystem = (String)myObject[x++];
			this.billtoId = (String)myObject[x++];
			this.country = (String)myObject[x++];
			this.state = (String)myObject[x++];
			this.city = (String)myObject[x++];
			this.status = (String)myObject[x++];
			this.context = (String)myObject[x++];
			this.contextValue = (String)myObject[x++];
			this.businessEntity = (String)myObject[x++];
				
			// The object is overwritten in place and returned for chaining. A SQL NULL attribute
			// leaves its field null rather than MISSING_CHAR.
			return this;
	}
			
	public oracle.sql.STRUCT asStruct(java.sql.Connection conn)
	 throws java.sql.SQLException
	{
		 oracle.sql.STRUCT returnStruct = null;
		 Object[] values = null;
		 
		 // The descriptor is looked up by type name on the given connection on every call.
		 oracle.sql.StructDescriptor structType = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_BILLTO_PARAM_OBJ_TYPE", conn);

		 // The array length must equal the SQL type's attribute count, eleven here, matching the
		 // eleven assignments below.
		 values = new Object[11];
		 int x = 0;
			// A null field becomes SQL NULL. Any other value is wrapped as oracle.sql.CHAR with
			// character set UTF8, the same for every field.
			values[x++] = (this.withinContext == null ? null : new oracle.sql.CHAR(this.withinContext, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.billtoName == null ? null : new oracle.sql.CHAR(this.billtoName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.sourceSystem == null ? null : new oracle.sql.CHAR(this.sourceSystem, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.billtoId == null ? null : new oracle.sql.CHAR(this.billtoId, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.country == null ? null : new oracle.sql.CHAR(this.country, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.state == null ? null : new oracle.sql.CHAR(this.state, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.city == null ? null : new oracle.sql.CHAR(this.city, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.status == null ? null : new oracle.sql.CHAR(this.status, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.context == null ? null : new oracle.sql.CHAR(this.context, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.contextValue == null ? null : new oracle.sql.CHAR(this.contextValue, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
			values[x++] = (this.businessEntity == null ? null : new oracle.sql.CHAR(this.businessEntity, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
				
		 returnStruct = new oracle.sql.STRUCT(structType, conn, values);
		 return(returnStruct);
	}
		
	public static XxcssCtBilltoParamObjType newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
	 throws java.sql.SQLException, InstantiationException, IllegalAccessException
	{
		// Going through newInstance means the class set by setFactoryClass is the one that gets
		// filled.
		XxcssCtBilltoParamObjType myObj = XxcssCtBilltoParamObjType.newInstance();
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
		// Output looks like the class, then '@', then a number, then the bracketed fields, e.g.
		// withinContext=A,billtoName=null. The number comes from Object's hashCode, not from the
		// field-based hashCode below.
		StringBuffer outBuf = new StringBuffer();
		outBuf.append(this.getClass());
		outBuf.append("@");
		outBuf.append(super.hashCode());
		outBuf.append("[");
		appendToStringAttributes(outBuf);
		outBuf.append("]");
		return(outBuf.toString());
	}
	
	/**
	 * This method is protected so a subclass can append its own attributes. Fields still at
	 * MISSING_CHAR print that marker, and null fields print null.
	 */
	protected void appendToStringAttributes(StringBuffer outBuf)
	{
				outBuf.append("withinContext=").append(this.withinContext);
		outBuf.append(",billtoName=").append(this.billtoName);
		outBuf.append(",sourceSystem=").append(this.sourceSystem);
		outBuf.append(",billtoId=").append(this.billtoId);
		outBuf.append(",country=").append(this.country);
		outBuf.append(",state=").append(this.state);
		outBuf.append(",city=").append(this.city);
		outBuf.append(",status=").append(this.status);
		outBuf.append(",context=").append(this.context);
		outBuf.append(",contextValue=").append(this.contextValue);
		outBuf.append(",businessEntity=").append(this.businessEntity);
			}
	
	public Object clone()
		throws CloneNotSupportedException
	{
 		// Returns a shallow copy. That is enough here because every field is an immutable String.
 		return super.clone();
	}
		
	public boolean equals(Object obj)
	{
		boolean same = false;
		// Compares with getClass rather than instanceof, so an object of a factory-made subclass
		// never equals a plain instance even when all fields match. Objects.equals counts two null
		// fields as equal.
		if(obj != null && obj.getClass() == this.getClass())
		{
			XxcssCtBilltoParamObjType other = (XxcssCtBilltoParamObjType)obj;
			if(Objects.equals(this.withinContext, other.withinContext)
				&& Objects.equals(this.billtoName, other.billtoName)
				&& Objects.equals(this.sourceSystem, other.sourceSystem)
				&& Objects.equals(this.billtoId, other.billtoId)
				&& Objects.equals(this.country, other.country)
				&& Objects.equals(this.state, other.state)
				&& Objects.equals(this.city, other.city)
				&& Objects.equals(this.status, other.status)
				&& Objects.equals(this.context, other.context)
				&& Objects.equals(this.contextValue, other.contextValue)
				&& Objects.equals(this.businessEntity, other.businessEntity))
			{
				same = true;
			}
		}
		return same;
	}
		
	public int hashCode()
	{
		// Hashes one string built from the same fields that equals compares, so equal objects get
		// equal hash codes. For example, withinContext A with every other field null hashes the
		// text withinContext=AbilltoName=null and so on.
		StringBuffer tmpStr = new StringBuffer();
				tmpStr.append("withinContext=").append(this.withinContext);
		tmpStr.append("billtoName=").append(this.billtoName);
		tmpStr.append("sourceSystem=").append(this.sourceSystem);
		tmpStr.append("billtoId=").append(this.billtoId);
		tmpStr.append("country=").append(this.country);
		tmpStr.append("state=").append(this.state);
		tmpStr.append("city=").append(this.city);
		tmpStr.append("status=").append(this.status);
		tmpStr.append("context=").append(this.context);
		tmpStr.append("contextValue=").append(this.contextValue);
		tmpStr.append("businessEntity=").append(this.businessEntity);
			return (tmpStr.toString().hashCode());
	}
}
