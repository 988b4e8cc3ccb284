package nl.soltavio.util.http.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

public class SoltavioHttpClient
{
	private Log log = LogFactory.getLog(this.getClass());
	
	private HttpClientConfig config;
	private DefaultHttpClient httpclient = new DefaultHttpClient();
	
	public SoltavioHttpClient(HttpClientConfig config)
	{
		this.config = config;
		Scheme scheme = config.getScheme();
		if(scheme != null)
		{
			httpclient.getConnectionManager().getSchemeRegistry().register(scheme);
		}
	}
	
	/**
	 * Perform a login to the AuthenticationService given a username and a
	 * password.
	 * 
	 * @param user the username login.
	 * @param password the password of the user.
	 * @return <tt>true</tt> if login succeeded, <tt>false</tt> otherwise.
	 * @throws IOException 
	 */
	public boolean login(String user, String password) throws IOException
	{
		boolean isLoggedIn = false;
		
		/* fetch login cookies */
		HttpGet httpget = new HttpGet(config.getLoginUrl());
        // The GET creates the JSESSIONID cookie that the form post below must reference.
        HttpResponse response = httpclient.execute(httpget);
        HttpEntity entity = response.getEntity();
        if(log.isDebugEnabled())
        {
        	log.debug("login(GET): " + config.getLoginUrl() + " status: " + response.getStatusLine());
        }
        if(entity != null)
        {
        	// Consuming the body frees the connection for the next request on this client.
        	entity.consumeContent();
        }
        
        /* post authentication data */
        Cookie loginCookie = getCookie(config.getAuthWebContext(), "JSESSIONID");
        if(loginCookie == null)
        {
        	// Without a session cookie the form post cannot be tied to a session.
        	return isLoggedIn;
        }
        String postUrl = config.getTomcatLoginUrl() + ";" + loginCookie.getName() + "=" + loginCookie.getValue();
        HttpPost httpost = new HttpPost(postUrl); 
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("j_username", user));
        nvps.add(new BasicNameValuePair("j_password", password));
        httpost.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));
        response = httpclient.execute(httpost);
        if(log.isDebugEnabled())
        {
        	log.debug("login(POST): " + postUrl + " status: " + response.getStatusLine());
        }

        entity = response.getEntity();
        if(entity != null)
        {
        	entity.consumeContent();
        }
        
        // Login counts as successful only if a JSESSIONIDSSO cookie with path "/" exists; the POST
        // status is not checked.
        if(getCookie("/", "JSESSIONIDSSO") != null)
        {
        	isLoggedIn = true;
        }
		
		return isLoggedIn;
	}
	
	/**
	 * Perform a get to the authenticationService
	 * 
	 * @param <T>
	 * @param url
	 * @param responseHandler
	 * @return
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public <T> T doGet(String url, ResponseHandler<? extends T> responseHandler ) throws ClientProtocolException, IOException
	{
		return doGet(url, new ArrayList<NameValuePair>(), responseHandler); 
	}

	/**
	 * Perform a post to the authenticationService
	 * 
	 * @param <T>
	 * @param url
	 * @param parameters
	 * @param responseHandler
	 * @return
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public <T> T doPost(String url, List<? extends NameValuePair> parameters, ResponseHandler<? extends T> responseHandler ) throws ClientProtocolException, IOException
	{
		/* do post */
		HttpPost httppost = new HttpPost(url);      
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(parameters, HTTP.UTF_8);		
		httppost.setEntity(entity);
		if(log.isDebugEnabled())
		{
            log.debug("executing request(POST) " + httppost.getURI());
        }

		return httpclient.execute(httppost, responseHandler);
	}
	
	/**
	 * Perform a get to the authenticationService with the parameters set as
	 * request params
	 * 
	 * @param <T>
	 * @param url
	 * @param parameters
	 * @param responseHandler
	 * @return
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public <T> T doGet(String url, List<? extends NameValuePair> parameters, ResponseHandler<? extends T> responseHandler ) throws ClientProtocolException, IOException
	{
      /* Do get */
      HttpGet httpget = new HttpGet(url);                       
      
      // These values become client parameters, not query-string parameters, so they are not added
      // to the request URL.
      HttpParams params = new BasicHttpParams();
      for(NameValuePair param: parameters)
      {
          params.setParameter(param.getName(), param.getValue());
      }
      httpget.setParams(params);
      
      if(log.isDebugEnabled())
      {
            log.debug("executing request(GET): " + httpget.getURI());
      }
      
      return httpclient.execute(httpget, responseHandler);
	}

	/**
	 * Perform a post to the authenticationService
	 * 
	 * @param <T>
	 * @param url
	 * @param entity
	 * @param responseHandler
	 * @return
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public <T> T doPost(String url, HttpEntity entity, ResponseHandler<? extends T> responseHandler ) throws ClientProtocolException, IOException
	{
		/* do post */
		HttpPost httppost = new HttpPost(url);   
		if(entity != null)
		{
			httppost.setEntity(entity);
		}

		if(log.isDebugEnabled())
		{
            log.debug("executing request(POST) " + httppost.getURI());
        }

		return httpclient.execute(httppost, responseHandler);
	}
	
	/**
	 * logout from the authenticationservice.
	 * @throws IOException 
	 * @throws ClientProtocolException 
	 */
	public void logout() throws ClientProtocolException, IOException
	{
		/* Do get */
		HttpGet httpget = new HttpGet(config.getLogoutUrl());					
		HttpResponse response = httpclient.execute(httpget);
        HttpEntity entity = response.getEntity();
        if(log.isDebugEnabled())
        {
        	log.debug("logout(GET): " + config.getLogoutUrl() + " status: " + response.getStatusLine());
        }
        if(entity != null)
        {
        	entity.consumeContent();
        }
	}
	
	/**
	 * Retrieve a cookie from the httpclient.
	 * @param path
	 * @param name
	 * @return
	 */
	private Cookie getCookie(String path, String name)
	{
		List<Cookie> cookies = httpclient.getCookieStore().getCookies();
        Iterator<Cookie> cookiesIterator = cookies.iterator();
        Cookie match = null;
        // Stops at the first match; later duplicates with the same name are ignored.
        while(match == null && cookiesIterator.hasNext())
        {
        	Cookie cookie = cookiesIterator.next();
        	if(config.getHost().equals(cookie.getDomain()) && path.equals(cookie.getPath()) && name.equals(cookie.getName()))
        	{
        		match = cookie;
        	}
        }
        
        return match;
	}
}
