/* Stand-in for the outside search (acceleration) service's bill-to search (bill-to selector): answers from the bill-to sites of the stand-in database. */
package standin.search;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.sql.DataSource;

import com.cisco.servicesales.crosstrack.qas.data.BillTo;
import com.cisco.servicesales.crosstrack.qas.data.BillToList;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseType;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.util.SpringSingleton;

public class BillToSelectorAccelerationServiceClient extends SearchService {
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        SORT_COLUMNS.put("billtoid", "s.billto_id");
        SORT_COLUMNS.put("billtoname", "s.billto_name");
        SORT_COLUMNS.put("address1", "s.address1");
        SORT_COLUMNS.put("city", "s.city");
        SORT_COLUMNS.put("state", "s.state");
        SORT_COLUMNS.put("postalcode", "s.postal_code");
        SORT_COLUMNS.put("country", "s.country");
        SORT_COLUMNS.put("status", "s.status");
        SORT_COLUMNS.put("businessentity", "s.business_entity");
        SORT_COLUMNS.put("parentgu", "s.parent_gu_id");
    }

    /**
     * Bill-to sites of the context (within context Y with a context) or all, of the request's status
     * (ALL or none: any), with the criteria billToId (equal), billToName and city (contain; *
     * wildcard, not as first character), country, stateProvince, businessEntity (equal); one page of
     * 25 rows sorted on the sort column (any case; else the id), the page count ("0" and a message
     * when nothing matches). The stc profile values only tune the outside service's ranking.
     */
    public SelectorRequestResponseDocument billToSearch(SelectorRequestDocument request) {
        SelectorRequestType query = request.getSelectorRequest();
        Map<String, String> criteria = criteria(query);
        refuseLeadingWildcard(criteria);
        SelectorRequestResponseDocument document = SelectorRequestResponseDocument.Factory.newInstance();
        SelectorRequestResponseType response = document.addNewSelectorRequestResponse();
        response.setBillToPageCount("0");

        StringBuilder where = new StringBuilder(" from xxcss_ct_billto_sites s where 1 = 1");
        List<Object> values = new ArrayList<Object>();
        if ("Y".equalsIgnoreCase(query.getWithinContext()) && query.getContext() != null && query.getContext().length() > 0) {
            where.append(" and s.billto_id in (select c.billto_id from xxcss_ct_billto_contexts c"
                    + " where upper(c.context) = upper(?) and c.context_value = ?)");
            values.add(query.getContext());
            values.add(query.getContextValue());
        }
        String status = query.getStatus();
        if (status != null && status.trim().length() > 0 && !"ALL".equalsIgnoreCase(status.trim())) {
            where.append(" and s.status = upper(substr(?, 1, 1))");
            values.add(status.trim());
        }
        condition(where, values, "cast(s.billto_id as varchar) = ?", criteria.get("billToId"));
        condition(where, values, "upper(s.billto_name) like upper(?)", contains(criteria.get("billToName")));
        condition(where, values, "upper(s.city) like upper(?)", contains(criteria.get("city")));
        condition(where, values, "upper(s.country) = upper(?)", criteria.get("country"));
        condition(where, values, "upper(s.state) = upper(?)", criteria.get("stateProvince"));
        condition(where, values, "upper(s.business_entity) = upper(?)", criteria.get("businessEntity"));
        String sort = query.getSortColumn() == null ? null : SORT_COLUMNS.get(query.getSortColumn().toLowerCase());
        String order = "DESC".equalsIgnoreCase(query.getSortOrder()) ? " desc" : " asc";

        DataSource dataSource = (DataSource) SpringSingleton.getContext().getBean("dataSource");
        try (Connection connection = dataSource.getConnection()) {
            int count = count(prepare(connection, "select count(*)" + where, values));
            if (count == 0) {
                response.addNewError().setErrorMessage("No bill-to sites match your search.");
                return document;
            }
            int pages = (count + PAGE_SIZE - 1) / PAGE_SIZE;
            int page = Math.max(1, Math.min(page(query), pages));
            response.setBillToPageCount(String.valueOf(pages));
            BillToList list = response.addNewBillToList();
            try (PreparedStatement statement = prepare(connection, "select s.billto_id, s.billto_name, s.address1, s.address2,"
                    + " s.address3, s.city, s.state, s.postal_code, s.country, s.status, s.business_entity, s.parent_gu_id"
                    + where + " order by " + (sort == null ? "s.billto_id" : sort) + order + ", s.billto_id offset "
                    + (page - 1) * PAGE_SIZE + " rows fetch next " + PAGE_SIZE + " rows only", values);
                    ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    BillTo billTo = list.addNewBillTo();
                    billTo.setBillToId(result.getLong(1));
                    billTo.setBillToName(result.getString(2));
                    billTo.setAddress1(result.getString(3));
                    billTo.setAddress2(result.getString(4));
                    billTo.setAddress3(result.getString(5));
                    billTo.setCity(result.getString(6));
                    billTo.setState(result.getString(7));
                    billTo.setPostalCode(result.getString(8));
                    billTo.setCountry(result.getString(9));
                    billTo.setStatus(result.getString(10));
                    billTo.setBusinessEntity(result.getString(11));
                    billTo.setParentGuId(result.getLong(12));
                }
            }
        } catch (SQLException e) {
            response.addNewError().setErrorMessage(e.getMessage());
        }
        return document;
    }

    /** A "contains" pattern with the service's wildcard *; null when not given. */
    private static String contains(String value) {
        return value == null ? null : "%" + like(value) + "%";
    }

    private static void condition(StringBuilder where, List<Object> values, String condition, String value) {
        if (value != null) {
            where.append(" and ").append(condition);
            values.add(value);
        }
    }
}
