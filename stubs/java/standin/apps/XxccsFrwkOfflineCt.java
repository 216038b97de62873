/* Stand-in for the Oracle database: the PL/SQL package xxccs_frwk_offline_ct (the download links of a request's reports), on the stand-in tables xxcss_ct_requests and xxcss_ct_request_outputs. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import standin.StandInCall;

public class XxccsFrwkOfflineCt {

    /**
     * get_download_urls(:1 module, :2 menu id, :3 request, :4 process name, :5 e-mail id, :6 OUT template
     * name, :7 OUT report links): the reports of the request whose id the caller sends as :3.
     */
    public void get_download_urls(StandInCall call) throws SQLException {
        String request = call.string(3) == null ? null : call.string(3).trim();
        PreparedStatement select = call.db().prepareStatement("select template_name from xxcss_ct_requests"
                + " where cast(request_id as varchar) = ?");
        select.setString(1, request);
        ResultSet row = select.executeQuery();
        call.out(6, row.next() ? row.getString(1) : null);
        select.close();
        call.out(7, call.rows("APPS.XXCCS_FRWK_RPT_URLS_TAB_TYPE", "APPS.XXCCS_FRWK_RPT_URLS_OBJ_TYPE",
                "select seq_id, report_file_name, report_url from xxcss_ct_request_outputs"
                + " where cast(request_id as varchar) = ? order by seq_id", request));
    }
}
