package nl.soltavio.lofar.sas.otb.jotdb2;

import java.io.Serializable;

/**
 * A tree of the tree database, as the remote calls pass it.
 */
public class jOTDBtree implements Serializable {

    /**
     * Trees travel by serialization; both sides need the same serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    public int treeID;
    public int momID;
    public short classification;
    public short type;
    public short state;
    public String description;
    public String campaign;
    public String starttime;
    public String stoptime;
}
