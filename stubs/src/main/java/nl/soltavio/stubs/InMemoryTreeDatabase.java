package nl.soltavio.stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.Vector;

import nl.soltavio.lofar.sas.otb.jotdb2.jConverterInterface;
import nl.soltavio.lofar.sas.otb.jotdb2.jOTDBinterface;
import nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode;
import nl.soltavio.lofar.sas.otb.jotdb2.jOTDBparam;
import nl.soltavio.lofar.sas.otb.jotdb2.jOTDBtree;
import nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface;
import nl.soltavio.lofar.sas.otb.jotdb2.jTreeState;
import nl.soltavio.lofar.sas.otb.jotdb2.jVICnodeDef;

/**
 * STAND-IN for the tree database server that the jOTDB service fronts, which this project cannot
 * have: a plain in-memory store, lost when the process ends. jOTDBserver wraps one of these in its
 * three adapters. What one call stores, a later call reads back; an unknown tree, node or
 * component gives false, 0 or null and sets errorMsg().
 * <p>
 * The code tables are its own: codes 1, 2, ... in the order written below.
 * <p>
 * Component files (loadComponentFile and loadMasterFile) are plain text, one item a line, fields
 * split on white space; blank lines and lines starting with '#' are skipped:
 * <pre>
 * node &lt;name&gt; &lt;version&gt; &lt;classification&gt;
 * par &lt;name&gt; &lt;type&gt; &lt;unit&gt; &lt;pruning&gt; [&lt;value&gt;]
 * </pre>
 * The first node is the top component and later nodes are its children; a par belongs to the node
 * above it. Classification, type and unit are names from the code tables, version and pruning are
 * numbers.
 * <p>
 * Ids of components, parameters, trees and nodes come from one counter; the parameter of a tree's
 * leaf has the leaf's node id as its paramID.
 */
public class InMemoryTreeDatabase implements jOTDBinterface, jConverterInterface, jTreeMaintenanceInterface {

    private final HashMap<Short, String> classif = table("development", "test", "operational", "example");
    private final HashMap<Short, String> paramType = table("bool", "int", "long", "double", "text");
    private final HashMap<Short, String> treeState = table("idle", "described", "approved", "active", "finished");
    private final HashMap<Short, String> treeType = table("hardware", "template", "instance");
    private final HashMap<Short, String> unit = table("none", "Hz", "s", "m", "deg");

    private final String dbName;
    private final Random random = new Random();
    private boolean connected;
    private int authToken;
    private String errorMsg = "";
    private int lastID;

    private final Map<Integer, jVICnodeDef> components = new TreeMap<Integer, jVICnodeDef>();
    /** child component id to its parent's id; top components have no entry */
    private final Map<Integer, Integer> componentParents = new HashMap<Integer, Integer>();
    /** parameters of components (treeID 0) and of trees' leaves, by paramID */
    private final Map<Integer, jOTDBparam> params = new TreeMap<Integer, jOTDBparam>();
    private final Map<Integer, jOTDBtree> trees = new TreeMap<Integer, jOTDBtree>();
    private final Map<Integer, jOTDBnode> nodes = new TreeMap<Integer, jOTDBnode>();
    private final Vector<jTreeState> states = new Vector<jTreeState>();

    public InMemoryTreeDatabase(String dbName) {
        this.dbName = dbName;
    }

    private static HashMap<Short, String> table(String... names) {
        HashMap<Short, String> table = new HashMap<Short, String>();
        for (int i = 0; i < names.length; i++) {
            table.put((short) (i + 1), names[i]);
        }
        return table;
    }

    private static short code(HashMap<Short, String> table, String name) {
        for (Map.Entry<Short, String> entry : table.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    private <T> T fail(T result, String message) {
        errorMsg = message;
        return result;
    }

    // session

    public synchronized boolean connect() {
        connected = true;
        authToken = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        return true;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized int getAuthToken() {
        return authToken;
    }

    public String getDBName() {
        return dbName;
    }

    public synchronized String errorMsg() {
        return errorMsg;
    }

    // code tables

    public synchronized HashMap getClassif() {
        return new HashMap<Short, String>(classif);
    }

    public synchronized short getClassif(String name) {
        return code(classif, name);
    }

    public synchronized String getClassif(short code) {
        return classif.get(code);
    }

    public synchronized HashMap getParamType() {
        return new HashMap<Short, String>(paramType);
    }

    public synchronized short getParamType(String name) {
        return code(paramType, name);
    }

    public synchronized String getParamType(short code) {
        return paramType.get(code);
    }

    public synchronized HashMap getTreeState() {
        return new HashMap<Short, String>(treeState);
    }

    public synchronized short getTreeState(String name) {
        return code(treeState, name);
    }

    public synchronized String getTreeState(short code) {
        return treeState.get(code);
    }

    public synchronized HashMap getTreeType() {
        return new HashMap<Short, String>(treeType);
    }

    public synchronized short getTreeType(String name) {
        return code(treeType, name);
    }

    public synchronized String getTreeType(short code) {
        return treeType.get(code);
    }

    public synchronized HashMap getUnit() {
        return new HashMap<Short, String>(unit);
    }

    public synchronized short getUnit(String name) {
        return code(unit, name);
    }

    public synchronized String getUnit(short code) {
        return unit.get(code);
    }

    // components

    public synchronized int loadComponentFile(String filename) {
        final int first = lastID;
        int top = 0;
        int last = 0;
        try {
            for (String line : Files.readAllLines(Paths.get(filename), StandardCharsets.UTF_8)) {
                String[] field = line.trim().split("\\s+");
                if (field[0].equals("node") && field.length == 4 && code(classif, field[3]) > 0) {
                    jVICnodeDef component = new jVICnodeDef();
                    component.nodeID = ++lastID;
                    component.name = field[1];
                    component.version = Integer.parseInt(field[2]);
                    component.classif = code(classif, field[3]);
                    components.put(component.nodeID, component);
                    last = component.nodeID;
                    if (top == 0) {
                        top = component.nodeID;
                    } else {
                        componentParents.put(component.nodeID, top);
                    }
                } else if (field[0].equals("par") && (field.length == 5 || field.length == 6) && top != 0
                        && code(paramType, field[2]) > 0 && code(unit, field[3]) > 0) {
                    jOTDBparam param = new jOTDBparam();
                    param.paramID = ++lastID;
                    param.nodeID = last;
                    param.name = field[1];
                    param.type = code(paramType, field[2]);
                    param.unit = code(unit, field[3]);
                    param.pruning = Short.parseShort(field[4]);
                    param.value = field.length == 6 ? field[5] : "";
                    params.put(param.paramID, param);
                } else if (!field[0].isEmpty() && !field[0].startsWith("#")) {
                    throw new IOException("bad line: " + line);
                }
            }
            if (top == 0) {
                throw new IOException("no node");
            }
            return top;
        } catch (IOException | NumberFormatException e) {
            components.keySet().removeIf(id -> id > first);
            componentParents.keySet().removeIf(id -> id > first);
            params.keySet().removeIf(id -> id > first);
            return fail(0, "cannot load " + filename + ": " + e.getMessage());
        }
    }

    public int loadMasterFile(String filename) {
        return loadComponentFile(filename);
    }

    public synchronized jVICnodeDef getComponentNode(int nodeID) {
        jVICnodeDef component = components.get(nodeID);
        return component != null ? component : fail(null, "unknown component " + nodeID);
    }

    public synchronized boolean saveComponentNode(jVICnodeDef node) {
        if (node.nodeID == 0) {
            node.nodeID = ++lastID;
        } else if (!components.containsKey(node.nodeID)) {
            return fail(false, "unknown component " + node.nodeID);
        }
        components.put(node.nodeID, node);
        return true;
    }

    public synchronized boolean deleteComponentNode(int nodeID) {
        if (!components.containsKey(nodeID)) {
            return fail(false, "unknown component " + nodeID);
        }
        for (jVICnodeDef child : componentChildren(nodeID)) {
            deleteComponentNode(child.nodeID);
        }
        components.remove(nodeID);
        componentParents.remove(nodeID);
        params.values().removeIf(param -> param.treeID == 0 && param.nodeID == nodeID);
        return true;
    }

    public synchronized boolean isTopComponent(int nodeID) {
        if (!components.containsKey(nodeID)) {
            return fail(false, "unknown component " + nodeID);
        }
        return !componentParents.containsKey(nodeID);
    }

    public synchronized Vector getComponentList(String nameFragment, boolean topOnly) {
        Vector<jVICnodeDef> list = new Vector<jVICnodeDef>();
        for (jVICnodeDef component : components.values()) {
            if (component.name.contains(nameFragment) && !(topOnly && componentParents.containsKey(component.nodeID))) {
                list.add(component);
            }
        }
        return list;
    }

    public synchronized Vector getComponentParams(int nodeID) {
        if (!components.containsKey(nodeID)) {
            return fail(null, "unknown component " + nodeID);
        }
        Vector<jOTDBparam> list = new Vector<jOTDBparam>();
        for (jOTDBparam param : params.values()) {
            if (param.treeID == 0 && param.nodeID == nodeID) {
                list.add(param);
            }
        }
        return list;
    }

    public synchronized String getFullComponentName(jVICnodeDef node) {
        jVICnodeDef component = getComponentNode(node.nodeID);
        return component == null ? null : component.name + " v" + component.version;
    }

    private List<jVICnodeDef> componentChildren(int nodeID) {
        List<jVICnodeDef> children = new ArrayList<jVICnodeDef>();
        for (jVICnodeDef component : components.values()) {
            if (Integer.valueOf(nodeID).equals(componentParents.get(component.nodeID))) {
                children.add(component);
            }
        }
        return children;
    }

    // trees

    private jOTDBtree tree(int treeID) {
        jOTDBtree tree = trees.get(treeID);
        return tree != null ? tree : fail(null, "unknown tree " + treeID);
    }

    private jOTDBtree newTree(String type, short classification) {
        jOTDBtree tree = new jOTDBtree();
        tree.treeID = ++lastID;
        tree.type = code(treeType, type);
        tree.classification = classification;
        tree.state = code(treeState, "idle");
        tree.description = "";
        tree.campaign = "";
        tree.starttime = "";
        tree.stoptime = "";
        trees.put(tree.treeID, tree);
        return tree;
    }

    public synchronized int newTemplateTree() {
        return newTree("template", code(classif, "development")).treeID;
    }

    public synchronized int buildTemplateTree(int topNodeID, short classification) {
        jVICnodeDef component = getComponentNode(topNodeID);
        if (component == null) {
            return 0;
        }
        jOTDBtree tree = newTree("template", classification);
        addNodes(component, tree.treeID, 0, component.name);
        return tree.treeID;
    }

    public synchronized int copyTemplateTree(int treeID) {
        return copyTree(treeID, "template");
    }

    public synchronized int instanciateTree(int treeID) {
        return copyTree(treeID, "instance");
    }

    private int copyTree(int treeID, String type) {
        jOTDBtree from = tree(treeID);
        if (from == null) {
            return 0;
        }
        jOTDBtree tree = newTree(type, from.classification);
        tree.description = from.description;
        jOTDBnode top = topNode(treeID);
        if (top != null) {
            copyNodes(top, tree.treeID, 0, top.index);
        }
        return tree.treeID;
    }

    public synchronized int addComponent(int compID, int treeID, int parentID, String newName) {
        jVICnodeDef component = getComponentNode(compID);
        if (component == null || tree(treeID) == null || (parentID != 0 && node(treeID, parentID) == null)) {
            return 0;
        }
        return addNodes(component, treeID, parentID, newName == null || newName.isEmpty() ? component.name : newName);
    }

    public synchronized boolean deleteTree(int treeID) {
        if (tree(treeID) == null) {
            return false;
        }
        nodes.values().removeIf(node -> node.treeID == treeID);
        params.values().removeIf(param -> param.treeID == treeID);
        trees.remove(treeID);
        return true;
    }

    public synchronized boolean setClassification(int treeID, short classification) {
        jOTDBtree tree = tree(treeID);
        if (tree != null) {
            tree.classification = classification;
        }
        return tree != null;
    }

    public synchronized boolean setDescription(int treeID, String description) {
        jOTDBtree tree = tree(treeID);
        if (tree != null) {
            tree.description = description;
        }
        return tree != null;
    }

    public synchronized boolean setMomInfo(int treeID, int momID, String campaign) {
        jOTDBtree tree = tree(treeID);
        if (tree != null) {
            tree.momID = momID;
            tree.campaign = campaign;
        }
        return tree != null;
    }

    public synchronized boolean setSchedule(int treeID, String startTime, String stopTime) {
        jOTDBtree tree = tree(treeID);
        if (tree != null) {
            tree.starttime = startTime;
            tree.stoptime = stopTime;
        }
        return tree != null;
    }

    /**
     * Also records the change, with the time in UTC as "yyyy-MM-dd HH:mm:ss", for getStateList.
     */
    public synchronized boolean setTreeState(int treeID, short state) {
        jOTDBtree tree = tree(treeID);
        if (tree == null) {
            return false;
        }
        tree.state = state;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        jTreeState change = new jTreeState();
        change.treeID = treeID;
        change.momID = tree.momID;
        change.newState = state;
        change.timestamp = format.format(new Date());
        states.add(change);
        return true;
    }

    /**
     * The changes of one tree (by treeID, or by momID), oldest first; a begin or end date in the
     * same form as the timestamps bounds them when it is given.
     */
    public synchronized Vector getStateList(int treeID, boolean isMomID, String beginDate, String endDate) {
        Vector<jTreeState> list = new Vector<jTreeState>();
        for (jTreeState change : states) {
            if ((isMomID ? change.momID : change.treeID) == treeID
                    && (beginDate == null || beginDate.isEmpty() || change.timestamp.compareTo(beginDate) >= 0)
                    && (endDate == null || endDate.isEmpty() || change.timestamp.compareTo(endDate) <= 0)) {
                list.add(change);
            }
        }
        return list;
    }

    /**
     * The trees of that type and classification; 0 for either matches every tree.
     */
    public synchronized Vector getTreeList(short type, short classification) {
        Vector<jOTDBtree> list = new Vector<jOTDBtree>();
        for (jOTDBtree tree : trees.values()) {
            if ((type == 0 || tree.type == type) && (classification == 0 || tree.classification == classification)) {
                list.add(tree);
            }
        }
        return list;
    }

    public synchronized jOTDBtree getTreeInfo(int treeID, boolean isMomID) {
        if (!isMomID) {
            return tree(treeID);
        }
        for (jOTDBtree tree : trees.values()) {
            if (tree.momID == treeID) {
                return tree;
            }
        }
        return fail(null, "unknown MoM id " + treeID);
    }

    // nodes and parameters

    private jOTDBnode node(int treeID, int nodeID) {
        jOTDBnode node = nodes.get(nodeID);
        return node != null && node.treeID == treeID ? node : fail(null, "unknown node " + nodeID + " in tree " + treeID);
    }

    private jOTDBnode newNode(int treeID, int parentID, String name, short index, boolean leaf, String value) {
        jOTDBnode node = new jOTDBnode();
        node.treeID = treeID;
        node.nodeID = ++lastID;
        node.parentID = parentID;
        node.name = name;
        node.index = index;
        node.leaf = leaf;
        node.value = value;
        nodes.put(node.nodeID, node);
        return node;
    }

    /** a copy of the parameter for the leaf nodeID of treeID, with the leaf's id as its paramID */
    private void copyParam(jOTDBparam from, int treeID, int nodeID) {
        jOTDBparam param = new jOTDBparam();
        param.treeID = treeID;
        param.paramID = nodeID;
        param.nodeID = nodeID;
        param.name = from.name;
        param.type = from.type;
        param.unit = from.unit;
        param.pruning = from.pruning;
        param.value = from.value;
        params.put(param.paramID, param);
    }

    /** the component's node under parentID, with its parameters as leaves and its children below */
    private int addNodes(jVICnodeDef component, int treeID, int parentID, String name) {
        jOTDBnode node = newNode(treeID, parentID, name, (short) 0, false, "");
        for (Object param : getComponentParams(component.nodeID)) {
            jOTDBparam from = (jOTDBparam) param;
            copyParam(from, treeID, newNode(treeID, node.nodeID, from.name, (short) 0, true, from.value).nodeID);
        }
        for (jVICnodeDef child : componentChildren(component.nodeID)) {
            addNodes(child, treeID, node.nodeID, child.name);
        }
        return node.nodeID;
    }

    private int copyNodes(jOTDBnode from, int treeID, int parentID, short index) {
        jOTDBnode node = newNode(treeID, parentID, from.name, index, from.leaf, from.value);
        if (params.containsKey(from.nodeID)) {
            copyParam(params.get(from.nodeID), treeID, node.nodeID);
        }
        for (jOTDBnode child : below(from, 1)) {
            if (child != from) {
                copyNodes(child, treeID, node.nodeID, child.index);
            }
        }
        return node.nodeID;
    }

    /** the node, then the nodes below it down to depth levels, depth first */
    private List<jOTDBnode> below(jOTDBnode top, int depth) {
        List<jOTDBnode> list = new ArrayList<jOTDBnode>();
        list.add(top);
        if (depth > 0) {
            for (jOTDBnode node : new ArrayList<jOTDBnode>(nodes.values())) {
                if (node.parentID == top.nodeID) {
                    list.addAll(below(node, depth - 1));
                }
            }
        }
        return list;
    }

    private jOTDBnode topNode(int treeID) {
        for (jOTDBnode node : nodes.values()) {
            if (node.treeID == treeID && node.parentID == 0) {
                return node;
            }
        }
        return fail(null, "tree " + treeID + " has no nodes");
    }

    public synchronized jOTDBnode getTopNode(int treeID) {
        return tree(treeID) == null ? null : topNode(treeID);
    }

    public synchronized jOTDBnode getNode(int treeID, int nodeID) {
        return node(treeID, nodeID);
    }

    public synchronized Vector getItemList(int treeID, int topNodeID, int depth) {
        jOTDBnode top = node(treeID, topNodeID);
        return top == null ? null : new Vector<jOTDBnode>(below(top, depth));
    }

    public synchronized Vector getItemList(int treeID, String nameFragment) {
        if (tree(treeID) == null) {
            return null;
        }
        Vector<jOTDBnode> list = new Vector<jOTDBnode>();
        for (jOTDBnode node : nodes.values()) {
            if (node.treeID == treeID && node.name.contains(nameFragment)) {
                list.add(node);
            }
        }
        return list;
    }

    public synchronized boolean saveNode(jOTDBnode node) {
        if (node(node.treeID, node.nodeID) == null) {
            return false;
        }
        nodes.put(node.nodeID, node);
        return true;
    }

    public synchronized boolean saveNodeList(Vector nodeList) {
        for (Object node : nodeList) {
            if (!saveNode((jOTDBnode) node)) {
                return false;
            }
        }
        return true;
    }

    /** deletes the node with all nodes below it */
    public synchronized boolean deleteNode(jOTDBnode node) {
        jOTDBnode stored = node(node.treeID, node.nodeID);
        if (stored == null) {
            return false;
        }
        for (jOTDBnode gone : below(stored, Integer.MAX_VALUE)) {
            nodes.remove(gone.nodeID);
            params.remove(gone.nodeID);
        }
        return true;
    }

    public synchronized boolean deleteNodeList(Vector nodeList) {
        for (Object node : nodeList) {
            if (!deleteNode((jOTDBnode) node)) {
                return false;
            }
        }
        return true;
    }

    /** copies the node with all nodes below it, under the same parent, with the index given */
    public synchronized int dupNode(int treeID, int nodeID, short index) {
        jOTDBnode node = node(treeID, nodeID);
        return node == null ? 0 : copyNodes(node, treeID, node.parentID, index);
    }

    public synchronized jOTDBparam getParam(int treeID, int paramID) {
        jOTDBparam param = params.get(paramID);
        return param != null && param.treeID == treeID ? param : fail(null, "unknown parameter " + paramID + " in tree " + treeID);
    }

    public synchronized jOTDBparam getParam(jOTDBnode node) {
        return getParam(node.treeID, node.nodeID);
    }

    public synchronized boolean saveParam(jOTDBparam param) {
        if (getParam(param.treeID, param.paramID) == null) {
            return false;
        }
        params.put(param.paramID, param);
        return true;
    }

    /** false, naming the leaf, when a leaf below the node has no value */
    public synchronized boolean checkTreeConstraints(int treeID, int topNodeID) {
        jOTDBnode top = node(treeID, topNodeID);
        if (top == null) {
            return false;
        }
        for (jOTDBnode node : below(top, Integer.MAX_VALUE)) {
            if (node.leaf && (node.value == null || node.value.isEmpty())) {
                return fail(false, path(node) + " has no value");
            }
        }
        return true;
    }

    /** drops the leaves whose parameter's pruning is above the level */
    public synchronized boolean pruneTree(int treeID, short pruningLevel) {
        jOTDBnode top = getTopNode(treeID);
        if (top == null) {
            return false;
        }
        for (jOTDBnode node : below(top, Integer.MAX_VALUE)) {
            if (node.leaf && params.containsKey(node.nodeID) && params.get(node.nodeID).pruning > pruningLevel) {
                deleteNode(node);
            }
        }
        return true;
    }

    private String path(jOTDBnode node) {
        return node.parentID == 0 ? node.name : path(nodes.get(node.parentID)) + "." + node.name;
    }

    /** writes each leaf below the node as dotted.path=value; the format and folding are ignored */
    public synchronized boolean exportTree(int treeID, int topNodeID, String filename, int formatType, boolean folded) {
        jOTDBnode top = node(treeID, topNodeID);
        if (top == null) {
            return false;
        }
        List<String> lines = new ArrayList<String>();
        for (jOTDBnode node : below(top, Integer.MAX_VALUE)) {
            if (node.leaf) {
                lines.add(path(node) + "=" + node.value);
            }
        }
        try {
            Files.write(Paths.get(filename), lines, StandardCharsets.UTF_8);
            return true;
        } catch (IOException e) {
            return fail(false, "cannot write " + filename + ": " + e.getMessage());
        }
    }
}
