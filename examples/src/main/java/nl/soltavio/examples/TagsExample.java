package nl.soltavio.examples;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletContext;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.struts.Globals;
import org.apache.struts.config.impl.ModuleConfigImpl;
import org.apache.struts.util.MessageResources;

/**
 * Serves the tags example web application (examples/src/main/webapp, under the folder this runs
 * in) at http://localhost:&lt;port&gt;/tags/ on embedded Tomcat.
 * <p>
 * Usage: TagsExample port user:password:role ...
 */
public class TagsExample {

    public static void main(String[] args) throws Exception {
        // Requires at least the port argument: with none, the array length is -1 and this throws
        // NegativeArraySizeException.
        String[] users = new String[args.length - 1];
        System.arraycopy(args, 1, users, 0, users.length);
        Tomcat tomcat = start(Integer.parseInt(args[0]), users);
        System.out.println("Tags example ready: http://localhost:" + tomcat.getConnector().getLocalPort() + "/tags/");
        // Blocks until the server is told to shut down.
        tomcat.getServer().await();
    }

    /**
     * Starts Tomcat on the port (0 for a free one) with the web application and the users given.
     */
    public static Tomcat start(int port, String... users) throws Exception {
        Tomcat tomcat = new Tomcat();
        // A fresh temporary directory on every start keeps separate runs from sharing work files.
        // It is not removed afterwards.
        tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
        tomcat.setHostname("localhost");
        tomcat.setPort(port);
        // The call is kept for its side effect of creating the default connector. Without it,
        // start opens no port.
        tomcat.getConnector();
        for (String user : users) {
            // Each user is name:password:role. Fewer than three fields throws
            // ArrayIndexOutOfBoundsException, a colon inside the password shifts the fields, and
            // each user gets exactly one role.
            String[] field = user.split(":");
            tomcat.addUser(field[0], field[1]);
            tomcat.addRole(field[0], field[2]);
        }
        // The relative folder resolves against the working directory, so this must run from the
        // folder that holds examples.
        Context context = tomcat.addWebapp("/tags", new File("examples/src/main/webapp").getAbsolutePath());
        // The web application's classes come from the loader of this class (and of the library),
        // which need not be the system class loader, as under the exec plugin.
        context.setParentClassLoader(TagsExample.class.getClassLoader());
        // The attributes below are set only after start, so a request served before they are set
        // finds neither of them.
        tomcat.start();
        // The framework's part, as the Struts action servlet does it at its start: the default
        // module and its message resources in the servlet context, where the errors tag finds them.
        ServletContext servletContext = context.getServletContext();
        // An empty prefix names the default module.
        servletContext.setAttribute(Globals.MODULE_KEY, new ModuleConfigImpl(""));
        servletContext.setAttribute(Globals.MESSAGES_KEY, MessageResources.getMessageResources("nl.soltavio.examples.ErrorMessages"));
        return tomcat;
    }
}
