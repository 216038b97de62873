package com.cisco.crosstrack.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;
import com.cisco.crosstrack.WebApp.Page;

/** The selector links of the start page (its list, the menus and the search links), followed as a signed-in user. */
public class StartPageTest {
    @Rule
    public WebApp.Session session = new WebApp.Session();

    /** Per selector: the field of its popup's form, what a user types into it, and a row that finds. */
    private static final String[][] SEARCHES = {
        {"customerSelector", "strRequestedData1", "acme*", "Acme Rail"},
        {"contractSelector", "ContractName", "acme*", "Acme Rail Signals"},
        {"installSiteSelector", "customerName", "acme*", "Acme Data Center"},
        {"billToSelector", "billToName", "acme", "Acme Networks West"},
        {"shipToSelector", "shipToName", "borealis", "Borealis Toronto"},
        {"productSelector", "productNumSearchStr", "RTX*", "Branch router"},
        {"serviceLevelSelector", "servicelevelcode", "SN*", "8x5xNBD hardware replacement"},
        {"salesRegionSelector", "searchStr", "comm*", "US COMMERCIAL"},
        {"userIdSelector", "userIdSearchStr", "p*", "Pat Pilot"},
        {"manageNotes", null, null, "Discount approved by finance"},
    };

    @Test
    public void everySelectorLinkOfTheStartPageOpensAPopupWhoseFormFindsRows() throws Exception {
        for (String user : new String[] {"pilot1", "partner1"}) {
            session.renew();
            Set<String> opened = new HashSet<String>();
            Matcher link = Pattern.compile("href=\"([^\"]*?(\\w+)\\.do\\?methodName=onshowPopup[^\"]*)\"").matcher(WebApp.request(user, user + "pass", "/", null).body);
            while (link.find()) {
                String[] search = search(link.group(2));
                String popup = WebApp.request(user, user + "pass", WebApp.path(link.group(1)), null).body;
                // Notes have no search: the popup shows the notes of its context in a frame.
                Page found = search[1] == null ? WebApp.request(user, user + "pass", WebApp.path(popup.replaceAll("(?s).*<iframe name=\"notes\" src=\"([^\"]*)\".*", "$1")), null)
                        : new WebApp.Form(popup, search[1]).set(search[1], search[2]).submit(user);
                assertTrue(user + " " + link.group(1) + ": " + found.body, found.body.contains(search[3]));
                opened.add(search[0]);
            }
            assertEquals(user, SEARCHES.length, opened.size());
        }
    }

    private static String[] search(String selector) {
        for (String[] search : SEARCHES) {
            if (search[0].equals(selector)) {
                return search;
            }
        }
        throw new AssertionError(selector);
    }
}
