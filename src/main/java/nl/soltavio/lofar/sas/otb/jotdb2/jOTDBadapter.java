package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

/**
 * The remote object behind jOTDBadapter_Stub and jOTDBadapter_Skel: hands every call to the tree
 * database it serves.
 */
public class jOTDBadapter extends UnicastRemoteObject implements jOTDBinterface {

    private static final long serialVersionUID = 1L;

    /**
     * The only target of every call; this class keeps no state of its own.
     */
    private final jOTDBinterface adaptee;

    /**
     * Exports this object on an anonymous port; the calls that reach it go on to adaptee.
     */
    public jOTDBadapter(jOTDBinterface adaptee) throws RemoteException {
        // The implicit super() has already exported this object; jOTDBserver binds it only after
        // this constructor returns.
        this.adaptee = adaptee;
    }

    public boolean connect() throws RemoteException {
        return adaptee.connect();
    }

    public String errorMsg() throws RemoteException {
        return adaptee.errorMsg();
    }

    public int getAuthToken() throws RemoteException {
        return adaptee.getAuthToken();
    }

    public String getDBName() throws RemoteException {
        return adaptee.getDBName();
    }

    /**
     * Arguments and results pass through unchanged. This class catches nothing, so any exception
     * from adaptee leaves the call as thrown.
     */
    public Vector getStateList(int treeID, boolean isMomID, String beginDate, String endDate) throws RemoteException {
        return adaptee.getStateList(treeID, isMomID, beginDate, endDate);
    }

    public jOTDBtree getTreeInfo(int treeID, boolean isMomID) throws RemoteException {
        return adaptee.getTreeInfo(treeID, isMomID);
    }

    public Vector getTreeList(short treeType, short classification) throws RemoteException {
        return adaptee.getTreeList(treeType, classification);
    }

    public boolean isConnected() throws RemoteException {
        return adaptee.isConnected();
    }
}
