/*
 * Declares the session calls and tree queries that the registry name jOTDB resolves to;
 * jOTDBadapter passes each one on to the database.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The remote session and tree queries of the tree database: the methods of jOTDBadapter_Stub.
 */
public interface jOTDBinterface extends Remote {

    boolean connect() throws RemoteException;

    String errorMsg() throws RemoteException;

    int getAuthToken() throws RemoteException;

    String getDBName() throws RemoteException;

    /**
     * isMomID says whether treeID is read as a MoM ID. jOTDBserverTest treats a null or empty date
     * as an open bound.
     */
    Vector getStateList(int treeID, boolean isMomID, String beginDate, String endDate) throws RemoteException;

    jOTDBtree getTreeInfo(int treeID, boolean isMomID) throws RemoteException;

    Vector getTreeList(short treeType, short classification) throws RemoteException;

    boolean isConnected() throws RemoteException;
}
