/*
 * Tests the tree database service end to end. startServer starts jOTDBserver on a free port and
 * looks up the three names once, and every test calls through these static remote references. All
 * tests share one database, so trees and components made by one test stay for the next. For that
 * reason the assertions work from IDs each test gets itself, or search for their own items,
 * instead of counting everything.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the server's registry on a free port and calls it through what a client looks up there.
 */
class jOTDBserverTest {

    private static jOTDBinterface otdb;
    private static jConverterInterface converter;
    private static jTreeMaintenanceInterface maintenance;

    @TempDir
    Path folder;

    @BeforeAll
    static void startServer() throws Exception {
        // Binding port 0 lets the system choose a free port, and try-with-resources closes the
        // socket so that the registry can bind that same port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // start sets java.rmi.server.hostname to localhost when it is unset, so the exported
        // objects can be reached on localhost.
        jOTDBserver.start(port, "testdb");
        Registry registry = LocateRegistry.getRegistry("localhost", port);
        otdb = (jOTDBinterface) registry.lookup("jOTDB");
        converter = (jConverterInterface) registry.lookup("jConverter");
        maintenance = (jTreeMaintenanceInterface) registry.lookup("jTreeMaintenance");
    }

    /**
     * The component file is a resource at the root of the test classpath; Paths.get(URI) needs a
     * file: URI, so the resource must not be inside a jar.
     */
    private static String componentFile() throws Exception {
        return Paths.get(jOTDBserverTest.class.getResource("/observation.comp").toURI()).toString();
    }

    /**
     * Returns the first node whose name matches. An unknown tree gives null and so a
     * NullPointerException, and an empty result throws ArrayIndexOutOfBoundsException.
     */
    private static jOTDBnode first(int treeID, String name) throws Exception {
        return (jOTDBnode) maintenance.getItemList(treeID, name).get(0);
    }

    @Test
    void theRegistryHandsOutTheStubs() {
        // Shows that lookups return remote proxies and not the adapters themselves, so every call
        // in these tests goes over RMI.
        assertTrue(otdb instanceof jOTDBadapter_Stub);
        assertTrue(converter instanceof jConverterAdapter_Stub);
        assertTrue(maintenance instanceof jTreeMaintenanceAdapter_Stub);
    }

    @Test
    void sessionTreesAndStateHistory() throws Exception {
        assertTrue(otdb.connect());
        assertTrue(otdb.isConnected());
        assertNotEquals(0, otdb.getAuthToken());
        assertEquals("testdb", otdb.getDBName());

        int treeID = maintenance.newTemplateTree();
        // MoM ID 4711 is attached here so that the lookup below can find the same tree with
        // isMomID set to true.
        assertTrue(maintenance.setMomInfo(treeID, 4711, "campaign"));
        // getTreeInfo's hash is known to jOTDBadapter_Skel only, so this answer comes through it.
        jOTDBtree tree = otdb.getTreeInfo(4711, true);
        assertEquals(treeID, tree.treeID);
        assertEquals("campaign", otdb.getTreeInfo(treeID, false).campaign);
        // Other tests also create template trees, so the check only asks whether this tree is
        // among those listed and does not count them.
        boolean listed = false;
        for (Object each : otdb.getTreeList(converter.getTreeType("template"), (short) 0)) {
            listed |= ((jOTDBtree) each).treeID == treeID;
        }
        assertTrue(listed);
        assertTrue(otdb.getTreeList(converter.getTreeType("hardware"), (short) 0).isEmpty());

        assertTrue(maintenance.setTreeState(treeID, converter.getTreeState("described")));
        assertTrue(maintenance.setTreeState(treeID, converter.getTreeState("approved")));
        // Two state changes give two history entries in the order they were made.
        Vector states = otdb.getStateList(treeID, false, null, null);
        assertEquals(2, states.size());
        assertEquals("described", converter.getTreeState(((jTreeState) states.get(0)).newState));
        assertEquals("approved", converter.getTreeState(((jTreeState) states.get(1)).newState));
        assertEquals(converter.getTreeState("approved"), otdb.getTreeInfo(treeID, false).state);
        // Start "2000-01-01" with an empty end covers both entries; a far-future start, or an end
        // in 2000, covers none, so null and empty work as open bounds.
        assertEquals(2, otdb.getStateList(4711, true, "2000-01-01", "").size());
        assertEquals(0, otdb.getStateList(treeID, false, "9999-01-01", null).size());
        assertEquals(0, otdb.getStateList(treeID, false, "", "2000-01-01").size());
    }

    @Test
    void codeTablesBothWays() throws Exception {
        HashMap classif = converter.getClassif();
        assertEquals(classif.size(), 4);
        assertEquals("test", converter.getClassif(converter.getClassif("test")));
        HashMap types = converter.getParamType();
        // getParamType(String) returns a short, which boxes to a Short for get; the assertion can
        // only pass if the table's keys are Short codes.
        assertEquals(types.get(converter.getParamType("double")), converter.getParamType(converter.getParamType("double")));
        assertEquals("approved", converter.getTreeState(converter.getTreeState("approved")));
        assertTrue(converter.getTreeState().containsValue("idle"));
        assertEquals("instance", converter.getTreeType(converter.getTreeType("instance")));
        assertTrue(converter.getTreeType().containsValue("template"));
        assertEquals("Hz", converter.getUnit(converter.getUnit("Hz")));
        assertTrue(converter.getUnit().containsValue("deg"));
        // An unknown name gives -1 and an unknown code gives null, so callers must check both.
        assertEquals(-1, converter.getUnit("parsec"));
        assertNull(converter.getClassif((short) 99));
    }

    @Test
    void componentsTreesNodesAndParameters() throws Exception {
        int top = maintenance.loadComponentFile(componentFile());
        assertTrue(maintenance.isTopComponent(top));
        jVICnodeDef observation = maintenance.getComponentNode(top);
        assertEquals("Observation v1", maintenance.getFullComponentName(observation));
        assertEquals(2, maintenance.getComponentParams(top).size());
        jVICnodeDef beam = (jVICnodeDef) maintenance.getComponentList("Beam", false).get(0);
        assertFalse(maintenance.isTopComponent(beam.nodeID));
        // Loading the same file again, as a master file, gives a new top ID, so a repeated load
        // does not reuse the earlier components.
        assertNotEquals(top, maintenance.loadMasterFile(componentFile()));

        // Only the name is set, so nodeID keeps the default 0; the new ID is found afterwards by
        // searching top-level components for that name.
        jVICnodeDef extra = new jVICnodeDef();
        extra.name = "Extra";
        assertTrue(maintenance.saveComponentNode(extra));
        int extraID = ((jVICnodeDef) maintenance.getComponentList("Extra", true).get(0)).nodeID;
        assertTrue(maintenance.deleteComponentNode(extraID));
        assertNull(maintenance.getComponentNode(extraID));

        int template = maintenance.buildTemplateTree(top, converter.getClassif("test"));
        jOTDBnode root = maintenance.getTopNode(template);
        assertEquals("Observation", root.name);
        // Depth 1 gives 4 items and depth 9 gives 6, so the template has 2 nodes below its first
        // level.
        assertEquals(4, maintenance.getItemList(template, root.nodeID, 1).size());
        assertEquals(6, maintenance.getItemList(template, root.nodeID, 9).size());
        // The check fails until the angle leaf has a value; once saveNode sends the value, the
        // same check passes.
        assertFalse(maintenance.checkTreeConstraints(template, root.nodeID));
        assertEquals("Observation.Beam.angle has no value", maintenance.errorMsg());
        jOTDBnode angle = first(template, "angle");
        angle.value = "45";
        assertTrue(maintenance.saveNode(angle));
        assertTrue(maintenance.checkTreeConstraints(template, root.nodeID));

        jOTDBparam frequency = maintenance.getParam(first(template, "frequency"));
        assertEquals(converter.getUnit("Hz"), frequency.unit);
        frequency.value = "120e6";
        assertTrue(maintenance.saveParam(frequency));
        // Reading the parameter back by paramID shows that saveParam stored the new value on the
        // server.
        assertEquals("120e6", maintenance.getParam(template, frequency.paramID).value);

        int copy = maintenance.copyTemplateTree(template);
        assertEquals(converter.getTreeType("template"), otdb.getTreeInfo(copy, false).type);
        assertTrue(maintenance.deleteTree(copy));
        // getTreeInfo answers null for a deleted tree.
        assertNull(otdb.getTreeInfo(copy, false));

        int instance = maintenance.instanciateTree(template);
        assertEquals(converter.getTreeType("instance"), otdb.getTreeInfo(instance, false).type);
        jOTDBnode instanceRoot = maintenance.getTopNode(instance);
        jOTDBnode instanceBeam = first(instance, "Beam");
        int duplicate = maintenance.dupNode(instance, instanceBeam.nodeID, (short) 1);
        assertEquals(1, maintenance.getNode(instance, duplicate).index);
        int added = maintenance.addComponent(beam.nodeID, instance, instanceRoot.nodeID, "Beam2");
        assertEquals(instanceRoot.nodeID, maintenance.getNode(instance, added).parentID);
        // Three angle leaves: the original Beam's, the duplicate's and the one in the added Beam2.
        assertEquals(3, maintenance.getItemList(instance, "angle").size());

        // Pruning at level 2 removes all three angle nodes at once.
        assertTrue(maintenance.pruneTree(instance, (short) 2));
        assertEquals(0, maintenance.getItemList(instance, "angle").size());
        jOTDBnode duration = first(instance, "duration");
        jOTDBnode target = first(instance, "target");
        duration.value = "60";
        target.value = "M33";
        // Both nodes are sent in one saveNodeList call, and the duplicate goes through
        // deleteNodeList, so that both list methods are used.
        assertTrue(maintenance.saveNodeList(new Vector<jOTDBnode>(Arrays.asList(duration, target))));
        assertTrue(maintenance.deleteNodeList(new Vector<jOTDBnode>(Arrays.asList(maintenance.getNode(instance, duplicate)))));
        assertTrue(maintenance.deleteNode(maintenance.getNode(instance, added)));
        assertNull(maintenance.getNode(instance, added));

        File export = folder.resolve("instance.txt").toFile();
        assertTrue(maintenance.exportTree(instance, instanceRoot.nodeID, export.getPath(), 0, false));
        List<String> lines = Files.readAllLines(export.toPath(), StandardCharsets.UTF_8);
        // Only leaves that have a value are listed, because the angles were pruned and the extra
        // Beams deleted. The expected frequency is 150e6, not the 120e6 saved earlier through
        // saveParam on the template.
        assertEquals(Arrays.asList("Observation.duration=60", "Observation.target=M33", "Observation.Beam.frequency=150e6"), lines);

        assertTrue(maintenance.setClassification(instance, converter.getClassif("operational")));
        assertTrue(maintenance.setDescription(instance, "first light"));
        assertTrue(maintenance.setSchedule(instance, "2026-12-12 20:00:00", "2026-12-12 21:00:00"));
        jOTDBtree tree = otdb.getTreeInfo(instance, false);
        assertEquals("operational", converter.getClassif(tree.classification));
        assertEquals("first light", tree.description);
        // Checking only the stop time also shows that setSchedule keeps the second argument apart
        // from the first.
        assertEquals("2026-12-12 21:00:00", tree.stoptime);
    }

    @Test
    void unknownTreesAndBadFilesFailWithAMessage() throws Exception {
        // Tree -5 does not exist; the message is read through both interfaces, which share one
        // database and so one last error.
        assertNull(maintenance.getTopNode(-5));
        assertEquals("unknown tree -5", maintenance.errorMsg());
        assertEquals("unknown tree -5", otdb.errorMsg());
        assertFalse(maintenance.setDescription(-5, "x"));
        assertNull(maintenance.getItemList(-5, ""));
        assertEquals(0, maintenance.buildTemplateTree(-5, (short) 1));
        assertEquals(0, maintenance.copyTemplateTree(-5));
        assertNull(otdb.getTreeInfo(-5, true));

        // A missing file gives 0 and a message starting "cannot load".
        assertEquals(0, maintenance.loadComponentFile(folder.resolve("missing.comp").toString()));
        assertTrue(maintenance.errorMsg().startsWith("cannot load"));
        Path bad = folder.resolve("bad.comp");
        // The first line is valid and the second has a non-numeric version. The whole load fails,
        // and "Broken" is not kept either, so a file loads all or nothing.
        Files.write(bad, Arrays.asList("node Broken 1 development", "node Half x test"), StandardCharsets.UTF_8);
        assertEquals(0, maintenance.loadComponentFile(bad.toString()));
        assertTrue(maintenance.getComponentList("Broken", false).isEmpty());
        // A par line with no node line before it makes loadMasterFile fail with 0.
        Files.write(bad, Arrays.asList("par orphan int s 1 2"), StandardCharsets.UTF_8);
        assertEquals(0, maintenance.loadMasterFile(bad.toString()));
    }
}
