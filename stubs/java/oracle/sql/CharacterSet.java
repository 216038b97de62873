/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

public class CharacterSet {
    public static final short UTF8_CHARSET = 871;

    public static CharacterSet make(int id) {
        return new CharacterSet();
    }
}
