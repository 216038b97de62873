/*
 * Maps an Oracle structured object type with six text attributes and six timestamp attributes to a
 * serializable, cloneable Java bean. Instances come from a replaceable factory class through
 * newInstance, are filled from a STRUCT by loadFromStruct in fixed attribute order, and are turned
 * back into a STRUCT by asStruct, which looks up the type descriptor on the given connection. New
 * instances start with sentinel values: MISSING_CHAR for strings and MISSING_DATE for timestamps.
 * The static factoryClass is shared by every caller in the JVM, so changing it affects all later
 * newInstance and newFromStruct calls. equals and hashCode are both computed from all twelve
 * attributes.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * Object representation of <code>APPS.XXCSS_CT_CONT_PARAM_OBJ_TYPE</code>.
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
public class XxcssCtContParamObjType implements Serializable, Cloneable {
	
	/**
	 * Default value for missing Date column fields.
	 */
	public static java.sql.Timestamp MISSING_DATE = null; 
	static {
		// 1 January 4713 BC
		GregorianCalendar calendarBC = new GregorianCalendar(4713, 
				GregorianCalendar.JANUARY, 1);
		// The constructor sets year 4713 in the current era; setting ERA to BC afterwards moves it
		// to 4713 BC, and without this step the value would fall in 4713 AD.
		calendarBC.set(GregorianCalendar.ERA, GregorianCalendar.BC);
		// getTime resolves the calendar fields in the JVM's default time zone, so the exact
		// millisecond value of MISSING_DATE depends on that zone.
		java.util.Date oraMissingDate = calendarBC.getTime();
		// MISSING_DATE is not final, so code can reassign it; each new instance copies whatever
		// reference it holds at construction time.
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
		// Registering this class by default lets newInstance work even if setFactoryClass is never
		// called.
		factoryClass = XxcssCtContParamObjType.class; 
	}
	/**
	 * Set a new factory class to register. Subclass MUST extend from this base-class. 
	 */ 
	public static void setFactoryClass( Class factoryClass) {
		// The class is stored without any check; if it is not this class or a subclass, the cast
		// in newInstance throws ClassCastException, and if it is null, newInstance throws
		// NullPointerException.
		XxcssCtContParamObjType.factoryClass = factoryClass;
	}
	/**
	 * Build a new instance of the registered factory class. 
     * Default factory merely creates a new instance of 'this' base-class. 
     * @exception InstantiationException When it fails to create an new instance.
     * @see java.lang.Class#newInstance()
	 */
    public static XxcssCtContParamObjType newInstance() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        // Class.newInstance calls the no-argument constructor, so a registered class needs an
        // accessible one, or this throws InstantiationException or IllegalAccessException.
        return ( (XxcssCtContParamObjType)factoryClass.newInstance() ); 
    }

	/**
     * Persistent properties.
     */ 
	private String contractNumber = MISSING_CHAR;
	/**
	 * Text fields start as MISSING_CHAR rather than null, so a fresh instance differs from one
	 * loaded from a STRUCT whose attributes are SQL NULL, which become null here.
	 */
	private String billTo = MISSING_CHAR;
	private String serviceLevel = MISSING_CHAR;
	private String contractName = MISSING_CHAR;
	private String contractStatus = MISSING_CHAR;
	private String status = MISSING_CHAR;
	/**
	 * Timestamp fields start as the shared MISSING_DATE object, so every fresh instance points at
	 * the same mutable Timestamp until a setter or loadFromStruct replaces it.
	 */
	private java.sql.Timestamp earliestBeginFrom = MISSING_DATE;
	private java.sql.Timestamp earliestBeginTo = MISSING_DATE;
	private java.sql.Timestamp earliestEndFrom = MISSING_DATE;
	private java.sql.Timestamp earliestEndTo = MISSING_DATE;
	private java.sql.Timestamp lastModifiedFrom = MISSING_DATE;
	private java.sql.Timestamp lastModifiedTo = MISSING_DATE;
	  
	/**
	 * Getters and Setters.
	 */
	public String getContractNumber() {
		return contractNumber;
	}
	
	public String getBillTo() {
		return billTo;
	}
	
	public String getServiceLevel() {
		return serviceLevel;
	}
	
	public String getContractName() {
		return contractName;
	}
	
	public String getContractStatus() {
		return contractStatus;
	}
	
	public String getStatus() {
		return status;
	}
	
	/**
	 * Timestamp getters return the stored mutable object itself, so a caller changing it also
	 * changes this instance and its hashCode.
	 */
	public java.sql.Timestamp getEarliestBeginFrom() {
		return earliestBeginFrom;
	}
	
	public java.sql.Timestamp getEarliestBeginTo() {
		return earliestBeginTo;
	}
	
	public java.sql.Timestamp getEarliestEndFrom() {
		return earliestEndFrom;
	}
	
	public java.sql.Timestamp getEarliestEndTo() {
		return earliestEndTo;
	}
	
	public java.sql.Timestamp getLastModifiedFrom() {
		return lastModifiedFrom;
	}
	
	public java.sql.Timestamp getLastModifiedTo() {
		return lastModifiedTo;
	}
	
	public void setContractNumber(String value) {
		contractNumber = value;
	}
	
	public void setBillTo(String value) {
		billTo = value;
	}
	
	public void setServiceLevel(String value) {
		serviceLevel = value;
	}
	
	public void setContractName(String value) {
		contractName = value;
	}
	
	public void setContractStatus(String value) {
		contractStatus = value;
	}
	
	public void setStatus(String value) {
		status = value;
	}
	
	/**
	 * Timestamp setters keep the caller's reference, so later changes made through that reference
	 * show up in this instance.
	 */
	public void setEarliestBeginFrom(java.sql.Timestamp value) {
		earliestBeginFrom = value;
	}
	
	public void setEarliestBeginTo(java.sql.Timestamp value) {
		earliestBeginTo = value;
	}
	
	public void setEarliestEndFrom(java.sql.Timestamp value) {
		earliestEndFrom = value;
	}
	
	public void setEarliestEndTo(java.sql.Timestamp value) {
		earliestEndTo = value;
	}
	
	public void setLastModifiedFrom(java.sql.Timestamp value) {
		lastModifiedFrom = value;
	}
	
	public void setLastModifiedTo(java.sql.Timestamp value) {
		lastModifiedTo = value;
	}
	
	
	/**
	 * Loads the attributes from the STRUCT, in declaration order.
     * @param connection
     * @param struct
     * @exception java.sql.SQLException
     * @exception java.lang.InstantiationException
     * @see oracle.sql.STRUCT
     */
   	public XxcssCtContParamObjType loadFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct)
		throws java.sql.SQLException,
			   java.lang.InstantiationException,
			   java.lang.IllegalAccessException {
    	// getAttributes returns values in the SQL type's attribute order, so indexes 0 to 11 must
    	// match that declaration order and the order used in asStruct.
    	Object[] attrs = struct.getAttributes();
		this.contractNumber = (String)attrs[0];
		this.billTo = (String)attrs[1];
		this.serviceLevel = (String)attrs[2];
		this.contractName = (String)attrs[3];
		this.contractStatus = (String)attrs[4];
		this.status = (String)attrs[5];
		// The cast throws ClassCastException if the attribute arrives as any class other than
		// java.sql.Timestamp; a null attribute sets the field to null.
		this.earliestBeginFrom = (java.sql.Timestamp)attrs[6];
		this.earliestBeginTo = (java.sql.Timestamp)attrs[7];
		this.earliestEndFrom = (java.sql.Timestamp)attrs[8];
		this.earliestEndTo = (java.sql.Timestamp)attrs[9];
		this.lastModifiedFrom = (java.sql.Timestamp)attrs[10];
		this.lastModifiedTo = (java.sql.Timestamp)attrs[11];

		// Returning this lets newFromStruct and other callers chain the call on the same instance.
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
    	// The name must match the database type, schema prefix included, or the descriptor lookup
    	// fails.
    	final String structName = "APPS.XXCSS_CT_CONT_PARAM_OBJ_TYPE";
    	// createDescriptor resolves the type's metadata through the connection and passes on any
    	// SQLException, for example when the type cannot be found.
    	oracle.sql.StructDescriptor structDesc = 
    		oracle.sql.StructDescriptor.createDescriptor(structName, connection);
    	// Entries must follow the same attribute order that loadFromStruct reads; strings are
    	// wrapped as UTF8 CHAR values, nulls stay null so the attribute is SQL NULL, and
    	// timestamps are passed unchanged.
    	Object[] attrs = {
                this.contractNumber == null? null: new oracle.sql.CHAR(this.contractNumber, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.billTo == null? null: new oracle.sql.CHAR(this.billTo, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.serviceLevel == null? null: new oracle.sql.CHAR(this.serviceLevel, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.contractName == null? null: new oracle.sql.CHAR(this.contractName, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.contractStatus == null? null: new oracle.sql.CHAR(this.contractStatus, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.status == null? null: new oracle.sql.CHAR(this.status, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET))
                , this.earliestBeginFrom
                , this.earliestBeginTo
                , this.earliestEndFrom
                , this.earliestEndTo
                , this.lastModifiedFrom
                , this.lastModifiedTo
		    
		};
    	// The STRUCT is bound to the descriptor and connection given here, so it belongs to that
    	// connection's session.
    	oracle.sql.STRUCT o = new oracle.sql.STRUCT(structDesc, connection, attrs);
		return o;
    }
    
	
   	public static XxcssCtContParamObjType newFromStruct(
				 java.sql.Connection connection
				,oracle.sql.STRUCT struct
				) 
	throws java.sql.SQLException,
		   java.lang.InstantiationException,
		   java.lang.IllegalAccessException {
   		// Going through newInstance makes a registered subclass be built instead of this base
   		// class.
   		XxcssCtContParamObjType instance = XxcssCtContParamObjType.newInstance();
   		// The return value is not needed because loadFromStruct fills and returns the same
   		// instance.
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
    	// super.hashCode is Object's identity hash, not the value-based hashCode below, so two
    	// equal instances print different numbers.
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
     	// Only the first entry has no leading comma; an added entry needs one, for example
     	// ",extra=".
     	sb.append("contractNumber=").append(this.contractNumber);
    	sb.append(",billTo=").append(this.billTo);
    	sb.append(",serviceLevel=").append(this.serviceLevel);
    	sb.append(",contractName=").append(this.contractName);
    	sb.append(",contractStatus=").append(this.contractStatus);
    	sb.append(",status=").append(this.status);
    	sb.append(",earliestBeginFrom=").append(this.earliestBeginFrom);
    	sb.append(",earliestBeginTo=").append(this.earliestBeginTo);
    	sb.append(",earliestEndFrom=").append(this.earliestEndFrom);
    	sb.append(",earliestEndTo=").append(this.earliestEndTo);
    	sb.append(",lastModifiedFrom=").append(this.lastModifiedFrom);
    	sb.append(",lastModifiedTo=").append(this.lastModifiedTo);
    	   	
    }
    
	/**
     * Support shallow cloning
     */
    public Object clone() throws java.lang.CloneNotSupportedException {
 		XxcssCtContParamObjType cloned;
		// The clone is shallow: both objects share the same Timestamp instances, so changing one
		// clone's timestamp in place changes the other's too.
		cloned = (XxcssCtContParamObjType) super.clone();
		return cloned;
    }
    
    /**
     * Equal when the classes match and all attribute values match.
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
	    // Comparing exact classes instead of using instanceof means a subclass instance never
	    // equals a base instance, even with equal attributes, which keeps equals symmetric.
	    if (obj != null && obj.getClass() == this.getClass()) {
	    	// Equality compares every attribute that hashCode uses, so objects reported equal
	    	// always hash alike.
	    	XxcssCtContParamObjType other = (XxcssCtContParamObjType) obj;
	    	// Objects.equals treats two nulls as equal, so unset fields on both sides still match.
	    	return Objects.equals(this.contractNumber, other.contractNumber)
	    		&& Objects.equals(this.billTo, other.billTo)
	    		&& Objects.equals(this.serviceLevel, other.serviceLevel)
	    		&& Objects.equals(this.contractName, other.contractName)
	    		&& Objects.equals(this.contractStatus, other.contractStatus)
	    		&& Objects.equals(this.status, other.status)
	    		&& Objects.equals(this.earliestBeginFrom, other.earliestBeginFrom)
	    		&& Objects.equals(this.earliestBeginTo, other.earliestBeginTo)
	    		&& Objects.equals(this.earliestEndFrom, other.earliestEndFrom)
	    		&& Objects.equals(this.earliestEndTo, other.earliestEndTo)
	    		&& Objects.equals(this.lastModifiedFrom, other.lastModifiedFrom)
	    		&& Objects.equals(this.lastModifiedTo, other.lastModifiedTo);
	    } else { // Guard
	    	// Reached for null or for an object of any other class.
	    	return false;
	    } 
	}

    /**
     * Hash of all attribute values.
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
		// Each field is appended as label plus value, so a null field prints as the text "null";
		// for example, a null contractNumber and the string "null" give the same hash but are not
		// equal, which is allowed for a hash.
		StringBuffer sb = new StringBuffer();
		sb.append("contractNumber=").append(this.contractNumber);
		sb.append("billTo=").append(this.billTo);
		sb.append("serviceLevel=").append(this.serviceLevel);
		sb.append("contractName=").append(this.contractName);
		sb.append("contractStatus=").append(this.contractStatus);
		sb.append("status=").append(this.status);
		sb.append("earliestBeginFrom=").append(this.earliestBeginFrom);
		sb.append("earliestBeginTo=").append(this.earliestBeginTo);
		sb.append("earliestEndFrom=").append(this.earliestEndFrom);
		sb.append("earliestEndTo=").append(this.earliestEndTo);
		sb.append("lastModifiedFrom=").append(this.lastModifiedFrom);
		sb.append("lastModifiedTo=").append(this.lastModifiedTo);
		// The hash changes whenever a field changes, so an instance must not be changed while it
		// is held in a hash-based collection.
		return sb.toString().hashCode();
    }
    
    
}
