/*
 * Runs the libraries' jobs one after another in main and prints each result on its own line. It
 * first converts and checks values locally, then builds two XML documents, one with each
 * XMLBuilder, and prints them through toText. Next it calls login, a request and logout through
 * the two HTTP clients against the URL in the first argument. Last, it looks up three remote
 * objects in the RMI registry on the port in the second argument, builds a template tree from a
 * component file and lists that tree's nodes.
 */
package nl.soltavio.examples;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Date;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.http.impl.client.BasicResponseHandler;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import nl.soltavio.lofar.sas.otb.jotdb2.jConverterInterface;
import nl.soltavio.lofar.sas.otb.jotdb2.jOTDBinterface;
import nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode;
import nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface;
import nl.soltavio.util.AstroCoordinate;
import nl.soltavio.util.Frequency;
import nl.soltavio.util.SecurityUtils;
import nl.soltavio.util.SoltavioConverter;
import nl.soltavio.util.Utils;
import nl.soltavio.util.http.client.HttpClientConfig;
import nl.soltavio.wsrt.util.WsrtValidator;

/**
 * Uses each job of the libraries once, on input named here, and prints each result on a line of
 * its own. The authentication stand-in (user alice, password secret) and the jOTDB server must run.
 * <p>
 * Usage: LibrariesExample authUrl registryPort
 */
public class LibrariesExample {

    /**
     * Needs both arguments: a missing one throws ArrayIndexOutOfBoundsException and a non-numeric
     * port throws NumberFormatException. Every exception leaves main, so a failing step ends the
     * run and the steps after it print nothing.
     */
    public static void main(String[] args) throws Exception {
        String authUrl = args[0];
        int registryPort = Integer.parseInt(args[1]);

        // Right ascension and declination are given as colon-separated texts; the line prints them
        // back in text form and as the numbers RA() and Dec() return.
        AstroCoordinate coordinate = new AstroCoordinate("12:30:15.5", "-45:30:00");
        System.out.println("AstroCoordinate 12:30:15.5 -45:30:00: " + coordinate.RAString() + " " + coordinate.DecString()
                + ", degrees " + coordinate.RA() + " " + coordinate.Dec());
        System.out.println("SecurityUtils.cryptPassword(secret): " + SecurityUtils.cryptPassword("secret"));
        System.out.println("SoltavioConverter.getPreciseHoursFromSeconds(5400): " + SoltavioConverter.getPreciseHoursFromSeconds(5400));
        // The returned Frequency pairs a number with a unit; the value in Hz is getFrequency()
        // times getUnit().getMultiple().
        Frequency frequency = SoltavioConverter.getFrequencyWithUnitFromFrequency(1.4e9);
        System.out.println("SoltavioConverter.getFrequencyWithUnitFromFrequency(1.4e9): " + frequency.getFrequency() + " " + frequency.getUnit());
        // The parsed date is used twice: printed here as an XML date-time, and later written into
        // the wsrt document as its submitted element.
        Date date = SoltavioConverter.toDate("2026/12/12 20:00 UTC");
        System.out.println("SoltavioConverter.toXmlDateTimeString(2026/12/12 20:00 UTC): " + SoltavioConverter.toXmlDateTimeString(date));
        System.out.println("Utils.countWords(Hello, radio sky!): " + Utils.countWords("Hello, radio sky!"));
        System.out.println("WsrtValidator.isRa(12:30:15.5): " + WsrtValidator.isRa("12:30:15.5")
                + ", WsrtValidator.isDec(-95:00): " + WsrtValidator.isDec("-95:00"));

        nl.soltavio.util.XMLBuilder utilBuilder = new nl.soltavio.util.XMLBuilder();
        // The prefix, the namespace URI and the schema file name are given before the root
        // element, which is then created in that same namespace URI.
        utilBuilder.addNamespace("obs", "urn:example:observation", "observation.xsd");
        Element observation = utilBuilder.addRootElement("urn:example:observation", "observation");
        utilBuilder.addTextElement(observation, "urn:example:observation", "target", "M31");
        utilBuilder.addDurationElement(observation, "duration", 3661);
        utilBuilder.addFrequencyElement(observation, "frequency", 1.4e9);
        System.out.println("nl.soltavio.util.XMLBuilder: " + toText(utilBuilder.getDocument()));

        // A second builder from another package, whose text-element calls take no namespace
        // argument and accept a number as content.
        nl.soltavio.wsrt.util.XMLBuilder wsrtBuilder = new nl.soltavio.wsrt.util.XMLBuilder();
        wsrtBuilder.addNamespace("wsrt", "urn:example:wsrt", "wsrt.xsd");
        Element proposal = wsrtBuilder.addRootElement("urn:example:wsrt", "proposal");
        wsrtBuilder.addTextElement(proposal, "semester", "07A");
        wsrtBuilder.addTextElement(proposal, "hours", 12.5);
        wsrtBuilder.addTextDateElement(proposal, "submitted", date);
        System.out.println("nl.soltavio.wsrt.util.XMLBuilder: " + toText(wsrtBuilder.getDocument()));

        // The first client gets only the path part of authUrl plus /echo, with parameter names and
        // values as two parallel arrays, while the second client below gets the full URL with the
        // query in it.
        nl.soltavio.util.http.SoltavioHttpClient client3 = new nl.soltavio.util.http.SoltavioHttpClient(authUrl);
        client3.login("alice", "secret");
        String post = client3.getResponseAsString(new URL(authUrl).getPath() + "/echo", new String[] { "target" }, new String[] { "M31" });
        // Trimming and replacing newlines keeps each response on one printed line.
        System.out.println("commons-httpclient 3 client, POST after login: " + post.trim().replace('\n', ' '));
        client3.logout();

        nl.soltavio.util.http.client.SoltavioHttpClient client4 = new nl.soltavio.util.http.client.SoltavioHttpClient(new HttpClientConfig(authUrl));
        System.out.println("HttpClient 4 client, login: " + client4.login("alice", "secret"));
        String get = client4.doGet(authUrl + "/echo?target=M33", new BasicResponseHandler());
        System.out.println("HttpClient 4 client, GET: " + get.trim().replace('\n', ' '));
        client4.logout();

        // The registry must already run on this port of localhost with the three names bound, as
        // jOTDBserver.start does; lookup throws NotBoundException for a name that is not bound.
        Registry registry = LocateRegistry.getRegistry("localhost", registryPort);
        jOTDBinterface otdb = (jOTDBinterface) registry.lookup("jOTDB");
        jConverterInterface converter = (jConverterInterface) registry.lookup("jConverter");
        jTreeMaintenanceInterface maintenance = (jTreeMaintenanceInterface) registry.lookup("jTreeMaintenance");
        System.out.println("jOTDB connect: " + otdb.connect() + ", database " + otdb.getDBName());
        // The component file is a resource beside this class; new File(URI) needs a file: URI, so
        // this works only while the resource is a plain file and not inside a jar. Only the path
        // text goes to the remote side.
        String componentFile = new File(LibrariesExample.class.getResource("station.comp").toURI()).getPath();
        int component = maintenance.loadComponentFile(componentFile);
        // The classification code is looked up by its name, then passed with the top component ID
        // that loadComponentFile returned.
        int tree = maintenance.buildTemplateTree(component, converter.getClassif("example"));
        System.out.println("jOTDB template tree " + tree + " of " + maintenance.getFullComponentName(maintenance.getComponentNode(component)) + ":");
        // A depth of Integer.MAX_VALUE puts no practical limit on the levels listed below the top
        // node. The raw Vector holds jOTDBnode objects, and only leaves have their value printed.
        for (Object item : maintenance.getItemList(tree, maintenance.getTopNode(tree).nodeID, Integer.MAX_VALUE)) {
            jOTDBnode node = (jOTDBnode) item;
            System.out.println("  node " + node.nodeID + " " + node.name + (node.leaf ? " = " + node.value : ""));
        }
        System.out.println("jOTDB tree types: " + converter.getTreeType());
    }

    /**
     * An identity Transformer with default output settings turns the DOM into text in a
     * StringWriter.
     */
    private static String toText(Document document) throws Exception {
        StringWriter text = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(text));
        return text.toString();
    }
}
