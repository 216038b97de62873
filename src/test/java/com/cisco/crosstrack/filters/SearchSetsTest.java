/*
 * Covers FilterHandler's saved search sets for visitor1 and the functions of one context: saving,
 * listing names, counting, case-insensitive lookup and two ways of deleting. The first test starts
 * from no sets and deletes every set it creates, so the count ends at 0 again. The other tests
 * read sets of admin1 and pilot1, function URLs and the default search chosen from a help context.
 */
package com.cisco.crosstrack.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.cisco.crosstrack.filters.dao.PortletDTO;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtSavesetObjType;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtSearchObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

/** FilterHandler's saved search sets: save, list, count, find and delete a user's sets of the functions of a context. */
public class SearchSetsTest {
    private static final String APP = "XXCSS_CT";
    private static final String CONTEXT = "ADV_SEARCH_PAGE";

    private static HashMap filters(String value) {
        HashMap filters = new HashMap();
        filters.put("status", new ArrayList(Arrays.asList(value)));
        return filters;
    }

    @Test
    public void savesListsCountsFindsAndDeletesSets() throws Exception {
        FilterHandler handler = FilterHandler.getInstance();
        OracleApplicationSession visitor = FilterHandler.getOracleApplicationSession(APP, "visitor1");
        // The test depends on visitor1 having no sets at the start.
        assertEquals(0, FilterHandler.getSearchSetNameSize(APP, "visitor1", CONTEXT));
        // Three sets across two functions of the context.
        handler.saveSearchSet(visitor, "S", "Weekly", "CONTRACT_ADV_SEARCH", filters("ACTIVE"));
        handler.saveSearchSet(visitor, "S", "Daily", "CONTRACT_ADV_SEARCH", filters("OPEN"));
        handler.saveSearchSet(visitor, "S", "Mine", "QUOTE_ADV_SEARCH", filters("OPEN"));

        // Names come back sorted: Daily before Weekly.
        assertEquals(Arrays.asList("Daily", "Weekly"), FilterHandler.getSubFunctionNames(APP, "visitor1", "CONTRACT_ADV_SEARCH"));
        List sets = handler.getSavedSearchSet(APP, "visitor1", "QUOTE_ADV_SEARCH");
        assertEquals("Mine", ((XxcssCtSavesetObjType) sets.get(0)).getSaveSetName());
        assertEquals(3, FilterHandler.getSearchSetNameSize(APP, "visitor1", CONTEXT));
        // The lookup ignores case, so WEEKLY finds Weekly; a name saved only by another user is
        // not found.
        assertTrue(FilterHandler.searchSetNameExists(APP, "visitor1", CONTEXT, "WEEKLY"));
        assertFalse(FilterHandler.searchSetNameExists(APP, "visitor1", CONTEXT, "Open quotes"));

        // The list holds name,function pairs, so this removes Weekly of CONTRACT_ADV_SEARCH and
        // Mine of QUOTE_ADV_SEARCH; Daily is then removed through a search object that gives its
        // screen and its name as the process value.
        assertTrue(handler.deleteSavedSet(APP, "visitor1", CONTEXT, "Weekly,CONTRACT_ADV_SEARCH,Mine,QUOTE_ADV_SEARCH"));
        XxcssCtSearchObjType daily = new XxcssCtSearchObjType();
        daily.setScreenName("CONTRACT_ADV_SEARCH");
        daily.setProcessValue("Daily");
        handler.deleteSavedSearchSet(visitor, Collections.singletonList(daily));
        assertEquals(0, FilterHandler.getSearchSetNameSize(APP, "visitor1", CONTEXT));
        assertTrue(handler.getSavedSearchSet(visitor, "CONTRACT_ADV_SEARCH").isEmpty());
    }

    @Test
    public void namesAndUrlsOfTheFunctions() throws Exception {
        Map<String, List> names = new HashMap<String, List>();
        // Keys are PortletDTOs, re-keyed here by function name; a function with no sets still
        // appears with an empty list, so all three are present.
        Map sets = FilterHandler.getInstance().loadSetNames(APP, "admin1", CONTEXT);
        for (Object function : sets.keySet()) {
            names.put(((PortletDTO) function).getFunctionName(), (List) sets.get(function));
        }
        assertEquals(Arrays.asList("All partners"), names.get("CONTRACT_ADV_SEARCH"));
        assertEquals(Arrays.asList("Lost quotes"), names.get("QUOTE_ADV_SEARCH"));
        assertEquals(Collections.emptyList(), names.get("OPPORTUNITY_ADV_SEARCH"));
        assertEquals(3, names.size());

        OracleApplicationSession pilot = FilterHandler.getOracleApplicationSession(APP, "pilot1");
        // The context-path overload gives the same three functions; an unknown context gives an
        // empty list.
        assertEquals(3, FilterHandler.getFunctions(pilot, CONTEXT).size());
        assertEquals(3, FilterHandler.getFunctions(pilot, CONTEXT, "/crosstrack").size());
        assertTrue(FilterHandler.getFunctions(pilot, "NO_SUCH_PAGE").isEmpty());
        // Names and URLs alternate in one flat list, so three functions give 6 entries and each
        // URL follows its name, prefixed with the context path.
        List nameUrl = FilterHandler.getFunctionNameURL(APP, "pilot1", CONTEXT, "/crosstrack");
        assertEquals(6, nameUrl.size());
        int quotes = nameUrl.indexOf("QUOTE_ADV_SEARCH");
        assertEquals("/crosstrack/quoteSearch.do", nameUrl.get(quotes + 1));
    }

    @Test
    public void defaultSearchFromTheHelpContext() throws Exception {
        // Only these combinations give a different search: HELP_EST_QUOTES with 1 and
        // HELP_OPP_LIST with 4. HELP_OPP_LIST with 2, HELP_OPP and null all fall back to
        // Contracts.
        assertEquals("Quotes", FilterHandler.getDefaultHelpCtx("HELP_EST_QUOTES", 1));
        assertEquals("Opportunities", FilterHandler.getDefaultHelpCtx("HELP_OPP_LIST", 4));
        assertEquals("Contracts", FilterHandler.getDefaultHelpCtx("HELP_OPP_LIST", 2));
        assertEquals("Contracts", FilterHandler.getDefaultHelpCtx("HELP_OPP", 4));
        assertEquals("Contracts", FilterHandler.getDefaultHelpCtx(null, 4));
    }
}
