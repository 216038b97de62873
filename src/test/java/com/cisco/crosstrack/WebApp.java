package com.cisco.crosstrack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** The values of a page's fields of the given name (the boxes of its rows), space-separated, in page order. */
    public static String values(String body, String name) {
        StringBuilder values = new StringBuilder();
        Matcher value = Pattern.compile("name=\"" + name + "\" value=\"([^\"]*)\"").matcher(body);
        while (value.find()) {
            values.append(values.length() == 0 ? "" : " ").append(value.group(1));
        }
        return values.toString();
    }

    /** The path under the application of the first link of a page with the given text. */
    public static String link(String body, String text) {
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(body);
        if (!link.find()) {
            throw new AssertionError("no link " + text + " in " + body);
        }
        return path(link.group(1));
    }

    /** A page's link or form action as a path under the application, its markup undone and any session id left out. */
    public static String path(String href) {
        String path = unescape(href).replaceAll(";jsessionid=[^?]*", "");
        return path.startsWith("/crosstrack/") ? path.substring("/crosstrack".length()) : "/" + path;
    }

    private static String unescape(String html) {
        return html.replace("&#034;", "\"").replace("&#039;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * The first form of a page that has a field of the given name, as a browser sends it: its hidden and text
     * fields, the selected (else first) option of each list, the checked boxes and its first named button.
     */
    public static final class Form {
        private final String action;
        private final boolean post;
        private final Map<String, String> fields = new LinkedHashMap<String, String>();
        private final Map<String, String> unchecked = new LinkedHashMap<String, String>();

        public Form(String body, String field) {
            Matcher form = Pattern.compile("(?s)<form ([^>]*)>(.*?)</form>").matcher(body);
            do {
                if (!form.find()) {
                    throw new AssertionError("no form with " + field + " in " + body);
                }
            } while (!form.group(2).contains("name=\"" + field + "\""));
            action = path(attribute(form.group(1), "action"));
            post = "post".equalsIgnoreCase(attribute(form.group(1), "method"));
            Matcher control = Pattern.compile("(?s)<(input|button) ([^>]*)>|<select name=\"([^\"]*)\">(.*?)</select>"
                    + "|<textarea name=\"([^\"]*)\"[^>]*>(.*?)</textarea>").matcher(form.group(2));
            boolean button = false;
            while (control.find()) {
                if (control.group(5) != null) {
                    fields.put(control.group(5), unescape(control.group(6)));
                } else if (control.group(3) != null) {
                    Matcher option = Pattern.compile("<option value=\"([^\"]*)\"\\s*(selected)?").matcher(control.group(4));
                    String value = null;
                    while (option.find()) {
                        value = value == null || option.group(2) != null ? option.group(1) : value;
                    }
                    fields.put(control.group(3), value);
                } else {
                    String name = attribute(control.group(2), "name"), type = attribute(control.group(2), "type");
                    boolean submit = "button".equals(control.group(1)) || "submit".equals(type);
                    boolean choice = "checkbox".equals(type) || "radio".equals(type);
                    if (name != null && (submit ? !button : !choice || control.group(2).contains("checked"))) {
                        fields.put(name, attribute(control.group(2), "value"));
                        button |= submit;
                    } else if (choice) {
                        unchecked.put(name, attribute(control.group(2), "value"));
                    }
                }
            }
        }

        private static String attribute(String attributes, String name) {
            Matcher value = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(attributes);
            return value.find() ? unescape(value.group(1)) : null;
        }

        /** Types (or chooses, or checks) a value into a field. */
        public Form set(String name, String value) {
            fields.put(name, value);
            return this;
        }

        /** Checks a box of the form (with the value the page gives it). */
        public Form check(String name) {
            return set(name, unchecked.get(name));
        }

        /** Sends the form as the given user. */
        public Page submit(String user) throws Exception {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
            }
            return post ? request(user, user + "pass", action, query.toString()) : request(user, user + "pass", action + "?" + query, null);
        }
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
