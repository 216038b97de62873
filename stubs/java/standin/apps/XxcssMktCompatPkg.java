/* Stand-in for the Oracle database: the PL/SQL package xxcss_mkt_compat_pkg (the service compatibility matrices and their offline report requests), on the stand-in tables xxcss_mkt_compat_programs, xxcss_mkt_compat_levels, xxcss_ct_requests and xxcss_ct_offline_requests. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import standin.StandInCall;

public class XxcssMktCompatPkg {
    /** The most lines a report may have to be downloaded online. */
    private static final int ONLINE_LINES = 2000;

    /** xxcss_mkt_compat_serv_prg(:1 OUT errbuf, :2 OUT retcode, :3 OUT matrix): the program pairs, by first then second program. */
    public void xxcss_mkt_compat_serv_prg(StandInCall call) throws SQLException {
        call.out(3, call.rows("APPS.XXCSS_MKT_COMPAT_TAB_TYPE", "APPS.XXCSS_MKT_COMPAT_OBJ_TYPE",
                "select service_program1, service_program2, compatibility from xxcss_mkt_compat_programs order by 1, 2"));
        call.out(2, BigDecimal.ZERO);
    }

    /**
     * xxcss_mkt_compat_serv_lvl(:1 OUT errbuf, :2 OUT retcode, :3 OUT matrix, :4 first program, :5 second
     * program): the pairs of service levels of the two programs, by first then second level.
     */
    public void xxcss_mkt_compat_serv_lvl(StandInCall call) throws SQLException {
        call.out(3, call.rows("APPS.XXCSS_MKT_COMPAT_TAB_TYPE", "APPS.XXCSS_MKT_COMPAT_OBJ_TYPE",
                "select service_level1, service_level2, compatibility from xxcss_mkt_compat_levels"
                + " where upper(service_program1) = upper(?) and upper(service_program2) = upper(?) order by 1, 2",
                call.string(4), call.string(5)));
        call.out(2, BigDecimal.ZERO);
    }

    /**
     * pre_process_offline_fwrk(:1 user, :2 e-mail to, :3 e-mail cc, :4 page URL, :5 download method, :6 OUT
     * request id, :7 OUT errbuf, :8 OUT lines): records a request for the compatibility matrix report,
     * mailed later (method EMAIL) or downloaded now; :8 is the report's line count when it is too long
     * to download online, else 0.
     */
    public void pre_process_offline_fwrk(StandInCall call) throws SQLException {
        if (call.string(1) == null || call.string(1).length() == 0) {
            call.out(7, "A user is required");
            return;
        }
        boolean email = "EMAIL".equals(call.string(5));
        BigDecimal id = number(call, "select xxcss_ct_request_s.nextval from dual");
        BigDecimal lines = number(call, "select count(*) from xxcss_mkt_compat_programs");
        PreparedStatement insert = call.db().prepareStatement("insert into xxcss_ct_requests values"
                + " (?, ?, 'SERVICE_COMPAT', ?, 'Service compatibility matrix', NULL, ?, ?, NULL)");
        insert.setBigDecimal(1, id);
        insert.setString(2, call.string(1).toUpperCase());
        insert.setString(3, email ? "EMAIL" : "DOWNLOAD");
        insert.setString(4, email ? "PENDING" : "COMPLETED");
        insert.setTimestamp(5, new Timestamp(System.currentTimeMillis()));
        insert.executeUpdate();
        insert.close();
        insert = call.db().prepareStatement("insert into xxcss_ct_offline_requests values (?, ?, ?, ?, ?, ?)");
        insert.setBigDecimal(1, id);
        for (int i = 2; i <= 5; i++) {
            insert.setString(i, call.string(i));
        }
        insert.setBigDecimal(6, lines);
        insert.executeUpdate();
        insert.close();
        call.out(6, id);
        call.out(8, lines.intValue() > ONLINE_LINES ? lines : BigDecimal.ZERO);
    }

    private static BigDecimal number(StandInCall call, String sql) throws SQLException {
        PreparedStatement select = call.db().prepareStatement(sql);
        ResultSet row = select.executeQuery();
        row.next();
        BigDecimal value = row.getBigDecimal(1);
        select.close();
        return value;
    }
}
