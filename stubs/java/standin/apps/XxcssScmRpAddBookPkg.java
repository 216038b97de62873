/* Stand-in for the Oracle database: the PL/SQL package xxcss_scm_rp_add_book_pkg (the address-book reports), on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import standin.StandInCall;

public class XxcssScmRpAddBookPkg {

    /**
     * adddress_book_rpt_cp(:1 OUT error buffer, :2 OUT return code, :3 business entity, :4 install site,
     * :5 country, :6 state, :7 user, :8 IN OUT the offline request): runs the address-book report of the
     * request (its definition: XXCSS_SCM_ADD_INS_SITE_RPT the install-site book, else the bill-to book)
     * on the user's book: the request is COMPLETED with the number of lines and its output file. Return
     * code 0, or 2 with a message when there is no such request. :3 to :6 do not narrow the report.
     */
    public void adddress_book_rpt_cp(StandInCall call) throws SQLException {
        String request = call.string(8);
        String user = call.string(7);
        PreparedStatement find = call.db().prepareStatement(
                "select template_name from xxcss_ct_requests where request_id = ?");
        find.setString(1, request);
        ResultSet row = find.executeQuery();
        String definition = row.next() ? row.getString(1) : null;
        find.close();
        if (definition == null) {
            call.out(1, "No offline request " + request);
            call.out(2, new BigDecimal(2));
            return;
        }
        PreparedStatement lines = call.db().prepareStatement(
                "select count(*) from xxcss_scm_address_book where user_id = ? and module = ?");
        lines.setString(1, user);
        lines.setString(2, "XXCSS_SCM_ADD_INS_SITE_RPT".equals(definition) ? "INST" : "BILL");
        ResultSet count = lines.executeQuery();
        count.next();
        int lineCount = count.getInt(1);
        lines.close();
        SelectorSupport.update(call.db(), "update xxcss_ct_offline_requests set line_count = ?, download_method = 'ONLINE' where request_id = ?",
                lineCount, request);
        SelectorSupport.update(call.db(), "update xxcss_ct_requests set status = 'COMPLETED' where request_id = ?", request);
        String file = user.replaceAll("\\W+", "_") + ".csv";
        SelectorSupport.update(call.db(), "insert into xxcss_ct_request_outputs values (?, 1, ?, ?)", new BigDecimal(request), file,
                "/crosstrack/download/" + request + "/" + file);
        call.out(2, BigDecimal.ZERO);
    }
}
