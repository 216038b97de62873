/*
 * Drives the sales-region selector over HTTP and checks the HTML it sends back. Each test builds a
 * query from the shared hierarchy parameters and fetches it through WebApp. It then picks rows,
 * messages or option lists out of the body with regular expressions. The JUnit rule gives every
 * test a fresh session, so sort and paging requests in one test can reuse the process id that an
 * earlier search in that session put in the page. Lists are joined with ", " in page order, so row
 * order is part of every assertion.
 */
package com.cisco.crosstrack.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;
import com.cisco.crosstrack.selector.data.dto.NodeBean;
import com.cisco.crosstrack.selector.handlers.SalesRegionSelectorHandler;

/** The sales-region selector (SalesRegionSelectorDispatchAction) through the running application, on the seed sales hierarchy; one session a test. */
public class SalesRegionSelectorTest {
    /**
     * Common tail after each method name. Tests that continue a search swap "strProcId=0" for a
     * real id with String.replace, so that exact text must stay.
     */
    private static final String HIERARCHY = "&strHName=WORLDWIDE%20SALES&strHStatus=ACTIVE&strSelectType=MULTIPLE&strProcId=0&pageNo=1&sortOrder=ASC&prevSortId=-1";
    /**
     * Ends with "searchStr=" so the search text can be appended directly.
     */
    private static final String SEARCH = "onGetSearchList" + HIERARCHY + "&strStatus=ALL&callingfrom=searchbutton&sortId=-1&searchStr=";
    /**
     * Carries no level parameters; each filter test appends all five of them.
     */
    private static final String FILTER = "onGetFilterList" + HIERARCHY + "&strStatus=ACTIVE&callingfrom=searchfilters&sortId=-1";
    /**
     * A new session per test; the cross-session test also calls renew to get a second one.
     */
    @Rule
    public WebApp.Session session = new WebApp.Session();

    /**
     * Does not check the status, so a test can look at a refused request's 500 page.
     */
    private static WebApp.Page request(String methodAndParameters) throws Exception {
        return WebApp.get("/salesRegionSelector.do?methodName=" + methodAndParameters);
    }

    /**
     * The body is the assertion message, so a failure prints the page the server sent.
     */
    private static String get(String methodAndParameters) throws Exception {
        WebApp.Page page = request(methodAndParameters);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The regions of the rows, in page order. */
    private static String rows(String body) {
        // The value of each input named "selected", in document order; "" when the page has none.
        return all(body, "name=\"selected\" value=\"([^\"]*)\"");
    }

    /**
     * Joins group 1 of every match. The separator is added only once something has been found.
     * "&gt;" becomes ">" so an escaped path such as AMERICAS&gt;CANADA compares as
     * AMERICAS>CANADA.
     */
    private static String all(String body, String pattern) {
        StringBuilder found = new StringBuilder();
        Matcher match = Pattern.compile(pattern).matcher(body);
        while (match.find()) {
            found.append(found.length() == 0 ? "" : ", ").append(match.group(1).replace("&gt;", ">"));
        }
        return found.toString();
    }

    private static String message(String body) {
        // Only the first message paragraph counts; null when there is none, which tests use to
        // assert that no message is shown.
        Matcher message = Pattern.compile("<p class=\"message\">([^<]*)</p>").matcher(body);
        return message.find() ? message.group(1) : null;
    }

    /** The node choices of a level (its select) in the popup. */
    private static String nodes(String level, String nodeStatus) throws Exception {
        // The popup is loaded with status ALL; only strNodeStatus changes which nodes are offered.
        String popup = get("onshowPopup&strHeirName=WORLDWIDE%20SALES&strHeirStatus=ACTIVE&opt=SINGLE&status=ALL&strNodeStatus=" + nodeStatus);
        // DOTALL lets the reluctant group span the select's lines and stop at its own closing tag.
        Matcher list = Pattern.compile("<select name=\"" + level + "\">(.*?)</select>", Pattern.DOTALL).matcher(popup);
        assertTrue(list.find());
        // [^-] skips option values that start with "-", such as the -1 "none chosen" choice, so
        // only real nodes are listed.
        return all(list.group(1), "<option value=\"([^-][^\"]*)\">");
    }

    @Test
    public void onshowPopupOffersTheNodesOfEachLevelOrRefusesMissingParameters() throws Exception {
        assertEquals("AMERICAS, EMEA", nodes("strSuperTheater", "ACTIVE"));
        assertEquals("CANADA, EUROPE WEST, US", nodes("strTheater", "ACTIVE"));
        assertEquals("BOSTON OPS, LONDON OPS, NEW YORK OPS", nodes("strOperation", "ACTIVE"));
        // SEATTLE OPS appears only with node status ALL; the ACTIVE list above leaves it out.
        assertEquals("BOSTON OPS, LONDON OPS, NEW YORK OPS, SEATTLE OPS", nodes("strOperation", "ALL"));
        // Calls the handler directly, without HTTP, to check that super theaters are level "1" and
        // the nodes under the hierarchy are level "2".
        SalesRegionSelectorHandler handler = new SalesRegionSelectorHandler();
        assertEquals("1", ((NodeBean) handler.getSuperTheatersList("WORLDWIDE SALES", "ACTIVE", "ACTIVE").get(0)).getNodeLevel());
        assertEquals("2", ((NodeBean) handler.getNodeList("WORLDWIDE SALES", "ACTIVE", "WORLDWIDE SALES", 0, 2).get(0)).getNodeLevel());
        // Without opt, status and strNodeStatus the popup is refused with a 500 page rather than
        // an empty list.
        WebApp.Page refused = request("onshowPopup&strHeirName=WORLDWIDE%20SALES&strHeirStatus=ACTIVE");
        assertEquals(500, refused.status);
        assertTrue(refused.body.contains("Invalid Parameters"));
    }

    @Test
    public void onGetSearchListFindsRegionsByNameSortsAndPages() throws Exception {
        // A new search (strProcId=0) lists its hits unsorted: LONDON OPS comes last.
        String body = get(SEARCH + "ops");
        assertEquals("BOSTON OPS, NEW YORK OPS, SEATTLE OPS, LONDON OPS", rows(body));
        assertTrue(body.contains("Page 1 of 1"));
        // The process id the server gave this search; later requests send it back to work on the
        // same results.
        Matcher procId = Pattern.compile("strProcId=(\\d+)").matcher(body);
        assertTrue(procId.find());
        String again = "onGetSearchList" + HIERARCHY.replace("strProcId=0", "strProcId=" + procId.group(1)) + "&strStatus=ALL&searchStr=ops";
        // The first sort by salesRegion gives ascending order.
        assertEquals("BOSTON OPS, LONDON OPS, NEW YORK OPS, SEATTLE OPS", rows(get(again + "&callingfrom=sort&sortId=salesRegion")));
        // The identical request now gives descending order, although the query still says
        // sortOrder=ASC, so the direction comes from session state.
        assertEquals("SEATTLE OPS, NEW YORK OPS, LONDON OPS, BOSTON OPS", rows(get(again + "&callingfrom=sort&sortId=salesRegion")));
        // Paging keeps the descending order set by the last sort.
        assertEquals("SEATTLE OPS, NEW YORK OPS, LONDON OPS, BOSTON OPS", rows(get(again + "&callingfrom=pagination&sortId=-1")));
        // A trailing "*" matches region names that start with "uk".
        assertEquals("UK AND IRELAND, UK COMMERCIAL", rows(get(SEARCH + "uk*")));
        String none = get(SEARCH + "nowhere");
        assertEquals("", rows(none));
        assertEquals("XXCSS_CT-100 : No sales regions match your search.", message(none));
    }

    @Test
    public void anotherSessionsSearchWithoutMatchesLeavesNoMessageOnThisSearchsNextPage() throws Exception {
        Matcher procId = Pattern.compile("strProcId=(\\d+)").matcher(get(SEARCH + "ops"));
        assertTrue(procId.find());
        java.net.CookieHandler first = java.net.CookieHandler.getDefault();
        session.renew();
        assertEquals("XXCSS_CT-100 : No sales regions match your search.", message(get(SEARCH + "nowhere")));
        java.net.CookieHandler.setDefault(first);
        String page = get("onGetSearchList" + HIERARCHY.replace("strProcId=0", "strProcId=" + procId.group(1))
                + "&strStatus=ALL&searchStr=ops&callingfrom=pagination&sortId=-1");
        assertEquals("BOSTON OPS, NEW YORK OPS, SEATTLE OPS, LONDON OPS", rows(page));
        assertEquals(null, message(page));
    }

    @Test
    public void onGetFilterListListsTheRegionsUnderTheMostSpecificNode() throws Exception {
        // All five levels unset; each check replaces one or two of them.
        String none = "&strSuperTheater=-1&strTheater=-1&strConsolidation=-1&strArea=-1&strOperation=-1";
        // With only a super theater, the region itself and every region below it are listed, each
        // as a ">"-joined path in the second cell.
        assertEquals("AMERICAS, AMERICAS>CANADA, AMERICAS>US, AMERICAS>US>US COMMERCIAL, AMERICAS>US>US COMMERCIAL>COMMERCIAL EAST,"
                + " AMERICAS>US>US COMMERCIAL>COMMERCIAL EAST>BOSTON OPS, AMERICAS>US>US COMMERCIAL>COMMERCIAL EAST>NEW YORK OPS,"
                + " AMERICAS>US>US COMMERCIAL>COMMERCIAL WEST, AMERICAS>US>US ENTERPRISE, AMERICAS>US>US ENTERPRISE>ENTERPRISE NORTHEAST",
                structures(get(FILTER + none.replace("SuperTheater=-1", "SuperTheater=AMERICAS"))));
        assertEquals("CANADA", rows(get(FILTER + none.replace("Theater=-1", "Theater=CANADA"))));
        // The consolidation, being more specific than AMERICAS, decides the list: US COMMERCIAL
        // and what lies under it.
        assertEquals("US COMMERCIAL, COMMERCIAL EAST, BOSTON OPS, NEW YORK OPS, COMMERCIAL WEST",
                rows(get(FILTER + none.replace("SuperTheater=-1", "SuperTheater=AMERICAS").replace("Consolidation=-1", "Consolidation=US%20COMMERCIAL"))));
        assertEquals("UK COMMERCIAL, LONDON OPS", rows(get(FILTER + none.replace("Area=-1", "Area=UK%20COMMERCIAL"))));
        assertEquals("LONDON OPS", rows(get(FILTER + none.replace("Area=-1", "Area=UK%20COMMERCIAL").replace("Operation=-1", "Operation=LONDON%20OPS"))));
        // SEATTLE OPS is inactive, and FILTER asks for ACTIVE regions, so nothing is listed.
        assertEquals("", rows(get(FILTER + none.replace("Operation=-1", "Operation=SEATTLE%20OPS"))));
        // With every level at -1 the lookup fails on level 1 and the page shows that error.
        assertEquals("XXCSS_CT-650202 : There is no node -1 at level 1 of WORLDWIDE SALES.", message(get(FILTER + none)));
        // The same node under an INACTIVE hierarchy fails because that hierarchy is not found.
        assertEquals("XXCSS_CT-650201 : The sales hierarchy WORLDWIDE SALES (INACTIVE) was not found.",
                message(get(FILTER.replace("strHStatus=ACTIVE", "strHStatus=INACTIVE") + none.replace("SuperTheater=-1", "SuperTheater=AMERICAS"))));
    }

    /**
     * The text of each second table cell, which here is a row's region path.
     */
    private static String structures(String body) {
        return all(body, "<td>[^<]*</td>\\s*<td>([^<]*)</td>");
    }
}
