/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/** Keeps its attributes; gives them back as Java values, a CHAR as its String. */
public class STRUCT extends Datum {
    private final Object[] attributes;

    public STRUCT(StructDescriptor descriptor, Connection connection, Object[] attributes) throws SQLException {
        this.attributes = attributes == null ? new Object[0] : attributes.clone();
    }

    public Object[] getAttributes() throws SQLException {
        Object[] values = new Object[attributes.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = attributes[i] instanceof CHAR ? attributes[i].toString() : attributes[i];
        }
        return values;
    }
}
