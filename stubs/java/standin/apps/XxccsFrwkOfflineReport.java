/* Stand-in for the Oracle database: the PL/SQL package xxccs_frwk_offline_report (sending e-mail, the download URL of an offline report), on the stand-in tables xxcss_ct_email_outbox and xxcss_ct_offline_requests. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import standin.StandInCall;

public class XxccsFrwkOfflineReport {

    /**
     * send_email(:1 subject, :2 to, :3 cc, :4 from, :5 content, :6 template, :7 request name, :8 process
     * type): puts the mail into the outbox.
     */
    public void send_email(StandInCall call) throws SQLException {
        PreparedStatement insert = call.db().prepareStatement("insert into xxcss_ct_email_outbox values"
                + " (xxcss_ct_email_s.nextval, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        for (int i = 1; i <= 8; i++) {
            insert.setString(i, call.string(i));
        }
        insert.setTimestamp(9, new Timestamp(System.currentTimeMillis()));
        insert.executeUpdate();
        insert.close();
    }

    /**
     * :1 := prepare_download_url(:2 process type, :3 request name, :4 report file name): where the report
     * of the offline request whose id the caller sends as :2 is downloaded, under the file name :4
     * (else the request's name); null when there is no such request.
     */
    public void prepare_download_url(StandInCall call) throws SQLException {
        PreparedStatement select = call.db().prepareStatement("select r.request_id, r.request_name from xxcss_ct_requests r"
                + " join xxcss_ct_offline_requests o on o.request_id = r.request_id where r.request_id = ?");
        select.setString(1, call.string(2));
        ResultSet row = select.executeQuery();
        if (row.next()) {
            String file = call.string(4) == null || call.string(4).length() == 0 ? row.getString(2) : call.string(4);
            call.result("/crosstrack/download/" + row.getBigDecimal(1).toPlainString() + "/" + file.replaceAll("\\W+", "_") + ".csv");
        }
        select.close();
    }
}
