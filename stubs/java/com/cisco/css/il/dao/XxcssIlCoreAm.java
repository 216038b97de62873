/*
 * Stand-in for the company's integration-layer library (not to be had here): the user's attributes,
 * roles and functions, handed on to the project's own CAAM package (XxccsCaamApplPub), whose rows
 * are built as this library's objects.
 */
package com.cisco.css.il.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.dao.XxccsCaamApplPub;
import com.cisco.crosstrack.dao.XxccsCaamFuncaccessObjType;
import com.cisco.crosstrack.dao.XxccsCaamUserAttrObjType;

public class XxcssIlCoreAm {

    static {
        XxccsCaamUserAttrObjType.setFactoryClass(XxcssAmUserAttribObj.class);
        XxccsCaamFuncaccessObjType.setFactoryClass(XxcssAmFuncaccessObj.class);
    }

    /** The attributes of the service object's user. */
    public void getuserattributes(DAOServices services, XxcssIlServiceObj serviceObject, String userName,
            ArrayList[] attributes, ArrayList[] messages) throws SQLException, InstantiationException, IllegalAccessException {
        List[] rows = new List[1];
        XxccsCaamApplPub.getInstance().getUserAttributes(asUser(services, userName), null, rows);
        attributes[0] = new ArrayList(rows[0]);
        messages[0] = new ArrayList();
    }

    /** The user's responsibilities, each with its primary flag. */
    public void getallroles(DAOServices services, XxcssIlServiceObj serviceObject, String userName,
            ArrayList[] roles, ArrayList[] messages) throws SQLException, InstantiationException, IllegalAccessException {
        List[] rows = new List[1];
        XxccsCaamApplPub.getInstance().getAllaccessAllresp(services, userName, null, null, serviceObject.getApplShortName(), rows);
        roles[0] = new ArrayList(rows[0]);
        messages[0] = new ArrayList();
    }

    /** The functions of one of the user's responsibilities. */
    public void getallaccessallresp(DAOServices services, XxcssIlServiceObj serviceObject, String userName,
            String responsibility, String application, List[] functions, ArrayList[] messages)
            throws SQLException, InstantiationException, IllegalAccessException {
        XxccsCaamApplPub.getInstance().getAllaccessAllresp(services, userName, null, responsibility, application, functions);
        messages[0] = new ArrayList();
    }

    /** Services whose connections carry the user, as those of a user's session do. */
    static DAOServices asUser(final DAOServices services, final String userName) {
        return new DAOServices() {
            public Connection borrowConnection() throws SQLException {
                Connection connection = services.borrowConnection();
                connection.setClientInfo("userName", userName);
                return connection;
            }

            public void returnConnection(Connection connection) {
                services.returnConnection(connection);
            }

            public Connection getNativeConnection(Connection connection) throws SQLException {
                return services.getNativeConnection(connection);
            }
        };
    }
}
