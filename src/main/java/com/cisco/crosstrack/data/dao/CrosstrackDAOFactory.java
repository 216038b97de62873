/*
 * Picks a CrosstrackDAO by name and keeps it in the shared static field.
 */
package com.cisco.crosstrack.data.dao;

public class CrosstrackDAOFactory {
    public static CrosstrackDAO dao = null;

    public static CrosstrackDAO getCrosstrackDAO(String daoName) {
        // REPORTS_DAO makes a new instance on each call; any other name returns dao unchanged,
        // which is null until then.
        if ("REPORTS_DAO".equalsIgnoreCase(daoName)) {
            dao = new CrosstrackDAOImpl();
        } else if ("REQUEST_STATUS_DAO".equalsIgnoreCase(daoName)) {
        }
        return dao;
    }
}
