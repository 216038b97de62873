/* Stand-in for the outside search (acceleration) service's contract search (contract selector): answers from the contracts of the stand-in database. */
package standin.search;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.sql.DataSource;

import com.cisco.servicesales.crosstrack.qas.data.Contract;
import com.cisco.servicesales.crosstrack.qas.data.ContractList;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseType;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.util.SpringSingleton;

import standin.apps.XxcssCtContractSelector;

public class ContractSelectorAccelerationServiceClient extends SearchService {
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        SORT_COLUMNS.put("contractnumber", "contract_number");
        SORT_COLUMNS.put("contractlabel", "contract_name");
        SORT_COLUMNS.put("contractname", "contract_name");
        SORT_COLUMNS.put("servicelevel", "service_level");
        SORT_COLUMNS.put("billtoname", "bill_to");
        SORT_COLUMNS.put("enddate", "end_date");
        SORT_COLUMNS.put("totallinelistprice", "list_price");
    }

    /**
     * Contracts of the context (within context Y with a context) or all, of the request's status (none: any), with
     * the criteria contractNumber, billToName (lists), contractName (any case; * wildcard, not as first character),
     * contractStatus, serviceLevel (lists) and the date ranges (dd-MMM-yyyy); the bill-to as the contract search
     * procedures give it to the user. One page of 25 sorted on the sort column (else the number), the page count
     * ("0" and a message when nothing matches or a date is not one).
     */
    public SelectorRequestResponseDocument contractSearch(SelectorRequestDocument request) {
        SelectorRequestType query = request.getSelectorRequest();
        Map<String, String> criteria = criteria(query);
        refuseLeadingWildcard(criteria);
        SelectorRequestResponseDocument document = SelectorRequestResponseDocument.Factory.newInstance();
        SelectorRequestResponseType response = document.addNewSelectorRequestResponse();
        response.setContractPageCount("0");

        XxcssCtContractSelector.Search search = new XxcssCtContractSelector.Search();
        search.withinContext = query.getWithinContext();
        search.context = query.getContext() == null || query.getContext().length() == 0 ? null : query.getContext();
        search.contextValue = query.getContextValue();
        search.status = query.getStatus() == null || query.getStatus().trim().length() == 0 ? null : query.getStatus().trim();
        search.user = query.getUserId();
        search.numbers = criteria.get("contractNumber");
        search.billTos = criteria.get("billToName");
        search.name = criteria.get("contractName");
        search.statuses = criteria.get("contractStatus");
        search.serviceLevels = criteria.get("serviceLevel");
        try {
            search.beginFrom = date(criteria.get("earliestBeginDateFrom"));
            search.beginTo = date(criteria.get("earliestBeginDateTo"));
            search.endFrom = date(criteria.get("earliestEndDateFrom"));
            search.endTo = date(criteria.get("earliestEndDateTo"));
            search.modifiedFrom = date(criteria.get("lastModifiedDateFrom"));
            search.modifiedTo = date(criteria.get("lastModifiedDateTo"));
        } catch (ParseException e) {
            response.addNewError().setErrorMessage("Dates are written dd-MMM-yyyy: " + e.getMessage());
            return document;
        }
        String sort = query.getSortColumn() == null ? null : SORT_COLUMNS.get(query.getSortColumn().toLowerCase());
        String order = "DESC".equalsIgnoreCase(query.getSortOrder()) ? " desc" : " asc";

        DataSource dataSource = (DataSource) SpringSingleton.getContext().getBean("dataSource");
        try (Connection connection = dataSource.getConnection()) {
            List<Object> values = new ArrayList<Object>();
            String found = search.select(connection, values);
            int count = count(prepare(connection, "select count(*) from (" + found + ")", values));
            if (count == 0) {
                response.addNewError().setErrorMessage("No contracts match your search.");
                return document;
            }
            int pages = (count + PAGE_SIZE - 1) / PAGE_SIZE;
            int page = Math.max(1, Math.min(page(query), pages));
            response.setContractPageCount(String.valueOf(pages));
            ContractList list = response.addNewContractList();
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
            try (PreparedStatement statement = prepare(connection, "select contract_number, contract_name, service_level,"
                    + " bill_to, end_date, list_price from (" + found + ") order by " + (sort == null ? "contract_number" : sort)
                    + order + ", contract_number offset " + (page - 1) * PAGE_SIZE + " rows fetch next " + PAGE_SIZE
                    + " rows only", values);
                    ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    Contract contract = list.addNewContract();
                    contract.setContractNumber(result.getString(1));
                    contract.setContractName(result.getString(2));
                    contract.setServiceLevel(result.getString(3));
                    contract.setBillToName(result.getString(4));
                    contract.setEarliestEndDate(format.format(result.getTimestamp(5)));
                    contract.setAmount(result.getBigDecimal(6));
                }
            }
        } catch (SQLException e) {
            response.addNewError().setErrorMessage(e.getMessage());
        }
        return document;
    }

    /** A date criterion (dd-MMM-yyyy); null when not given. */
    private static Timestamp date(String value) throws ParseException {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        format.setLenient(false);
        return new Timestamp(format.parse(value).getTime());
    }
}
