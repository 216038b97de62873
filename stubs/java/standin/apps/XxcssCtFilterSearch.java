/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_filter_search (saved page filters and saved search sets of the session's user), on the stand-in table xxcss_ct_filter_sets. */
package standin.apps;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.STRUCT;

import standin.StandInCall;

public class XxcssCtFilterSearch {

    /** insert_data(:1 screen, :2 process type, :3 process value, :4 filters XML, :5 OUT error): saves, replacing the one there. */
    public void insert_data(StandInCall call) throws SQLException {
        delete(call, call.string(1), call.string(2), call.string(3));
        Clob xml = (Clob) call.in(4);
        PreparedStatement insert = call.db().prepareStatement("insert into xxcss_ct_filter_sets values (?, ?, ?, ?, ?, ?)");
        insert.setString(1, user(call));
        insert.setString(2, call.string(1));
        insert.setString(3, call.string(2));
        insert.setString(4, call.string(3));
        insert.setString(5, xml == null ? null : xml.getSubString(1, (int) xml.length()));
        insert.setTimestamp(6, new Timestamp(System.currentTimeMillis()));
        insert.executeUpdate();
        insert.close();
    }

    /** retrieve_data(:1 screen, :2 process type, :3 process value, :4 OUT filters XML, :5 OUT error): null when none is saved. */
    public void retrieve_data(StandInCall call) throws SQLException {
        PreparedStatement select = call.db().prepareStatement("select filter_set from xxcss_ct_filter_sets where user_name = ?"
                + " and screen_name = ? and process_type = ? and process_value = ?");
        select.setString(1, user(call));
        select.setString(2, call.string(1));
        select.setString(3, call.string(2));
        select.setString(4, call.string(3));
        ResultSet row = select.executeQuery();
        if (row.next() && row.getString(1) != null) {
            call.out(4, new CLOB(row.getString(1)));
        }
        select.close();
    }

    /** delete_data(:1 search objects (function name, set name), :2 OUT error): deletes the user's sets of any process type. */
    public void delete_data(StandInCall call) throws SQLException {
        for (Object element : (Object[]) ((ARRAY) call.in(1)).getArray()) {
            Object[] search = ((STRUCT) element).getAttributes();
            delete(call, (String) search[0], null, (String) search[1]);
        }
    }

    /** get_search_set(:1 function name, :2 OUT save set names): the user's saved sets of the function, by name. */
    public void get_search_set(StandInCall call) throws SQLException {
        call.out(2, call.rows("APPS.XXCSS_CT_SAVESET_TAB_TYPE", "APPS.XXCSS_CT_SAVESET_OBJ_TYPE",
                "select process_value from xxcss_ct_filter_sets where user_name = ? and screen_name = ? order by process_value",
                user(call), call.string(1)));
    }

    private static void delete(StandInCall call, String screen, String processType, String processValue) throws SQLException {
        PreparedStatement delete = call.db().prepareStatement("delete from xxcss_ct_filter_sets where user_name = ? and screen_name = ?"
                + " and (cast(? as varchar) is null or process_type = ?) and process_value = ?");
        delete.setString(1, user(call));
        delete.setString(2, screen);
        delete.setString(3, processType);
        delete.setString(4, processType);
        delete.setString(5, processValue);
        delete.executeUpdate();
        delete.close();
    }

    private static String user(StandInCall call) {
        return call.user() == null ? null : call.user().toUpperCase();
    }
}
