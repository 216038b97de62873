/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.jdbc;

import java.sql.SQLException;

public interface OracleCallableStatement extends java.sql.CallableStatement {
    Object getCustomDatum(int index, oracle.sql.CustomDatumFactory factory) throws SQLException;
}
