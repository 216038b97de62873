/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_customer_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.STRUCT;
import standin.StandInCall;

public class XxcssCtCustomerSelector {

    /**
     * begin xxcss_ct_customer_selector.get_customers(:1,:2,:3): :1 the search (APPS.XXCSS_CT_CUST_PARAM_OBJ_TYPE:
     * searchHier, sourceSystem, requestedData, customerName, withinContext, context, contextValue), :2 IN the proc id
     * of an earlier result to narrow (none: null or below 1) and OUT the proc id of the new result, :3 OUT the error.
     * The customers are those of the earlier result, else those of the context when within one, else all; of these
     * the ones whose name starts with customerName (any case).
     */
    public void get_customers(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(1)).getAttributes();
        String name = SelectorSupport.text(search[3]);
        String withinContext = SelectorSupport.text(search[4]);
        String context = SelectorSupport.text(search[5]);
        BigDecimal earlier = call.number(2);
        int procId = SelectorSupport.nextProcId(call.db()).intValue();
        StringBuilder sql = new StringBuilder("insert into xxcss_ct_customer_results (proc_id, customer_number, customer_name)"
                + " select ?, customer_number, customer_name from xxcss_ct_customers where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        args.add(procId);
        if (earlier != null && earlier.signum() > 0) {
            sql.append(" and customer_number in (select customer_number from xxcss_ct_customer_results where proc_id = ?)");
            args.add(earlier);
        } else if ("Y".equalsIgnoreCase(withinContext) && context != null) {
            sql.append(" and customer_number in (select customer_number from xxcss_ct_customer_contexts where context = ? and context_value = ?)");
            args.add(context);
            args.add(SelectorSupport.text(search[6]));
        }
        if (name != null) {
            sql.append(" and upper(customer_name) like ?");
            args.add(name.toUpperCase() + "%");
        }
        PreparedStatement statement = call.db().prepareStatement(sql.toString());
        for (int i = 0; i < args.size(); i++) {
            statement.setObject(i + 1, args.get(i));
        }
        statement.executeUpdate();
        statement.close();
        call.out(2, new BigDecimal(procId));
        call.out(3, null);
    }
}
