/* Stand-in for the company's integration-layer library (not to be had here): a user's preferences for an application, read from the stand-in database. */
package com.cisco.css.il.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.dbutils.DbUtils;

import com.cisco.ca.fea.daoservices.DAOServices;

public class XxcssIlUserPrefImpl {
    private static final XxcssIlUserPrefImpl INSTANCE = new XxcssIlUserPrefImpl();

    public static XxcssIlUserPrefImpl getInstance() {
        return INSTANCE;
    }

    public void getuserpreferences(DAOServices services, XxcssIlServiceObj serviceObject, String userName,
            String application, ArrayList[] preferences, String parameters, ArrayList[] messages)
            throws SQLException, InstantiationException, IllegalAccessException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rows = null;
        preferences[0] = new ArrayList();
        try {
            connection = services.borrowConnection();
            statement = connection.prepareStatement("select preference_name, preference_value from xxcss_am_user_prefs"
                    + " where upper(user_name) = upper(?) and appl_short_name = ?");
            statement.setString(1, userName);
            statement.setString(2, application);
            rows = statement.executeQuery();
            while (rows.next()) {
                XxcssAmUpObjType preference = XxcssAmUpObjType.newInstance();
                preference.setPreferenceName(rows.getString(1));
                preference.setPreferenceValue(rows.getString(2));
                preferences[0].add(preference);
            }
        } finally {
            DbUtils.closeQuietly(rows);
            DbUtils.closeQuietly(statement);
            services.returnConnection(connection);
        }
        messages[0] = new ArrayList();
    }
}
