/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_svclvl_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.STRUCT;

import standin.StandInCall;

import static standin.apps.SelectorSupport.*;

public class XxcssCtSvclvlSelector {

    /**
     * begin xxcss_ct_svclvl_selector.get_service_levels(:1,:2,:3,:4); end;: the service levels of the
     * search :1 (APPS.XXCSS_CT_SVCLVL_SRCH_OBJ_TYPE), within its context when withinContext is Y and the
     * context is not GENERIC, stored under a new proc id (:2 OUT); :3 OUT their service programs; :4 OUT
     * the error object (an unknown context), or message 100 when none match.
     */
    public void get_service_levels(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(1)).getAttributes();
        Where where = criteria(search);
        String context = text(search[1]);
        if ("Y".equalsIgnoreCase(text(search[0])) && !"GENERIC".equalsIgnoreCase(context)) {
            PreparedStatement known = call.db().prepareStatement("select count(*) from xxcss_ct_svclvl_contexts where upper(context) = upper(?)");
            known.setString(1, context);
            ResultSet row = known.executeQuery();
            row.next();
            int contexts = row.getInt(1);
            known.close();
            if (contexts == 0) {
                call.out(4, error("E", "The service-level context " + context + " is not known.", 650110));
                return;
            }
            where.and("l.svclvl_code in (select c.svclvl_code from xxcss_ct_svclvl_contexts c where upper(c.context) = upper(?) and c.context_value = ?)",
                    context, text(search[2]));
        }
        store(call, where, 2);
    }

    /**
     * begin xxcss_ct_svclvl_selector.get_compact_service_levels(:1,:2,:3,:4,:5); end;: as
     * get_service_levels, the service levels compatible with one of the levels :2
     * (APPS.XXCSS_CT_SERVICE_LVL_TAB_TYPE); :3 to :5 OUT.
     */
    public void get_compact_service_levels(StandInCall call) throws SQLException {
        List<String> levels = elements(call.in(2));
        Where where = criteria(((STRUCT) call.in(1)).getAttributes()).and("l.svclvl_code in (select m.compatible_code from xxcss_ct_svclvl_compat m where m.svclvl_code in ("
                + placeholders(levels.size()) + "))", levels.isEmpty() ? new Object[] {null} : levels.toArray());
        store(call, where, 3);
    }

    /**
     * begin xxcss_ct_svclvl_selector.get_ser_lvl_cm_advsrch_page(:1,:2,:3,:4,:5,:6,:7); end;: as
     * get_service_levels, the service levels of the contract lines of the contracts :2 and the bill-tos
     * :3 (APPS.FND_TABLE_OF_VARCHAR2_255; none given: every contract line for an internal user, :4 I,
     * none for an external one); :5 to :7 OUT.
     */
    public void get_ser_lvl_cm_advsrch_page(StandInCall call) throws SQLException {
        List<String> contracts = elements(call.in(2));
        List<String> billTos = elements(call.in(3));
        StringBuilder lines = new StringBuilder("l.svclvl_code in (select n.svclvl_code from xxcss_ct_svclvl_contract_lines n where 1 = 1");
        List<Object> values = new ArrayList<Object>();
        if (!contracts.isEmpty()) {
            lines.append(" and n.contract_number in (").append(placeholders(contracts.size())).append(")");
            values.addAll(contracts);
        }
        if (!billTos.isEmpty()) {
            lines.append(" and n.bill_to_id in (").append(placeholders(billTos.size())).append(")");
            values.addAll(billTos);
        }
        if (contracts.isEmpty() && billTos.isEmpty() && !"I".equalsIgnoreCase(call.string(4))) {
            lines.append(" and 1 = 0");
        }
        store(call, criteria(((STRUCT) call.in(1)).getAttributes()).and(lines + ")", values.toArray()), 5);
    }

    /** The criteria of the search object: code, description, group (contain), program, status (equal), an earlier proc id. */
    private static Where criteria(Object[] search) {
        Where where = new Where().like("l.svclvl_code", search[3]).like("l.svclvl_desc", search[4])
                .equal("l.service_program", search[5]).like("l.svclvl_group", search[6]).equal("l.status", search[7]);
        if (search[8] != null) {
            where.and("l.svclvl_code in (select r.svclvl_code from xxcss_ct_svclvl_results r where r.proc_id = ?)", search[8]);
        }
        return where;
    }

    /** Stores the matching levels under a new proc id and sets it, the programs and the error object from bind procId on. */
    private static void store(StandInCall call, Where where, int procIdBind) throws SQLException {
        Connection db = call.db();
        BigDecimal procId = nextProcId(db);
        PreparedStatement insert = where.prepare(db, "insert into xxcss_ct_svclvl_results select ?, l.svclvl_code, l.svclvl_desc,"
                + " l.service_program, l.svclvl_group, l.service_category, l.hardware_or_software, l.brand_code, l.status"
                + " from xxcss_ct_service_levels l", procId);
        int found = insert.executeUpdate();
        insert.close();
        List<STRUCT> programs = new ArrayList<STRUCT>();
        PreparedStatement select = db.prepareStatement("select distinct service_program from xxcss_ct_svclvl_results where proc_id = ? order by 1");
        select.setBigDecimal(1, procId);
        ResultSet row = select.executeQuery();
        while (row.next()) {
            programs.add(StandInCall.struct("APPS.XXCSS_CT_SERVICE_PRG_OBJ_TYPE", row.getString(1)));
        }
        select.close();
        call.out(procIdBind, procId);
        call.out(procIdBind + 1, array("APPS.XXCSS_CT_SERVICE_PRG_TAB_TYPE", programs));
        if (found == 0) {
            call.out(procIdBind + 2, error("INFO", "No service levels match your search.", 100));
        }
    }
}
