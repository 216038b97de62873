/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_product_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

import standin.StandInCall;

public class XxcssCtProductSelector {

    /**
     * begin xxcss_ct_product_selector.get_products(:1 user, :2 XXCSS_CT_PROD_PARAM_OBJ_TYPE, :3 in: the
     * first proc id of a context, out: the proc id, :4 error, :5 categories, :6 families); end;
     * Stores the products that match under a new proc id. The scope is the rows of the first proc id
     * when one is given, else the products of the context (within context Y), else all products;
     * the category and family lists are those of the scope.
     */
    public void get_products(StandInCall call) throws SQLException {
        Object[] param = ((STRUCT) call.in(2)).getAttributes();
        String within = text(param[0]), context = text(param[2]), contextValue = text(param[3]);
        String number = text(param[4]), category = text(param[5]), family = text(param[6]), status = text(param[7]);
        BigDecimal first = call.number(3);

        List<Object> scopeValues = new ArrayList<Object>();
        String scope = "from xxcss_ct_products p where 1 = 1";
        if (first != null && first.signum() > 0) {
            scope += " and p.product_number in (select r.product_number from xxcss_ct_prod_sel_results r where r.proc_id = ?)";
            scopeValues.add(first);
        } else if ("Y".equalsIgnoreCase(within) && context != null) {
            scope += " and p.product_number in (select x.product_number from xxcss_ct_product_contexts x"
                    + " where upper(x.context) = upper(?) and x.context_value = ?)";
            scopeValues.add(context);
            scopeValues.add(contextValue);
            if (count("select count(*) from xxcss_ct_product_contexts x where upper(x.context) = upper(?) and x.context_value = ?",
                    call, context, contextValue) == 0) {
                call.out(3, null);
                call.out(4, SelectorSupport.error("E", "No products are set up for " + context + " " + contextValue, 650101));
                return;
            }
        }
        if (status != null) {
            scope += " and p.product_status = ?";
            scopeValues.add(status);
        }

        List<Object> values = new ArrayList<Object>(scopeValues);
        String where = "";
        if (number != null) {
            where += " and upper(p.product_number) like upper(?)";
            values.add(number.replace('*', '%'));
        }
        if (category != null) {
            where += " and p.product_category = ?";
            values.add(category);
        }
        if (family != null) {
            where += " and p.product_family = ?";
            values.add(family);
        }

        BigDecimal procId = SelectorSupport.nextProcId(call.db());
        values.add(0, procId);
        update("insert into xxcss_ct_prod_sel_results (proc_id, product_number) select ?, p.product_number " + scope + where,
                call, values);

        call.out(3, procId);
        call.out(4, null);
        call.out(5, array("APPS.XXCSS_CT_PROD_CAT_TAB_TYPE",
                strings("select distinct p.product_category " + scope + " order by 1", call, scopeValues)));
        call.out(6, array("APPS.XXCSS_CT_PROD_FAM_TAB_TYPE",
                strings("select distinct p.product_family " + scope + " order by 1", call, scopeValues)));
    }

    /** A text attribute; empty counts as not given. */
    private static String text(Object value) {
        return value == null || value.toString().trim().length() == 0 ? null : value.toString().trim();
    }

    private static PreparedStatement prepare(String sql, StandInCall call, List<Object> values) throws SQLException {
        PreparedStatement statement = call.db().prepareStatement(sql);
        for (int i = 0; i < values.size(); i++) {
            statement.setObject(i + 1, values.get(i));
        }
        return statement;
    }

    private static long count(String sql, StandInCall call, Object... values) throws SQLException {
        try (PreparedStatement statement = prepare(sql, call, Arrays.asList(values));
             ResultSet row = statement.executeQuery()) {
            row.next();
            return row.getLong(1);
        }
    }

    private static void update(String sql, StandInCall call, List<Object> values) throws SQLException {
        try (PreparedStatement statement = prepare(sql, call, values)) {
            statement.executeUpdate();
        }
    }

    private static Object[] strings(String sql, StandInCall call, List<Object> values) throws SQLException {
        List<String> strings = new ArrayList<String>();
        try (PreparedStatement statement = prepare(sql, call, values); ResultSet rows = statement.executeQuery()) {
            while (rows.next()) {
                strings.add(rows.getString(1));
            }
        }
        return strings.toArray();
    }

    private static ARRAY array(String type, Object[] elements) throws SQLException {
        return new ARRAY(ArrayDescriptor.createDescriptor(type, null), null, elements);
    }
}
