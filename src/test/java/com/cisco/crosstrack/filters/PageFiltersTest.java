/*
 * Round-trips a user's per-screen filters through FilterHandler: setPageFilters stores a map from
 * filter name to a list of values, and getPageFilters reads it back for the same session and keys.
 * The overloads taking an ErrorDTO are used the same way. Values read back equal those saved,
 * except that null comes back as an empty string.
 */
package com.cisco.crosstrack.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.cts.util.oa.OracleApplicationSession;

/** FilterHandler.setPageFilters / getPageFilters: a user's filters of a screen, saved and read back. */
public class PageFiltersTest {
    /**
     * pilot1's session in XXCSS_CT, created again for each test instance.
     */
    private final OracleApplicationSession pilot = FilterHandler.getOracleApplicationSession("XXCSS_CT", "pilot1");

    /**
     * Returns a mutable raw ArrayList so it compares equal to the lists in the raw maps that the
     * handler returns.
     */
    private static ArrayList list(String... values) {
        return new ArrayList(Arrays.asList(values));
    }

    @Test
    public void savesAndReadsBackWithEmptyAndNullValues() throws Exception {
        HashMap filters = new HashMap();
        // Values containing & and = must survive as they are; "" stays "", and null comes back as
        // "".
        filters.put("region", list("North America", "a&b=c"));
        filters.put("status", list(""));
        filters.put("owner", list((String) null));
        FilterHandler.getInstance().setPageFilters(pilot, "F", "USER", "PAGE-FILTER-TEST", filters);
        HashMap read = FilterHandler.getInstance().getPageFilters(pilot, "F", "USER", "PAGE-FILTER-TEST");
        assertEquals(list("North America", "a&b=c"), read.get("region"));
        assertEquals(list(""), read.get("status"));
        assertEquals(list(""), read.get("owner"));
        assertEquals(3, read.size());

        // A second save for the same keys replaces the earlier filters: the read-back holds only
        // region, and no error entry is added.
        filters.clear();
        filters.put("region", list("EMEA"));
        ErrorDTO error = new ErrorDTO();
        FilterHandler.getInstance().setPageFilters(pilot, "F", "USER", "PAGE-FILTER-TEST", filters, error);
        read = FilterHandler.getInstance().getPageFilters(pilot, "F", "USER", "PAGE-FILTER-TEST", error);
        assertEquals(filters, read);
        assertFalse(read.containsKey("Error_retrieve_data"));
    }

    @Test
    public void nothingSavedGivesNull() throws Exception {
        // A key never saved gives null, not an empty map, and filters saved by admin1 are not
        // visible to pilot1.
        assertNull(FilterHandler.getInstance().getPageFilters(pilot, "F", "USER", "NEVER-SAVED"));
        OracleApplicationSession admin = FilterHandler.getOracleApplicationSession("XXCSS_CT", "admin1");
        HashMap filters = new HashMap();
        filters.put("region", list("APJ"));
        FilterHandler.getInstance().setPageFilters(admin, "F", "USER", "PAGE-FILTER-OTHER", filters);
        assertNull(FilterHandler.getInstance().getPageFilters(pilot, "F", "USER", "PAGE-FILTER-OTHER", new ErrorDTO()));
    }
}
