/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_shipto_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import standin.StandInCall;

public class XxcssCtShiptoSelector {

    /**
     * begin xxcss_ct_shipto_selector.get_shiptos(:1 user, :2 XXCSS_CT_INST_SRCH_OBJ_TYPE, :3 in: the first
     * proc id of a context, out: the proc id, :4 error, :5 countries, :6 business entities); end;
     * Stores the ship-to sites (the install sites) that match under a new proc id, with the criteria of
     * the install-site search (XxcssCtInstallSelector.Filter). The scope is the rows of the first proc
     * id when one is given, else the sites of the context (within context Y), else all sites; the
     * country and business-entity lists are those of the scope.
     */
    public void get_shiptos(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(2)).getAttributes();
        BigDecimal first = call.number(3);
        XxcssCtInstallSelector.Filter scope = new XxcssCtInstallSelector.Filter();
        XxcssCtInstallSelector.Filter filter = new XxcssCtInstallSelector.Filter();
        for (XxcssCtInstallSelector.Filter each : new XxcssCtInstallSelector.Filter[] {scope, filter}) {
            if (first != null && first.signum() > 0) {
                each.sql.append(" and s.site_id in (select r.site_id from xxcss_ct_shipto_results r where r.proc_id = ?)");
                each.values.add(first);
            } else if ("Y".equalsIgnoreCase(text(search[0]))) {
                each.context(text(search[1]), text(search[2]));
            }
        }
        filter.equal("cast(s.site_id as varchar)", text(search[3]));
        filter.like("s.site_name", text(search[4]));
        filter.equal("s.state", text(search[9]));
        filter.like("s.city", text(search[10]));
        filter.equal("s.country", text(search[12]));
        filter.status(text(search[13]));
        filter.equal("s.business_entity", text(search[14]));

        List<Object> values = new ArrayList<Object>(filter.values);
        BigDecimal procId = SelectorSupport.nextProcId(call.db());
        values.add(0, procId);
        update("insert into xxcss_ct_shipto_results (proc_id, site_id) select ?, s.site_id from xxcss_ct_install_sites s"
                + filter.sql, call, values);

        String sites = " (select s.COLUMN from xxcss_ct_install_sites s" + scope.sql + ")";
        call.out(3, procId);
        call.out(4, null);
        call.out(5, table("select c.country_code, c.country_description from xxcss_ct_countries c where c.country_code in"
                + sites.replace("COLUMN", "country") + " order by 2", call, scope.values,
                "APPS.XXCSS_CT_COUNTRY_OBJ_TYPE", "APPS.XXCSS_CT_COUNTRY_TAB_TYPE"));
        call.out(6, table("select b.business_entity, b.description from xxcss_ct_business_entities b where b.business_entity in"
                + sites.replace("COLUMN", "business_entity") + " order by 1", call, scope.values,
                "APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE", "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE"));
    }

    /** A text attribute; empty (or the genjava "not set" chr(0)) counts as not given. */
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

    private static void update(String sql, StandInCall call, List<Object> values) throws SQLException {
        try (PreparedStatement statement = prepare(sql, call, values)) {
            statement.executeUpdate();
        }
    }

    /** Each (code, description) row of the query as an object of the type, in a collection of the table type. */
    private static ARRAY table(String sql, StandInCall call, List<Object> values, String objectType, String tableType)
            throws SQLException {
        List<STRUCT> rows = new ArrayList<STRUCT>();
        try (PreparedStatement statement = prepare(sql, call, values); ResultSet row = statement.executeQuery()) {
            while (row.next()) {
                rows.add(new STRUCT(StructDescriptor.createDescriptor(objectType, null), null,
                        new Object[] {row.getString(1), row.getString(2)}));
            }
        }
        return new ARRAY(ArrayDescriptor.createDescriptor(tableType, null), null, rows.toArray());
    }
}
