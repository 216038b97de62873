package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * Object representation of <code>APPS.XXCSS_CT_CONT_STATUS_OBJ_TYPE</code>.
 * <p>
 * Minimal Object-Relational Mapping (ORM) of an SQL Structured Object Type (STRUCT).
 * </p>
 * <p>
 * This class does NOT declare the <i>Foreign Key's</i> (FK, as <code>Collections</code>)
 * of relationships; resolution of relationships must be coded into the DAO.
 * </p>
 * 
 * @see java.io.Serializable
 * @see java.lang.Cloneable
 */
public class XxcssCtContStatusObjType implements Serializable, Cloneable {
	
	/**
	 * Default value for missing Date column fields.
	 */
	public static java.sql.Timestamp MISSING_DATE = null; 
	static {
		// 1 January 4713 BC
		GregorianCalendar calendarBC = new GregorianCalendar(4713, 
				GregorianCalendar.JANUARY, 1);
		// The constructor reads 4713 in the default AD era, so the era has to be set to BC
		// afterwards.
		calendarBC.set(GregorianCalendar.ERA, GregorianCalendar.BC);
		java.util.Date oraMissingDate = calendarBC.getTime();
		// The millisecond value comes from the JVM's default time zone, since getTime resolves the
		// calendar in that zone.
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
		// This runs at class initialization, so newInstance works without any prior
		// setFactoryClass call.
		factoryClass = XxcssCtContStatusObjType.class; 
	}
	/**
	 * Set a new factory class to register. Subclass MUST extend from this base-class. 
	 */ 
	public static void setFactoryClass( Class factoryClass) {
		// The setting is shared by all callers. The class needs a reachable no-argument
		// constructor and must be this class or a subclass, or newInstance throws
		// ClassCastException.
		XxcssCtContStatusObjType.factoryClass = factoryClass;
	}
	/**
	 * Build a new instance of the registered factory class. 
     * Default factory merely creates a new instance of 'this' base-class. 
     * @exception InstantiationException When it fails to create an new instance.
     * @see java.lang.Class#newInstance()
	 */
    public static XxcssCtContStatusObjType newInstance() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        // If factoryClass has been set to null, this throws NullPointerException.
        return ( (XxcssCtContStatusObjType)factoryClass.newInstance() ); 
    }

	/**
     * Persistent properties.
     */ 
	private String statusCode = MISSING_CHAR;
	/**
	 * Both fields start at MISSING_CHAR rather than null, so asStruct sends a CHAR value, not SQL
	 * NULL, for any field that is never set.
	 */
	private String statusDescription = MISSING_CHAR;
	  
	/**
	 * Getters and Setters.
	 */
	public String getStatusCode() {
		return statusCode;
	}
	
	public String getStatusDescription() {
		return statusDescription;
	}
	
	public void setStatusCode(String value) {
		statusCode = value;
	}
	
	public void setStatusDescription(String value) {
		statusDescription = value;
	}
	
	
	/**
	 * Loads the attributes from the STRUCT, in declaration order.
     * @param connection
     * @param struct
     * @exception java.sql.SQLException
     * @exception java.lang.InstantiationException
     * @see oracle.sql.STRUCT
     */
   	public XxcssCtContStatusObjType loadFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct)
		throws java.sql.SQLException,
			   java.lang.InstantiationException,
			   java.lang.IllegalAccessException {
    	// Index 0 is statusCode and index 1 is statusDescription, in the SQL type's attribute
    	// order. A SQL NULL arrives as null and replaces the default.
    	Object[] attrs = struct.getAttributes();
		this.statusCode = (String)attrs[0];
		this.statusDescription = (String)attrs[1];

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
    	final String structName = "APPS.XXCSS_CT_CONT_STATUS_OBJ_TYPE";
    	oracle.sql.StructDescriptor structDesc = 
    		oracle.sql.StructDescriptor.createDescriptor(structName, connection);
    	// Order must match the SQL type's attributes. A null field becomes SQL NULL; any other
    	// string is wrapped as CHAR in UTF8.
    	Object[] attrs = {
                this.statusCode == null? null: new oracle.sql.CHAR(this.statusCode, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.statusDescription == null? null: new oracle.sql.CHAR(this.statusDescription, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
		    
		};
    	oracle.sql.STRUCT o = new oracle.sql.STRUCT(structDesc, connection, attrs);
		return o;
    }
    
	
   	public static XxcssCtContStatusObjType newFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct
				) 
	throws java.sql.SQLException,
		   java.lang.InstantiationException,
		   java.lang.IllegalAccessException {
   		// Using newInstance means a subclass registered through setFactoryClass is what gets
   		// loaded.
   		XxcssCtContStatusObjType instance = XxcssCtContStatusObjType.newInstance();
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
    	// This is Object's identity hash, so equal instances still print different numbers here.
    	sb.append(super.hashCode());
    	sb.append("[");
    	this.appendToStringAttributes(sb);
    	sb.append("]");
    	return sb.toString();
    } 
    
    /**
     * Factor-out subclass contributions to toString()
     * @param sb
     */
    protected void appendToStringAttributes(StringBuffer sb) {
     	sb.append("statusCode=").append(this.statusCode);
    	sb.append(",statusDescription=").append(this.statusDescription);
    	   	
    }
    
	/**
     * Support shallow cloning
     */
    public Object clone() throws java.lang.CloneNotSupportedException {
 		XxcssCtContStatusObjType cloned;
		// The copy is shallow, but both fields are immutable Strings, so clone and original stay
		// independent.
		cloned = (XxcssCtContStatusObjType) super.clone();
		return cloned;
    }
    
    /**
     * Equal when all attribute values match.
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
	    if (obj instanceof XxcssCtContStatusObjType) {
	    	XxcssCtContStatusObjType other = (XxcssCtContStatusObjType) obj;
	    	return Objects.equals(this.statusCode, other.statusCode)
	    		&& Objects.equals(this.statusDescription, other.statusDescription);
	    } else { // Guard
	    	return false;
	    } 
	}

    /**
     * Hash of all attribute values.
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
		StringBuffer sb = new StringBuffer();
		// There is no separator between pairs, and null prints as "null". Changing a field changes
		// the hash, so an instance must not be modified while it is a hash key.
		sb.append("statusCode=").append(this.statusCode);
		sb.append("statusDescription=").append(this.statusDescription);
		return sb.toString().hashCode();
    }
    
    
}
