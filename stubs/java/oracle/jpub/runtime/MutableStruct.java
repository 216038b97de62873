/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.jpub.runtime;

import java.sql.SQLException;

import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/** The attributes of one object value, read from a STRUCT or set one by one. */
public class MutableStruct {
    private final Object[] attributes;

    public MutableStruct(Object[] attributes, int[] sqlTypes, CustomDatumFactory[] factories) {
        this.attributes = attributes;
    }

    public MutableStruct(STRUCT struct, int[] sqlTypes, CustomDatumFactory[] factories) throws SQLException {
        this.attributes = struct.getAttributes();
    }

    public Object getAttribute(int index) throws SQLException {
        return attributes[index];
    }

    public void setAttribute(int index, Object value) throws SQLException {
        attributes[index] = value;
    }

    public Datum toDatum(oracle.jdbc.driver.OracleConnection connection, String sqlName) throws SQLException {
        return new STRUCT(StructDescriptor.createDescriptor(sqlName, connection), connection, attributes);
    }
}
