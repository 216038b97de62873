/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.sql.SQLException;

public class CHAR extends Datum {
    private final String value;

    public CHAR(String value, CharacterSet charset) throws SQLException {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
