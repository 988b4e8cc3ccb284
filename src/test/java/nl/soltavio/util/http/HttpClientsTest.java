/*
 * Tests two HTTP client classes, both named SoltavioHttpClient, against the service from
 * AuthenticationServiceStandIn, which is started once for the class on a free local port. The
 * service replies to each request with lines such as user=, method=, path= and param.name=value,
 * and assertLines checks for them. The first client takes paths under the server and throws on a
 * failed login. The second takes full URLs with a response handler, reports login as a boolean,
 * and builds its URLs from HttpClientConfig.
 */
package nl.soltavio.util.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.http.client.ResponseHandler;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.message.BasicNameValuePair;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import nl.soltavio.stubs.AuthenticationServiceStandIn;
import nl.soltavio.util.http.client.HttpClientConfig;
import nl.soltavio.util.http.exception.LoginException;

/**
 * Both clients against the authentication stand-in on a free port of this machine.
 */
class HttpClientsTest {

    private static HttpServer server;
    private static String authUrl;

    @BeforeAll
    static void startService() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back from the server
        // address to build authUrl; only "alice" with "secret" is accepted.
        server = AuthenticationServiceStandIn.start(0, "alice:secret");
        authUrl = "http://localhost:" + server.getAddress().getPort() + "/auth";
    }

    @AfterAll
    static void stopService() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private static void assertLines(String body, String... lines) {
        // The body is split into lines and containsAll is used, so line order and extra lines
        // don't matter; the whole body is passed as the failure message.
        assertTrue(Arrays.asList(body.split("\n")).containsAll(Arrays.asList(lines)), body);
    }

    @Test
    void commonsClientLogsInFetchesPostsAndLogsOut() throws Exception {
        SoltavioHttpClient client = new SoltavioHttpClient(authUrl);
        client.login("alice", "secret");
        assertLines(client.getResponseAsString("/auth/data?x=1"), "user=alice", "method=GET", "path=/auth/data", "param.x=1");
        assertLines(new String(client.getResponseAsByteArray("/auth/bytes"), StandardCharsets.UTF_8), "method=GET", "path=/auth/bytes");
        // Names and values are parallel arrays paired by index, here a=1 and b=2, and passing them
        // makes the request a POST.
        assertLines(client.getResponseAsString("/auth/form", new String[] { "a", "b" }, new String[] { "1", "2" }),
                "user=alice", "method=POST", "param.a=1", "param.b=2");
        assertLines(new String(client.getResponseAsByteArray("/auth/form", new String[] { "c" }, new String[] { "3" }), StandardCharsets.UTF_8),
                "method=POST", "param.c=3");
        InputStream stream = client.getResponseAsStream("/auth/stream", new String[] { "d" }, new String[] { "4" });
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The stream is read one byte at a time until read returns -1 at the end of the body.
        for (int read; (read = stream.read()) != -1;) {
            body.write(read);
        }
        assertLines(body.toString("UTF-8"), "path=/auth/stream", "param.d=4");
        client.logout();
        // After logout the session is gone, and the service answers with the body "not logged in".
        assertEquals("not logged in", client.getResponseAsString("/auth/data"));
    }

    @Test
    void httpComponentsClientLogsInFetchesPostsAndLogsOut() throws Exception {
        nl.soltavio.util.http.client.SoltavioHttpClient client = new nl.soltavio.util.http.client.SoltavioHttpClient(new HttpClientConfig(authUrl));
        assertTrue(client.login("alice", "secret"));
        // BasicResponseHandler returns the body as a string but throws for status codes of 300 and
        // above, which is why the check after logout uses a handler that reads only the status.
        ResponseHandler<String> body = new BasicResponseHandler();
        assertLines(client.doGet(authUrl + "/data?x=1", body), "user=alice", "method=GET", "param.x=1");
        assertLines(client.doPost(authUrl + "/form", Arrays.asList(new BasicNameValuePair("a", "1")), body),
                "user=alice", "method=POST", "path=/auth/form", "param.a=1");
        assertLines(client.doPost(authUrl + "/entity", new StringEntity("b=2", ContentType.APPLICATION_FORM_URLENCODED), body),
                "method=POST", "path=/auth/entity", "param.b=2");
        client.logout();
        ResponseHandler<Integer> status = response -> response.getStatusLine().getStatusCode();
        assertEquals(Integer.valueOf(401), client.doGet(authUrl + "/data", status));
    }

    @Test
    void wrongPasswordsAndUnknownUsersAreRefused() throws Exception {
        // With the first client a wrong password and an unknown user both throw LoginException,
        // while the second client returns false instead.
        assertThrows(LoginException.class, () -> new SoltavioHttpClient(authUrl).login("alice", "wrong"));
        assertThrows(LoginException.class, () -> new SoltavioHttpClient(authUrl).login("bob", "secret"));
        assertFalse(new nl.soltavio.util.http.client.SoltavioHttpClient(new HttpClientConfig(authUrl)).login("alice", "wrong"));
        // Pointing the login at another path makes login return false even with the right
        // credentials.
        HttpClientConfig noSession = new HttpClientConfig(authUrl, "/user/nosession.do", "/user/logout.do");
        assertFalse(new nl.soltavio.util.http.client.SoltavioHttpClient(noSession).login("alice", "secret"));
    }

    @Test
    void configReadsAuthUrlsWithAndWithoutPort() throws Exception {
        // An auth URL without a port gets 8080 in the URLs this client builds, while
        // HttpClientConfig below uses 80 for the same case.
        assertEquals("http://localhost:8080/auth/x", new SoltavioHttpClient("http://localhost/auth").getURL("http", "/auth/x"));

        HttpClientConfig config = new HttpClientConfig("http://localhost:8080/auth");
        assertEquals("localhost", config.getHost());
        assertEquals(8080, config.getPort());
        assertEquals("/auth", config.getAuthWebContext());
        // The default login and logout paths and j_security_check are added after the web context
        // "/auth".
        assertEquals("http://localhost:8080/auth/user/systemlogin.do", config.getLoginUrl());
        assertEquals("http://localhost:8080/auth/user/logout.do", config.getLogoutUrl());
        assertEquals("http://localhost:8080/auth/j_security_check", config.getTomcatLoginUrl());
        // Without a socket factory no scheme is made; with one, the scheme takes its name and port
        // from the URL, here https and 8443.
        assertNull(config.getScheme());

        config = new HttpClientConfig("http://example.org/auth");
        assertEquals(80, config.getPort());
        assertEquals("/auth", config.getAuthWebContext());

        // Custom login and logout paths are added after the context in the same way, and https
        // without a port gives 443.
        config = new HttpClientConfig("https://example.org/sso", "/in", "/out");
        assertEquals(443, config.getPort());
        assertEquals("https://example.org/sso/in", config.getLoginUrl());
        assertEquals("https://example.org/sso/out", config.getLogoutUrl());

        config = new HttpClientConfig("https://example.org:8443/sso", PlainSocketFactory.getSocketFactory());
        assertEquals("https", config.getScheme().getName());
        assertEquals(8443, config.getScheme().getDefaultPort());
    }
}
