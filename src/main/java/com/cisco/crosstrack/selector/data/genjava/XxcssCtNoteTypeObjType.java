/*
 * Holds one row of the APPS.XXCSS_CT_NOTE_TYPE_OBJ_TYPE database object, a note type code and
 * description, and converts it to and from an oracle.sql STRUCT by attribute position.
 * get_note_type_lov results are read into lists of this class through newFromStruct, which creates
 * the object from the factory class and then calls loadFromStruct.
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

public class XxcssCtNoteTypeObjType implements Serializable, Cloneable
{
  /**
   * Set once by the static block below to 1 January 4713 BC in the default time zone.
   */
  public static Timestamp MISSING_DATE;
  public final static BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  public final static String MISSING_CHAR = new String(new byte[]
      { (byte) 0, });
  static
  {
    GregorianCalendar calendar = new GregorianCalendar(4713, 0, 1);
    calendar.set(GregorianCalendar.ERA, GregorianCalendar.BC);
    Date date = calendar.getTime();
    MISSING_DATE = new Timestamp(date.getTime());
  }

  /**
   * newInstance creates this class through reflection; setFactoryClass can swap in a subclass,
   * which needs an accessible no-argument constructor.
   */
  public static Class factoryClass = XxcssCtNoteTypeObjType.class;

  public static void setFactoryClass(Class pFactoryClass)
  {
    factoryClass = pFactoryClass;
  }

  public static XxcssCtNoteTypeObjType newInstance() throws InstantiationException, IllegalAccessException
  {
    return (XxcssCtNoteTypeObjType) factoryClass.newInstance();
  }

  /**
   * Both fields start as the zero-byte sentinel, so an object never loaded or set can be told
   * apart from one whose database values were null.
   */
  private String noteTypeCode = MISSING_CHAR;
  private String noteTypeDesc = MISSING_CHAR;

  public String getNoteTypeCode()
  {
    return noteTypeCode;
  }

  public String getNoteTypeDesc()
  {
    return noteTypeDesc;
  }

  public void setNoteTypeCode(String pNoteTypeCode)
  {
    noteTypeCode = pNoteTypeCode;
  }

  public void setNoteTypeDesc(String pNoteTypeDesc)
  {
    noteTypeDesc = pNoteTypeDesc;
  }

  /**
   * Reads attribute 0 as the code and attribute 1 as the description, casting each to String, and
   * replaces both fields, including with null.
   */
  public XxcssCtNoteTypeObjType loadFromStruct(Connection pNativeConnection, STRUCT pSrc) throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attributes = pSrc.getAttributes();
    noteTypeCode = (String) attributes[0];
    noteTypeDesc = (String) attributes[1];
    return this;
  }

  /**
   * Attribute positions match loadFromStruct, and each non-null string is wrapped as a CHAR in the
   * UTF8 character set.
   */
  public STRUCT asStruct(Connection pNativeConnection) throws SQLException
  {
    STRUCT result = null;
    StructDescriptor descriptor = null;
    descriptor = StructDescriptor.createDescriptor("APPS.XXCSS_CT_NOTE_TYPE_OBJ_TYPE", pNativeConnection);
    // Null strings stay null; the others are wrapped as CHAR in character set UTF8.
    Object[] attrArray = { noteTypeCode == null ? null : new CHAR(noteTypeCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)), /* 0 */
        noteTypeDesc == null ? null : new CHAR(noteTypeDesc, CharacterSet.make(CharacterSet.UTF8_CHARSET)), /* 1 */
    };
    result = new STRUCT(descriptor, pNativeConnection, attrArray);
    return result;
  }

  public static XxcssCtNoteTypeObjType newFromStruct(Connection pNativeConnection, STRUCT pSrc) throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtNoteTypeObjType result = XxcssCtNoteTypeObjType.newInstance();
    result.loadFromStruct(pNativeConnection, pSrc);
    return result;

  }

  /**
   * Prints the identity hash from super.hashCode rather than the value-based hash below.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(getClass()).append("@").append(super.hashCode()).append("[");
    appendToStringAttributes(sb);
    sb.append("]");
    return sb.toString();
  }

  protected void appendToStringAttributes(StringBuffer sb)
  {
    sb.append("noteTypeCode=").append(noteTypeCode);
    sb.append(",").append("noteTypeDesc=").append(noteTypeDesc);
  }

  public Object clone() throws CloneNotSupportedException
  {
    XxcssCtNoteTypeObjType sObj = (XxcssCtNoteTypeObjType) super.clone();
    return sObj;
  }

  /**
   * Equal only when both code and description match under null-aware equality.
   */
  public boolean equals(Object rhInput)
  {
    boolean results = false;
    if( rhInput instanceof XxcssCtNoteTypeObjType )
    {
      XxcssCtNoteTypeObjType rhs = (XxcssCtNoteTypeObjType) rhInput;
      results = Objects.equals(noteTypeCode, rhs.noteTypeCode)
          && Objects.equals(noteTypeDesc, rhs.noteTypeDesc);
    }
    return results;
  }

  /**
   * Hashes the labelled code and description concatenated, so equal objects get equal hashes.
   */
  public int hashCode()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("noteTypeCode=").append(noteTypeCode);
    sb.append("noteTypeDesc=").append(noteTypeDesc);
    return sb.toString().hashCode();
  }
}
