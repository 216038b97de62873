/* Stand-in for the company's internal data-access library (not to be had here): the connection facade the DAOs use. */
package com.cisco.ca.fea.daoservices;

import java.sql.Connection;
import java.sql.SQLException;

public interface DAOServices {
    /** A connection of the data source; it carries the user's session when the services were made with one. */
    Connection borrowConnection() throws SQLException;

    /** Gives the connection back (closes it); null is ignored. */
    void returnConnection(Connection connection);

    /** The driver's own connection behind a borrowed one; here the same connection. */
    Connection getNativeConnection(Connection connection) throws SQLException;
}
