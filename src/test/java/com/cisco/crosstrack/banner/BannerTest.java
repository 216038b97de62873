/*
 * Exercises the banner-message controller over HTTP through WebApp, either as the default user of
 * WebApp.get or as admin1 with credentials, and checks status codes and rendered HTML. Page bodies
 * are read back with regexes: ids collects captured banner ids in page order, listIds applies it
 * to the administrator table's rows, and sorted allows comparisons where order does not matter.
 * The administrator tests depend on server-side list state: getMessages loads the list, and
 * display, paging, sort and refreshData then act on it, so those tests call getMessages before
 * anything else.
 */
package com.cisco.crosstrack.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;
import com.cisco.crosstrack.WebApp.Page;

/** Banner messages: the pop-up, see-all, the critical strip and the administrator's list and form. */
public class BannerTest {
    @Rule
    public WebApp.Session session = new WebApp.Session();

    /**
     * Builds a request as admin1 with no form body; path is appended straight after methodName=,
     * so it carries the method and any extra parameters, e.g. "display&actionType=Inactive"
     * becomes methodName=display&actionType=Inactive.
     */
    private static Page admin(String path) throws Exception {
        return WebApp.request("admin1", "admin1pass", "/banner.do?methodName=" + path, null);
    }

    /**
     * Posts as admin1 with methodName=saveMessage put in front; form must already be URL-encoded
     * and must not begin with '&', or an empty parameter is sent.
     */
    private static Page save(String form) throws Exception {
        return WebApp.request("admin1", "admin1pass", "/banner.do", "methodName=saveMessage&" + form);
    }

    /** The ids of the banners in the order the page shows them. */
    private static String ids(Page page, String mark) {
        // Each match of mark contributes its group 1, comma-separated: matches for 1 then 5 give
        // "1,5", and no match gives "". The pattern must have a capturing group, or group(1)
        // throws.
        StringBuilder ids = new StringBuilder();
        Matcher id = Pattern.compile(mark).matcher(page.body);
        while (id.find()) {
            ids.append(ids.length() == 0 ? "" : ",").append(id.group(1));
        }
        return ids.toString();
    }

    private static String listIds(Page page) {
        // Only table rows whose first cell is a number count, so ids in links or other lists on
        // the page are not picked up.
        return ids(page, "<tr class=\"banner\">\\s*<td>(\\d+)</td>");
    }

    @Test
    public void popupShowsOneBannerWithItsLinks() throws Exception {
        // Banner 5 must render alone with its related link; id 999 has no row and must give the
        // not-found text in a normal page.
        Page page = WebApp.get("/banner.do?methodName=bannerPopup&messageId=5");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("New contract search fields"));
        assertTrue(page.body.contains("https://example.com/training"));
        assertFalse(page.body.contains("Planned outage"));
        assertTrue(WebApp.get("/banner.do?methodName=bannerPopup&messageId=999").body.contains("No such banner message."));
    }

    @Test
    public void seeAllGroupsStartedBannersByMonth() throws Exception {
        Page page = WebApp.get("/banner.do?methodName=getMessagesSeeAll");
        assertTrue(page.body.indexOf("<h2>2025-Feb</h2>") < page.body.indexOf("<h2>2025-Jan</h2>"));
        // Only the set of started banners is checked here, so the ids are sorted as strings, which
        // puts "15" before "2"; banner 3 is absent because it has not started.
        assertEquals("1,15,2,4,5", sorted(ids(page, "<li id=\"banner-(\\d+)\"")));
        // Whitespace runs are collapsed so the check does not depend on where the template breaks
        // lines between the link and its date range.
        assertTrue(page.body.replaceAll("\\s+", " ").contains("Quarter close freeze</a> (2025-Feb-10 to 2025-Mar-01, inactive)"));
    }

    /**
     * Lexicographic, not numeric: "1,5,15" becomes "1,15,5". An empty input splits to one empty
     * part and stays "".
     */
    private static String sorted(String ids) {
        String[] parts = ids.split(",");
        java.util.Arrays.sort(parts);
        return String.join(",", parts);
    }

    @Test
    public void criticalStripSortsBySequenceThenCalendarDay() throws Exception {
        Page page = WebApp.get("/banner.do?methodName=getCriticalMessages");
        // 1 has a display sequence; the others follow by start day: January 2025 before February 2025.
        assertEquals("1,4,2,15,5", ids(page, "<li id=\"banner-(\\d+)\""));
    }

    @Test
    public void dismissedBannerIsInactiveButNotBannersWithItsDigits() throws Exception {
        // The cookie value lists dismissed ids, here only 15. Version 0 sends it as a plain
        // name=value pair. It is added to the default CookieHandler, which must be a CookieManager
        // or the cast throws, so later WebApp requests to localhost carry it.
        HttpCookie dismissed = new HttpCookie("pilot1MessageIds", "15");
        dismissed.setPath("/");
        dismissed.setVersion(0);
        ((java.net.CookieManager) java.net.CookieHandler.getDefault()).getCookieStore().add(new URI("http://localhost/"), dismissed);
        Page page = WebApp.get("/banner.do?methodName=getCriticalMessages");
        // 2 and 4 have ended; 15 is dismissed.
        assertEquals("15,2,4", sorted(ids(page, "<li id=\"banner-(\\d+)\" class=\"inactive\"")));
        // 1 and 5 are digits of 15 yet must stay active, so dismissal has to match whole ids, not
        // substrings of the cookie value.
        assertEquals("1,5", sorted(ids(page, "<li id=\"banner-(\\d+)\" class=\"active\"")));
    }

    @Test
    public void scrollPositionIsRemembered() throws Exception {
        // The count is posted as pilot1 and must come back on a later default request in the
        // strip's scrollCount input, so it outlives the request that saved it.
        Page saved = WebApp.request("pilot1", "pilot1pass", "/banner.do", "methodName=saveBannerCount&scrollCount=3");
        assertEquals(200, saved.status);
        assertTrue(WebApp.get("/banner.do?methodName=getCriticalMessages").body.contains("name=\"scrollCount\" value=\"3\""));
    }

    @Test
    public void adminListShowsTodaysActiveBanners() throws Exception {
        // With no filter the list holds only banners active today, in the order 1, 5, 15; ended
        // and future banners and the inactive label are absent.
        Page page = admin("getMessages");
        assertEquals("1,5,15", listIds(page));
        assertTrue(page.body.contains("Page 1 of 1"));
        assertFalse(page.body.contains(">inactive<"));
    }

    @Test
    public void adminListIsRefusedToOtherUsers() throws Exception {
        // The same method without admin credentials gives the refusal text and an empty table.
        Page page = WebApp.get("/banner.do?methodName=getMessages");
        assertTrue(page.body.contains("You are not authorised"));
        assertEquals("", listIds(page));
    }

    @Test
    public void displayFiltersActiveInactiveFuture() throws Exception {
        // Loads the list that the display filter then narrows.
        admin("getMessages");
        Page inactive = admin("display&actionType=Inactive");
        assertEquals("2,4", listIds(inactive));
        // Splitting on the marker yields one more part than occurrences when the body does not end
        // with it: two labels give three parts, so 2.
        assertEquals(2, inactive.body.split(">inactive<").length - 1);
        assertEquals("3", listIds(admin("display&actionType=Future")));
        assertEquals("1,5,15", listIds(admin("display&actionType=Active")));
    }

    @Test
    public void pagingAndSortWorkOnTheSessionList() throws Exception {
        admin("getMessages");
        admin("display&actionType=Inactive");
        // Two rows fit on one page, so each paging move must leave the same rows and the "Page 1
        // of 1" counter; goToPageNo needs its pageNumber.
        for (String move : new String[] {"first", "next", "previous", "last", "goToPageNo&pageNumber=1"}) {
            Page page = admin(move);
            assertEquals(move, "2,4", listIds(page));
            assertTrue(move, page.body.contains("Page 1 of 1"));
        }
        // Sorting the same column twice reverses direction: 4,2 then 2,4. refreshData then
        // replaces the inactive view with the active list, and sorting by summary gives 5,15,1.
        assertEquals("4,2", listIds(admin("sort&sortColumn=startDate")));
        assertEquals("2,4", listIds(admin("sort&sortColumn=startDate")));
        assertEquals("1,5,15", listIds(admin("refreshData")));
        assertEquals("5,15,1", listIds(admin("sort&sortColumn=summaryMessage")));
    }

    @Test
    public void addThenEditThenRemove() throws Exception {
        // The pattern uses the default locale's month abbreviations, matching what the add form
        // pre-fills.
        SimpleDateFormat day = new SimpleDateFormat("dd-MMM-yyyy");
        String today = day.format(new Date());
        // A day either side of today, so the banner is active in any time zone.
        String start = day.format(new Date(System.currentTimeMillis() - 86400000L));
        String end = day.format(new Date(System.currentTimeMillis() + 86400000L));
        Page form = admin("addEditMessages&action=Add");
        // The add form starts with today as its start day and the signed-in administrator as
        // creator.
        assertTrue(form.body.contains("name=\"startDate\" value=\"" + today + "\""));
        assertTrue(form.body.contains("Created by admin1"));

        // The link is sent without a scheme; the edit form later shows it with https and www
        // added, and the empty disSequence leaves the banner without a display sequence.
        save("action=Add&owner=Test+Desk&msgSummary=Trial+banner&msgBody=Body&startDate=" + start + "&endDate=" + end
                + "&criticality=Y&disSequence=&bannertype=E&relLinkName1=Site&relLink1=example.org%2Fx");
        Page list = admin("getMessages");
        // The new id is not known in advance, so it is taken from the row with this summary and
        // owner.
        Matcher added = Pattern.compile("<td>(\\d+)</td>\\s*<td>Trial banner</td>\\s*<td>Test Desk</td>").matcher(list.body);
        assertTrue(added.find());
        String id = added.group(1);

        Page edit = admin("addEditMessages&action=Edit&messageId=" + id);
        assertTrue(edit.body.contains("name=\"relLink1\" value=\"https://www.example.org/x\""));
        // The edit form shows the stored start day in upper case, so the month abbreviation is
        // capitalised.
        assertTrue(edit.body.contains("name=\"startDate\" value=\"" + start.toUpperCase() + "\""));
        // Resubmits every field of the edit form, changing only the summary, as admin1.
        new WebApp.Form(edit.body, "msgSummary").set("msgSummary", "Trial banner changed").submit("admin1");
        assertTrue(admin("getMessages").body.contains("<td>Trial banner changed</td>\n<td>Test Desk</td>"));

        // The page returned by the removal must already lack the banner, and the popup must then
        // treat the id as unknown.
        assertFalse(admin("removeMessage&messageId=" + id).body.contains("Trial banner"));
        assertTrue(WebApp.get("/banner.do?methodName=bannerPopup&messageId=" + id).body.contains("No such banner message."));
    }

    @Test
    public void saveWithoutBannerTypeIsRefused() throws Exception {
        String today = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        // Without bannertype the save still answers 200, but no banner is stored.
        Page saved = save("action=Add&owner=Test+Desk&msgSummary=" + URLEncoder.encode("No type", "UTF-8") + "&msgBody=Body&startDate="
                + today + "&endDate=" + today + "&criticality=N");
        assertEquals(200, saved.status);
        assertFalse(admin("getMessages").body.contains("No type"));
    }

    @Test
    public void addFormWithoutBannerTypeSaysTheBannerWasNotSaved() throws Exception {
        // The add form is submitted with its pre-filled fields and no banner type chosen; the
        // response shows the error text and the list stays unchanged.
        Page saved = new WebApp.Form(admin("addEditMessages&action=Add").body, "msgSummary").set("owner", "Test Desk")
                .set("msgSummary", "Untyped banner").submit("admin1");
        assertEquals(200, saved.status);
        assertTrue(saved.body.contains("An unexpected error occurred"));
        assertFalse(admin("getMessages").body.contains("Untyped banner"));
    }

    @Test
    public void editOfARemovedBannerGivesThePackagesMessage() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("dd-MMM-yyyy");
        save("action=Add&owner=Test+Desk&msgSummary=Short-lived+banner&msgBody=Body&startDate="
                + day.format(new Date(System.currentTimeMillis() - 86400000L)) + "&endDate="
                + day.format(new Date(System.currentTimeMillis() + 86400000L)) + "&criticality=N&bannertype=I");
        Matcher added = Pattern.compile("<td>(\\d+)</td>\\s*<td>Short-lived banner</td>").matcher(admin("getMessages").body);
        assertTrue(added.find());
        // The edit form is fetched before the removal so its fields still name the banner;
        // submitting it afterwards must give exactly the plain-text message.
        Page edit = admin("addEditMessages&action=Edit&messageId=" + added.group(1));
        admin("removeMessage&messageId=" + added.group(1));
        assertEquals("No banner to update", new WebApp.Form(edit.body, "msgSummary").submit("admin1").body);
    }
}
