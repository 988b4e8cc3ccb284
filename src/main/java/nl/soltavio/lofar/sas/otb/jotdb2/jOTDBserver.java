package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import nl.soltavio.stubs.InMemoryTreeDatabase;

/**
 * Starts the jOTDB service: an RMI registry on a port, with one tree database bound as jOTDB,
 * jConverter and jTreeMaintenance through the three adapters.
 * <p>
 * Usage: jOTDBserver [port [database name]]; the port is 1099 and the name "otdb" when not given.
 */
public class jOTDBserver {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
        String dbName = args.length > 1 ? args[1] : "otdb";
        start(port, dbName);
        System.out.println("jOTDB server ready: registry on port " + port + ", database " + dbName);
        // The exported objects answer on RMI's own threads; this one only waits until stopped.
        Thread.currentThread().join();
    }

    /**
     * Creates the registry on the port and binds the tree database in it. The exported objects
     * name this machine as localhost, unless java.rmi.server.hostname says otherwise.
     */
    public static Registry start(int port, String dbName) throws RemoteException {
        // Left alone when already set. It is set before the first export below, since exports read
        // it for the host name their stubs carry.
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "localhost");
        }
        InMemoryTreeDatabase database = new InMemoryTreeDatabase(dbName);
        // createRegistry throws ExportException, a RemoteException, when the port is already in
        // use.
        Registry registry = LocateRegistry.createRegistry(port);
        // rebind replaces any earlier binding of the name; all three adapters share the one
        // database object.
        registry.rebind("jOTDB", new jOTDBadapter(database));
        registry.rebind("jConverter", new jConverterAdapter(database));
        registry.rebind("jTreeMaintenance", new jTreeMaintenanceAdapter(database));
        return registry;
    }
}
