/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_help_fields_pkg (field help texts and links), on the stand-in table xxcss_ct_help_fields. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.STRUCT;

import standin.StandInCall;

public class XxcssCtHelpFieldsPkg {
    /** The columns in the attribute order of APPS.XXCSS_CT_HELP_FIELDS_OBJ_TYPE. */
    private static final String[] COLUMNS = {"application_code", "language_code", "screen_name", "field_name",
        "display_name", "message_text", "display_flag", "link_name1", "link_url1", "link_name2", "link_url2",
        "link_name3", "link_url3", "link_name4", "link_url4", "link_name5", "link_url5"};
    private static final String MISSING_CHAR = String.valueOf((char) 0);

    /**
     * get_help_field(:1 application, :2 language, :3 screen, :4 field, :5 OUT tab, :6, :7): the help
     * rows of the application; language, screen and field narrow them when given.
     */
    public void get_help_field(StandInCall call) throws SQLException {
        call.out(5, call.rows("APPS.XXCSS_CT_HELP_FIELDS_TAB_TYPE", "APPS.XXCSS_CT_HELP_FIELDS_OBJ_TYPE",
                "select " + String.join(", ", COLUMNS) + " from xxcss_ct_help_fields where upper(application_code) = upper(?)"
                + " and (cast(? as varchar) is null or upper(language_code) = upper(?))"
                + " and (cast(? as varchar) is null or screen_name = ?)"
                + " and (cast(? as varchar) is null or field_name = ?) order by screen_name, field_name",
                call.string(1), call.string(2), call.string(2), call.string(3), call.string(3), call.string(4), call.string(4)));
        call.out(6, "S");
    }

    /**
     * add_help_field(:1 help object, :2 the user, :3 OUT type, :4 OUT message): stores the help of one
     * field (application, language, screen, field), replacing the one there; the message is set only
     * on an error.
     */
    public void add_help_field(StandInCall call) throws SQLException {
        Object[] help = ((STRUCT) call.in(1)).getAttributes();
        for (int i = 0; i < help.length; i++) {
            if (MISSING_CHAR.equals(help[i])) {
                help[i] = null;
            }
        }
        if (help[0] == null || help[2] == null || help[3] == null || "".equals(help[0]) || "".equals(help[2]) || "".equals(help[3])) {
            call.out(3, "E");
            call.out(4, "Application, screen name and field name are required");
            return;
        }
        PreparedStatement delete = call.db().prepareStatement("delete from xxcss_ct_help_fields where application_code = ?"
                + " and coalesce(language_code, '-') = coalesce(?, '-') and screen_name = ? and field_name = ?");
        for (int i = 0; i < 4; i++) {
            delete.setObject(i + 1, help[i]);
        }
        delete.executeUpdate();
        delete.close();
        PreparedStatement insert = call.db().prepareStatement("insert into xxcss_ct_help_fields (" + String.join(", ", COLUMNS)
                + ") values (?" + new String(new char[COLUMNS.length - 1]).replace("\0", ", ?") + ")");
        for (int i = 0; i < COLUMNS.length; i++) {
            insert.setObject(i + 1, help[i]);
        }
        insert.executeUpdate();
        insert.close();
        call.out(3, "S");
    }
}
