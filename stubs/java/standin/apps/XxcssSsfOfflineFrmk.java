/* Stand-in for the Oracle database: the PL/SQL package xxcss_ssf_offline_frmk (offline requests), on the stand-in tables xxcss_ct_requests and xxcss_ct_offline_requests. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import standin.StandInCall;

public class XxcssSsfOfflineFrmk {

    /**
     * create_process_request(:1 definition (report) name, :2 user, :3 password, :4 url of the output page,
     * :5 request (the e-mail address), :6 OUT request id): a PENDING request of the user; no request
     * (:6 null) without a definition name.
     */
    public void create_process_request(StandInCall call) throws SQLException {
        String definition = call.string(1);
        if (definition == null || definition.trim().length() == 0) {
            return;
        }
        ResultSet id = call.db().createStatement().executeQuery("select xxcss_ct_request_s.nextval from dual");
        id.next();
        BigDecimal requestId = id.getBigDecimal(1);
        id.getStatement().close();
        PreparedStatement request = call.db().prepareStatement("insert into xxcss_ct_requests (request_id, requestor_id,"
                + " function_type, request_type, request_name, status, request_date, template_name)"
                + " values (?, upper(?), 'ADDRESS_BOOK', 'DOWNLOAD', ?, 'PENDING', ?, ?)");
        request.setBigDecimal(1, requestId);
        request.setString(2, call.string(2));
        request.setString(3, definition);
        request.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
        request.setString(5, definition);
        request.executeUpdate();
        request.close();
        PreparedStatement offline = call.db().prepareStatement(
                "insert into xxcss_ct_offline_requests (request_id, email_to, url_path) values (?, ?, ?)");
        offline.setBigDecimal(1, requestId);
        offline.setString(2, call.string(5));
        offline.setString(3, call.string(4));
        offline.executeUpdate();
        offline.close();
        call.out(6, requestId);
    }

    /**
     * submit_process_request(:1 request id, :2 attachment ids, :3 OUT 1 when submitted, 0 when there is
     * no such request): the request is SUBMITTED, to be run and e-mailed.
     */
    public void submit_process_request(StandInCall call) throws SQLException {
        PreparedStatement submit = call.db().prepareStatement(
                "update xxcss_ct_requests set status = 'SUBMITTED', request_type = 'EMAIL' where request_id = ?");
        submit.setBigDecimal(1, call.number(1));
        int submitted = submit.executeUpdate();
        submit.close();
        PreparedStatement offline = call.db().prepareStatement(
                "update xxcss_ct_offline_requests set download_method = 'EMAIL' where request_id = ?");
        offline.setBigDecimal(1, call.number(1));
        offline.executeUpdate();
        offline.close();
        call.out(3, new BigDecimal(submitted));
    }
}
