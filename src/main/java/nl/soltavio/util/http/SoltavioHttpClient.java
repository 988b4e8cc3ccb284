package nl.soltavio.util.http;

import java.io.ByteArrayInputStream;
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

/**
 * This class provides a HttpClient to communicate with the Soltavio Authorization
 * service.
 */
public class SoltavioHttpClient
{
	private Log log = LogFactory.getLog(this.getClass());
	HttpClient httpClient = new HttpClient();
	
	private String loginProtocol = null;
	private String host = null;
	private String webloginmodule = null;
	private int loginPort = 8080;
	private String loginUri = "/user/systemlogin.do";
	private String logoutUri = "/user/logout.do";
	
	/**
	 * Constructs an instance of the <tt>SoltavioHttpClient</tt> class, given the
	 * location of the Authentication service.
	 * 
	 * @param authurl the location of the Authentication service.
	 */
	public SoltavioHttpClient(String authurl)
	{
		processAuthUrl(authurl);
	}

	/**
	 * Extracts the elementary parts (protocol, host, port and context) from an
	 * url that denotes the location of the Authentication web service.
	 * 
	 * @param url the location of the Authentication web service.
	 */
	protected void processAuthUrl(String url)
	{
		String[] splitted = url.split("://");
		this.loginProtocol = splitted[0];
		splitted = splitted[1].split(":");
		this.host = splitted[0];
		if (splitted.length > 1)
		{
			splitted = splitted[1].split("/");
			this.loginPort = new Integer(splitted[0]).intValue();
		}
		else
		{
			// Without a port the default loginPort stays, and the context path follows the host.
			splitted = splitted[0].split("/");
			this.host = splitted[0];
		}
		this.webloginmodule = "/" + splitted[1];
	}
	
	/**
	 * Construct the URL for the logout action in the AuthenticationService.
	 * @return the constructed URL for the logout action in the
	 *         AuthenticationService.
	 * @throws SoltavioHttpException 
	 */
	private String getLogoutURL() throws SoltavioHttpException
	{
		return this.loginProtocol + "://" + this.host + ":" + this.loginPort
		        + this.webloginmodule + this.logoutUri;
	}

	/**
	 * Constructs an URL from the given parts.
	 * 
	 * @param protocol The protocol.
	 * @param port The portnr.
	 * @param context The context of the location.
	 * @param uri The uri to go to.
	 * @return The constructed URL.
	 * @throws SoltavioHttpException
	 */
	protected String getURL(String protocol, int port, String context, String uri) throws SoltavioHttpException
	{
		// The host always comes from the authentication URL; only the protocol, port and context
		// can differ from it.
		return protocol + "://" + this.host + ":" + port + context + uri;
	}
	
	/**
	 * Constructs an URL from the given parts.
	 * The server host is the host of the AuthenticationService,
	 * which is set when the SoltavioHttpClient is constructed.
	 * 
	 * @param protocol The protocol.
	 * @param uri The uri to go to.
	 * @return The constructed URL.
	 * @throws SoltavioHttpException
	 */
	protected String getURL(String protocol, String uri) throws SoltavioHttpException
	{
		// No context is inserted here, so the uri must carry its own leading context path.
		return protocol + "://" + this.host + ":" + this.loginPort + uri;
	}

	
	/**
	 * Constructs the URL for the login of the AuthenticationService.
	 * 
	 * @return the constructed Login URL.
	 * @throws SoltavioHttpException
	 */
	private String getLoginURL() throws SoltavioHttpException
	{
		// This GET only obtains the session cookie the form login needs; the page body is
		// discarded.
		GetMethod authget = new GetMethod(this.loginProtocol + "://"
		        + this.host + ":" + this.loginPort + this.webloginmodule
		        + this.loginUri);
		try
		{
			this.httpClient.executeMethod(authget);
			this.log.debug("Login form get: "
			        + authget.getStatusLine().toString());
		}
		catch (Exception e)
		{
			this.log.debug(e);
			throw new SoltavioHttpException();
		}
		finally
		{
			authget.releaseConnection();
		}
		// Only cookies scoped to the host, port and login context path are considered, so a cookie
		// set for another path will not count.
		CookieSpec cookiespec = CookiePolicy.getDefaultSpec();
		Cookie[] initcookies = cookiespec.match(this.host, this.loginPort,
		        this.webloginmodule, false, this.httpClient.getState()
		                .getCookies());
		this.log.debug(this.webloginmodule + " cookie:");
		// Without a session cookie the form post cannot be tied to a session, so login is aborted
		// here.
		if (initcookies.length == 0)
		{
			this.log.error("None");
			throw new SoltavioHttpException();
		}
		for (int i = 0; i < initcookies.length; i++)
		{
			this.log.debug("- " + initcookies[i].toString());
		}
		// Only the first matching cookie is used. The result is the session carried in the path,
		// e.g. "/auth/j_security_check;JSESSIONID=abc".
		String authCookie = initcookies[0].getName() + "="
		        + initcookies[0].getValue();
		return this.webloginmodule + "/j_security_check;" + authCookie;
	}

	/**
	 * Perform a login to the AuthenticationService given a username and a
	 * password.
	 * 
	 * @param user the username login.
	 * @param password the password of the user.
	 * @return <tt>true</tt> if login succeeded, <tt>false</tt> otherwise.
	 * @throws SoltavioHttpException
	 */
	private boolean doLogin(String user, String password) throws SoltavioHttpException
	{
		// getLoginURL must run first: it performs the GET that creates the session this post is
		// bound to.
		PostMethod authpost = new PostMethod(this.getLoginURL());

		NameValuePair userPair = new NameValuePair("j_username", user);
		NameValuePair passwordPair = new NameValuePair("j_password", password);
		authpost.setRequestBody(new NameValuePair[] {
		        userPair, passwordPair});

		try
		{
			int status = this.httpClient.executeMethod(authpost);
			this.log
			        .debug("Login form post: "
			                + authpost.getStatusLine().toString());
			// If redirect, perform redirect
			if (status == HttpStatus.SC_MOVED_TEMPORARILY
			        || status == HttpStatus.SC_MOVED_PERMANENTLY
			        || status == HttpStatus.SC_SEE_OTHER
			        || status == HttpStatus.SC_TEMPORARY_REDIRECT)
			{
				// The redirect is followed by hand, and only once; a second redirect's status is
				// kept but not followed.
				Header header = authpost.getResponseHeader("location");
				if (header == null)
				{
					this.log.debug("Invalid redirect");
					throw new SoltavioHttpException();
				}
				String newuri = header.getValue();
				if ((newuri == null) || (newuri.equals("")))
				{
					// An empty or null Location is treated as the server root.
					newuri = "/";
				}
				this.log.debug("Redirect target: " + newuri);
				// A relative target resolves against the host configuration that login sets before
				// calling this method.
				GetMethod redirect = new GetMethod(newuri);
				status = this.httpClient.executeMethod(redirect);
				this.log.debug("Redirect: "
				        + redirect.getStatusLine().toString());
				// Released here because the finally block below only releases the POST.
				redirect.releaseConnection();
			}
		}
		catch (Exception e)
		{
			this.log.error(e);
			throw new SoltavioHttpException();
		}
		finally
		{
			authpost.releaseConnection();
		}

		// Success is judged only by a JSESSIONIDSSO cookie at path "/", not by the HTTP status; a
		// missing cookie returns false.
		boolean isLoggedIn = false;
		CookieSpec cookiespec = CookiePolicy.getDefaultSpec();
		Cookie[] logoncookies = cookiespec.match(this.host, this.loginPort, "/",
		        false, this.httpClient.getState().getCookies());
		for (int i = 0; i < logoncookies.length; i++)
		{
			if (logoncookies[i].getName().equalsIgnoreCase("JSESSIONIDSSO"))
			{
				isLoggedIn = true;
			}
		}
		return isLoggedIn;
	}

	/**
	 * Logout the user from the AuthenticationService.
	 * 
	 * @return the http status code, sent from the AuthenticationService.
	 * @throws SoltavioHttpException 
	 */
	private int doLogout() throws SoltavioHttpException
	{
		// Stays 0 only if execution throws, and then the exception is rethrown, so callers never
		// see 0.
		int status = 0;
		GetMethod get = new GetMethod(this.getLogoutURL());
		try
		{
			status = this.httpClient.executeMethod(get);
		}
		catch (Exception e)
		{
			this.log.error(e.getMessage(), e);
			throw new SoltavioHttpException();
		}
		finally
		{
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

		byte[] result = null;

		// Points every relative request at the host and port parsed from the constructor URL.
		httpClient.getHostConfiguration().setHost(host, loginPort,
				loginProtocol);

		// Compatibility cookie handling keeps the login session cookies sent on this request.
		httpClient.getParams().setCookiePolicy(
				CookiePolicy.BROWSER_COMPATIBILITY);

		GetMethod get = new GetMethod(uri);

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

		String result = null;

		httpClient.getHostConfiguration().setHost(host, loginPort,
				loginProtocol);

		httpClient.getParams().setCookiePolicy(
				CookiePolicy.BROWSER_COMPATIBILITY);

		GetMethod get = new GetMethod(uri);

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
	 * Performs a HTTP POST on a given url and returns the response as byte
	 * array.
	 * 
	 * @param uri The URI to go to.
	 * @param paramNames an array with the parameter names of the request.
	 * @param paramValues an array with the parameter values of the request.
	 * @return The response as an byte array.
	 * @throws InvalidURLException
	 * @throws SoltavioHttpException 
	 * @throws IOException 
	 */
	public byte[] getResponseAsByteArray(String uri, String[] paramNames,
	        String[] paramValues) throws InvalidURLException,
	        SoltavioHttpException, IOException
	{
		byte[] result = null;

		// The relative uri is resolved against this host, port and protocol, so the same session
		// cookies are sent.
		this.httpClient.getHostConfiguration().setHost(this.host,
		        this.loginPort, this.loginProtocol);
		// Use compatibility cookie policy
		this.httpClient.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		PostMethod post = new PostMethod(uri);
		// paramValues must be at least as long as paramNames; extra values are ignored, and fewer
		// throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < paramNames.length; i++)
		{
			NameValuePair pair = new NameValuePair(paramNames[i],
			        paramValues[i]);
			post.addParameter(pair);
		}

		try
		{
			this.httpClient.executeMethod(post);
			this.log.debug("get status: " + post.getStatusLine().toString());

			InputStream inputStream = post.getResponseBodyAsStream();
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			int byteInt = -1;
			// The body is copied byte by byte before the connection is released in finally, since
			// the stream is invalid afterwards.
			while((byteInt = inputStream.read()) != -1)
			{
				outputStream.write(byteInt);
			}
			
			if(this.log.isDebugEnabled())
			{
				// Decodes with the platform default charset, for logging only; the returned bytes
				// are unchanged.
				this.log.debug(outputStream.toString());
			}
			
			result = outputStream.toByteArray();
		}
		catch (Exception e)
		{
			// Any failure, including a null stream for a bodiless response, is reported only as
			// SoltavioHttpException without the cause.
			throw new SoltavioHttpException();
		}
		finally
		{
			post.releaseConnection();
		}

		return result;
	}
		
	/**
	 * Performs a HTTP POST on a given url and returns the response as
	 * <tt>String</tt>.
	 * 
	 * @param uri the URI to go to.
	 * @param paramNames an array with the parameter names of the request.
	 * @param paramValues an array with the parameter values of the request.
	 * @return the response as a <tt>String</tt>.
	 * @throws SoltavioHttpException 
	 * @throws IOException 
	 */
	public String getResponseAsString(String uri, String[] paramNames, String[] paramValues) throws InvalidURLException, SoltavioHttpException, IOException
	{
		String result = null;

		this.httpClient.getHostConfiguration().setHost(this.host,
		        this.loginPort, this.loginProtocol);
		// Use compatibility cookie policy
		this.httpClient.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		PostMethod post = new PostMethod(uri);
		for (int i = 0; i < paramNames.length; i++)
		{
			NameValuePair pair = new NameValuePair(paramNames[i],
			        paramValues[i]);
			post.addParameter(pair);
		}

		try
		{
			this.httpClient.executeMethod(post);
			this.log.debug("get status: " + post.getStatusLine().toString());

			// The whole body is read before finally releases the connection.
			result = post.getResponseBodyAsString();
		}
		catch (Exception e)
		{
			throw new SoltavioHttpException();
		}
		finally
		{
			post.releaseConnection();
		}

		return result;
	}

	/**
	 * Performs a HTTP POST on a given url and returns the response in an
	 * <tt>InputStream</tt>.
	 * 
	 * @param uri the URI to go to.
	 * @param paramNames an array with the parameter names of the request.
	 * @param paramValues an array with the parameter values of the request.
	 * @return the response in an <tt>InputStream</tt>.
	 * @throws SoltavioHttpException 
	 * @throws IOException 
	 */
	public InputStream getResponseAsStream(String uri, String[] paramNames, String[] paramValues) throws InvalidURLException, SoltavioHttpException, IOException
	{
		InputStream result = null;

		this.httpClient.getHostConfiguration().setHost(this.host,
		        this.loginPort, this.loginProtocol);
		// Use compatibility cookie policy
		this.httpClient.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		PostMethod post = new PostMethod(uri);
		for (int i = 0; i < paramNames.length; i++)
		{
			NameValuePair pair = new NameValuePair(paramNames[i],
			        paramValues[i]);
			post.addParameter(pair);
		}

		try
		{
			this.httpClient.executeMethod(post);
			this.log.debug("get status: " + post.getStatusLine().toString());

			// The body is read into memory before finally releases the connection, so the caller
			// can read the returned stream.
			result = new ByteArrayInputStream(post.getResponseBody());
		}
		catch (Exception e)
		{
			throw new SoltavioHttpException();
		}
		finally
		{
			post.releaseConnection();
		}

		return result;
	}

	/**
	 * Logs in the client to the Authentication service.
	 * 
	 * @param user the username login.
	 * @param password the password of the user.
	 * @throws SoltavioHttpException 
	 */
	public void login(String user, String password) throws SoltavioHttpException
	{
		// Must precede doLogin so the relative login post and redirect targets resolve to the
		// authentication host.
		this.httpClient.getHostConfiguration().setHost(this.host,
		        this.loginPort, this.loginProtocol);
		// Use compatibility cookie policy
		this.httpClient.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		// A false result means the server answered but set no single sign-on cookie; transport
		// errors raise SoltavioHttpException instead.
		if(!this.doLogin(user, password))
		{
			throw new LoginException();
		}
	}

	/**
	 * Logs out a client from the Authentication service.
	 * 
	 * @throws SoltavioHttpException 
	 */
	public void logout() throws SoltavioHttpException
	{
		// The returned HTTP status is ignored; only a transport error is reported.
		this.doLogout();
	}
}
