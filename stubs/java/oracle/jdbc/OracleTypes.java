/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.jdbc;

public class OracleTypes {
    public static final int VARCHAR = java.sql.Types.VARCHAR;
    public static final int NUMBER = java.sql.Types.NUMERIC;
    public static final int NUMERIC = java.sql.Types.NUMERIC;
    public static final int STRUCT = java.sql.Types.STRUCT;
    public static final int ARRAY = java.sql.Types.ARRAY;
    public static final int BLOB = java.sql.Types.BLOB;
    public static final int CLOB = java.sql.Types.CLOB;
    public static final int CURSOR = -10;
}
