/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_manage_notes, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

import standin.StandInCall;

import static standin.apps.SelectorSupport.*;

public class XxcssCtManageNotes {
    private static final int MAX_TEXT = 4000;

    /**
     * begin xxcss_ct_manage_notes.get_note_type_lov(:1,:2,:3); end;: :1 OUT the enabled note types
     * (APPS.XXCSS_CT_NOTE_TYPE_TAB_TYPE of code, description), :2 OUT their number, :3 OUT the error object.
     */
    public void get_note_type_lov(StandInCall call) throws SQLException {
        List<STRUCT> types = new ArrayList<STRUCT>();
        PreparedStatement select = call.db().prepareStatement(
                "select note_type_code, note_type_desc from xxcss_ct_note_types where enabled_flag = 'Y' order by note_type_desc");
        ResultSet row = select.executeQuery();
        while (row.next()) {
            types.add(StandInCall.struct("APPS.XXCSS_CT_NOTE_TYPE_OBJ_TYPE", row.getString(1), row.getString(2)));
        }
        select.close();
        call.out(1, array("APPS.XXCSS_CT_NOTE_TYPE_TAB_TYPE", types));
        call.out(2, new BigDecimal(types.size()));
    }

    /**
     * begin xxcss_ct_manage_notes.insert_notes_data(:1,..,:8); end;: adds the note of application :1 on
     * the context :2 and its value :3, of type :4, by user :5 (role, name and company from the user
     * directory), with text :6 and status :7; :8 OUT the error object when the note is refused (no
     * context, a type not enabled, no text, a text too long).
     */
    public void insert_notes_data(StandInCall call) throws SQLException {
        String text = text(call.string(6));
        String refusal = null;
        if (text(call.string(2)) == null || text(call.string(3)) == null) {
            refusal = "A note needs a context and a context value.";
        } else if (!enabledType(call, call.string(4))) {
            refusal = "The note type " + call.string(4) + " is not valid.";
        } else if (text == null) {
            refusal = "Enter the text of the note.";
        } else if (text.length() > MAX_TEXT) {
            refusal = "A note may not be longer than " + MAX_TEXT + " characters.";
        }
        if (refusal != null) {
            call.out(8, error("E", refusal, 650301));
            return;
        }
        String role = "EXTERNAL";
        String name = null;
        String company = null;
        PreparedStatement select = call.db().prepareStatement(
                "select user_type, user_name, company_name from xxcss_ct_user_directory where upper(user_id) = upper(?)");
        select.setString(1, call.string(5));
        ResultSet user = select.executeQuery();
        if (user.next()) {
            role = user.getString(1);
            name = user.getString(2);
            company = user.getString(3);
        }
        select.close();
        update(call.db(), "insert into xxcss_ct_notes values (xxcss_ct_notes_seq.nextval, ?, ?, ?, upper(?), ?, ?, ?, ?, ?, ?, current_timestamp)",
                call.string(1), call.string(2), call.string(3), call.string(4), call.string(5), role, name, company,
                "INTERNAL".equals(role) ? 4 : 2, call.string(6));
    }

    /**
     * begin xxcss_ct_manage_notes.delete_notes(:1,:2,:3,:4,:5,:6); end;: deletes the notes :3
     * (APPS.XXCSS_CT_NOTES_TAB_TYPE: note id first, the can-delete flag last) of the context :1 and its
     * value :2; :4 OUT the ids deleted, :5 OUT their number, :6 OUT the error object for a note that may
     * not be deleted or is not there.
     */
    public void delete_notes(StandInCall call) throws SQLException {
        StringBuilder deleted = new StringBuilder();
        int count = 0;
        for (Object element : (Object[]) ((ARRAY) call.in(3)).getArray()) {
            Object[] note = ((STRUCT) element).getAttributes();
            if (!"Y".equals(text(note[9]))) {
                call.out(6, error("E", "You may not delete the note " + note[0] + ".", 650302));
            } else if (update(call.db(), "delete from xxcss_ct_notes where note_id = ? and note_context = ? and note_context_id = ?",
                    note[0], call.string(1), call.string(2)) == 0) {
                call.out(6, error("E", "The note " + note[0] + " was not found.", 650303));
            } else {
                deleted.append(count++ == 0 ? "" : ",").append(note[0]);
            }
        }
        call.out(4, deleted.toString());
        call.out(5, new BigDecimal(count));
    }

    private static boolean enabledType(StandInCall call, String code) throws SQLException {
        PreparedStatement select = call.db().prepareStatement(
                "select count(*) from xxcss_ct_note_types where note_type_code = upper(?) and enabled_flag = 'Y'");
        select.setString(1, code);
        ResultSet row = select.executeQuery();
        row.next();
        boolean enabled = row.getInt(1) > 0;
        select.close();
        return enabled;
    }
}
