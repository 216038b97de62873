/*
 * Maps a database object type whose one attribute is a collection of token objects to a Java
 * object holding a List of XxcssIlGenErrTokenObj. loadFromStruct and newFromStruct read the
 * STRUCT's first attribute as an ARRAY and turn each element into a token through
 * buildListFromOracleArray. asStruct goes the other way through buildOracleArrayFromList,
 * converting each token with its own asStruct. New instances come from the static factoryClass,
 * which is shared by every caller. clone copies the list and clones each token, and equals and
 * hashCode both go by the list's contents.
 */
package com.cisco.crosstrack.filters.dao.genjava;

import java.util.Objects;
import oracle.sql.ArrayDescriptor;

public class XxcssIlGenErrToktblObj
  implements java.io.Serializable, Cloneable {

  public static java.sql.Timestamp MISSING_DATE;
  public static final java.math.BigDecimal MISSING_NUM = new java.math.BigDecimal("9.99E125");
  public static final String MISSING_CHAR = new String(new byte[]{ 0 });

  // The factoryClass is the class whose newInstance() method will be used
  //  by newInstance() to create new instances of XxcssIlGenErrToktblObj.  
  // By default, it is set to the XxcssIlGenErrToktblObj class itself.  It
  //  can be set to any subclass of XxcssIlGenErrToktblObj (see setFactoryClass()).

  public static Class factoryClass = com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrToktblObj.class;

  static {
    // Months are zero-based, so this is January 1 at midnight in the default time zone. Setting
    // ERA to BC afterwards makes the year 4713 BC.
    java.util.GregorianCalendar tmp = new java.util.GregorianCalendar(4713, 0, 1);
    tmp.set(java.util.GregorianCalendar.ERA,
            java.util.GregorianCalendar.BC);
    java.util.Date dt = tmp.getTime();
    MISSING_DATE = new java.sql.Timestamp(dt.getTime());
  }

  /**
   * This replaces a static shared by all callers, so every later newInstance and newFromStruct
   * uses it. The class is not checked here; one that is not a subclass fails with
   * ClassCastException only when newInstance casts.
   */
  public static void setFactoryClass(Class newFactoryClass) {
    factoryClass = newFactoryClass;
  }

  public static XxcssIlGenErrToktblObj newInstance()
    throws InstantiationException, IllegalAccessException {
    // Class.newInstance needs an accessible no-argument constructor, otherwise it throws
    // InstantiationException or IllegalAccessException.
    return (XxcssIlGenErrToktblObj)factoryClass.newInstance();
  }


  /**
   * This method returns the value of the database column APPS.XXCSS_IL_GEN_ERR_TOKTBL_OBJ.OBJ_TBL
   *
   * @return java.util.List
   */
  public java.util.List getObjTbl()
  {
    // Returns the list itself, so changes a caller makes to it show up in this object and in later
    // asStruct calls.
    return objTbl;
  }
  /**
   * This method sets the value of the database column APPS.XXCSS_IL_GEN_ERR_TOKTBL_OBJ.OBJ_TBL
   *
   * @param objTbl java.util.List
   */
  public void setObjTbl(java.util.List objTbl)
  {
    this.objTbl = objTbl;
  }

  /**
   * Stays null until setObjTbl or loadFromStruct sets it.
   */
  private java.util.List objTbl = null;


  public XxcssIlGenErrToktblObj() {
  }

  /**
   * This method creates an ARRAY from List
   */
  private static oracle.sql.ARRAY buildOracleArrayFromList(java.sql.Connection conn, java.util.List list, com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj dummy)
    throws java.sql.SQLException {

    oracle.sql.ARRAY array = null;
    Object[] els = null;
    // The collection descriptor is looked up by name through the connection on every call.
    oracle.sql.ArrayDescriptor ad =
            ArrayDescriptor.createDescriptor("APPS.XXCSS_IL_GEN_ERRTOKEN_TAB_TYPE", conn);

    // len is the next free slot; els is sized to list.size(), so each iterated element fills
    // exactly one slot. If list is null, els stays null when passed to the ARRAY constructor.
    int len = 0;
    if (list != null) {
      els = new Object[list.size()];
      java.util.Iterator it = list.iterator();
      while (it.hasNext()) {
        Object currElem  = it.next();
        if (currElem == null) {
          els[len++] = null;
        } else {
          // Any non-null element that is not an XxcssIlGenErrTokenObj throws ClassCastException
          // here.
          com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj currTypedElem = (com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj)currElem;
          oracle.sql.STRUCT obj = currTypedElem.asStruct(conn);
          els[len++] = obj;
        }
      }
    }
    array = new oracle.sql.ARRAY(ad, conn, els);
    return array;
  }


  /**
   * This method creates a List from an ARRAY
   */
  private static java.util.List buildListFromOracleArray(java.sql.Connection conn, java.util.List list, oracle.sql.ARRAY oracleArray, com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj dummy)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException {

    java.util.List temp = null;
    java.lang.Object[] contents = null;

    // A list passed in is cleared and refilled, so the returned list is that same object and its
    // old contents are lost; without one, a new ArrayList is made. A null oracleArray yields an
    // empty list, not null.
    temp = list == null ? new java.util.ArrayList() : list;
    if (list != null)
      list.clear();
    if (oracleArray != null) {
      // The cast assumes each element comes back as a STRUCT. For example, an ARRAY of [s1, null]
      // becomes [token built from s1, null].
      contents = (java.lang.Object[])oracleArray.getArray();
      for (int i = 0; i < contents.length; i++) {
        oracle.sql.STRUCT currElem = (oracle.sql.STRUCT) contents[i];
        if (currElem == null) {
          temp.add(null);
        } else {
          // Each element is built through the token class's newFromStruct, so that class's own
          // factoryClass applies.
          com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj currTypedElem = XxcssIlGenErrTokenObj.newFromStruct(conn, currElem);
          temp.add(currTypedElem);
        }
      }
    }

    return temp;
  }



  /**
   * Loads Java object from a STRUCT retrieved from the database.
   */
  public com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrToktblObj loadFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException {
    
    Object[] values = struct.getAttributes();

    // values[0] is the type's only attribute. this.objTbl is passed in, so a list obtained from
    // getObjTbl is refilled in place, and after loading objTbl is never null.
    this.objTbl = com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrToktblObj.buildListFromOracleArray(conn, this.objTbl, (oracle.sql.ARRAY) values[0], null);

    return this;
  }

  /**
   * Converts this Java object to a STRUCT.
   */
  public oracle.sql.STRUCT asStruct(java.sql.Connection conn)
    throws java.sql.SQLException {

    oracle.sql.STRUCT struct = null;
    oracle.sql.StructDescriptor sd =
      oracle.sql.StructDescriptor.createDescriptor("APPS.XXCSS_IL_GEN_ERR_TOKTBL_OBJ", conn);
    Object[] attributes = { com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrToktblObj.buildOracleArrayFromList(conn, this.objTbl, null)
                             };

    struct = new oracle.sql.STRUCT(sd,conn,attributes);

    return struct;
  }

  /**
   * Creates a Java object from a STRUCT.
   */
  public static com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrToktblObj newFromStruct(java.sql.Connection conn, oracle.sql.STRUCT struct)
    throws java.sql.SQLException, InstantiationException, IllegalAccessException {
      XxcssIlGenErrToktblObj obj = newInstance();
      obj.loadFromStruct(conn, struct);
      return obj;
  }

  /**
   * Retrieves string representation of this object
   */
  public String toString() {
    StringBuffer myString = new StringBuffer();
    myString.append(getClass());
    myString.append("@");
    // super.hashCode is the identity hash, not the content-based hashCode below.
    myString.append(super.hashCode());
    myString.append("[");
    appendToStringAttributes(myString);
    myString.append("]");
    return myString.toString();
  }

  protected void appendToStringAttributes(StringBuffer s) {
    s.append("objTbl=").append(objTbl);
  }

  
  public Object clone() throws CloneNotSupportedException {
      XxcssIlGenErrToktblObj other = (XxcssIlGenErrToktblObj)super.clone();
      // super.clone alone would leave both objects sharing one list. Giving the copy a fresh
      // ArrayList of cloned tokens means edits to either list or its tokens do not reach the
      // other, while a null list stays null.
      other.setObjTbl((objTbl == null) ? null : new java.util.ArrayList());
      if (objTbl != null) {
          java.util.List temp_j = other.getObjTbl();
          Object curr_j = null;
          Object created_j = null;
          java.util.Iterator it = objTbl.iterator();
          while (it.hasNext()) {
              curr_j = it.next();
              if (curr_j == null) {
                  temp_j.add(null);
              } else {
                  created_j = ((com.cisco.crosstrack.filters.dao.genjava.XxcssIlGenErrTokenObj)curr_j).clone();
                  temp_j.add(created_j);
              }
          }
      }

    return other;
  }



  public boolean equals(Object o) {
      boolean isEqual = false;
      if (o instanceof XxcssIlGenErrToktblObj) {
          java.util.List other = ((XxcssIlGenErrToktblObj)o).objTbl;
          // List equality compares elements in order with their equals, so two objects match when
          // their tokens match field by field.
          isEqual =Objects.equals(objTbl, other);
      }
      return isEqual;
  }


  public int hashCode() {
      StringBuffer hashcodeBuf = new StringBuffer();
      if (objTbl != null) {
          Object value_j = null;
          java.util.Iterator it = objTbl.iterator();
          while (it.hasNext()) {
              value_j = it.next();
              // Element hash codes are joined as text and the text is hashed. For example, a list
              // [a, null] where a.hashCode() is 12 yields "12null", so equal lists always give
              // equal results.
              hashcodeBuf.append(value_j == null ? "null" :
                                 value_j.hashCode() + "");
          }
      } else 
          hashcodeBuf.append("null");
      return hashcodeBuf.toString().hashCode();
  }

}
