/*
 * Serves the code tables of the tree database over RMI by passing each call unchanged to adaptee
 * and returning its answer. Each of five tables (classification, parameter type, tree state, tree
 * type and unit) has three forms: the whole table, a name to its code, and a code to its name.
 * jOTDBserver gives this adapter the same database as the other two adapters, so all three work on
 * shared state.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

/**
 * The remote object behind jConverterAdapter_Stub: hands every call to the tree database it
 * serves.
 */
public class jConverterAdapter extends UnicastRemoteObject implements jConverterInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Set once in the constructor; every method reads it and nothing else.
     */
    private final jConverterInterface adaptee;

    /**
     * Exports this object on an anonymous port; the calls that reach it go on to adaptee.
     */
    public jConverterAdapter(jConverterInterface adaptee) throws RemoteException {
        this.adaptee = adaptee;
    }

    /**
     * The HashMap is serialized to a remote caller, so the client gets a copy, and changing it
     * does not change the server's table.
     */
    public HashMap getClassif() throws RemoteException {
        return adaptee.getClassif();
    }

    /**
     * In jOTDBserverTest an unknown name gives -1, as getUnit("parsec") does.
     */
    public short getClassif(String name) throws RemoteException {
        return adaptee.getClassif(name);
    }

    /**
     * In jOTDBserverTest an unknown code gives null, as getClassif((short) 99) does.
     */
    public String getClassif(short code) throws RemoteException {
        return adaptee.getClassif(code);
    }

    public HashMap getParamType() throws RemoteException {
        return adaptee.getParamType();
    }

    public short getParamType(String name) throws RemoteException {
        return adaptee.getParamType(name);
    }

    public String getParamType(short code) throws RemoteException {
        return adaptee.getParamType(code);
    }

    public HashMap getTreeState() throws RemoteException {
        return adaptee.getTreeState();
    }

    public short getTreeState(String name) throws RemoteException {
        return adaptee.getTreeState(name);
    }

    public String getTreeState(short code) throws RemoteException {
        return adaptee.getTreeState(code);
    }

    public HashMap getTreeType() throws RemoteException {
        return adaptee.getTreeType();
    }

    public short getTreeType(String name) throws RemoteException {
        return adaptee.getTreeType(name);
    }

    public String getTreeType(short code) throws RemoteException {
        return adaptee.getTreeType(code);
    }

    public HashMap getUnit() throws RemoteException {
        return adaptee.getUnit();
    }

    public short getUnit(String name) throws RemoteException {
        return adaptee.getUnit(name);
    }

    public String getUnit(short code) throws RemoteException {
        return adaptee.getUnit(code);
    }
}
