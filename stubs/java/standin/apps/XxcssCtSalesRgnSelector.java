/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_sales_rgn_selector, on the stand-in tables. */
package standin.apps;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sql.STRUCT;

import standin.StandInCall;

import static standin.apps.SelectorSupport.*;

public class XxcssCtSalesRgnSelector {

    /**
     * begin xxcss_ct_sales_rgn_selector.get_sales_regions_by_name(:1,:2,:3,:4,:5,:6); end;: the nodes
     * (levels 1 to 5) of the hierarchy :1 with status :2 whose name contains :3 and whose status is :5
     * (ALL or none: any), stored under a new proc id (:4 OUT); :6 OUT the error object (proc id 0 when
     * the hierarchy is not found), or message 100 when none match.
     */
    public void get_sales_regions_by_name(StandInCall call) throws SQLException {
        if (!hierarchy(call, call.string(1), call.string(2), 4, 6)) {
            return;
        }
        Where where = new Where().equal("hierarchy_name", call.string(1)).and("node_level between 1 and 5")
                .like("node_name", call.string(3)).equal("node_status", call.string(5));
        store(call, where, 4, 6);
    }

    /**
     * begin xxcss_ct_sales_rgn_selector.get_sales_regions_by_node(:1,:2,:3,:4,:5,:6,:7); end;: the node
     * named :4 at level :3 of the hierarchy :1 with status :2, and every node under it, whose status is
     * :5, stored under a new proc id (:6 OUT); :7 OUT the error object (proc id 0 when the hierarchy or
     * the node is not found), or message 100 when none match.
     */
    public void get_sales_regions_by_node(StandInCall call) throws SQLException {
        if (!hierarchy(call, call.string(1), call.string(2), 6, 7)) {
            return;
        }
        List<Object[]> nodes = nodes(call.db(), call.string(1), call.number(3), call.string(4));
        if (nodes.isEmpty()) {
            call.out(6, BigDecimal.ZERO);
            call.out(7, error("E", "There is no node " + call.string(4) + " at level " + call.number(3) + " of " + call.string(1) + ".", 650202));
            return;
        }
        Where where = new Where().and("node_id in (" + placeholders(nodes.size()) + ")", ids(nodes).toArray()).equal("node_status", call.string(5));
        store(call, where, 6, 7);
    }

    /**
     * begin xxcss_ct_sales_rgn_selector.get_node_list_at(:1,:2,:3,:4,:5,:6,:7); end;: the nodes at level
     * :3 of the hierarchy :1 with status :2 whose status is :4 (ALL or none: any); :5 OUT their number,
     * :6 OUT APPS.XXCSS_CT_NODELIST_TAB_TYPE, :7 OUT the error object when the hierarchy is not found.
     */
    public void get_node_list_at(StandInCall call) throws SQLException {
        if (!hierarchy(call, call.string(1), call.string(2), 0, 7)) {
            return;
        }
        Where where = new Where().equal("hierarchy_name", call.string(1)).and("node_level = ?", call.number(3)).equal("node_status", call.string(4));
        list(call, where, 5);
    }

    /**
     * begin xxcss_ct_sales_rgn_selector.get_nodes_at_level(:1,:2,:3,:4,:5,:6,:7,:8); end;: the nodes at
     * level :5 under the node named :1 at level :3 (level 0: the hierarchy itself) of the hierarchy :4,
     * whose status is :2 (ALL or none: any); :6 OUT their number, :7 OUT APPS.XXCSS_CT_NODELIST_TAB_TYPE,
     * :8 OUT the error object when the node is not found.
     */
    public void get_nodes_at_level(StandInCall call) throws SQLException {
        List<Object[]> nodes = nodes(call.db(), call.string(4), call.number(3), call.string(1));
        if (nodes.isEmpty()) {
            call.out(8, error("E", "There is no node " + call.string(1) + " at level " + call.number(3) + ".", 650202));
            return;
        }
        Where where = new Where().and("node_id in (" + placeholders(nodes.size()) + ")", ids(nodes).toArray())
                .and("node_level = ?", call.number(5)).equal("node_status", call.string(2));
        list(call, where, 6);
    }

    /** Whether the hierarchy exists with the status (ALL or none: any); if not, proc id 0 (when procIdBind is not 0) and the error object. */
    private static boolean hierarchy(StandInCall call, String name, String status, int procIdBind, int errorBind) throws SQLException {
        PreparedStatement select = new Where().and("node_level = 0").and("upper(hierarchy_name) = upper(?)", name)
                .equal("node_status", status).prepare(call.db(), "select count(*) from xxcss_ct_sales_nodes");
        ResultSet row = select.executeQuery();
        row.next();
        boolean found = name != null && row.getInt(1) > 0;
        select.close();
        if (!found) {
            if (procIdBind > 0) {
                call.out(procIdBind, BigDecimal.ZERO);
            }
            call.out(errorBind, error("E", "The sales hierarchy " + name + " (" + status + ") was not found.", 650201));
        }
        return found;
    }

    /** The node named so at the level of the hierarchy (any hierarchy when none is given) and all nodes under it: {id, parent id}. */
    private static List<Object[]> nodes(Connection db, String hierarchy, BigDecimal level, String name) throws SQLException {
        List<Object[]> all = new ArrayList<Object[]>();
        PreparedStatement select = new Where().equal("hierarchy_name", hierarchy).prepare(db, "select node_id, parent_id, node_level, node_name from xxcss_ct_sales_nodes");
        ResultSet row = select.executeQuery();
        while (row.next()) {
            all.add(new Object[] {row.getBigDecimal(1), row.getBigDecimal(2), row.getBigDecimal(3), row.getString(4)});
        }
        select.close();
        List<Object[]> found = new ArrayList<Object[]>();
        Set<BigDecimal> ids = new HashSet<BigDecimal>();
        for (Object[] node : all) {
            if (level != null && level.compareTo((BigDecimal) node[2]) == 0 && name != null && name.equalsIgnoreCase((String) node[3])) {
                found.add(node);
                ids.add((BigDecimal) node[0]);
            }
        }
        for (int i = 0; i < found.size(); i++) {
            for (Object[] node : all) {
                if (node[1] != null && ((BigDecimal) node[1]).compareTo((BigDecimal) found.get(i)[0]) == 0 && ids.add((BigDecimal) node[0])) {
                    found.add(node);
                }
            }
        }
        return found;
    }

    private static List<Object> ids(List<Object[]> nodes) {
        List<Object> ids = new ArrayList<Object>();
        for (Object[] node : nodes) {
            ids.add(node[0]);
        }
        return ids;
    }

    /** Stores the matching nodes as sales regions under a new proc id and sets it and the error object. */
    private static void store(StandInCall call, Where where, int procIdBind, int errorBind) throws SQLException {
        BigDecimal procId = nextProcId(call.db());
        PreparedStatement insert = where.prepare(call.db(),
                "insert into xxcss_ct_sales_rgn_results select ?, node_id, node_name, structure_node_name from xxcss_ct_sales_nodes", procId);
        int found = insert.executeUpdate();
        insert.close();
        call.out(procIdBind, procId);
        if (found == 0) {
            call.out(errorBind, error("INFO", "No sales regions match your search.", 100));
        }
    }

    /** The matching nodes, by name: their number (bind countBind) and the collection (the bind after). */
    private static void list(StandInCall call, Where where, int countBind) throws SQLException {
        List<STRUCT> nodes = new ArrayList<STRUCT>();
        where.sql.append(" order by node_name");
        PreparedStatement select = where.prepare(call.db(),
                "select node_id, node_name, structure_node_name, node_level, node_status from xxcss_ct_sales_nodes");
        ResultSet row = select.executeQuery();
        while (row.next()) {
            nodes.add(StandInCall.struct("APPS.XXCSS_CT_NODELIST_OBJ_TYPE", row.getBigDecimal(1), row.getString(2), row.getString(3),
                    row.getBigDecimal(4), row.getString(5)));
        }
        select.close();
        call.out(countBind, nodes.size() + " nodes");
        call.out(countBind + 1, array("APPS.XXCSS_CT_NODELIST_TAB_TYPE", nodes));
    }
}
