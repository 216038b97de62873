/*
 * Converts one service-context record between a Java bean and an Oracle object STRUCT made of
 * twenty flat attributes: one numeric session id and nineteen text values. loadFromStruct reads
 * the attributes by positions 0 to 19, and asStruct writes them in the same order, so the two must
 * change together with the database type. newFromStruct builds the object through the shared
 * static factoryClass and then loads it, so setFactoryClass affects every later caller. equals,
 * hashCode and toString all walk the same twenty fields, and clone is a plain field copy because
 * no field holds a mutable object.
 */
package com.cisco.crosstrack.selector.data.genjava;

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

public class XxcssIlServiceObj implements Serializable, Cloneable {
   public static Timestamp MISSING_DATE;
   /**
    * Sentinel number that sessionId starts with until a setter or loadFromStruct replaces it.
    */
   public static final BigDecimal MISSING_NUM;
   /**
    * Sentinel text that each string field starts with, so a never-set field differs from one
    * loaded as null. Because it is non-null, asStruct sends it as an ordinary CHAR value, not as a
    * null attribute.
    */
   public static final String MISSING_CHAR;
   /**
    * Class that newInstance instantiates by reflection. It defaults to this class and must be this
    * class or a subclass with an accessible no-argument constructor.
    */
   public static Class factoryClass;
   /**
    * Attribute position 0 in both loadFromStruct and asStruct.
    */
   private String applShortName = MISSING_CHAR;
   /**
    * The only numeric field; it is read and written as a BigDecimal with no CHAR conversion, at
    * position 1.
    */
   private BigDecimal sessionId = MISSING_NUM;
   private String moduleName = MISSING_CHAR;
   private String moduleVersion = MISSING_CHAR;
   private String userName = MISSING_CHAR;
   /**
    * The five audit, five perf and five misc attributes occupy positions 5 to 19, in that order,
    * in both directions of conversion.
    */
   private String auditParam1 = MISSING_CHAR;
   private String auditParam2 = MISSING_CHAR;
   private String auditParam3 = MISSING_CHAR;
   private String auditParam4 = MISSING_CHAR;
   private String auditParam5 = MISSING_CHAR;
   private String perfParam1 = MISSING_CHAR;
   private String perfParam2 = MISSING_CHAR;
   private String perfParam3 = MISSING_CHAR;
   private String perfParam4 = MISSING_CHAR;
   private String perfParam5 = MISSING_CHAR;
   private String miscAttrib1 = MISSING_CHAR;
   private String miscAttrib2 = MISSING_CHAR;
   private String miscAttrib3 = MISSING_CHAR;
   private String miscAttrib4 = MISSING_CHAR;
   private String miscAttrib5 = MISSING_CHAR;

   public static void setFactoryClass(Class factoryClass) {
      XxcssIlServiceObj.factoryClass = factoryClass;
   }

   /**
    * A failure of the reflective construction surfaces as InstantiationException or
    * IllegalAccessException, and a factory class that is not this type fails the cast with
    * ClassCastException.
    */
   public static XxcssIlServiceObj newInstance() throws InstantiationException, IllegalAccessException {
      return (XxcssIlServiceObj)factoryClass.newInstance();
   }

   public String getApplShortName() {
      return this.applShortName;
   }

   /**
    * Returns MISSING_NUM if the value was never set, or null if it was loaded or set as null.
    */
   public BigDecimal getSessionId() {
      return this.sessionId;
   }

   public String getModuleName() {
      return this.moduleName;
   }

   public String getModuleVersion() {
      return this.moduleVersion;
   }

   public String getUserName() {
      return this.userName;
   }

   public String getAuditParam1() {
      return this.auditParam1;
   }

   public String getAuditParam2() {
      return this.auditParam2;
   }

   public String getAuditParam3() {
      return this.auditParam3;
   }

   public String getAuditParam4() {
      return this.auditParam4;
   }

   public String getAuditParam5() {
      return this.auditParam5;
   }

   public String getPerfParam1() {
      return this.perfParam1;
   }

   public String getPerfParam2() {
      return this.perfParam2;
   }

   public String getPerfParam3() {
      return this.perfParam3;
   }

   public String getPerfParam4() {
      return this.perfParam4;
   }

   public String getPerfParam5() {
      return this.perfParam5;
   }

   public String getMiscAttrib1() {
      return this.miscAttrib1;
   }

   public String getMiscAttrib2() {
      return this.miscAttrib2;
   }

   public String getMiscAttrib3() {
      return this.miscAttrib3;
   }

   public String getMiscAttrib4() {
      return this.miscAttrib4;
   }

   public String getMiscAttrib5() {
      return this.miscAttrib5;
   }

   /**
    * Null is accepted and asStruct then sends it as a null attribute.
    */
   public void setApplShortName(String applShortName) {
      this.applShortName = applShortName;
   }

   /**
    * Null is allowed and is placed in the STRUCT as it is.
    */
   public void setSessionId(BigDecimal sessionId) {
      this.sessionId = sessionId;
   }

   public void setModuleName(String moduleName) {
      this.moduleName = moduleName;
   }

   public void setModuleVersion(String moduleVersion) {
      this.moduleVersion = moduleVersion;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public void setAuditParam1(String auditParam1) {
      this.auditParam1 = auditParam1;
   }

   public void setAuditParam2(String auditParam2) {
      this.auditParam2 = auditParam2;
   }

   public void setAuditParam3(String auditParam3) {
      this.auditParam3 = auditParam3;
   }

   public void setAuditParam4(String auditParam4) {
      this.auditParam4 = auditParam4;
   }

   public void setAuditParam5(String auditParam5) {
      this.auditParam5 = auditParam5;
   }

   public void setPerfParam1(String perfParam1) {
      this.perfParam1 = perfParam1;
   }

   public void setPerfParam2(String perfParam2) {
      this.perfParam2 = perfParam2;
   }

   public void setPerfParam3(String perfParam3) {
      this.perfParam3 = perfParam3;
   }

   public void setPerfParam4(String perfParam4) {
      this.perfParam4 = perfParam4;
   }

   public void setPerfParam5(String perfParam5) {
      this.perfParam5 = perfParam5;
   }

   public void setMiscAttrib1(String miscAttrib1) {
      this.miscAttrib1 = miscAttrib1;
   }

   public void setMiscAttrib2(String miscAttrib2) {
      this.miscAttrib2 = miscAttrib2;
   }

   public void setMiscAttrib3(String miscAttrib3) {
      this.miscAttrib3 = miscAttrib3;
   }

   public void setMiscAttrib4(String miscAttrib4) {
      this.miscAttrib4 = miscAttrib4;
   }

   public void setMiscAttrib5(String miscAttrib5) {
      this.miscAttrib5 = miscAttrib5;
   }

   /**
    * Fills all twenty fields from fixed attribute positions and returns this so newFromStruct can
    * chain. Text attributes must arrive as String and the session id as BigDecimal; null database
    * values become null fields, replacing the sentinels.
    */
   public XxcssIlServiceObj loadFromStruct(Connection connection, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
      Object[] attributes = struct.getAttributes();
      this.applShortName = (String)attributes[0];
      // Position 1 is the number; a value that is not a BigDecimal throws ClassCastException here.
      this.sessionId = (BigDecimal)attributes[1];
      this.moduleName = (String)attributes[2];
      this.moduleVersion = (String)attributes[3];
      this.userName = (String)attributes[4];
      // From here on the positions run in step with the field declarations, so reordering fields
      // alone changes nothing, but reordering these indices does.
      this.auditParam1 = (String)attributes[5];
      this.auditParam2 = (String)attributes[6];
      this.auditParam3 = (String)attributes[7];
      this.auditParam4 = (String)attributes[8];
      this.auditParam5 = (String)attributes[9];
      this.perfParam1 = (String)attributes[10];
      this.perfParam2 = (String)attributes[11];
      this.perfParam3 = (String)attributes[12];
      this.perfParam4 = (String)attributes[13];
      this.perfParam5 = (String)attributes[14];
      this.miscAttrib1 = (String)attributes[15];
      this.miscAttrib2 = (String)attributes[16];
      this.miscAttrib3 = (String)attributes[17];
      this.miscAttrib4 = (String)attributes[18];
      this.miscAttrib5 = (String)attributes[19];
      return this;
   }

   /**
    * Creates a fresh STRUCT on every call after looking up the object type's descriptor through
    * the connection, so the connection must be open and able to see that type.
    */
   public STRUCT asStruct(Connection connection) throws SQLException {
      StructDescriptor descriptor = StructDescriptor.createDescriptor("APPS.XXCSS_IL_SERVICE_OBJ", connection);
      CHAR applShortNameChar = null;
      // Declared as BigDecimal because the session id goes into the STRUCT unconverted.
      BigDecimal sessionIdValue = null;
      CHAR moduleNameChar = null;
      CHAR moduleVersionChar = null;
      CHAR userNameChar = null;
      CHAR auditParam1Char = null;
      CHAR auditParam2Char = null;
      CHAR auditParam3Char = null;
      CHAR auditParam4Char = null;
      CHAR auditParam5Char = null;
      CHAR perfParam1Char = null;
      CHAR perfParam2Char = null;
      CHAR perfParam3Char = null;
      CHAR perfParam4Char = null;
      CHAR perfParam5Char = null;
      CHAR miscAttrib1Char = null;
      CHAR miscAttrib2Char = null;
      CHAR miscAttrib3Char = null;
      CHAR miscAttrib4Char = null;
      CHAR miscAttrib5Char = null;
      // Null fields stay null in the attribute array; non-null ones, the sentinel included, become
      // CHAR values.
      if(this.applShortName == null) {
         applShortNameChar = null;
      } else {
         // Every text attribute here is wrapped with the same character set, UTF8.
         applShortNameChar = new CHAR(this.applShortName, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      // Copied directly, so a null or sentinel session id reaches the STRUCT exactly as stored.
      sessionIdValue = this.sessionId;
      if(this.moduleName == null) {
         moduleNameChar = null;
      } else {
         moduleNameChar = new CHAR(this.moduleName, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.moduleVersion == null) {
         moduleVersionChar = null;
      } else {
         moduleVersionChar = new CHAR(this.moduleVersion, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.userName == null) {
         userNameChar = null;
      } else {
         userNameChar = new CHAR(this.userName, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      // Audit values follow the user name and fill positions 5 to 9.
      if(this.auditParam1 == null) {
         auditParam1Char = null;
      } else {
         auditParam1Char = new CHAR(this.auditParam1, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.auditParam2 == null) {
         auditParam2Char = null;
      } else {
         auditParam2Char = new CHAR(this.auditParam2, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.auditParam3 == null) {
         auditParam3Char = null;
      } else {
         auditParam3Char = new CHAR(this.auditParam3, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.auditParam4 == null) {
         auditParam4Char = null;
      } else {
         auditParam4Char = new CHAR(this.auditParam4, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.auditParam5 == null) {
         auditParam5Char = null;
      } else {
         auditParam5Char = new CHAR(this.auditParam5, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      // Perf values fill positions 10 to 14.
      if(this.perfParam1 == null) {
         perfParam1Char = null;
      } else {
         perfParam1Char = new CHAR(this.perfParam1, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.perfParam2 == null) {
         perfParam2Char = null;
      } else {
         perfParam2Char = new CHAR(this.perfParam2, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.perfParam3 == null) {
         perfParam3Char = null;
      } else {
         perfParam3Char = new CHAR(this.perfParam3, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.perfParam4 == null) {
         perfParam4Char = null;
      } else {
         perfParam4Char = new CHAR(this.perfParam4, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.perfParam5 == null) {
         perfParam5Char = null;
      } else {
         perfParam5Char = new CHAR(this.perfParam5, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      // Misc values fill positions 15 to 19, the last attributes.
      if(this.miscAttrib1 == null) {
         miscAttrib1Char = null;
      } else {
         miscAttrib1Char = new CHAR(this.miscAttrib1, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.miscAttrib2 == null) {
         miscAttrib2Char = null;
      } else {
         miscAttrib2Char = new CHAR(this.miscAttrib2, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.miscAttrib3 == null) {
         miscAttrib3Char = null;
      } else {
         miscAttrib3Char = new CHAR(this.miscAttrib3, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.miscAttrib4 == null) {
         miscAttrib4Char = null;
      } else {
         miscAttrib4Char = new CHAR(this.miscAttrib4, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.miscAttrib5 == null) {
         miscAttrib5Char = null;
      } else {
         miscAttrib5Char = new CHAR(this.miscAttrib5, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      // Array order is the contract with loadFromStruct: moving an entry here without moving its
      // index there swaps two fields on a round trip.
      Object[] attributes = new Object[]{applShortNameChar, sessionIdValue, moduleNameChar, moduleVersionChar, userNameChar, auditParam1Char, auditParam2Char, auditParam3Char, auditParam4Char, auditParam5Char, perfParam1Char, perfParam2Char, perfParam3Char, perfParam4Char, perfParam5Char, miscAttrib1Char, miscAttrib2Char, miscAttrib3Char, miscAttrib4Char, miscAttrib5Char};
      STRUCT struct = new STRUCT(descriptor, connection, attributes);
      return struct;
   }

   /**
    * Shortcut for newInstance followed by loadFromStruct; the result's class is whatever
    * factoryClass holds at that moment.
    */
   public static XxcssIlServiceObj newFromStruct(Connection connection, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
      XxcssIlServiceObj obj = newInstance();
      obj.loadFromStruct(connection, struct);
      return obj;
   }

   /**
    * The number after @ is Object's identity hash from super.hashCode, not the value-based hash
    * below, so equal instances print differently.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(this.getClass());
      buffer.append("@");
      buffer.append(super.hashCode());
      buffer.append("[");
      this.appendToStringAttributes(buffer);
      buffer.append("]");
      return buffer.toString();
   }

   /**
    * Lists the fields in attribute order with comma separators; a null field prints as null.
    */
   protected void appendToStringAttributes(StringBuffer buffer) {
      buffer.append("applShortName=").append(this.applShortName);
      buffer.append(",sessionId=").append(this.sessionId);
      buffer.append(",moduleName=").append(this.moduleName);
      buffer.append(",moduleVersion=").append(this.moduleVersion);
      buffer.append(",userName=").append(this.userName);
      buffer.append(",auditParam1=").append(this.auditParam1);
      buffer.append(",auditParam2=").append(this.auditParam2);
      buffer.append(",auditParam3=").append(this.auditParam3);
      buffer.append(",auditParam4=").append(this.auditParam4);
      buffer.append(",auditParam5=").append(this.auditParam5);
      buffer.append(",perfParam1=").append(this.perfParam1);
      buffer.append(",perfParam2=").append(this.perfParam2);
      buffer.append(",perfParam3=").append(this.perfParam3);
      buffer.append(",perfParam4=").append(this.perfParam4);
      buffer.append(",perfParam5=").append(this.perfParam5);
      buffer.append(",miscAttrib1=").append(this.miscAttrib1);
      buffer.append(",miscAttrib2=").append(this.miscAttrib2);
      buffer.append(",miscAttrib3=").append(this.miscAttrib3);
      buffer.append(",miscAttrib4=").append(this.miscAttrib4);
      buffer.append(",miscAttrib5=").append(this.miscAttrib5);
   }

   /**
    * A shallow copy is enough here. Every field is a String or BigDecimal, and setters replace
    * references rather than altering objects, so changing the copy never changes the original.
    */
   public Object clone() throws CloneNotSupportedException {
      XxcssIlServiceObj copy = (XxcssIlServiceObj)super.clone();
      return copy;
   }

   /**
    * Compares all twenty fields with Objects.equals, so two nulls are equal and a null differs
    * from the sentinel. Because instanceof is used, a subclass instance can compare equal to a
    * base instance with matching fields.
    */
   public boolean equals(Object other) {
      boolean equal = false;
      if(other instanceof XxcssIlServiceObj) {
         XxcssIlServiceObj that = (XxcssIlServiceObj)other;
         equal = Objects.equals(this.applShortName, that.applShortName) && Objects.equals(this.sessionId, that.sessionId)
            && Objects.equals(this.moduleName, that.moduleName) && Objects.equals(this.moduleVersion, that.moduleVersion)
            && Objects.equals(this.userName, that.userName) && Objects.equals(this.auditParam1, that.auditParam1)
            && Objects.equals(this.auditParam2, that.auditParam2) && Objects.equals(this.auditParam3, that.auditParam3)
            && Objects.equals(this.auditParam4, that.auditParam4) && Objects.equals(this.auditParam5, that.auditParam5)
            && Objects.equals(this.perfParam1, that.perfParam1) && Objects.equals(this.perfParam2, that.perfParam2)
            && Objects.equals(this.perfParam3, that.perfParam3) && Objects.equals(this.perfParam4, that.perfParam4)
            && Objects.equals(this.perfParam5, that.perfParam5) && Objects.equals(this.miscAttrib1, that.miscAttrib1)
            && Objects.equals(this.miscAttrib2, that.miscAttrib2) && Objects.equals(this.miscAttrib3, that.miscAttrib3)
            && Objects.equals(this.miscAttrib4, that.miscAttrib4) && Objects.equals(this.miscAttrib5, that.miscAttrib5);
      }

      return equal;
   }

   /**
    * Builds one string of label and value pairs in field order and returns its String hash, so
    * objects that are equal under equals get equal hashes. Labels keep neighbouring values apart,
    * but a null field and the text "null" append the same characters. For example, userName null
    * versus userName "null" gives equal hashes for unequal objects.
    */
   public int hashCode() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("applShortName=").append(this.applShortName);
      buffer.append("sessionId=").append(this.sessionId);
      buffer.append("moduleName=").append(this.moduleName);
      buffer.append("moduleVersion=").append(this.moduleVersion);
      buffer.append("userName=").append(this.userName);
      buffer.append("auditParam1=").append(this.auditParam1);
      buffer.append("auditParam2=").append(this.auditParam2);
      buffer.append("auditParam3=").append(this.auditParam3);
      buffer.append("auditParam4=").append(this.auditParam4);
      buffer.append("auditParam5=").append(this.auditParam5);
      buffer.append("perfParam1=").append(this.perfParam1);
      buffer.append("perfParam2=").append(this.perfParam2);
      buffer.append("perfParam3=").append(this.perfParam3);
      buffer.append("perfParam4=").append(this.perfParam4);
      buffer.append("perfParam5=").append(this.perfParam5);
      buffer.append("miscAttrib1=").append(this.miscAttrib1);
      buffer.append("miscAttrib2=").append(this.miscAttrib2);
      buffer.append("miscAttrib3=").append(this.miscAttrib3);
      buffer.append("miscAttrib4=").append(this.miscAttrib4);
      buffer.append("miscAttrib5=").append(this.miscAttrib5);
      return buffer.toString().hashCode();
   }

   static {
      // 1 January 4713 BC marks a missing date
      GregorianCalendar calendar = new GregorianCalendar(4713, 0, 1);
      // The constructor builds the year as AD; switching the era afterwards makes it count as BC.
      calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
      Date time = calendar.getTime();
      MISSING_DATE = new Timestamp(time.getTime());
      MISSING_NUM = new BigDecimal("9.99E125");
      MISSING_CHAR = new String(new byte[]{(byte)0});
      // The default factory is this class itself, so newInstance returns plain instances until
      // setFactoryClass installs a subclass.
      factoryClass = XxcssIlServiceObj.class;
   }
}
