/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_help_link_pkg (which screen fields have help), on the stand-in tables. */
package standin.apps;

import java.sql.SQLException;

import standin.StandInCall;

public class XxcssCtHelpLinkPkg {

    /**
     * help_link_main(:1 application, :2 language, :3 the user's id as the application sends it,
     * :4 OUT screen and field of each shown help text, :5 OUT status).
     */
    public void help_link_main(StandInCall call) throws SQLException {
        call.out(4, call.rows("APPS.XXCSS_CT_HELP_LINK_TAB_TYPE", "APPS.XXCSS_CT_HELP_LINK_OBJ_TYPE",
                "select screen_name, field_name from xxcss_ct_help_fields"
                + " where upper(application_code) = upper(?) and upper(language_code) = upper(?) and display_flag = 'Y'"
                + " order by screen_name, field_name", call.string(1), call.string(2)));
        call.out(5, "S");
    }
}
