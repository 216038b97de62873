/*
 * Drives the contract selector through the running application on seed contracts. GENERAL sets a
 * single-select search without context for the SOM source. SEARCH adds a new first page sorted by
 * contract number, and NO_LISTS sends no status or service-level checkboxes. The helpers read
 * pages back: rows() gives the contract numbers, all() collects every capture of a pattern,
 * pages() reads the "current/total" label, and billTo() reads the site cells of one row.
 */
package com.cisco.crosstrack.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;

/** The contract selector (ContractSelectorDispatchAction) through the running application, on the seed contracts; one session a test. */
public class ContractSelectorTest {
    private static final String GENERAL = "&strWithincontext=N&strSelectType=SINGLE&strSourceSystem=SOM";
    private static final String SEARCH = GENERAL + "&callingfrom=searchbutton&strProcId=-1&sortId=contractNumber&prevSortId=-1&sortOrder=ASC&pageNo=1";
    /**
     * These are the counts of the indexed StatusList_ and service-level fields. Zero means none
     * are sent.
     */
    private static final String NO_LISTS = "&statusCnt=0&servicelvlCnt=0";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    private static String get(String methodAndParameters) throws Exception {
        return request("pilot1", methodAndParameters);
    }

    private static String request(String user, String methodAndParameters) throws Exception {
        WebApp.Page page = WebApp.request(user, user + "pass", "/contractSelector.do?methodName=" + methodAndParameters, null);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The contract numbers of the rows, in page order. */
    private static String rows(String body) {
        return WebApp.values(body, "contract");
    }

    /**
     * Joins group 1 of every match with single spaces, in page order. No match gives "".
     */
    private static String all(String body, String pattern) {
        StringBuilder found = new StringBuilder();
        Matcher match = Pattern.compile(pattern).matcher(body);
        while (match.find()) {
            found.append(found.length() == 0 ? "" : " ").append(match.group(1));
        }
        return found.toString();
    }

    private static String pages(String body) {
        // Turns a "Page n of m:" label into "n/m", or gives null when the page has no such label.
        Matcher pages = Pattern.compile("Page (\\S*) of (\\S*):").matcher(body);
        return pages.find() ? pages.group(1) + "/" + pages.group(2) : null;
    }

    /** Bill-to and install site of a row. */
    private static String billTo(String body, String contract) {
        // Finds the cell holding the contract, skips the next two cells and captures the two after
        // them, trimming the second. For example, it yields "Acme Widgets HQ / S-12 (and more)".
        Matcher row = Pattern.compile("<td>" + contract + "</td>\\s*<td>[^<]*</td>\\s*<td>[^<]*</td>\\s*<td>([^<]*)</td>\\s*<td>([^<]*)")
                .matcher(body);
        return row.find() ? row.group(1) + " / " + row.group(2).trim() : null;
    }

    @Test
    public void popupShowsStatusesProfileOptionAndTheContextsContracts() throws Exception {
        String general = get("onshowPopup&strWctx=N&strSourceSystem=SOM&opt=SINGLE");
        // The general popup shows four status checkboxes with their count and the STC profile, and
        // it runs no search.
        assertEquals("ACTIVE EXPIRED SIGNED TERMINATED", all(general, "name=\"StatusList_\\d+\" value=\"([^\"]*)\""));
        assertTrue(general, general.contains("name=\"statusCnt\" value=\"4\""));
        assertTrue(general, general.contains("STC profile: CSS,SCM"));
        assertEquals("", rows(general));

        // With a customer context, the popup searches at once and offers only the two statuses of
        // that customer's contracts.
        String customer = get("onshowPopup&strWctx=Y&Context=CUSTOMER&ContextValue=1001&strSourceSystem=SOM&opt=MULTIPLE");
        assertEquals("90001 90002", rows(customer));
        assertEquals("ACTIVE EXPIRED", all(customer, "name=\"StatusList_\\d+\" value=\"([^\"]*)\""));

        // ALLCONTRACTS with a quote value lists four contracts.
        assertEquals("90001 90002 90003 90007",
                rows(get("onshowPopup&strWctx=Y&Context=ALLCONTRACTS&ContextValue=Q-500&strSourceSystem=SOM&opt=MULTIPLE")));
    }

    @Test
    public void searchFindsSortsAndPages() throws Exception {
        // statusCnt is 4 but only StatusList_0 is sent. ACTIVE alone narrows acme* to three
        // contracts.
        assertEquals("90001 90003 90007", rows(get("getContractSearchFilterList" + SEARCH
                + "&ContractName=acme*&statusCnt=4&StatusList_0=ACTIVE&servicelvlCnt=0")));
        // A sorting call whose sort column equals the previous one flips the order. The call asks
        // for ASC but gets 90007 down to 90001.
        assertEquals("90007 90003 90002 90001", rows(get("getContractSearchFilterList" + GENERAL + NO_LISTS
                + "&ContractName=acme*&callingfrom=sorting&strProcId=-1&sortId=contractNumber&prevSortId=contractNumber&sortOrder=ASC&pageNo=1")));

        // Pagination on the same column does not flip the order: page 2 stays ascending.
        String second = get("getContractSearchFilterList" + GENERAL + NO_LISTS
                + "&ContractName=zenith*&callingfrom=pagination&strProcId=-1&sortId=contractNumber&prevSortId=contractNumber&sortOrder=ASC&pageNo=2");
        assertEquals("2/2", pages(second));
        assertEquals("91026 91027 91028 91029 91030", rows(second));

        // "Contract%23" is the URL-encoded "Contract#" field. An unknown number shows both the
        // no-match message and the empty-table text.
        String none = get("getContractSearchFilterList" + SEARCH + NO_LISTS + "&Contract%23=99999");
        assertTrue(none, none.contains("No contracts match your search."));
        assertTrue(none, none.contains("No contracts found."));
    }

    @Test
    public void performNonQuoteSearchFindsByEachCriterion() throws Exception {
        String search = "performNonQuoteSearch" + GENERAL + "&pageNo=1";
        // The contract number field takes a comma-separated list. %20 encodes the space after the
        // comma.
        assertEquals("90001 90004", rows(get(search + NO_LISTS + "&Contract%23=90001,%2090004")));
        assertEquals("90005", rows(get(search + NO_LISTS + "&billToName=cobalt*")));
        assertEquals("90002 90006", rows(get(search + "&statusCnt=2&StatusList_0=EXPIRED&StatusList_1=TERMINATED&servicelvlCnt=0")));
        // WebApp.Form reads the popup's form, so the checkbox names servLvl0 and servLvl1 come
        // from the real page. Two service levels plus a date range give 90001 and 90005.
        WebApp.Form popup = new WebApp.Form(get("onshowPopup&strWctx=N&strSourceSystem=SOM&opt=SINGLE"), "servicelvlCnt");
        assertEquals("90001 90005", rows(popup.check("servLvl0").check("servLvl1").set("from_date2", "01-Jan-2025").set("to_date2", "31-Dec-2026")
                .submit("pilot1").body));
        // from_date and to_date3 are separate date filters, and each narrows the search to one
        // contract.
        assertEquals("90004", rows(get(search + NO_LISTS + "&from_date=01-Jan-2025")));
        assertEquals("90006", rows(get(search + NO_LISTS + "&to_date3=31-Dec-2022")));
        // A date not written as dd-MMM-yyyy is rejected with a message, and no rows are shown.
        String wrongDate = get(search + NO_LISTS + "&from_date=2025-01-01");
        assertTrue(wrongDate, wrongDate.contains("Dates are written dd-MMM-yyyy"));
        assertEquals("", rows(wrongDate));
    }

    @Test
    public void loadNonQuotePageShowsTheFirstPageOfTheContext() throws Exception {
        // A context with more than 25 contracts shows exactly 25 rows on page 1 of 2.
        String popup = get("loadNonQuotePage&strWctx=Y&Context=ALLCONTRACTS&ContextValue=Q-900&strSourceSystem=SOM&opt=MULTIPLE");
        assertEquals("1/2", pages(popup));
        assertTrue(rows(popup).startsWith("91001 91002"));
        assertEquals(25, rows(popup).split(" ").length);
    }

    @Test
    public void databaseSearchServesWhatTheServiceRefusesAndClampsThePage() throws Exception {
        // A leading wildcard is answered from the database. The page carries a strProcId for the
        // stored result list.
        String fallback = get("getContractSearchFilterList" + SEARCH + NO_LISTS + "&ContractName=*zenith*");
        assertEquals("1/2", pages(fallback));
        Matcher procId = Pattern.compile("strProcId=(\\d+)").matcher(fallback);
        assertTrue(fallback, procId.find());

        // Asking for page 5 of that two-page list with its procId clamps to page 2, which holds
        // the last five contracts.
        String beyond = get("getContractSearchFilterList" + GENERAL + NO_LISTS + "&ContractName=*zenith*&callingfrom=searchbutton&strProcId="
                + procId.group(1) + "&sortId=contractNumber&prevSortId=contractNumber&sortOrder=ASC&pageNo=5");
        assertEquals("2/2", pages(beyond));
        assertEquals("91026 91027 91028 91029 91030", rows(beyond));
    }

    @Test
    public void externalUserSeesBillToAndInstallSiteApart() throws Exception {
        // partner1 sees bill-to and install site in separate cells. Rows from the database and
        // from customer 1005 add "(and more)" after the site, while the row from the CONTRACT
        // context shows a single site.
        String database = request("partner1", "onshowPopup&strWctx=Y&Context=CUSTOMER&ContextValue=1001&strSourceSystem=SOM&opt=SINGLE");
        assertEquals("Acme Widgets HQ / S-12 (and more)", billTo(database, "90002"));
        String marked = request("partner1", "onshowPopup&strWctx=Y&Context=CUSTOMER&ContextValue=1005&strSourceSystem=SOM&opt=SINGLE");
        assertEquals("Cobalt Accounts #2 / S-51 (and more)", billTo(marked, "90005"));
        String service = request("partner1", "onshowPopup&strWctx=Y&Context=CONTRACT&ContextValue=Q-500&strSourceSystem=SOM&opt=SINGLE");
        assertEquals("Acme Widgets HQ / S-11", billTo(service, "90001"));
    }
}
