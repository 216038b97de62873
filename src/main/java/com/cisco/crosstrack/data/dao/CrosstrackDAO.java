/*
 * Gives static access to the Spring dataSource bean, and builds DAOServices and JDBC connections
 * on it.
 */
package com.cisco.crosstrack.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.servicesales.util.SpringSingleton;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.dbutils.DbUtils;

public class CrosstrackDAO {
    private static final String CONNECTION_POOL_NAME = "APP";
    static boolean hasInitialized = false;

    /**
     * Looks the bean up in the Spring context on every call instead of caching it.
     */
    public static DataSource getDataSource() {
        return (DataSource) SpringSingleton.getContext().getBean("dataSource");
    }

    public static DAOServices getServices() {
        return DAOServicesFactory.create(getDataSource());
    }

    /**
     * The caller owns the returned connection and must close it.
     */
    public static Connection getConnection() throws SQLException {
        return getDataSource().getConnection();

    }

    /**
     * A null connection or a failure while closing is ignored.
     */
    public void releaseConnection(Connection con) throws SQLException {
        DbUtils.closeQuietly(con);
    }
}
