/* Stand-in for the outside search (acceleration) service's install-site search (install-site and ship-to selectors): answers from the install sites of the stand-in database. */
package standin.search;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import javax.sql.DataSource;

import com.cisco.servicesales.crosstrack.qas.data.InstallSite;
import com.cisco.servicesales.crosstrack.qas.data.InstallSiteList;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseType;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.util.SpringSingleton;

import standin.apps.XxcssCtInstallSelector;

public class InstallSiteSelectorAccelerationServiceClient extends SearchService {
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        SORT_COLUMNS.put("installSiteName", "s.site_name");
        SORT_COLUMNS.put("customerName", "s.site_name");
        SORT_COLUMNS.put("siteLoc", "s.site_id");
        SORT_COLUMNS.put("siteID", "s.site_id");
        SORT_COLUMNS.put("customerId", "s.customer_id");
        SORT_COLUMNS.put("customerID", "s.customer_id");
        SORT_COLUMNS.put("address1", "s.address1");
        SORT_COLUMNS.put("city", "s.city");
        SORT_COLUMNS.put("state", "s.state");
        SORT_COLUMNS.put("zipPostalCode", "s.postal_code");
        SORT_COLUMNS.put("country", "s.country");
        SORT_COLUMNS.put("status", "s.status");
        SORT_COLUMNS.put("businessEntity", "s.business_entity");
        SORT_COLUMNS.put("parentGu", "c.parent_gu_id");
        // the ship-to selector's columns (its list shipToSelector)
        SORT_COLUMNS.put("shiptoId", "s.site_id");
        SORT_COLUMNS.put("shiptoName", "s.site_name");
        SORT_COLUMNS.put("postalCode", "s.postal_code");
    }

    /**
     * Install sites of the context (within context Y with a context) or all, of the request's status,
     * with the criteria siteID, customerID, country, stateProvince, businessEntity (equal) and
     * customerName (the site's name), city (contain, * wildcard); one page of 25 sorted rows and the
     * page count. A value starting with the wildcard is refused, as the service's index does. The stc
     * profile values only tune the outside service's ranking.
     */
    public SelectorRequestResponseDocument installSiteSearch(SelectorRequestDocument request) {
        SelectorRequestType query = request.getSelectorRequest();
        Map<String, String> criteria = criteria(query);
        refuseLeadingWildcard(criteria);
        SelectorRequestResponseDocument document = SelectorRequestResponseDocument.Factory.newInstance();
        SelectorRequestResponseType response = document.addNewSelectorRequestResponse();
        response.setInstallSitePageCount("0");

        XxcssCtInstallSelector.Filter filter = new XxcssCtInstallSelector.Filter();
        if ("Y".equalsIgnoreCase(query.getWithinContext()) && query.getContext() != null && query.getContext().length() > 0) {
            filter.context(query.getContext(), query.getContextValue());
        }
        filter.status(query.getStatus());
        filter.equal("cast(s.site_id as varchar)", criteria.get("siteID"));
        filter.equal("cast(s.customer_id as varchar)", criteria.get("customerID"));
        filter.like("s.site_name", criteria.get("customerName"));
        filter.like("s.city", criteria.get("city"));
        filter.equal("s.country", criteria.get("country"));
        filter.equal("s.state", criteria.get("stateProvince"));
        filter.equal("s.business_entity", criteria.get("businessEntity"));
        String from = " from xxcss_ct_install_sites s join xxcss_ct_site_customers c on c.customer_id = s.customer_id" + filter.sql;
        String column = SORT_COLUMNS.containsKey(query.getSortColumn()) ? SORT_COLUMNS.get(query.getSortColumn()) : "s.site_name";
        String order = "DESC".equalsIgnoreCase(query.getSortOrder()) ? " desc" : " asc";

        DataSource dataSource = (DataSource) SpringSingleton.getContext().getBean("dataSource");
        try (Connection connection = dataSource.getConnection()) {
            int count = count(prepare(connection, "select count(*)" + from, filter.values));
            if (count == 0) {
                response.addNewError().setErrorMessage("No sites match your search.");
                return document;
            }
            int pages = (count + PAGE_SIZE - 1) / PAGE_SIZE;
            int page = Math.max(1, Math.min(page(query), pages));
            response.setInstallSitePageCount(String.valueOf(pages));
            InstallSiteList list = response.addNewInstallSiteList();
            try (PreparedStatement statement = prepare(connection, "select s.site_id, s.site_name, s.customer_id, s.address1,"
                    + " s.address2, s.address3, s.city, s.state, s.postal_code, s.country, s.status, s.business_entity,"
                    + " c.parent_gu_id" + from + " order by " + column + order + ", s.site_id offset " + (page - 1) * PAGE_SIZE
                    + " rows fetch next " + PAGE_SIZE + " rows only", filter.values); ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    InstallSite site = list.addNewInstallSite();
                    site.setSiteId(result.getLong(1));
                    site.setSiteName(result.getString(2));
                    site.setCustomerId(result.getLong(3));
                    site.setAddress1(result.getString(4));
                    site.setAddress2(result.getString(5));
                    site.setAddress3(result.getString(6));
                    site.setCity(result.getString(7));
                    site.setState(result.getString(8));
                    site.setPostalCode(result.getString(9));
                    site.setCountry(result.getString(10));
                    site.setStatus(result.getString(11));
                    site.setBusinessEntity(result.getString(12));
                    site.setParentGuId(result.getLong(13));
                }
            }
        } catch (SQLException e) {
            response.addNewError().setErrorMessage(e.getMessage());
        }
        return document;
    }
}
