/*
 * Drives the bill-to selector through the running application, one HTTP request per call, each
 * logged in as a seed user. The constants compose the query strings. USER holds the picker and
 * user-type fields, GENERAL, CONTRACT and QUOTE add the context, and SEARCH and BOOK add paging
 * and sorting. The WebApp.Session rule gives each test its own session, and session.renew() starts
 * a fresh one when a test switches to the external user. Pages are read back with rows(), which
 * lists the bill-to ids in order, and message(), which reads the first status message.
 */
package com.cisco.crosstrack.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;

/** The bill-to selector (BillToSelectDispatchAction) through the running application, on the seed bill-to sites; one session a test. */
public class BillToSelectorTest {
    /**
     * userType decides between internal and external behaviour. Tests turn it external by
     * replacing the text "Internal".
     */
    private static final String USER = "&pickerSelection=MULTIPLE&strSourceSystem=XXCSS_CT&strAuthLevel=4&userType=Internal";
    /**
     * With no context, the search runs over all bill-to sites and needs no context value.
     */
    private static final String GENERAL = "&withinContext=N&status=ALL" + USER;
    private static final String CONTRACT = "&withinContext=Y&context=CONTRACT&contextValue=900100&status=ALL" + USER;
    /**
     * Only QUOTE narrows the status to A. Tests that need every status replace that text.
     */
    private static final String QUOTE = "&withinContext=Y&context=QUOTE&contextValue=Q-7002&status=A" + USER;
    /**
     * SEARCH starts a new search at page 1 in ascending order, and BOOK lists the address book in
     * descending order.
     */
    private static final String SEARCH = "&callingfrom=searchbutton&pageNo=1&sortOrder=ASC&prevSortId=-1";
    private static final String BOOK = "&callingfrom=addressBook&pageNo=1&sortOrder=DESC&prevSortId=-1";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    private static String get(String methodAndParameters) throws Exception {
        // Without a user argument, every call runs as pilot1, the internal user.
        return get("pilot1", methodAndParameters);
    }

    private static String get(String user, String methodAndParameters) throws Exception {
        // The argument is appended after methodName=, so it must start with a method name followed
        // by &-separated parameters.
        WebApp.Page page = WebApp.request(user, user + "pass", "/billToSelector.do?methodName=" + methodAndParameters, null);
        // The page body is the failure message, so a server error page shows up in the test
        // output.
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The bill-to ids of the rows, in page order. */
    private static String rows(String body) {
        return WebApp.values(body, "billTo");
    }

    private static String message(String body) {
        // Captures the text of the first paragraph with class "message" up to its next tag. A page
        // without one gives null, which tests use to check that no message appears.
        Matcher message = Pattern.compile("<p class=\"message\">([^<]*)").matcher(body);
        return message.find() ? message.group(1) : null;
    }

    @Test
    public void loadNonQuotePageShowsTheFirstPageOfTheSearchServiceAndTheChoices() throws Exception {
        String body = get("loadNonQuotePage" + CONTRACT);
        // On this first load the page label reads "Page 0 of 1".
        assertEquals("600001 600002 600005", rows(body));
        assertTrue(body.contains("Page 0 of 1"));
        assertTrue(body.contains(">Germany</option>"));
        assertTrue(body.contains(">Asia Pacific</option>"));
        // This check matches the exact newline and indentation between two cells of the template.
        assertTrue(body.contains("<td>AMER</td>\n      <td>1001</td>"));
    }

    @Test
    public void performNonQuoteSearchSortsAndPagesTheSearchServiceRows() throws Exception {
        // The second page of the Austin results, sorted by id ascending, holds the last five ids.
        String body = get("performNonQuoteSearch" + GENERAL + "&city=austin&pageNo=2&callingfrom=page&sortId=billtoId&sortOrder=ASC&prevSortId=billtoId");
        assertEquals("601026 601027 601028 601029 601030", rows(body));
        assertTrue(body.contains("Page 2 of 2"));
        body = get("performNonQuoteSearch" + GENERAL + "&billToName=acme&pageNo=1&callingfrom=pagination&sortId=billtoName&sortOrder=ASC&prevSortId=billtoName");
        // Sorting by name gives an order different from id order, which shows that the sort was
        // applied.
        assertEquals("600002 600005 600001", rows(body));
        // Adding the country DE leaves no match. The general search reports this without the code
        // prefix that the quote search adds.
        body = get("performNonQuoteSearch" + GENERAL + "&billToName=acme&country=DE" + SEARCH);
        assertEquals("", rows(body));
        assertEquals("No bill-to sites match your search.", message(body));
    }

    @Test
    public void onGetSearchListSearchesTheDatabaseWithinAQuoteAndPagesTheCachedList() throws Exception {
        String body = get("onshowPopup" + QUOTE);
        // The popup page contains procId= followed by digits, and the regex keeps only that
        // number. onGetSearchList then pages through that procId's list instead of searching
        // again.
        String procId = body.replaceAll("(?s).*procId=(\\d+).*", "$1");
        body = get("onGetSearchList" + QUOTE + "&procId=" + procId + "&callingfrom=page&pageNo=2&sortId=billtoId&sortOrder=ASC&prevSortId=billtoId");
        assertEquals("601026 601027 601028 601029 601030", rows(body));
        assertTrue(body.contains("Page 2 of 2"));
        // procId=-1 with the search button runs a new search. City and name narrow it to ten ids,
        // 601020 to 601029.
        body = get("onGetSearchList" + QUOTE + SEARCH + "&procId=-1&city=austin&billToName=store%202");
        assertEquals("601020 601021 601022 601023 601024 601025 601026 601027 601028 601029", rows(body));
        body = get("onGetSearchList" + QUOTE + SEARCH + "&procId=-1&billToName=acme");
        assertEquals("", rows(body));
        // Within a quote context, the no-match message carries the "XXCSS_CT-100 : " prefix.
        assertEquals("XXCSS_CT-100 : No bill-to sites match your search.", message(body));
    }

    @Test
    public void onGetSearchListFallsBackToTheDatabaseWhenTheSearchServiceFails() throws Exception {
        // The name starts with a wildcard. The page warns that wildcard search is unavailable but
        // still lists the US matches found in the database.
        String body = get("onGetSearchList" + GENERAL + SEARCH + "&procId=0&billToName=*networks&country=US");
        assertEquals("Wildcard search is currently unavailable.  Please refine your search without wildcards.", message(body));
        assertEquals("600001 600002 600005", rows(body));
        // The country choices are loaded even on the fallback path.
        assertTrue(body.contains(">Canada</option>"));
    }

    @Test
    public void onshowPopupRunsTheFirstSearchWithinAContextOrOnlyLoadsTheChoices() throws Exception {
        // The text replacement moves QUOTE to quote Q-7001 and all statuses. The popup runs the
        // context search at once.
        String body = get("onshowPopup" + QUOTE.replace("Q-7002", "Q-7001").replace("status=A", "status=ALL"));
        assertEquals("600003 600004 600007", rows(body));
        assertTrue(body.contains(">India</option>") && body.contains(">Europe, Middle East and Africa</option>"));
        // Without a context, the popup runs no search: it shows no rows and only fills the country
        // and region choices.
        body = get("onshowPopup" + GENERAL);
        assertEquals("", rows(body));
        assertTrue(body.contains(">United States</option>") && body.contains(">Americas</option>"));
        // A quote with no bill-to sites gives the prefixed no-match message.
        body = get("onshowPopup" + QUOTE.replace("Q-7002", "Q-0000"));
        assertEquals("XXCSS_CT-100 : No bill-to sites match your search.", message(body));
    }

    @Test
    public void onSearchResultsTabShowsTheSearchOfTheSessionAgain() throws Exception {
        get("onshowPopup" + QUOTE);
        get("onViewAddressBook" + GENERAL + BOOK);
        // The two calls above store the quote search in the session and then switch to the address
        // book. This tab must bring the stored search back, on page 1 of 2.
        String body = get("onSearchResultsTab" + QUOTE);
        assertTrue(body.contains("Page 1 of 2"));
        assertTrue(rows(body).startsWith("601001 601002 601003"));
    }

    @Test
    public void onViewAddressBookShowsTheInternalOrTheExternalBook() throws Exception {
        String body = get("onViewAddressBook" + GENERAL + BOOK);
        // pilot1's internal book holds three sites in BOOK's descending order, with no message and
        // with the delete action available.
        assertEquals("600006 600004 600001", rows(body));
        assertTrue(body.contains("Address book (3)"));
        assertNull(message(body));
        assertTrue(body.contains("Delete from address book"));
        // A new session, so nothing from pilot1's session reaches the external user's page.
        session.renew();
        body = get("partner1", "onViewAddressBook" + GENERAL.replace("Internal", "External") + BOOK);
        assertEquals("600007 600003", rows(body));
        // The external view has no delete action. It names the inactive sites of the book in a
        // message, and its rows carry two extra cells, checked by exact text.
        assertFalse(body.contains("Delete from address book"));
        assertEquals("Your address book holds inactive bill-to sites: 600007", message(body));
        assertTrue(body.contains("<td>01-Jun-2024</td><td>Y</td>"));
    }

    @Test
    public void addAndDeleteChangeTheAddressBookAndReportWhatCannotBeDone() throws Exception {
        // A successful add answers with the literal text "null". An unknown site answers with a
        // sentence instead.
        assertEquals("null", get("admin1", "addBillToAddressBook" + GENERAL + "&billToObjectsList=600002,600003"));
        assertEquals("Site 999999 does not exist", get("admin1", "addBillToAddressBook" + GENERAL + "&billToObjectsList=999999"));
        // A delete sent with paging parameters returns the refreshed book, now holding only
        // 600002.
        String body = get("admin1", "deleteBillToAddressBook" + GENERAL + "&billToObjectsList=600003&strBillToTabType=address"
                + "&pageNo=1&sortId=dateAdded&sortOrder=DESC&prevSortId=dateAdded");
        assertEquals("600002", rows(body));
        get("admin1", "deleteBillToAddressBook" + GENERAL + "&billToObjectsList=600003&strBillToTabType=address");
        // The second delete of 600003, made when the site is no longer in the book, leaves its
        // failure message. That message shows on this next list page.
        body = get("admin1", "onGetAddressBookList" + GENERAL + BOOK);
        assertEquals("600002", rows(body));
        assertTrue(body.contains("<p class=\"message\">Site 600003 is not in your address book</p>"));
    }

    @Test
    public void onGetAddressBookListSortsTheInternalBookAndShowsTheExternalMessage() throws Exception {
        String sort = "&callingfrom=pagination&pageNo=1&sortId=partyName&prevSortId=partyName&sortOrder=";
        get("onViewAddressBook" + GENERAL + BOOK);
        // Sorting the internal book by party name ascending reproduces BOOK's order, and
        // descending reverses it.
        assertEquals("600006 600004 600001", rows(get("onGetAddressBookList" + GENERAL + sort + "ASC")));
        assertEquals("600001 600004 600006", rows(get("onGetAddressBookList" + GENERAL + sort + "DESC")));
        session.renew();
        // For partner1, prevSortId becomes dateAdded and sortId becomes customerName. The book
        // comes back as 600003 then 600007, again with the inactive-site message.
        String body = get("partner1", "onGetAddressBookList" + GENERAL.replace("Internal", "External") + BOOK.replace("-1", "dateAdded")
                + "&sortId=customerName");
        assertEquals("600003 600007", rows(body));
        assertEquals("Your address book holds inactive bill-to sites: 600007", message(body));
    }

    @Test
    public void billToSwapWritesTheIdsWithTheirReplacements() throws Exception {
        String warning = "/Warning: Your Bill To ID has been replaced. Please use this new ID for future reference.";
        // Each replaced id is written as its replacement: 600005 becomes 600001 and 600007 becomes
        // 600003. The warning follows after a slash. A list with nothing replaced comes back
        // unchanged and without the warning.
        assertEquals("600001" + warning, get("billToSwap" + GENERAL + "&strCCOUserId=pilot1&billToID=600005"));
        assertEquals("600001,600002,600003" + warning, get("billToSwap" + GENERAL + "&strCCOUserId=pilot1&billToID=600005,600002,600007"));
        assertEquals("600002,600004", get("billToSwap" + GENERAL + "&strCCOUserId=pilot1&billToID=600002,600004"));
    }

    @Test
    public void onshowDownloadPopupOffersSavingOnlyUpTo500Entries() throws Exception {
        // With 3 entries the online download is offered next to e-mail. With 501 only e-mail
        // remains; the test name puts the limit at 500.
        String body = get("onshowDownloadPopup&addressBookType=billTo&addressBookCount=3");
        assertTrue(body.contains("value=\"ONLINE\""));
        assertTrue(body.contains("E-mail to pilot1@example.com"));
        body = get("onshowDownloadPopup&addressBookType=billTo&addressBookCount=501");
        assertFalse(body.contains("value=\"ONLINE\""));
        assertTrue(body.contains("sent by e-mail only"));
    }

    @Test
    public void onSubmitDataFormSendsTheOnlineReportOrSubmitsTheOfflineRequest() throws Exception {
        // This call passes no credentials, yet the redirect points to a CSV named after pilot1.
        WebApp.Page page = WebApp.get("/billToSelector.do?methodName=onSubmitDataForm&downloadMethod=ONLINE&downloadAddressBookType=billTo");
        assertEquals(302, page.status);
        assertTrue(page.location, page.location.matches(".*/crosstrack/download/\\d+/pilot1\\.csv"));
        // The offline choice stays on the page, showing a confirmation message and the new request
        // id.
        String body = get("onSubmitDataForm&downloadMethod=OFFLINE&downloadAddressBookType=billTo");
        assertTrue(message(body).startsWith("Your request has been submitted."));
        assertTrue(body.matches("(?s).*Request ID: \\d+.*"));
    }
}
