/*
 * Carries a component's node ID, name, version and classification code between client and server
 * by value.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.io.Serializable;

/**
 * The definition of a component.
 */
public class jVICnodeDef implements Serializable {

    private static final long serialVersionUID = 1L;

    public int nodeID;
    public String name;
    public int version;
    public short classif;
}
