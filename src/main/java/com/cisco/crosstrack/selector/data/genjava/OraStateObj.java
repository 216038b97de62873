/*
 * Maps a two-attribute database object, a state code and its description, onto a MutableStruct,
 * held in _struct, that every accessor reads or writes. toDatum turns it into a Datum for the
 * named SQL type. The shared factory instance rebuilds objects from STRUCT values read back.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class OraStateObj implements CustomDatum , CustomDatumFactory
{
  public static final String _SQL_NAME = "APPS.XXCSS_CT_STATE_OBJ_TYPE";
  public static final int _SQL_TYPECODE = java.sql.Types.STRUCT;

  protected MutableStruct _struct;

  /**
   * One type code per attribute, matching indexes 0 and 1.
   */
  private static int[] _sqlType =  { 12,12 };
  /**
   * Private and never assigned here, so both entries stay null.
   */
  private static CustomDatumFactory[] _factory = new CustomDatumFactory[2];
  /**
   * Built without a struct; it serves only as the factory that create uses.
   */
  protected static final OraStateObj _OraStateObjFactory = new OraStateObj(false);

  public static CustomDatumFactory getFactory()
  {
    return _OraStateObjFactory;
  }

  /* constructors */
  protected OraStateObj(boolean init)
  {
    // With init false, _struct stays null until create assigns it.
    if (init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }

  public OraStateObj()
  {
    this(true);
  }

  public OraStateObj(String stateCode, String stateDescription) throws SQLException
  {
    // Must run first: the setters write into _struct.
    this(true);
    setStateCode(stateCode);
    setStateDescription(stateDescription);
  }

  /* CustomDatum interface */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  /* CustomDatumFactory interface */
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // sqlType is ignored; passing null makes create build a fresh object.
    return create(null, d, sqlType);
  }

  protected CustomDatum create(OraStateObj o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new OraStateObj(false);
    // A Datum that is not a STRUCT fails this cast.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  /* accessor methods */
  public String getStateCode() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }

  public void setStateCode(String stateCode) throws SQLException
  {
    _struct.setAttribute(0, stateCode);
  }

  public String getStateDescription() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }

  public void setStateDescription(String stateDescription) throws SQLException
  {
    _struct.setAttribute(1, stateDescription);
  }

}
