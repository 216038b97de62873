/*
 * Checks note management over HTTP with JUnit 4, as internal user pilot1 or external user
 * partner1, each with a password of the user name plus pass. Notes are added and deleted by
 * posting to notesInsertDeleteData. The returned page lists the context's notes after each change.
 * notes, deletable and message pull the table rows, the delete records and the notice out of that
 * HTML. Tests that add notes use their own quote values, so their counts do not mix with the three
 * seed notes of Q-1001.
 */
package com.cisco.crosstrack.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.cisco.crosstrack.WebApp;

/** Manage notes (ManageNotesAction) through the running application, on the seed notes; one session a test. */
public class ManageNotesTest {
    /**
     * The quote whose seed notes the listing, sorting and delete-permission tests read.
     */
    private static final String QUOTE = "&sourcesystem=XXCSS_CT&context=QUOTE&contextvalue=Q-1001";
    @Rule
    public WebApp.Session session = new WebApp.Session();

    private static String request(String user, String path, String form) throws Exception {
        // Every path is appended to /manageNotes.do, so callers pass either an empty string with a
        // form or a query string starting with ?.
        WebApp.Page page = WebApp.request(user, user + "pass", "/manageNotes.do" + path, form);
        assertEquals(page.body, 200, page.status);
        return page.body;
    }

    /** Adds a note on the context as the popup's form sends it: the text URL-encoded once more. */
    private static String add(String context, String type, String text) throws Exception {
        // Encoding twice means a + or % in the text still arrives encoded once; for example + goes
        // out as %252B.
        return request("pilot1", "", "methodName=notesInsertDeleteData&addNote=Add&sourcesystem=XXCSS_CT&context=QUOTE&contextvalue=" + context
                + "&noteType=" + type + "&noteText=" + URLEncoder.encode(URLEncoder.encode(text, "UTF-8"), "UTF-8"));
    }

    /** Each note as "date|type|text|author", in page order. */
    private static String notes(String body) {
        StringBuilder notes = new StringBuilder();
        // A row starts with a date cell of the form dd-Mon-yyyy, followed by cells for type, text
        // and author. For an external viewer the author cell may hold a role instead of an id.
        Matcher note = Pattern.compile("<td>(\\d\\d-\\w{3}-\\d{4})</td>\\s*<td>([^<]*)</td>\\s*<td>([^<]*)</td>\\s*<td>([^<]*)</td>").matcher(body);
        while (note.find()) {
            // Rows are joined with "; " and fields with |, so a note text containing either would
            // confuse the tests that split on them.
            notes.append(notes.length() == 0 ? "" : "; ").append(note.group(1)).append('|').append(note.group(2)).append('|')
                    .append(note.group(3)).append('|').append(note.group(4));
        }
        return notes.toString();
    }

    /** The delete records of the notes that may be deleted. */
    private static String deletable(String body) {
        StringBuilder records = new StringBuilder();
        // Collects each value of an input named note. Rows without such an input, the ones the
        // viewer may not delete, add nothing.
        Matcher record = Pattern.compile("name=\"note\"\\s*value=\"([^\"]*)\"").matcher(body);
        while (record.find()) {
            records.append(records.length() == 0 ? "" : ",").append(record.group(1));
        }
        return records.toString();
    }

    private static String message(String body) {
        Matcher message = Pattern.compile("<p class=\"message\">([^<]*)</p>").matcher(body);
        return message.find() ? message.group(1) : null;
    }

    @Test
    public void onshowPopupOffersTheEnabledNoteTypes() throws Exception {
        // Only enabled types are offered: LEGACY must not appear anywhere on the popup.
        String popup = request("pilot1", "?methodName=onshowPopup" + QUOTE, null);
        assertTrue(popup.contains("Internal user pilot1"));
        assertTrue(popup.contains("<option value=\"GENERAL\">General</option>"));
        assertTrue(popup.contains("<option value=\"RENEWAL\">Renewal</option>"));
        assertFalse(popup.contains("LEGACY"));
    }

    @Test
    public void getNotesListsTheNotesOfTheContextNewestFirstAndResorts() throws Exception {
        String body = request("pilot1", "?methodName=getNotes" + QUOTE, null);
        assertEquals("05-Mar-2024|General|Customer asked for a call back|partner1; 01-Mar-2024|Pricing|Discount approved by finance|pilot1;"
                + " 20-Feb-2024|Renewal|Renewal due in June|jsmith", notes(body));
        // The default sort is reported with the literal DSC, and the list is also embedded as JSON
        // with its quotes escaped as &#034;.
        assertTrue(body.contains("Sorted by creationDate DSC."));
        assertTrue(body.contains("{&#034;ManageNotes&#034; : [{ &#034;userID&#034; : &#034;partner1&#034;,&#034;creationDate&#034; : &#034;05-Mar-2024&#034;,"));
        assertEquals(3, deletable(body).split(",").length);
        // The ListKey from the page's links is sent back with each SORT request.
        Matcher key = Pattern.compile("ListKey=([^&]*)&").matcher(body);
        assertTrue(key.find());
        String sort = "?methodName=getNotes&ActionEvent=SORT" + QUOTE + "&ListKey=" + key.group(1) + "&sortColumn=";
        // Ascending by user id puts jsmith first, then partner1, then pilot1; descending starts
        // with pilot1.
        assertTrue(notes(request("pilot1", sort + "userId&SORT_ORDER=ASC", null)).endsWith("|jsmith; 05-Mar-2024|General|Customer asked for a call back|partner1;"
                + " 01-Mar-2024|Pricing|Discount approved by finance|pilot1"));
        assertTrue(notes(request("pilot1", sort + "userId&SORT_ORDER=DESC", null)).startsWith("01-Mar-2024|Pricing|Discount approved by finance|pilot1"));
        assertTrue(notes(request("pilot1", sort + "creationDate&SORT_ORDER=ASC", null)).startsWith("20-Feb-2024"));
        // An unknown quote has no notes; the regex keeps only the text of the empty-list
        // paragraph.
        assertEquals("No notes to show.", request("pilot1", "?methodName=getNotes&sourcesystem=XXCSS_CT&context=QUOTE&contextvalue=Q-0000", null)
                .replaceAll("(?s).*<p>(No notes to show.)</p>.*", "$1"));
    }

    @Test
    public void anExternalUserSeesTheRoleOfOtherAuthorsAndMayDeleteOnlyOwnNotes() throws Exception {
        // For partner1, other authors appear as INTERNAL or EXTERNAL, and only partner1's own note
        // carries a delete record. That record has seven colon-separated fields, beginning with
        // the note id and author.
        String body = request("partner1", "?methodName=getNotes" + QUOTE, null);
        assertTrue(notes(body).endsWith("|partner1; 01-Mar-2024|Pricing|Discount approved by finance|INTERNAL; 20-Feb-2024|Renewal|Renewal due in June|EXTERNAL"));
        assertEquals("2:partner1:GENERAL:XXCSS_CT:QUOTE:Q-1001:Y", deletable(body));
    }

    @Test(timeout = 60000)
    public void notesInsertDeleteDataAddsNotesWithoutTheirMarkupListsAndDeletesThem() throws Exception {
        // Tags are stripped but the spaces around them stay, leaving two spaces where the img tag
        // was. The % and + survive because of the double encoding.
        assertTrue(notes(add("Q-9001", "GENERAL", "Call <b>back</b> <img src=x.gif> at 50% + 2")).endsWith("|General|Call back  at 50% + 2|pilot1"));
        // A < that is never closed is kept and shown escaped as &lt;.
        assertTrue(notes(add("Q-9001", "PRICING", "x <img")).contains("|Pricing|x &lt;img|pilot1"));
        assertTrue(notes(add("Q-9001", "PRICING", "a <!")).contains("|Pricing|a &lt;!|pilot1"));
        // Here the whole text survives, escaped.
        String body = add("Q-9001", "RENEWAL", "x<a </a>");
        // The newest note comes first. Its own date, the first 11 characters, is reused so the
        // check does not depend on the current date.
        assertTrue(notes(body).startsWith(notes(body).substring(0, 11) + "|Renewal|x&lt;a &lt;/a&gt;|pilot1; "));
        assertEquals(4, notes(body).split("; ").length);
        String records = deletable(body);
        // Every delete record except the last is sent, comma-joined and URL-encoded. The last one
        // belongs to the oldest note, the first added, which alone remains.
        body = request("pilot1", "", "methodName=notesInsertDeleteData&deleteNote=Delete&sourcesystem=XXCSS_CT&context=QUOTE&contextvalue=Q-9001"
                + "&deleteNotesList=" + URLEncoder.encode(records.substring(0, records.lastIndexOf(',')), "UTF-8"));
        assertEquals(null, message(body));
        assertTrue(notes(body).endsWith("|General|Call back  at 50% + 2|pilot1"));
        assertEquals(1, notes(body).split("; ").length);
    }

    @Test(timeout = 60000)
    public void markupAtTheStartOfANoteIsRemovedToo() throws Exception {
        // Markup at the very start, even two comments in a row, is removed without leaving a
        // space.
        assertTrue(notes(add("Q-9003", "GENERAL", "<!-- a --><!-- b -->Call back")).endsWith("|General|Call back|pilot1"));
        assertTrue(notes(add("Q-9003", "PRICING", "<img src=x.gif>Discount")).contains("|Pricing|Discount|pilot1"));
    }

    @Test
    public void aNoteTheDatabaseRefusesIsShownAsItsError() throws Exception {
        // A refusal comes back in the message paragraph, prefixed with the source system and an
        // error code.
        assertEquals("XXCSS_CT-650301 : The note type LEGACY is not valid.", message(add("Q-9002", "LEGACY", "old")));
        // A text that is only markup becomes empty once stripped and is refused, so Q-9002 keeps
        // no notes.
        String body = add("Q-9002", "GENERAL", "<b></b>");
        assertEquals("XXCSS_CT-650301 : Enter the text of the note.", message(body));
        assertEquals("", notes(body));
        // pilot1 sends a hand-built record for seed note 1 of Q-1001. It is refused and all three
        // seed notes remain.
        body = request("pilot1", "", "methodName=notesInsertDeleteData&deleteNote=Delete" + QUOTE + "&deleteNotesList=1:pilot1:PRICING:XXCSS_CT:QUOTE:Q-1001:N");
        assertEquals("XXCSS_CT-650302 : You may not delete the note 1.", message(body));
        assertEquals(3, notes(body).split("; ").length);
    }
}
