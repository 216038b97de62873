/*
 * Maps an Oracle collection type, named by _SQL_NAME, to a Java wrapper around a MutableArray of
 * STRUCT elements. Elements are converted with OraCountryObj's factory, so each element read back
 * is an OraCountryObj. toDatum builds the database ARRAY for binding on a connection, and create
 * wraps an ARRAY fetched from the database. The getters and setters read or replace the whole
 * array, a slice or one element.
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

public class OraCountryTbl implements CustomDatum, CustomDatumFactory {
    public static final String _SQL_NAME = "APPS.XXCSS_CT_COUNTRY_TAB_TYPE";
    public static final int _SQL_TYPECODE = java.sql.Types.ARRAY;

    MutableArray _array;

    private static final OraCountryTbl _OraCountryTblFactory = new OraCountryTbl();

    public static CustomDatumFactory getFactory() {
        return _OraCountryTblFactory;
    }

    public OraCountryTbl() {
        // The cast picks the OraCountryObj[] constructor rather than recursing into this one.
        // Passing null means the wrapper starts with no elements set.
        this((OraCountryObj[])null);
    }

    public OraCountryTbl(OraCountryObj[] a) {
        _array = new MutableArray(a, java.sql.Types.STRUCT, OraCountryObj.getFactory());
    }

    public Datum toDatum(OracleConnection c) throws SQLException {
        return _array.toDatum(c, _SQL_NAME);
    }

    public CustomDatum create(Datum d, int sqlType) throws SQLException {
        if (d == null)
            return null;
        // The empty array made by the default constructor is replaced on the next line by one
        // wrapping the fetched ARRAY.
        OraCountryTbl a = new OraCountryTbl();
        a._array = new MutableArray((ARRAY)d, java.sql.Types.STRUCT, OraCountryObj.getFactory());

        return a;
    }

    public int length() throws SQLException {
        return _array.length();
    }

    public int getBaseType() throws SQLException {
        return _array.getBaseType();
    }

    public String getBaseTypeName() throws SQLException {
        return _array.getBaseTypeName();
    }

    public ArrayDescriptor getDescriptor() throws SQLException {
        return _array.getDescriptor();
    }

    public OraCountryObj[] getArray() throws SQLException {
        // Sizes the result array from length(), so getObjectArray fills an array exactly as long
        // as the collection.
        return (OraCountryObj[])_array.getObjectArray(new OraCountryObj[_array.length()]);
    }

    public void setArray(OraCountryObj[] a) throws SQLException {
        _array.setObjectArray(a);
    }

    public OraCountryObj[] getArray(long index, int count) throws SQLException {
        // The result array is sized by sliceLength(index, count) rather than by count directly.
        return (OraCountryObj[])_array.getObjectArray(index, new OraCountryObj[_array.sliceLength(index, count)]);
    }

    public void setArray(OraCountryObj[] a, long index) throws SQLException {
        _array.setObjectArray(a, index);
    }

    public OraCountryObj getElement(long index) throws SQLException {
        return (OraCountryObj)_array.getObjectElement(index);
    }

    public void setElement(OraCountryObj a, long index) throws SQLException {
        _array.setObjectElement(a, index);
    }
}
