package com.cisco.crosstrack.dao;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

/**
 * Java mirror of the element of APPS.XXCCS_CAAM_USERLIST_TAB_TYPE, one user of the list. The
 * project's code names none of its attributes and reads none, so an instance holds no values yet;
 * add fields here, in the database type's attribute order, when a caller needs them.
 */
public class XxccsCaamUserlistObjType {

    public static XxccsCaamUserlistObjType newFromStruct(Connection conn, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException {
        return new XxccsCaamUserlistObjType();
    }
}
