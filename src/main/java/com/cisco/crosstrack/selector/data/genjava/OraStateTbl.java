/*
 * Wraps a database collection of OraStateObj elements in a MutableArray. Each element is converted
 * through OraStateObj's factory. toDatum sends the collection under the named SQL type. create,
 * via the shared factory, wraps an ARRAY read back. The remaining methods delegate length, type
 * data and whole, sliced or single-element access to _array.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;

public class OraStateTbl implements CustomDatum , CustomDatumFactory
{
  public static final String _SQL_NAME = "APPS.XXCSS_CT_STATE_TAB_TYPE";
  public static final int _SQL_TYPECODE = java.sql.Types.ARRAY;

  MutableArray _array;

  /**
   * Shared instance returned by getFactory; create builds new objects, so this one's array is
   * never filled.
   */
  private static final OraStateTbl _OraStateTblFactory = new OraStateTbl();

  public static CustomDatumFactory getFactory()
  {
    return _OraStateTblFactory;
  }

  /* constructors */
  public OraStateTbl()
  {
    // Passes a null element array to the main constructor.
    this((OraStateObj[])null);
  }

  public OraStateTbl(OraStateObj[] a)
  {
    // Marks elements as STRUCT values converted by OraStateObj's factory.
    _array = new MutableArray(a, java.sql.Types.STRUCT, OraStateObj.getFactory());
  }

  /* CustomDatum interface */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  /* CustomDatumFactory interface */
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A null Datum yields null rather than an empty collection.
    if (d == null) return null;
    OraStateTbl a = new OraStateTbl();
    // Replaces the array made by the no-argument constructor; a Datum that is not an ARRAY fails
    // this cast.
    a._array = new MutableArray((ARRAY) d, java.sql.Types.STRUCT, OraStateObj.getFactory());
    return a;
  }

  /* array accessor methods */
  public int length() throws SQLException
  {
    return _array.length();
  }

  public int getBaseType() throws SQLException
  {
    return _array.getBaseType();
  }

  public String getBaseTypeName() throws SQLException
  {
    return _array.getBaseTypeName();
  }

  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return _array.getDescriptor();
  }

  /* array accessor methods */
  public OraStateObj[] getArray() throws SQLException
  {
    // The target is sized from the current length so every element fits.
    return (OraStateObj[]) _array.getObjectArray(new OraStateObj[_array.length()]);
  }

  public void setArray(OraStateObj[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public OraStateObj[] getArray(long index, int count) throws SQLException
  {
    // The target size comes from sliceLength for count elements starting at index.
    return (OraStateObj[]) _array.getObjectArray(index, new OraStateObj[_array.sliceLength(index, count)]);
  }

  public void setArray(OraStateObj[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public OraStateObj getElement(long index) throws SQLException
  {
    // The element comes back as an OraStateObj through the factory set in the constructor.
    return (OraStateObj) _array.getObjectElement(index);
  }

  public void setElement(OraStateObj a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }

}
