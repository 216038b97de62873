package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.servicesales.util.SpringSingleton;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.dbutils.DbUtils;

/**
 * Static access to the Spring "dataSource" bean.
 */
public class SelectorDAO {

    private static final String CONNECTION_POOL_NAME = "APP";

    static boolean hasInitialized = false;

    public static DataSource getDataSource() {
        // The bean is looked up on every call, so the SpringSingleton context must be ready before
        // this is called.
        return (DataSource) SpringSingleton.getContext().getBean("dataSource");
    }

    public static DAOServices getServices() {

        return DAOServicesFactory.create(getDataSource());

    }

    /**
     * Get connection to the database
     * 
     * @return a jdbc pooled connection
     * @exception SQLException
     *                if a database access error occurs or data source is
     *                unavailable
     */
    public static Connection getConnection() throws SQLException {

        // Each connection must be handed back through releaseConnection.
        return getDataSource().getConnection();
    }

    /**
     * Releases a connection back to the connection pool
     * 
     * @param connection
     *            , the connection to be released back to the pool
     */
    public void releaseConnection(Connection connection) throws SQLException {
        // closeQuietly ignores a null connection and swallows errors from close.
        DbUtils.closeQuietly(connection);
    }
}
