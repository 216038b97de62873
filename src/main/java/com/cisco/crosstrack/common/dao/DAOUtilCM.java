package com.cisco.crosstrack.common.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.cts.util.oa.OracleApplicationSession;
import com.cisco.servicesales.db.ConnectionBroker;
import com.cisco.servicesales.util.SpringSingleton;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.dbutils.DbUtils;

/**
 * DAO helper util class.
 * Looks up the data source from the Spring context.
 */
public class DAOUtilCM implements ConnectionBroker {
    /**
     * Starts as "CM". getDataSource(String) sets it to "XAPP" for "smcam", where DAOUtil sets
     * "APP".
     */
    private static String CONNECTION_POOL_NAME = "CM";
    static boolean hasInitialized = false;

	/**
	 * @return The default DataSource
	 */
    public static DataSource getDataSource() {
        // Looks up the same bean name as DAOUtil, so both classes draw connections from one
        // "dataSource" bean.
        return (DataSource)SpringSingleton.getContext().getBean("dataSource");
    }

	/**
	 * @return The default DataSource
	 */
    public static DataSource getDataSource(String appName) {
        // appName must be non-null, since equals is called on it.
        if (appName.equals("smcam")) {
            CONNECTION_POOL_NAME = "XAPP";
        }
        return (DataSource)SpringSingleton.getContext().getBean("dataSource");
    }

	public static DAOServices getServices(String appName) {
		return DAOServicesFactory.create(getDataSource(appName));
	}

	/**
	 * Return an instance of {@link com.cisco.ca.fea.daoservices.DAOServices} using the default
	 * Data Source.
	 *
	 */
	public static DAOServices getServices() {
		return DAOServicesFactory.create(getDataSource());
	}

	/**
	 * @return A database connection
	 */
    public Connection getConnection() throws SQLException {
        // Unlike DAOUtil this is an instance method. The caller owns the connection and must hand
        // it back through releaseConnection.
        return getDataSource().getConnection();
    }

    public void releaseConnection(Connection connection) {
        // closeQuietly does nothing for null and swallows any SQLException from close.
        DbUtils.closeQuietly(connection);
    }

	/**
	 * Return an instance of {@link com.cisco.ca.fea.daoservices.DAOServices} using the default
	 * Data Source.
	 */
	public static DAOServices getServices(OracleApplicationSession oaSession) {
		return DAOServicesFactory.create(getDataSource(),oaSession);
	}

	public static DAOServices getServices(OracleApplicationSession oaSession, String appName) {
		return DAOServicesFactory.create(getDataSource(appName), oaSession);
	}

}
