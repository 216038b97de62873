/* Stand-in for the outside search (acceleration) service's customer search (customer selector): answers from the customers of the stand-in database. */
package standin.search;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.sql.DataSource;

import com.cisco.servicesales.crosstrack.qas.data.Customer;
import com.cisco.servicesales.crosstrack.qas.data.CustomerList;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseType;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.util.SpringSingleton;

public class CustomerSelectorAccelerationServiceClient extends SearchService {

    /**
     * Customers of the context (within context Y with a context) or all, of the request's status (ALL or none: any),
     * whose name contains the criterion customerName (any case; * wildcard, not as first character); one page of 25
     * sorted on customerName or customerNumber (else the name), the page count ("0" and a message when nothing
     * matches).
     */
    public SelectorRequestResponseDocument customerSearch(SelectorRequestDocument request) {
        SelectorRequestType query = request.getSelectorRequest();
        String name = criteria(query).get("customerName");
        if (name != null && name.startsWith("*")) {
            throw new IllegalArgumentException("'*' not allowed as first character in WildcardQuery (customerName)");
        }
        SelectorRequestResponseDocument document = SelectorRequestResponseDocument.Factory.newInstance();
        SelectorRequestResponseType response = document.addNewSelectorRequestResponse();
        response.setCustomerPageCount("0");

        StringBuilder where = new StringBuilder(" from xxcss_ct_customers c where 1 = 1");
        List<Object> values = new ArrayList<Object>();
        if ("Y".equalsIgnoreCase(query.getWithinContext()) && query.getContext() != null && query.getContext().length() > 0) {
            where.append(" and c.customer_number in (select x.customer_number from xxcss_ct_customer_contexts x"
                    + " where x.context = ? and x.context_value = ?)");
            values.add(query.getContext());
            values.add(query.getContextValue());
        }
        String status = query.getStatus();
        if (status != null && status.trim().length() > 0 && !"ALL".equalsIgnoreCase(status.trim())) {
            where.append(" and c.status = upper(substr(?, 1, 1))");
            values.add(status.trim());
        }
        if (name != null) {
            where.append(" and upper(c.customer_name) like upper(?)");
            values.add("%" + like(name) + "%");
        }
        String sort = "customerNumber".equalsIgnoreCase(query.getSortColumn()) ? "c.customer_number" : "c.customer_name";
        String order = "DESC".equalsIgnoreCase(query.getSortOrder()) ? " desc" : " asc";

        DataSource dataSource = (DataSource) SpringSingleton.getContext().getBean("dataSource");
        try (Connection connection = dataSource.getConnection()) {
            int count = count(prepare(connection, "select count(*)" + where, values));
            if (count == 0) {
                response.addNewError().setErrorMessage("No customers match your search.");
                return document;
            }
            int pages = (count + PAGE_SIZE - 1) / PAGE_SIZE;
            int page = Math.max(1, Math.min(page(query), pages));
            response.setCustomerPageCount(String.valueOf(pages));
            CustomerList list = response.addNewCustomerList();
            try (PreparedStatement statement = prepare(connection, "select c.customer_number, c.customer_name" + where
                    + " order by " + sort + order + ", c.customer_number offset " + (page - 1) * PAGE_SIZE
                    + " rows fetch next " + PAGE_SIZE + " rows only", values);
                    ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    Customer customer = list.addNewCustomer();
                    customer.setCustomerNumber(result.getLong(1));
                    customer.setCustomerName(result.getString(2));
                }
            }
        } catch (SQLException e) {
            response.addNewError().setErrorMessage(e.getMessage());
        }
        return document;
    }
}
