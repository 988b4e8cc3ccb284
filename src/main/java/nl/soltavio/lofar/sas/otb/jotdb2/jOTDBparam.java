package nl.soltavio.lofar.sas.otb.jotdb2;

import java.io.Serializable;

/**
 * A parameter: of a component, or of a leaf of a tree.
 */
public class jOTDBparam implements Serializable {

    /**
     * Parameters travel by serialization; client and server must share this value.
     */
    private static final long serialVersionUID = 1L;

    public int treeID;
    public int paramID;
    public int nodeID;
    public String name;
    public short type;
    public short unit;
    public short pruning;
    public String value;
}
