/* Stand-in for the Oracle database: the PL/SQL package xxcss_ct_gen_utils, on the stand-in tables. */
package standin.apps;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import standin.StandInCall;

public class XxcssCtGenUtils {

    /** call apps.xxcss_ct_gen_utils.checkpilotrole(?,?): the session user's pilot flag (Y/N) and a message. */
    public void checkpilotrole(StandInCall call) throws SQLException {
        PreparedStatement statement = call.db().prepareStatement("select pilot_flag from xxcss_ct_pilot_users where upper(user_name) = upper(?)");
        statement.setString(1, call.user());
        ResultSet row = statement.executeQuery();
        if (row.next()) {
            call.out(1, row.getString(1));
            call.out(2, "Y".equals(row.getString(1)) ? "Pilot user" : "User " + call.user() + " is not a pilot user");
        } else {
            call.out(1, "N");
            call.out(2, "Invalid user " + call.user());
        }
        statement.close();
    }

    /** getportletdtls(:1 search {ccoUserid, sourceSystem, context}, :2 config, :3 OUT portlets, :4 OUT error). */
    public void getportletdtls(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(1)).getAttributes();
        call.out(3, call.rows("APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE", "APPS.XXCSS_CT_PORTLET_DTL_OBJ_TYPE",
                "select portlet, portlet_desc, url from xxcss_ct_portlets where source_system = ? and context = ? order by portlet",
                search[1], search[2]));
    }

    /** getfunctiondtls(:1 search {applShortName, context, userRole, ..}, :2 profile, :3 OUT functions, :4 OUT error). */
    public void getfunctiondtls(StandInCall call) throws SQLException {
        Object[] search = ((STRUCT) call.in(1)).getAttributes();
        // The three-bind form (:1 search, :2 OUT functions, :3 OUT error) has no profile.
        call.out(call.count() == 3 ? 2 : 3, call.rows("APPS.XXCSS_CT_FUN_DTL_TAB_TYPE", "APPS.XXCSS_CT_FUN_DTL_OBJ_TYPE",
                "select function_name, function_desc, url, function_group from xxcss_ct_functions"
                + " where context = ? and (user_role is null or user_role = ?) order by function_group desc, function_name desc",
                search[1], search[2]));
    }

    /** begin xxcss_ct_gen_utils.get_countries(:1); end; (also "call apps...(?)"): OUT APPS.XXCSS_CT_COUNTRY_TAB_TYPE. */
    public void get_countries(StandInCall call) throws SQLException {
        call.out(1, countries(call.db()));
    }

    /** begin xxcss_ct_gen_utils.get_states(:1,:2); end;: the states of country :1 as APPS.XXCSS_CT_STATE_TAB_TYPE. */
    public void get_states(StandInCall call) throws SQLException {
        call.out(2, table(call.db(), "select state_code, state_description from xxcss_ct_states where country_code = ? order by state_description",
                call.string(1), "APPS.XXCSS_CT_STATE_OBJ_TYPE", "APPS.XXCSS_CT_STATE_TAB_TYPE"));
    }

    /** begin xxcss_ct_gen_utils.get_business_entity(:1); end;: OUT APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE. */
    public void get_business_entity(StandInCall call) throws SQLException {
        call.out(1, businessEntities(call.db()));
    }

    /** The countries as APPS.XXCSS_CT_COUNTRY_TAB_TYPE of (country code, description); other packages return them too. */
    public static ARRAY countries(Connection db) throws SQLException {
        return table(db, "select country_code, country_description from xxcss_ct_countries order by country_description",
                null, "APPS.XXCSS_CT_COUNTRY_OBJ_TYPE", "APPS.XXCSS_CT_COUNTRY_TAB_TYPE");
    }

    /** The business entities as APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE of (business entity, description). */
    public static ARRAY businessEntities(Connection db) throws SQLException {
        return table(db, "select business_entity, description from xxcss_ct_business_entities order by business_entity",
                null, "APPS.XXCSS_CT_BUSI_ENTI_OBJ_TYPE", "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE");
    }

    /** Each row of the query (with its one parameter, if given) as an object of the type, in a collection of the table type. */
    private static ARRAY table(Connection db, String sql, String parameter, String objectType, String tableType) throws SQLException {
        List<STRUCT> rows = new ArrayList<STRUCT>();
        PreparedStatement statement = db.prepareStatement(sql);
        if (parameter != null) {
            statement.setString(1, parameter);
        }
        ResultSet row = statement.executeQuery();
        while (row.next()) {
            rows.add(new STRUCT(StructDescriptor.createDescriptor(objectType, null), null,
                    new Object[] {row.getString(1), row.getString(2)}));
        }
        statement.close();
        return new ARRAY(ArrayDescriptor.createDescriptor(tableType, null), null, rows.toArray());
    }
}
