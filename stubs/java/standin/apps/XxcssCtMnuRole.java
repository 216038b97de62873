/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_mnu_role (tab and help menus), on the stand-in tables. */
package standin.apps;

import java.sql.SQLException;

import standin.StandInCall;

public class XxcssCtMnuRole {

    /** getmenubyuserandrole(:1 user, :2 role, :3 context path, :4 OUT menu rows, :5 OUT error). */
    public void getmenubyuserandrole(StandInCall call) throws SQLException {
        menu(call, "TAB");
    }

    /** gethelpmenubyuserandrole: the same for the help menu. */
    public void gethelpmenubyuserandrole(StandInCall call) throws SQLException {
        menu(call, "HELP");
    }

    /** The menu rows of the role asked for when the user holds it, else of the user's primary responsibility. */
    private void menu(StandInCall call, String type) throws SQLException {
        call.out(4, call.rows("APPS.XXCSS_CT_MNU_JVM_TAB_TYPE", "APPS.XXCSS_CT_MNU_JVM_OBJ_TYPE",
                "select m.primary_menu, m.secondary_menu, m.tertiary_menu, m.url, m.primary_order, m.secondary_order,"
                + " m.help_context, m.primary_display_menu, m.secondary_display_menu"
                + " from xxcss_ct_menus m join xxccs_caam_user_resps r on r.responsibility = m.responsibility"
                + " where m.menu_type = ? and upper(r.user_name) = upper(?)"
                + " and (r.responsibility = ? or (r.primary_flag = 'Y' and not exists (select 1 from xxccs_caam_user_resps o"
                + " where upper(o.user_name) = upper(r.user_name) and o.responsibility = ?)))"
                + " order by cast(m.primary_order as int), cast(m.secondary_order as int)",
                type, call.string(1), call.string(2), call.string(2)));
    }
}
