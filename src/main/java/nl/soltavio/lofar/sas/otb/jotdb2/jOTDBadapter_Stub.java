/*
 * Client-side proxy for jOTDBinterface: each of its eight methods sends the call through the
 * inherited RemoteRef and turns the reply back into the declared type. A static initializer
 * decides once, when the class loads, which path to use. If RemoteRef offers invoke(Remote,
 * Method, Object[], long), calls pass a reflected Method and a per-method hash. Otherwise a
 * RemoteCall is built from the operations table and interfaceHash; arguments are written to it,
 * the reply is read from it and done finishes it. Both paths rely on the same numbering, hashes
 * and argument order as the skeleton's dispatch.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

public final class jOTDBadapter_Stub extends RemoteStub implements jOTDBinterface, Remote {
    /**
     * Fixes the serialization version of this class instead of letting it be computed from the
     * class shape.
     */
    private static final long serialVersionUID = 2;

    /**
     * Becomes true only when the RemoteRef probe and all eight method lookups succeed; otherwise
     * every call takes the RemoteCall path.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the hash-based path; they are read only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_connect_0;
    private static java.lang.reflect.Method $method_errorMsg_1;
    private static java.lang.reflect.Method $method_getAuthToken_2;
    private static java.lang.reflect.Method $method_getDBName_3;
    private static java.lang.reflect.Method $method_getStateList_4;
    private static java.lang.reflect.Method $method_getTreeInfo_5;
    private static java.lang.reflect.Method $method_getTreeList_6;
    private static java.lang.reflect.Method $method_isConnected_7;

    static {
        try {
            // Parameter types of the invoke overload being probed.
            Class<?>[] paramTypes = new Class[4];
            paramTypes[0] = Remote.class;
            paramTypes[1] = java.lang.reflect.Method.class;
            // Object[], matching the argument array parameter of invoke.
            paramTypes[2] = Object[].class;
            // Long.TYPE is the primitive long class, matching the hash parameter; Long.class would
            // not match the signature.
            paramTypes[3] = Long.TYPE;

            // Probes whether RemoteRef supports the method-based invoke
            RemoteRef.class.getMethod("invoke", paramTypes);
            // Reached only if the probe found the method, since getMethod throws
            // NoSuchMethodException otherwise.
            useNewInvoke = true;

            // If any of these lookups fails, the catch sets useNewInvoke back to false, so handles
            // already assigned are simply never used.
            $method_connect_0 = jOTDBinterface.class.getMethod("connect");
            $method_errorMsg_1 = jOTDBinterface.class.getMethod("errorMsg");
            $method_getAuthToken_2 = jOTDBinterface.class.getMethod("getAuthToken");
            $method_getDBName_3 = jOTDBinterface.class.getMethod("getDBName");
            // Primitive classes such as Integer.TYPE are needed to find parameters declared as int
            // or boolean; the wrapper classes would not match.
            $method_getStateList_4 = jOTDBinterface.class.getMethod("getStateList", Integer.TYPE, Boolean.TYPE, String.class, String.class);
            $method_getTreeInfo_5 = jOTDBinterface.class.getMethod("getTreeInfo", Integer.TYPE, Boolean.TYPE);
            $method_getTreeList_6 = jOTDBinterface.class.getMethod("getTreeList", Short.TYPE, Short.TYPE);
            $method_isConnected_7 = jOTDBinterface.class.getMethod("isConnected");
        } catch (java.lang.NoSuchMethodException e) {
            // Falls back to the RemoteCall path for every method.
            useNewInvoke = false;
        }
    }

    /**
     * Same order as the skeleton's table; the position is the opnum each method passes to newCall,
     * for example 4 for getStateList.
     */
    private static final Operation[] operations = {
            new Operation("boolean connect()"),
            new Operation("java.lang.String errorMsg()"),
            new Operation("int getAuthToken()"),
            new Operation("java.lang.String getDBName()"),
            new Operation("java.util.Vector getStateList(int, boolean, java.lang.String, java.lang.String)"),
            new Operation("nl.soltavio.lofar.sas.otb.jotdb2.jOTDBtree getTreeInfo(int, boolean)"),
            new Operation("java.util.Vector getTreeList(short, short)"),
            new Operation("boolean isConnected()")
    };

    /**
     * Must equal the skeleton's interfaceHash, or the skeleton rejects numbered calls with
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = -1840985062772343188L;

    /**
     * Creates a stub without a remote reference; every method calls through ref, so one must be in
     * place before any call.
     */
    public jOTDBadapter_Stub() {
        super();
    }

    /**
     * Binds the stub to ref, which every method below uses for its calls.
     */
    public jOTDBadapter_Stub(RemoteRef ref) {
        super(ref);
    }

    public boolean connect()
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // No arguments, so the argument array is null; the hash is the one the skeleton
                // maps to operation 0, and the boxed Boolean reply is unwrapped.
                Object $result = ref.invoke(this, $method_connect_0, null, -8142669118627417007L);
                return ((Boolean) $result).booleanValue();
            } else {
                // Operation 0 has no arguments to write, so the call is invoked straight away.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                ref.invoke(call);
                try {
                    // readBoolean mirrors the skeleton's writeBoolean for this operation.
                    boolean $result = call.getInputStream().readBoolean();
                    return $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // done runs in finally, so the call is finished whether reading the reply
                    // succeeds or fails.
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Other checked exceptions are wrapped because the method may declare only
            // RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String errorMsg()
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_errorMsg_1, null, -9040324377306316225L);
                return (String) $result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                ref.invoke(call);
                try {
                    Object $result = call.getInputStream().readObject();
                    // The reply object is cast to String; a null reply is returned as null.
                    return (String) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getAuthToken()
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getAuthToken_2, null, -2493040453071183876L);
                // The reply arrives boxed as an Integer and is unboxed; a different boxed type
                // would fail the cast with ClassCastException, which passes through unchanged.
                return ((Integer) $result).intValue();
            } else {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                ref.invoke(call);
                try {
                    int $result = call.getInputStream().readInt();
                    return $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getDBName()
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getDBName_3, null, 5331001120980566632L);
                return (String) $result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                ref.invoke(call);
                try {
                    Object $result = call.getInputStream().readObject();
                    return (String) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Vector getStateList(int $param_int_1, boolean $param_boolean_2, String $param_String_3, String $param_String_4)
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // Primitive arguments are boxed into the array in parameter order, with the
                // boolean mapped to the shared Boolean constants.
                Object $result = ref.invoke(this, $method_getStateList_4, new Object[]{new Integer($param_int_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, $param_String_3, $param_String_4}, -5407597520451979488L);
                return (Vector) $result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    // Arguments go out before invoke, in the order the skeleton reads them: an
                    // int, a boolean, then the two Strings as objects.
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeInt($param_int_1);
                    out.writeBoolean($param_boolean_2);
                    out.writeObject($param_String_3);
                    out.writeObject($param_String_4);
                } catch (java.io.IOException e) {
                    // A failure while writing arguments is reported as MarshalException, and
                    // invoke is then never reached.
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    Object $result = call.getInputStream().readObject();
                    // The reply object is cast to Vector; a reply of another type fails with
                    // ClassCastException, which passes through unchanged.
                    return (Vector) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public jOTDBtree getTreeInfo(int $param_int_1, boolean $param_boolean_2)
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // Boxes the int and boolean in parameter order for the hash-based path.
                Object $result = ref.invoke(this, $method_getTreeInfo_5, new Object[]{new Integer($param_int_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, 2351086946879915636L);
                return (jOTDBtree) $result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeInt($param_int_1);
                    out.writeBoolean($param_boolean_2);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    Object $result = call.getInputStream().readObject();
                    // Reading the reply needs the jOTDBtree class locally; if it cannot be loaded,
                    // the error surfaces as UnmarshalException.
                    return (jOTDBtree) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Vector getTreeList(short $param_short_1, short $param_short_2)
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The two shorts are boxed in parameter order.
                Object $result = ref.invoke(this, $method_getTreeList_6, new Object[]{new Short($param_short_1), new Short($param_short_2)}, 8799025863954196361L);
                return (Vector) $result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    // Each short is written with writeShort to match the skeleton's readShort
                    // calls.
                    out.writeShort($param_short_1);
                    out.writeShort($param_short_2);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    Object $result = call.getInputStream().readObject();
                    return (Vector) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isConnected()
            throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_isConnected_7, null, -6715212809260116089L);
                return ((Boolean) $result).booleanValue();
            } else {
                // Same pattern as connect, but for operation 7.
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                ref.invoke(call);
                try {
                    // Mirrors the skeleton's writeBoolean for isConnected.
                    boolean $result = call.getInputStream().readBoolean();
                    return $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // As in the other methods, only checked exceptions other than RemoteException are
            // wrapped here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
