/*
 * Moves a banner message between an Oracle STRUCT and plain Java fields, in both directions.
 * Reading goes through newFromStruct, which makes an empty instance with newInstance and fills
 * every field with loadFromStruct. Writing goes through asStruct, which packs the fields back into
 * a STRUCT of the named database type. Both directions address the 24 attributes by position, so
 * the indexes in loadFromStruct and the array order in asStruct form one shared contract: changing
 * one without the other swaps or misreads values. The getters and setters only read and write the
 * fields in between.
 */
package com.cisco.crosstrack.data.genjava;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Java mirror of APPS.XXCSS_CT_BANNER_MSG_OBJ_TYPE, the element of
 * APPS.XXCSS_CT_BANNER_MSG_TAB_TYPE. The type name follows the naming of its collection, and the
 * attribute order, fixed by loadFromStruct and asStruct together, is inferred from the fields the
 * banner code uses: check both against the database type. Fields start as null, so a field
 * nobody set is sent as NULL.
 */
public class XxcssCtBannerMsgObjType {
    /**
     * Attribute 0, cast to BigDecimal on reading, as is displaySequence at attribute 17; asStruct
     * hands both back unconverted.
     */
    private BigDecimal bannerMessageId;
    private String bannerGroup;
    private String bannerSummary;
    private String bannerMessage;
    /**
     * The five link pairs sit at attributes 4 to 13, each name directly before its URL: for
     * example, linkName3 is attribute 8 and linkUrl3 is attribute 9.
     */
    private String linkName1;
    private String linkUrl1;
    private String linkName2;
    private String linkUrl2;
    private String linkName3;
    private String linkUrl3;
    private String linkName4;
    private String linkUrl4;
    private String linkName5;
    private String linkUrl5;
    /**
     * Attributes 14 and 15, cast to Timestamp on reading; asStruct passes them back as they are,
     * without the CHAR wrapping used for strings.
     */
    private Timestamp activeStartDate;
    private Timestamp activeEndDate;
    private String critical;
    private BigDecimal displaySequence;
    /**
     * Attribute 18. Unlike attribute2 it has no setter, so only loadFromStruct can give it a
     * value, which asStruct then sends back as read.
     */
    private String attribute1;
    private String attribute2;
    /**
     * Attributes 20 to 23. These four have getters but no setters either, so an instance built
     * with newInstance sends them as NULL.
     */
    private String createdBy;
    private Timestamp creationDate;
    private String lastUpdatedBy;
    private Timestamp lastUpdateDate;

    /**
     * Builds an instance with every field null. Callers must still handle the two reflective
     * exceptions the signature declares, although a plain constructor call does not raise them.
     */
    public static XxcssCtBannerMsgObjType newInstance()
        throws InstantiationException, IllegalAccessException {
        return new XxcssCtBannerMsgObjType();
    }

    public BigDecimal getBannerMessageId() {
        return bannerMessageId;
    }

    public String getBannerGroup() {
        return bannerGroup;
    }

    public String getBannerSummary() {
        return bannerSummary;
    }

    public String getBannerMessage() {
        return bannerMessage;
    }

    public String getLinkName1() {
        return linkName1;
    }

    public String getLinkUrl1() {
        return linkUrl1;
    }

    public String getLinkName2() {
        return linkName2;
    }

    public String getLinkUrl2() {
        return linkUrl2;
    }

    public String getLinkName3() {
        return linkName3;
    }

    public String getLinkUrl3() {
        return linkUrl3;
    }

    public String getLinkName4() {
        return linkName4;
    }

    public String getLinkUrl4() {
        return linkUrl4;
    }

    public String getLinkName5() {
        return linkName5;
    }

    public String getLinkUrl5() {
        return linkUrl5;
    }

    public Timestamp getActiveStartDate() {
        return activeStartDate;
    }

    public Timestamp getActiveEndDate() {
        return activeEndDate;
    }

    public String getCritical() {
        return critical;
    }

    public BigDecimal getDisplaySequence() {
        return displaySequence;
    }

    public String getAttribute1() {
        return attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Timestamp getCreationDate() {
        return creationDate;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public Timestamp getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setBannerMessageId(BigDecimal bannerMessageId) {
        this.bannerMessageId = bannerMessageId;
    }

    public void setBannerGroup(String bannerGroup) {
        this.bannerGroup = bannerGroup;
    }

    public void setBannerSummary(String bannerSummary) {
        this.bannerSummary = bannerSummary;
    }

    public void setBannerMessage(String bannerMessage) {
        this.bannerMessage = bannerMessage;
    }

    public void setLinkName1(String linkName1) {
        this.linkName1 = linkName1;
    }

    public void setLinkUrl1(String linkUrl1) {
        this.linkUrl1 = linkUrl1;
    }

    public void setLinkName2(String linkName2) {
        this.linkName2 = linkName2;
    }

    public void setLinkUrl2(String linkUrl2) {
        this.linkUrl2 = linkUrl2;
    }

    public void setLinkName3(String linkName3) {
        this.linkName3 = linkName3;
    }

    public void setLinkUrl3(String linkUrl3) {
        this.linkUrl3 = linkUrl3;
    }

    public void setLinkName4(String linkName4) {
        this.linkName4 = linkName4;
    }

    public void setLinkUrl4(String linkUrl4) {
        this.linkUrl4 = linkUrl4;
    }

    public void setLinkName5(String linkName5) {
        this.linkName5 = linkName5;
    }

    public void setLinkUrl5(String linkUrl5) {
        this.linkUrl5 = linkUrl5;
    }

    public void setActiveStartDate(Timestamp activeStartDate) {
        this.activeStartDate = activeStartDate;
    }

    public void setActiveEndDate(Timestamp activeEndDate) {
        this.activeEndDate = activeEndDate;
    }

    /**
     * Any string is accepted; this class gives the critical value no meaning and does not check
     * it.
     */
    public void setCritical(String critical) {
        this.critical = critical;
    }

    public void setDisplaySequence(BigDecimal displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    /**
     * Overwrites all 24 fields from the STRUCT, so values set earlier are lost, and returns this.
     * A STRUCT with fewer than 24 attributes fails with ArrayIndexOutOfBoundsException, and an
     * attribute whose Java type differs from the cast fails with ClassCastException.
     */
    public XxcssCtBannerMsgObjType loadFromStruct(Connection conn, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException {
        // Positions follow the attribute order of the STRUCT's own type, so reordering the
        // database type's attributes shifts every field below.
        Object[] attrs = struct.getAttributes();
        bannerMessageId = (BigDecimal)attrs[0];
        bannerGroup = (String)attrs[1];
        bannerSummary = (String)attrs[2];
        bannerMessage = (String)attrs[3];
        linkName1 = (String)attrs[4];
        linkUrl1 = (String)attrs[5];
        linkName2 = (String)attrs[6];
        linkUrl2 = (String)attrs[7];
        linkName3 = (String)attrs[8];
        linkUrl3 = (String)attrs[9];
        linkName4 = (String)attrs[10];
        linkUrl4 = (String)attrs[11];
        linkName5 = (String)attrs[12];
        linkUrl5 = (String)attrs[13];
        activeStartDate = (Timestamp)attrs[14];
        activeEndDate = (Timestamp)attrs[15];
        critical = (String)attrs[16];
        displaySequence = (BigDecimal)attrs[17];
        attribute1 = (String)attrs[18];
        attribute2 = (String)attrs[19];
        createdBy = (String)attrs[20];
        creationDate = (Timestamp)attrs[21];
        lastUpdatedBy = (String)attrs[22];
        lastUpdateDate = (Timestamp)attrs[23];
        return this;
    }

    /**
     * Builds a new STRUCT from the current fields. The descriptor is looked up by type name on the
     * given connection at every call, so conn must reach a schema where
     * APPS.XXCSS_CT_BANNER_MSG_OBJ_TYPE exists, or createDescriptor throws SQLException.
     */
    public STRUCT asStruct(Connection conn) throws SQLException {
        StructDescriptor sd =
            StructDescriptor.createDescriptor("APPS.XXCSS_CT_BANNER_MSG_OBJ_TYPE", conn);
        // Strings go as CHAR in character set UTF8, numbers and dates as they are; null stays null.
        Object[] attrs = new Object[] {
            bannerMessageId,
            bannerGroup == null ? null : new CHAR(bannerGroup, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            bannerSummary == null ? null : new CHAR(bannerSummary, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            bannerMessage == null ? null : new CHAR(bannerMessage, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkName1 == null ? null : new CHAR(linkName1, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkUrl1 == null ? null : new CHAR(linkUrl1, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkName2 == null ? null : new CHAR(linkName2, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkUrl2 == null ? null : new CHAR(linkUrl2, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkName3 == null ? null : new CHAR(linkName3, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkUrl3 == null ? null : new CHAR(linkUrl3, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkName4 == null ? null : new CHAR(linkName4, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkUrl4 == null ? null : new CHAR(linkUrl4, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkName5 == null ? null : new CHAR(linkName5, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            linkUrl5 == null ? null : new CHAR(linkUrl5, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            activeStartDate,
            activeEndDate,
            critical == null ? null : new CHAR(critical, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            displaySequence,
            attribute1 == null ? null : new CHAR(attribute1, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            attribute2 == null ? null : new CHAR(attribute2, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            createdBy == null ? null : new CHAR(createdBy, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            creationDate,
            lastUpdatedBy == null ? null : new CHAR(lastUpdatedBy, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
            lastUpdateDate
        };
        // STRUCT matches attrs to the descriptor's attributes by position, so the array above must
        // keep exactly the length and order that loadFromStruct reads.
        return new STRUCT(sd, conn, attrs);
    }

    /**
     * Static entry point for one element read from the database: a fresh instance from
     * newInstance, filled by loadFromStruct. The return value of loadFromStruct is not needed
     * here, because it is the same object.
     */
    public static XxcssCtBannerMsgObjType newFromStruct(Connection conn, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException {
        XxcssCtBannerMsgObjType obj = newInstance();
        obj.loadFromStruct(conn, struct);
        return obj;
    }
}
