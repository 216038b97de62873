/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/** Nothing reads a structure's type name here: the stand-in database reads a STRUCT by its attributes. */
public class StructDescriptor {
    private StructDescriptor() {
    }

    public static StructDescriptor createDescriptor(String name, Connection connection) throws SQLException {
        return new StructDescriptor();
    }
}
