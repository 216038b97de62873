/*
 * Tests the product selector over HTTP with JUnit 4. Each query is built from a method name, a
 * select type and the CONTRACT or GENERIC fragment. Results are read as product numbers with
 * WebApp.values, as occurrence counts with count, or by matching the body directly. HTML pages are
 * checked for rows, option lists, paging and sort notices. The select-all calls return JSON, whose
 * start and number of ProductNumber keys are checked. Paging and re-sorting send back the
 * strProcId found in the first page's links. One test opens the popup within a quote before
 * searching that same quote.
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

/** The product selector (ProductSelectorDispatchAction) through the running application, on the seed products; one session a test. */
public class ProductSelectorTest {
    /**
     * Contract C-1001: its first page holds three products and offers SWX 100 but not SWX 300 as a
     * family.
     */
    private static final String CONTRACT = "&strWithincontext=Y&strContext=CONTRACT&strContextValue=C-1001&strSourceSystem=XTRACK";
    /**
     * No context: the context fields are sent empty, and the family and category choices are not
     * narrowed to one contract.
     */
    private static final String GENERIC = "&strWithincontext=N&strContext=&strContextValue=&strSourceSystem=XTRACK";

    @Rule
    public WebApp.Session session = new WebApp.Session();

    private static String get(String methodAndParameters) throws Exception {
        // Fails with the body as the message unless the status is 200, so a failure shows the page
        // returned.
        WebApp.Page page = WebApp.get("/productSelector.do?methodName=" + methodAndParameters);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The product numbers of the rows, in page order. */
    private static String rows(String body) {
        return WebApp.values(body, "product");
    }

    private static int count(String body, String text) {
        // The limit -1 keeps trailing empty pieces, so pieces minus one always equals the number
        // of occurrences. For example, "a,b," split on "," gives three pieces and a count of 2.
        // Pattern.quote makes the text match literally.
        return body.split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void loadNonQuotePageShowsTheContextsFirstPageFromTheSearchService() throws Exception {
        // SINGLE selection renders radio buttons, and the three rows come in product-number order.
        String body = get("loadNonQuotePage&strSelectType=SINGLE" + CONTRACT);
        assertEquals("RTX-10 SWX-100-48 WAP-5", rows(body));
        assertTrue(body.contains("type=\"radio\""));
        assertTrue(body.contains("Page 1 of 1"));
        assertTrue(body.contains(">SWX 100</option>"));
        assertFalse(body.contains(">SWX 300</option>"));
    }

    @Test
    public void loadNonQuotePageOutsideAContextOffersTheFamiliesAndCategoriesOfTheDatabase() throws Exception {
        // Without a context nothing is searched on load, so there are no rows and no no-match
        // message.
        String body = get("loadNonQuotePage&strSelectType=MULTIPLE" + GENERIC);
        assertEquals("", rows(body));
        assertTrue(body.contains(">SWX 300</option>"));
        assertTrue(body.contains(">Wireless</option>"));
        assertFalse(body.contains("No products match"));
    }

    @Test
    public void performNonQuoteSearchSortsAndPagesThroughTheSearchServiceAndKeepsThePopupsChoices() throws Exception {
        get("loadNonQuotePage&strSelectType=MULTIPLE" + GENERIC);
        // Sorting the already sorted column flips it to DESC, so page 2 of the Switches category
        // shows the two lowest numbers, SWX-100-48 before SWX-100-24. The family list the popup
        // loaded is still on the page.
        String body = get("performNonQuoteSearch&strSelectType=MULTIPLE" + GENERIC + "&productNumSearchStr=&productCategory=Switches"
                + "&productFamily=-1&pageNo=2&callingfrom=sorting&sortId=productNumber&prevSortId=productNumber&sortOrder=ASC");
        assertEquals("SWX-100-48 SWX-100-24", rows(body));
        assertTrue(body.contains("Page 2 of 2"));
        assertTrue(body.contains("Sorted by productNumber DESC"));
        assertTrue(body.contains(">SWX 300</option>"));
    }

    @Test
    public void performNonQuoteSearchWithinAContextMatchesTheWildcard() throws Exception {
        // swx* within C-1001 matches one of its three products.
        String body = get("performNonQuoteSearch&strSelectType=SINGLE" + CONTRACT + "&productNumSearchStr=swx*");
        assertEquals("SWX-100-48", rows(body));
    }

    @Test
    public void allProductsQueryResultsGivesEveryMatchAsSelectAllJson() throws Exception {
        // allProductsQuery=Y turns the search into JSON holding every match: 27 switches, two more
        // than one page of 25.
        String body = get("performNonQuoteSearch&strSelectType=MULTIPLE" + GENERIC
                + "&productNumSearchStr=&productCategory=Switches&allProductsQuery=Y");
        assertTrue(body, body.startsWith("{\"ProductSelector\" : [  {\"ProductNumber\":\"SWX-100-24\",\"ProductDescription\":"
                + "\"Access switch, 24 ports\",\"ProductFamily\":\"SWX 100\",\"ProductCategory\":\"Switches\"},"));
        assertEquals(27, count(body, "\"ProductNumber\""));
    }

    @Test
    public void onshowPopupShowsTheContextsFirstPageFromTheDatabaseWithGroups() throws Exception {
        // The popup lists the contract's three products with a group cell each and posts its form
        // to getProductSearchList.
        String body = get("onshowPopup&strSelectType=SINGLE" + CONTRACT);
        assertEquals("RTX-10 SWX-100-48 WAP-5", rows(body));
        assertTrue(body.contains("<td>Access, Campus</td>"));
        assertTrue(body.contains("<td>Branch</td>"));
        assertTrue(body.contains("value=\"getProductSearchList\""));
    }

    @Test
    public void onshowPopupOutsideAContextOnlyOffersTheChoices() throws Exception {
        // Outside a context the popup shows no rows, only family and category options.
        String body = get("onshowPopup&strSelectType=SINGLE" + GENERIC);
        assertEquals("", rows(body));
        assertTrue(body.contains(">SWX 200</option>"));
        assertTrue(body.contains(">Routers</option>"));
    }

    @Test
    public void getProductSearchListPagesAndSortsTheStoredRowsOfItsProcId() throws Exception {
        String search = "getProductSearchList&strSelectType=MULTIPLE" + GENERIC + "&productNumSearchStr=&productCategory=Switches"
                + "&productFamily=-1&sortId=productNumber&sortOrder=ASC&prevSortId=-1";
        // strProcId 0 with the search button starts a new search: 25 rows on page 1 of 2, with the
        // stored result's strProcId in the links.
        String body = get(search + "&strProcId=0&callingfrom=searchbutton&pageNo=1");
        assertEquals(25, rows(body).split(" ").length);
        assertTrue(body.contains("Page 1 of 2"));
        Matcher procId = Pattern.compile("strProcId=(\\d+)").matcher(body);
        assertTrue(procId.find());
        // With 27 switches, page 2 holds the last two.
        body = get(search + "&strProcId=" + procId.group(1) + "&callingfrom=pagination&pageNo=2");
        assertEquals("SWX-300-23 SWX-300-24", rows(body));
        // Sorting the same column again reverses the list to DESC.
        body = get(search + "&strProcId=" + procId.group(1) + "&callingfrom=sorting&pageNo=1");
        assertTrue(rows(body).startsWith("SWX-300-24 SWX-300-23"));
        assertTrue(body.contains("Sorted by productNumber DESC"));
    }

    @Test
    public void getProductSearchListWithinAContextSearchesTheProductsTheDatabasePopupFound() throws Exception {
        get("onshowPopup&strSelectType=SINGLE&strWithincontext=Y&strContext=QUOTE&strContextValue=Q-2002");
        String body = get("getProductSearchList&strSelectType=SINGLE&strWithincontext=Y&strContext=QUOTE&strContextValue=Q-2002"
                + "&productNumSearchStr=rtx*&strProcId=0&callingfrom=searchbutton&sortId=productNumber&sortOrder=ASC&prevSortId=-1");
        assertEquals("RTX-20", rows(body));
    }

    @Test
    public void getAllProductSearchListGivesUpTo250RowsAsSelectAllJson() throws Exception {
        // Without a search string all 27 switches come back, highest number first because of DESC.
        String body = get("getAllProductSearchList&strSelectType=MULTIPLE" + GENERIC + "&productCategory=Switches&strProcId=0"
                + "&callingfrom=searchAllButton&sortId=productNumber&sortOrder=DESC&prevSortId=-1");
        assertTrue(body, body.startsWith("{\"ProductSelector\" : [  {\"ProductNumber\":\"SWX-300-24\""));
        assertEquals(27, count(body, "\"ProductNumber\""));
    }

    @Test
    public void aSearchThatMatchesNothingSaysSo() throws Exception {
        // No match: the page says so and shows Page 0 of 0. The JSON variant must equal an empty
        // array in exactly the format compared.
        String body = get("getProductSearchList&strSelectType=SINGLE" + GENERIC + "&productNumSearchStr=NONE*&strProcId=0"
                + "&callingfrom=searchbutton&sortId=productNumber&sortOrder=ASC&prevSortId=-1");
        assertTrue(body.contains("No products match the search."));
        assertTrue(body.contains("Page 0 of 0"));
        body = get("performNonQuoteSearch&strSelectType=SINGLE" + GENERIC + "&productNumSearchStr=NONE");
        assertTrue(body.contains("No products match the search."));
        assertEquals("{\"ProductSelector\" : [ ] }", get("performNonQuoteSearch&strSelectType=SINGLE" + GENERIC
                + "&productNumSearchStr=NONE&allProductsQuery=Y"));
    }

    @Test
    public void anUnknownContextShowsTheError() throws Exception {
        // C-9999 has no products: the popup shows the error with its code, and the non-quote page
        // shows the same text.
        String unknown = "&strWithincontext=Y&strContext=CONTRACT&strContextValue=C-9999&strSourceSystem=XTRACK";
        assertTrue(get("onshowPopup&strSelectType=SINGLE" + unknown)
                .contains("XXCSS_CT-650101 : No products are set up for CONTRACT C-9999"));
        assertTrue(get("loadNonQuotePage&strSelectType=SINGLE" + unknown)
                .contains("No products are set up for CONTRACT C-9999"));
    }
}
