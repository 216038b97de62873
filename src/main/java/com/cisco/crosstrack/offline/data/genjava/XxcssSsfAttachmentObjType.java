/*
 * Holds one record of document and attachment data as 81 typed fields and converts it to and from
 * an Oracle object STRUCT whose attributes follow the same fixed order. Reading goes through
 * newFromStruct: it creates an instance through the replaceable factoryClass, and loadFromStruct
 * then fills every field from the struct by position. Writing goes through asStruct, which looks
 * up a descriptor for the named database type on the given connection and packs the fields back in
 * that order. Fields start at shared sentinel values rather than null, so a field that was never
 * set differs from one loaded as SQL NULL. Equality, hashing and the text form each cover every
 * instance field, and all four per-field sequences must stay in the same order.
 */
package com.cisco.crosstrack.offline.data.genjava;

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
 * Serialization writes only the instance fields. factoryClass and the MISSING values are static,
 * so each JVM keeps its own. A record sent from a JVM in another default time zone may hold a
 * sentinel date that is not equal to the receiver's MISSING_DATE.
 */
public class XxcssSsfAttachmentObjType implements Serializable, Cloneable {
   /**
    * Initial value of every BigDecimal field, and never null, so a field equal to it was never set
    * or loaded. Compare it with equals or compareTo, keeping in mind that BigDecimal equals also
    * checks scale. "9.99E125" has unscaled value 999 and scale -123. "9.990E125" has 9990 and
    * scale -122, so equals is false even though compareTo returns 0.
    */
   public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
   /**
    * Initial value of every String field, decoded from a one-element byte array holding zero using
    * the platform default charset. Test for it with equals and not ==, because a string read from
    * a struct is a separate object even when its characters match.
    */
   public static final String MISSING_CHAR = new String(new byte[] { 0 });
   /**
    * Initial value of every Timestamp field. It stays null only until the static block below runs,
    * and class initialization finishes before any instance field initializer reads it, so
    * instances never get the null. It is not final, so reassigning it changes the default only for
    * instances created afterwards.
    */
   public static Timestamp MISSING_DATE = null;
   static {
      // The calendar is built in the JVM's default time zone, so the resulting millisecond value
      // differs from zone to zone and two JVMs in different zones compute different sentinels. For
      // years this early, GregorianCalendar applies the Julian calendar rules that hold before its
      // default cutover.
      GregorianCalendar cal = new GregorianCalendar(4713, GregorianCalendar.JANUARY, 1);
      // The three-argument constructor puts the year in the AD era. Setting ERA afterwards moves
      // the same year number into the BC era before getTime computes the instant.
      cal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
      Date jul1_4713_BC = cal.getTime();
      // getTime returns epoch milliseconds, here a large negative number because the instant lies
      // before the epoch. The Timestamp keeps that whole-second value with zero nanoseconds.
      MISSING_DATE = new Timestamp(jul1_4713_BC.getTime());
   }
   /**
    * The class that newInstance instantiates, defaulting to this class. It is static and shared by
    * every caller in the JVM, so replacing it affects all later newInstance and newFromStruct
    * calls, including those on other threads.
    */
   public static Class factoryClass = XxcssSsfAttachmentObjType.class;
   /**
    * Nothing is checked here. A class that is neither this type nor a subclass fails later in
    * newInstance with ClassCastException. A class without an accessible no-argument constructor
    * fails there with InstantiationException or IllegalAccessException. A null argument gives
    * NullPointerException on the next newInstance.
    */
   public static void setFactoryClass(Class clazz) {
      factoryClass = clazz;
   }
   /**
    * Creating the object through factoryClass means newFromStruct returns whatever subclass was
    * registered with setFactoryClass. Class.newInstance also passes on any checked exception the
    * constructor throws, even though this signature does not declare it.
    */
   public static XxcssSsfAttachmentObjType newInstance()  throws java.lang.InstantiationException, java.lang.IllegalAccessException {
      return (XxcssSsfAttachmentObjType)(factoryClass.newInstance());
   }

   /**
    * The fields are declared in the attribute order of the database object type. loadFromStruct
    * reads them by index in this order and asStruct writes them in it, so adding, removing or
    * moving a field must be done in both, and in appendToStringAttributes and hashCode as well.
    * documentId is struct index 0.
    */
   private BigDecimal documentId = MISSING_NUM;
   private BigDecimal attachmentId = MISSING_NUM;
   private BigDecimal mediaId = MISSING_NUM;
   /**
    * A fresh instance from newInstance holds only sentinels: MISSING_CHAR for strings, MISSING_NUM
    * for numbers and MISSING_DATE for timestamps. They stay until a setter or loadFromStruct
    * replaces them.
    */
   private String language = MISSING_CHAR;
   private Timestamp docCreationDate = MISSING_DATE;
   private BigDecimal docCreatedBy = MISSING_NUM;
   private Timestamp docLastUpdateDate = MISSING_DATE;
   private BigDecimal docLastUpdatedBy = MISSING_NUM;
   private BigDecimal docLastUpdateLogin = MISSING_NUM;
   private BigDecimal docRequestId = MISSING_NUM;
   private BigDecimal docProgramApplId = MISSING_NUM;
   private BigDecimal docProgramId = MISSING_NUM;
   private Timestamp docProgramUpdateDate = MISSING_DATE;
   private BigDecimal docDatatypeId = MISSING_NUM;
   private BigDecimal docCategoryId = MISSING_NUM;
   private BigDecimal docSecurityType = MISSING_NUM;
   private BigDecimal docSecurityId = MISSING_NUM;
   private String docPublishFlag = MISSING_CHAR;
   private String docImageType = MISSING_CHAR;
   private BigDecimal docStorageType = MISSING_NUM;
   private String docUsageType = MISSING_CHAR;
   private Timestamp docStartDateActive = MISSING_DATE;
   private Timestamp docEndDateActive = MISSING_DATE;
   private String docDescription = MISSING_CHAR;
   private String docInternalFileName = MISSING_CHAR;
   private String docSourceLang = MISSING_CHAR;
   private String docAttributeCategory = MISSING_CHAR;
   /**
    * The fifteen docAttribute strings are handled the same way everywhere, each at its own struct
    * position: docAttribute1 is index 27 and docAttribute15 is index 41, counting from documentId
    * at 0.
    */
   private String docAttribute1 = MISSING_CHAR;
   private String docAttribute2 = MISSING_CHAR;
   private String docAttribute3 = MISSING_CHAR;
   private String docAttribute4 = MISSING_CHAR;
   private String docAttribute5 = MISSING_CHAR;
   private String docAttribute6 = MISSING_CHAR;
   private String docAttribute7 = MISSING_CHAR;
   private String docAttribute8 = MISSING_CHAR;
   private String docAttribute9 = MISSING_CHAR;
   private String docAttribute10 = MISSING_CHAR;
   private String docAttribute11 = MISSING_CHAR;
   private String docAttribute12 = MISSING_CHAR;
   private String docAttribute13 = MISSING_CHAR;
   private String docAttribute14 = MISSING_CHAR;
   private String docAttribute15 = MISSING_CHAR;
   private String docExternalFileName = MISSING_CHAR;
   private String docFileContentType = MISSING_CHAR;
   private String docFileFormat = MISSING_CHAR;
   private String docProgramName = MISSING_CHAR;
   private String docProgramTag = MISSING_CHAR;
   /**
    * docOracleCharset is an ordinary string field. Nothing in this class reads its value to choose
    * a character set, and asStruct uses the same fixed UTF8 encoding for it as for every other
    * string.
    */
   private String docOracleCharset = MISSING_CHAR;
   /**
    * attachSeqNum is the first attach-prefixed field and sits at struct index 48. Each later field
    * maps to 48 plus its distance from this declaration.
    */
   private BigDecimal attachSeqNum = MISSING_NUM;
   private String attachEntityName = MISSING_CHAR;
   /**
    * The five key value strings occupy struct indices 50 through 54 and are stored and sent like
    * any other string field.
    */
   private String attachPk1Value = MISSING_CHAR;
   private String attachPk2Value = MISSING_CHAR;
   private String attachPk3Value = MISSING_CHAR;
   private String attachPk4Value = MISSING_CHAR;
   private String attachPk5Value = MISSING_CHAR;
   private String attachAutoAddedFlag = MISSING_CHAR;
   private String attachAttributeCategory = MISSING_CHAR;
   /**
    * The fifteen attachAttribute strings occupy struct indices 57 through 71, in numeric order.
    */
   private String attachAttribute1 = MISSING_CHAR;
   private String attachAttribute2 = MISSING_CHAR;
   private String attachAttribute3 = MISSING_CHAR;
   private String attachAttribute4 = MISSING_CHAR;
   private String attachAttribute5 = MISSING_CHAR;
   private String attachAttribute6 = MISSING_CHAR;
   private String attachAttribute7 = MISSING_CHAR;
   private String attachAttribute8 = MISSING_CHAR;
   private String attachAttribute9 = MISSING_CHAR;
   private String attachAttribute10 = MISSING_CHAR;
   private String attachAttribute11 = MISSING_CHAR;
   private String attachAttribute12 = MISSING_CHAR;
   private String attachAttribute13 = MISSING_CHAR;
   private String attachAttribute14 = MISSING_CHAR;
   private String attachAttribute15 = MISSING_CHAR;
   /**
    * The last nine fields mix Timestamp and BigDecimal. attachProgramUpdateDate, at index 80, is
    * the final attribute both read and written.
    */
   private Timestamp attachCreationDate = MISSING_DATE;
   private BigDecimal attachCreatedBy = MISSING_NUM;
   private Timestamp attachLastUpdateDate = MISSING_DATE;
   private BigDecimal attachLastUpdatedBy = MISSING_NUM;
   private BigDecimal attachLastUpdateLogin = MISSING_NUM;
   private BigDecimal attachRequestId = MISSING_NUM;
   private BigDecimal attachProgramApplId = MISSING_NUM;
   private BigDecimal attachProgramId = MISSING_NUM;
   private Timestamp attachProgramUpdateDate = MISSING_DATE;

   /**
    * Getters return the stored reference unchanged. A never-set field gives its sentinel and a
    * field loaded from a NULL attribute gives null, so callers must handle both cases.
    */
   public BigDecimal getDocumentId() {
      return this.documentId;
   }
   public BigDecimal getAttachmentId() {
      return this.attachmentId;
   }
   public BigDecimal getMediaId() {
      return this.mediaId;
   }
   public String getLanguage() {
      return this.language;
   }
   /**
    * Timestamp is mutable and this returns the held object itself. Calling setTime or setNanos on
    * the result changes this record, and any clone that shares the object.
    */
   public Timestamp getDocCreationDate() {
      return this.docCreationDate;
   }
   public BigDecimal getDocCreatedBy() {
      return this.docCreatedBy;
   }
   public Timestamp getDocLastUpdateDate() {
      return this.docLastUpdateDate;
   }
   public BigDecimal getDocLastUpdatedBy() {
      return this.docLastUpdatedBy;
   }
   public BigDecimal getDocLastUpdateLogin() {
      return this.docLastUpdateLogin;
   }
   public BigDecimal getDocRequestId() {
      return this.docRequestId;
   }
   public BigDecimal getDocProgramApplId() {
      return this.docProgramApplId;
   }
   public BigDecimal getDocProgramId() {
      return this.docProgramId;
   }
   public Timestamp getDocProgramUpdateDate() {
      return this.docProgramUpdateDate;
   }
   public BigDecimal getDocDatatypeId() {
      return this.docDatatypeId;
   }
   public BigDecimal getDocCategoryId() {
      return this.docCategoryId;
   }
   public BigDecimal getDocSecurityType() {
      return this.docSecurityType;
   }
   public BigDecimal getDocSecurityId() {
      return this.docSecurityId;
   }
   public String getDocPublishFlag() {
      return this.docPublishFlag;
   }
   public String getDocImageType() {
      return this.docImageType;
   }
   public BigDecimal getDocStorageType() {
      return this.docStorageType;
   }
   public String getDocUsageType() {
      return this.docUsageType;
   }
   public Timestamp getDocStartDateActive() {
      return this.docStartDateActive;
   }
   public Timestamp getDocEndDateActive() {
      return this.docEndDateActive;
   }
   public String getDocDescription() {
      return this.docDescription;
   }
   public String getDocInternalFileName() {
      return this.docInternalFileName;
   }
   public String getDocSourceLang() {
      return this.docSourceLang;
   }
   public String getDocAttributeCategory() {
      return this.docAttributeCategory;
   }
   /**
    * The attribute strings come back exactly as stored; no trimming, padding or case change is
    * applied.
    */
   public String getDocAttribute1() {
      return this.docAttribute1;
   }
   public String getDocAttribute2() {
      return this.docAttribute2;
   }
   public String getDocAttribute3() {
      return this.docAttribute3;
   }
   public String getDocAttribute4() {
      return this.docAttribute4;
   }
   public String getDocAttribute5() {
      return this.docAttribute5;
   }
   public String getDocAttribute6() {
      return this.docAttribute6;
   }
   public String getDocAttribute7() {
      return this.docAttribute7;
   }
   public String getDocAttribute8() {
      return this.docAttribute8;
   }
   public String getDocAttribute9() {
      return this.docAttribute9;
   }
   public String getDocAttribute10() {
      return this.docAttribute10;
   }
   public String getDocAttribute11() {
      return this.docAttribute11;
   }
   public String getDocAttribute12() {
      return this.docAttribute12;
   }
   public String getDocAttribute13() {
      return this.docAttribute13;
   }
   public String getDocAttribute14() {
      return this.docAttribute14;
   }
   public String getDocAttribute15() {
      return this.docAttribute15;
   }
   public String getDocExternalFileName() {
      return this.docExternalFileName;
   }
   public String getDocFileContentType() {
      return this.docFileContentType;
   }
   public String getDocFileFormat() {
      return this.docFileFormat;
   }
   public String getDocProgramName() {
      return this.docProgramName;
   }
   public String getDocProgramTag() {
      return this.docProgramTag;
   }
   public String getDocOracleCharset() {
      return this.docOracleCharset;
   }
   public BigDecimal getAttachSeqNum() {
      return this.attachSeqNum;
   }
   public String getAttachEntityName() {
      return this.attachEntityName;
   }
   /**
    * Each key value getter returns the raw stored string, which may be the sentinel, null or a
    * loaded value.
    */
   public String getAttachPk1Value() {
      return this.attachPk1Value;
   }
   public String getAttachPk2Value() {
      return this.attachPk2Value;
   }
   public String getAttachPk3Value() {
      return this.attachPk3Value;
   }
   public String getAttachPk4Value() {
      return this.attachPk4Value;
   }
   public String getAttachPk5Value() {
      return this.attachPk5Value;
   }
   public String getAttachAutoAddedFlag() {
      return this.attachAutoAddedFlag;
   }
   public String getAttachAttributeCategory() {
      return this.attachAttributeCategory;
   }
   public String getAttachAttribute1() {
      return this.attachAttribute1;
   }
   public String getAttachAttribute2() {
      return this.attachAttribute2;
   }
   public String getAttachAttribute3() {
      return this.attachAttribute3;
   }
   public String getAttachAttribute4() {
      return this.attachAttribute4;
   }
   public String getAttachAttribute5() {
      return this.attachAttribute5;
   }
   public String getAttachAttribute6() {
      return this.attachAttribute6;
   }
   public String getAttachAttribute7() {
      return this.attachAttribute7;
   }
   public String getAttachAttribute8() {
      return this.attachAttribute8;
   }
   public String getAttachAttribute9() {
      return this.attachAttribute9;
   }
   public String getAttachAttribute10() {
      return this.attachAttribute10;
   }
   public String getAttachAttribute11() {
      return this.attachAttribute11;
   }
   public String getAttachAttribute12() {
      return this.attachAttribute12;
   }
   public String getAttachAttribute13() {
      return this.attachAttribute13;
   }
   public String getAttachAttribute14() {
      return this.attachAttribute14;
   }
   public String getAttachAttribute15() {
      return this.attachAttribute15;
   }
   public Timestamp getAttachCreationDate() {
      return this.attachCreationDate;
   }
   public BigDecimal getAttachCreatedBy() {
      return this.attachCreatedBy;
   }
   public Timestamp getAttachLastUpdateDate() {
      return this.attachLastUpdateDate;
   }
   public BigDecimal getAttachLastUpdatedBy() {
      return this.attachLastUpdatedBy;
   }
   public BigDecimal getAttachLastUpdateLogin() {
      return this.attachLastUpdateLogin;
   }
   public BigDecimal getAttachRequestId() {
      return this.attachRequestId;
   }
   public BigDecimal getAttachProgramApplId() {
      return this.attachProgramApplId;
   }
   public BigDecimal getAttachProgramId() {
      return this.attachProgramId;
   }
   public Timestamp getAttachProgramUpdateDate() {
      return this.attachProgramUpdateDate;
   }

   /**
    * Setters store the argument as given, with no validation and no copy. Passing null makes
    * asStruct send SQL NULL for that attribute. Nothing here checks a value against the limits of
    * the database type.
    */
   public void setDocumentId(BigDecimal documentId) {
      this.documentId = documentId;
   }
   public void setAttachmentId(BigDecimal attachmentId) {
      this.attachmentId = attachmentId;
   }
   public void setMediaId(BigDecimal mediaId) {
      this.mediaId = mediaId;
   }
   /**
    * String setters accept any value, including MISSING_CHAR itself, which puts the field back
    * into its never-set state as far as comparisons with the sentinel are concerned.
    */
   public void setLanguage(String language) {
      this.language = language;
   }
   /**
    * The Timestamp is kept by reference, so later changes the caller makes to the same object show
    * up in this record and in any STRUCT built from it afterwards.
    */
   public void setDocCreationDate(Timestamp docCreationDate) {
      this.docCreationDate = docCreationDate;
   }
   public void setDocCreatedBy(BigDecimal docCreatedBy) {
      this.docCreatedBy = docCreatedBy;
   }
   public void setDocLastUpdateDate(Timestamp docLastUpdateDate) {
      this.docLastUpdateDate = docLastUpdateDate;
   }
   public void setDocLastUpdatedBy(BigDecimal docLastUpdatedBy) {
      this.docLastUpdatedBy = docLastUpdatedBy;
   }
   public void setDocLastUpdateLogin(BigDecimal docLastUpdateLogin) {
      this.docLastUpdateLogin = docLastUpdateLogin;
   }
   public void setDocRequestId(BigDecimal docRequestId) {
      this.docRequestId = docRequestId;
   }
   public void setDocProgramApplId(BigDecimal docProgramApplId) {
      this.docProgramApplId = docProgramApplId;
   }
   public void setDocProgramId(BigDecimal docProgramId) {
      this.docProgramId = docProgramId;
   }
   public void setDocProgramUpdateDate(Timestamp docProgramUpdateDate) {
      this.docProgramUpdateDate = docProgramUpdateDate;
   }
   public void setDocDatatypeId(BigDecimal docDatatypeId) {
      this.docDatatypeId = docDatatypeId;
   }
   public void setDocCategoryId(BigDecimal docCategoryId) {
      this.docCategoryId = docCategoryId;
   }
   public void setDocSecurityType(BigDecimal docSecurityType) {
      this.docSecurityType = docSecurityType;
   }
   public void setDocSecurityId(BigDecimal docSecurityId) {
      this.docSecurityId = docSecurityId;
   }
   public void setDocPublishFlag(String docPublishFlag) {
      this.docPublishFlag = docPublishFlag;
   }
   public void setDocImageType(String docImageType) {
      this.docImageType = docImageType;
   }
   public void setDocStorageType(BigDecimal docStorageType) {
      this.docStorageType = docStorageType;
   }
   public void setDocUsageType(String docUsageType) {
      this.docUsageType = docUsageType;
   }
   public void setDocStartDateActive(Timestamp docStartDateActive) {
      this.docStartDateActive = docStartDateActive;
   }
   public void setDocEndDateActive(Timestamp docEndDateActive) {
      this.docEndDateActive = docEndDateActive;
   }
   public void setDocDescription(String docDescription) {
      this.docDescription = docDescription;
   }
   public void setDocInternalFileName(String docInternalFileName) {
      this.docInternalFileName = docInternalFileName;
   }
   public void setDocSourceLang(String docSourceLang) {
      this.docSourceLang = docSourceLang;
   }
   public void setDocAttributeCategory(String docAttributeCategory) {
      this.docAttributeCategory = docAttributeCategory;
   }
   public void setDocAttribute1(String docAttribute1) {
      this.docAttribute1 = docAttribute1;
   }
   public void setDocAttribute2(String docAttribute2) {
      this.docAttribute2 = docAttribute2;
   }
   public void setDocAttribute3(String docAttribute3) {
      this.docAttribute3 = docAttribute3;
   }
   public void setDocAttribute4(String docAttribute4) {
      this.docAttribute4 = docAttribute4;
   }
   public void setDocAttribute5(String docAttribute5) {
      this.docAttribute5 = docAttribute5;
   }
   public void setDocAttribute6(String docAttribute6) {
      this.docAttribute6 = docAttribute6;
   }
   public void setDocAttribute7(String docAttribute7) {
      this.docAttribute7 = docAttribute7;
   }
   public void setDocAttribute8(String docAttribute8) {
      this.docAttribute8 = docAttribute8;
   }
   public void setDocAttribute9(String docAttribute9) {
      this.docAttribute9 = docAttribute9;
   }
   public void setDocAttribute10(String docAttribute10) {
      this.docAttribute10 = docAttribute10;
   }
   public void setDocAttribute11(String docAttribute11) {
      this.docAttribute11 = docAttribute11;
   }
   public void setDocAttribute12(String docAttribute12) {
      this.docAttribute12 = docAttribute12;
   }
   public void setDocAttribute13(String docAttribute13) {
      this.docAttribute13 = docAttribute13;
   }
   public void setDocAttribute14(String docAttribute14) {
      this.docAttribute14 = docAttribute14;
   }
   public void setDocAttribute15(String docAttribute15) {
      this.docAttribute15 = docAttribute15;
   }
   public void setDocExternalFileName(String docExternalFileName) {
      this.docExternalFileName = docExternalFileName;
   }
   public void setDocFileContentType(String docFileContentType) {
      this.docFileContentType = docFileContentType;
   }
   public void setDocFileFormat(String docFileFormat) {
      this.docFileFormat = docFileFormat;
   }
   public void setDocProgramName(String docProgramName) {
      this.docProgramName = docProgramName;
   }
   public void setDocProgramTag(String docProgramTag) {
      this.docProgramTag = docProgramTag;
   }
   public void setDocOracleCharset(String docOracleCharset) {
      this.docOracleCharset = docOracleCharset;
   }
   /**
    * Number setters store the BigDecimal with whatever scale it carries. That scale matters later
    * for equals, hashCode and toString, so 5 and 5.0 give records that are not equal.
    */
   public void setAttachSeqNum(BigDecimal attachSeqNum) {
      this.attachSeqNum = attachSeqNum;
   }
   public void setAttachEntityName(String attachEntityName) {
      this.attachEntityName = attachEntityName;
   }
   public void setAttachPk1Value(String attachPk1Value) {
      this.attachPk1Value = attachPk1Value;
   }
   public void setAttachPk2Value(String attachPk2Value) {
      this.attachPk2Value = attachPk2Value;
   }
   public void setAttachPk3Value(String attachPk3Value) {
      this.attachPk3Value = attachPk3Value;
   }
   public void setAttachPk4Value(String attachPk4Value) {
      this.attachPk4Value = attachPk4Value;
   }
   public void setAttachPk5Value(String attachPk5Value) {
      this.attachPk5Value = attachPk5Value;
   }
   public void setAttachAutoAddedFlag(String attachAutoAddedFlag) {
      this.attachAutoAddedFlag = attachAutoAddedFlag;
   }
   public void setAttachAttributeCategory(String attachAttributeCategory) {
      this.attachAttributeCategory = attachAttributeCategory;
   }
   public void setAttachAttribute1(String attachAttribute1) {
      this.attachAttribute1 = attachAttribute1;
   }
   public void setAttachAttribute2(String attachAttribute2) {
      this.attachAttribute2 = attachAttribute2;
   }
   public void setAttachAttribute3(String attachAttribute3) {
      this.attachAttribute3 = attachAttribute3;
   }
   public void setAttachAttribute4(String attachAttribute4) {
      this.attachAttribute4 = attachAttribute4;
   }
   public void setAttachAttribute5(String attachAttribute5) {
      this.attachAttribute5 = attachAttribute5;
   }
   public void setAttachAttribute6(String attachAttribute6) {
      this.attachAttribute6 = attachAttribute6;
   }
   public void setAttachAttribute7(String attachAttribute7) {
      this.attachAttribute7 = attachAttribute7;
   }
   public void setAttachAttribute8(String attachAttribute8) {
      this.attachAttribute8 = attachAttribute8;
   }
   public void setAttachAttribute9(String attachAttribute9) {
      this.attachAttribute9 = attachAttribute9;
   }
   public void setAttachAttribute10(String attachAttribute10) {
      this.attachAttribute10 = attachAttribute10;
   }
   public void setAttachAttribute11(String attachAttribute11) {
      this.attachAttribute11 = attachAttribute11;
   }
   public void setAttachAttribute12(String attachAttribute12) {
      this.attachAttribute12 = attachAttribute12;
   }
   public void setAttachAttribute13(String attachAttribute13) {
      this.attachAttribute13 = attachAttribute13;
   }
   public void setAttachAttribute14(String attachAttribute14) {
      this.attachAttribute14 = attachAttribute14;
   }
   public void setAttachAttribute15(String attachAttribute15) {
      this.attachAttribute15 = attachAttribute15;
   }
   /**
    * The attach timestamp setters keep the caller's object, just like the document ones, so one
    * Timestamp instance may end up shared by several fields or records.
    */
   public void setAttachCreationDate(Timestamp attachCreationDate) {
      this.attachCreationDate = attachCreationDate;
   }
   public void setAttachCreatedBy(BigDecimal attachCreatedBy) {
      this.attachCreatedBy = attachCreatedBy;
   }
   public void setAttachLastUpdateDate(Timestamp attachLastUpdateDate) {
      this.attachLastUpdateDate = attachLastUpdateDate;
   }
   public void setAttachLastUpdatedBy(BigDecimal attachLastUpdatedBy) {
      this.attachLastUpdatedBy = attachLastUpdatedBy;
   }
   public void setAttachLastUpdateLogin(BigDecimal attachLastUpdateLogin) {
      this.attachLastUpdateLogin = attachLastUpdateLogin;
   }
   public void setAttachRequestId(BigDecimal attachRequestId) {
      this.attachRequestId = attachRequestId;
   }
   public void setAttachProgramApplId(BigDecimal attachProgramApplId) {
      this.attachProgramApplId = attachProgramApplId;
   }
   public void setAttachProgramId(BigDecimal attachProgramId) {
      this.attachProgramId = attachProgramId;
   }
   public void setAttachProgramUpdateDate(Timestamp attachProgramUpdateDate) {
      this.attachProgramUpdateDate = attachProgramUpdateDate;
   }

   /**
    * Fills every field of this existing instance from the struct's attributes by position and
    * returns this, so it can be chained after newInstance as newFromStruct does. Every field is
    * overwritten, so a NULL attribute replaces the sentinel with null and no field keeps its
    * default.
    */
   public XxcssSsfAttachmentObjType loadFromStruct(Connection conn, STRUCT struct)
      throws SQLException, InstantiationException, IllegalAccessException
   {
      // The casts below require numbers to arrive as BigDecimal, text as String and date values as
      // Timestamp. An attribute of another type throws ClassCastException partway through, and the
      // fields assigned before it stay overwritten.
      Object[] attrs = struct.getAttributes();

      // idx goes up by one per assignment, so each field's position is set by its place in this
      // sequence. After documentId, attachmentId and mediaId, language is read from attrs[3]. A
      // struct with fewer than 81 attributes throws ArrayIndexOutOfBoundsException, and attributes
      // after index 80 are ignored.
      int idx = 0;
      documentId = (BigDecimal) attrs[idx++];
      attachmentId = (BigDecimal) attrs[idx++];
      mediaId = (BigDecimal) attrs[idx++];
      language = (String) attrs[idx++];
      // Date attributes are cast directly to Timestamp. A null attribute becomes a null field, not
      // MISSING_DATE.
      docCreationDate = (Timestamp) attrs[idx++];
      docCreatedBy = (BigDecimal) attrs[idx++];
      docLastUpdateDate = (Timestamp) attrs[idx++];
      docLastUpdatedBy = (BigDecimal) attrs[idx++];
      docLastUpdateLogin = (BigDecimal) attrs[idx++];
      docRequestId = (BigDecimal) attrs[idx++];
      docProgramApplId = (BigDecimal) attrs[idx++];
      docProgramId = (BigDecimal) attrs[idx++];
      docProgramUpdateDate = (Timestamp) attrs[idx++];
      docDatatypeId = (BigDecimal) attrs[idx++];
      docCategoryId = (BigDecimal) attrs[idx++];
      docSecurityType = (BigDecimal) attrs[idx++];
      docSecurityId = (BigDecimal) attrs[idx++];
      docPublishFlag = (String) attrs[idx++];
      docImageType = (String) attrs[idx++];
      docStorageType = (BigDecimal) attrs[idx++];
      docUsageType = (String) attrs[idx++];
      docStartDateActive = (Timestamp) attrs[idx++];
      docEndDateActive = (Timestamp) attrs[idx++];
      docDescription = (String) attrs[idx++];
      docInternalFileName = (String) attrs[idx++];
      docSourceLang = (String) attrs[idx++];
      docAttributeCategory = (String) attrs[idx++];
      // docAttribute1 is read from index 27. The fifteen consecutive reads here must match the
      // fifteen consecutive CHAR entries in asStruct.
      docAttribute1 = (String) attrs[idx++];
      docAttribute2 = (String) attrs[idx++];
      docAttribute3 = (String) attrs[idx++];
      docAttribute4 = (String) attrs[idx++];
      docAttribute5 = (String) attrs[idx++];
      docAttribute6 = (String) attrs[idx++];
      docAttribute7 = (String) attrs[idx++];
      docAttribute8 = (String) attrs[idx++];
      docAttribute9 = (String) attrs[idx++];
      docAttribute10 = (String) attrs[idx++];
      docAttribute11 = (String) attrs[idx++];
      docAttribute12 = (String) attrs[idx++];
      docAttribute13 = (String) attrs[idx++];
      docAttribute14 = (String) attrs[idx++];
      docAttribute15 = (String) attrs[idx++];
      docExternalFileName = (String) attrs[idx++];
      docFileContentType = (String) attrs[idx++];
      docFileFormat = (String) attrs[idx++];
      docProgramName = (String) attrs[idx++];
      docProgramTag = (String) attrs[idx++];
      docOracleCharset = (String) attrs[idx++];
      attachSeqNum = (BigDecimal) attrs[idx++];
      attachEntityName = (String) attrs[idx++];
      attachPk1Value = (String) attrs[idx++];
      attachPk2Value = (String) attrs[idx++];
      attachPk3Value = (String) attrs[idx++];
      attachPk4Value = (String) attrs[idx++];
      attachPk5Value = (String) attrs[idx++];
      attachAutoAddedFlag = (String) attrs[idx++];
      attachAttributeCategory = (String) attrs[idx++];
      attachAttribute1 = (String) attrs[idx++];
      attachAttribute2 = (String) attrs[idx++];
      attachAttribute3 = (String) attrs[idx++];
      attachAttribute4 = (String) attrs[idx++];
      attachAttribute5 = (String) attrs[idx++];
      attachAttribute6 = (String) attrs[idx++];
      attachAttribute7 = (String) attrs[idx++];
      attachAttribute8 = (String) attrs[idx++];
      attachAttribute9 = (String) attrs[idx++];
      attachAttribute10 = (String) attrs[idx++];
      attachAttribute11 = (String) attrs[idx++];
      attachAttribute12 = (String) attrs[idx++];
      attachAttribute13 = (String) attrs[idx++];
      attachAttribute14 = (String) attrs[idx++];
      attachAttribute15 = (String) attrs[idx++];
      // A type change in the database object for any of these trailing attributes must be matched
      // in this cast, in the field's declared type and in the array built by asStruct.
      attachCreationDate = (Timestamp) attrs[idx++];
      attachCreatedBy = (BigDecimal) attrs[idx++];
      attachLastUpdateDate = (Timestamp) attrs[idx++];
      attachLastUpdatedBy = (BigDecimal) attrs[idx++];
      attachLastUpdateLogin = (BigDecimal) attrs[idx++];
      attachRequestId = (BigDecimal) attrs[idx++];
      attachProgramApplId = (BigDecimal) attrs[idx++];
      attachProgramId = (BigDecimal) attrs[idx++];
      attachProgramUpdateDate = (Timestamp) attrs[idx++];
      // Returning this instead of a new object means the caller's instance is changed in place.
      return this;
   }

   /**
    * Packs the current field values into a new STRUCT for the database type named below. The array
    * must list the values in that type's attribute order, which is the same order loadFromStruct
    * reads.
    */
   public STRUCT asStruct(Connection conn) throws SQLException {
      // Assigned only at the end. If the descriptor lookup, any CHAR conversion or the STRUCT
      // construction throws SQLException, the exception propagates and nothing is returned.
      STRUCT oracleStruct = null;
      // The descriptor is looked up again on every call using the schema-qualified type name. If
      // the connection cannot resolve that type, createDescriptor throws SQLException before the
      // attribute array is built.
      StructDescriptor oracleStructDescr = StructDescriptor.createDescriptor("APPS.XXCSS_SSF_ATTACHMENT_OBJ_TYPE", conn);
      // Numbers and timestamps are passed through as is. Every string is wrapped in an
      // oracle.sql.CHAR in character set UTF8, except null, which stays null so the attribute
      // becomes SQL NULL. Sentinel values are not treated specially and are sent like real data.
      Object[] attrs = {
        documentId,
        attachmentId,
        mediaId,
        (language == null ? null : new CHAR(language, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        docCreationDate,
        docCreatedBy,
        docLastUpdateDate,
        docLastUpdatedBy,
        docLastUpdateLogin,
        docRequestId,
        docProgramApplId,
        docProgramId,
        docProgramUpdateDate,
        docDatatypeId,
        docCategoryId,
        docSecurityType,
        docSecurityId,
        (docPublishFlag == null ? null : new CHAR(docPublishFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docImageType == null ? null : new CHAR(docImageType, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        docStorageType,
        (docUsageType == null ? null : new CHAR(docUsageType, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        docStartDateActive,
        docEndDateActive,
        (docDescription == null ? null : new CHAR(docDescription, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docInternalFileName == null ? null : new CHAR(docInternalFileName, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docSourceLang == null ? null : new CHAR(docSourceLang, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttributeCategory == null ? null : new CHAR(docAttributeCategory, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute1 == null ? null : new CHAR(docAttribute1, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute2 == null ? null : new CHAR(docAttribute2, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute3 == null ? null : new CHAR(docAttribute3, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute4 == null ? null : new CHAR(docAttribute4, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute5 == null ? null : new CHAR(docAttribute5, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute6 == null ? null : new CHAR(docAttribute6, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute7 == null ? null : new CHAR(docAttribute7, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute8 == null ? null : new CHAR(docAttribute8, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute9 == null ? null : new CHAR(docAttribute9, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute10 == null ? null : new CHAR(docAttribute10, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute11 == null ? null : new CHAR(docAttribute11, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute12 == null ? null : new CHAR(docAttribute12, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute13 == null ? null : new CHAR(docAttribute13, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute14 == null ? null : new CHAR(docAttribute14, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docAttribute15 == null ? null : new CHAR(docAttribute15, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docExternalFileName == null ? null : new CHAR(docExternalFileName, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docFileContentType == null ? null : new CHAR(docFileContentType, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docFileFormat == null ? null : new CHAR(docFileFormat, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docProgramName == null ? null : new CHAR(docProgramName, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docProgramTag == null ? null : new CHAR(docProgramTag, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (docOracleCharset == null ? null : new CHAR(docOracleCharset, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        attachSeqNum,
        (attachEntityName == null ? null : new CHAR(attachEntityName, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachPk1Value == null ? null : new CHAR(attachPk1Value, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachPk2Value == null ? null : new CHAR(attachPk2Value, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachPk3Value == null ? null : new CHAR(attachPk3Value, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachPk4Value == null ? null : new CHAR(attachPk4Value, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachPk5Value == null ? null : new CHAR(attachPk5Value, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAutoAddedFlag == null ? null : new CHAR(attachAutoAddedFlag, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttributeCategory == null ? null : new CHAR(attachAttributeCategory, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute1 == null ? null : new CHAR(attachAttribute1, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute2 == null ? null : new CHAR(attachAttribute2, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute3 == null ? null : new CHAR(attachAttribute3, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute4 == null ? null : new CHAR(attachAttribute4, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute5 == null ? null : new CHAR(attachAttribute5, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute6 == null ? null : new CHAR(attachAttribute6, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute7 == null ? null : new CHAR(attachAttribute7, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute8 == null ? null : new CHAR(attachAttribute8, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute9 == null ? null : new CHAR(attachAttribute9, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute10 == null ? null : new CHAR(attachAttribute10, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute11 == null ? null : new CHAR(attachAttribute11, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute12 == null ? null : new CHAR(attachAttribute12, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute13 == null ? null : new CHAR(attachAttribute13, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute14 == null ? null : new CHAR(attachAttribute14, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        (attachAttribute15 == null ? null : new CHAR(attachAttribute15, CharacterSet.make(CharacterSet.UTF8_CHARSET))),
        attachCreationDate,
        attachCreatedBy,
        attachLastUpdateDate,
        attachLastUpdatedBy,
        attachLastUpdateLogin,
        attachRequestId,
        attachProgramApplId,
        attachProgramId,
        attachProgramUpdateDate
      };

      // STRUCT pairs the array elements with the descriptor's attributes by position. An array
      // whose length or element types do not fit the type is rejected here with SQLException.
      oracleStruct = new STRUCT(oracleStructDescr, conn, attrs);
      return oracleStruct;
   }

   /**
    * Static entry point for reading. It creates an instance through factoryClass and fills it from
    * the struct. If loadFromStruct throws, the partly filled instance is never returned to the
    * caller.
    */
   public static XxcssSsfAttachmentObjType newFromStruct(Connection conn, STRUCT struct)
      throws SQLException, InstantiationException, IllegalAccessException
   {
      return newInstance().loadFromStruct(conn, struct);
   }

   /**
    * Produces text of the form class-name@number[documentId=...,attachmentId=...] with every field
    * in declaration order. Nulls print as null and numbers use BigDecimal's own toString, so a
    * field still at MISSING_NUM prints as 9.99E+125.
    */
   public String toString() {
      StringBuffer s = new StringBuffer();
      // Appending the Class object uses its toString, which is the word class, a space, and the
      // fully qualified name.
      s.append(getClass());
      // super.hashCode() is Object's identity hash, not the content hash defined below. Two equal
      // records therefore usually print different numbers, and building this text does not pay for
      // the field-by-field hash.
      s.append("@"); s.append(super.hashCode());
      s.append("[");
      // Delegating to a protected method lets a subclass append its own fields inside the same
      // brackets.
      appendToStringAttributes(s);
      s.append("]");
      return s.toString();
   }

   /**
    * Entries are separated by commas without spaces, and the first entry has no leading comma.
    * Each value is appended through its own string form, so a Timestamp prints in the JVM's
    * default time zone.
    */
   protected void appendToStringAttributes(StringBuffer s) {
      s.append("documentId="); s.append(documentId);
      s.append(",attachmentId="); s.append(attachmentId);
      s.append(",mediaId="); s.append(mediaId);
      s.append(",language="); s.append(language);
      s.append(",docCreationDate="); s.append(docCreationDate);
      s.append(",docCreatedBy="); s.append(docCreatedBy);
      s.append(",docLastUpdateDate="); s.append(docLastUpdateDate);
      s.append(",docLastUpdatedBy="); s.append(docLastUpdatedBy);
      s.append(",docLastUpdateLogin="); s.append(docLastUpdateLogin);
      s.append(",docRequestId="); s.append(docRequestId);
      s.append(",docProgramApplId="); s.append(docProgramApplId);
      s.append(",docProgramId="); s.append(docProgramId);
      s.append(",docProgramUpdateDate="); s.append(docProgramUpdateDate);
      s.append(",docDatatypeId="); s.append(docDatatypeId);
      s.append(",docCategoryId="); s.append(docCategoryId);
      s.append(",docSecurityType="); s.append(docSecurityType);
      s.append(",docSecurityId="); s.append(docSecurityId);
      s.append(",docPublishFlag="); s.append(docPublishFlag);
      s.append(",docImageType="); s.append(docImageType);
      s.append(",docStorageType="); s.append(docStorageType);
      s.append(",docUsageType="); s.append(docUsageType);
      s.append(",docStartDateActive="); s.append(docStartDateActive);
      s.append(",docEndDateActive="); s.append(docEndDateActive);
      s.append(",docDescription="); s.append(docDescription);
      s.append(",docInternalFileName="); s.append(docInternalFileName);
      s.append(",docSourceLang="); s.append(docSourceLang);
      s.append(",docAttributeCategory="); s.append(docAttributeCategory);
      s.append(",docAttribute1="); s.append(docAttribute1);
      s.append(",docAttribute2="); s.append(docAttribute2);
      s.append(",docAttribute3="); s.append(docAttribute3);
      s.append(",docAttribute4="); s.append(docAttribute4);
      s.append(",docAttribute5="); s.append(docAttribute5);
      s.append(",docAttribute6="); s.append(docAttribute6);
      s.append(",docAttribute7="); s.append(docAttribute7);
      s.append(",docAttribute8="); s.append(docAttribute8);
      s.append(",docAttribute9="); s.append(docAttribute9);
      s.append(",docAttribute10="); s.append(docAttribute10);
      s.append(",docAttribute11="); s.append(docAttribute11);
      s.append(",docAttribute12="); s.append(docAttribute12);
      s.append(",docAttribute13="); s.append(docAttribute13);
      s.append(",docAttribute14="); s.append(docAttribute14);
      s.append(",docAttribute15="); s.append(docAttribute15);
      s.append(",docExternalFileName="); s.append(docExternalFileName);
      s.append(",docFileContentType="); s.append(docFileContentType);
      s.append(",docFileFormat="); s.append(docFileFormat);
      s.append(",docProgramName="); s.append(docProgramName);
      s.append(",docProgramTag="); s.append(docProgramTag);
      s.append(",docOracleCharset="); s.append(docOracleCharset);
      s.append(",attachSeqNum="); s.append(attachSeqNum);
      s.append(",attachEntityName="); s.append(attachEntityName);
      s.append(",attachPk1Value="); s.append(attachPk1Value);
      s.append(",attachPk2Value="); s.append(attachPk2Value);
      s.append(",attachPk3Value="); s.append(attachPk3Value);
      s.append(",attachPk4Value="); s.append(attachPk4Value);
      s.append(",attachPk5Value="); s.append(attachPk5Value);
      s.append(",attachAutoAddedFlag="); s.append(attachAutoAddedFlag);
      s.append(",attachAttributeCategory="); s.append(attachAttributeCategory);
      s.append(",attachAttribute1="); s.append(attachAttribute1);
      s.append(",attachAttribute2="); s.append(attachAttribute2);
      s.append(",attachAttribute3="); s.append(attachAttribute3);
      s.append(",attachAttribute4="); s.append(attachAttribute4);
      s.append(",attachAttribute5="); s.append(attachAttribute5);
      s.append(",attachAttribute6="); s.append(attachAttribute6);
      s.append(",attachAttribute7="); s.append(attachAttribute7);
      s.append(",attachAttribute8="); s.append(attachAttribute8);
      s.append(",attachAttribute9="); s.append(attachAttribute9);
      s.append(",attachAttribute10="); s.append(attachAttribute10);
      s.append(",attachAttribute11="); s.append(attachAttribute11);
      s.append(",attachAttribute12="); s.append(attachAttribute12);
      s.append(",attachAttribute13="); s.append(attachAttribute13);
      s.append(",attachAttribute14="); s.append(attachAttribute14);
      s.append(",attachAttribute15="); s.append(attachAttribute15);
      s.append(",attachCreationDate="); s.append(attachCreationDate);
      s.append(",attachCreatedBy="); s.append(attachCreatedBy);
      s.append(",attachLastUpdateDate="); s.append(attachLastUpdateDate);
      s.append(",attachLastUpdatedBy="); s.append(attachLastUpdatedBy);
      s.append(",attachLastUpdateLogin="); s.append(attachLastUpdateLogin);
      s.append(",attachRequestId="); s.append(attachRequestId);
      s.append(",attachProgramApplId="); s.append(attachProgramApplId);
      s.append(",attachProgramId="); s.append(attachProgramId);
      s.append(",attachProgramUpdateDate="); s.append(attachProgramUpdateDate);
   }

   /**
    * Shallow copy through Object.clone, which is allowed because the class implements Cloneable.
    * BigDecimal and String values are immutable, but each Timestamp is the same object in both
    * copies, so changing one with setTime also changes the other.
    */
   public Object clone()
      throws CloneNotSupportedException
   {
      // CloneNotSupportedException cannot occur for this class because it implements Cloneable.
      // Subclasses still inherit the declared exception in the signature.
      return (XxcssSsfAttachmentObjType) super.clone();
   }

   /**
    * Equality is decided by comparing every field of this class. null is never equal, and other
    * must be of exactly the same class.
    */
   public boolean equals(Object other) {
      boolean res = false;
      // Comparing with getClass instead of instanceof keeps equality symmetric between this class
      // and a subclass, since neither equals the other. Two instances of the same subclass are
      // compared only on the fields declared here, because sameFields reads this class's declared
      // fields.
      if (other != null && other.getClass() == getClass()) res = sameFields(other);
      return res;
   }

   /**
    * Compares fields one by one with equals and stops at the first difference. BigDecimal compares
    * value and scale, so 1.0 and 1.00 differ. Timestamp compares down to the nanosecond.
    */
   private boolean sameFields(Object other) {
      // getDeclaredFields also returns the static fields, such as MISSING_NUM and factoryClass.
      // Reading a static field ignores the instance argument, so both sides get the same value and
      // static fields never cause a mismatch.
      java.lang.reflect.Field[] fields = XxcssSsfAttachmentObjType.class.getDeclaredFields();
      for (int i = 0; i < fields.length; i++) {
         try {
            // Private fields can be read without setAccessible because the calling code belongs to
            // the declaring class, so the reflective access check passes.
            Object a = fields[i].get(this);
            Object b = fields[i].get(other);
            // Two nulls count as equal, and null against a value counts as different. A value
            // compared with null is handled by that value's equals returning false.
            if (a == null ? b != null : !a.equals(b)) return false;
         } catch (IllegalAccessException e) {
            // An access failure is reported as inequality instead of being thrown, so equals does
            // not fail with this exception.
            return false;
         }
      }
      // Reached only when every declared field matched. That includes two fresh instances that
      // still hold nothing but sentinels.
      return true;
   }

   /**
    * Builds one long string from every field's text and returns its String hash. Equal BigDecimals
    * share both value and scale, and therefore their toString, and equal Timestamps print the same
    * text, so records that are equal under equals hash alike. The text is rebuilt on every call
    * and depends on mutable fields. Changing a field of a record used as a HashMap key or held in
    * a HashSet changes its hash, and lookups for it then fail.
    */
   public int hashCode()
   {
      // Unlike appendToStringAttributes, no comma separates the entries; only the labels divide
      // adjacent values. A documentId of 1 followed by an attachmentId of 23 gives
      // documentId=1attachmentId=23.
      StringBuffer s = new StringBuffer();
      s.append("documentId="); s.append(documentId);
      s.append("attachmentId="); s.append(attachmentId);
      s.append("mediaId="); s.append(mediaId);
      s.append("language="); s.append(language);
      s.append("docCreationDate="); s.append(docCreationDate);
      s.append("docCreatedBy="); s.append(docCreatedBy);
      s.append("docLastUpdateDate="); s.append(docLastUpdateDate);
      s.append("docLastUpdatedBy="); s.append(docLastUpdatedBy);
      s.append("docLastUpdateLogin="); s.append(docLastUpdateLogin);
      s.append("docRequestId="); s.append(docRequestId);
      s.append("docProgramApplId="); s.append(docProgramApplId);
      s.append("docProgramId="); s.append(docProgramId);
      s.append("docProgramUpdateDate="); s.append(docProgramUpdateDate);
      s.append("docDatatypeId="); s.append(docDatatypeId);
      s.append("docCategoryId="); s.append(docCategoryId);
      s.append("docSecurityType="); s.append(docSecurityType);
      s.append("docSecurityId="); s.append(docSecurityId);
      s.append("docPublishFlag="); s.append(docPublishFlag);
      s.append("docImageType="); s.append(docImageType);
      s.append("docStorageType="); s.append(docStorageType);
      s.append("docUsageType="); s.append(docUsageType);
      s.append("docStartDateActive="); s.append(docStartDateActive);
      s.append("docEndDateActive="); s.append(docEndDateActive);
      s.append("docDescription="); s.append(docDescription);
      s.append("docInternalFileName="); s.append(docInternalFileName);
      s.append("docSourceLang="); s.append(docSourceLang);
      s.append("docAttributeCategory="); s.append(docAttributeCategory);
      s.append("docAttribute1="); s.append(docAttribute1);
      s.append("docAttribute2="); s.append(docAttribute2);
      s.append("docAttribute3="); s.append(docAttribute3);
      s.append("docAttribute4="); s.append(docAttribute4);
      s.append("docAttribute5="); s.append(docAttribute5);
      s.append("docAttribute6="); s.append(docAttribute6);
      s.append("docAttribute7="); s.append(docAttribute7);
      s.append("docAttribute8="); s.append(docAttribute8);
      s.append("docAttribute9="); s.append(docAttribute9);
      s.append("docAttribute10="); s.append(docAttribute10);
      s.append("docAttribute11="); s.append(docAttribute11);
      s.append("docAttribute12="); s.append(docAttribute12);
      s.append("docAttribute13="); s.append(docAttribute13);
      s.append("docAttribute14="); s.append(docAttribute14);
      s.append("docAttribute15="); s.append(docAttribute15);
      s.append("docExternalFileName="); s.append(docExternalFileName);
      s.append("docFileContentType="); s.append(docFileContentType);
      s.append("docFileFormat="); s.append(docFileFormat);
      s.append("docProgramName="); s.append(docProgramName);
      s.append("docProgramTag="); s.append(docProgramTag);
      s.append("docOracleCharset="); s.append(docOracleCharset);
      s.append("attachSeqNum="); s.append(attachSeqNum);
      s.append("attachEntityName="); s.append(attachEntityName);
      s.append("attachPk1Value="); s.append(attachPk1Value);
      s.append("attachPk2Value="); s.append(attachPk2Value);
      s.append("attachPk3Value="); s.append(attachPk3Value);
      s.append("attachPk4Value="); s.append(attachPk4Value);
      s.append("attachPk5Value="); s.append(attachPk5Value);
      s.append("attachAutoAddedFlag="); s.append(attachAutoAddedFlag);
      s.append("attachAttributeCategory="); s.append(attachAttributeCategory);
      s.append("attachAttribute1="); s.append(attachAttribute1);
      s.append("attachAttribute2="); s.append(attachAttribute2);
      s.append("attachAttribute3="); s.append(attachAttribute3);
      s.append("attachAttribute4="); s.append(attachAttribute4);
      s.append("attachAttribute5="); s.append(attachAttribute5);
      s.append("attachAttribute6="); s.append(attachAttribute6);
      s.append("attachAttribute7="); s.append(attachAttribute7);
      s.append("attachAttribute8="); s.append(attachAttribute8);
      s.append("attachAttribute9="); s.append(attachAttribute9);
      s.append("attachAttribute10="); s.append(attachAttribute10);
      s.append("attachAttribute11="); s.append(attachAttribute11);
      s.append("attachAttribute12="); s.append(attachAttribute12);
      s.append("attachAttribute13="); s.append(attachAttribute13);
      s.append("attachAttribute14="); s.append(attachAttribute14);
      s.append("attachAttribute15="); s.append(attachAttribute15);
      s.append("attachCreationDate="); s.append(attachCreationDate);
      s.append("attachCreatedBy="); s.append(attachCreatedBy);
      s.append("attachLastUpdateDate="); s.append(attachLastUpdateDate);
      s.append("attachLastUpdatedBy="); s.append(attachLastUpdatedBy);
      s.append("attachLastUpdateLogin="); s.append(attachLastUpdateLogin);
      s.append("attachRequestId="); s.append(attachRequestId);
      s.append("attachProgramApplId="); s.append(attachProgramApplId);
      s.append("attachProgramId="); s.append(attachProgramId);
      s.append("attachProgramUpdateDate="); s.append(attachProgramUpdateDate);
      // String.hashCode over the whole text. Different records can still collide, and equals tells
      // them apart.
      return s.toString().hashCode();
   }

}
