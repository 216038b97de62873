package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * Object representation of <code>APPS.XXCSS_CT_BILLTO_SRCH_TYPE</code>.
 * <p>
 * Minimal Object-Relational Mapping (ORM) of an SQL Structured Object Type (STRUCT).
 * </p>
 * <p>
 * This class does NOT declare the <i>Foreign Key's</i> (FK, as <code>Collections</code>)
 * of relationships; resolution of relationships must be coded into the DAO.
 * </p>
 * 
 * @see oracle.sql.STRUCT
 * @see oracle.sql.StructDescriptor
 */
public class XxcssCtBilltoSrchType implements Serializable, Cloneable {
	
	/**
	 * Default value for missing Date column fields.
	 */
	public static java.sql.Timestamp MISSING_DATE = null; 
	static {
		// 1 January 4713 BC
		GregorianCalendar calendarBC = new GregorianCalendar(4713, 
				GregorianCalendar.JANUARY, 1);
		// The constructor reads 4713 in the default AD era, so the era has to be switched to BC
		// afterwards to reach 4713 BC.
		calendarBC.set(GregorianCalendar.ERA, GregorianCalendar.BC);
		java.util.Date oraMissingDate = calendarBC.getTime();
		// getTime resolves the calendar in the JVM's default time zone, so the millisecond value
		// behind MISSING_DATE depends on that zone.
		MISSING_DATE = new java.sql.Timestamp( oraMissingDate.getTime() );
	}
	/**
	 * Default value for missing Number (NUMBER) column values
	 */
	public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
	/**
	 * Default value for missing String (CHAR) column values
	 */
	public static final String MISSING_CHAR = new String( new byte[] { 0x00 } );
	
	/**
	 * Reference to factory-implementation class (defaults to register as 
	 * "this" class)
	 */
	public static Class factoryClass = null;
	static {
		// This runs at class initialization, so newInstance works even if setFactoryClass is never
		// called.
		factoryClass = XxcssCtBilltoSrchType.class; 
	}
	/**
	 * Set a new factory class to register. 
	 * Subclass MUST extend from this base-class. 
	 */ 
	public static void setFactoryClass(Class factoryClass) {
		// The setting is static and shared by every caller of this class. The class given needs a
		// no-argument constructor that newInstance can reach. It must also be this class or a
		// subclass, or the cast in newInstance throws ClassCastException.
		XxcssCtBilltoSrchType.factoryClass = factoryClass;
	}
	/**
	 * Build a new instance of the registered factory class. 
     * Default factory merely creates a new instance of 'this' base-class. 
     * @exception InstantiationException When it fails to create an new instance.
     * @see java.lang.Class#newInstance()
	 */
    public static XxcssCtBilltoSrchType newInstance() throws java.lang.InstantiationException , java.lang.IllegalAccessException {
        // Class.newInstance calls the no-argument constructor. If factoryClass has been set to
        // null, this throws NullPointerException.
        return ( (XxcssCtBilltoSrchType)factoryClass.newInstance() ); 
    }

	/**
     * Persistent properties.
     */ 
	private java.lang.String userType = null;
	/**
	 * Like userType above, every attribute starts as null, so asStruct sends SQL NULL for any
	 * attribute that is never set or loaded.
	 */
	private java.lang.String sourceSystem = null;
	private java.lang.String context = null;
	private java.math.BigDecimal contextValue = null;
	private java.lang.String billtoName = null;
	private java.lang.String billtoId = null;
	private java.lang.String country = null;
	private java.lang.String state = null;
	private java.lang.String city = null;
	private java.lang.String status = null;
	  
	/**
	 * Getters and Setters.
	 */
	public java.lang.String getUserType() {
		return userType;
	}
	
	public java.lang.String getSourceSystem() {
		return sourceSystem;
	}
	
	public java.lang.String getContext() {
		return context;
	}
	
	public java.math.BigDecimal getContextValue() {
		return contextValue;
	}
	
	public java.lang.String getBilltoName() {
		return billtoName;
	}
	
	public java.lang.String getBilltoId() {
		return billtoId;
	}
	
	public java.lang.String getCountry() {
		return country;
	}
	
	public java.lang.String getState() {
		return state;
	}
	
	public java.lang.String getCity() {
		return city;
	}
	
	public java.lang.String getStatus() {
		return status;
	}
	
	/**
	 * Null is kept as given here; asStruct later turns it into SQL NULL.
	 */
	public void setUserType(java.lang.String value) {
		userType = value;
	}
	
	public void setSourceSystem(java.lang.String value) {
		sourceSystem = value;
	}
	
	public void setContext(java.lang.String value) {
		context = value;
	}
	
	public void setContextValue(java.math.BigDecimal value) {
		contextValue = value;
	}
	
	public void setBilltoName(java.lang.String value) {
		billtoName = value;
	}
	
	public void setBilltoId(java.lang.String value) {
		billtoId = value;
	}
	
	public void setCountry(java.lang.String value) {
		country = value;
	}
	
	public void setState(java.lang.String value) {
		state = value;
	}
	
	public void setCity(java.lang.String value) {
		city = value;
	}
	
	public void setStatus(java.lang.String value) {
		status = value;
	}
	
	
	/**
	 * Loads the attributes from the STRUCT, in declaration order.
     * @param connection
     * @param struct
     * @exception java.sql.SQLException
     * @exception java.lang.InstantiationException
     * @see oracle.sql.STRUCT
     */
   	public XxcssCtBilltoSrchType loadFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct)
		throws java.sql.SQLException,
			   java.lang.InstantiationException,
			   java.lang.IllegalAccessException {
    	// The array follows the attribute order of the SQL type, and each index below must match
    	// that order. A value of another Java type fails its cast with ClassCastException, and SQL
    	// NULL attributes arrive as null.
    	Object[] attrs = struct.getAttributes();
		this.userType = (java.lang.String)attrs[0];
		this.sourceSystem = (java.lang.String)attrs[1];
		this.context = (java.lang.String)attrs[2];
		this.contextValue = (java.math.BigDecimal)attrs[3];
		this.billtoName = (java.lang.String)attrs[4];
		this.billtoId = (java.lang.String)attrs[5];
		this.country = (java.lang.String)attrs[6];
		this.state = (java.lang.String)attrs[7];
		this.city = (java.lang.String)attrs[8];
		this.status = (java.lang.String)attrs[9];

		// Returning this lets newFromStruct and other callers chain the call.
		return this;   	
    }
    
   	
    /**
     * @param connection
     * @exception java.sql.SQLException Pass thru database connection errors.
     * @see oracle.sql.STRUCT
     * @see oracle.sql.StructDescriptor
     */
    public oracle.sql.STRUCT asStruct(					 
    		 java.sql.Connection connection) throws java.sql.SQLException {
    	// The descriptor is looked up by this schema-qualified name through the given connection
    	// on every call.
    	final String structName = "APPS.XXCSS_CT_BILLTO_SRCH_TYPE";
    	oracle.sql.StructDescriptor structDesc = 
    		oracle.sql.StructDescriptor.createDescriptor(structName, connection);
    	// Positions must match the attribute order of the SQL type, which is the same order
    	// loadFromStruct reads. Strings are wrapped as CHAR in the UTF8 character set and null
    	// stays null. contextValue passes through as its BigDecimal.
    	Object[] attrs = {
                this.userType == null? null: new oracle.sql.CHAR(this.userType, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.sourceSystem == null? null: new oracle.sql.CHAR(this.sourceSystem, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.context == null? null: new oracle.sql.CHAR(this.context, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.contextValue
                , this.billtoName == null? null: new oracle.sql.CHAR(this.billtoName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.billtoId == null? null: new oracle.sql.CHAR(this.billtoId, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.country == null? null: new oracle.sql.CHAR(this.country, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.state == null? null: new oracle.sql.CHAR(this.state, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.city == null? null: new oracle.sql.CHAR(this.city, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.status == null? null: new oracle.sql.CHAR(this.status, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
		    
		};
    	oracle.sql.STRUCT o = new oracle.sql.STRUCT(structDesc, connection, attrs);
		return o;
    }
    
	
   	public static XxcssCtBilltoSrchType newFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct
				) 
	throws java.sql.SQLException,
		   java.lang.InstantiationException,
		   java.lang.IllegalAccessException {
   		// Creation goes through newInstance, so a subclass registered with setFactoryClass is what
   		// gets built and loaded.
   		XxcssCtBilltoSrchType instance = XxcssCtBilltoSrchType.newInstance();
   		instance.loadFromStruct(connection, struct); 
   		return instance;
   	}
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() { 
    	StringBuffer sb = new StringBuffer();
    	sb.append(getClass());    	
    	sb.append("@");
    	// This is Object's identity hash, not the attribute-based hashCode below, so two equal
    	// instances still print different numbers.
    	sb.append(super.hashCode());
    	sb.append("[");
    	// Subclasses override appendToStringAttributes to add their own fields inside the
    	// brackets.
    	this.appendToStringAttributes(sb);
    	sb.append("]");
    	return sb.toString();
    } 
    
    /**
     * Factor-out subclass contributions to toString()
     * @param sb
     */
    protected void appendToStringAttributes(StringBuffer sb) {
     	sb.append("userType=").append(this.userType);
    	sb.append(",sourceSystem=").append(this.sourceSystem);
    	sb.append(",context=").append(this.context);
    	sb.append(",contextValue=").append(this.contextValue);
    	sb.append(",billtoName=").append(this.billtoName);
    	sb.append(",billtoId=").append(this.billtoId);
    	sb.append(",country=").append(this.country);
    	sb.append(",state=").append(this.state);
    	sb.append(",city=").append(this.city);
    	sb.append(",status=").append(this.status);
    	   	
    }
    
	/**
     * Support shallow cloning
     */
    public Object clone() throws java.lang.CloneNotSupportedException {
 		XxcssCtBilltoSrchType cloned;
		// The copy is shallow: the clone shares the same String and BigDecimal references. Those
		// are immutable, so the setters on one copy never affect the other.
		cloned = (XxcssCtBilltoSrchType) super.clone();
		return cloned;
    }
    
    /**
     * Equal when all attribute values match.
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
	    if (obj instanceof XxcssCtBilltoSrchType) {
	    	// Equality compares every attribute value, which keeps equals consistent with
	    	// hashCode: objects reported equal always hash alike.
	    	XxcssCtBilltoSrchType other = (XxcssCtBilltoSrchType) obj;
	    	return Objects.equals(this.userType, other.userType)
	    		&& Objects.equals(this.sourceSystem, other.sourceSystem)
	    		&& Objects.equals(this.context, other.context)
	    		&& Objects.equals(this.contextValue, other.contextValue)
	    		&& Objects.equals(this.billtoName, other.billtoName)
	    		&& Objects.equals(this.billtoId, other.billtoId)
	    		&& Objects.equals(this.country, other.country)
	    		&& Objects.equals(this.state, other.state)
	    		&& Objects.equals(this.city, other.city)
	    		&& Objects.equals(this.status, other.status);
	    } else { // Guard
	    	return false;
	    } 
	}

    /**
     * Hash of all attribute values.
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
		// Name=value pairs are joined with no separator, and a null value prints as "null". Each
		// value's toString counts, so a contextValue of 1.0 and one of 1.00 give different hashes.
		// Every setter call changes the hash, so an instance must not be modified while it is a
		// key in a hash-based collection.
		StringBuffer sb = new StringBuffer();
		sb.append("userType=").append(this.userType);
		sb.append("sourceSystem=").append(this.sourceSystem);
		sb.append("context=").append(this.context);
		sb.append("contextValue=").append(this.contextValue);
		sb.append("billtoName=").append(this.billtoName);
		sb.append("billtoId=").append(this.billtoId);
		sb.append("country=").append(this.country);
		sb.append("state=").append(this.state);
		sb.append("city=").append(this.city);
		sb.append("status=").append(this.status);
		return sb.toString().hashCode();
    }
    
    
}
