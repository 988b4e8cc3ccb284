package nl.soltavio.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN for the authentication web service that the HTTP clients of nl.soltavio.util.http log
 * in to. That is a sign-in service of a servlet container, not rebuilt here: this plain stand-in on
 * the JDK's own HTTP server only answers as its form login does, under the module path /auth, for
 * the users given at its start.
 * <ul>
 * <li>GET /auth/user/systemlogin.do: a new session, cookie JSESSIONID on path /auth, and a login
 * form.</li>
 * <li>POST /auth/j_security_check;JSESSIONID=&lt;id&gt; with j_username and j_password: for a
 * session it issued and a known user and password, cookie JSESSIONIDSSO on path / and a redirect
 * to /auth/; otherwise the form again.</li>
 * <li>GET /auth/user/logout.do: ends the JSESSIONIDSSO session.</li>
 * <li>any other path under /auth: with a live JSESSIONIDSSO, 200 and a text of the request, a
 * line each: user=, method=, path= and param.&lt;name&gt;= for every query or form parameter;
 * without one, 401.</li>
 * </ul>
 * Usage: AuthenticationServiceStandIn port user:password ...
 */
public class AuthenticationServiceStandIn implements HttpHandler {

    private static final String LOGIN_FORM = "<html><body><form method=\"post\" action=\"j_security_check\">"
            + "<input name=\"j_username\"/><input name=\"j_password\" type=\"password\"/>"
            + "<input type=\"submit\"/></form></body></html>";

    private final Map<String, String> passwords = new HashMap<String, String>();
    private final Set<String> sessions = new HashSet<String>();
    private final Map<String, String> signedIn = new HashMap<String, String>();

    public AuthenticationServiceStandIn(String... users) {
        for (String user : users) {
            passwords.put(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
        }
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("Authentication stand-in ready: http://localhost:" + server.getAddress().getPort() + "/auth");
        // The server answers on its own thread; this one only waits until stopped.
        Thread.currentThread().join();
    }

    /**
     * Serves /auth on localhost at the port (0 for a free one) for the user:password pairs given.
     */
    public static HttpServer start(int port, String... users) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/auth", new AuthenticationServiceStandIn(users));
        server.start();
        return server;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> cookies = cookies(exchange);
        Map<String, String> parameters = parameters(exchange);
        String sso = cookies.get("JSESSIONIDSSO");
        if (path.equals("/auth/user/systemlogin.do")) {
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.add(session);
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/auth");
            reply(exchange, 200, LOGIN_FORM);
        } else if (path.startsWith("/auth/j_security_check;JSESSIONID=") && method.equals("POST")) {
            String user = parameters.get("j_username");
            if (sessions.contains(path.substring(path.indexOf('=') + 1)) && user != null
                    && passwords.containsKey(user) && passwords.get(user).equals(parameters.get("j_password"))) {
                sso = UUID.randomUUID().toString().replace("-", "");
                signedIn.put(sso, user);
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONIDSSO=" + sso + "; Path=/");
                exchange.getResponseHeaders().add("Location", "/auth/");
                reply(exchange, 302, "");
            } else {
                reply(exchange, 200, LOGIN_FORM);
            }
        } else if (path.equals("/auth/user/logout.do")) {
            signedIn.remove(sso);
            reply(exchange, 200, "logged out");
        } else if (!signedIn.containsKey(sso)) {
            reply(exchange, 401, "not logged in");
        } else {
            StringBuilder body = new StringBuilder("user=" + signedIn.get(sso) + "\nmethod=" + method + "\npath=" + path + "\n");
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                body.append("param.").append(parameter.getKey()).append('=').append(parameter.getValue()).append('\n');
            }
            reply(exchange, 200, body.toString());
        }
    }

    private static Map<String, String> cookies(HttpExchange exchange) {
        Map<String, String> cookies = new HashMap<String, String>();
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        for (String header : headers == null ? new ArrayList<String>() : headers) {
            for (String cookie : header.split("[;,]")) {
                if (cookie.contains("=")) {
                    cookies.put(cookie.substring(0, cookie.indexOf('=')).trim(), cookie.substring(cookie.indexOf('=') + 1).trim());
                }
            }
        }
        return cookies;
    }

    /** the query's parameters, then those of a form body */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) > 0;) {
            body.write(buffer, 0, read);
        }
        String query = exchange.getRequestURI().getRawQuery();
        String text = (query == null ? "" : query) + "&" + new String(body.toByteArray(), StandardCharsets.UTF_8);
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        for (String pair : text.split("&")) {
            if (pair.contains("=")) {
                parameters.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"),
                        URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
        }
        return parameters;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
