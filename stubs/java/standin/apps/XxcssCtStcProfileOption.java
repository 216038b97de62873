/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_stc_profile_option, on the stand-in tables. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import standin.StandInCall;

public class XxcssCtStcProfileOption {

    /**
     * begin xxcss_ct_stc_profile_option.get_stc_profile_option(:1) or (:1,:2): :1 OUT the stc profile option,
     * :2 (the two-bind overload) OUT the stc result profile option.
     */
    public void get_stc_profile_option(StandInCall call) throws SQLException {
        call.out(1, option(call, "STC_PROFILE"));
        if (call.count() > 1) {
            call.out(2, option(call, "STC_RESULT_PROFILE"));
        }
    }

    /**
     * begin xxcss_ct_stc_profile_option.get_stc_replaced_custid(:1,..,:6): :1 a customer id, :2 OUT the id that
     * replaced it (itself when none), :3 and :4 OUT the profile options, :5 OUT the exception text (none),
     * :6 OUT the cleanup status (S).
     */
    public void get_stc_replaced_custid(StandInCall call) throws SQLException {
        String customerId = call.string(1);
        PreparedStatement statement = call.db().prepareStatement(
                "select new_customer_id from xxcss_ct_replaced_customers where old_customer_id = ?");
        statement.setString(1, customerId == null ? null : customerId.trim());
        ResultSet row = statement.executeQuery();
        call.out(2, row.next() ? row.getString(1) : customerId);
        statement.close();
        call.out(3, option(call, "STC_PROFILE"));
        call.out(4, option(call, "STC_RESULT_PROFILE"));
        call.out(6, "S");
    }

    private static String option(StandInCall call, String name) throws SQLException {
        PreparedStatement statement = call.db().prepareStatement(
                "select option_value from xxcss_ct_stc_profile_options where option_name = ?");
        statement.setString(1, name);
        ResultSet row = statement.executeQuery();
        String value = row.next() ? row.getString(1) : null;
        statement.close();
        return value;
    }
}
