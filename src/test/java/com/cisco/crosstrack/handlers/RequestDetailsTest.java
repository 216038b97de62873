/*
 * Exercises RequestDetailsHandler against seeded request data: reference lookups and destination
 * URLs, the subject and body of a request e-mail, an e-mail queued and read back from the outbox
 * table, a request's download links, and a function's summary URL. Each test builds its own
 * ErrorDTO. Where a test checks that DTO, its message must still be empty after all the calls, so
 * a recorded failure fails the test even when every returned value matches.
 */
package com.cisco.crosstrack.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.offline.data.genjava.XxccsFrwkRptUrlsObjType;

/** RequestDetailsHandler: a request's references, destination, e-mail and download links. */
public class RequestDetailsTest {
    /**
     * JUnit 4 creates a new test object for each test method, so this handler is never shared
     * between tests.
     */
    private final RequestDetailsHandler handler = new RequestDetailsHandler();

    @Test
    public void referencesAndDestination() throws Exception {
        // Request 1002 has two references. A request with none, such as 1003, yields null rather
        // than an empty list.
        assertEquals(2, RequestDetailsHandler.getRefIds("1002").size());
        assertNull(RequestDetailsHandler.getRefIds("1003"));
        assertEquals("/crosstrack/quoteSummary.do?quoteId=7001", RequestDetailsHandler.getDestinationUrl("pilot1", "NULL", "1001"));
        // Request 1003, which has no references, gets the literal string "-999" back instead of a
        // URL.
        assertEquals("-999", RequestDetailsHandler.getEmailDestinationUrl("pilot1", "NULL", "1003"));
    }

    @Test
    public void emailSubjectAndBodyOfARequest() throws Exception {
        ErrorDTO error = new ErrorDTO();
        // The second argument is the reference id the body quotes. The body joins the request
        // name, its status, and that reference with its contract summary URL.
        HashMap mail = handler.getEmailSubjectBody("1002", "7003", error);
        assertEquals("Request 1002: Contracts ending this quarter", mail.get("subject"));
        assertEquals("Your request Contracts ending this quarter is PENDING. Reference 7003: /crosstrack/contractSummary.do?contractId=7003",
                mail.get("body"));
        // An unknown request id gives an empty map, not null, and leaves the error message empty.
        assertTrue(handler.getEmailSubjectBody("9999", null, error).isEmpty());
        assertEquals("", error.getErrorMessage());
    }

    @Test
    public void sendsAnEmail() throws Exception {
        ErrorDTO error = new ErrorDTO();
        String body = RequestDetailsHandler.getEmailTemplate("Quotes of March", "See the attached list.");
        // The sender comes before the recipient. The select below reads the sender back from
        // from_email and the recipient from to_list.
        handler.sendEmail("pilot1", "NULL", "pilot1@example.com", "buyer@example.com", "Quotes of March", "1001", "QUOTE_LIST", "EMAIL", "", error, body);
        assertEquals("", error.getErrorMessage());
        Connection connection = DAOUtil.getConnection();
        // The row is located by subject alone, so the check relies on no other outbox row having
        // this subject. request_name holds the request id, not the name.
        PreparedStatement select = connection.prepareStatement("select to_list, from_email, request_name, content from xxcss_ct_email_outbox where subject = ?");
        select.setString(1, "Quotes of March");
        ResultSet row = select.executeQuery();
        assertTrue(row.next());
        assertEquals("buyer@example.com", row.getString(1));
        assertEquals("pilot1@example.com", row.getString(2));
        assertEquals("1001", row.getString(3));
        // The stored content carries the subject between <subject> tags, each on its own line, as
        // getEmailTemplate wrote it.
        assertTrue(row.getString(4).contains("<subject>\nQuotes of March\n</subject>"));
        connection.close();
    }

    @Test
    public void downloadLinksOfARequest() {
        ErrorDTO error = new ErrorDTO();
        // The links come in a fixed order: the .xls report first, then the .csv.
        List links = handler.getNewDownloadUrls("pilot1", "NULL", "1001", "SG", "XXCSS_SOM", error);
        assertEquals(2, links.size());
        assertEquals("open_quotes.csv", ((XxccsFrwkRptUrlsObjType) links.get(1)).getReportFileName());
        assertEquals("/crosstrack/download/1001/open_quotes.xls", ((XxccsFrwkRptUrlsObjType) links.get(0)).getReportUrl());
        // A request without download links yields an empty list and no error.
        assertTrue(handler.getNewDownloadUrls("pilot1", "NULL", "1003", "SG", "XXCSS_SOM", error).isEmpty());
        assertEquals("", error.getErrorMessage());
    }

    @Test
    public void summaryUrlOfAFunction() {
        ErrorDTO error = new ErrorDTO();
        assertEquals("/crosstrack/contractSummary.do", handler.getSummaryDetailsURL("CONTRACT", "REQ_SUM_DETAIL_URL", "pilot1", "SOM", error, ""));
        // CONTRACT has a summary URL only for the SOM source. Another source gives an empty
        // string, not null.
        assertEquals("", handler.getSummaryDetailsURL("CONTRACT", "REQ_SUM_DETAIL_URL", "pilot1", "OTHER", error, ""));
    }
}
