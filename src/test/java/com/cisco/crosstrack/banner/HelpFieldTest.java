/*
 * Checks field help in two ways: the pickHelpMessages page and saveHelpMessage posts go over HTTP,
 * while BannerHandler's getScreens, getFieldsValues and getFields1 are called directly.
 * savedHelpIsFoundByTheLookups posts help and then reads it back through a direct BannerHandler
 * call, so both routes must reach the same data.
 */
package com.cisco.crosstrack.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.cisco.crosstrack.WebApp;
import com.cisco.crosstrack.WebApp.Page;
import com.cisco.crosstrack.handlers.BannerHandler;

/** Field help: its administration page, saving one field's help, and the help-field lookups. */
public class HelpFieldTest {

    @Test
    public void helpAdministrationListsApplicationCodes() throws Exception {
        // As admin1 the page lists the application codes as options; the default user gets the
        // refusal text and no options at all.
        Page page = WebApp.request("admin1", "admin1pass", "/banner.do?methodName=pickHelpMessages", null);
        assertTrue(page.body.contains("<option>CROSSTRACK</option>"));
        assertTrue(page.body.contains("<option>RENEWALS</option>"));
        Page refused = WebApp.get("/banner.do?methodName=pickHelpMessages");
        assertTrue(refused.body.contains("You are not authorised"));
        assertFalse(refused.body.contains("<option>"));
    }

    @Test
    public void savedHelpIsFoundByTheLookups() throws Exception {
        // The response to a save is plain text, not a page.
        Page saved = WebApp.request("admin1", "admin1pass", "/banner.do", "methodName=saveHelpMessage&TrackName=RENEWALS"
                + "&screenName=RENEWAL_FORM&fieldName=renewalDate&helpText=The+day+the+renewal+starts.&Language=ENGLISH"
                + "&displayFlag=Y&LinkName1=Dates&Link1=%2Fhelp%2Fdates.html");
        assertEquals("Your Message Saved Succesfully", saved.body);
        // Each field gives twelve values: help text first, then the saved link name and link, then
        // empty strings for every parameter that was not sent, and the display flag last.
        Object[] values = new BannerHandler().getFieldsValues("RENEWALS", "RENEWAL_FORM", "admin1", "ENGLISH");
        assertEquals(Arrays.asList("The day the renewal starts.", "Dates", "/help/dates.html", "", "", "", "", "", "", "", "", "Y"),
                Arrays.asList(values));
    }

    @Test
    public void helpWithoutFieldNameIsRefusedWithTheMessage() throws Exception {
        Page saved = WebApp.request("admin1", "admin1pass", "/banner.do", "methodName=saveHelpMessage&TrackName=RENEWALS"
                + "&screenName=RENEWAL_FORM&helpText=No+field&Language=ENGLISH");
        // Without fieldName the whole response body is the refusal message.
        assertEquals("Application, screen name and field name are required", saved.body);
    }

    @Test
    public void screensOfAnApplication() throws Exception {
        // Compared as sets because screen order is not fixed; an unknown application gives an
        // empty array, not null.
        assertEquals(new HashSet<Object>(Arrays.asList("CUSTOMER_SELECTOR", "CONTRACT_SELECTOR")),
                new HashSet<Object>(Arrays.asList(new BannerHandler().getScreens("CROSSTRACK", "pilot1"))));
        assertEquals(0, new BannerHandler().getScreens("NOSUCHAPP", "pilot1").length);
    }

    @Test
    public void fieldValuesComeLastRowFirst() throws Exception {
        // Two fields of twelve values each make 24: indexes 0 to 11 hold the last row, 12 to 23
        // the one before, each with its flag at the end (Y, then N). Help in another language
        // finds nothing and gives an empty array.
        Object[] values = new BannerHandler().getFieldsValues("RENEWALS", "QUOTE_SEARCH", "pilot1", "ENGLISH");
        assertEquals(24, values.length);
        assertEquals("The number printed on the quote.", values[0]);
        assertEquals("FAQ", values[3]);
        assertEquals("Y", values[11]);
        assertEquals("Quotes ending on or before this date.", values[12]);
        assertEquals("N", values[23]);
        assertEquals(0, new BannerHandler().getFieldsValues("RENEWALS", "QUOTE_SEARCH", "pilot1", "FRENCH").length);
    }

    @Test
    public void fieldsOfAScreenAsJson() throws Exception {
        // A field without a display name repeats its field name (endDate), and these fields come
        // in a different order from getFieldsValues. A screen with no fields gives "[]".
        assertEquals("[{\"fieldName\":\"endDate\",\"displayName\":\"endDate\"},"
                + "{\"fieldName\":\"quoteNumber\",\"displayName\":\"Quote number\"}]",
                new BannerHandler().getFields1("RENEWALS", "QUOTE_SEARCH", "pilot1"));
        assertEquals("[]", new BannerHandler().getFields1("RENEWALS", "NO_SCREEN", "pilot1"));
    }
}
