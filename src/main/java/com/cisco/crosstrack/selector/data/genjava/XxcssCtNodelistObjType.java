/*
 * Holds one row of the APPS.XXCSS_CT_NODELIST_OBJ_TYPE database object as five Java fields and
 * converts it both ways. loadFromStruct and newFromStruct read a STRUCT's attributes by position,
 * and asStruct builds a STRUCT in the same order, so the field order here must match the database
 * type. Fields hold sentinel values until they are set or loaded. Instances come from a
 * replaceable factory class, so structs can be read into a subclass.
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

public class XxcssCtNodelistObjType implements Serializable, Cloneable
{
  /**
   * Set once by the static block below to 1 January 4713 BC in the default time zone.
   */
  public static Timestamp MISSING_DATE;
  /**
   * Starting value of the numeric fields until a setter or loadFromStruct replaces it; a null
   * loaded from the database replaces it too.
   */
  public final static BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  /**
   * String decoded from a single zero byte, used as the starting value of the string fields, so an
   * unset field differs from both null and the empty string.
   */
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
   * The class newInstance creates, and so the class newFromStruct returns. It must be this class
   * or a subclass with an accessible no-argument constructor, or newInstance fails with a cast or
   * reflection exception.
   */
  public static Class factoryClass = XxcssCtNodelistObjType.class;

  public static void setFactoryClass(Class pFactoryClass)
  {
    factoryClass = pFactoryClass;
  }

  public static XxcssCtNodelistObjType newInstance() throws InstantiationException, IllegalAccessException
  {
    return (XxcssCtNodelistObjType) factoryClass.newInstance();
  }

  private BigDecimal nodeId = MISSING_NUM;
  private String nodeName = MISSING_CHAR;
  private String structureNodeName = MISSING_CHAR;
  private BigDecimal nodeLevel = MISSING_NUM;
  private String nodeStatus = MISSING_CHAR;

  public BigDecimal getNodeId()
  {
    return nodeId;
  }

  public String getNodeName()
  {
    return nodeName;
  }

  public String getStructureNodeName()
  {
    return structureNodeName;
  }

  public BigDecimal getNodeLevel()
  {
    return nodeLevel;
  }

  public String getNodeStatus()
  {
    return nodeStatus;
  }

  public void setNodeId(BigDecimal pNodeId)
  {
    nodeId = pNodeId;
  }

  public void setNodeName(String pNodeName)
  {
    nodeName = pNodeName;
  }

  public void setStructureNodeName(String pStructureNodeName)
  {
    structureNodeName = pStructureNodeName;
  }

  public void setNodeLevel(BigDecimal pNodeLevel)
  {
    nodeLevel = pNodeLevel;
  }

  public void setNodeStatus(String pNodeStatus)
  {
    nodeStatus = pNodeStatus;
  }

  /**
   * Overwrites all five fields from attributes 0 to 4, turning database nulls into null fields.
   * Number attributes are cast to BigDecimal and text attributes to String, so an attribute of
   * another Java class fails with ClassCastException.
   */
  public XxcssCtNodelistObjType loadFromStruct(Connection pNativeConnection, STRUCT pSrc) throws SQLException, InstantiationException, IllegalAccessException
  {
    Object[] attributes = pSrc.getAttributes();
    nodeId = (BigDecimal) attributes[0];
    nodeName = (String) attributes[1];
    structureNodeName = (String) attributes[2];
    nodeLevel = (BigDecimal) attributes[3];
    nodeStatus = (String) attributes[4];
    return this;
  }

  /**
   * The descriptor is looked up by type name on each call, and attributes are placed in the same
   * positions loadFromStruct reads, so a load followed by asStruct keeps every value in place.
   */
  public STRUCT asStruct(Connection pNativeConnection) throws SQLException
  {
    STRUCT result = null;
    StructDescriptor descriptor = null;
    descriptor = StructDescriptor.createDescriptor("APPS.XXCSS_CT_NODELIST_OBJ_TYPE", pNativeConnection);
    // Null strings stay null; the others are wrapped as CHAR in character set UTF8.
    Object[] attrArray = { nodeId, /* 0 */
        nodeName == null ? null : new CHAR(nodeName, CharacterSet.make(CharacterSet.UTF8_CHARSET)), /* 1 */
        structureNodeName == null ? null : new CHAR(structureNodeName, CharacterSet.make(CharacterSet.UTF8_CHARSET)), /* 2 */
        nodeLevel, /* 3 */
        nodeStatus == null ? null : new CHAR(nodeStatus, CharacterSet.make(CharacterSet.UTF8_CHARSET)), /* 4 */
    };
    result = new STRUCT(descriptor, pNativeConnection, attrArray);
    return result;
  }

  public static XxcssCtNodelistObjType newFromStruct(Connection pNativeConnection, STRUCT pSrc) throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtNodelistObjType result = XxcssCtNodelistObjType.newInstance();
    result.loadFromStruct(pNativeConnection, pSrc);
    return result;

  }

  /**
   * Uses Object's identity hash through super.hashCode, not the value-based hashCode below, so two
   * equal objects print different identifiers.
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
    sb.append("nodeId=").append(nodeId);
    sb.append(",").append("nodeName=").append(nodeName);
    sb.append(",").append("structureNodeName=").append(structureNodeName);
    sb.append(",").append("nodeLevel=").append(nodeLevel);
    sb.append(",").append("nodeStatus=").append(nodeStatus);
  }

  /**
   * Shallow copy; the fields hold immutable String and BigDecimal values, so the setters can
   * change the copy and the original independently.
   */
  public Object clone() throws CloneNotSupportedException
  {
    XxcssCtNodelistObjType sObj = (XxcssCtNodelistObjType) super.clone();
    return sObj;
  }

  /**
   * Compares all five fields with null-aware equality. BigDecimal equality counts scale, so a
   * nodeLevel of 1.0 does not equal 1.00.
   */
  public boolean equals(Object rhInput)
  {
    boolean results = false;
    if( rhInput instanceof XxcssCtNodelistObjType )
    {
      XxcssCtNodelistObjType rhs = (XxcssCtNodelistObjType) rhInput;
      results = Objects.equals(nodeId, rhs.nodeId) && Objects.equals(nodeName, rhs.nodeName) && Objects.equals(structureNodeName, rhs.structureNodeName)
          && Objects.equals(nodeLevel, rhs.nodeLevel) && Objects.equals(nodeStatus, rhs.nodeStatus);
    }
    return results;
  }

  /**
   * Hashes the concatenated labelled field values, so objects equal under equals get equal hashes;
   * 1.0 and 1.00 print differently and hash differently, matching equals.
   */
  public int hashCode()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("nodeId=").append(nodeId);
    sb.append("nodeName=").append(nodeName);
    sb.append("structureNodeName=").append(structureNodeName);
    sb.append("nodeLevel=").append(nodeLevel);
    sb.append("nodeStatus=").append(nodeStatus);
    return sb.toString().hashCode();
  }
}
