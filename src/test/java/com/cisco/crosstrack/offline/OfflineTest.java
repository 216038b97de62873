/*
 * Drives the offline request popups through the web application and reads a report's e-mail
 * formats from EmailFormatHandler. The popup checks match exact HTML fragments, so any change to
 * the page markup breaks them.
 */
package com.cisco.crosstrack.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.cisco.crosstrack.WebApp;
import com.cisco.crosstrack.offline.data.dto.EmailFormatsBean;
import com.cisco.crosstrack.offline.handlers.EmailFormatHandler;

/** The offline popups and the e-mail formats of a report. */
public class OfflineTest {

    @Test
    public void offlinePopupShowsTheRequest() throws Exception {
        // WebApp.get passes no user, yet the popup answers 200 and shows a request with its
        // process name, type and a warning about the duration.
        WebApp.Page page = WebApp.get("/offline.do?methodName=onshowPopup");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("<td id=\"processName\">Validation</td>"));
        assertTrue(page.body.contains("<td id=\"requestName\">My Request</td>"));
        assertTrue(page.body.contains("<td id=\"processType\">ONLINE</td>"));
        assertTrue(page.body.contains("This Process may take a long time to complete."));
        assertTrue(page.body.contains("action=\"offlineProcess.do\""));
    }

    @Test
    public void processPopupHasNoRequestToShow() throws Exception {
        WebApp.Page page = WebApp.request("pilot1", "pilot1pass", "/offlineProcess.do",
                "methodName=onshowPopup&jsonStr=%7B%22requestName%22%3A%22My+Request%22%7D");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("<h1>Offline process</h1>"));
        assertTrue(page.body.contains("No offline request"));
    }

    @Test
    public void emailFormatsOfAReport() {
        // REPORT has three formats, and the second is HTML with id "H". An unknown type yields an
        // empty list rather than null.
        List formats = new EmailFormatHandler().getEmailFormats("REPORT");
        assertEquals(3, formats.size());
        EmailFormatsBean html = (EmailFormatsBean) formats.get(1);
        assertEquals("HTML", html.getEmailFormat());
        assertEquals("H", html.getEmailFormatId());
        assertTrue(new EmailFormatHandler().getEmailFormats("NONE").isEmpty());
    }
}
