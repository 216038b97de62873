package com.cisco.crosstrack.common.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.cts.util.oa.OracleApplicationSession;
import com.cisco.servicesales.util.SpringSingleton;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.dbutils.DbUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * DAO helper util class.
 * Looks up the data source from the Spring context.
 */
public class DAOUtil {
    /**
     * Holds "APP" until getDataSource(String) is called. Every lookup below returns the
     * "dataSource" bean whatever this holds.
     */
    private static String CONNECTION_POOL_NAME = "APP";
    private static final Logger log = Logger.getLogger(DAOUtil.class);
    static boolean hasInitialized = false;

	/**
	 * @return The default DataSource
	 */
    public static DataSource getDataSource() {

        ApplicationContext ctx = SpringSingleton.getContext();
        // Logs the context at info level on every lookup.
        log.info("context inside getDataSource(): " + ctx);
        // Throws ClassCastException if the bean named "dataSource" is not a DataSource.
        return (DataSource)ctx.getBean("dataSource");
    }

	/**
	 * @return The default DataSource
	 */
    public static DataSource getDataSource(String appName) {
        // appName must be non-null, since equals is called on it. The bean returned is the same one
        // getDataSource() returns.
        if (appName.equals("smcam")) {
	        CONNECTION_POOL_NAME = "APP";
        }
        return (DataSource)SpringSingleton.getContext().getBean("dataSource");
    }

	public static DAOServices getServices(String appName) {
		log.info("Entered getServices(ctx)");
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
    public static Connection getConnection() throws SQLException, IOException {
        // The caller owns the returned connection and must close it, for example through
        // releaseConnection.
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
		// Same data source as getServices(), with the Oracle Applications session also handed to
		// the factory.
		return DAOServicesFactory.create(getDataSource(),oaSession);
	}

	public static DAOServices getServices(OracleApplicationSession oaSession, String appName) {
		return DAOServicesFactory.create(getDataSource(appName), oaSession);
	}

}
