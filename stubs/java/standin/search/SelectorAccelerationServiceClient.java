/* Stand-in for the outside search (acceleration) service's product search: answers from the products of the stand-in database. */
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

import com.cisco.servicesales.crosstrack.qas.data.Product;
import com.cisco.servicesales.crosstrack.qas.data.ProductCategoryList;
import com.cisco.servicesales.crosstrack.qas.data.ProductFamilyList;
import com.cisco.servicesales.crosstrack.qas.data.ProductList;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseType;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.util.SpringSingleton;

public class SelectorAccelerationServiceClient extends SearchService {
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        SORT_COLUMNS.put("productNumber", "p.product_number");
        SORT_COLUMNS.put("productDesc", "p.product_desc");
        SORT_COLUMNS.put("productDescription", "p.product_desc");
        SORT_COLUMNS.put("productCategory", "p.product_category");
        SORT_COLUMNS.put("productFamily", "p.product_family");
    }

    /**
     * Products of the context (within context Y) or all products, with the criteria productNumber
     * (* wildcard), productCategory and productFamily; one page of 25 sorted rows, or all of them on
     * page 1 for allProductsQuery=Y; the families and categories of the context.
     */
    public SelectorRequestResponseDocument productSearch(SelectorRequestDocument request) {
        SelectorRequestType query = request.getSelectorRequest();
        Map<String, String> criteria = criteria(query);
        SelectorRequestResponseDocument document = SelectorRequestResponseDocument.Factory.newInstance();
        SelectorRequestResponseType response = document.addNewSelectorRequestResponse();
        response.setProductPageCount("0");

        List<Object> scopeValues = new ArrayList<Object>();
        String scope = " from xxcss_ct_products p where 1 = 1";
        boolean inContext = "Y".equalsIgnoreCase(query.getWithinContext()) && query.getContext() != null
                && query.getContext().length() > 0;
        if (inContext) {
            scope += " and p.product_number in (select x.product_number from xxcss_ct_product_contexts x"
                    + " where upper(x.context) = upper(?) and x.context_value = ?)";
            scopeValues.add(query.getContext());
            scopeValues.add(query.getContextValue());
        }
        if (query.getStatus() != null && query.getStatus().trim().length() > 0) {
            scope += " and p.product_status = ?";
            scopeValues.add(query.getStatus().trim());
        }
        List<Object> values = new ArrayList<Object>(scopeValues);
        String where = "";
        if (criteria.containsKey("productNumber")) {
            where += " and upper(p.product_number) like upper(?)";
            values.add(like(criteria.get("productNumber")));
        }
        if (criteria.containsKey("productCategory")) {
            where += " and p.product_category = ?";
            values.add(criteria.get("productCategory"));
        }
        if (criteria.containsKey("productFamily")) {
            where += " and p.product_family = ?";
            values.add(criteria.get("productFamily"));
        }
        String column = SORT_COLUMNS.containsKey(query.getSortColumn()) ? SORT_COLUMNS.get(query.getSortColumn()) : "p.product_number";
        String order = "DESC".equalsIgnoreCase(query.getSortOrder()) ? " desc" : " asc";

        DataSource dataSource = (DataSource) SpringSingleton.getContext().getBean("dataSource");
        try (Connection connection = dataSource.getConnection()) {
            if (inContext && strings(connection, "select x.product_number from xxcss_ct_product_contexts x"
                    + " where upper(x.context) = upper(?) and x.context_value = ?", scopeValues.subList(0, 2)).isEmpty()) {
                response.addNewError().setErrorMessage("No products are set up for " + query.getContext() + " "
                        + query.getContextValue());
                return document;
            }
            List<String[]> rows = new ArrayList<String[]>();
            try (PreparedStatement statement = prepare(connection, "select p.product_number, p.product_category,"
                    + " p.product_family, p.product_desc" + scope + where + " order by " + column + order
                    + ", p.product_number", values); ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    rows.add(new String[] {result.getString(1), result.getString(2), result.getString(3), result.getString(4)});
                }
            }
            int pageSize = "Y".equalsIgnoreCase(criteria.get("allProductsQuery")) ? Math.max(rows.size(), 1) : PAGE_SIZE;
            int pages = (rows.size() + pageSize - 1) / pageSize;
            int page = Math.max(1, Math.min(page(query), pages));
            response.setProductPageCount(String.valueOf(pages));
            ProductList list = response.addNewProductList();
            for (String[] row : rows.subList(Math.min((page - 1) * pageSize, rows.size()), Math.min(page * pageSize, rows.size()))) {
                Product product = list.addNewProduct();
                product.setProductNumber(row[0]);
                product.setProductCategory(row[1]);
                product.setProductFamily(row[2]);
                product.setProductDescription(row[3]);
            }
            ProductFamilyList families = response.addNewProductFamilyList();
            for (String family : strings(connection, "select distinct p.product_family" + scope + " order by 1", scopeValues)) {
                families.addProductFamily(family);
            }
            ProductCategoryList categories = response.addNewProductCategoryList();
            for (String category : strings(connection, "select distinct p.product_category" + scope + " order by 1", scopeValues)) {
                categories.addProductCategory(category);
            }
        } catch (SQLException e) {
            response.addNewError().setErrorMessage(e.getMessage());
        }
        return document;
    }

    private static List<String> strings(Connection connection, String sql, List<Object> values) throws SQLException {
        List<String> strings = new ArrayList<String>();
        try (PreparedStatement statement = prepare(connection, sql, values); ResultSet rows = statement.executeQuery()) {
            while (rows.next()) {
                strings.add(rows.getString(1));
            }
        }
        return strings;
    }
}
