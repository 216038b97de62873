/*
 * Maps a fifteen-attribute Oracle object type, named by _SQL_NAME, that carries user, context and
 * address search fields onto a MutableStruct. Attributes run from ccoUserid at 0 through
 * sourceSystem, context, contextValue, siteLoc, installSiteName, customerId, the three address
 * lines, state, city, zipPostalCode and countryCode, up to status at 14. Each getter and setter
 * reads or writes one fixed index. toDatum sends an instance to the database as a STRUCT on a
 * given connection, and create builds one from a fetched STRUCT. getFactory returns a shared
 * instance without a struct, for use with create.
 */
package com.cisco.crosstrack.selector.data.genjava;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class OraInstallSiteSearchObj implements CustomDatum, CustomDatumFactory {
    public static final String _SQL_NAME = "APPS.XXCSS_CT_INST_SRCH_OBJ_TYPE";
    public static final int _SQL_TYPECODE = java.sql.Types.STRUCT;

    protected MutableStruct _struct;


    /**
     * Holds fifteen type codes in attribute order. Adding or removing an attribute means changing
     * this array, the _factory size and the Object[15] together, and keeping every accessor index
     * in step.
     */
    private static int[] _sqlType = { 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12 };
    private static CustomDatumFactory[] _factory = new CustomDatumFactory[15];
    /**
     * Made with init false, so _struct stays null. It is used for getFactory and create, and its
     * attribute accessors would throw NullPointerException.
     */
    protected static final OraInstallSiteSearchObj _OraInstallSiteSearchObjFactory =
        new OraInstallSiteSearchObj(false);

    public static CustomDatumFactory getFactory() {
        return _OraInstallSiteSearchObjFactory;
    }

    protected OraInstallSiteSearchObj(boolean init) {
        if (init)
            _struct = new MutableStruct(new Object[15], _sqlType, _factory);
    }


    public OraInstallSiteSearchObj() {
        this(true);
    }

    /**
     * All fifteen parameters are Strings taken by position. Swapping two arguments, for example
     * city and state, still compiles and silently stores each value in the other's attribute.
     */
    public OraInstallSiteSearchObj(String ccoUserid, String sourceSystem, String context, String contextValue,
                                   String siteLoc, String installSiteName, String customerId, String address1,
                                   String address2, String address3, String state, String city, String zipPostalCode,
                                   String countryCode, String status) throws SQLException {

        // this(true) creates the fifteen-slot struct before any setter writes to it. The setters
        // then fill attributes in order, from 0 to 14.
        this(true);
        setCcoUserid(ccoUserid);
        setSourceSystem(sourceSystem);
        setContext(context);
        setContextValue(contextValue);
        setSiteLoc(siteLoc);
        setInstallSiteName(installSiteName);
        setCustomerId(customerId);
        setAddress1(address1);
        setAddress2(address2);
        setAddress3(address3);
        setState(state);
        setCity(city);
        setZipPostalCode(zipPostalCode);
        setCountryCode(countryCode);
        setStatus(status);
    }

    public Datum toDatum(OracleConnection c) throws SQLException {
        return _struct.toDatum(c, _SQL_NAME);
    }

    public CustomDatum create(Datum d, int sqlType) throws SQLException {
        return create(null, d, sqlType);
    }

    /**
     * Returns null for a null datum. Otherwise it wraps the STRUCT in a fresh object, or in o when
     * a caller passes one, using the shared static type codes and factories.
     */
    protected CustomDatum create(OraInstallSiteSearchObj o, Datum d, int sqlType) throws SQLException {
        if (d == null)
            return null;
        if (o == null)
            o = new OraInstallSiteSearchObj(false);
        // The cast throws ClassCastException if d is not a STRUCT.
        o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
        return o;
    }

    public String getCcoUserid() throws SQLException {
        return (String) _struct.getAttribute(0);
    }

    public void setCcoUserid(String ccoUserid) throws SQLException {
        _struct.setAttribute(0, ccoUserid);
    }

    public String getSourceSystem() throws SQLException {
        return (String) _struct.getAttribute(1);
    }

    public void setSourceSystem(String sourceSystem) throws SQLException {
        _struct.setAttribute(1, sourceSystem);
    }

    public String getContext() throws SQLException {
        return (String) _struct.getAttribute(2);
    }

    public void setContext(String context) throws SQLException {
        _struct.setAttribute(2, context);
    }

    public String getContextValue() throws SQLException {
        return (String) _struct.getAttribute(3);
    }

    public void setContextValue(String contextValue) throws SQLException {
        _struct.setAttribute(3, contextValue);
    }

    public String getSiteLoc() throws SQLException {
        return (String) _struct.getAttribute(4);
    }

    public void setSiteLoc(String siteLoc) throws SQLException {
        _struct.setAttribute(4, siteLoc);
    }

    public String getInstallSiteName() throws SQLException {
        return (String) _struct.getAttribute(5);
    }

    public void setInstallSiteName(String installSiteName) throws SQLException {
        _struct.setAttribute(5, installSiteName);
    }

    public String getCustomerId() throws SQLException {
        return (String) _struct.getAttribute(6);
    }

    public void setCustomerId(String customerId) throws SQLException {
        _struct.setAttribute(6, customerId);
    }

    public String getAddress1() throws SQLException {
        return (String) _struct.getAttribute(7);
    }

    public void setAddress1(String address1) throws SQLException {
        _struct.setAttribute(7, address1);
    }

    public String getAddress2() throws SQLException {
        return (String) _struct.getAttribute(8);
    }

    public void setAddress2(String address2) throws SQLException {
        _struct.setAttribute(8, address2);
    }

    public String getAddress3() throws SQLException {
        return (String) _struct.getAttribute(9);
    }

    public void setAddress3(String address3) throws SQLException {
        _struct.setAttribute(9, address3);
    }

    /**
     * state sits at index 10, before city at 11. A getter and its setter must use the same index,
     * or a value written under one name reads back under the other.
     */
    public String getState() throws SQLException {
        return (String) _struct.getAttribute(10);
    }

    public void setState(String state) throws SQLException {
        _struct.setAttribute(10, state);
    }

    public String getCity() throws SQLException {
        return (String) _struct.getAttribute(11);
    }

    public void setCity(String city) throws SQLException {
        _struct.setAttribute(11, city);
    }

    public String getZipPostalCode() throws SQLException {
        return (String) _struct.getAttribute(12);
    }

    public void setZipPostalCode(String zipPostalCode) throws SQLException {
        _struct.setAttribute(12, zipPostalCode);
    }

    public String getCountryCode() throws SQLException {
        return (String) _struct.getAttribute(13);
    }

    public void setCountryCode(String countryCode) throws SQLException {
        _struct.setAttribute(13, countryCode);
    }

    public String getStatus() throws SQLException {
        return (String) _struct.getAttribute(14);
    }

    public void setStatus(String status) throws SQLException {
        _struct.setAttribute(14, status);
    }
}
