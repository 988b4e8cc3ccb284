/*
 * Handles an incoming remote call on the server side: it works out which of eight operations the
 * call names, reads that operation's arguments from the call's input stream, runs the matching
 * method on a jOTDBadapter and writes the return value to the call's result stream. A call names
 * its operation in one of two ways. A negative opnum means a per-method hash chooses it. Otherwise
 * opnum is a position in the operations table, and the hash must equal the shared interfaceHash.
 * Every case reads its arguments, releases the input, calls the server and only then opens the
 * result stream.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

/**
 * Keeps no per-call state: dispatch works only on its arguments and the two static tables.
 */
public final class jOTDBadapter_Skel implements java.rmi.server.Skeleton {
    /**
     * Descriptors indexed by operation number. The order must match the case numbers in dispatch
     * and the opnum values the stub passes to newCall; for example, index 5 is getTreeInfo(int,
     * boolean).
     */
    private static final java.rmi.server.Operation[] operations = {new Operation("boolean connect()"), new Operation("java.lang.String errorMsg()"), new Operation("int getAuthToken()"), new Operation("java.lang.String getDBName()"), new Operation("java.util.Vector getStateList(int, boolean, java.lang.String, java.lang.String)"), new Operation("nl.soltavio.lofar.sas.otb.jotdb2.jOTDBtree getTreeInfo(int, boolean)"), new Operation("java.util.Vector getTreeList(short, short)"), new Operation("boolean isConnected()")};
    /**
     * Whole-interface hash. A caller using numbered operations must send exactly this value, and
     * the stub's interfaceHash holds the same number.
     */
    private static final long interfaceHash = -1840985062772343188L;

    /**
     * remote must be a jOTDBadapter or the cast below fails with ClassCastException; opnum and
     * hash together select the operation.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
            throws Exception {
        // With a negative opnum the method hash alone picks the operation, and each known hash
        // maps to one index; for example, the first hash gives 0, which is connect.
        if (opnum < 0) {
            if (hash == -8142669118627417007L) {
                opnum = 0;
            } else if (hash == -9040324377306316225L) {
                opnum = 1;
            } else if (hash == -2493040453071183876L) {
                opnum = 2;
            } else if (hash == 5331001120980566632L) {
                opnum = 3;
            } else if (hash == -5407597520451979488L) {
                opnum = 4;
            } else if (hash == 2351086946879915636L) {
                opnum = 5;
            } else if (hash == 8799025863954196361L) {
                opnum = 6;
            } else if (hash == -6715212809260116089L) {
                opnum = 7;
            } else {
                // An unknown hash ends the call before the server object is touched.
                throw new UnmarshalException("invalid method hash");
            }
        } else {
            // With a non-negative opnum, a caller whose interface hash differs is rejected here
            // rather than being run against a mismatched table.
            if (hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }

        jOTDBadapter server = (jOTDBadapter) remote;
        // By this point opnum has been translated from the hash where needed; any number outside
        // 0..7 falls to default.
        switch (opnum) {
            case 0: // connect()
            {
                // connect takes no arguments, so the input is released at once, before the server
                // method runs.
                call.releaseInputStream();
                boolean $result = server.connect();
                try {
                    // getResultStream(true) marks a normal return; an IOException while writing it
                    // becomes a MarshalException.
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            case 1: // errorMsg()
            {
                call.releaseInputStream();
                String $result = server.errorMsg();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            case 2: // getAuthToken()
            {
                call.releaseInputStream();
                int $result = server.getAuthToken();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            case 3: // getDBName()
            {
                call.releaseInputStream();
                String $result = server.getDBName();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            case 4: // getStateList(int, boolean, String, String)
            {
                // Declared outside the try so the values are still in scope after the finally
                // block releases the input.
                int $param_int_1;
                boolean $param_boolean_2;
                String $param_String_3;
                String $param_String_4;
                try {
                    // Arguments are read in the order and form the stub writes them: an int, a
                    // boolean, then two String objects.
                    java.io.ObjectInput in = call.getInputStream();
                    $param_int_1 = in.readInt();
                    $param_boolean_2 = in.readBoolean();
                    $param_String_3 = (String) in.readObject();
                    $param_String_4 = (String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // The finally block releases the input whether or not reading succeeded, so
                    // the server method never runs with the input still open.
                    call.releaseInputStream();
                }
                // The server call sits outside any try, so an exception it throws leaves dispatch
                // unwrapped.
                Vector $result = server.getStateList($param_int_1, $param_boolean_2, $param_String_3, $param_String_4);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            case 5: // getTreeInfo(int, boolean)
            {
                int $param_int_1;
                boolean $param_boolean_2;
                try {
                    // Only primitives are read here, so unlike case 4 there is no
                    // ClassNotFoundException to catch.
                    java.io.ObjectInput in = call.getInputStream();
                    $param_int_1 = in.readInt();
                    $param_boolean_2 = in.readBoolean();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                jOTDBtree $result = server.getTreeInfo($param_int_1, $param_boolean_2);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // writeObject needs a serializable jOTDBtree; if it is not, the resulting
                    // IOException is reported as a MarshalException.
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            case 6: // getTreeList(short, short)
            {
                short $param_short_1;
                short $param_short_2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The two shorts are read in the order the stub writes them, so swapping them
                    // on either side would swap the server's arguments.
                    $param_short_1 = in.readShort();
                    $param_short_2 = in.readShort();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                Vector $result = server.getTreeList($param_short_1, $param_short_2);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            case 7: // isConnected()
            {
                call.releaseInputStream();
                boolean $result = server.isConnected();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean($result);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

            default:
                // Reached only by a non-negative opnum above 7 that passed the interface hash
                // check.
                throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Returns a copy so callers cannot replace entries in the shared static table.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations.clone();
    }

}
