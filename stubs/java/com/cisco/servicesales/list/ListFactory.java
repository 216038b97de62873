/*
 * Stand-in for the company's internal list library (not to be had here): makes a named list by
 * running its query from listDefinitions.properties on the data source, with the given value as its
 * parameter. Each column's label is the row property.
 */
package com.cisco.servicesales.list;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.commons.dbutils.DbUtils;

import com.cisco.servicesales.util.SpringSingleton;

public class ListFactory {
    private static final AtomicLong COUNTER = new AtomicLong();
    private static Properties definitions;

    public static EnhancedList getList(String name) throws SQLException {
        return create(name, null);
    }

    public static EnhancedList getList(String name, String parameter) throws SQLException {
        return create(name, parameter);
    }

    public static EnhancedList getList(String name, int procId) throws SQLException {
        return create(name, Integer.valueOf(procId));
    }

    /** The list is kept in the session under its key. */
    public static EnhancedList getList(HttpSession session, String name) {
        try {
            EnhancedList list = create(name, null);
            session.setAttribute(list.getKey(), list);
            return list;
        } catch (SQLException e) {
            throw new IllegalStateException("list " + name + ": " + e.getMessage(), e);
        }
    }

    private static synchronized String query(String name) {
        if (definitions == null) {
            Properties loaded = new Properties();
            try (InputStream in = ListFactory.class.getClassLoader().getResourceAsStream("listDefinitions.properties")) {
                loaded.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("list definitions: " + e.getMessage(), e);
            }
            definitions = loaded;
        }
        String sql = definitions.getProperty(name);
        if (sql == null) {
            throw new IllegalArgumentException("no list named " + name);
        }
        return sql;
    }

    private static EnhancedList create(String name, Object parameter) throws SQLException {
        String sql = query(name);
        DataSource dataSource = (DataSource) SpringSingleton.getContext().getBean("dataSource");
        Connection connection = dataSource.getConnection();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.prepareStatement(sql);
            if (sql.indexOf('?') >= 0) {
                statement.setObject(1, parameter);
            }
            resultSet = statement.executeQuery();
            ResultSetMetaData columns = resultSet.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            while (resultSet.next()) {
                Map<String, Object> row = new HashMap<String, Object>();
                for (int i = 1; i <= columns.getColumnCount(); i++) {
                    row.put(columns.getColumnLabel(i), resultSet.getObject(i));
                }
                rows.add(row);
            }
            return new EnhancedList(name + "_" + COUNTER.incrementAndGet(), rows);
        } finally {
            DbUtils.closeQuietly(connection, statement, resultSet);
        }
    }
}
