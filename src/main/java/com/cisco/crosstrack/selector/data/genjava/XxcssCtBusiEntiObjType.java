package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * Object representation of <code>APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE</code>.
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
public class XxcssCtBusiEntiObjType implements Serializable, Cloneable {
	
	/**
	 * Default value for missing Date column fields.
	 */
	public static java.sql.Timestamp MISSING_DATE = null; 
	static {
		// 1 January 4713 BC
		GregorianCalendar calendarBC = new GregorianCalendar(4713, 
				GregorianCalendar.JANUARY, 1);
		// The constructor reads 4713 in the default AD era, so setting ERA to BC afterwards is
		// what gives 4713 BC.
		calendarBC.set(GregorianCalendar.ERA, GregorianCalendar.BC);
		java.util.Date oraMissingDate = calendarBC.getTime();
		// The instant comes from the JVM's default time zone, since getTime resolves the calendar
		// in that zone.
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
		factoryClass = XxcssCtBusiEntiObjType.class; 
	}
	/**
	 * Set a new factory class to register. 
	 * Subclass MUST extend from this base-class. 
	 */ 
	public static void setFactoryClass(Class factoryClass) {
		// The setting is shared by every caller. The class needs a reachable no-argument
		// constructor and must be this class or a subclass, or newInstance throws
		// ClassCastException.
		XxcssCtBusiEntiObjType.factoryClass = factoryClass;
	}
	/**
	 * Build a new instance of the registered factory class. 
     * Default factory merely creates a new instance of 'this' base-class. 
     * @exception InstantiationException When it fails to create an new instance.
     * @see java.lang.Class#newInstance()
	 */
    public static XxcssCtBusiEntiObjType newInstance() throws java.lang.InstantiationException , java.lang.IllegalAccessException {
        // If factoryClass has been set to null, this throws NullPointerException.
        return ( (XxcssCtBusiEntiObjType)factoryClass.newInstance() ); 
    }

	/**
     * Persistent properties.
     */ 
	private java.lang.String businessEntity = MISSING_CHAR;
	/**
	 * Both fields start at MISSING_CHAR rather than null, so asStruct sends a CHAR value, not SQL
	 * NULL, for any field that is never set.
	 */
	private java.lang.String description = MISSING_CHAR;
	  
	/**
	 * Getters and Setters.
	 */
	public java.lang.String getBusinessEntity() {
		return businessEntity;
	}
	
	public java.lang.String getDescription() {
		return description;
	}
	
	public void setBusinessEntity(java.lang.String value) {
		businessEntity = value;
	}
	
	public void setDescription(java.lang.String value) {
		description = value;
	}
	
	
	/**
	 * Loads the attributes from the STRUCT, in declaration order.
     * @param connection
     * @param struct
     * @exception java.sql.SQLException
     * @exception java.lang.InstantiationException
     * @see oracle.sql.STRUCT
     */
   	public XxcssCtBusiEntiObjType loadFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct)
		throws java.sql.SQLException,
			   java.lang.InstantiationException,
			   java.lang.IllegalAccessException {
    	// Index 0 is businessEntity and index 1 is description, in the SQL type's attribute order.
    	// A SQL NULL arrives as null and replaces the MISSING_CHAR default.
    	Object[] attrs = struct.getAttributes();
		this.businessEntity = (java.lang.String)attrs[0];
		this.description = (java.lang.String)attrs[1];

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
    	final String structName = "APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE";
    	oracle.sql.StructDescriptor structDesc = 
    		oracle.sql.StructDescriptor.createDescriptor(structName, connection);
    	// Order must match the SQL type's attributes. A null field becomes SQL NULL; any other
    	// string is wrapped as CHAR in UTF8.
    	Object[] attrs = {
                this.businessEntity == null? null: new oracle.sql.CHAR(this.businessEntity, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.description == null? null: new oracle.sql.CHAR(this.description, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
		    
		};
    	oracle.sql.STRUCT o = new oracle.sql.STRUCT(structDesc, connection, attrs);
		return o;
    }
    
	
   	public static XxcssCtBusiEntiObjType newFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct
				) 
	throws java.sql.SQLException,
		   java.lang.InstantiationException,
		   java.lang.IllegalAccessException {
   		// Using newInstance means a subclass registered through setFactoryClass is what gets
   		// loaded.
   		XxcssCtBusiEntiObjType instance = XxcssCtBusiEntiObjType.newInstance();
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
     	sb.append("businessEntity=").append(this.businessEntity);
    	sb.append(",description=").append(this.description);
    	   	
    }
    
	/**
     * Support shallow cloning
     */
    public Object clone() throws java.lang.CloneNotSupportedException {
 		XxcssCtBusiEntiObjType cloned;
		// The copy is shallow, but both fields are immutable Strings, so clone and original stay
		// independent.
		cloned = (XxcssCtBusiEntiObjType) super.clone();
		return cloned;
    }
    
    /**
     * Equal when the attribute values match.
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
	    if (obj instanceof XxcssCtBusiEntiObjType) {
	    	XxcssCtBusiEntiObjType other = (XxcssCtBusiEntiObjType) obj;
	    	return Objects.equals(this.businessEntity, other.businessEntity)
	    		&& Objects.equals(this.description, other.description);
	    } else { // Guard
	    	return false;
	    } 
	}

    /**
     * Hash of all attribute values.
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
		// There is no separator between pairs, and null prints as "null". Changing a field changes
		// the hash, so an instance must not be modified while it is a hash key.
		StringBuffer sb = new StringBuffer();
		sb.append("businessEntity=").append(this.businessEntity);
		sb.append("description=").append(this.description);
		return sb.toString().hashCode();
    }
    
    
}
