package com.cisco.crosstrack.data.genjava;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

/**
 * Java mirror of the element of APPS.XXCSS_CT_REF_ID_TYPE_TAB_TYPE, one reference id of a
 * request. The project's code names none of its attributes and reads none, so an instance holds
 * no values yet; add fields here, in the database type's attribute order, when a caller needs them.
 */
public class XxcssCtRefIdObjType {

    public static XxcssCtRefIdObjType newFromStruct(Connection conn, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException {
        return new XxcssCtRefIdObjType();
    }
}
