/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_billto_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.STRUCT;

import standin.StandInCall;

public class XxcssCtBilltoSelector {

    /**
     * begin xxcss_ct_billto_selector.get_billtos(:1,:2,:3,:4,:5,:6); end;: the bill-to sites matching
     * the search :2 (APPS.XXCSS_CT_BILLTO_PARAM_OBJ_TYPE) are stored under a new proc id (:3 OUT). The
     * scope is the rows of the proc id :3 when one is given (a search within the first search), else
     * the sites of the context (within context Y), else all sites. Name and city: contain, * and % as
     * wildcards; id, country, state, business entity: equal; status by its first letter, ALL or none:
     * any. :4 OUT APPS.XXCSS_IL_ERROR_MESSAGE_OBJ: null when sites were found, message number 100 when
     * none; :5/:6 OUT the countries and business entities. :1 (the user) does not narrow the search.
     */
    public void get_billtos(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(2)).getAttributes();
        BigDecimal first = call.number(3);
        StringBuilder where = new StringBuilder(" where 1 = 1");
        List<Object> values = new ArrayList<Object>();
        if (first != null && first.signum() > 0) {
            where.append(" and s.billto_id in (select r.billto_id from xxcss_ct_billto_results r where r.proc_id = ?)");
            values.add(first);
        } else if ("Y".equalsIgnoreCase(SelectorSupport.text(search[0]))) {
            where.append(" and s.billto_id in (select c.billto_id from xxcss_ct_billto_contexts c"
                    + " where upper(c.context) = upper(?) and c.context_value = ?)");
            values.add(SelectorSupport.text(search[8]));
            values.add(SelectorSupport.text(search[9]));
        }
        like(where, values, "s.billto_name", SelectorSupport.text(search[1]));
        equal(where, values, "cast(s.billto_id as varchar)", SelectorSupport.text(search[3]));
        equal(where, values, "s.country", SelectorSupport.text(search[4]));
        equal(where, values, "s.state", SelectorSupport.text(search[5]));
        like(where, values, "s.city", SelectorSupport.text(search[6]));
        String status = SelectorSupport.text(search[7]);
        if (status != null && !"ALL".equalsIgnoreCase(status)) {
            where.append(" and s.status = upper(substr(?, 1, 1))");
            values.add(status);
        }
        equal(where, values, "s.business_entity", SelectorSupport.text(search[10]));

        BigDecimal procId = SelectorSupport.nextProcId(call.db());
        PreparedStatement store = call.db().prepareStatement(
                "insert into xxcss_ct_billto_results (proc_id, billto_id) select ?, s.billto_id from xxcss_ct_billto_sites s" + where);
        store.setBigDecimal(1, procId);
        for (int i = 0; i < values.size(); i++) {
            store.setObject(i + 2, values.get(i));
        }
        int found = store.executeUpdate();
        store.close();

        call.out(3, procId);
        if (found == 0) {
            call.out(4, SelectorSupport.error("INFO", "No bill-to sites match your search.", 100));
        }
        call.out(5, XxcssCtGenUtils.countries(call.db()));
        call.out(6, XxcssCtGenUtils.businessEntities(call.db()));
    }

    private static void like(StringBuilder where, List<Object> values, String column, String value) {
        if (value != null) {
            where.append(" and upper(").append(column).append(") like upper(?)");
            values.add("%" + value.replace('*', '%') + "%");
        }
    }

    private static void equal(StringBuilder where, List<Object> values, String column, String value) {
        if (value != null) {
            where.append(" and upper(").append(column).append(") = upper(?)");
            values.add(value);
        }
    }
}
