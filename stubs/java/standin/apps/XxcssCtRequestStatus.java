/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_request_status (the values of the request lists, a request's references), on the stand-in tables xxcss_ct_requests and xxcss_ct_request_refs. */
package standin.apps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import standin.StandInCall;

public class XxcssCtRequestStatus {

    /** get_function_type(:1 OUT char30 tab): the function types of the requests. */
    public void get_function_type(StandInCall call) throws SQLException {
        call.out(1, values(call, "function_type"));
    }

    /** get_status_type(:1 OUT char30 tab): the statuses of the requests. */
    public void get_status_type(StandInCall call) throws SQLException {
        call.out(1, values(call, "status"));
    }

    /** get_request_type(:1 OUT char30 tab): the request types. */
    public void get_request_type(StandInCall call) throws SQLException {
        call.out(1, values(call, "request_type"));
    }

    /**
     * :1 := getreferenceid(:2 request or reference id): the destination of the request's first reference, or of the
     * reference of that id, '-999' when there is none.
     */
    public void getreferenceid(StandInCall call) throws SQLException {
        PreparedStatement select = call.db().prepareStatement("select destination_url from xxcss_ct_request_refs"
                + " where request_id = ? or reference_id = ? order by reference_id");
        select.setBigDecimal(1, call.number(2));
        select.setString(2, call.number(2).toPlainString());
        ResultSet row = select.executeQuery();
        call.result(row.next() ? row.getString(1) : "-999");
        select.close();
    }

    /** getreferenceid_list(:1 request id, :2 OUT references, :3 OUT error): the request's references. */
    public void getreferenceid_list(StandInCall call) throws SQLException {
        call.out(2, call.rows("APPS.XXCSS_CT_REF_ID_TYPE_TAB_TYPE", "APPS.XXCSS_CT_REF_ID_OBJ_TYPE",
                "select reference_id, reference_type, destination_url from xxcss_ct_request_refs where request_id = ?"
                + " order by reference_id", call.number(1)));
    }

    private static Object values(StandInCall call, String column) throws SQLException {
        return call.rows("APPS.XXCSS_CT_CHAR30_TAB_TYPE", "APPS.XXCSS_CT_CHAR30_OBJ_TYPE",
                "select distinct " + column + " from xxcss_ct_requests where " + column + " is not null order by 1");
    }
}
