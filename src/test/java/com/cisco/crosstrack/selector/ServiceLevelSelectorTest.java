/*
 * Drives the service-level selector over HTTP as a named user and checks the service-level codes,
 * program choices and messages in the returned HTML. Each test opens the popup for a context, then
 * runs searches that narrow, sort or page what that popup started. The JUnit rule gives each test
 * a fresh session. One test calls renew to switch users.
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

/** The service-level selector (ServiceLevelSelectorAction) through the running application, on the seed service levels; one session a test. */
public class ServiceLevelSelectorTest {
    /**
     * A quote context with single selection; tests add the method name before it and search
     * parameters after it.
     */
    private static final String QUOTE = "&withincontext=Y&context=QUOTE&contextvalue=Q-1001&status=ACTIVE&sourcesystem=XXCSS_CT&pickerselectionvalue=SINGLE";
    /**
     * procId=-1 starts a new search; serviceprogram=-1 means no program filter.
     */
    private static final String SEARCH = "&serviceprogram=-1&callingfrom=searchbutton&procId=-1&sortId=svclvlCode&sortOrder=ASC&prevSortId=-1&pageNo=1";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    private static String get(String user, String methodAndParameters) throws Exception {
        // Signs in as the user with the password user + "pass"; a null body means a GET with the
        // query in the path.
        WebApp.Page page = WebApp.request(user, user + "pass", "/serviceLevelSelector.do?methodName=" + methodAndParameters, null);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** The popup, then the first search of its results frame: the service-level codes shown. */
    private static String firstResults(String user, String context) throws Exception {
        get(user, "onshowPopup" + context);
        // The popup's body is discarded; it is requested first because the search works from what
        // the popup set up in the session.
        return rows(get(user, "onGetSearchList" + context + SEARCH));
    }

    private static String rows(String body) {
        return WebApp.values(body, "selected");
    }

    private static String message(String body) {
        Matcher message = Pattern.compile("<p class=\"message\">([^<]*)</p>").matcher(body);
        return message.find() ? message.group(1) : null;
    }

    @Test
    public void onshowPopupRunsTheFirstSearchOfTheContextAndOffersItsPrograms() throws Exception {
        String popup = get("pilot1", "onshowPopup" + QUOTE);
        assertTrue(popup.contains("<option value=\"SMARTNET\">SMARTNET</option>"));
        assertTrue(popup.contains("<option value=\"SWSS\">SWSS</option>"));
        // No PARTNER program, nor any other text containing it, appears anywhere on the quote's
        // popup.
        assertFalse(popup.contains("PARTNER"));
        // The first search after the popup lists all three codes, so the servicelevelcode value
        // "ignored" had no effect on it.
        String results = get("pilot1", "onGetSearchList" + QUOTE + SEARCH + "&servicelevelcode=ignored");
        assertEquals("SAU SNT SNTP", rows(results));
        assertTrue(results.contains("<td>24x7x4 hardware replacement</td>"));
        assertTrue(results.contains("Page 1 of 1"));
    }

    @Test
    public void onGetSearchListNarrowsTheFirstResultsSortsAndSaysWhenNothingMatches() throws Exception {
        assertEquals("SAU SNT SNTP", firstResults("pilot1", QUOTE));
        // This second search narrows to the codes that start with or contain "snt".
        String narrowed = get("pilot1", "onGetSearchList" + QUOTE + SEARCH + "&servicelevelcode=snt");
        assertEquals("SNT SNTP", rows(narrowed));
        Matcher procId = Pattern.compile("procId=(\\d+)").matcher(narrowed);
        assertTrue(procId.find());
        // Sends back the narrowed search's procId with prevSortId equal to sortId; only sortOrder
        // changes between the two calls.
        String sorted = "onGetSearchList" + QUOTE + "&serviceprogram=-1&servicelevelcode=snt&callingfrom=sort&pageNo=1&procId=" + procId.group(1)
                + "&sortId=svclvlCode&prevSortId=svclvlCode&sortOrder=";
        assertEquals("SNTP SNT", rows(get("pilot1", sorted + "DESC")));
        assertEquals("SNT SNTP", rows(get("pilot1", sorted + "ASC")));
        // Only serviceprogram has -1 right before "&call", so the replace sets the program to SWSS
        // and leaves procId at -1.
        assertEquals("SAU", rows(get("pilot1", "onGetSearchList" + QUOTE + SEARCH.replace("=-1&call", "=SWSS&call"))));
        // A description no level has gives no rows and the service-level message instead.
        String none = get("pilot1", "onGetSearchList" + QUOTE + SEARCH + "&serviceleveldesc=nothing");
        assertEquals("", rows(none));
        assertEquals("XXCSS_CT-100 : No service levels match your search.", message(none));
    }

    @Test
    public void eachContextHasItsOwnFirstSearch() throws Exception {
        String generic = "&withincontext=N&context=&contextvalue=&status=ACTIVE&sourcesystem=XXCSS_CT";
        assertEquals("ECMU PSRT SAS SAU SNT SNTP", firstResults("pilot1", generic));
        // A SERVICE_COMPATABLE context takes its codes from contextvalue; status ALL adds the
        // inactive S2P that ACTIVE leaves out.
        String compatible = "&withincontext=N&context=SERVICE_COMPATABLE&contextvalue=SNT,SAU&sourcesystem=XXCSS_CT&status=";
        assertEquals("ECMU S2P SAS SAU SNTP", firstResults("pilot1", compatible + "ALL"));
        assertEquals("ECMU SAS SAU SNTP", firstResults("pilot1", compatible + "ACTIVE"));
        // The contract advanced search: contractNumbers and billToIds each narrow the four codes
        // it finds on its own.
        String advanced = "&withincontext=N&context=CONTRACT&contextvalue=C-5001&calledFrom=CMADVSRCH&status=ALL&sourcesystem=XXCSS_CT";
        assertEquals("PSRT SAU SNT", firstResults("pilot1", advanced + "&contractNumbers=C-5001,C-5003"));
        assertEquals("SNTP", firstResults("pilot1", advanced + "&billToIds=7002"));
        assertEquals("PSRT SAU SNT SNTP", firstResults("pilot1", advanced));
        // A new session signed in as partner1 finds nothing for the same search.
        session.renew();
        assertEquals("", firstResults("partner1", advanced));
    }

    @Test
    public void anUnknownContextOrAMissingParameterGivesNoRows() throws Exception {
        // ORDER is not a known context: the popup shows an error and the later search lists no
        // rows.
        String unknown = "&withincontext=Y&context=ORDER&contextvalue=O-1&status=ACTIVE&sourcesystem=XXCSS_CT";
        String popup = get("pilot1", "onshowPopup" + unknown);
        assertEquals("XXCSS_CT-650110 : The service-level context ORDER is not known.", message(popup));
        assertEquals("", rows(get("pilot1", "onGetSearchList" + unknown + SEARCH)));
        // Without withincontext, status and sourcesystem the popup offers no programs and shows
        // only a general message.
        popup = get("pilot1", "onshowPopup&context=QUOTE&contextvalue=Q-1001");
        assertFalse(popup.contains("SMARTNET"));
        assertEquals("Unable to process the request.", message(popup));
    }
}
