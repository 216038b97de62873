/*
 * Maps an error-message record to and from the database object type
 * APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE through Oracle JDBC STRUCT values. The record has eleven
 * strings plus a BigDecimal messageNumber at position 8. newFromStruct creates the object through
 * newInstance, using the class in factoryClass, and loadFromStruct fills it by attribute index.
 * asStruct sends the fields back in the same order. String fields start as MISSING_CHAR and
 * messageNumber starts as MISSING_NUM, and equals, hashCode and toString all cover the twelve
 * fields.
 */
package com.cisco.crosstrack.filters.dao.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssCtErrorMsgObjType implements Serializable, Cloneable {
    public static Timestamp MISSING_DATE;
    /**
     * This is the default for messageNumber. It is a non-null BigDecimal, so an unset number is
     * sent to the database as this value rather than as SQL NULL. Its toString is "9.99E+125",
     * which is what toString and hashCode include while messageNumber is unset.
     */
    public static final BigDecimal MISSING_NUM =
        new BigDecimal("9.99E125");
    /**
     * This is the default for the eleven string fields: a one-character string decoded from a
     * single zero byte. It is sent as CHAR data, not as NULL, and should be detected with equals.
     */
    public static final String MISSING_CHAR = new String(new byte[]{0});

    static {
        GregorianCalendar gc = new GregorianCalendar(4713, 0, 1);
        gc.set(GregorianCalendar.ERA, 0);
        Date tmpDate = gc.getTime();
        MISSING_DATE = new Timestamp(tmpDate.getTime());
    }

    /**
     * This is static and shared, so setFactoryClass changes the class that every later newInstance
     * and newFromStruct call creates. The class must be this type or a subclass with an accessible
     * no-argument constructor.
     */
    public static Class factoryClass = XxcssCtErrorMsgObjType.class;

    public static void setFactoryClass(Class cls) { factoryClass = cls; }

    /**
     * Class.newInstance throws InstantiationException when the class cannot be instantiated, and
     * IllegalAccessException when its no-argument constructor is not accessible. The cast throws
     * ClassCastException when factoryClass is not this type or a subtype.
     */
    public static XxcssCtErrorMsgObjType newInstance() throws InstantiationException , IllegalAccessException { 
        return (XxcssCtErrorMsgObjType)factoryClass.newInstance();
    }

    private String errorRef = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String errorCode = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String errorType = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String errorMessage = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String exceptionMessage = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String suggestedAction = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String applicationShortName = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String languageCode = XxcssCtErrorMsgObjType.MISSING_CHAR;
    /**
     * This is the only numeric field. equals and hashCode treat its scale as significant, as
     * described at those methods.
     */
    private BigDecimal messageNumber = XxcssCtErrorMsgObjType.MISSING_NUM;
    private String type = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String description = XxcssCtErrorMsgObjType.MISSING_CHAR;
    private String category = XxcssCtErrorMsgObjType.MISSING_CHAR;

    public String getErrorRef() {
        return errorRef;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getSuggestedAction() {
        return suggestedAction;
    }

    public String getApplicationShortName() {
        return applicationShortName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public BigDecimal getMessageNumber() {
        return messageNumber;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public void setErrorRef(String errorRef) {
        this.errorRef = errorRef;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public void setSuggestedAction(String suggestedAction) {
        this.suggestedAction = suggestedAction;
    }

    public void setApplicationShortName(String applicationShortName) {
        this.applicationShortName = applicationShortName;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMessageNumber(BigDecimal messageNumber) {
        this.messageNumber = messageNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Attributes 0 to 7 and 9 to 11 must be Strings or null, and attribute 8 must be a BigDecimal
     * or null. Otherwise the cast throws ClassCastException, leaving the earlier fields already
     * overwritten; for example, a non-BigDecimal at index 8 leaves indices 0 to 7 loaded. Null
     * attributes become null fields, not the MISSING markers. conn is not used. Returns this.
     */
    public XxcssCtErrorMsgObjType loadFromStruct(Connection conn,
                                                 STRUCT struct) throws SQLException,
                                                                       InstantiationException,
                                                                       IllegalAccessException {
        Object[] attributes = struct.getAttributes();
        this.errorRef = (String)attributes[0];
        this.errorCode = (String)attributes[1];
        this.errorType = (String)attributes[2];
        this.errorMessage = (String)attributes[3];
        this.exceptionMessage = (String)attributes[4];
        this.suggestedAction = (String)attributes[5];
        this.applicationShortName = (String)attributes[6];
        this.languageCode = (String)attributes[7];
        this.messageNumber = (BigDecimal)attributes[8];
        this.type = (String)attributes[9];
        this.description = (String)attributes[10];
        this.category = (String)attributes[11];
        return this;
    }

    public STRUCT asStruct(Connection conn) throws SQLException {
        Object[] attributes = null;

        // The type is resolved by name on conn on every call, and the resulting STRUCT belongs to
        // that connection.
        StructDescriptor descriptor =
            StructDescriptor.createDescriptor("APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE",
                                             conn);
        // Null fields go as SQL NULL. Strings, MISSING_CHAR included, are wrapped as CHAR in
        // character set UTF8. messageNumber is passed as the BigDecimal itself, including
        // MISSING_NUM when unset. Array positions must match the attribute order of the database
        // type.
        attributes =
                new Object[]{(this.errorRef == null ? null : new CHAR(this.errorRef,
                                                                       CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.errorCode == null ? null : new CHAR(this.errorCode,
                                                                       CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.errorType == null ? null : new CHAR(this.errorType,
                                                                       CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.errorMessage == null ? null : new CHAR(this.errorMessage,
                                                                          CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.exceptionMessage == null ? null : new CHAR(this.exceptionMessage,
                                                                               CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.suggestedAction == null ? null : new CHAR(this.suggestedAction,
                                                                             CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.applicationShortName == null ? null : new CHAR(this.applicationShortName,
                                                                                   CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.languageCode == null ? null : new CHAR(this.languageCode,
                                                                          CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.messageNumber == null ? null : this.messageNumber),
                             (this.type == null ? null : new CHAR(this.type,
                                                                   CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.description == null ? null : new CHAR(this.description,
                                                                         CharacterSet.make(CharacterSet.UTF8_CHARSET))),
                             (this.category == null ? null : new CHAR(this.category,
                                                                       CharacterSet.make(CharacterSet.UTF8_CHARSET)))};
        STRUCT struct = new STRUCT(descriptor, conn, attributes);
        return struct;
    }

    /**
     * Runs newInstance before loadFromStruct, so the result can be a subclass chosen through
     * factoryClass. If either step throws, no object is returned.
     */
    public static XxcssCtErrorMsgObjType newFromStruct(Connection conn,
                                                       STRUCT struct) throws SQLException,
                                                                             InstantiationException,
                                                                             IllegalAccessException {
        XxcssCtErrorMsgObjType object = XxcssCtErrorMsgObjType.newInstance();
        object.loadFromStruct(conn, struct);
        return object;
    }

    /**
     * Produces text such as "class
     * com.cisco.crosstrack.filters.dao.genjava.XxcssCtErrorMsgObjType@123[errorRef=...,...,messageNumber=9.99E+125,...]".
     * The number after @ is Object's identity hash, so it differs between equal objects.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass());
        sb.append("@");
        sb.append(super.hashCode());
        sb.append("[");
        appendToStringAttributes(sb);
        sb.append("]");
        return sb.toString();
    }

    /**
     * This method is protected so subclasses can append more fields. It writes the twelve pairs in
     * declaration order, separated by commas. messageNumber prints through BigDecimal.toString,
     * and null fields print as "null".
     */
    protected void appendToStringAttributes(StringBuffer sb) {
        sb.append("errorRef").append("=");
        sb.append(this.errorRef);
        sb.append(",");
        sb.append("errorCode").append("=");
        sb.append(this.errorCode);
        sb.append(",");
        sb.append("errorType").append("=");
        sb.append(this.errorType);
        sb.append(",");
        sb.append("errorMessage").append("=");
        sb.append(this.errorMessage);
        sb.append(",");
        sb.append("exceptionMessage").append("=");
        sb.append(this.exceptionMessage);
        sb.append(",");
        sb.append("suggestedAction").append("=");
        sb.append(this.suggestedAction);
        sb.append(",");
        sb.append("applicationShortName").append("=");
        sb.append(this.applicationShortName);
        sb.append(",");
        sb.append("languageCode").append("=");
        sb.append(this.languageCode);
        sb.append(",");
        sb.append("messageNumber").append("=");
        sb.append(this.messageNumber);
        sb.append(",");
        sb.append("type").append("=");
        sb.append(this.type);
        sb.append(",");
        sb.append("description").append("=");
        sb.append(this.description);
        sb.append(",");
        sb.append("category").append("=");
        sb.append(this.category);
    }

    /**
     * The copy is shallow via Object.clone. Every field is an immutable String or BigDecimal, so
     * setters on the clone leave the original unchanged.
     */
    public Object clone() throws CloneNotSupportedException { 
        return (XxcssCtErrorMsgObjType)super.clone();
    }

    /**
     * Equal when other is an XxcssCtErrorMsgObjType and all twelve fields match.
     * Null is never equal.
     */
    public boolean equals(Object other) {
        boolean result = false;
        // instanceof accepts subclasses, so an object created through a subclass factoryClass can
        // equal a plain one. messageNumber is compared with BigDecimal.equals, which also compares
        // scale. For example, 1.0 and 1.00 make two records unequal even though compareTo would
        // return 0. The order of the field checks does not change the result.
        if (other instanceof XxcssCtErrorMsgObjType) {
            XxcssCtErrorMsgObjType o = (XxcssCtErrorMsgObjType) other;
            result = Objects.equals(errorRef, o.errorRef) && Objects.equals(errorCode, o.errorCode)
                && Objects.equals(errorType, o.errorType) && Objects.equals(errorMessage, o.errorMessage)
                && Objects.equals(suggestedAction, o.suggestedAction) && Objects.equals(exceptionMessage, o.exceptionMessage)
                && Objects.equals(applicationShortName, o.applicationShortName) && Objects.equals(languageCode, o.languageCode)
                && Objects.equals(messageNumber, o.messageNumber) && Objects.equals(type, o.type)
                && Objects.equals(description, o.description) && Objects.equals(category, o.category);
        }
        return result;
    }

    /**
     * The hash is taken over the concatenated name=value text. messageNumber enters through
     * BigDecimal.toString, so 1.0 contributes "messageNumber=1.0" and 1.00 contributes
     * "messageNumber=1.00". This matches equals, which also treats those two values as different,
     * so equal objects always build identical text and hash alike.
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append("errorRef").append("=");
        sb.append(this.errorRef);
        sb.append("errorCode").append("=");
        sb.append(this.errorCode);
        sb.append("errorType").append("=");
        sb.append(this.errorType);
        sb.append("errorMessage").append("=");
        sb.append(this.errorMessage);
        sb.append("exceptionMessage").append("=");
        sb.append(this.exceptionMessage);
        sb.append("suggestedAction").append("=");
        sb.append(this.suggestedAction);
        sb.append("applicationShortName").append("=");
        sb.append(this.applicationShortName);
        sb.append("languageCode").append("=");
        sb.append(this.languageCode);
        sb.append("messageNumber").append("=");
        sb.append(this.messageNumber);
        sb.append("type").append("=");
        sb.append(this.type);
        sb.append("description").append("=");
        sb.append(this.description);
        sb.append("category").append("=");
        sb.append(this.category);
        return sb.toString().hashCode();
    }

}
