/* Stand-in for the company's internal data-access library (not to be had here): quiet, null-safe closing, handed on to commons-dbutils. */
package com.cisco.ca.fea.daoservices.util;

import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.commons.dbutils.DbUtils;

public class ConnectionUtil {

    public static void closeQuietly(Statement statement) {
        DbUtils.closeQuietly(statement);
    }

    public static void closeQuietly(ResultSet resultSet) {
        DbUtils.closeQuietly(resultSet);
    }
}
