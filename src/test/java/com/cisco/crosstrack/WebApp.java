package com.cisco.crosstrack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The application as it is wired (src/main/webapp, sign-in from the stand-in realm), started once in
 * Jetty for the test run, and requests to it as a signed-in user.
 */
public final class WebApp {
    private static Server server;
    private static int port;

    /** A response: its status, body and where it redirects. */
    public static final class Page {
        public final int status;
        public final String body;
        public final String location;

        Page(int status, String body, String location) {
            this.status = status;
            this.body = body;
            this.location = location;
        }
    }

    private static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        System.setProperty("sun.net.http.allowRestrictedHeaders", "true");
        server = new Server(0);
        WebAppContext context = new WebAppContext("src/main/webapp", "/crosstrack");
        context.setParentLoaderPriority(true);
        context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/jstl-[^/]*\\.jar$");
        context.setAttribute("org.eclipse.jetty.containerInitializers",
                java.util.Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        context.addBean(new org.eclipse.jetty.annotations.ServletContainerInitializersStarter(context), true);
        HashLoginService realm = new HashLoginService("crosstrack", "stubs/realm.properties");
        server.addBean(realm);
        context.getSecurityHandler().setLoginService(realm);
        server.setHandler(context);
        server.start();
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** GET (or POST with a form body) of a path under the application, as the given user, with extra "Name: value" headers. */
    public static Page request(String user, String password, String path, String form, String... headers) throws Exception {
        start();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/crosstrack" + path).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        for (String header : headers) {
            connection.setRequestProperty(header.substring(0, header.indexOf(':')), header.substring(header.indexOf(':') + 1).trim());
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;) {
                body.write(buffer, 0, n);
            }
            in.close();
        }
        return new Page(status, body.toString("UTF-8"), connection.getHeaderField("Location"));
    }

    /** GET as the pilot user pilot1. */
    public static Page get(String path) throws Exception {
        return request("pilot1", "pilot1pass", path, null);
    }

    /** A rule that gives each test a session of its own (a cookie store), and takes it away after. */
    public static final class Session extends org.junit.rules.ExternalResource {
        private java.net.CookieHandler previous;

        protected void before() {
            previous = java.net.CookieHandler.getDefault();
            renew();
        }

        /** Starts a new session. */
        public void renew() {
            java.net.CookieHandler.setDefault(new java.net.CookieManager());
        }

        protected void after() {
            java.net.CookieHandler.setDefault(previous);
        }
    }

    private WebApp() {
    }
}
