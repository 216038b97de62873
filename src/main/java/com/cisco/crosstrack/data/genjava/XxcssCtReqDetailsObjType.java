package com.cisco.crosstrack.data.genjava;

import java.util.Objects;

/**
 * XxcssCtReqDetailsObjType
 * structCode: XXCSS_CT_REQ_DETAILS_OBJ_TYPE
 * javaPackage: com.cisco.crosstrack.data.genjava
 *
 * type          attributes
 * ------------  ----------
 * NUMBER        requestId
 * CHAR          referenceId
 * CHAR          action
 * DATE          startDate
 * DATE          completeDate
 * CHAR          status
 * CHAR          reason
 * NUMBER        createdBy
 * DATE          creationDate
 * NUMBER        lastUpdatedBy
 * DATE          lastUpdatedDate
 */
public class XxcssCtReqDetailsObjType implements java.io.Serializable, Cloneable {

  // Constants for N/MISSING Values
  public static final java.math.BigDecimal MISSING_NUM =
    new java.math.BigDecimal("9.99E125");
  /**
   * Not final, so reassigning it changes the date default only for objects constructed afterwards.
   * Existing fields keep the old Timestamp.
   */
  public static java.sql.Timestamp MISSING_DATE = null; // Initialized Below
  /**
   * Default for every CHAR field is a one-character string holding char 0. It stays distinct from
   * null, which is what a SQL NULL loads as.
   */
  public static final String MISSING_CHAR =
    new String(new byte[] { (byte)0 });

  static {
    // set MISSING_DATE
    java.util.Calendar tmpCal =
      new java.util.GregorianCalendar(4713/* AD */, 0/* Jan */, 1/* day */);
    // This must come after construction because the constructor takes no era. Without it the year
    // would be 4713 AD. GregorianCalendar uses Julian rules before 1582, and the default time zone
    // applies, so the millisecond value depends on the JVM's zone.
    tmpCal.set(tmpCal.ERA, java.util.GregorianCalendar.BC);
    java.util.Date d = tmpCal.getTime();
    MISSING_DATE = new java.sql.Timestamp(d.getTime());
  }

  public static java.lang.Class factoryClass = XxcssCtReqDetailsObjType.class;
  /**
   * Static and shared JVM-wide. The class must have an accessible no-arg constructor and be this
   * type or a subclass, or newInstance throws.
   */
  public static void setFactoryClass(java.lang.Class clz) { factoryClass = clz; }
  public static XxcssCtReqDetailsObjType newInstance() throws java.lang.InstantiationException, java.lang.IllegalAccessException { return (XxcssCtReqDetailsObjType)factoryClass.newInstance(); }

  // default constructor
  public XxcssCtReqDetailsObjType() { }

  // attrCount: 11FIELDS
  // ()attrCount: 11

  // Attribute "requestId" is of type "NUMBER"
  private java.math.BigDecimal requestId = MISSING_NUM;

  // Attribute "referenceId" is of type "CHAR"
  private String referenceId = MISSING_CHAR;

  // Attribute "action" is of type "CHAR"
  private String action = MISSING_CHAR;

  // Attribute "startDate" is of type "DATE"
  private java.sql.Timestamp startDate = MISSING_DATE;

  // Attribute "completeDate" is of type "DATE"
  private java.sql.Timestamp completeDate = MISSING_DATE;

  // Attribute "status" is of type "CHAR"
  private String status = MISSING_CHAR;

  // Attribute "reason" is of type "CHAR"
  private String reason = MISSING_CHAR;

  // Attribute "createdBy" is of type "NUMBER"
  private java.math.BigDecimal createdBy = MISSING_NUM;

  // Attribute "creationDate" is of type "DATE"
  private java.sql.Timestamp creationDate = MISSING_DATE;

  // Attribute "lastUpdatedBy" is of type "NUMBER"
  private java.math.BigDecimal lastUpdatedBy = MISSING_NUM;

  // Attribute "lastUpdatedDate" is of type "DATE"
  private java.sql.Timestamp lastUpdatedDate = MISSING_DATE;


  /**
   * Get the value of attribute requestId
   * @return the value of requestId
   */
  public java.math.BigDecimal getRequestId() { return requestId; }
  /**
   * Get the value of attribute referenceId
   * @return the value of referenceId
   */
  public String getReferenceId() { return referenceId; }
  /**
   * Get the value of attribute action
   * @return the value of action
   */
  public String getAction() { return action; }
  /**
   * Get the value of attribute startDate
   * @return the value of startDate
   */
  public java.sql.Timestamp getStartDate() { return startDate; }
  /**
   * Get the value of attribute completeDate
   * @return the value of completeDate
   */
  public java.sql.Timestamp getCompleteDate() { return completeDate; }
  /**
   * Get the value of attribute status
   * @return the value of status
   */
  public String getStatus() { return status; }
  /**
   * Get the value of attribute reason
   * @return the value of reason
   */
  public String getReason() { return reason; }
  /**
   * Get the value of attribute createdBy
   * @return the value of createdBy
   */
  public java.math.BigDecimal getCreatedBy() { return createdBy; }
  /**
   * Get the value of attribute creationDate
   * @return the value of creationDate
   */
  public java.sql.Timestamp getCreationDate() { return creationDate; }
  /**
   * Get the value of attribute lastUpdatedBy
   * @return the value of lastUpdatedBy
   */
  public java.math.BigDecimal getLastUpdatedBy() { return lastUpdatedBy; }
  /**
   * Get the value of attribute lastUpdatedDate
   * @return the value of lastUpdatedDate
   */
  public java.sql.Timestamp getLastUpdatedDate() { return lastUpdatedDate; }

  /**
   * Set the value of the attribute requestId
   * @param value value of requestId
   */
  public void setRequestId(java.math.BigDecimal value) { this.requestId = value; }
  /**
   * Set the value of the attribute referenceId
   * @param value value of referenceId
   */
  public void setReferenceId(String value) { this.referenceId = value; }
  /**
   * Set the value of the attribute action
   * @param value value of action
   */
  public void setAction(String value) { this.action = value; }
  /**
   * Set the value of the attribute startDate
   * @param value value of startDate
   */
  public void setStartDate(java.sql.Timestamp value) { this.startDate = value; }
  /**
   * Set the value of the attribute completeDate
   * @param value value of completeDate
   */
  public void setCompleteDate(java.sql.Timestamp value) { this.completeDate = value; }
  /**
   * Set the value of the attribute status
   * @param value value of status
   */
  public void setStatus(String value) { this.status = value; }
  /**
   * Set the value of the attribute reason
   * @param value value of reason
   */
  public void setReason(String value) { this.reason = value; }
  /**
   * Set the value of the attribute createdBy
   * @param value value of createdBy
   */
  public void setCreatedBy(java.math.BigDecimal value) { this.createdBy = value; }
  /**
   * Set the value of the attribute creationDate
   * @param value value of creationDate
   */
  public void setCreationDate(java.sql.Timestamp value) { this.creationDate = value; }
  /**
   * Set the value of the attribute lastUpdatedBy
   * @param value value of lastUpdatedBy
   */
  public void setLastUpdatedBy(java.math.BigDecimal value) { this.lastUpdatedBy = value; }
  /**
   * Set the value of the attribute lastUpdatedDate
   * @param value value of lastUpdatedDate
   */
  public void setLastUpdatedDate(java.sql.Timestamp value) { this.lastUpdatedDate = value; }

  /**
   * Uses the specified STRUCT attributes to initialize this object
   *
   * @param conn
   *    A valid connection
   * @param struct
   *    The STRUCT to use as input
   * @throws java.sql.SQLException
   *    If an error occurs
   * @return
   *    This object
   */
  public XxcssCtReqDetailsObjType loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // Positions follow the SQL type's declaration order, 0 REQUEST_ID through 10
    // LAST_UPDATED_DATE. The casts require the driver to return BigDecimal for NUMBER, String for
    // CHAR and Timestamp for DATE; any other type throws ClassCastException. A struct with fewer
    // than 11 attributes throws ArrayIndexOutOfBoundsException. SQL NULLs overwrite the MISSING
    // defaults with null. conn is never read.
    Object[] attrs = struct.getAttributes();
    requestId = (java.math.BigDecimal)attrs[0];
    referenceId = (String)attrs[1];
    action = (String)attrs[2];
    startDate = (java.sql.Timestamp)attrs[3];
    completeDate = (java.sql.Timestamp)attrs[4];
    status = (String)attrs[5];
    reason = (String)attrs[6];
    createdBy = (java.math.BigDecimal)attrs[7];
    creationDate = (java.sql.Timestamp)attrs[8];
    lastUpdatedBy = (java.math.BigDecimal)attrs[9];
    lastUpdatedDate = (java.sql.Timestamp)attrs[10];
    return this;
  }
  /**
   * Returns this object represented as a STRUCT
   *
   * @param conn
   *    A valid connection
   * @throws java.sql.SQLException
   *    If an error occurs
   * @return
   *    STRUCT as represented by this object
   */
  public oracle.sql.STRUCT asStruct(java.sql.Connection conn) throws java.sql.SQLException {
    oracle.sql.STRUCT result = null;
    oracle.sql.StructDescriptor sd = oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_CT_REQ_DETAILS_OBJ_TYPE", conn);
    // Length and order must match the 11 attributes of APPS.XXCSS_CT_REQ_DETAILS_OBJ_TYPE. A
    // shifted index silently lands a value in the wrong attribute.
    Object[] attrs = new Object[11];
    // NUMBER and DATE fields are passed as BigDecimal and Timestamp without wrapping, leaving
    // conversion to the driver. A field never set goes out as its sentinel: 9.99E125, the 4713 BC
    // timestamp, or the char-0 string.
    attrs[0] = requestId;
    // Only the CHAR attributes are wrapped, and null is kept as SQL NULL rather than wrapped.
    attrs[1] = (referenceId == null ? null : new oracle.sql.CHAR(referenceId, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
    attrs[2] = (action == null ? null : new oracle.sql.CHAR(action, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
    attrs[3] = startDate;
    attrs[4] = completeDate;
    attrs[5] = (status == null ? null : new oracle.sql.CHAR(status, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
    attrs[6] = (reason == null ? null : new oracle.sql.CHAR(reason, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET)));
    attrs[7] = createdBy;
    attrs[8] = creationDate;
    attrs[9] = lastUpdatedBy;
    attrs[10] = lastUpdatedDate;
    result = new oracle.sql.STRUCT(sd, conn, attrs);
    return result;
  }
  /**
   * Creates and returns an object represented with the specified STRUCT
   * attributes.
   *
   * @param conn
   *    A valid connection
   * @param struct
   *    The STRUCT to use as input
   * @throws java.sql.SQLException
   *    If an error occurs
   * @return
   *    A XxcssCtReqDetailsObjType object.
   */
  public static XxcssCtReqDetailsObjType
    newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException {
    // May build a subclass chosen through setFactoryClass. loadFromStruct then overwrites all 11
    // fields, so no constructor default survives.
    XxcssCtReqDetailsObjType obj = newInstance();
    obj.loadFromStruct(conn, struct);
    return obj;
  }


  /**
   * toString() implementation.
   * Attributes displayed with the following format-
   * "className@hashCode[attrName=attrValue, attrName2=attrValue2, ..]"
   *
   * @return
   *    A string representation of this object
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append(getClass());
    buf.append("@");
    // This is Object's identity hash, not hashCode() below, so equal-valued objects print
    // different numbers.
    buf.append(super.hashCode());
    buf.append("[");
    appendToStringAttributes(buf);
    buf.append("]");
    return buf.toString();
  }
  /**
   * Outputs the attributes of this object to a string buffer in a
   * comma delimited format.
   *
   * @param buf
   *    StringBuffer to hold the object's attributes
   */
  protected void appendToStringAttributes(StringBuffer buf) {
    buf.append("requestId=").append(requestId);
    buf.append(",referenceId=").append(referenceId);
    buf.append(",action=").append(action);
    buf.append(",startDate=").append(startDate);
    buf.append(",completeDate=").append(completeDate);
    buf.append(",status=").append(status);
    buf.append(",reason=").append(reason);
    buf.append(",createdBy=").append(createdBy);
    buf.append(",creationDate=").append(creationDate);
    buf.append(",lastUpdatedBy=").append(lastUpdatedBy);
    buf.append(",lastUpdatedDate=").append(lastUpdatedDate);
  }

  /**
   * Returns a clone of this object
   *
   * @throws CloneNotSupportedException
   *    Every Oracle object is clonable
   * @return
   *    Clone of this object
   */
  public Object clone() throws  CloneNotSupportedException {
    // Shallow copy. The four Timestamp fields are shared with the clone, and Timestamp is mutable,
    // so setTime or setNanos on one shows through the other. String and BigDecimal fields are
    // immutable.
    Object obj = super.clone();
    return obj;
  }

  /**
   * @param obj
   * @return
   *    true if <i>obj</i> equals this object. Compares the class and
   *    every attribute.
   */
  public boolean equals(Object obj)
  {
    boolean equals = false;
    if(obj != null && obj.getClass() == getClass()) {
      // Compare hashCodes, then every attribute
      XxcssCtReqDetailsObjType o = (XxcssCtReqDetailsObjType)obj;
      equals = (this.hashCode() == obj.hashCode())
        && Objects.equals(requestId, o.requestId) && Objects.equals(referenceId, o.referenceId)
        && Objects.equals(action, o.action) && Objects.equals(startDate, o.startDate)
        && Objects.equals(completeDate, o.completeDate) && Objects.equals(status, o.status)
        && Objects.equals(reason, o.reason) && Objects.equals(createdBy, o.createdBy)
        && Objects.equals(creationDate, o.creationDate) && Objects.equals(lastUpdatedBy, o.lastUpdatedBy)
        && Objects.equals(lastUpdatedDate, o.lastUpdatedDate);
    }
    return equals;
  }

  /**
   * Returns a hash code for this object. The hash code is calculated
   * by taking all the object's primary field's values, concatenating
   * them into a string, and then returning the hash code for the
   * string.
   *
   * @return
   *    Hash code for this object
   */
  public int hashCode() {
    StringBuffer buf = new StringBuffer();
    // Labels are joined in fixed order with no separators, and null prints as "null". With
    // requestId 5, only the start is "requestId=5referenceId=...". Timestamps contribute their
    // toString text in the default time zone. Any setter changes the result, so do not mutate an
    // instance while it is a hash key.
    buf.append("requestId=").append(requestId);
    buf.append("referenceId=").append(referenceId);
    buf.append("action=").append(action);
    buf.append("startDate=").append(startDate);
    buf.append("completeDate=").append(completeDate);
    buf.append("status=").append(status);
    buf.append("reason=").append(reason);
    buf.append("createdBy=").append(createdBy);
    buf.append("creationDate=").append(creationDate);
    buf.append("lastUpdatedBy=").append(lastUpdatedBy);
    buf.append("lastUpdatedDate=").append(lastUpdatedDate);
    return buf.toString().hashCode();
  }

} // END: Top Level Class: XxcssCtReqDetailsObjType


//-------------------------------------------------------------------------
//                   == CLASS XxcssCtReqDetailsObjType ==
//                         END OF GENERATED CODE
//-------------------------------------------------------------------------


//
// TypeName: APPS.XXCSS_CT_REQ_DETAILS_OBJ_TYPE
//
// structCode: XXCSS_CT_REQ_DETAILS_OBJ_TYPE
//
// Attributes:
//   Pos  AttrName                  TypeCode  SqlTypeName  JavaType
//   ---  --------                  --------  -----------  --------
//   001  REQUEST_ID                002       NUMBER       java.math.BigDecimal
//   002  REFERENCE_ID              001       CHAR         java.lang.String
//   003  ACTION                    001       CHAR         java.lang.String
//   004  START_DATE                012       DATE         java.sql.Timestamp
//   005  COMPLETE_DATE             012       DATE         java.sql.Timestamp
//   006  STATUS                    001       CHAR         java.lang.String
//   007  REASON                    001       CHAR         java.lang.String
//   008  CREATED_BY                002       NUMBER       java.math.BigDecimal
//   009  CREATION_DATE             012       DATE         java.sql.Timestamp
//   010  LAST_UPDATED_BY           002       NUMBER       java.math.BigDecimal
//   011  LAST_UPDATED_DATE         012       DATE         java.sql.Timestamp
//
//-------------------------------------------------------------------------
//                     == END OF INTERFACE DEFINITION ==
//-------------------------------------------------------------------------
