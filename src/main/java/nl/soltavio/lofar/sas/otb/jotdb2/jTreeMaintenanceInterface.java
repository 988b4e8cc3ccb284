/*
 * Declares the maintenance calls that the registry name jTreeMaintenance resolves to: loading
 * component definitions from files, building, copying, instantiating, pruning, exporting and
 * deleting trees, reading and saving nodes and parameters, and setting a tree's metadata. Every
 * argument and result that is not remote travels by value, so a changed jOTDBnode, jOTDBparam or
 * jVICnodeDef counts only after its save call. In jOTDBserverTest failures answer 0, false or
 * null, and errorMsg gives the reason.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The remote maintenance of components, trees, nodes and parameters of the tree database: the
 * methods of jTreeMaintenanceAdapter_Stub.
 */
public interface jTreeMaintenanceInterface extends Remote {

    int addComponent(int compID, int treeID, int parentID, String newName) throws RemoteException;

    /**
     * The classification is a short code from jConverterInterface, not a name.
     */
    int buildTemplateTree(int topNodeID, short classification) throws RemoteException;

    boolean checkTreeConstraints(int treeID, int topNodeID) throws RemoteException;

    int copyTemplateTree(int treeID) throws RemoteException;

    boolean deleteComponentNode(int nodeID) throws RemoteException;

    boolean deleteNode(jOTDBnode node) throws RemoteException;

    /**
     * The Vector is raw; callers fill it with jOTDBnode objects.
     */
    boolean deleteNodeList(Vector nodeList) throws RemoteException;

    boolean deleteTree(int treeID) throws RemoteException;

    int dupNode(int treeID, int nodeID, short index) throws RemoteException;

    String errorMsg() throws RemoteException;

    boolean exportTree(int treeID, int topNodeID, String filename, int formatType, boolean folded) throws RemoteException;

    Vector getComponentList(String nameFragment, boolean topOnly) throws RemoteException;

    jVICnodeDef getComponentNode(int nodeID) throws RemoteException;

    Vector getComponentParams(int nodeID) throws RemoteException;

    String getFullComponentName(jVICnodeDef node) throws RemoteException;

    /**
     * An overload: this form walks down from a node, and the one below searches by name.
     */
    Vector getItemList(int treeID, int topNodeID, int depth) throws RemoteException;

    Vector getItemList(int treeID, String nameFragment) throws RemoteException;

    jOTDBnode getNode(int treeID, int nodeID) throws RemoteException;

    jOTDBparam getParam(int treeID, int paramID) throws RemoteException;

    jOTDBparam getParam(jOTDBnode node) throws RemoteException;

    jOTDBnode getTopNode(int treeID) throws RemoteException;

    int instanciateTree(int treeID) throws RemoteException;

    boolean isTopComponent(int nodeID) throws RemoteException;

    /**
     * The file is named by a path, not sent as content, so the path has to be valid where the
     * implementation runs.
     */
    int loadComponentFile(String filename) throws RemoteException;

    int loadMasterFile(String filename) throws RemoteException;

    int newTemplateTree() throws RemoteException;

    /**
     * pruningLevel is compared against the pruning field of parameters.
     */
    boolean pruneTree(int treeID, short pruningLevel) throws RemoteException;

    boolean saveComponentNode(jVICnodeDef node) throws RemoteException;

    boolean saveNode(jOTDBnode node) throws RemoteException;

    boolean saveNodeList(Vector nodeList) throws RemoteException;

    /**
     * param is a copy; it must keep the paramID and treeID that getParam returned so the server
     * can find the stored parameter.
     */
    boolean saveParam(jOTDBparam param) throws RemoteException;

    boolean setClassification(int treeID, short classification) throws RemoteException;

    boolean setDescription(int treeID, String description) throws RemoteException;

    boolean setMomInfo(int treeID, int momID, String campaign) throws RemoteException;

    boolean setSchedule(int treeID, String startTime, String stopTime) throws RemoteException;

    boolean setTreeState(int treeID, short state) throws RemoteException;
}
