/*
 * Maps a two-attribute Oracle object type, named by _SQL_NAME, to a Java object. The country code
 * is attribute 0 and the country description is attribute 1 of a MutableStruct. toDatum turns an
 * instance into a database STRUCT on a given connection, and create builds an instance from a
 * STRUCT read back from the database. The shared instance returned by getFactory is built without
 * a struct; it is for calling create, not for attribute access.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class OraCountryObj implements CustomDatum, CustomDatumFactory {
    public static final String _SQL_NAME = "APPS.XXCSS_CT_COUNTRY_OBJ_TYPE";
    public static final int _SQL_TYPECODE = java.sql.Types.STRUCT;

    protected MutableStruct _struct;


    /**
     * Holds one type code per attribute. Its length, the Object array size and the _factory size
     * must all stay at 2, matching the attribute count of the database type.
     */
    private static int[] _sqlType = { 12, 12 };
    private static CustomDatumFactory[] _factory = new CustomDatumFactory[2];
    protected static final OraCountryObj _OraCountryObjFactory = new OraCountryObj(false);

    public static CustomDatumFactory getFactory() {
        return _OraCountryObjFactory;
    }

    protected OraCountryObj(boolean init) {
        if (init)
            _struct = new MutableStruct(new Object[2], _sqlType, _factory);
    }


    public OraCountryObj() {
        this(true);
    }

    public OraCountryObj(String countryCode, String countryDescription) throws SQLException {

        this(true);
        setCountryCode(countryCode);
        setCountryDescription(countryDescription);
    }

    public Datum toDatum(OracleConnection c) throws SQLException {
        return _struct.toDatum(c, _SQL_NAME);
    }

    public CustomDatum create(Datum d, int sqlType) throws SQLException {
        return create(null, d, sqlType);
    }

    /**
     * A null datum yields null. When a caller passes an existing object o, that object is refilled
     * in place instead of a new one being allocated.
     */
    protected CustomDatum create(OraCountryObj o, Datum d, int sqlType) throws SQLException {
        if (d == null)
            return null;
        if (o == null)
            o = new OraCountryObj(false);
        o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
        return o;
    }

    public String getCountryCode() throws SQLException {
        return (String) _struct.getAttribute(0);
    }

    public void setCountryCode(String countryCode) throws SQLException {
        _struct.setAttribute(0, countryCode);
    }

    public String getCountryDescription() throws SQLException {
        return (String) _struct.getAttribute(1);
    }

    public void setCountryDescription(String countryDescription) throws SQLException {
        _struct.setAttribute(1, countryDescription);
    }
}
