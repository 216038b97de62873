/*
 * Stand-in for the Oracle database (no Oracle server or driver can be had here): the DataSource of
 * the Spring bean "dataSource". Its connections run on one in-memory H2 database in Oracle mode,
 * built on first use from the scripts of standin/ (the common schema, then each area's tables and
 * made-up seed data); calls of PL/SQL procedures go to the Java stand-ins of their packages (StandInCall).
 */
package standin;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import javax.sql.DataSource;

import org.h2.tools.RunScript;

public class StandInDataSource implements DataSource {
    private static final String URL = "jdbc:h2:mem:crosstrack;MODE=Oracle;DB_CLOSE_DELAY=-1;SCHEMA=APPS";
    private static final String[] SCRIPTS = {"schema", "login", "customer-contract", "installsite-billto",
        "shipto-product", "svclvl-salesrgn-userid-notes", "banner-filters-offline"};
    private static boolean built;

    public Connection getConnection() throws SQLException {
        build();
        final Connection h2 = new org.h2.Driver().connect(URL, new Properties());
        final Properties clientInfo = new Properties();
        return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Connection.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        String name = method.getName();
                        if (name.equals("prepareCall")) {
                            return StandInCall.create(h2, clientInfo, (String) args[0]);
                        }
                        if (name.equals("setClientInfo") && args.length == 2) {
                            // A null value leaves the old value in place here, whereas
                            // Connection.setClientInfo clears the property on null.
                            if (args[1] != null) {
                                clientInfo.setProperty((String) args[0], (String) args[1]);
                            }
                            return null;
                        }
                        if (name.equals("getClientInfo")) {
                            return args == null ? clientInfo : clientInfo.getProperty((String) args[0]);
                        }
                        try {
                            return method.invoke(h2, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    private static synchronized void build() throws SQLException {
        if (built) {
            return;
        }
        try (Connection connection = new org.h2.Driver().connect(URL.replace(";SCHEMA=APPS", ""), new Properties())) {
            for (String script : SCRIPTS) {
                run(connection, "standin/" + script + ".sql");
            }
        }
        built = true;
    }

    private static void run(Connection connection, String resource) throws SQLException {
        try (Reader script = new InputStreamReader(
                StandInDataSource.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            RunScript.execute(connection, script);
        } catch (java.io.IOException e) {
            throw new SQLException(resource + ": " + e.getMessage(), e);
        }
    }

    /**
     * User and password are ignored: every caller reaches the same in-memory database.
     */
    public Connection getConnection(String user, String password) throws SQLException {
        return getConnection();
    }

    public PrintWriter getLogWriter() {
        return null;
    }

    /**
     * The writer is dropped, so getLogWriter stays null.
     */
    public void setLogWriter(PrintWriter out) {
    }

    public void setLoginTimeout(int seconds) {
    }

    public int getLoginTimeout() {
        return 0;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * Throws even for DataSource itself, and isWrapperFor answers false; java.sql.Wrapper gives
     * back this object for an interface it implements.
     */
    public <T> T unwrap(Class<T> type) throws SQLException {
        throw new SQLException("not a wrapper");
    }

    public boolean isWrapperFor(Class<?> type) {
        return false;
    }
}
