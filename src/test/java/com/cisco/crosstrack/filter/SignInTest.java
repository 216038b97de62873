/*
 * Drives sign-in and the request filters through WebApp: the start page for different users, the
 * role cookie, refusals, the maintenance switch, the old-host redirect, parameter cleaning and
 * log-out. menu and maintenance change database rows directly through StandInDataSource; their
 * callers undo each change in a finally block so later tests see the original menu rows and a
 * switched-off maintenance flag.
 */
package com.cisco.crosstrack.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.Test;

import com.cisco.crosstrack.WebApp;
import com.cisco.crosstrack.WebApp.Page;

import standin.StandInDataSource;

public class SignInTest {

    @Test
    public void pilotUserSignsInAndSeesTheMenuBannersAndLinks() throws Exception {
        // The default user sees the start page with the customer selector link (its ampersands
        // HTML-escaped) and the help links, but not the administrator's banner menu.
        Page page = WebApp.get("/");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("Signed in as Pat Pilot"));
        assertTrue(page.body.contains("customerSelector.do?methodName=onshowPopup&amp;strWithinContext=N&amp;strSourceSystem=SOM&amp;strSelectType=SINGLE\">Customers"));
        assertTrue(page.body.contains("User guide"));
        assertTrue(page.body.contains("http://help.corp.example/crosstrack/help.html"));
        assertTrue(page.body.contains("/crosstrack/copyright.html"));
        assertFalse(page.body.contains("Banner messages"));
    }

    @Test
    public void theRoleCookieChoosesTheMenu() throws Exception {
        assertTrue(WebApp.request("admin1", "admin1pass", "/", null).body.contains("Banner messages"));
        // The extra header sends a role cookie that picks the sales menu for admin1, replacing the
        // banner administration entry.
        Page asSales = WebApp.request("admin1", "admin1pass", "/", null, "Cookie: CSCC_ROLE=XXCSS_CT_SALES");
        assertTrue(asSales.body.contains("Saved search sets"));
        assertFalse(asSales.body.contains("Banner messages"));
    }

    @Test
    public void usersOutsideThePilotAreRefused() throws Exception {
        // Three kinds of refusal: a known user outside the pilot, an unknown user, and a wrong
        // password rejected with 401.
        assertTrue(WebApp.request("visitor1", "visitor1pass", "/", null).body.contains("Access refused"));
        assertTrue(WebApp.request("guest1", "guest1pass", "/", null).body.contains("Invalid user"));
        assertEquals(401, WebApp.request("pilot1", "wrong", "/", null).status);
    }

    @Test
    public void theMaintenanceBannerRedirectsEveryone() throws Exception {
        // With the switch on, any page answers with a 302 to the maintenance page; finally turns
        // it off even if an assertion fails, and the start page must then answer 200 again.
        maintenance("true");
        try {
            Page page = WebApp.get("/customerSelector.do?methodName=onshowPopup");
            assertEquals(302, page.status);
            assertTrue(page.location.endsWith("/crosstrack/maintenance.html"));
        } finally {
            maintenance("false");
        }
        assertEquals(200, WebApp.get("/").status);
    }

    @Test
    public void requestsToTheOldHostAreSentToTheNewOne() throws Exception {
        // A Host header naming the old host must give a page pointing to the new host, keeping the
        // path and query.
        Page page = WebApp.request("pilot1", "pilot1pass", "/index.jsp?tab=1", null, "Host: tools.corp.example");
        assertTrue(page.body.contains("http://apps.corp.example/crosstrack/index.jsp?tab=1"));
    }

    @Test
    public void theOldHostRedirectKeepsEachParameterValueWhole() throws Exception {
        // %26 must stay encoded, so q is still the single value "R&D team" and is not split at the
        // ampersand.
        Page page = WebApp.request("pilot1", "pilot1pass", "/index.jsp?q=R%26D+team", null, "Host: tools.corp.example");
        assertTrue(page.body, page.body.contains("http://apps.corp.example/crosstrack/index.jsp?q=R%26D+team"));
    }

    @Test
    public void twoTabsWithTheSameOrderAreBothInTheMenu() throws Exception {
        // Adds a second partner tab with the same order values as an existing tab; both must
        // appear in the text between the tab menu and the help heading.
        menu("insert into xxcss_ct_menus values ('TAB', ?, 'REPORTS', 'REQUEST_STATUS', NULL, ?, '1', '1', 'SET_HELP', 'Reports', ?)",
                "XXCSS_CT_PARTNER", "/crosstrack/deleteSavedSet.do?methodName=loadFunctions", "Saved search sets");
        try {
            String body = WebApp.request("partner1", "partner1pass", "/", null).body;
            String tabs = body.substring(body.indexOf("<ul id=\"tabMenu\">"), body.indexOf("<h2>Help</h2>"));
            assertTrue(body, tabs.contains("Ship-to sites"));
            assertTrue(body, tabs.contains("Saved search sets"));
        } finally {
            // Removes the inserted row again, whether or not the assertions held.
            menu("delete from xxcss_ct_menus where responsibility = ? and primary_menu = ?", "XXCSS_CT_PARTNER", "REPORTS");
        }
    }

    @Test
    public void theInputFilterCleansEveryParameter() throws Exception {
        // The search value is wrapped in script tags; the filter removes them, leaving a*rail,
        // which still finds the row and is echoed in the page's link.
        Page page = WebApp.get("/customerSelector.do?methodName=performNonQuoteSearch&strSourceSystem=SOM&strWithinContext=N&strSelectType=SINGLE"
                + "&pageNo=1&strRequestedData1=%3Cscript%3Ea*rail%3C%2Fscript%3E");
        assertTrue(page.body, page.body.contains("Acme Rail"));
        assertTrue(page.body.contains("strRequestedData1=a*rail&amp;"));
    }

    @Test
    public void theStartSetsTheEnvironment() throws Exception {
        // The first request starts the application, which sets both system properties to local.
        WebApp.get("/");
        assertEquals("local", System.getProperty("cisco.life"));
        assertEquals("local", System.getProperty("application.environment"));
    }

    @Test
    public void logOutOffersTheLogOutLinksOfEachApplication() throws Exception {
        // The log-out page must offer the local log-out path of both applications.
        Page page = WebApp.get("/logOut.do");
        assertTrue(page.body.contains("/quoting/jsp/LocalLogout.jsp"));
        assertTrue(page.body.contains("/crosstrack/jsp/LocalLogout.jsp"));
    }

    /** Changes the stand-in menu rows. */
    private static void menu(String sql, String... values) throws Exception {
        // Values are bound to the placeholders in order, starting at 1, so their count must match
        // the statement's placeholders; try-with-resources closes the statement and the
        // connection.
        try (Connection connection = new StandInDataSource().getConnection();
                PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setString(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    /** Turns the maintenance switch and waits out the filter's check interval. */
    private static void maintenance(String on) throws Exception {
        try (Connection connection = new StandInDataSource().getConnection();
                PreparedStatement statement = connection.prepareStatement("update xxcss_ct_banner_table set banner_on = ?")) {
            statement.setString(1, on);
            statement.executeUpdate();
        }
        // After the wait, one request lets the filter pick up the new value before the test's own
        // request; when the switch is on it is redirected, and its response is ignored.
        Thread.sleep(1100);
        WebApp.get("/");
    }
}
