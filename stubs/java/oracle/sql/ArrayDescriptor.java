/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/** A descriptor is its type name. */
public class ArrayDescriptor {
    private final String name;

    private ArrayDescriptor(String name) {
        this.name = name;
    }

    public static ArrayDescriptor createDescriptor(String name, Connection connection) throws SQLException {
        return new ArrayDescriptor(name);
    }

    public String getName() {
        return name;
    }
}
