package nl.soltavio.lofar.sas.otb.jotdb2;

import java.io.Serializable;

/**
 * One change of a tree's state, as getStateList returns it.
 */
public class jTreeState implements Serializable {

    /**
     * Both sides of a serialized transfer must agree on this value, or deserialization fails.
     */
    private static final long serialVersionUID = 1L;

    public int treeID;
    public int momID;
    public short newState;
    public String timestamp;
}
