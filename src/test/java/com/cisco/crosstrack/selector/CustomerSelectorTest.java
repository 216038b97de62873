/*
 * Drives the customer selector over HTTP with JUnit 4. Each test joins a method name to one of the
 * parameter fragments and fetches it through get. It then reads the returned HTML with the regex
 * helpers rows, pages and linked, and compares what they extract with the seed data. The expected
 * strings therefore depend both on that data and on the exact markup of the page. Tests that page
 * or re-sort an earlier result first read procId from that page's links and send it back with the
 * next request.
 */
package com.cisco.crosstrack.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;

/** The customer selector (CustomerSelectorDispatchAction) through the running application, on the seed customers; one session a test. */
public class CustomerSelectorTest {
    /**
     * Parameters for a popup outside any context with single selection. Every fragment starts with
     * & because get puts the method name first.
     */
    private static final String GENERAL = "&strSourceSystem=SOM&strWithinContext=N&strSelectType=SINGLE";
    /**
     * Parameters for a popup tied to quote Q-500 with multiple selection, which the tests expect
     * to list three seed customers.
     */
    private static final String QUOTE = "&strSourceSystem=SOM&strWithinContext=Y&strContext=QUOTE&strContextValue=Q-500&strSelectType=MULTIPLE";
    /**
     * A fresh search: procId and prevSortId are both -1, and results are sorted by customer name
     * ascending from page 1. When the search service answers, the page links echo procId -1. When
     * the database search runs instead, the link carries a positive id.
     */
    private static final String NEW_SEARCH = "&procId=-1&sortId=customerName&prevSortId=-1&sortOrder=ASC&pageNo=1";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    /**
     * Prepends the selector path and methodName= to the argument. It fails with the whole body as
     * the message unless the status is 200, so a failure shows the page that came back.
     */
    private static String get(String methodAndParameters) throws Exception {
        WebApp.Page page = WebApp.get("/customerSelector.do?methodName=" + methodAndParameters);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The customer names of the rows, in page order. */
    private static String rows(String body) {
        StringBuilder rows = new StringBuilder();
        // A row is an input named customer, then one skipped cell, then the name cell that group 1
        // captures. If the column order or the self-closing /> changes, nothing matches and the
        // result is an empty string, which some tests also expect for an empty table.
        Matcher row = Pattern.compile("name=\"customer\" value=\"[^\"]*\"/></td>\\s*<td>[^<]*</td>\\s*<td>([^<]*)</td>").matcher(body);
        while (row.find()) {
            // No separator is added before the first name, so three rows give "A, B, C".
            rows.append(rows.length() == 0 ? "" : ", ").append(row.group(1));
        }
        return rows.toString();
    }

    private static String pages(String body) {
        // Only the first "Page X of Y:" counts, returned as "X/Y". For example "Page 2 of 2:"
        // gives "2/2", and a page without that text gives null.
        Matcher pages = Pattern.compile("Page (\\S*) of (\\S*):").matcher(body);
        return pages.find() ? pages.group(1) + "/" + pages.group(2) : null;
    }

    /** A value the page sends back in its links. */
    private static String linked(String body, String name) {
        // The name must follow ?, & or ;, so asking for sortId does not hit prevSortId. The value
        // runs to the next & or double quote, and only the first occurrence is returned.
        Matcher value = Pattern.compile("[?&;]" + name + "=([^&\"]*)").matcher(body);
        return value.find() ? value.group(1) : null;
    }

    @Test
    public void generalPopupOpensEmptyWithTheSearchFormAndContextPopupShowsTheContextCustomers() throws Exception {
        // The general popup renders the search form aimed at getCustomerSearchFilterList with an
        // empty table. The quote popup lists its customers at once, with checkboxes because QUOTE
        // asks for MULTIPLE selection.
        String general = get("onshowPopup" + GENERAL);
        assertTrue(general, general.contains("name=\"methodName\" value=\"getCustomerSearchFilterList\""));
        assertTrue(general, general.contains("name=\"strWithinContext\" value=\"N\""));
        assertEquals("", rows(general));

        String quote = get("onshowPopup" + QUOTE);
        assertEquals("Acme Holdings, Bluebird Labs, Cobalt Systems", rows(quote));
        assertTrue(quote, quote.contains("type=\"checkbox\" name=\"customer\" value=\"1003\""));
    }

    @Test
    public void searchGoesThroughTheSearchServiceAndSortsAndPages() throws Exception {
        // A trailing wildcard that the service accepts; four Acme customers come back in name
        // order.
        String found = get("getCustomerSearchFilterList" + GENERAL + NEW_SEARCH + "&strRequestedData1=acme*");
        assertEquals("Acme Holdings, Acme Rail, Acme Tools, Acme Widgets", rows(found));
        assertEquals("-1", linked(found, "procId"));

        // DESC on the column that is already sorted returns the same four names reversed.
        String reversed = get("getCustomerSearchFilterList" + GENERAL + "&procId=-1&pageNo=1&strRequestedData1=acme*"
                + "&sortId=customerName&prevSortId=customerName&sortOrder=DESC");
        assertEquals("Acme Widgets, Acme Tools, Acme Rail, Acme Holdings", rows(reversed));

        // strStatus=ACTIVE narrows the same search and drops Acme Holdings.
        String active = get("getCustomerSearchFilterList" + GENERAL + NEW_SEARCH + "&strRequestedData1=acme*&strStatus=ACTIVE");
        assertEquals("Acme Rail, Acme Tools, Acme Widgets", rows(active));

        // After the first page the service is asked for the reverse of the order shown.
        String second = get("getCustomerSearchFilterList" + GENERAL + "&procId=-1&strRequestedData1=zenith*"
                + "&pageNo=2&sortId=customerName&prevSortId=customerName&sortOrder=DESC");
        // The second of two pages holds stores 26 to 30, shown ascending although DESC was sent.
        assertEquals("2/2", pages(second));
        assertEquals("Zenith Store 26, Zenith Store 27, Zenith Store 28, Zenith Store 29, Zenith Store 30", rows(second));

        // A plain term with no hits must show both the search message and the empty-table message.
        String none = get("getCustomerSearchFilterList" + GENERAL + NEW_SEARCH + "&strRequestedData1=nomatch");
        assertTrue(none, none.contains("No customers match your search."));
        assertTrue(none, none.contains("No customers found."));
    }

    @Test
    public void performNonQuoteSearchFindsByNameWithWildcards() throws Exception {
        // * inside the term and a URL-encoded % at its end (%25) both act as wildcards here.
        assertEquals("Acme Rail", rows(get("performNonQuoteSearch" + GENERAL + "&pageNo=1&strRequestedData1=a*rail")));
        assertEquals("Cobalt Systems", rows(get("performNonQuoteSearch" + GENERAL + "&pageNo=1&strRequestedData1=cobalt%25")));
    }

    @Test
    public void contractContextPopupIsLoadedThroughTheSearchService() throws Exception {
        // A CONTRACT context with SINGLE selection gives three customers on one page, each with a
        // radio button instead of a checkbox.
        String popup = get("onshowPopup&strSourceSystem=SOM&strWithinContext=Y&strContext=CONTRACT&strContextValue=90001&strSelectType=SINGLE");
        assertEquals("Acme Rail, Acme Tools, Acme Widgets", rows(popup));
        assertEquals("1/1", pages(popup));
        assertTrue(popup, popup.contains("type=\"radio\" name=\"customer\" value=\"1001\""));
    }

    @Test
    public void databaseSearchServesWhatTheServiceRefusesAndClampsThePage() throws Exception {
        // The service refuses a leading wildcard: the database search runs on the name without %.
        String fallback = get("getCustomerSearchFilterList" + GENERAL + NEW_SEARCH + "&strRequestedData1=%25zenith");
        assertTrue(fallback, fallback.contains("Wildcard search is currently unavailable."));
        assertEquals("1/2", pages(fallback));
        assertTrue(rows(fallback).startsWith("Zenith Store 01, Zenith Store 02"));
        String procId = linked(fallback, "procId");
        assertTrue(procId, Integer.parseInt(procId) > 0);

        // Reusing that procId with pageNo 9, past the last of two pages, yields page 2 with stores
        // 26 to 30.
        String beyond = get("getCustomerSearchFilterList" + GENERAL + "&procId=" + procId
                + "&strRequestedData1=%25zenith&pageNo=9&sortId=customerName&prevSortId=0&sortOrder=ASC");
        assertEquals("2/2", pages(beyond));
        assertEquals("Zenith Store 26, Zenith Store 27, Zenith Store 28, Zenith Store 29, Zenith Store 30", rows(beyond));
    }

    @Test
    public void contextSearchNarrowsThePopupsCustomersAndSortsTheKeptList() throws Exception {
        String popup = get("onshowPopup" + QUOTE + "&sortId=customerName");
        // The popup's own procId is read back so the next request works on the list the popup
        // produced.
        String procId = linked(popup, "procId");
        // The same column again reverses the list the popup kept in the session.
        assertEquals("Cobalt Systems, Bluebird Labs, Acme Holdings", rows(get("getCustomerSearchFilterList" + QUOTE
                + "&procId=" + procId + "&pageNo=1&sortId=customerName&prevSortId=customerName&sortOrder=ASC")));

        // The term co narrows the quote's three customers to Cobalt Systems. acme%20w, which
        // decodes to "acme w", matches none of them and leaves an empty table with the not-found
        // text.
        assertEquals("Cobalt Systems", rows(get("getCustomerSearchFilterList" + QUOTE + NEW_SEARCH + "&strRequestedData1=co")));
        String none = get("getCustomerSearchFilterList" + QUOTE + NEW_SEARCH + "&strRequestedData1=acme%20w");
        assertEquals("", rows(none));
        assertTrue(none, none.contains("No customers found."));
    }
}
