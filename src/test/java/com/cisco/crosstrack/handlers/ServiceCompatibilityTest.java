/*
 * Exercises ServiceCompatibilityHandler: a matrix of programs, a matrix of service levels between
 * two programs, and offline requests for the report by e-mail or download. A bean carries row and
 * column labels plus a report map from each row label to the list of that row's compatibility
 * cells. levels() reads those cells.
 */
package com.cisco.crosstrack.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.cisco.crosstrack.data.dto.ServiceCompatibilityBean;
import com.cisco.crosstrack.data.genjava.XxcssMktCompatObjType;

/** ServiceCompatibilityHandler: the program-level and service-level matrices, and offline requests for the report. */
public class ServiceCompatibilityTest {
    private final ServiceCompatibilityHandler handler = new ServiceCompatibilityHandler();

    /**
     * Returns the cells of one row, or null when the map has no such row.
     */
    private static List levels(ServiceCompatibilityBean bean, String row) {
        return (List) bean.getReportMap().get(row);
    }

    @Test
    public void programMatrixKeepsALastProgramOfOneRow() throws Exception {
        ServiceCompatibilityBean bean = handler.getCompatibleServicePrg();
        assertEquals(Arrays.asList("PARTNER_SUPPORT", "SMARTNET", "SP_BASE"), bean.getRowserviceLevels());
        assertEquals(Arrays.asList("PARTNER_SUPPORT", "SMARTNET", "SP_BASE"), bean.getColserviceLevels());
        // The rows hold two, three and one cells, so the matrix is ragged rather than square.
        // SP_BASE, the last program, keeps a single cell.
        assertEquals(2, levels(bean, "PARTNER_SUPPORT").size());
        assertEquals(3, levels(bean, "SMARTNET").size());
        assertEquals(1, levels(bean, "SP_BASE").size());
        // That one cell pairs SP_BASE with itself and is marked "Y".
        XxcssMktCompatObjType last = (XxcssMktCompatObjType) levels(bean, "SP_BASE").get(0);
        assertEquals("SP_BASE", last.getServiceLevel2());
        assertEquals("Y", last.getCompatibilityV());
    }

    @Test
    public void levelMatrixOfTwoPrograms() throws Exception {
        ServiceCompatibilityBean bean = handler.getCompatibleServiceLvl("SMARTNET", "SP_BASE");
        // The row labels are the first program's service levels and the column labels are the
        // second program's.
        assertEquals(Arrays.asList("24X7X4", "8X5XNBD"), bean.getRowserviceLevels());
        assertEquals(Arrays.asList("SP_24X7", "SP_8X5"), bean.getColserviceLevels());
        assertEquals("N", ((XxcssMktCompatObjType) levels(bean, "8X5XNBD").get(0)).getCompatibilityV());
        assertEquals(2, levels(bean, "24X7X4").size());
        // An unknown second program gives a bean whose labels and map stay null rather than empty.
        ServiceCompatibilityBean empty = handler.getCompatibleServiceLvl("SMARTNET", "NO_SUCH_PROGRAM");
        assertNull(empty.getRowserviceLevels());
        assertNull(empty.getReportMap());
    }

    @Test
    public void emailRequestGivesItsIdAndDownloadItsUrl() throws Exception {
        String mailed = handler.onSubmitOffline("admin1", "admin1@example.com", "", "/crosstrack/serviceCompat.do", "EMAIL");
        assertTrue(mailed, mailed.startsWith("Your request has been submitted. You will recieve the report via email once the request is completed. Request ID is: "));
        // The request id is the last word of the confirmation sentence.
        String id = mailed.substring(mailed.lastIndexOf(' ') + 1);
        String url = handler.onSubmitOffline("admin1", "", "", "/crosstrack/serviceCompat.do", "DOWNLOAD");
        // The download URL must carry a request number different from the e-mail request's id, so
        // each call submits its own request. The file is named after the user.
        assertTrue(url, url.matches("/crosstrack/download/\\d+/admin1\\.csv") && !url.contains("/" + id + "/"));
    }
}
