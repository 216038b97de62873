/*
 * Exercises RequestStatusHandler on seeded data. The tests cover the value lists behind the
 * filters, a user's requests with their summary URLs, the functions of a page context, saving and
 * restoring a user's default filters, and the check for a destination URL. The tests share only
 * the database. savesAndRestoresDefaults writes defaults for admin1, whom no other test here
 * queries.
 */
package com.cisco.crosstrack.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.cisco.crosstrack.data.dao.RequestStatusBean;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.dto.PortletDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtFunSrchObjType;

/** RequestStatusHandler: the request lists, the user's requests, their summary URLs and the saved default filters. */
public class RequestStatusTest {
    private final RequestStatusHandler handler = new RequestStatusHandler();

    @Test
    public void listsOfFunctionsStatusesAndTypes() throws Exception {
        ErrorDTO error = new ErrorDTO();
        // containsAll lets each list hold more values than the three checked.
        assertTrue(handler.callFunctionList("pilot1", error).containsAll(Arrays.asList("CONTRACT", "INSTALL_BASE", "QUOTE")));
        assertTrue(handler.callStatusList("pilot1", error).containsAll(Arrays.asList("COMPLETED", "ERROR", "PENDING")));
        assertTrue(handler.callRequestTypeList("pilot1", error).containsAll(Arrays.asList("DOWNLOAD", "EMAIL", "UPLOAD")));
        assertEquals("", error.getErrorMessage());
    }

    @Test
    public void theUsersRequestsLatestFirstWithSummaryUrls() throws Exception {
        ErrorDTO error = new ErrorDTO();
        // put keeps a key at the position of its first insertion. The key order therefore records
        // where each request id first appears, even if rows repeat an id.
        Map<BigDecimal, RequestStatusBean> byId = new LinkedHashMap<BigDecimal, RequestStatusBean>();
        for (Object row : handler.initialCall("pilot1", error)) {
            byId.put(((RequestStatusBean) row).getRequestIdi(), (RequestStatusBean) row);
        }
        List ids = new ArrayList(byId.keySet());
        // Together the two checks require the order 1002, 1003, 1001. Request 1004 must not be
        // among pilot1's requests.
        assertTrue(ids.indexOf(new BigDecimal(1002)) < ids.indexOf(new BigDecimal(1003)));
        assertTrue(ids.indexOf(new BigDecimal(1003)) < ids.indexOf(new BigDecimal(1001)));
        assertFalse(ids.contains(new BigDecimal(1004)));
        RequestStatusBean first = byId.get(new BigDecimal(1002));
        assertEquals("Contracts ending this quarter", first.getRequestNameStr());
        assertEquals("EMAIL", first.getRequestTypeStr());
        assertEquals("PENDING", first.getStatusStr());
        assertEquals("7002", first.getReferenceIdStr());
        // The requestor id comes back upper-cased, although the call passed "pilot1".
        assertEquals("PILOT1", first.getRequestorID());
        assertEquals("/crosstrack/contractSummary.do", first.getReferenceURL());
        // A request whose function has no summary URL gets an empty string, not null.
        assertEquals("", byId.get(new BigDecimal(1003)).getReferenceURL());
        assertEquals("/crosstrack/quoteSummary.do", byId.get(new BigDecimal(1001)).getReferenceURL());
        // A user with no requests gets an empty list, and nothing is recorded in the error.
        assertTrue(handler.initialCall("partner1", error).isEmpty());
        assertEquals("", error.getErrorMessage());
    }

    @Test
    public void summaryUrlsAndFunctionsOfAContext() throws Exception {
        ErrorDTO error = new ErrorDTO();
        // Here the source comes before the user, the reverse of
        // RequestDetailsHandler.getSummaryDetailsURL. The lower-case "quote" still resolves, so
        // the function name is matched without regard to case.
        assertEquals("/crosstrack/quoteSummary.do", handler.getSummaryDetailsURL("quote", "REQ_SUM_DETAIL_URL", "SOM", "pilot1", error, ""));
        assertEquals("", handler.getSummaryDetailsURL("INSTALL_BASE", "REQ_SUM_DETAIL_URL", "SOM", "pilot1", error, ""));
        XxcssCtFunSrchObjType search = new XxcssCtFunSrchObjType();
        search.setContext("ADV_SEARCH_PAGE");
        // Even with the role explicitly null, the context returns its functions.
        search.setUserRole(null);
        // getFunctionDetails is static and takes the Oracle session that the handler opens for the
        // given user.
        List functions = RequestStatusHandler.getFunctionDetails(handler.getOracleSession("pilot1"), search, error, "");
        assertEquals(3, functions.size());
        // Three functions come back for this context, and the first one's name ends in
        // _ADV_SEARCH.
        assertTrue(((PortletDTO) functions.get(0)).getFunctionName().endsWith("_ADV_SEARCH"));
    }

    @Test
    public void savesAndRestoresDefaults() throws Exception {
        // "QUOTE" is the function, "admin1" the user, "1004" the request id and the seventh
        // argument the start date. The other filters are passed as null or "". The call answers
        // with the literal "success".
        assertEquals("success", handler.saveAsDefault("QUOTE", null, "", "admin1", "1004", null, "01/01/2027", "", null));
        // Each restored filter is a one-element list keyed by its field name. Blank filters either
        // come back as [""] (request type, status, reference) or are left out entirely (requestor,
        // end date).
        HashMap defaults = handler.restoreDefaults("USER", "admin1");
        assertEquals(new ArrayList(Arrays.asList("QUOTE")), defaults.get("functionStr"));
        assertEquals(new ArrayList(Arrays.asList("")), defaults.get("requestTypeStr"));
        assertEquals(new ArrayList(Arrays.asList("")), defaults.get("statusStr"));
        assertEquals(new ArrayList(Arrays.asList("1004")), defaults.get("requestIdStr"));
        assertEquals(new ArrayList(Arrays.asList("")), defaults.get("referenceIdStr"));
        assertEquals(new ArrayList(Arrays.asList("01/01/2027")), defaults.get("requestDateFrom"));
        assertFalse(defaults.containsKey("requestorIdStr"));
        assertFalse(defaults.containsKey("requestDateTo"));
    }

    @Test
    public void destinationOnlyForARequestWithAReferenceOrForAReference() {
        // 1001 is a request with references and 7004 is a reference id, so both get a destination.
        // Request 1003 has no references and "none" matches nothing, so both get false.
        assertTrue(handler.checkDestinationUrl("DOWNLOAD", "QUOTE", "1001"));
        assertTrue(handler.checkDestinationUrl("DOWNLOAD", "CONTRACT", "7004"));
        assertFalse(handler.checkDestinationUrl("UPLOAD", "INSTALL_BASE", "1003"));
        assertFalse(handler.checkDestinationUrl("UPLOAD", "INSTALL_BASE", "none"));
    }
}
