/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;

/** Keeps its elements in collection order; a CHAR element is given back as its String. */
public class ARRAY extends Datum implements java.sql.Array {
    private final String typeName;
    private final Object[] elements;

    public ARRAY(ArrayDescriptor descriptor, Connection connection, Object elements) throws SQLException {
        this.typeName = descriptor == null ? null : descriptor.getName();
        Object[] given = elements == null ? new Object[0] : (Object[]) elements;
        this.elements = new Object[given.length];
        for (int i = 0; i < given.length; i++) {
            this.elements[i] = given[i] instanceof CHAR ? given[i].toString() : given[i];
        }
    }

    public int length() {
        return elements.length;
    }

    public Object getArray() throws SQLException {
        return elements.clone();
    }

    public Object getArray(Map<String, Class<?>> map) throws SQLException {
        return getArray();
    }

    public Object getArray(long index, int count) throws SQLException {
        Object[] slice = new Object[count];
        System.arraycopy(elements, (int) index - 1, slice, 0, count);
        return slice;
    }

    public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException {
        return getArray(index, count);
    }

    public String getBaseTypeName() {
        return typeName;
    }

    /**
     * Always STRUCT in this stub; java.sql.Array gives the elements' own JDBC type, so a
     * collection of strings still says STRUCT here.
     */
    public int getBaseType() {
        return java.sql.Types.STRUCT;
    }

    /**
     * Throws here, unlike the Oracle driver, which gives the elements as rows.
     */
    public ResultSet getResultSet() throws SQLException {
        throw new SQLFeatureNotSupportedException();
    }

    public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException {
        throw new SQLFeatureNotSupportedException();
    }

    public ResultSet getResultSet(long index, int count) throws SQLException {
        throw new SQLFeatureNotSupportedException();
    }

    public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException {
        throw new SQLFeatureNotSupportedException();
    }

    public void free() {
    }
}
