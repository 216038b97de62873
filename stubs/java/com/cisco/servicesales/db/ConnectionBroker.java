/* Stand-in for the company's internal utility library (not to be had here): hands out and takes back connections. */
package com.cisco.servicesales.db;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionBroker {
    Connection getConnection() throws SQLException;

    void releaseConnection(Connection connection);
}
