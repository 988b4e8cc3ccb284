/*
 * Client-side proxy that forwards fifteen lookups of a conversion service over Java RMI. For each
 * of five categories (Classif, ParamType, TreeState, TreeType, Unit) there are three calls: fetch
 * the whole HashMap, turn a String into a short code, and turn a short code back into a String. A
 * static initializer decides once per class load whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long). If it does, every call passes a cached Method and a
 * per-method long. If not, each call builds a RemoteCall from the operations table and
 * interfaceHash, writes the arguments, invokes, reads the reply and then releases the call with
 * done. Each method rethrows RuntimeException and RemoteException unchanged and wraps any other
 * checked exception in UnexpectedException.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub class for remote object jConverterAdapter.
 */
public final class jConverterAdapter_Stub extends RemoteStub implements jConverterInterface, Remote {
    /**
     * Signatures for the operation-based path. The array index is the operation number passed to
     * newCall, so the order must match the indexes 0 to 14 used by the methods below. The
     * signature strings must also match the remote side's.
     */
    private static final Operation[] operations = {
        new Operation("java.util.HashMap getClassif()"),
        new Operation("short getClassif(java.lang.String)"),
        new Operation("java.lang.String getClassif(short)"),
        new Operation("java.util.HashMap getParamType()"),
        new Operation("short getParamType(java.lang.String)"),
        new Operation("java.lang.String getParamType(short)"),
        new Operation("java.util.HashMap getTreeState()"),
        new Operation("short getTreeState(java.lang.String)"),
        new Operation("java.lang.String getTreeState(short)"),
        new Operation("java.util.HashMap getTreeType()"),
        new Operation("short getTreeType(java.lang.String)"),
        new Operation("java.lang.String getTreeType(short)"),
        new Operation("java.util.HashMap getUnit()"),
        new Operation("short getUnit(java.lang.String)"),
        new Operation("java.lang.String getUnit(short)")
    };
    
    /**
     * Sent with every newCall on the operation-based path so the remote side can check that both
     * ends agree on the interface. It must change whenever the remote interface's methods change.
     */
    private static final long interfaceHash = -4113799351404180969L;
    
    /**
     * RemoteStub is Serializable and stubs are sent between JVMs, so this fixes the stub's
     * serialized form.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only by the static initializer and read by every method to pick the invocation path.
     * False selects the operations table and interfaceHash.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles cached once per class load, one per interface overload, and used only
     * while useNewInvoke is true. The numeric suffix equals the operation index of the same method
     * in the operations array.
     */
    private static java.lang.reflect.Method $method_getClassif_0;
    private static java.lang.reflect.Method $method_getClassif_1;
    private static java.lang.reflect.Method $method_getClassif_2;
    private static java.lang.reflect.Method $method_getParamType_3;
    private static java.lang.reflect.Method $method_getParamType_4;
    private static java.lang.reflect.Method $method_getParamType_5;
    private static java.lang.reflect.Method $method_getTreeState_6;
    private static java.lang.reflect.Method $method_getTreeState_7;
    private static java.lang.reflect.Method $method_getTreeState_8;
    private static java.lang.reflect.Method $method_getTreeType_9;
    private static java.lang.reflect.Method $method_getTreeType_10;
    private static java.lang.reflect.Method $method_getTreeType_11;
    private static java.lang.reflect.Method $method_getUnit_12;
    private static java.lang.reflect.Method $method_getUnit_13;
    private static java.lang.reflect.Method $method_getUnit_14;
    
    static {
	try {
	    // Use the method-based invoke protocol if RemoteRef supports it, else fall back to operation calls
	    RemoteRef.class.getMethod("invoke", new Class[] { Remote.class, java.lang.reflect.Method.class, Object[].class, Long.TYPE });
	    // Set before the interface lookups run. If any lookup below throws NoSuchMethodException,
	    // the catch resets this to false, and the stub stays on the operation path even if some
	    // Method fields were already filled.
	    useNewInvoke = true;
	    // Each lookup selects an exact overload. No parameters gives the map form, String.class
	    // gives the name-to-code form, and Short.TYPE, the primitive short, gives the code-to-name
	    // form; Short.class would not match.
	    $method_getClassif_0 = jConverterInterface.class.getMethod("getClassif", new Class[] {  });
	    $method_getClassif_1 = jConverterInterface.class.getMethod("getClassif", new Class[] { String.class });
	    $method_getClassif_2 = jConverterInterface.class.getMethod("getClassif", new Class[] { Short.TYPE });
	    $method_getParamType_3 = jConverterInterface.class.getMethod("getParamType", new Class[] {  });
	    $method_getParamType_4 = jConverterInterface.class.getMethod("getParamType", new Class[] { String.class });
	    $method_getParamType_5 = jConverterInterface.class.getMethod("getParamType", new Class[] { Short.TYPE });
	    $method_getTreeState_6 = jConverterInterface.class.getMethod("getTreeState", new Class[] {  });
	    $method_getTreeState_7 = jConverterInterface.class.getMethod("getTreeState", new Class[] { String.class });
	    $method_getTreeState_8 = jConverterInterface.class.getMethod("getTreeState", new Class[] { Short.TYPE });
	    $method_getTreeType_9 = jConverterInterface.class.getMethod("getTreeType", new Class[] {  });
	    $method_getTreeType_10 = jConverterInterface.class.getMethod("getTreeType", new Class[] { String.class });
	    $method_getTreeType_11 = jConverterInterface.class.getMethod("getTreeType", new Class[] { Short.TYPE });
	    $method_getUnit_12 = jConverterInterface.class.getMethod("getUnit", new Class[] {  });
	    $method_getUnit_13 = jConverterInterface.class.getMethod("getUnit", new Class[] { String.class });
	    $method_getUnit_14 = jConverterInterface.class.getMethod("getUnit", new Class[] { Short.TYPE });
	} catch (NoSuchMethodException ex) {
	    // Only NoSuchMethodException is caught here. Any unchecked exception thrown from the block
	    // escapes class initialization as ExceptionInInitializerError.
	    useNewInvoke = false;
	}
    }
    
    /** Constructors */
    public jConverterAdapter_Stub() {
	// Used when the reference is filled in later, as RemoteObject's readObject does during
	// deserialization. Every method dereferences ref, so it must be set before any call.
	super();
    }
    public jConverterAdapter_Stub(RemoteRef ref) {
	// Stores the RemoteRef that all methods use for newCall, invoke and done.
	super(ref);
    }

    /**
     * Returns the remote map for this category, taken as is from the reply and cast to HashMap.
     */
    public java.util.HashMap getClassif()
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The long identifies this method to the reflective invoke and must stay paired with
		// $method_getClassif_0. Null stands for the empty argument list.
		Object $result = ref.invoke(this, $method_getClassif_0, null, -1572828611600657880L);
		return ((java.util.HashMap) $result);
	    } else {
		// Operation number 0 selects operations[0], "java.util.HashMap getClassif()". The index
		// and the signature must stay in step.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		// With no arguments to marshal, invoke follows newCall directly. It sits outside the inner
		// try, so done in the finally below runs only once invoke has returned.
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.HashMap) $result);
		} catch (java.io.IOException ex) {
		    // An IOException or ClassNotFoundException while reading the reply becomes
		    // UnmarshalException, which is a RemoteException. Callers therefore see only the
		    // declared exception type.
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // Releases the call whether the reply is read or the read throws. Without it, the
		    // connection held by the call would not be handed back to ref.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    // Catch order matters. RuntimeException, and RemoteException (including the Marshal and
	    // Unmarshal wrappers from the inner blocks), pass through unchanged. The last catch sees
	    // only other checked exceptions, such as those RemoteRef.invoke may throw under its broad
	    // throws clause, and wraps them to keep this method's throws clause true.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a name and gets its short code back. On the reflective path the code arrives boxed as
     * Short and is unboxed with shortValue.
     */
    public short getClassif(String $param_String_1)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getClassif_1, new Object[] { $param_String_1 }, -1473596488116899118L);
		// The reflective invoke returns Object, so the primitive result travels boxed and must be
		// cast to Short before unboxing.
		return ((java.lang.Short) $result).shortValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The String is written as an object, while the reply is read as a primitive at
		    // readShort below. Both must mirror what the remote side reads and writes for
		    // operation 1.
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    // A failure while writing the arguments is raised before invoke, so the call is never
		    // executed remotely.
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // A primitive read cannot raise ClassNotFoundException, which is why only IOException
		    // is caught here, unlike in the object-returning methods.
		    short $result = in.readShort();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a short code and gets its name back, the reverse of getClassif(String).
     */
    public String getClassif(short $param_short_2)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The primitive is boxed because the reflective invoke takes an Object array; for example,
		// code 3 travels as a Short holding 3.
		Object $result = ref.invoke(this, $method_getClassif_2, new Object[] { new java.lang.Short($param_short_2) }, 1606201745318629900L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // writeShort sends the primitive directly, matching the short parameter in the
		    // signature at operations[2].
		    out.writeShort($param_short_2);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The reply is read as an object and cast. A reply of another type raises
		    // ClassCastException, which leaves through the RuntimeException catch unchanged.
		    Object $result = in.readObject();
		    return ((java.lang.String) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Same steps as getClassif(), but for the ParamType map, using $method_getParamType_3 and
     * operation 3.
     */
    public java.util.HashMap getParamType()
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getParamType_3, null, -3857175914527718555L);
		return ((java.util.HashMap) $result);
	    } else {
		// Index 3 must match operations[3], "java.util.HashMap getParamType()".
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.HashMap) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Name-to-code lookup for ParamType: a String is written, a short is read back, using
     * operation 4.
     */
    public short getParamType(String $param_String_1)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getParamType_4, new Object[] { $param_String_1 }, -3779144488446575725L);
		return ((java.lang.Short) $result).shortValue();
	    } else {
		// Index 4 pairs with operations[4]; a different index would run another remote method with
		// incompatible arguments.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    short $result = in.readShort();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Code-to-name lookup for ParamType, with the same marshalling as getClassif(short) but using
     * operation 5.
     */
    public String getParamType(short $param_short_2)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The boxed Short and the long must stay paired with $method_getParamType_5.
		Object $result = ref.invoke(this, $method_getParamType_5, new Object[] { new java.lang.Short($param_short_2) }, -5132667948667858660L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeShort($param_short_2);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.lang.String) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Fetches the TreeState map, using $method_getTreeState_6 on the reflective path and operation
     * 6 otherwise.
     */
    public java.util.HashMap getTreeState()
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getTreeState_6, null, 2000432810303596045L);
		return ((java.util.HashMap) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.HashMap) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Name-to-code lookup for TreeState using operation 7. As in every String overload, the short
     * result is read with readShort.
     */
    public short getTreeState(String $param_String_1)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getTreeState_7, new Object[] { $param_String_1 }, -5474800694077965131L);
		return ((java.lang.Short) $result).shortValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    short $result = in.readShort();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Code-to-name lookup for TreeState using operation 8. The result is read as an object and
     * cast to String.
     */
    public String getTreeState(short $param_short_2)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getTreeState_8, new Object[] { new java.lang.Short($param_short_2) }, -7369800526501003294L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeShort($param_short_2);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.lang.String) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Fetches the TreeType map, using $method_getTreeType_9 or operation 9.
     */
    public java.util.HashMap getTreeType()
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getTreeType_9, null, 1959548460096581762L);
		return ((java.util.HashMap) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.HashMap) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Name-to-code lookup for TreeType using operation 10, with the String-in, short-out
     * marshalling.
     */
    public short getTreeType(String $param_String_1)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getTreeType_10, new Object[] { $param_String_1 }, -50050621160549035L);
		return ((java.lang.Short) $result).shortValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    short $result = in.readShort();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Code-to-name lookup for TreeType using operation 11, with the short-in, String-out
     * marshalling.
     */
    public String getTreeType(short $param_short_2)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getTreeType_11, new Object[] { new java.lang.Short($param_short_2) }, 1301362936491714062L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeShort($param_short_2);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.lang.String) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Fetches the Unit map, using $method_getUnit_12 or operation 12.
     */
    public java.util.HashMap getUnit()
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getUnit_12, null, 2993982480192578115L);
		return ((java.util.HashMap) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.HashMap) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Name-to-code lookup for Unit using operation 13. A failure while writing the argument raises
     * MarshalException, and a failure while reading the reply raises UnmarshalException.
     */
    public short getUnit(String $param_String_1)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getUnit_13, new Object[] { $param_String_1 }, 196560756035807390L);
		return ((java.lang.Short) $result).shortValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    short $result = in.readShort();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Code-to-name lookup for Unit using operation 14, the last entry of the operations array.
     */
    public String getUnit(short $param_short_2)
 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getUnit_14, new Object[] { new java.lang.Short($param_short_2) }, -2000597179853708330L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeShort($param_short_2);
		} catch (java.io.IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.lang.String) $result);
		} catch (java.io.IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception ex) {
	    // As in every method, only checked exceptions other than RemoteException reach this
	    // wrapper, so callers still see only the declared RemoteException.
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
}
