/*
 * Drives the user-id selector over HTTP as the default user and checks the user ids and messages
 * it returns. The popup sets the first sort column, and searches then filter by id, name and
 * company, sorted by the given column. The JUnit rule gives each test a fresh session.
 */
package com.cisco.crosstrack.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;

/** The user-id selector (UserIdSelectorDispatchAction) through the running application, on the seed user directory; one session a test. */
public class UserIdSelectorTest {
    /**
     * Ends at pageNo=1; each call appends the sort columns and the criteria.
     */
    private static final String SEARCH = "getUserIdSearchFilterList&sourceSystem=XXCSS_CT&userType=PROXY&selectionType=SINGLE&sortOrder=ASC&pageNo=1";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    private static String get(String methodAndParameters) throws Exception {
        // Uses WebApp's default sign-in; the popup reports it as pilot1.
        WebApp.Page page = WebApp.get("/userIdSelector.do?methodName=" + methodAndParameters);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The user ids of the rows, in page order. */
    private static String rows(String body) {
        // The value of each input named "selected", in page order.
        return WebApp.values(body, "selected");
    }

    private static String message(String body) {
        Matcher message = Pattern.compile("<p class=\"message\">([^<]*)</p>").matcher(body);
        return message.find() ? message.group(1) : null;
    }

    @Test
    public void onshowPopupStartsTheFirstSearchByUserName() throws Exception {
        // Within a quote context; the popup's hidden fields start the first search by userName,
        // with -1 as the previous sort.
        String popup = get("onshowPopup&withInContext=Y&context=QUOTE&contextValue=Q-1001&selectionType=single&sourceSystem=XXCSS_CT&userType=External");
        assertTrue(popup.contains("PROXY users, SINGLE selection; signed in as pilot1"));
        assertTrue(popup.contains("name=\"sortId\" value=\"userName\""));
        assertTrue(popup.contains("name=\"prevSortId\" value=\"-1\""));
        // In the quote context, company "systems" gives two users; the generic context below gives
        // three.
        assertEquals("mgarcia pilot1", rows(get(SEARCH + "&context=QUOTE&contextValue=Q-1001&sortId=userName&prevSortId=-1&compNameSearchStr=systems")));
    }

    @Test
    public void getUserIdSearchFilterListSearchesByIdNameAndCompanyAndSorts() throws Exception {
        String systems = SEARCH + "&context=GENERIC&compNameSearchStr=systems";
        String body = get(systems + "&sortId=userName&prevSortId=-1");
        assertEquals("admin1 mgarcia pilot1", rows(body));
        assertTrue(body.contains("<td>Globex Systems</td>"));
        // Sorting by a new column (prevSortId userName) gives ascending company order.
        assertEquals("admin1 pilot1 mgarcia", rows(get(systems + "&sortId=companyName&prevSortId=userName")));
        // Sorting again by the same column reverses that order.
        assertEquals("mgarcia admin1 pilot1", rows(get(systems + "&sortId=companyName&prevSortId=companyName")));
        // A trailing "*" matches ids that start with "j", together with company "acme".
        assertEquals("jdoe jsmith", rows(get(SEARCH + "&sortId=userName&prevSortId=-1&userIdSearchStr=j*&compNameSearchStr=acme")));
        assertEquals("jsmith partner1", rows(get(SEARCH + "&sortId=userName&prevSortId=-1&userIdSearchStr=smith&userName=paul")));
        // With userType Internal the same kind of search finds mgarcia.
        assertEquals("mgarcia", rows(get(SEARCH.replace("PROXY", "Internal") + "&sortId=userName&prevSortId=-1&userIdSearchStr=garcia")));
    }

    @Test
    public void aSearchWithoutCriteriaOrWithoutMatchesSaysSo() throws Exception {
        // With no criteria at all there are no rows, and the page asks for a criterion instead.
        String empty = get(SEARCH + "&sortId=userName&prevSortId=-1");
        assertEquals("", rows(empty));
        assertEquals("Enter a user id, a name or a company to search for.", message(empty));
        String none = get(SEARCH + "&sortId=userName&prevSortId=-1&userName=nobody");
        assertEquals("", rows(none));
        assertEquals("No users match your search.", message(none));
    }
}
