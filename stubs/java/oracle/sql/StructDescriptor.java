/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/** A descriptor is its type name. */
public class StructDescriptor {
    private final String name;

    private StructDescriptor(String name) {
        this.name = name;
    }

    public static StructDescriptor createDescriptor(String name, Connection connection) throws SQLException {
        return new StructDescriptor(name);
    }

    public String getName() {
        return name;
    }
}
