/*
 * Requests loadFunctions on deleteSavedSet.do and checks the rendered page: the functions of a
 * context, each with the signed-in user's saved set names, the number of sets, and the default
 * search picked from XtrackHelpContext.
 */
package com.cisco.crosstrack.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cisco.crosstrack.WebApp;

/** DeleteSavedSetAction.loadFunctions: the functions of a context and the signed-in user's saved search sets. */
public class SavedSetsPageTest {

    @Test
    public void listsTheFunctionsWithTheUsersSavedSets() throws Exception {
        // The default user's sets of one function appear together, comma-separated in that order;
        // another user's set is absent, and the count is 3.
        WebApp.Page page = WebApp.get("/deleteSavedSet.do?methodName=loadFunctions&sourcesystem=XXCSS_CT");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("<h1>Saved search sets</h1>"));
        assertTrue(page.body.contains("Opportunities"));
        assertTrue(page.body.contains("<span class=\"savedSet\">Expiring this quarter</span>, <span class=\"savedSet\">My renewals</span>"));
        assertTrue(page.body.contains("<span class=\"savedSet\">Open quotes</span>"));
        assertFalse(page.body.contains("All partners"));
        assertTrue(page.body.contains("<span id=\"savedSetSize\">3</span>"));
        assertTrue(page.body.contains("<span id=\"searchFor\">Contracts</span>"));
    }

    @Test
    public void deletePopupOfAUserWithNothingSaved() throws Exception {
        // page=delete changes the heading; partner1 has no sets, so no set names appear, and
        // HELP_EST_QUOTES makes Quotes the default search.
        WebApp.Page page = WebApp.request("partner1", "partner1pass",
                "/deleteSavedSet.do?methodName=loadFunctions&page=delete&XtrackHelpContext=HELP_EST_QUOTES", null);
        assertEquals(200, page.status);
        assertTrue(page.body.contains("<h1>Delete saved search sets</h1>"));
        assertTrue(page.body.contains("Contracts"));
        assertFalse(page.body.contains("class=\"savedSet\""));
        assertTrue(page.body.contains("<span id=\"searchFor\">Quotes</span>"));
    }

    @Test
    public void unknownContextHasNoFunctions() throws Exception {
        // An unknown context gives the no-functions text, while the default search still follows
        // the help context.
        WebApp.Page page = WebApp.get("/deleteSavedSet.do?methodName=loadFunctions&context=NO_SUCH_PAGE&XtrackHelpContext=HELP_OPP_LIST");
        assertTrue(page.body.contains("No functions found"));
        assertTrue(page.body.contains("<span id=\"searchFor\">Opportunities</span>"));
    }
}
