package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * The remote code tables of the tree database: each table whole (code to name), a name to its
 * code and a code to its name. The methods of jConverterAdapter_Stub.
 */
public interface jConverterInterface extends Remote {

    /**
     * Each table comes back whole as a raw HashMap of code to name, so callers cast its keys and
     * values themselves.
     */
    HashMap getClassif() throws RemoteException;

    /**
     * The three overloads per table differ only by argument type: a String name gives its short
     * code, and a short code gives its name.
     */
    short getClassif(String name) throws RemoteException;

    String getClassif(short code) throws RemoteException;

    HashMap getParamType() throws RemoteException;

    short getParamType(String name) throws RemoteException;

    String getParamType(short code) throws RemoteException;

    HashMap getTreeState() throws RemoteException;

    short getTreeState(String name) throws RemoteException;

    String getTreeState(short code) throws RemoteException;

    HashMap getTreeType() throws RemoteException;

    short getTreeType(String name) throws RemoteException;

    String getTreeType(short code) throws RemoteException;

    HashMap getUnit() throws RemoteException;

    short getUnit(String name) throws RemoteException;

    String getUnit(short code) throws RemoteException;
}
