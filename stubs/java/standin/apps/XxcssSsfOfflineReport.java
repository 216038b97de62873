/* Stand-in for the Oracle database: the PL/SQL package xxcss_ssf_offline_report (the e-mail about a request), on the stand-in tables xxcss_ct_requests and xxcss_ct_request_refs. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.CLOB;

import standin.StandInCall;

public class XxcssSsfOfflineReport {

    /**
     * :1 := prepare_email_xml(:2 request id, :3 reference id): &lt;Email&gt; with the subject and body
     * of a mail about the request and the reference (its first one when none is given); null when
     * there is no such request.
     */
    public void prepare_email_xml(StandInCall call) throws SQLException {
        PreparedStatement select = call.db().prepareStatement("select r.request_id, r.request_name, r.status, f.reference_id,"
                + " f.destination_url from xxcss_ct_requests r left join xxcss_ct_request_refs f on f.request_id = r.request_id"
                + " and (cast(? as varchar) is null or f.reference_id = ?) where cast(r.request_id as varchar) = ?"
                + " order by f.reference_id");
        select.setString(1, call.string(3));
        select.setString(2, call.string(3));
        select.setString(3, call.string(2) == null ? null : call.string(2).trim());
        ResultSet row = select.executeQuery();
        if (row.next()) {
            String body = "Your request " + row.getString(2) + " is " + row.getString(3) + "."
                    + (row.getString(4) == null ? "" : " Reference " + row.getString(4) + ": " + row.getString(5));
            call.result(new CLOB("<?xml version='1.0' encoding='UTF-8'?><Email><subject>" + xml("Request " + row.getString(1)
                    + ": " + row.getString(2)) + "</subject><body>" + xml(body) + "</body></Email>"));
        }
        select.close();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
