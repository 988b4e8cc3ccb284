package nl.soltavio.util.http.client;

import java.util.regex.Pattern;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SocketFactory;

public class HttpClientConfig
{
	private String schemeString;
	private String host;
	private String authWebContext;
	private int port;
	private String loginPath;
	private String logoutPath;
	private String loginUrl;
	private String logoutUrl;
	private String tomcatLoginUrl;
	private SocketFactory factory;
	
	private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");	
	
	public HttpClientConfig(String authPrefix) 
	{
		this(authPrefix, null);
	}
	
	public HttpClientConfig(String authPrefix, SocketFactory factory)
	{
		this(authPrefix, "/user/systemlogin.do", "/user/logout.do", factory);		
	}
	
	public HttpClientConfig(String authPrefix, String loginPath, String logoutPath) 
	{
		this(authPrefix, loginPath, logoutPath, null);
	}
	
	public HttpClientConfig(String authPrefix, String loginPath, String logoutPath, SocketFactory factory) 
	{
		/* get url info */
		String[] splitted = authPrefix.split("://");
		this.schemeString = splitted[0];
		splitted = splitted[1].split(":|/");
		this.host = splitted[0];
		if(NUMBER_PATTERN.matcher(splitted[1]).matches())
		{
			this.port = new Integer(splitted[1]);
			this.authWebContext = "/" + splitted[2];
		}
		else
		{
			// Any scheme except exactly "http" gets port 443.
			if("http".equals(this.schemeString))
			{
				this.port = 80;
			}
			else
			{
				this.port = 443;
			}
			
			this.authWebContext = "/" + splitted[1];
		}
		this.loginPath = loginPath;
		this.logoutPath = logoutPath;
		
		this.loginUrl = authPrefix + loginPath;
		this.logoutUrl = authPrefix + logoutPath;
		
		this.factory = factory;		
		
		this.tomcatLoginUrl = authPrefix + "/j_security_check";		
	}
	
	public Scheme getScheme()
	{
		Scheme scheme = null;
		
		// With no factory this returns null, and the client then registers no scheme of its own.
		if(factory != null)
		{
			scheme = new Scheme(schemeString, factory, port);
		}
		
		return scheme;
	}

	
	
	public String getSchemeString()
	{
		return schemeString;
	}

	public String getHost()
	{
		return host;
	}

	public String getAuthWebContext()
	{
		return authWebContext;
	}

	public int getPort()
	{
		return port;
	}
	
	public String getLoginPath()
	{
		return loginPath;
	}

	public String getLogoutPath()
	{
		return logoutPath;
	}

	public String getLoginUrl()
	{
		return loginUrl;
	}

	public String getLogoutUrl()
	{
		return logoutUrl;
	}

	public String getTomcatLoginUrl()
    {
    	return tomcatLoginUrl;
    }
}
