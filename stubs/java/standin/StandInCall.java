/*
 * Stand-in for the Oracle database (no Oracle server or driver can be had here): a call of a PL/SQL
 * procedure or function, in the three shapes the code prepares ("begin pkg.proc(:1,..); end;",
 * "begin :1 := pkg.fn(:2,..); end;", "call apps.pkg.proc(?,..)"). On execute it runs the method
 * named like the procedure in the stand-in class of the package (standin.apps.<PackageName>), which
 * reads the IN values and sets the OUT values of this call.
 */
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CHAR;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class StandInCall {
    private static final Pattern SHAPE = Pattern.compile(
            "\\s*(?:begin\\s+(:1\\s*:=\\s*)?|call\\s+)(?:apps\\.)?(\\w+)\\.(\\w+)\\s*\\(([^)]*)\\)\\s*;?\\s*(?:end\\s*;)?\\s*",
            Pattern.CASE_INSENSITIVE);
    private static final String MISSING_CHAR = String.valueOf((char) 0);

    private final Connection connection;
    private final Properties session;
    private final String packageName;
    private final String procedure;
    private final boolean function;
    private final int count;
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();
    private final Map<Integer, Integer> outTypes = new HashMap<Integer, Integer>();
    private boolean lastWasNull;

    private StandInCall(Connection connection, Properties session, Matcher shape) {
        this.connection = connection;
        this.session = session;
        this.function = shape.group(1) != null;
        this.packageName = shape.group(2).toLowerCase();
        this.procedure = shape.group(3).toLowerCase();
        String binds = shape.group(4).trim();
        this.count = (binds.length() == 0 ? 0 : binds.split(",").length) + (function ? 1 : 0);
    }

    static OracleCallableStatement create(Connection connection, Properties session, String sql) throws SQLException {
        Matcher shape = SHAPE.matcher(sql);
        if (!shape.matches()) {
            throw new SQLException("stand-in database: not a procedure call: " + sql);
        }
        final StandInCall call = new StandInCall(connection, session, shape);
        return (OracleCallableStatement) Proxy.newProxyInstance(StandInCall.class.getClassLoader(),
                new Class[] {OracleCallableStatement.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        return call.handle(method.getName(), args);
                    }
                });
    }

    private Object handle(String name, Object[] args) throws SQLException {
        if (name.equals("execute")) {
            execute();
            return Boolean.FALSE;
        }
        if (name.equals("registerOutParameter")) {
            outTypes.put((Integer) args[0], (Integer) args[1]);
            return null;
        }
        if (name.startsWith("set") && args != null && args.length == 2 && args[0] instanceof Integer) {
            values.put((Integer) args[0], args[1]);
            return null;
        }
        if (name.equals("getCustomDatum")) {
            Object value = out((Integer) args[0]);
            return value == null ? null : ((CustomDatumFactory) args[1]).create((Datum) value, Types.ARRAY);
        }
        if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer) {
            Object value = out((Integer) args[0]);
            if (name.equals("getInt")) {
                return value == null ? 0 : ((Number) value).intValue();
            }
            if (name.equals("getString") && value != null) {
                return value.toString();
            }
            return value;
        }
        if (name.equals("wasNull")) {
            return lastWasNull;
        }
        if (name.equals("close") || name.equals("clearParameters")) {
            return null;
        }
        if (name.equals("isClosed")) {
            return Boolean.FALSE;
        }
        if (name.equals("toString")) {
            return packageName + "." + procedure;
        }
        throw new SQLException("stand-in database: " + name + " is not supported on a call");
    }

    private Object out(int index) {
        Object value = values.get(index);
        lastWasNull = value == null;
        return value;
    }

    private void execute() throws SQLException {
        Object target;
        try {
            target = Class.forName("standin.apps." + className(packageName)).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SQLException("stand-in database: no package " + packageName + " (" + packageName + "." + procedure + ")");
        }
        Method method;
        try {
            method = target.getClass().getMethod(procedure, StandInCall.class);
        } catch (NoSuchMethodException e) {
            throw new SQLException("stand-in database: no procedure " + packageName + "." + procedure);
        }
        try {
            method.invoke(target, this);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof SQLException) {
                throw (SQLException) cause;
            }
            throw new SQLException(packageName + "." + procedure + ": " + cause, cause);
        } catch (IllegalAccessException e) {
            throw new SQLException(e);
        }
    }

    private static String className(String packageName) {
        StringBuilder name = new StringBuilder();
        for (String part : packageName.split("_")) {
            if (part.length() > 0) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.toString();
    }

    /** The number of binds, the function result included. */
    public int count() {
        return count;
    }

    /** The IN value of a bind: a CHAR as its String, the genjava "not set" chr(0) as null. */
    public Object in(int index) {
        Object value = values.get(index);
        if (value instanceof CHAR) {
            value = value.toString();
        }
        return MISSING_CHAR.equals(value) ? null : value;
    }

    public String string(int index) {
        Object value = in(index);
        return value == null ? null : value.toString();
    }

    public BigDecimal number(int index) {
        Object value = in(index);
        return value == null ? null : new BigDecimal(value.toString());
    }

    /** Sets an OUT value (bind 1 is a function's result). */
    public void out(int index, Object value) {
        values.put(index, value);
    }

    /** The function result. */
    public void result(Object value) {
        out(1, value);
    }

    /** The H2 connection the procedures run their SQL on. */
    public Connection db() {
        return connection;
    }

    /** An object value of the given type, its attributes in the type's order. */
    public static STRUCT struct(String type, Object... attributes) throws SQLException {
        return new STRUCT(StructDescriptor.createDescriptor(type, null), null, attributes);
    }

    /**
     * A collection of objects of elementType, one a row of the query (its columns in the type's
     * attribute order: text as String, numbers as BigDecimal, dates as Timestamp).
     */
    public ARRAY rows(String collectionType, String elementType, String sql, Object... parameters) throws SQLException {
        List<STRUCT> elements = new ArrayList<STRUCT>();
        PreparedStatement statement = connection.prepareStatement(sql);
        try {
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            ResultSet rows = statement.executeQuery();
            int columns = rows.getMetaData().getColumnCount();
            while (rows.next()) {
                Object[] attributes = new Object[columns];
                for (int i = 0; i < columns; i++) {
                    attributes[i] = sqlValue(rows.getObject(i + 1));
                }
                elements.add(struct(elementType, attributes));
            }
        } finally {
            statement.close();
        }
        return new ARRAY(ArrayDescriptor.createDescriptor(collectionType, null), null, elements.toArray());
    }

    /** A column value as the driver gives it in an object: numbers BigDecimal, dates Timestamp. */
    public static Object sqlValue(Object value) {
        if (value instanceof Number && !(value instanceof BigDecimal)) {
            return new BigDecimal(value.toString());
        }
        if (value instanceof java.util.Date && !(value instanceof java.sql.Timestamp)) {
            return new java.sql.Timestamp(((java.util.Date) value).getTime());
        }
        return value;
    }

    /** The user of the session (null outside one). */
    public String user() {
        return session.getProperty("userName");
    }
}
