/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.jpub.runtime;

import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;

/** The elements of one collection value; elements read from an ARRAY are built through the element factory. */
public class MutableArray {
    private final int elementSqlType;
    private final CustomDatumFactory factory;
    private ArrayDescriptor descriptor;
    private Object[] elements;

    public MutableArray(Object[] elements, int elementSqlType, CustomDatumFactory factory) {
        this.elements = elements == null ? new Object[0] : elements;
        this.elementSqlType = elementSqlType;
        this.factory = factory;
    }

    public MutableArray(ARRAY array, int elementSqlType, CustomDatumFactory factory) throws SQLException {
        this.elementSqlType = elementSqlType;
        this.factory = factory;
        this.descriptor = ArrayDescriptor.createDescriptor(array.getBaseTypeName(), null);
        Object[] data = (Object[]) array.getArray();
        elements = new Object[data.length];
        for (int i = 0; i < data.length; i++) {
            elements[i] = factory.create((Datum) data[i], elementSqlType);
        }
    }

    public int length() throws SQLException {
        return elements.length;
    }

    public int getBaseType() throws SQLException {
        return elementSqlType;
    }

    public String getBaseTypeName() throws SQLException {
        return descriptor == null ? null : descriptor.getName();
    }

    public ArrayDescriptor getDescriptor() throws SQLException {
        return descriptor;
    }

    public Object[] getObjectArray(Object[] target) throws SQLException {
        return getObjectArray(1, target);
    }

    public Object[] getObjectArray(long index, Object[] target) throws SQLException {
        System.arraycopy(elements, (int) index - 1, target, 0, target.length);
        return target;
    }

    public Object getObjectElement(long index) throws SQLException {
        return elements[(int) index - 1];
    }

    public void setObjectArray(Object[] values) {
        elements = values == null ? new Object[0] : values.clone();
    }

    public void setObjectArray(Object[] values, long index) throws SQLException {
        int end = (int) index - 1 + values.length;
        if (end > elements.length) {
            Object[] grown = new Object[end];
            System.arraycopy(elements, 0, grown, 0, elements.length);
            elements = grown;
        }
        System.arraycopy(values, 0, elements, (int) index - 1, values.length);
    }

    public void setObjectElement(Object value, long index) throws SQLException {
        setObjectArray(new Object[] {value}, index);
    }

    public int sliceLength(long index, int count) throws SQLException {
        return Math.max(0, Math.min(count, elements.length - (int) index + 1));
    }

    public Datum toDatum(oracle.jdbc.driver.OracleConnection connection, String sqlName) throws SQLException {
        Object[] data = new Object[elements.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = elements[i] == null ? null : ((CustomDatum) elements[i]).toDatum(connection);
        }
        return new ARRAY(ArrayDescriptor.createDescriptor(sqlName, connection), connection, data);
    }
}
