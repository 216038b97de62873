/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_user_id_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.STRUCT;

import standin.StandInCall;

import static standin.apps.SelectorSupport.*;

public class XxcssCtUserIdSelector {

    /**
     * begin xxcss_ct_user_id_selector.user_id_selector(:1,:2,:3); end;: the users of the search :1
     * (APPS.XXCSS_CT_USERID_SRCH_OBJ_TYPE: cco user id, source system, context, context value, user id,
     * name, company) whose id or name contains the one given (either, when both are) and whose company
     * contains the one given, within the users of the context value when a context other than GENERIC
     * is given, stored under a new proc id (:2 OUT); :3 OUT the error object (proc id -1 when no
     * criterion is given), or message 100 when none match.
     */
    public void user_id_selector(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(1)).getAttributes();
        String userId = text(search[4]);
        String name = text(search[5]);
        String company = text(search[6]);
        if (userId == null && name == null && company == null) {
            call.out(2, new BigDecimal(-1));
            call.out(3, error("E", "Enter a user id, a name or a company to search for.", 650401));
            return;
        }
        Where where = new Where().like("u.company_name", company);
        if (userId != null && name != null) {
            where.and("(upper(u.user_id) like upper(?) or upper(u.user_name) like upper(?))",
                    "%" + userId.replace('*', '%') + "%", "%" + name.replace('*', '%') + "%");
        } else {
            where.like("u.user_id", userId).like("u.user_name", name);
        }
        String context = text(search[2]);
        if (context != null && !"GENERIC".equalsIgnoreCase(context)) {
            where.and("u.user_id in (select c.user_id from xxcss_ct_user_contexts c where upper(c.context) = upper(?) and c.context_value = ?)",
                    context, text(search[3]));
        }
        BigDecimal procId = nextProcId(call.db());
        PreparedStatement insert = where.prepare(call.db(),
                "insert into xxcss_ct_userid_results select ?, u.user_id, u.user_name, u.company_name from xxcss_ct_user_directory u", procId);
        int found = insert.executeUpdate();
        insert.close();
        call.out(2, procId);
        if (found == 0) {
            call.out(3, error("INFO", "No users match your search.", 100));
        }
    }
}
