/* Stand-in for the Oracle database: the PL/SQL package xxcss_scm_addsrch_pkg (address books), on the stand-in tables. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import standin.StandInCall;

public class XxcssScmAddsrchPkg {

    /**
     * begin xxcss_scm_addsrch_pkg.xxcss_cm_add_to_addbook(:1,:2,:3,:4,:5); end;: adds the sites :1
     * (APPS.XXCSS_SCM_ADDR_SITES_TAB_TYPE) to the address book of module :2 of user :3; they become the
     * user's latest added batch. :4 OUT status S/E, :5 OUT APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE (null on success).
     * Nothing is added when a site is unknown.
     */
    public void xxcss_cm_add_to_addbook(StandInCall call) throws SQLException {
        String module = call.string(2);
        String user = call.string(3);
        List<String> ids = siteIds(call.in(1));
        for (String id : ids) {
            if (!exists(call, module, id)) {
                fail(call, 4, 5, "Site " + id + " does not exist");
                return;
            }
        }
        PreparedStatement older = call.db().prepareStatement(
                "update xxcss_scm_address_book set latest_added_flag = 'N' where user_id = ? and module = ?");
        older.setString(1, user);
        older.setString(2, module);
        older.executeUpdate();
        older.close();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        for (String id : ids) {
            PreparedStatement add = call.db().prepareStatement("merge into xxcss_scm_address_book"
                    + " (user_id, module, site_id, date_added, latest_added_flag) key (user_id, module, site_id) values (?, ?, ?, ?, 'Y')");
            add.setString(1, user);
            add.setString(2, module);
            add.setString(3, id);
            add.setTimestamp(4, now);
            add.executeUpdate();
            add.close();
        }
        call.out(4, "S");
    }

    /**
     * begin xxcss_scm_addsrch_pkg.delete_inst_bill_sites(:1,:2,:3,:4,:5,:6); end;: removes the sites :3
     * from the address book of module :2 of user :1 (:4 I/E, internal or external user: one book here).
     * :5 OUT status S/E, :6 OUT APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE (null on success). Nothing is removed
     * when a site is not in the book.
     */
    public void delete_inst_bill_sites(StandInCall call) throws SQLException {
        String user = call.string(1);
        String module = call.string(2);
        List<String> ids = siteIds(call.in(3));
        for (String id : ids) {
            PreparedStatement find = call.db().prepareStatement(
                    "select 1 from xxcss_scm_address_book where user_id = ? and module = ? and site_id = ?");
            find.setString(1, user);
            find.setString(2, module);
            find.setString(3, id);
            boolean found = find.executeQuery().next();
            find.close();
            if (!found) {
                fail(call, 5, 6, "Site " + id + " is not in your address book");
                return;
            }
        }
        for (String id : ids) {
            PreparedStatement delete = call.db().prepareStatement(
                    "delete from xxcss_scm_address_book where user_id = ? and module = ? and site_id = ?");
            delete.setString(1, user);
            delete.setString(2, module);
            delete.setString(3, id);
            delete.executeUpdate();
            delete.close();
        }
        call.out(5, "S");
    }

    /**
     * begin xxcss_scm_addsrch_pkg.xxcss_cm_billext_v_add_book(:1,:2,:3,:4); end;: :1 IN OUT the external
     * user whose bill-to address book (module BILL) is viewed, :2 the book (E). :3 OUT the number of
     * its sites; :4 OUT APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE naming the inactive sites it holds (null when none).
     */
    public void xxcss_cm_billext_v_add_book(StandInCall call) throws SQLException {
        String user = call.string(1);
        PreparedStatement book = call.db().prepareStatement("select b.site_id, s.status from xxcss_scm_address_book b"
                + " left join xxcss_ct_billto_sites s on cast(s.billto_id as varchar) = b.site_id"
                + " where b.user_id = ? and b.module = 'BILL' order by b.site_id");
        book.setString(1, user);
        ResultSet rows = book.executeQuery();
        int count = 0;
        StringBuilder inactive = new StringBuilder();
        while (rows.next()) {
            count++;
            if (!"A".equals(rows.getString(2))) {
                inactive.append(inactive.length() == 0 ? "" : ", ").append(rows.getString(1));
            }
        }
        book.close();
        call.out(1, user);
        call.out(3, count + " bill-to sites");
        if (inactive.length() > 0) {
            call.out(4, new STRUCT(StructDescriptor.createDescriptor("APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE", null), null,
                    new Object[] {null, "W", "WARNING", "Your address book holds inactive bill-to sites: " + inactive,
                        null, null, null, null, null, null}));
        }
    }

    /** The ids of an APPS.XXCSS_SCM_ADDR_SITES_TAB_TYPE: each element's install site id, else its bill-to site id. */
    static List<String> siteIds(Object sites) throws SQLException {
        List<String> ids = new ArrayList<String>();
        if (sites != null) {
            for (Object site : (Object[]) ((ARRAY) sites).getArray()) {
                Object[] attributes = ((STRUCT) site).getAttributes();
                Object id = attributes[0] != null && !String.valueOf((char) 0).equals(attributes[0]) ? attributes[0] : attributes[1];
                ids.add(id == null ? "" : id.toString());
            }
        }
        return ids;
    }

    /** Whether the module's site exists: install and ship-to sites are install sites. */
    private static boolean exists(StandInCall call, String module, String id) throws SQLException {
        String sql = null;
        if ("INST".equals(module) || "SHIP".equals(module)) {
            sql = "select 1 from xxcss_ct_install_sites where cast(site_id as varchar) = ?";
        }
        if ("BILL".equals(module)) {
            sql = "select 1 from xxcss_ct_billto_sites where cast(billto_id as varchar) = ?";
        }
        if (sql == null) {
            return true;
        }
        PreparedStatement statement = call.db().prepareStatement(sql);
        statement.setString(1, id);
        ResultSet row = statement.executeQuery();
        boolean found = row.next();
        statement.close();
        return found;
    }

    /** Sets status E and an APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE carrying the message. */
    static void fail(StandInCall call, int status, int error, String message) throws SQLException {
        call.out(status, "E");
        call.out(error, new STRUCT(StructDescriptor.createDescriptor("APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE", null), null,
                new Object[] {null, "E", "ERROR", message, null, null, null, null, null, null}));
    }
}
