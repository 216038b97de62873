/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_contract_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;
import standin.StandInCall;

public class XxcssCtContractSelector {

    /**
     * begin xxcss_ct_contract_selector.get_contract_statuses(:1,:2,:3,:4,:5): :1 withinContext, :2 context,
     * :3 contextValue, :4 a status, :5 OUT APPS.XXCSS_CT_STATUS_TAB_TYPE: the statuses of the contracts in scope
     * (those of the context when within one, else all; only the given status when there is one).
     */
    public void get_contract_statuses(StandInCall call) throws SQLException {
        Search search = new Search();
        search.withinContext = call.string(1);
        search.context = call.string(2);
        search.contextValue = call.string(3);
        search.status = call.string(4);
        List<Object> args = new ArrayList<Object>();
        String sql = "select distinct status from (" + search.select(call.db(), args) + ") order by status";
        List<STRUCT> statuses = new ArrayList<STRUCT>();
        StructDescriptor type = StructDescriptor.createDescriptor("APPS.XXCSS_CT_STATUS_OBJ_TYPE", null);
        PreparedStatement statement = prepare(call.db(), sql, args);
        ResultSet rows = statement.executeQuery();
        while (rows.next()) {
            statuses.add(new STRUCT(type, null, new Object[] {rows.getString(1)}));
        }
        statement.close();
        call.out(5, new ARRAY(ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_STATUS_TAB_TYPE", null), null, statuses.toArray()));
    }

    /**
     * begin xxcss_ct_contract_selector.get_contracts(:1,..,:7): :1 Y (within the context) or N, :2 context,
     * :3 contextValue, :4 the user, :5 the search (APPS.XXCSS_CT_CONT_PARAM_OBJ_TYPE), :6 OUT the proc id of the
     * result, :7 OUT the error.
     */
    public void get_contracts(StandInCall call) throws SQLException {
        Search search = search((STRUCT) call.in(5));
        search.withinContext = call.string(1);
        search.context = call.string(2);
        search.contextValue = call.string(3);
        search.user = call.string(4);
        call.out(6, new BigDecimal(store(call, search)));
        call.out(7, null);
    }

    /**
     * begin xxcss_ct_contract_selector.contract_search_set(:1,..,:6): :1 IN the proc id of an earlier result to narrow
     * (none: null or below 1) and OUT the proc id of the new result, :2 the search, :3 OUT the error, :4 withinContext,
     * :5 context, :6 contextValue (the scope when there is no earlier result).
     */
    public void contract_search_set(StandInCall call) throws SQLException {
        Search search = search((STRUCT) call.in(2));
        search.earlier = call.number(1);
        search.withinContext = call.string(4);
        search.context = call.string(5);
        search.contextValue = call.string(6);
        search.user = call.user();
        call.out(1, new BigDecimal(store(call, search)));
        call.out(3, null);
    }

    private static Search search(STRUCT struct) throws SQLException {
        Object[] values = struct.getAttributes();
        Search search = new Search();
        search.numbers = SelectorSupport.text(values[0]);
        search.billTos = SelectorSupport.text(values[1]);
        search.serviceLevels = SelectorSupport.text(values[2]);
        search.name = SelectorSupport.text(values[3]);
        search.statuses = SelectorSupport.text(values[4]);
        search.status = SelectorSupport.text(values[5]);
        search.beginFrom = date(values[6]);
        search.beginTo = date(values[7]);
        search.endFrom = date(values[8]);
        search.endTo = date(values[9]);
        search.modifiedFrom = date(values[10]);
        search.modifiedTo = date(values[11]);
        return search;
    }

    /** Stores the contracts found under a new proc id and returns it. */
    private static int store(StandInCall call, Search search) throws SQLException {
        int procId = SelectorSupport.nextProcId(call.db()).intValue();
        List<Object> args = new ArrayList<Object>();
        args.add(procId);
        String sql = "insert into xxcss_ct_contract_results (proc_id, contract_number, contract_name, service_level,"
                + " bill_to_name, end_date, list_price) select ?, contract_number, contract_name, service_level, bill_to,"
                + " end_date, list_price from (" + search.select(call.db(), args) + ")";
        PreparedStatement statement = prepare(call.db(), sql, args);
        statement.executeUpdate();
        statement.close();
        return procId;
    }

    /** A date attribute; the genjava "not set" date (4713 BC) is none. */
    private static Timestamp date(Object value) {
        Timestamp date = (Timestamp) value;
        return date == null || date.getTime() < Timestamp.valueOf("1000-01-01 00:00:00").getTime() ? null : date;
    }

    private static PreparedStatement prepare(Connection db, String sql, List<Object> args) throws SQLException {
        PreparedStatement statement = db.prepareStatement(sql);
        for (int i = 0; i < args.size(); i++) {
            statement.setObject(i + 1, args.get(i));
        }
        return statement;
    }

    /**
     * A contract search; what is null does not restrict. Numbers, bill-tos, statuses and service levels are
     * comma-separated lists; numbers, bill-tos and the name match any case, with * or % as wildcard. The "to" dates
     * include their day.
     */
    public static class Search {
        public String withinContext;
        public String context;
        public String contextValue;
        public BigDecimal earlier;
        public String user;
        public String numbers;
        public String billTos;
        public String name;
        public String statuses;
        public String serviceLevels;
        public String status;
        public Timestamp beginFrom;
        public Timestamp beginTo;
        public Timestamp endFrom;
        public Timestamp endTo;
        public Timestamp modifiedFrom;
        public Timestamp modifiedTo;

        /**
         * The query of the contracts found (contract_number, contract_name, status, service_level, bill_to, end_date,
         * list_price, begin_date, last_modified), its arguments added to args. For a user whose access level is not 4 (internal), bill_to is
         * "name~#$install site~#$more install sites (1/0)", else the name.
         */
        public String select(Connection db, List<Object> args) throws SQLException {
            StringBuilder sql = new StringBuilder("select contract_number, contract_name, status, service_level,"
                    + " case when ? = 'Y' then bill_to_name || '~#$' || install_site_id || '~#$' || more_install_sites"
                    + " else bill_to_name end as bill_to, end_date, list_price, begin_date, last_modified"
                    + " from xxcss_ct_contracts where 1 = 1");
            args.add(external(db) ? "Y" : "N");
            if (earlier != null && earlier.signum() > 0) {
                sql.append(" and contract_number in (select contract_number from xxcss_ct_contract_results where proc_id = ?)");
                args.add(earlier);
            } else if ("Y".equalsIgnoreCase(withinContext) && context != null) {
                sql.append(" and contract_number in (select contract_number from xxcss_ct_contract_contexts where context = ? and context_value = ?)");
                args.add(context);
                args.add(contextValue);
            }
            anyOf(sql, args, "contract_number", numbers, true);
            anyOf(sql, args, "bill_to_name", billTos, true);
            if (name != null) {
                sql.append(" and upper(contract_name) like ?");
                args.add(name.toUpperCase().replace('*', '%'));
            }
            anyOf(sql, args, "status", statuses, false);
            anyOf(sql, args, "service_level", serviceLevels, false);
            anyOf(sql, args, "status", status, false);
            range(sql, args, "begin_date", beginFrom, beginTo);
            range(sql, args, "end_date", endFrom, endTo);
            range(sql, args, "last_modified", modifiedFrom, modifiedTo);
            return sql.toString();
        }

        private boolean external(Connection db) throws SQLException {
            if (user == null) {
                return false;
            }
            PreparedStatement statement = db.prepareStatement("select attribute_value from xxccs_caam_user_attrs"
                    + " where upper(user_name) = upper(?) and attribute = 'accessLevel'");
            statement.setString(1, user);
            ResultSet row = statement.executeQuery();
            boolean external = row.next() && !"4".equals(row.getString(1));
            statement.close();
            return external;
        }

        private static void anyOf(StringBuilder sql, List<Object> args, String column, String list, boolean pattern) {
            List<String> items = new ArrayList<String>();
            if (list != null) {
                for (String item : list.split(",")) {
                    if (item.trim().length() > 0) {
                        items.add(item.trim().toUpperCase());
                    }
                }
            }
            if (items.isEmpty()) {
                return;
            }
            sql.append(" and (");
            for (int i = 0; i < items.size(); i++) {
                sql.append(i == 0 ? "" : " or ").append("upper(").append(column).append(pattern ? ") like ?" : ") = ?");
                args.add(pattern ? items.get(i).replace('*', '%') : items.get(i));
            }
            sql.append(")");
        }

        private static void range(StringBuilder sql, List<Object> args, String column, Timestamp from, Timestamp to) {
            if (from != null) {
                sql.append(" and ").append(column).append(" >= ?");
                args.add(from);
            }
            if (to != null) {
                sql.append(" and ").append(column).append(" < ?");
                args.add(new Timestamp(to.getTime() + 24L * 60 * 60 * 1000));
            }
        }
    }
}
