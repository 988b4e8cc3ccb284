package nl.soltavio.util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import nl.soltavio.util.http.exception.SoltavioHttpException;
import nl.soltavio.util.http.exception.InvalidURLException;
import nl.soltavio.util.http.exception.LoginException;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.cookie.CookieSpec;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SoltavioHttpClient {

    private Log log = LogFactory.getLog(getClass());

    HttpClient httpClient = new HttpClient();

    private String loginProtocol = null;

    private String host = null;

    private String webloginmodule = null;

    private int loginPort = 8080;

    private String loginUri = "/user/systemlogin.do";

    private String logoutUri = "/user/logout.do";

    /**
     * Parses the URL at once, so every later call relies on host, port, protocol and module being
     * set here.
     */
    public SoltavioHttpClient(String url) {
        processAuthUrl(url);
    }

    private String getLogoutURL() throws SoltavioHttpException {
        return new StringBuffer().append(loginProtocol).append("://").append(
                host).append(":").append(loginPort).append(webloginmodule)
                .append(logoutUri).toString();
    }

    protected String getURL(String protocol, int port, String module, String uri)
            throws SoltavioHttpException {
        return new StringBuffer().append(protocol).append("://").append(host)
                .append(":").append(port).append(module).append(uri).toString();
    }

    protected String getURL(String protocol, String uri)
            throws SoltavioHttpException {
        return new StringBuffer().append(protocol).append("://").append(host)
                .append(":").append(loginPort).append(uri).toString();
    }

    /**
     * Fetches the login form only so the server sets its session cookie. It then returns a
     * module-relative j_security_check path that carries the first matching cookie as a
     * ";name=value" path parameter. It throws if no cookie matched the module path.
     */
    private String getLoginURL() throws SoltavioHttpException {
        // get the login form to set the cookies
        GetMethod authget = new GetMethod(new StringBuffer().append(
                loginProtocol).append("://").append(host).append(":").append(
                loginPort).append(webloginmodule).append(loginUri).toString());

        try {
            httpClient.executeMethod(authget);
            log.debug(new StringBuffer().append("Login form get: ").append(
                    authget.getStatusLine().toString()).toString());
        } catch (Exception e) {
            log.debug(e);
            throw new SoltavioHttpException();
        } finally {
            // release any connection resources used by the method
            authget.releaseConnection();
        }

        // get the login cookie
        CookieSpec cookiespec = CookiePolicy.getDefaultSpec();
        // Matches only cookies scoped to the module path on this host and port, so cookies from
        // other paths are ignored.
        Cookie[] initcookies = cookiespec.match(host, loginPort,
                webloginmodule, false, httpClient.getState().getCookies());
        log.debug(new StringBuffer().append(webloginmodule).append(" cookie:")
                .toString());
        if (initcookies.length == 0) {
            log.error("None");
            throw new SoltavioHttpException();
        } else {
            for (int i = 0; i < initcookies.length; i++) {
                log
                        .debug(new StringBuffer().append("- ").append(
                                initcookies[i].toString()).toString());
            }
        }

        // add the cookie to the login URL and return it
        String authCookie = new StringBuffer().append(initcookies[0].getName())
                .append("=").append(initcookies[0].getValue()).toString();
        String url = new StringBuffer().append(webloginmodule).append(
                "/j_security_check;").append(authCookie).toString();
        return url;
    }

    /**
     * Posts the credentials to the container's form-login endpoint. It counts as success only when
     * a JSESSIONIDSSO cookie scoped to "/" is present afterwards; any other outcome returns false
     * rather than throwing.
     */
    private boolean doLogin(String user, String password)
            throws SoltavioHttpException {

        // Login with given username and password
        PostMethod authpost = new PostMethod(getLoginURL());
        NameValuePair userPair = new NameValuePair("j_username", user);
        NameValuePair passwordPair = new NameValuePair("j_password", password);
        authpost.setRequestBody(new NameValuePair[] { userPair, passwordPair });

        try {
            int status = httpClient.executeMethod(authpost);
            log.debug(new StringBuffer().append("Login form post: ").append(
                    authpost.getStatusLine().toString()).toString());

            // Form login answers with a redirect on success. It is followed once, by hand, so the
            // server can finish setting the single sign-on cookie.
            if ((status == HttpStatus.SC_MOVED_TEMPORARILY)
                    || (status == HttpStatus.SC_MOVED_PERMANENTLY)
                    || (status == HttpStatus.SC_SEE_OTHER)
                    || (status == HttpStatus.SC_TEMPORARY_REDIRECT)) {

                // Follow the redirect
                Header header = authpost.getResponseHeader("location");

                if (header == null) {
                    log.debug("Invalid redirect");
                    throw new SoltavioHttpException();// Exit
                }

                // Retrieve new URL
                String newuri = header.getValue();
                if ((newuri == null) || (newuri.equals(""))) {
                    // A missing target falls back to the site root, so the redirect request is
                    // still sent.
                    newuri = "/";
                }

                log.debug(new StringBuffer().append("Redirect target: ")
                        .append(newuri).toString());
                // A relative target resolves against the host configuration that login sets before
                // calling this method.
                GetMethod redirect = new GetMethod(newuri);
                status = httpClient.executeMethod(redirect);
                log.debug(new StringBuffer().append("Redirect: ").append(
                        redirect.getStatusLine().toString()).toString());
                redirect.releaseConnection();
            }
        } catch (Exception e) {
            log.error(e);
            throw new SoltavioHttpException();// Exit
        } finally {
            // release any connection resources used by the method
            authpost.releaseConnection();
        }

        // get the login cookie
        boolean isLoggedIn = false;
        CookieSpec cookiespec = CookiePolicy.getDefaultSpec();
        Cookie[] logoncookies = cookiespec.match(host, loginPort, "/", false,
                httpClient.getState().getCookies());

        for (int i = 0; i < logoncookies.length; i++) {
            // The cookie name is compared without regard to case.
            if (logoncookies[i].getName().equalsIgnoreCase("JSESSIONIDSSO")) {
                isLoggedIn = true;
            }
        }

        return isLoggedIn;

    }

    /**
     * Returns the raw HTTP status of the logout request; it is not checked here.
     */
    private int doLogout() throws SoltavioHttpException {
        int status = 0;

        GetMethod get = new GetMethod(getLogoutURL());

        try {
            status = httpClient.executeMethod(get);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new SoltavioHttpException();
        } finally {
            // release any connection resources used by the method
            get.releaseConnection();
        }

        return status;
    }

    /**
     * Sends a GET for a path resolved against the configured host. The body is returned as bytes,
     * and any failure is rethrown as SoltavioHttpException.
     */
    public byte[] getResponseAsByteArray(String uri) throws
            InvalidURLException, SoltavioHttpException, IOException {

        String url = uri;
        byte[] result = null;

        // Points every relative request at the host and port parsed from the constructor URL.
        httpClient.getHostConfiguration().setHost(host, loginPort,
                loginProtocol);

        // Compatibility cookie handling keeps the login session cookies sent on this request.
        httpClient.getParams().setCookiePolicy(
                CookiePolicy.COMPATIBILITY);

        GetMethod get = new GetMethod(url);

        try {
            httpClient.executeMethod(get);
            log.debug(new StringBuffer().append("get status: ").append(
                    get.getStatusLine().toString()).toString());

            // Get the stream
            InputStream inputStream = get.getResponseBodyAsStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int byteInt = -1;

            // Copies the body one byte at a time until end of stream; the whole body is held in
            // memory.
            while ((byteInt = inputStream.read()) != -1) {
                outputStream.write(byteInt);
            }

            // Logs the complete body when debug is on, so this can be large.
            if (log.isDebugEnabled()) {
                log.debug(outputStream.toString());
            }
            result = outputStream.toByteArray();
        } catch (Exception e) {
            throw new SoltavioHttpException();
        } finally {
            get.releaseConnection();
        }
        return result;
    }

    /**
     * Same as the byte variant, but decodes the body as a string using the response charset.
     */
    public String getResponseAsString(String uri) throws InvalidURLException,
            SoltavioHttpException, IOException {

        String url = uri;
        String result = null;

        httpClient.getHostConfiguration().setHost(host, loginPort,
                loginProtocol);

        httpClient.getParams().setCookiePolicy(
                CookiePolicy.COMPATIBILITY);

        GetMethod get = new GetMethod(url);

        try {
            httpClient.executeMethod(get);
            log.debug(new StringBuffer().append("get status: ").append(
                    get.getStatusLine().toString()).toString());

            result = get.getResponseBodyAsString();

        } catch (Exception e) {
            throw new SoltavioHttpException();
        } finally {
            get.releaseConnection();
        }
        return result;
    }

    /**
     * Sends the parameters as a form POST. paramValues must be at least as long as paramNames, or
     * the loop throws ArrayIndexOutOfBoundsException before any request is made.
     */
    public String getResponseAsString(String uri, String[] paramNames,
            String[] paramValues) throws InvalidURLException,
            SoltavioHttpException, IOException {

        String url = uri;
        String result = null;

        httpClient.getHostConfiguration().setHost(host, loginPort,
                loginProtocol);

        httpClient.getParams().setCookiePolicy(
                CookiePolicy.COMPATIBILITY);

        PostMethod get = new PostMethod(url);

        // Pairs names and values by index, and a repeated name is sent twice.
        for (int i = 0; i < paramNames.length; i++) {
            NameValuePair pair = new NameValuePair(paramNames[i],
                    paramValues[i]);
            get.addParameter(pair);
        }

        try {
            httpClient.executeMethod(get);
            log.debug(new StringBuffer().append("get status: ").append(
                    get.getStatusLine().toString()).toString());

            result = get.getResponseBodyAsString();

        } catch (Exception e) {
            throw new SoltavioHttpException();
        } finally {
            get.releaseConnection();
        }
        return result;
    }

    /**
     * Sets the host and cookie policy first, because doLogin's relative redirect and cookie
     * matching depend on them. A rejected login throws LoginException.
     */
    public void login(String username, String password) throws SoltavioHttpException {
        httpClient.getHostConfiguration().setHost(host, loginPort,
                loginProtocol);

        httpClient.getParams().setCookiePolicy(
                CookiePolicy.COMPATIBILITY);
        // Transport failures surface as SoltavioHttpException from doLogin; only a completed attempt
        // with no SSO cookie reaches here.
        if (!doLogin(username, password)) {
            throw new LoginException();
        }

    }

    /**
     * Discards the status returned by doLogout.
     */
    public void logout() throws SoltavioHttpException {
        doLogout();
    }

    protected void processAuthUrl(String url) {

        // Split "protocol://host:port/module" into its parts
        String[] splitted = url.split("://");
        loginProtocol = splitted[0];
        splitted = splitted[1].split(":");

        host = splitted[0];
        splitted = splitted[1].split("/");

        loginPort = new Integer(splitted[0]).intValue();
        webloginmodule = new StringBuffer().append("/").append(
                splitted[1]).toString();

    }

}
