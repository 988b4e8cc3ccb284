package nl.soltavio.lofar.sas.otb.jotdb2;

import java.io.Serializable;

/**
 * A node of a tree; a leaf holds a parameter's value.
 */
public class jOTDBnode implements Serializable {

    /**
     * Nodes cross the wire by serialization; both sides must agree on this value.
     */
    private static final long serialVersionUID = 1L;

    public int treeID;
    public int nodeID;
    public int parentID;
    public String name;
    public short index;
    public boolean leaf;
    public String value;
}
