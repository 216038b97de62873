/* Stand-in for the Oracle database: the PL/SQL package xxccs_caam_appl_pub (users, responsibilities, functions), on the stand-in tables. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import standin.StandInCall;

public class XxccsCaamApplPub {
    private static final String FUNCACCESS_TAB = "APPS.XXCCS_CAAM_FUNCACCESS_TAB_TYPE";
    private static final String FUNCACCESS_OBJ = "APPS.XXCCS_CAAM_FUNCACCESS_OBJ_TYPE";

    /** begin :1 := check_role_type(:2); end;  the role type of the named user. */
    public void check_role_type(StandInCall call) throws SQLException {
        PreparedStatement statement = call.db().prepareStatement("select role_type from xxccs_caam_users where upper(user_name) = upper(?)");
        statement.setString(1, call.string(2));
        ResultSet row = statement.executeQuery();
        call.result(row.next() ? row.getString(1) : null);
        statement.close();
    }

    /** get_user_attributes(:1 type, :2 IN OUT attributes): the attributes of the session's user. */
    public void get_user_attributes(StandInCall call) throws SQLException {
        call.out(2, call.rows("APPS.XXCCS_CAAM_USER_ATTR_TAB_TYPE", "APPS.XXCCS_CAAM_USER_ATTR_OBJ_TYPE",
                "select attribute, attribute_value from xxccs_caam_user_attrs where upper(user_name) = upper(?)", call.user()));
    }

    /**
     * get_allaccess_allresp(:1 user, :2 role, :3 responsibility, :4 application, :5 OUT): without a
     * responsibility, the user's responsibilities with their primary flag; with one, its functions.
     */
    public void get_allaccess_allresp(StandInCall call) throws SQLException {
        if (call.string(3) == null) {
            call.out(5, call.rows(FUNCACCESS_TAB, FUNCACCESS_OBJ,
                    "select responsibility, responsibility_desc, primary_flag, application_short_name, null, null, null"
                    + " from xxccs_caam_user_resps where upper(user_name) = upper(?) and application_short_name = ?",
                    call.string(1), call.string(4)));
        } else {
            call.out(5, call.rows(FUNCACCESS_TAB, FUNCACCESS_OBJ,
                    "select r.responsibility, r.responsibility_desc, r.primary_flag, r.application_short_name,"
                    + " f.function_value, f.function_description, f.function_type"
                    + " from xxccs_caam_user_resps r join xxccs_caam_resp_functions f on f.responsibility = r.responsibility"
                    + " where upper(r.user_name) = upper(?) and r.responsibility = ? and r.application_short_name = ?",
                    call.string(1), call.string(3), call.string(4)));
        }
    }
}
