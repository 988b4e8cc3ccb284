/*
 * Serves tree maintenance over RMI: each method passes its arguments unchanged to adaptee and
 * returns its answer. Nodes, parameters and component definitions are serialized in both
 * directions, so a client changes its own copy and the change takes effect only when it calls the
 * matching save method. jOTDBserver builds this adapter on the same database as jOTDBadapter, so
 * errorMsg here and there report the same last error, as jOTDBserverTest checks.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

/**
 * The remote object behind jTreeMaintenanceAdapter_Stub: hands every call to the tree database
 * it serves.
 */
public class jTreeMaintenanceAdapter extends UnicastRemoteObject implements jTreeMaintenanceInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Set once in the constructor; each method only forwards to it.
     */
    private final jTreeMaintenanceInterface adaptee;

    /**
     * Exports this object on an anonymous port; the calls that reach it go on to adaptee.
     */
    public jTreeMaintenanceAdapter(jTreeMaintenanceInterface adaptee) throws RemoteException {
        this.adaptee = adaptee;
    }

    public int addComponent(int compID, int treeID, int parentID, String newName) throws RemoteException {
        // Adds a copy of component compID under parentID in tree treeID with the new name, and
        // returns the new node's ID.
        return adaptee.addComponent(compID, treeID, parentID, newName);
    }

    public int buildTemplateTree(int topNodeID, short classification) throws RemoteException {
        // topNodeID is a component node ID, such as the one loadComponentFile returns; the answer
        // is the new tree's ID, and jOTDBserverTest expects 0 for an unknown component.
        return adaptee.buildTemplateTree(topNodeID, classification);
    }

    public boolean checkTreeConstraints(int treeID, int topNodeID) throws RemoteException {
        // A false answer leaves its reason in errorMsg, for example "Observation.Beam.angle has no
        // value" in jOTDBserverTest.
        return adaptee.checkTreeConstraints(treeID, topNodeID);
    }

    public int copyTemplateTree(int treeID) throws RemoteException {
        // In jOTDBserverTest the copy keeps the template tree type, and an unknown tree gives 0.
        return adaptee.copyTemplateTree(treeID);
    }

    public boolean deleteComponentNode(int nodeID) throws RemoteException {
        return adaptee.deleteComponentNode(nodeID);
    }

    public boolean deleteNode(jOTDBnode node) throws RemoteException {
        // The node is sent by value, so it must carry the IDs the server gave it; jOTDBserverTest
        // passes a node it has just read back with getNode.
        return adaptee.deleteNode(node);
    }

    public boolean deleteNodeList(Vector nodeList) throws RemoteException {
        // The list holds jOTDBnode objects in a raw Vector, and the whole list goes in one remote
        // call.
        return adaptee.deleteNodeList(nodeList);
    }

    public boolean deleteTree(int treeID) throws RemoteException {
        return adaptee.deleteTree(treeID);
    }

    public int dupNode(int treeID, int nodeID, short index) throws RemoteException {
        // The copy gets the given index; with index 1, getNode on the new ID returns index 1.
        return adaptee.dupNode(treeID, nodeID, index);
    }

    public String errorMsg() throws RemoteException {
        // Returns the last error message, which shows up after a call has answered with 0, false
        // or null.
        return adaptee.errorMsg();
    }

    public boolean exportTree(int treeID, int topNodeID, String filename, int formatType, boolean folded) throws RemoteException {
        // filename is only text here; the file is written wherever adaptee runs, which for
        // jOTDBserver is the server process. In jOTDBserverTest format 0, not folded, writes one
        // line per valued leaf, such as "Observation.duration=60".
        return adaptee.exportTree(treeID, topNodeID, filename, formatType, folded);
    }

    public Vector getComponentList(String nameFragment, boolean topOnly) throws RemoteException {
        return adaptee.getComponentList(nameFragment, topOnly);
    }

    public jVICnodeDef getComponentNode(int nodeID) throws RemoteException {
        return adaptee.getComponentNode(nodeID);
    }

    public Vector getComponentParams(int nodeID) throws RemoteException {
        return adaptee.getComponentParams(nodeID);
    }

    public String getFullComponentName(jVICnodeDef node) throws RemoteException {
        return adaptee.getFullComponentName(node);
    }

    public Vector getItemList(int treeID, int topNodeID, int depth) throws RemoteException {
        // depth limits how many levels below topNodeID are listed; in jOTDBserverTest depth 1
        // gives 4 items and depth 9 gives 6.
        return adaptee.getItemList(treeID, topNodeID, depth);
    }

    public Vector getItemList(int treeID, String nameFragment) throws RemoteException {
        // Matches nodes by name fragment; jOTDBserverTest expects null for an unknown tree and not
        // an empty list.
        return adaptee.getItemList(treeID, nameFragment);
    }

    public jOTDBnode getNode(int treeID, int nodeID) throws RemoteException {
        return adaptee.getNode(treeID, nodeID);
    }

    public jOTDBparam getParam(int treeID, int paramID) throws RemoteException {
        return adaptee.getParam(treeID, paramID);
    }

    public jOTDBparam getParam(jOTDBnode node) throws RemoteException {
        // Looks the parameter up from a leaf node instead of by paramID.
        return adaptee.getParam(node);
    }

    public jOTDBnode getTopNode(int treeID) throws RemoteException {
        return adaptee.getTopNode(treeID);
    }

    public int instanciateTree(int treeID) throws RemoteException {
        // Returns the ID of a new tree of type instance, built from template treeID.
        return adaptee.instanciateTree(treeID);
    }

    public boolean isTopComponent(int nodeID) throws RemoteException {
        return adaptee.isTopComponent(nodeID);
    }

    public int loadComponentFile(String filename) throws RemoteException {
        // The path is read where adaptee runs. On success the answer is the top component's node
        // ID, and on failure it is 0 with "cannot load…" in errorMsg.
        return adaptee.loadComponentFile(filename);
    }

    public int loadMasterFile(String filename) throws RemoteException {
        return adaptee.loadMasterFile(filename);
    }

    public int newTemplateTree() throws RemoteException {
        return adaptee.newTemplateTree();
    }

    public boolean pruneTree(int treeID, short pruningLevel) throws RemoteException {
        // In jOTDBserverTest pruning an instance at level 2 removes every angle node.
        return adaptee.pruneTree(treeID, pruningLevel);
    }

    public boolean saveComponentNode(jVICnodeDef node) throws RemoteException {
        return adaptee.saveComponentNode(node);
    }

    public boolean saveNode(jOTDBnode node) throws RemoteException {
        // Writing back a changed node is the only way for its change to reach the server, because
        // the node the caller holds is a copy.
        return adaptee.saveNode(node);
    }

    public boolean saveNodeList(Vector nodeList) throws RemoteException {
        return adaptee.saveNodeList(nodeList);
    }

    public boolean saveParam(jOTDBparam param) throws RemoteException {
        return adaptee.saveParam(param);
    }

    public boolean setClassification(int treeID, short classification) throws RemoteException {
        // Takes a classification code, which converter.getClassif(name) gives from a name.
        return adaptee.setClassification(treeID, classification);
    }

    public boolean setDescription(int treeID, String description) throws RemoteException {
        return adaptee.setDescription(treeID, description);
    }

    public boolean setMomInfo(int treeID, int momID, String campaign) throws RemoteException {
        return adaptee.setMomInfo(treeID, momID, campaign);
    }

    public boolean setSchedule(int treeID, String startTime, String stopTime) throws RemoteException {
        return adaptee.setSchedule(treeID, startTime, stopTime);
    }

    public boolean setTreeState(int treeID, short state) throws RemoteException {
        return adaptee.setTreeState(treeID, state);
    }
}
