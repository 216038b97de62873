/*
 * Sets LoginFilter.SHOW_BANNER from a per-JVM row in a database table, but queries at most once
 * per interval. isShowBanner compares the current time with a static timestamp shared by all
 * instances. Once more than timeLag milliseconds have passed, it runs the query and records the
 * new time; calls in between leave the flag unchanged. The timestamp starts at class load, so the
 * first query waits a full interval.
 */
package com.cisco.crosstrack.filters;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.filter.LoginFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbutils.DbUtils;

public class DBHealthChecker {
	private static long lastCheckTimeStamp = System.currentTimeMillis();
	private long timeLag = 0;
	
	public DBHealthChecker(long timeBeforeCheck) {
		this.timeLag = timeBeforeCheck;
	}
	
	public void isShowBanner(String jvmName){
		long currentTimeStamp = System.currentTimeMillis();
		if((currentTimeStamp - lastCheckTimeStamp) > timeLag){
			LoginFilter.SHOW_BANNER = shouldShowBanner(jvmName);
			lastCheckTimeStamp = currentTimeStamp;
		}
	}
	private boolean shouldShowBanner(String jvmName) {
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet rs = null; 
        DAOServices daoServices = null;		
		boolean show_banner = false;
		try{
			String bannerQrySQL = "select BANNER_ON from APPS.XXCSS_CT_BANNER_TABLE where upper(JVM_NAME) = upper(?)";
			daoServices = DAOServicesFactory.create(DAOUtil.getDataSource());
			conn = daoServices.borrowConnection();
			preparedStatement = conn.prepareStatement(bannerQrySQL);
			preparedStatement.setString(1, jvmName.toUpperCase());
			rs = preparedStatement.executeQuery();
			
			// The last returned row wins; a Boolean built from a string is true only for "true" in
			// any case, so "Y", null or no rows give false.
			while (rs.next()) {
				show_banner = new Boolean(rs.getString(1));
			}
		} catch (SQLException se) {
			se.printStackTrace();
			// Any failure, including a null jvmName at toUpperCase, turns the banner on.
			show_banner = true;
		} catch (Exception e) {
			e.printStackTrace();
			show_banner = true;
		} finally {
			try {
				ConnectionUtil.closeQuietly(rs);
				ConnectionUtil.closeQuietly(preparedStatement);
			} finally {
				// Runs even if closing the result set or statement throws, so the connection is
				// still handed back.
				if (daoServices != null) daoServices.returnConnection(conn);
				DbUtils.closeQuietly(conn);
			}
		}
		
		return show_banner; 
	}
}
