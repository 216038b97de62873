/*
 * Stand-in for the Oracle database: what the stand-ins of the PL/SQL packages xxcss_ct_*_selector (the
 * selectors), xxcss_ct_manage_notes, xxcss_ct_banner_msg_pkg and xxcss_scm_rp_add_book_pkg share (text
 * values, search criteria, proc ids, inserts and updates, object and collection values, the error object).
 */
package standin.apps;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

import standin.StandInCall;

final class SelectorSupport {

    private SelectorSupport() {
    }

    /** A text value; null, blank and the genjava "not set" chr(0) count as not given. */
    static String text(Object value) {
        if (value == null) {
            return null;
        }
        String text = value.toString().replace((char) 0, ' ').trim();
        return text.length() == 0 ? null : text;
    }

    /** The where clause of a search, with its parameters; a criterion not given does not narrow it. */
    static final class Where {
        final StringBuilder sql = new StringBuilder(" where 1 = 1");
        final List<Object> values = new ArrayList<Object>();

        /** Case-insensitive "contains", with * and % as wildcards. */
        Where like(String column, Object value) {
            String text = text(value);
            if (text != null) {
                sql.append(" and upper(").append(column).append(") like upper(?)");
                values.add("%" + text.replace('*', '%') + "%");
            }
            return this;
        }

        /** Case-insensitive equality; ALL means any value. */
        Where equal(String column, Object value) {
            String text = text(value);
            if (text != null && !"ALL".equalsIgnoreCase(text)) {
                sql.append(" and upper(").append(column).append(") = upper(?)");
                values.add(text);
            }
            return this;
        }

        /** A condition with its own parameters. */
        Where and(String condition, Object... parameters) {
            sql.append(" and ").append(condition);
            for (Object parameter : parameters) {
                values.add(parameter);
            }
            return this;
        }

        PreparedStatement prepare(Connection db, String select, Object... first) throws SQLException {
            PreparedStatement statement = db.prepareStatement(select + sql);
            int i = 1;
            for (Object value : first) {
                statement.setObject(i++, value);
            }
            for (Object value : values) {
                statement.setObject(i++, value);
            }
            return statement;
        }
    }

    /** "?, ?, ..": one placeholder for each value (at least one, so that an empty list matches nothing). */
    static String placeholders(int count) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < count; i++) {
            marks.append(", ?");
        }
        return marks.toString();
    }

    /** The text elements of a collection IN value (null: none). */
    static List<String> elements(Object array) throws SQLException {
        List<String> texts = new ArrayList<String>();
        if (array != null) {
            for (Object element : (Object[]) ((ARRAY) array).getArray()) {
                if (text(element) != null) {
                    texts.add(text(element));
                }
            }
        }
        return texts;
    }

    static BigDecimal nextProcId(Connection db) throws SQLException {
        PreparedStatement statement = db.prepareStatement("select proc_id_seq.nextval from dual");
        ResultSet row = statement.executeQuery();
        row.next();
        BigDecimal procId = row.getBigDecimal(1);
        statement.close();
        return procId;
    }

    /** Runs an insert or delete with its parameters; the number of rows. */
    static int update(Connection db, String sql, Object... parameters) throws SQLException {
        PreparedStatement statement = db.prepareStatement(sql);
        for (int i = 0; i < parameters.length; i++) {
            statement.setObject(i + 1, parameters[i]);
        }
        int count = statement.executeUpdate();
        statement.close();
        return count;
    }

    static ARRAY array(String type, List<?> elements) throws SQLException {
        return new ARRAY(ArrayDescriptor.createDescriptor(type, null), null, elements.toArray());
    }

    /** APPS.XXCSS_IL_ERROR_MESSAGE_OBJ: type (E error, INFO), text, application XXCSS_CT and message number. */
    static STRUCT error(String type, String message, int number) throws SQLException {
        return StandInCall.struct("APPS.XXCSS_IL_ERROR_MESSAGE_OBJ", null, null, type, message, null, null, "XXCSS_CT", null,
                new BigDecimal(number), null, null, null);
    }
}
