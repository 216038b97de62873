/*
 * Converts one warning record between a Java bean and an Oracle object STRUCT, including a nested
 * collection of suggestion elements. loadFromStruct reads the eight attributes by position, and
 * asStruct writes them back in the same order, so both must change together with the database
 * type's attribute order. The nested list passes through buildListFromOracleArray and
 * buildOracleArrayFromList, which hand each element to XxcssIlSuggestelementType's own
 * newFromStruct and asStruct. newFromStruct creates objects through the shared static
 * factoryClass, so setFactoryClass changes the class produced for every later caller.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class XxcssIlScwarningsType implements Serializable, Cloneable {
   public static Timestamp MISSING_DATE;
   /**
    * Sentinel number that messagenumber starts with in each new instance. It is assigned in the
    * static block, which runs before any instance field is initialised, so fields never pick it up
    * as null.
    */
   public static final BigDecimal MISSING_NUM;
   /**
    * Sentinel text that the string fields start with. A field that was never set can therefore be
    * told apart from one that loadFromStruct filled with a database null.
    */
   public static final String MISSING_CHAR;
   /**
    * Class that newInstance instantiates by reflection. It defaults to this class and must be this
    * class or a subclass with an accessible no-argument constructor; otherwise newInstance fails
    * with an exception or a ClassCastException.
    */
   public static Class factoryClass;
   private String warningcode = MISSING_CHAR;
   private String message = MISSING_CHAR;
   private String name = MISSING_CHAR;
   private String correctiveaction = MISSING_CHAR;
   /**
    * Unlike the other fields, this starts as null rather than a sentinel. On load,
    * buildListFromOracleArray replaces null with a fresh ArrayList.
    */
   private List suggesteddata = null;
   private String lineid = MISSING_CHAR;
   private String languagecode = MISSING_CHAR;
   private BigDecimal messagenumber = MISSING_NUM;

   public static void setFactoryClass(Class factoryClass) {
      XxcssIlScwarningsType.factoryClass = factoryClass;
   }

   public static XxcssIlScwarningsType newInstance() throws InstantiationException, IllegalAccessException {
      return (XxcssIlScwarningsType)factoryClass.newInstance();
   }

   public String getWarningcode() {
      return this.warningcode;
   }

   public String getMessage() {
      return this.message;
   }

   public String getName() {
      return this.name;
   }

   public String getCorrectiveaction() {
      return this.correctiveaction;
   }

   /**
    * Returns the stored list itself, so changes made through it are seen by asStruct, equals and
    * hashCode.
    */
   public List getSuggesteddata() {
      return this.suggesteddata;
   }

   public String getLineid() {
      return this.lineid;
   }

   public String getLanguagecode() {
      return this.languagecode;
   }

   public BigDecimal getMessagenumber() {
      return this.messagenumber;
   }

   public void setWarningcode(String warningcode) {
      this.warningcode = warningcode;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setCorrectiveaction(String correctiveaction) {
      this.correctiveaction = correctiveaction;
   }

   /**
    * Stores the reference as given. Each element must be a non-null XxcssIlSuggestelementType,
    * because asStruct casts every element and calls its asStruct.
    */
   public void setSuggesteddata(List suggesteddata) {
      this.suggesteddata = suggesteddata;
   }

   public void setLineid(String lineid) {
      this.lineid = lineid;
   }

   public void setLanguagecode(String languagecode) {
      this.languagecode = languagecode;
   }

   /**
    * Null is accepted and is placed into the STRUCT unchanged by asStruct.
    */
   public void setMessagenumber(BigDecimal messagenumber) {
      this.messagenumber = messagenumber;
   }

   /**
    * Builds the collection value for attribute 4. It looks up the collection type's descriptor on
    * the given connection, then converts list elements to STRUCTs in iteration order, so the
    * database order follows the list order.
    */
   private static ARRAY buildOracleArrayFromList(Connection connection, List list, XxcssIlSuggestelementType type) throws SQLException {
      Object[] elements = null;
      ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_IL_SUGGESTELMT_TAB_TYPE", connection);
      int index = 0;
      // A null list leaves elements null, and that null is passed to the ARRAY constructor; an
      // empty list yields a zero-length array instead.
      if(list != null) {
         elements = new Object[list.size()];
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            XxcssIlSuggestelementType element = (XxcssIlSuggestelementType)iterator.next();
            Object struct = element.asStruct(connection);
            elements[index++] = struct;
         }
      }

      return new ARRAY(descriptor, connection, elements);
   }

   /**
    * Rebuilds the Java list from a fetched collection. A non-null list is cleared and refilled in
    * place, so the caller keeps the same List object. For example, a field list of three items
    * loaded from a two-element array ends as that same list holding two items. A null list is
    * replaced by a new ArrayList.
    */
   private static List buildListFromOracleArray(Connection connection, List list, ARRAY array, XxcssIlSuggestelementType type) throws SQLException, InstantiationException, IllegalAccessException {
      List result = list;
      if(list == null) {
         result = new ArrayList();
      }

      if(list != null) {
         list.clear();
      }

      // A null array leaves the result empty rather than null.
      if(array != null) {
         Object[] structs = (Object[])array.getArray();

         for(int i = 0; i < structs.length; ++i) {
            STRUCT struct = (STRUCT)structs[i];
            XxcssIlSuggestelementType element = null;
            // Null entries are kept as null list elements, so the list gets exactly one entry per
            // collection element.
            if(struct == null) {
               element = null;
            } else {
               element = XxcssIlSuggestelementType.newFromStruct(connection, struct);
            }

            result.add(element);
         }
      }

      return result;
   }

   /**
    * Overwrites every field from the struct's attributes by fixed position, including with null
    * where the database value is null, and returns this so newFromStruct can chain. The casts
    * assume text arrives as String, the number as BigDecimal and index 4 as an ARRAY; any other
    * mapping throws ClassCastException.
    */
   public XxcssIlScwarningsType loadFromStruct(Connection connection, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
      Object[] attributes = struct.getAttributes();
      this.warningcode = (String)attributes[0];
      this.message = (String)attributes[1];
      this.name = (String)attributes[2];
      this.correctiveaction = (String)attributes[3];
      // The current list is passed in, so an existing list is cleared and refilled rather than
      // replaced.
      this.suggesteddata = buildListFromOracleArray(connection, this.suggesteddata, (ARRAY)attributes[4], (XxcssIlSuggestelementType)null);
      this.lineid = (String)attributes[5];
      this.languagecode = (String)attributes[6];
      this.messagenumber = (BigDecimal)attributes[7];
      return this;
   }

   /**
    * Builds a new STRUCT on each call, looking up the object type's descriptor on the connection
    * first. Each non-null text field, the sentinel included, is wrapped as a UTF8 CHAR, null stays
    * null, and messagenumber goes in as its BigDecimal.
    */
   public STRUCT asStruct(Connection connection) throws SQLException {
      StructDescriptor descriptor = StructDescriptor.createDescriptor("APPS.XXCSS_IL_SCWARNINGS_TYPE", connection);
      CHAR warningcodeChar = null;
      CHAR messageChar = null;
      CHAR nameChar = null;
      CHAR correctiveactionChar = null;
      ARRAY suggesteddataArray = null;
      CHAR lineidChar = null;
      CHAR languagecodeChar = null;
      if(this.warningcode == null) {
         warningcodeChar = null;
      } else {
         warningcodeChar = new CHAR(this.warningcode, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.message == null) {
         messageChar = null;
      } else {
         messageChar = new CHAR(this.message, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.name == null) {
         nameChar = null;
      } else {
         nameChar = new CHAR(this.name, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.correctiveaction == null) {
         correctiveactionChar = null;
      } else {
         correctiveactionChar = new CHAR(this.correctiveaction, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      // Converting the nested list can throw SQLException from any element's asStruct, in which
      // case no STRUCT is built.
      suggesteddataArray = buildOracleArrayFromList(connection, this.suggesteddata, (XxcssIlSuggestelementType)null);
      if(this.lineid == null) {
         lineidChar = null;
      } else {
         lineidChar = new CHAR(this.lineid, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      if(this.languagecode == null) {
         languagecodeChar = null;
      } else {
         languagecodeChar = new CHAR(this.languagecode, CharacterSet.make(CharacterSet.UTF8_CHARSET));
      }

      // Attribute order here must match the indices read in loadFromStruct, or a round trip swaps
      // fields.
      Object[] attributes = new Object[]{warningcodeChar, messageChar, nameChar, correctiveactionChar, suggesteddataArray, lineidChar, languagecodeChar, this.messagenumber};
      STRUCT struct = new STRUCT(descriptor, connection, attributes);
      return struct;
   }

   public static XxcssIlScwarningsType newFromStruct(Connection connection, STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException {
      XxcssIlScwarningsType type = newInstance();
      type.loadFromStruct(connection, struct);
      return type;
   }

   /**
    * The number after @ comes from Object's identity hash via super.hashCode, not from the value
    * hash below, so two equal instances print different numbers.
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
    * Protected so that a subclass installed through setFactoryClass can extend the bracketed
    * attribute list.
    */
   protected void appendToStringAttributes(StringBuffer buffer) {
      buffer.append("warningcode=").append(this.warningcode);
      buffer.append(",message=").append(this.message);
      buffer.append(",name=").append(this.name);
      buffer.append(",correctiveaction=").append(this.correctiveaction);
      buffer.append(",suggesteddata=").append(this.suggesteddata);
      buffer.append(",lineid=").append(this.lineid);
      buffer.append(",languagecode=").append(this.languagecode);
      buffer.append(",messagenumber=").append(this.messagenumber);
   }

   /**
    * Deep-copies only the suggestion list. super.clone copies field references, then the copy gets
    * a new ArrayList holding a clone of each element, so editing either list leaves the other
    * unchanged. Null elements stay null, and the String and BigDecimal fields are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      XxcssIlScwarningsType copy = (XxcssIlScwarningsType)super.clone();
      copy.setSuggesteddata(this.suggesteddata == null?null:new ArrayList());
      if(this.suggesteddata != null) {
         List copiedData = copy.getSuggesteddata();

         XxcssIlSuggestelementType element;
         // The loop's update clause adds each clone after the body reads the element, which keeps
         // the original order.
         for(Iterator iterator = this.suggesteddata.iterator(); iterator.hasNext(); copiedData.add(element == null?null:element.clone())) {
            element = (XxcssIlSuggestelementType)iterator.next();
         }
      }

      return copy;
   }

   /**
    * Compares all eight fields with Objects.equals; the list uses List.equals, so element order
    * matters. Because the check uses instanceof, a subclass instance can equal a base instance.
    */
   public boolean equals(Object other) {
      boolean equal = false;
      if(other instanceof XxcssIlScwarningsType) {
         XxcssIlScwarningsType that = (XxcssIlScwarningsType)other;
         equal = Objects.equals(this.warningcode, that.warningcode) && Objects.equals(this.message, that.message)
            && Objects.equals(this.name, that.name) && Objects.equals(this.correctiveaction, that.correctiveaction)
            && Objects.equals(this.suggesteddata, that.suggesteddata) && Objects.equals(this.lineid, that.lineid)
            && Objects.equals(this.languagecode, that.languagecode) && Objects.equals(this.messagenumber, that.messagenumber);
      }

      return equal;
   }

   /**
    * Hashes a string built from the same eight values that equals compares, so equal objects whose
    * elements have consistent hashCodes get equal hashes. Element hashes are appended with no
    * separator, so hashes 1 and 23 give the same text as 12 and 3.
    */
   public int hashCode() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("warningcode=").append(this.warningcode);
      buffer.append("message=").append(this.message);
      buffer.append("name=").append(this.name);
      buffer.append("correctiveaction=").append(this.correctiveaction);
      if(this.suggesteddata != null) {

         Object element;
         for(Iterator iterator = this.suggesteddata.iterator(); iterator.hasNext(); buffer.append(element == null?"null":element.hashCode() + "")) {
            element = iterator.next();
         }
      } else {
         // A null list appends the same text as a list holding one null element, so those two
         // cases hash alike even though equals tells them apart.
         buffer.append("null");
      }

      buffer.append("lineid=").append(this.lineid);
      buffer.append("languagecode=").append(this.languagecode);
      buffer.append("messagenumber=").append(this.messagenumber);
      return buffer.toString().hashCode();
   }

   static {
      // 1 January 4713 BC marks a missing date
      GregorianCalendar calendar = new GregorianCalendar(4713, 0, 1);
      // The constructor builds the year as AD; switching the era afterwards makes the same year
      // count as BC.
      calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
      Date time = calendar.getTime();
      MISSING_DATE = new Timestamp(time.getTime());
      MISSING_NUM = new BigDecimal("9.99E125");
      MISSING_CHAR = new String(new byte[]{(byte)0});
      // The factory defaults to this class, so newInstance returns plain instances until
      // setFactoryClass is called.
      factoryClass = XxcssIlScwarningsType.class;
   }
}
