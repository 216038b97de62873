/*
 * Stand-in for the company's outside search (acceleration) service (not to be had here): the base of
 * the search clients of standin.search. Each client answers its own search from the stand-in
 * database; the other searches are not its own.
 */
package standin.search;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.cisco.servicesales.cm.qas.crosstrack.ISelectorAccelerationService;
import com.cisco.servicesales.crosstrack.qas.data.Criteria;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;

public abstract class SearchService implements ISelectorAccelerationService {
    /** Rows a page. */
    protected static final int PAGE_SIZE = 25;

    public SelectorRequestResponseDocument customerSearch(SelectorRequestDocument request) {
        throw new UnsupportedOperationException("customerSearch");
    }

    public SelectorRequestResponseDocument contractSearch(SelectorRequestDocument request) {
        throw new UnsupportedOperationException("contractSearch");
    }

    public SelectorRequestResponseDocument productSearch(SelectorRequestDocument request) {
        throw new UnsupportedOperationException("productSearch");
    }

    public SelectorRequestResponseDocument installSiteSearch(SelectorRequestDocument request) {
        throw new UnsupportedOperationException("installSiteSearch");
    }

    public SelectorRequestResponseDocument billToSearch(SelectorRequestDocument request) {
        throw new UnsupportedOperationException("billToSearch");
    }

    /** The request's criteria by type; an empty value counts as not given. */
    protected static Map<String, String> criteria(SelectorRequestType request) {
        Map<String, String> criteria = new LinkedHashMap<String, String>();
        if (request.getCriteriaList() != null) {
            for (Criteria criterion : request.getCriteriaList().getCriteriaArray()) {
                String value = criterion.getCriteriaValue();
                if (value != null && value.trim().length() > 0) {
                    criteria.put(criterion.getCriteriaType(), value.trim());
                }
            }
        }
        return criteria;
    }

    /** A search value as an SQL LIKE pattern: the service's wildcard * becomes %. */
    protected static String like(String value) {
        return value.replace('*', '%');
    }

    /** The 1-based page number asked for, 1 when not given. */
    protected static int page(SelectorRequestType request) {
        String page = request.getPageNumber();
        return page == null || page.trim().length() == 0 ? 1 : Integer.parseInt(page.trim());
    }

    /** The service's search index takes no value that starts with its wildcard. */
    protected static void refuseLeadingWildcard(Map<String, String> criteria) {
        for (Map.Entry<String, String> criterion : criteria.entrySet()) {
            if (criterion.getValue().startsWith("*")) {
                throw new IllegalArgumentException("'*' not allowed as first character in WildcardQuery ("
                        + criterion.getKey() + ")");
            }
        }
    }

    /** A statement with the values bound in order. */
    protected static PreparedStatement prepare(Connection connection, String sql, List<Object> values) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < values.size(); i++) {
            statement.setObject(i + 1, values.get(i));
        }
        return statement;
    }

    /** The number a "select count(*) ..." query gives. */
    protected static int count(PreparedStatement statement) throws SQLException {
        try (PreparedStatement counting = statement; ResultSet result = counting.executeQuery()) {
            result.next();
            return result.getInt(1);
        }
    }
}
