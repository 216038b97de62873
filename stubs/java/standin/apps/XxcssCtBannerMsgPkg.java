/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_banner_msg_pkg, on the stand-in table xxcss_ct_banner_msgs. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

import standin.StandInCall;

public class XxcssCtBannerMsgPkg {
    /** The columns in the attribute order of APPS.XXCSS_CT_BANNER_MSG_OBJ_TYPE (id first). */
    private static final String COLUMNS = "banner_message_id, banner_group, banner_summary, banner_message,"
            + " link_name1, link_url1, link_name2, link_url2, link_name3, link_url3, link_name4, link_url4,"
            + " link_name5, link_url5, active_start_date, active_end_date, critical, display_sequence,"
            + " attribute1, attribute2, created_by, creation_date, last_updated_by, last_update_date";
    private static final int ATTRIBUTES = 24;

    /** get_banner_msg_sum(:1 OUT tab, :2, :3): the banners active now, by display sequence then start. */
    public void get_banner_msg_sum(StandInCall call) throws SQLException {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        call.out(1, query(call, "where active_start_date <= ? and active_end_date >= ?"
                + " order by display_sequence nulls last, active_start_date", now, now));
        call.out(2, "S");
    }

    /** get_banner_msg_dtl(:1 id, :2 OUT tab, :3, :4): the one banner. */
    public void get_banner_msg_dtl(StandInCall call) throws SQLException {
        call.out(2, query(call, "where banner_message_id = ?", call.number(1)));
        call.out(3, "S");
    }

    /** get_banner_msg_seeall(:1 OUT tab, :2, :3): every banner started so far, latest first. */
    public void get_banner_msg_seeall(StandInCall call) throws SQLException {
        call.out(1, query(call, "where active_start_date <= ? order by active_start_date desc",
                new Timestamp(System.currentTimeMillis())));
        call.out(2, "S");
    }

    /** add_banner_msg(:1 tab, :2 user, :3, :4): inserts each banner under a new id. */
    public void add_banner_msg(StandInCall call) throws SQLException {
        for (Object[] banner : banners(call)) {
            PreparedStatement next = call.db().prepareStatement("select xxcss_ct_banner_msg_s.nextval from dual");
            ResultSet id = next.executeQuery();
            id.next();
            banner[0] = id.getBigDecimal(1);
            next.close();
            Timestamp now = new Timestamp(System.currentTimeMillis());
            banner[20] = call.string(2);
            banner[21] = now;
            banner[22] = call.string(2);
            banner[23] = now;
            SelectorSupport.update(call.db(), "insert into xxcss_ct_banner_msgs (" + COLUMNS + ") values (?"
                    + new String(new char[ATTRIBUTES - 1]).replace("\0", ", ?") + ")", banner);
        }
        call.out(3, "S");
    }

    /** edit_banner_msg(:1 tab, :2 user, :3, :4): updates each banner by its id. */
    public void edit_banner_msg(StandInCall call) throws SQLException {
        int updated = 0;
        for (Object[] banner : banners(call)) {
            Object[] values = new Object[20];
            System.arraycopy(banner, 1, values, 0, 19);
            values[19] = banner[0];
            updated += SelectorSupport.update(call.db(), "update xxcss_ct_banner_msgs set banner_group = ?, banner_summary = ?,"
                    + " banner_message = ?, link_name1 = ?, link_url1 = ?, link_name2 = ?, link_url2 = ?,"
                    + " link_name3 = ?, link_url3 = ?, link_name4 = ?, link_url4 = ?, link_name5 = ?, link_url5 = ?,"
                    + " active_start_date = ?, active_end_date = ?, critical = ?, display_sequence = ?,"
                    + " attribute1 = ?, attribute2 = ?, last_updated_by = ?, last_update_date = ?"
                    + " where banner_message_id = ?",
                    values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7],
                    values[8], values[9], values[10], values[11], values[12], values[13], values[14], values[15],
                    values[16], values[17], values[18], call.string(2), new Timestamp(System.currentTimeMillis()),
                    values[19]);
        }
        call.out(3, updated > 0 ? "S" : "E");
        call.out(4, updated > 0 ? null : "No banner to update");
    }

    /** delete_banner_msg(:1 id, :2, :3). */
    public void delete_banner_msg(StandInCall call) throws SQLException {
        int deleted = SelectorSupport.update(call.db(), "delete from xxcss_ct_banner_msgs where banner_message_id = ?", call.number(1));
        call.out(2, deleted > 0 ? "S" : "E");
        call.out(3, deleted > 0 ? null : "No banner " + call.number(1));
    }

    private static List<Object[]> banners(StandInCall call) throws SQLException {
        List<Object[]> banners = new ArrayList<Object[]>();
        Object array = call.in(1);
        if (array != null) {
            for (Object element : (Object[]) ((ARRAY) array).getArray()) {
                if (element != null) {
                    banners.add(((STRUCT) element).getAttributes());
                }
            }
        }
        return banners;
    }

    private static ARRAY query(StandInCall call, String where, Object... values) throws SQLException {
        return call.rows("APPS.XXCSS_CT_BANNER_MSG_TAB_TYPE", "APPS.XXCSS_CT_BANNER_MSG_OBJ_TYPE",
                "select " + COLUMNS + " from xxcss_ct_banner_msgs " + where, values);
    }
}
