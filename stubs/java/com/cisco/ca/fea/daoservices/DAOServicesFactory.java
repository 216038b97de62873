/* Stand-in for the company's internal data-access library (not to be had here): makes DAOServices over a DataSource. */
package com.cisco.ca.fea.daoservices;

import java.sql.Connection;
import java.sql.SQLException;
import javax.sql.DataSource;

import org.apache.commons.dbutils.DbUtils;

import com.cisco.cts.util.oa.OracleApplicationSession;

public class DAOServicesFactory {

    public static DAOServices create(DataSource dataSource) {
        return create(dataSource, null);
    }

    /** Connections borrowed from the result carry the session's user, application and responsibility as client info. */
    public static DAOServices create(final DataSource dataSource, final OracleApplicationSession session) {
        return new DAOServices() {
            public Connection borrowConnection() throws SQLException {
                Connection connection = dataSource.getConnection();
                if (session != null) {
                    connection.setClientInfo("userName", session.getUserName());
                    connection.setClientInfo("applicationShortName", session.getApplicationShortName());
                    connection.setClientInfo("responsibilityName", session.getResponsiblityName());
                }
                return connection;
            }

            public void returnConnection(Connection connection) {
                DbUtils.closeQuietly(connection);
            }

            public Connection getNativeConnection(Connection connection) {
                return connection;
            }
        };
    }
}
