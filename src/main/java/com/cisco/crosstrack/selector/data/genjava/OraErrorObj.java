/*
 * Maps a five-attribute Oracle object type for error messages, named by _SQL_NAME, onto a
 * MutableStruct. The attributes are errorRef, errorCode, errorType, errorMessage and
 * suggestedAction, at positions 0 to 4. toDatum converts an instance into a database STRUCT on a
 * given connection, and create builds one from a STRUCT returned by the database. getFactory hands
 * out a shared instance made without a struct, which is meant for create.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class OraErrorObj implements CustomDatum, CustomDatumFactory {
    public static final String _SQL_NAME = "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE";
    public static final int _SQL_TYPECODE = java.sql.Types.STRUCT;

    protected MutableStruct _struct;


    /**
     * Holds five type codes, one per attribute. This array, the _factory array and the Object[5]
     * in the constructor must keep the same length as the attribute list of the database type.
     */
    private static int[] _sqlType = { 12, 12, 12, 12, 12 };
    /**
     * All entries stay null; no attribute here has a factory of its own, and every getter casts
     * its attribute to String.
     */
    private static CustomDatumFactory[] _factory = new CustomDatumFactory[5];
    /**
     * Built with init false, so its _struct is null and calling any attribute accessor on it would
     * throw NullPointerException. It exists to be returned by getFactory and to run create.
     */
    protected static final OraErrorObj _OraInstallSiteErrorObjFactory = new OraErrorObj(false);

    public static CustomDatumFactory getFactory() {
        return _OraInstallSiteErrorObjFactory;
    }

    protected OraErrorObj(boolean init) {
        if (init)
            _struct = new MutableStruct(new Object[5], _sqlType, _factory);
    }


    public OraErrorObj() {
        this(true);
    }

    public OraErrorObj(String errorRef, String errorCode, String errorType, String errorMessage,
                       String suggestedAction) throws SQLException {

        // this(true) must run first so that _struct exists before the setters write into it.
        this(true);
        setErrorRef(errorRef);
        setErrorCode(errorCode);
        setErrorType(errorType);
        setErrorMessage(errorMessage);
        setSuggestedAction(suggestedAction);
    }

    public Datum toDatum(OracleConnection c) throws SQLException {
        return _struct.toDatum(c, _SQL_NAME);
    }

    public CustomDatum create(Datum d, int sqlType) throws SQLException {
        return create(null, d, sqlType);
    }

    protected CustomDatum create(OraErrorObj o, Datum d, int sqlType) throws SQLException {
        if (d == null)
            return null;
        if (o == null)
            o = new OraErrorObj(false);
        // The cast to STRUCT throws ClassCastException if the datum is any other kind of value.
        o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
        return o;
    }

    public String getErrorRef() throws SQLException {
        return (String) _struct.getAttribute(0);
    }

    public void setErrorRef(String errorRef) throws SQLException {
        _struct.setAttribute(0, errorRef);
    }

    public String getErrorCode() throws SQLException {
        return (String) _struct.getAttribute(1);
    }

    public void setErrorCode(String errorCode) throws SQLException {
        _struct.setAttribute(1, errorCode);
    }

    public String getErrorType() throws SQLException {
        return (String) _struct.getAttribute(2);
    }

    public void setErrorType(String errorType) throws SQLException {
        _struct.setAttribute(2, errorType);
    }

    public String getErrorMessage() throws SQLException {
        return (String) _struct.getAttribute(3);
    }

    public void setErrorMessage(String errorMessage) throws SQLException {
        _struct.setAttribute(3, errorMessage);
    }

    public String getSuggestedAction() throws SQLException {
        return (String) _struct.getAttribute(4);
    }

    public void setSuggestedAction(String suggestedAction) throws SQLException {
        _struct.setAttribute(4, suggestedAction);
    }
}
