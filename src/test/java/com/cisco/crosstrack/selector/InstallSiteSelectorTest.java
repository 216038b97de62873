/*
 * Exercises the install-site selector over HTTP with JUnit 4. Every request is authenticated as a
 * user whose password is the user name followed by pass. Tests build a query from a method name
 * and the GENERAL, QUOTE and SEARCH fragments. They read site ids with WebApp.values and the
 * notice paragraph with message, and compare both against the seed sites. Several tests depend on
 * call order within one session: a popup or first search must run before a sort, page, results tab
 * or refinement can reuse its result. The address-book test adds, views and deletes in one
 * sequence.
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

/** The install-site selector (InstallSiteSelectorAction) through the running application, on the seed install sites; one session a test. */
public class InstallSiteSelectorTest {
    /**
     * No context: the context fields are sent empty, and only active sites are asked for, with
     * multiple selection.
     */
    private static final String GENERAL = "&withincontext=N&context=&contextvalue=&status=ACTIVE&sourcesystem=XXCSS_CT&pickerselectionvalue=MULTI";
    /**
     * Quote Q-7001 as pilot1 with authlevel 4. One test blanks the quote value with replace to
     * check that the popup still renders.
     */
    private static final String QUOTE = "&withincontext=Y&context=QUOTE&contextvalue=Q-7001&status=ACTIVE&sourcesystem=XXCSS_CT"
            + "&pickerselectionvalue=MULTI&ccouserid=pilot1&authlevel=4";
    /**
     * A new search from the search button: page 1, ascending by site name, with prevSortId -1
     * because nothing was sorted before.
     */
    private static final String SEARCH = "&callingfrom=searchbutton&sortId=installSiteName&sortOrder=ASC&prevSortId=-1&pageNo=1";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    private static String get(String methodAndParameters) throws Exception {
        // Always runs as pilot1 with everything in the query string. The address-book test calls
        // request directly to act as admin1 and to post form bodies.
        return request("pilot1", "/installSiteSelector.do?methodName=" + methodAndParameters, null);
    }

    private static String request(String user, String path, String form) throws Exception {
        // The password is the user name plus pass. form holds posted parameters and is null when
        // the path carries them all.
        WebApp.Page page = WebApp.request(user, user + "pass", path, form);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The site ids of the rows, in page order. */
    private static String rows(String body) {
        // The tests compare this with ids separated by single spaces, and with an empty string
        // when no rows are shown.
        return WebApp.values(body, "site");
    }

    private static String message(String body) {
        // Returns the text of the first message paragraph, or null when there is none; tests
        // assert null for a result without a notice.
        Matcher message = Pattern.compile("<p class=\"message\">([^<]*)</p>").matcher(body);
        return message.find() ? message.group(1) : null;
    }

    @Test
    public void loadNonQuotePageShowsTheFirstPageOfTheSearchServiceAndTheChoices() throws Exception {
        String body = get("loadNonQuotePage" + GENERAL + "&customerName=acme");
        // The rows come in site-name order, not id order, and the page also fills country and
        // region lists.
        assertEquals("50002 50001 50003", rows(body));
        assertTrue(body.contains("Page 1 of 1"));
        assertTrue(body.contains(">Germany</option>"));
        assertTrue(body.contains(">Asia Pacific</option>"));
        // This check relies on the exact newline and six-space indent between the two cells.
        assertTrue(body.contains("<td>AMER</td>\n      <td>1001</td>"));
    }

    @Test
    public void onshowPopupWithinAContextRunsTheFirstSearchThatTheSearchButtonShows() throws Exception {
        String body = get("onshowPopup" + QUOTE);
        // Within a quote the popup renders the filter choices but no rows. The rows appear only
        // after the search-button request that follows.
        assertEquals("", rows(body));
        assertTrue(body.contains(">Canada</option>"));
        body = get("onGetSearchListNew" + QUOTE + SEARCH);
        assertEquals("50006 50005 50007", rows(body));
        // Outside a context the popup renders its region list without any notice.
        body = get("onshowPopup" + GENERAL);
        assertTrue(body.contains(">Europe, Middle East and Africa</option>"));
        assertEquals(null, message(body));
        // With the quote value removed, the popup still renders its country list.
        body = get("onshowPopup" + QUOTE.replace("Q-7001", ""));
        assertTrue(body.contains(">India</option>"));
    }

    @Test
    public void performNonQuoteSearchSortsAndPagesThroughTheSearchService() throws Exception {
        // lumen%25 decodes to lumen%. prevSortId equal to sortId marks a repeat on the same
        // column.
        String search = "performNonQuoteSearch" + GENERAL + "&customerName=lumen%25&sortId=installSiteName&prevSortId=installSiteName";
        String body = get(search + "&callingfrom=sorting&sortOrder=DESC&pageNo=1");
        // Sorting DESC gives 25 rows starting at 51030, on the first of two pages.
        assertEquals(25, rows(body).split(" ").length);
        assertTrue(rows(body).startsWith("51030 51029"));
        assertTrue(body.contains("Page 1 of 2"));
        // Paging with DESC returns the last five in ascending order and reports installSiteName
        // ASC, so the order sent while paging is not the order shown.
        body = get(search + "&callingfrom=pagination&sortOrder=DESC&pageNo=2");
        assertEquals("51026 51027 51028 51029 51030", rows(body));
        assertTrue(body.contains("Sorted by installSiteName ASC"));
    }

    @Test
    public void performNonQuoteSearchUsesAReplacedCustomerIdAndWarns() throws Exception {
        // Customer id 1900 yields site 50003 plus the replaced-id warning, which must match word
        // for word.
        String body = get("performNonQuoteSearch" + GENERAL + SEARCH + "&customerID=1900");
        assertEquals("50003", rows(body));
        assertEquals("Warning: Your Customer ID has been replaced. Please use this new ID for future reference.", message(body));
        // An existing customer filtered to country DE finds nothing and gets the no-match message.
        body = get("performNonQuoteSearch" + GENERAL + SEARCH + "&customerID=1001&country=DE");
        assertEquals("", rows(body));
        assertEquals("No sites match your search.", message(body));
    }

    @Test
    public void onGetSearchListNewSearchesGenerallyThroughTheSearchService() throws Exception {
        // city=san+j* decodes to "san j*", and businessEntity is sent empty; two sites match.
        String body = get("onGetSearchListNew" + GENERAL + SEARCH + "&city=san+j*&businessEntity=");
        assertEquals("50002 50001", rows(body));
        assertTrue(body.contains("procId=999"));
    }

    @Test
    public void onGetSearchListNewFallsBackToAGeneralDatabaseSearch() throws Exception {
        // A leading % is declined by the service, yet 50003 still comes back with the notice. The
        // notice has two spaces after its first sentence, and the comparison is exact.
        String body = get("onGetSearchListNew" + GENERAL + SEARCH + "&customerName=%25lab&ccouserid=pilot1");
        assertEquals("50003", rows(body));
        assertEquals("Wildcard search is currently unavailable.  Please refine your search without wildcards.", message(body));
    }

    @Test
    public void onGetSearchListNewSortsAndPagesTheCachedList() throws Exception {
        get("onshowPopup" + QUOTE);
        get("onGetSearchListNew" + QUOTE + SEARCH);
        // Sorting the list from the search above by city ascending gives 50007, 50006, 50005.
        String body = get("onGetSearchListNew" + QUOTE + "&callingfrom=sorting&sortId=city&sortOrder=ASC&prevSortId=installSiteName&pageNo=1");
        assertEquals("50007 50006 50005", rows(body));
        // Paging with DESC on city keeps that same order, and the page still reports city ASC.
        body = get("onGetSearchListNew" + QUOTE + "&callingfrom=pagination&sortId=city&sortOrder=DESC&prevSortId=city&pageNo=1");
        assertEquals("50007 50006 50005", rows(body));
        assertTrue(body.contains("Sorted by city ASC"));
    }

    @Test
    public void onSubsequentSearchRefinesInTheDatabaseAndPagesItsList() throws Exception {
        // Refining the quote to country CA returns two sites; the procId in the links is captured
        // to re-sort that same list.
        String body = get("onSubsequentSearch" + QUOTE + SEARCH + "&country=CA");
        assertEquals("50006 50005", rows(body));
        Matcher procId = Pattern.compile("procId=(\\d+)").matcher(body);
        assertTrue(procId.find());
        body = get("onSubsequentSearch" + QUOTE + "&procId=" + procId.group(1)
                + "&callingfrom=sorting&sortId=siteLoc&sortOrder=ASC&prevSortId=installSiteName&pageNo=1");
        // Sorting by siteLoc reverses the pair and shows no notice.
        assertEquals("50005 50006", rows(body));
        assertEquals(null, message(body));
    }

    @Test
    public void onSubsequentSearchSaysWhenTheDatabaseFindsNothing() throws Exception {
        get("onGetSearchListNew" + GENERAL + SEARCH + "&customerName=%25lab&ccouserid=pilot1");
        // After a general fallback search earlier in the session, refining the quote to IN finds
        // nothing. The notice is prefixed with the source system and a colon.
        String body = get("onSubsequentSearch" + QUOTE + SEARCH + "&country=IN");
        assertEquals("", rows(body));
        assertEquals("XXCSS_CT : No install sites match your search.", message(body));
    }

    @Test
    public void onSearchResultsTabShowsTheLastDatabaseSearchAgain() throws Exception {
        get("onSubsequentSearch" + QUOTE + SEARCH + "&country=CA");
        get("onViewAddressBook&sortId=dateAdded&sortOrder=ASC&prevSortId=-1&pageNo=1");
        // Even with an address-book view in between, the results tab still shows the two sites of
        // the CA refinement.
        String body = get("onSearchResultsTab" + QUOTE + "&callingfrom=tab");
        assertEquals("50006 50005", rows(body));
        assertTrue(body.contains("<td>AMER</td>\n      <td>2001</td>"));
    }

    @Test
    public void onViewAddressBookShowsTheUsersSavedSites() throws Exception {
        // pilot1's book holds two sites, newest first under DESC on dateAdded. The last check
        // matches the exact timestamp cell, including its trailing .0 and the N cell after it.
        String body = get("onViewAddressBook&sortId=dateAdded&sortOrder=DESC&prevSortId=-1&pageNo=1&pickerselectionvalue=MULTI");
        assertEquals("50007 50001", rows(body));
        assertTrue(body.contains("Address book (2)"));
        assertTrue(body.contains("<td>3001</td>"));
        assertTrue(body.contains("<td>Acme Networks</td>\n      <td>2024-03-01 10:00:00.0</td><td>N</td>"));
    }

    @Test
    public void addToAddressBookThenViewThenDelete() throws Exception {
        String path = "/installSiteSelector.do";
        // A successful add returns the literal text null, and an unknown site returns an error
        // text. Both bodies are compared whole.
        assertEquals("null", request("admin1", path, "methodName=addToAddressBook&objectsList=50005,50008&authlevel=4"));
        assertEquals("Site 99999 does not exist", request("admin1", path, "methodName=addToAddressBook&objectsList=99999&authlevel=4"));
        // Opens the quote popup as admin1 and submits its form, located by the customerName field.
        // The result is not checked.
        new WebApp.Form(request("admin1", path + "?methodName=onshowPopup" + QUOTE, null), "customerName").submit("admin1");
        String body = request("admin1", path + "?methodName=onViewAddressBook" + QUOTE + "&sortId=location&sortOrder=ASC&prevSortId=-1&pageNo=1", null);
        assertEquals("50005 50008", rows(body));
        // Submitting the book's own form with objectsList set to 50008 removes that site and
        // returns the updated book.
        body = new WebApp.Form(body, "objectsList").set("objectsList", "50008").submit("admin1").body;
        assertEquals("50005", rows(body));
        // the page's next search is still within the quote
        assertEquals("50006 50005 50007", rows(new WebApp.Form(body, "customerName").submit("admin1").body));
        assertTrue(body.contains("<td>2001</td>"));
        assertTrue(body.contains("<td>M5H 1A1</td>\n      <td>CA</td>\n      <td>A</td>\n      <td>AMER</td>"));
        // Deleting 50008 a second time keeps 50005 and reports that 50008 is not in the book.
        // Deleting 50005 then leaves the book empty.
        body = request("admin1", path, "methodName=onDeleteAddressBook&objectsList=50008&authlevel=4");
        assertEquals("50005", rows(body));
        assertEquals("Site 50008 is not in your address book", message(body));
        body = request("admin1", path, "methodName=onDeleteAddressBook&objectsList=50005&authlevel=4");
        assertEquals("", rows(body));
        assertTrue(body.contains("Your address book has no install sites."));
    }
}
