/* Stand-in for the company's integration-layer library (not to be had here): gives the layer's DAO objects by name. */
package com.cisco.ssm.il.ProxyHandler;

import java.sql.SQLException;

public class DAOFactory {

    public static Object getDAOInstance(String name) throws InstantiationException, IllegalAccessException, SQLException {
        try {
            return Class.forName("com.cisco.css.il.dao." + name).newInstance();
        } catch (ClassNotFoundException e) {
            throw new InstantiationException("no DAO named " + name);
        }
    }
}
