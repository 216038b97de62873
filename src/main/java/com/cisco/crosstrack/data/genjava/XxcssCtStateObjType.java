/*
 * Holds a code and description pair and converts it to and from an Oracle STRUCT of the database
 * object type named in asStruct. Both fields start at MISSING_CHAR, and newFromStruct builds the
 * object through the replaceable factoryClass and fills it with loadFromStruct, which reads
 * positions 0 and 1 in the same order asStruct writes them. equals compares the two fields
 * directly, while hashCode hashes their joined text.
 */
package com.cisco.crosstrack.data.genjava;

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

public class XxcssCtStateObjType implements Serializable, Cloneable {


  public static Timestamp MISSING_DATE;
  public static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");
  public static final String MISSING_CHAR = new String(new byte[] { 0 });

  // Sentinel for an unset date: 1 January 4713 BC
  static
  {
     GregorianCalendar gcl = new GregorianCalendar(4713,GregorianCalendar.JANUARY,1);

     gcl.set(GregorianCalendar.ERA, GregorianCalendar.BC);
     Date javaMissingDate = gcl.getTime();
     MISSING_DATE         = new Timestamp(javaMissingDate.getTime());
  }


  /**
   * Shared by every caller; setFactoryClass changes which class newInstance and newFromStruct
   * create.
   */
  public static Class factoryClass = XxcssCtStateObjType.class;

  public static void setFactoryClass(Class factoryClass)
  {
     XxcssCtStateObjType.factoryClass = factoryClass;
  }

  public static XxcssCtStateObjType newInstance()
             throws java.lang.InstantiationException, java.lang.IllegalAccessException
  {
     return (XxcssCtStateObjType) factoryClass.newInstance();
  }

   private String stateCode = MISSING_CHAR;
   private String stateDescription = MISSING_CHAR;

  public XxcssCtStateObjType()
  {
    super();
  }


  public String getStateCode()
  { return stateCode; }

  public String getStateDescription()
  { return stateDescription; }


  public void setStateCode(String stateCode)
  { this.stateCode = stateCode; }

  public void setStateDescription(String stateDescription)
  { this.stateDescription = stateDescription; }

  public XxcssCtStateObjType
         loadFromStruct(Connection cn, STRUCT struct)
                 throws SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
  {
    Object[] structAttr = struct.getAttributes();

    // Position 0 is the code and 1 the description; a cast fails if either attribute is not a
    // String, and a database null replaces the default.
    stateCode        = (String) structAttr[0];
    stateDescription = (String) structAttr[1];
    return this;
  }

  public STRUCT asStruct(Connection cn) throws SQLException
  {
    Object[] structAttributes = null;
    StructDescriptor structdesc = StructDescriptor.createDescriptor("APPS.XXCSS_CT_STATE_OBJ_TYPE", cn);

    // Each non-null string is wrapped as a UTF8 CHAR, and a null stays null.
    structAttributes = new Object[]{
      stateCode == null ? null : new CHAR(stateCode, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
      stateDescription == null ? null : new CHAR(stateDescription, CharacterSet.make(CharacterSet.UTF8_CHARSET)),
    };


    return new STRUCT(structdesc, cn, structAttributes);
  }

  public static XxcssCtStateObjType newFromStruct(Connection cn, STRUCT struct)
              throws SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException
  {
    XxcssCtStateObjType result = XxcssCtStateObjType.newInstance();
    result.loadFromStruct(cn, struct);
    return result;
  }

  public String toString()
    {
      StringBuffer buf = new StringBuffer();
      buf.append(this.getClass());
      buf.append("@");
      // Object's identity hash, unrelated to the field-based hashCode below.
      buf.append(super.hashCode());
      buf.append("[");
      appendToStringAttributes(buf);
      buf.append("]");

      return buf.toString();
    }

  protected void appendToStringAttributes(StringBuffer buf)
 {
    buf.append("stateCode=").append(stateCode);
    buf.append(",stateDescription=").append(stateDescription);
  }



  public Object clone() throws CloneNotSupportedException
  {
    // A shallow copy; both String fields are shared with the original.
    return (XxcssCtStateObjType)super.clone();
  }


  /**
   * A null argument, or one of another type, always gives false. Otherwise both field values are compared.
   */
  public boolean equals(Object obj)
    {
        boolean result = false;
        // instanceof is false for null and also accepts subclass instances.
        if (obj instanceof XxcssCtStateObjType) {
           XxcssCtStateObjType other = (XxcssCtStateObjType) obj;
           // Both checks treat two nulls as equal and a null against a value as unequal.
           result = Objects.equals(stateCode, other.stateCode)
                 && (stateDescription == null ? other.stateDescription == null
                                              : stateDescription.equals(other.stateDescription));
        }

        return result;
    }

  public int hashCode()
  {
    // Equal fields give equal text, so this stays consistent with equals.
    StringBuffer buf = new StringBuffer();
    buf.append("stateCode=").append(stateCode);
    buf.append("stateDescription=").append(stateDescription);
    return buf.toString().hashCode();
  }


}
