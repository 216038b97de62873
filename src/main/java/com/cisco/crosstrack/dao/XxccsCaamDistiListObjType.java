/*
 * Maps one Oracle object value of six attributes, a distributor id and five text fields, to a Java
 * bean and back. newFromStruct builds an instance through the replaceable factoryClass and fills
 * it from a STRUCT by position, and asStruct rebuilds a STRUCT in the same order. Fields hold the
 * MISSING_* sentinels until they are set or loaded, and equals, hashCode and toString all cover
 * the same six fields.
 */
package com.cisco.crosstrack.dao;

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

/**
 * Data holder for the APPS.XXCCS_CAAM_DISTI_LIST_OBJ_TYPE Oracle object type.
 */
public class XxccsCaamDistiListObjType implements Serializable, Cloneable {

    /**
     * MISSING_DATE - placeholder for a missing date, set to 1 January 4713 BC
     */
    public static Timestamp MISSING_DATE;

    static {
        // Month index 0 is January, and setting ERA to BC after construction is what turns year
        // 4713 into a BC year.
        GregorianCalendar gCal = new GregorianCalendar(4713, 0, 1);
        gCal.set(gCal.ERA, gCal.BC);
        Date dt = gCal.getTime();
        MISSING_DATE = new java.sql.Timestamp(dt.getTime());
    }


    /**
     * Sentinel values that fields hold until a setter or loadFromStruct replaces them: a fixed
     * large BigDecimal, and a one-character string holding the NUL character (byte 0).
     */
    public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
    public static final String MISSING_CHAR = new String(new byte[]{0});

    /**
     * Used by newInstance. Because it is static, setFactoryClass changes it for every caller in
     * the JVM. It must name this class or a subclass with an accessible no-argument constructor,
     * or newInstance throws.
     */
    public static Class factoryClass = XxccsCaamDistiListObjType.class;

    /**
     * Each field starts at a sentinel rather than null, so an unloaded instance differs from one
     * loaded with database nulls.
     */
    private BigDecimal distrbutorId = MISSING_NUM;

    private String distrbutorName = MISSING_CHAR;

    private String distrbutorBillto = MISSING_CHAR;

    private String distrbutorType = MISSING_CHAR;

    private String enterpriseSkuFlag = MISSING_CHAR;

    private String distributorBillToName = MISSING_CHAR;

    // constructors
    public XxccsCaamDistiListObjType() {
    }


    public static void setFactoryClass(Class factoryClass) {
        XxccsCaamDistiListObjType.factoryClass = factoryClass;
    }

    public static XxccsCaamDistiListObjType newInstance() throws InstantiationException, IllegalAccessException {
        return (XxccsCaamDistiListObjType) factoryClass.newInstance();
    }


    public BigDecimal getDistrbutorId() {
        return distrbutorId;
    }

    public String getDistrbutorName() {
        return distrbutorName;
    }

    public String getDistrbutorBillto() {
        return distrbutorBillto;
    }

    public String getDistrbutorType() {
        return distrbutorType;
    }

    public String getEnterpriseSkuFlag() {
        return enterpriseSkuFlag;
    }

    public String getDistributorBillToName() {
        return distributorBillToName;
    }

    public void setDistrbutorId(BigDecimal distrbutorId) {
        this.distrbutorId = distrbutorId;
    }

    public void setDistrbutorName(String distrbutorName) {
        this.distrbutorName = distrbutorName;
    }

    public void setDistrbutorBillto(String distrbutorBillto) {
        this.distrbutorBillto = distrbutorBillto;
    }

    public void setDistrbutorType(String distrbutorType) {
        this.distrbutorType = distrbutorType;
    }

    public void setEnterpriseSkuFlag(String enterpriseSkuFlag) {
        this.enterpriseSkuFlag = enterpriseSkuFlag;
    }

    public void setDistributorBillToName(String distributorBillToName) {
        this.distributorBillToName = distributorBillToName;
    }


    /**
     * Reads attributes by position, 0 to 5, in the order of the Oracle type. Each is cast
     * directly, so a STRUCT with fewer attributes or other Java types throws, and null attributes
     * overwrite the sentinels with null. Returns this.
     */
    public XxccsCaamDistiListObjType loadFromStruct(Connection conn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
        Object[] attrs = struct.getAttributes();
        distrbutorId = (BigDecimal) attrs[0];
        distrbutorName = (String) attrs[1];
        distrbutorBillto = (String) attrs[2];
        distrbutorType = (String) attrs[3];
        enterpriseSkuFlag = (String) attrs[4];
        distributorBillToName = (String) attrs[5];
        return this;
    }

    /**
     * Looks up the APPS type descriptor on conn on each call, then builds attributes in the order
     * loadFromStruct reads. The id passes through unchanged, null strings stay null, and any other
     * string, including the MISSING_CHAR sentinel, is wrapped as a UTF-8 CHAR.
     */
    public STRUCT asStruct(Connection conn) throws SQLException {
        StructDescriptor structdesc = null;
        structdesc = StructDescriptor.createDescriptor("APPS.XXCCS_CAAM_DISTI_LIST_OBJ_TYPE", conn);

        Object[] attributes = new Object[]{
                distrbutorId,
                distrbutorName == null ? null : new CHAR(distrbutorName, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                distrbutorBillto == null ? null : new CHAR(distrbutorBillto, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                distrbutorType == null ? null : new CHAR(distrbutorType, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                enterpriseSkuFlag == null ? null : new CHAR(enterpriseSkuFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
                distributorBillToName == null ? null : new CHAR(distributorBillToName, CharacterSet.make(CharacterSet.UTF8_CHARSET))

        };
        return new STRUCT(structdesc, conn, attributes);
    }

    /**
     * Goes through newInstance, so the class set with setFactoryClass is what gets loaded and
     * returned.
     */
    public static XxccsCaamDistiListObjType newFromStruct(Connection conn, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
        XxccsCaamDistiListObjType data = newInstance();
        data.loadFromStruct(conn, struct);
        return data;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass());
        sb.append("@");
        // super.hashCode is the identity hash from Object, not the field-based hashCode below, so
        // two equal objects print different numbers.
        sb.append(super.hashCode());
        sb.append("[");
        appendToStringAttributes(sb);
        sb.append("]");
        return sb.toString();
    }

    protected void appendToStringAttributes(StringBuffer sb) {
        sb.append("distrbutorId=").append(distrbutorId);
        sb.append(",distrbutorName=").append(distrbutorName);
        sb.append(",distrbutorBillto=").append(distrbutorBillto);
        sb.append(",distrbutorType=").append(distrbutorType);
        sb.append(",enterpriseSkuFlag=").append(enterpriseSkuFlag);
        sb.append(",distributorBillToName=").append(distributorBillToName);
    }

    /**
     * The copy is shallow, so the clone shares the same String and BigDecimal references as the
     * original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof XxccsCaamDistiListObjType) {
            // Equality compares the same six fields that hashCode uses, so the two must change together.
            XxccsCaamDistiListObjType other = (XxccsCaamDistiListObjType) o;
            result = Objects.equals(distrbutorId, other.distrbutorId)
                    && Objects.equals(distrbutorName, other.distrbutorName)
                    && Objects.equals(distrbutorBillto, other.distrbutorBillto)
                    && Objects.equals(distrbutorType, other.distrbutorType)
                    && Objects.equals(enterpriseSkuFlag, other.enterpriseSkuFlag)
                    && Objects.equals(distributorBillToName, other.distributorBillToName);
        }
        return result;
    }

    /**
     * Hashes a labelled string of all six fields. Equal objects have equal field values and so
     * build the same string, which keeps this consistent with equals. For example, BigDecimal ids
     * 1.0 and 1 differ both in equals and in the built string.
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append("distrbutorId=").append(distrbutorId);
        sb.append("distrbutorName=").append(distrbutorName);
        sb.append("distrbutorBillto=").append(distrbutorBillto);
        sb.append("distrbutorType=").append(distrbutorType);
        sb.append("enterpriseSkuFlag=").append(enterpriseSkuFlag);
        sb.append("distributorBillToName=").append(distributorBillToName);

        return sb.toString().hashCode();
    }
}
