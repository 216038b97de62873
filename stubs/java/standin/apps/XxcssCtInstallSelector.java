/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_install_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.STRUCT;

import standin.StandInCall;

public class XxcssCtInstallSelector {
    private static final BigDecimal MISSING_NUM = new BigDecimal("9.99E125");

    /**
     * begin xxcss_ct_install_selector.install_site_selector(:1,:2,:3,:4,:5); end;: the install sites
     * matching the search :1 (APPS.XXCSS_CT_INST_SRCH_OBJ_TYPE) are stored under a new proc id (:2 OUT);
     * :3/:4 OUT the countries and business entities; :5 OUT APPS.XXCSS_IL_ERROR_MESSAGE_OBJ: null when
     * sites were found, message number 100 when none.
     */
    public void install_site_selector(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(1)).getAttributes();
        Filter filter = new Filter();
        if ("Y".equalsIgnoreCase(text(search[0]))) {
            filter.context(text(search[1]), text(search[2]));
        }
        filter.equal("cast(s.site_id as varchar)", text(search[3]));
        filter.like("s.site_name", text(search[4]));
        filter.equal("cast(s.customer_id as varchar)", text(search[5]));
        filter.like("s.address1", text(search[6]));
        filter.like("s.address2", text(search[7]));
        filter.like("s.address3", text(search[8]));
        filter.equal("s.state", text(search[9]));
        filter.like("s.city", text(search[10]));
        filter.like("s.postal_code", text(search[11]));
        filter.equal("s.country", text(search[12]));
        filter.status(text(search[13]));
        filter.equal("s.business_entity", text(search[14]));
        filter.onHold(text(search[15]));
        BigDecimal within = (BigDecimal) search[16];
        if (within != null && within.compareTo(MISSING_NUM) != 0) {
            filter.sql.append(" and s.site_id in (select r.site_id from xxcss_ct_install_site_results r where r.proc_id = ?)");
            filter.values.add(within);
        }

        BigDecimal procId = SelectorSupport.nextProcId(call.db());
        PreparedStatement store = call.db().prepareStatement(
                "insert into xxcss_ct_install_site_results (proc_id, site_id) select ?, s.site_id from xxcss_ct_install_sites s" + filter.sql);
        store.setBigDecimal(1, procId);
        for (int i = 0; i < filter.values.size(); i++) {
            store.setObject(i + 2, filter.values.get(i));
        }
        int found = store.executeUpdate();
        store.close();

        call.out(2, procId);
        call.out(3, XxcssCtGenUtils.countries(call.db()));
        call.out(4, XxcssCtGenUtils.businessEntities(call.db()));
        if (found == 0) {
            call.out(5, SelectorSupport.error("INFO", "No install sites match your search.", 100));
        }
    }

    private static String text(Object value) {
        return value == null || value.toString().trim().length() == 0 ? null : value.toString().trim();
    }

    /**
     * The where clause of an install-site search on xxcss_ct_install_sites s, with its parameters;
     * a criterion not given (null or empty) does not narrow the search. The install-site search
     * service (standin.search.InstallSiteSelectorAccelerationServiceClient) uses it too.
     */
    public static class Filter {
        public final StringBuilder sql = new StringBuilder(" where 1 = 1");
        public final List<Object> values = new ArrayList<Object>();

        /** Case-insensitive equality. */
        public void equal(String column, String value) {
            if (value != null && value.trim().length() > 0) {
                sql.append(" and upper(").append(column).append(") = upper(?)");
                values.add(value.trim());
            }
        }

        /** Case-insensitive "contains", with * and % as wildcards. */
        public void like(String column, String value) {
            if (value != null && value.trim().length() > 0) {
                sql.append(" and upper(").append(column).append(") like upper(?)");
                values.add("%" + value.trim().replace('*', '%') + "%");
            }
        }

        /** The sites of the context's value (a contract, a quote, ...). */
        public void context(String context, String contextValue) {
            sql.append(" and s.site_id in (select c.site_id from xxcss_ct_install_site_contexts c"
                    + " where upper(c.context) = upper(?) and c.context_value = ?)");
            values.add(context);
            values.add(contextValue);
        }

        /** The site status by its first letter (A/ACTIVE, I/INACTIVE); ALL or none: any status. */
        public void status(String status) {
            if (status != null && status.trim().length() > 0 && !"ALL".equalsIgnoreCase(status.trim())) {
                sql.append(" and s.status = upper(substr(?, 1, 1))");
                values.add(status.trim());
            }
        }

        /** On-hold flag N leaves out the sites on hold. */
        public void onHold(String onHold) {
            if ("N".equalsIgnoreCase(onHold)) {
                sql.append(" and s.on_hold_flag = 'N'");
            }
        }
    }
}
