/*
 * Drives the ship-to selector over HTTP and checks site rows, paging text, choice lists and
 * address-book changes in the returned HTML. Searches outside a context go through the search
 * service and fall back to the database for a leading wildcard. Searches within a quote read the
 * quote's sites from the database. Address-book calls add, list and delete sites for the signed-in
 * user. Add and delete are POSTed. The JUnit rule gives each test a fresh session, and several
 * tests rely on state it keeps between calls, such as the last search or a pending message.
 */
package com.cisco.crosstrack.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;

/**
 * The ship-to selector (ShipToSelectDispatchAction) through the running application, on the seed
 * sites (the install sites) and ship-to address books; one session (one user) a test.
 */
public class ShipToSelectorTest {
    /**
     * Internal user, no context, multiple selection.
     */
    private static final String GENERAL = "&withinContext=N&status=ACTIVE&strSourceSystem=XXCSS_CT&pickerSelection=MULTIPLE&userType=Internal";
    private static final String QUOTE = "&withinContext=Y&context=QUOTE&contextValue=Q-7001&status=ACTIVE&strSourceSystem=XXCSS_CT"
            + "&pickerSelection=MULTIPLE&userType=Internal";
    /**
     * External user, used with partner1.
     */
    private static final String PARTNER = "&withinContext=N&status=ACTIVE&strSourceSystem=XXCSS_CT&pickerSelection=MULTIPLE&userType=External";
    /**
     * Ends with "shipToName=" so the appended text is the name searched for; the other criteria
     * stay empty unless a test replaces one.
     */
    private static final String CRITERIA = "&shipToID=&city=&stateProvince=&country=&businessEntity=&shipToName=";
    /**
     * procId=-1 starts a new search sorted by ship-to id.
     */
    private static final String SEARCH = "&procId=-1&callingfrom=searchbutton&sortId=shiptoId&sortOrder=ASC&prevSortId=-1&pageNo=1" + CRITERIA;
    /**
     * Ends with "sortId=" so the caller appends the sort column, or -1 for none.
     */
    private static final String BOOK = "&callingfrom=addressBook&strShipToTabType=address&sortOrder=ASC&prevSortId=-1&pageNo=1&sortId=";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    /**
     * GET as pilot1, the user of every test that does not name one.
     */
    private static String get(String methodAndParameters) throws Exception {
        return request("pilot1", methodAndParameters, false);
    }

    private static String request(String user, String methodAndParameters, boolean post) throws Exception {
        String path = "/shipToSelector.do", query = "methodName=" + methodAndParameters;
        // A POST sends the query as the form body to the bare path; a GET puts it after "?".
        WebApp.Page page = WebApp.request(user, user + "pass", post ? path : path + "?" + query, post ? query : null);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The site ids of the rows, in page order. */
    private static String rows(String body) {
        // The value of each input named "site".
        return WebApp.values(body, "site");
    }

    @Test
    public void performNonQuoteSearchShowsOnePageOfTheSearchServiceSorted() throws Exception {
        String body = get("performNonQuoteSearch" + GENERAL + SEARCH + "acme");
        assertEquals("50001 50002 50003", rows(body));
        assertTrue(body.contains("<td>Acme HQ</td>"));
        assertTrue(body.contains("Page 1 of 1"));
        // Page 2 of a search the service knows as 999. It is sorted by name descending, so page 2
        // holds the last five hits, 51005 down to 51001.
        body = get("performNonQuoteSearch" + GENERAL + "&procId=999&callingfrom=paging&sortId=shiptoName&sortOrder=DESC"
                + "&prevSortId=shiptoName&pageNo=2" + CRITERIA + "lumen");
        assertEquals("51005 51004 51003 51002 51001", rows(body));
        assertTrue(body.contains("Page 2 of 2"));
        assertTrue(body.contains("Sorted by shiptoName DESC"));
    }

    @Test
    public void performNonQuoteSearchThatMatchesNothingSaysSo() throws Exception {
        String body = get("performNonQuoteSearch" + GENERAL + SEARCH + "nowhere");
        assertEquals("", rows(body));
        assertTrue(body.contains("No ship-to sites match the search."));
        // An empty result still reports a page count, here 0 pages.
        assertTrue(body.contains("Page 1 of 0"));
    }

    @Test
    public void onGetSearchListSearchesThroughTheSearchServiceOutsideAContext() throws Exception {
        String body = get("onGetSearchList" + GENERAL + SEARCH + "borealis");
        assertEquals("50005 50006", rows(body));
        // The service's process id appears in the page so later paging and sorting can send it
        // back.
        assertTrue(body.contains("procId=999"));
    }

    @Test
    public void onGetSearchListFallsBackToTheDatabaseAndPagesItsList() throws Exception {
        // the search service refuses a leading wildcard: get_shiptos finds the 30 stores, 25 a page
        String body = get("onGetSearchList" + GENERAL + SEARCH + "*store");
        // Only 25 of the 30 stores fit on page 1, so there are 2 pages.
        assertEquals(25, rows(body).split(" ").length);
        assertTrue(body.contains("Page 1 of 2"));
        // The "&" after the digits takes the id from a link's query string.
        Matcher procId = Pattern.compile("procId=(\\d+)&").matcher(body);
        assertTrue(procId.find());
        body = get("onGetSearchList" + GENERAL + "&procId=" + procId.group(1)
                + "&callingfrom=paging&sortId=shiptoId&sortOrder=ASC&prevSortId=shiptoId&pageNo=2" + CRITERIA + "*store");
        // Page 2 holds the remaining 30 - 25 = 5 stores.
        assertEquals("51026 51027 51028 51029 51030", rows(body));
        assertTrue(body.contains(">United States</option>"));
    }

    @Test
    public void onGetSearchListWithinAQuoteSearchesTheQuotesSitesInTheDatabase() throws Exception {
        get("onshowPopup" + QUOTE);
        // CRITERIA has "&country=&", so this replace sets country to CA and nothing else.
        String body = get("onGetSearchList" + QUOTE + SEARCH.replace("&country=", "&country=CA"));
        assertEquals("50005 50006", rows(body));
        body = get("onGetSearchList" + QUOTE + SEARCH.replace("&country=", "&country=IN"));
        assertEquals("", rows(body));
        assertTrue(body.contains("No ship-to sites match the search."));
    }

    @Test
    public void onshowPopupWithinAContextShowsTheFirstPageAndItsChoices() throws Exception {
        String body = get("onshowPopup" + QUOTE);
        assertEquals("50005 50006 50007", rows(body));
        // The country choices come from the quote's sites: Germany is offered and India is not.
        assertTrue(body.contains(">Germany</option>"));
        assertFalse(body.contains(">India</option>"));
        assertTrue(body.contains(">Europe, Middle East and Africa</option>"));
    }

    @Test
    public void onshowPopupOutsideAContextShowsOnlyTheChoices() throws Exception {
        String body = get("onshowPopup" + GENERAL);
        // Outside a context the popup runs no search, so no rows and no "no match" message appear.
        assertEquals("", rows(body));
        assertTrue(body.contains(">India</option>"));
        assertTrue(body.contains(">Asia Pacific</option>"));
        assertFalse(body.contains("No ship-to sites match"));
        body = request("partner1", "onshowPopup" + PARTNER, false);
        assertTrue(body.contains(">India</option>"));
        // The external user's popup has no business-entity field.
        assertFalse(body.contains("name=\"businessEntity\""));
    }

    @Test
    public void onSearchResultsTabShowsTheLastSearchAgainAfterTheAddressBook() throws Exception {
        get("onshowPopup" + QUOTE);
        get("onGetSearchList" + QUOTE + SEARCH.replace("&country=", "&country=CA"));
        assertEquals("50002 50005 50008", rows(get("onViewAddressBook" + QUOTE + BOOK + "location")));
        // After the address book, the search-results tab shows the quote search from before it
        // again.
        assertEquals("50005 50006", rows(get("onSearchResultsTab" + QUOTE)));
        // The same switch made through the page's own links, going from a general search to the
        // address book and back.
        String book = WebApp.get(WebApp.link(get("onGetSearchList" + GENERAL + SEARCH + "borealis"), "Address book")).body;
        assertEquals("50002 50005 50008", rows(book));
        assertEquals("50005 50006", rows(WebApp.get(WebApp.link(book, "Search results")).body));
    }

    @Test
    public void onViewAddressBookShowsTheInternalUsersBook() throws Exception {
        String body = get("onViewAddressBook" + GENERAL + BOOK + "location");
        assertEquals("50002 50005 50008", rows(body));
        assertTrue(body.contains("<td>Kestrel Bangalore</td>"));
        assertTrue(body.contains("<td>Borealis Telecom</td>"));
        // The date the site was added, followed by its flag cell.
        assertTrue(body.contains("<td>20-May-2024</td><td>Y</td>"));
    }

    @Test
    public void onViewAddressBookShowsTheExternalUsersBookWithTheListsKeys() throws Exception {
        String body = request("partner1", "onViewAddressBook" + PARTNER + BOOK + "-1", false);
        assertEquals("50003 50007", rows(body));
        // The external book shows the site id in a cell just before the name, with the page's
        // exact line break and indent.
        assertTrue(body.contains("<td>50007</td>\n      <td>Kestrel Berlin</td>"));
        assertTrue(body.contains("<td>Kestrel Systems</td>"));
        // External users get no delete action.
        assertFalse(body.contains("Delete from address book"));
    }

    @Test
    public void addThenViewThenDeleteShipToSites() throws Exception {
        String added = request("pilot1", "addShipToAddressBook" + GENERAL + "&shipToObjectsList=50001,50006", true);
        // A successful add answers with an empty body.
        assertEquals("", added);
        String body = get("onViewAddressBook" + GENERAL + BOOK + "location");
        assertEquals("50001 50002 50005 50006 50008", rows(body));
        assertTrue(body.contains("<td>Borealis Montreal</td>"));
        body = request("pilot1", "deleteShipToAddressBook" + GENERAL + "&shipToObjectsList=50001,50006&strShipToTabType=address", true);
        // Delete answers with the book as it now stands.
        assertEquals("50002 50005 50008", rows(body));
    }

    @Test
    public void addAndDeleteOfUnknownSitesGiveTheProceduresMessage() throws Exception {
        // A failed add answers with the procedure's message as the whole body.
        assertEquals("Site 99999 does not exist", request("pilot1", "addShipToAddressBook" + GENERAL + "&shipToObjectsList=99999", true));
        // 50001 is not in the book. The error is not checked here; it appears on the next
        // address-book page below.
        request("pilot1", "deleteShipToAddressBook" + GENERAL + "&shipToObjectsList=50001&strShipToTabType=address"
                + "&sortId=dateAdded&sortOrder=ASC&prevSortId=-1&pageNo=1", true);
        String body = get("onGetAddressBookList" + GENERAL + BOOK + "location");
        assertTrue(body.contains("Address book: Site 50001 is not in your address book"));
        assertEquals("50002 50005 50008", rows(body));
    }

    @Test
    public void onGetAddressBookListSortsAndKeepsTheOrderWhilePaging() throws Exception {
        String sort = "onGetAddressBookList" + GENERAL + "&strShipToTabType=address&pageNo=1&sortOrder=ASC&sortId=partyName";
        assertEquals("50002 50005 50008", rows(get(sort + "&callingfrom=addressBook&prevSortId=-1")));
        // With prevSortId equal to sortId the order comes back reversed, although sortOrder still
        // says ASC.
        assertEquals("50008 50005 50002", rows(get(sort + "&callingfrom=pagination&prevSortId=partyName")));
        // Paging with DESC keeps that reversed order.
        assertEquals("50008 50005 50002", rows(get(sort.replace("ASC", "DESC") + "&callingfrom=paging&prevSortId=partyName")));
    }

    @Test
    public void onGetAddressBookListShowsTheExternalUsersBook() throws Exception {
        String body = request("partner1", "onGetAddressBookList" + PARTNER + BOOK + "customerName", false);
        assertEquals("50003 50007", rows(body));
        assertTrue(body.contains("<td>Acme West Lab</td>"));
    }

    @Test
    public void theSearchTabStillPagesTheSearchAfterTheAddressBook() throws Exception {
        String body = get("onshowPopup" + QUOTE);
        // The procId the quote popup gave its first search.
        Matcher procId = Pattern.compile("procId=(\\d+)&").matcher(body);
        assertTrue(procId.find());
        get("onGetAddressBookList" + QUOTE + BOOK + "location");
        // Visiting the address book in between does not lose the search: paging with its procId
        // still gives its first page.
        body = get("onGetSearchList" + QUOTE + "&procId=" + procId.group(1)
                + "&callingfrom=paging&sortId=shiptoId&sortOrder=ASC&prevSortId=shiptoId&pageNo=1" + CRITERIA);
        assertEquals("50005 50006 50007", rows(body));
        assertTrue(body.contains("<td>Borealis Toronto</td>"));
    }
}
