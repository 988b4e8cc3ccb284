/*
 * Client-side proxy that turns each call on jTreeMaintenanceInterface into a Java RMI remote call
 * through the inherited RemoteRef. A static initializer decides once, when the class loads, which
 * of two call paths every method takes. If RemoteRef has the four-argument invoke, a method passes
 * a reflective Method, a boxed argument array and a fixed method hash to that call. Otherwise it
 * opens a RemoteCall by its index in the operations table, writes the arguments to the call's
 * stream, invokes it, reads the return value and releases the call with done. All methods share
 * one exception mapping: runtime and remote exceptions pass through unchanged, and any other
 * checked exception becomes UnexpectedException.
 */
package nl.soltavio.lofar.sas.otb.jotdb2;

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
 * Holds no per-instance state beyond the inherited ref, so what every method does depends only on
 * that ref and on the static fields set up below.
 */
public final class jTreeMaintenanceAdapter_Stub
    extends RemoteStub
    implements jTreeMaintenanceInterface, Remote
{
    /**
     * Position in this array is the operation number that the fallback path passes to newCall, so
     * addComponent is 0 and setTreeState is 35, and each method's hard-coded index must point at
     * its own signature here. The two getItemList overloads show why: (int, int, int) is 15 and
     * (int, String) is 16, and on the fallback path only the index tells them apart. Inserting or
     * reordering entries would shift every later index and send later calls under the wrong
     * operation number.
     */
    private static final Operation[] operations = {
	new Operation("int addComponent(int, int, int, java.lang.String)"),
	new Operation("int buildTemplateTree(int, short)"),
	new Operation("boolean checkTreeConstraints(int, int)"),
	new Operation("int copyTemplateTree(int)"),
	new Operation("boolean deleteComponentNode(int)"),
	new Operation("boolean deleteNode(nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode)"),
	new Operation("boolean deleteNodeList(java.util.Vector)"),
	new Operation("boolean deleteTree(int)"),
	new Operation("int dupNode(int, int, short)"),
	new Operation("java.lang.String errorMsg()"),
	new Operation("boolean exportTree(int, int, java.lang.String, int, boolean)"),
	new Operation("java.util.Vector getComponentList(java.lang.String, boolean)"),
	new Operation("nl.soltavio.lofar.sas.otb.jotdb2.jVICnodeDef getComponentNode(int)"),
	new Operation("java.util.Vector getComponentParams(int)"),
	new Operation("java.lang.String getFullComponentName(nl.soltavio.lofar.sas.otb.jotdb2.jVICnodeDef)"),
	new Operation("java.util.Vector getItemList(int, int, int)"),
	new Operation("java.util.Vector getItemList(int, java.lang.String)"),
	new Operation("nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode getNode(int, int)"),
	new Operation("nl.soltavio.lofar.sas.otb.jotdb2.jOTDBparam getParam(int, int)"),
	new Operation("nl.soltavio.lofar.sas.otb.jotdb2.jOTDBparam getParam(nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode)"),
	new Operation("nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode getTopNode(int)"),
	new Operation("int instanciateTree(int)"),
	new Operation("boolean isTopComponent(int)"),
	new Operation("int loadComponentFile(java.lang.String)"),
	new Operation("int loadMasterFile(java.lang.String)"),
	new Operation("int newTemplateTree()"),
	new Operation("boolean pruneTree(int, short)"),
	new Operation("boolean saveComponentNode(nl.soltavio.lofar.sas.otb.jotdb2.jVICnodeDef)"),
	new Operation("boolean saveNode(nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode)"),
	new Operation("boolean saveNodeList(java.util.Vector)"),
	new Operation("boolean saveParam(nl.soltavio.lofar.sas.otb.jotdb2.jOTDBparam)"),
	new Operation("boolean setClassification(int, short)"),
	new Operation("boolean setDescription(int, java.lang.String)"),
	new Operation("boolean setMomInfo(int, int, java.lang.String)"),
	new Operation("boolean setSchedule(int, java.lang.String, java.lang.String)"),
	new Operation("boolean setTreeState(int, short)")
    };
    
    /**
     * Passed with the operation index to every newCall on the fallback path. It stands for the
     * interface as a whole, unlike the per-method long that each new-path invoke passes. This
     * class only reads it and makes no local check against it.
     */
    private static final long interfaceHash = -2384425881628668117L;
    
    /**
     * Fixes the serialized class version, since stubs travel between JVMs by serialization; stubs
     * written under a different value fail to read back as this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only in the static initializer and read by every remote method to choose a call
     * path. True means the four-argument invoke exists and every Method field below was found;
     * false means the probe or at least one lookup failed, and the indexed RemoteCall path is used
     * instead.
     */
    private static boolean useNewInvoke;
    /**
     * One reflective handle per interface method, numbered like the operations entries. They are
     * read only when useNewInvoke is true, which is only reached after every one of them has been
     * assigned.
     */
    private static java.lang.reflect.Method $method_addComponent_0;
    private static java.lang.reflect.Method $method_buildTemplateTree_1;
    private static java.lang.reflect.Method $method_checkTreeConstraints_2;
    private static java.lang.reflect.Method $method_copyTemplateTree_3;
    private static java.lang.reflect.Method $method_deleteComponentNode_4;
    private static java.lang.reflect.Method $method_deleteNode_5;
    private static java.lang.reflect.Method $method_deleteNodeList_6;
    private static java.lang.reflect.Method $method_deleteTree_7;
    private static java.lang.reflect.Method $method_dupNode_8;
    private static java.lang.reflect.Method $method_errorMsg_9;
    private static java.lang.reflect.Method $method_exportTree_10;
    private static java.lang.reflect.Method $method_getComponentList_11;
    private static java.lang.reflect.Method $method_getComponentNode_12;
    private static java.lang.reflect.Method $method_getComponentParams_13;
    private static java.lang.reflect.Method $method_getFullComponentName_14;
    private static java.lang.reflect.Method $method_getItemList_15;
    private static java.lang.reflect.Method $method_getItemList_16;
    private static java.lang.reflect.Method $method_getNode_17;
    private static java.lang.reflect.Method $method_getParam_18;
    private static java.lang.reflect.Method $method_getParam_19;
    private static java.lang.reflect.Method $method_getTopNode_20;
    private static java.lang.reflect.Method $method_instanciateTree_21;
    private static java.lang.reflect.Method $method_isTopComponent_22;
    private static java.lang.reflect.Method $method_loadComponentFile_23;
    private static java.lang.reflect.Method $method_loadMasterFile_24;
    private static java.lang.reflect.Method $method_newTemplateTree_25;
    private static java.lang.reflect.Method $method_pruneTree_26;
    private static java.lang.reflect.Method $method_saveComponentNode_27;
    private static java.lang.reflect.Method $method_saveNode_28;
    private static java.lang.reflect.Method $method_saveNodeList_29;
    private static java.lang.reflect.Method $method_saveParam_30;
    private static java.lang.reflect.Method $method_setClassification_31;
    private static java.lang.reflect.Method $method_setDescription_32;
    private static java.lang.reflect.Method $method_setMomInfo_33;
    private static java.lang.reflect.Method $method_setSchedule_34;
    private static java.lang.reflect.Method $method_setTreeState_35;
    
    static {
	// The probe and all interface lookups share one try block, so a NoSuchMethodException from
	// RemoteRef or from the interface lands in the single catch at the end.
	try {
	    // probe for the RemoteRef.invoke(Remote, Method, Object[], long) variant
	    RemoteRef.class.getMethod("invoke",
				      new Class[] {
					  java.rmi.Remote.class,
					  java.lang.reflect.Method.class,
					  java.lang.Object[].class,
					  long.class
				      });
	    // Set before the interface lookups run. If one of those later lookups fails, the catch
	    // resets it to false, so a partly filled set of Method fields is never used.
	    useNewInvoke = true;
	    
	    // Parameter types must match the interface declaration exactly, with Integer.TYPE naming
	    // the primitive int. A boxed class such as Integer.class would not match, would throw
	    // NoSuchMethodException and would send the whole stub to the fallback path.
	    $method_addComponent_0 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("addComponent",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE,
			      Integer.TYPE,
			      java.lang.String.class
			  });
	    
	    // Short.TYPE names the primitive short; the same int-then-short pair is looked up again
	    // for pruneTree, setClassification and setTreeState.
	    $method_buildTemplateTree_1 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("buildTemplateTree",
			  new Class[] {
			      Integer.TYPE,
			      Short.TYPE
			  });
	    
	    $method_checkTreeConstraints_2 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("checkTreeConstraints",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE
			  });
	    
	    $method_copyTemplateTree_3 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("copyTemplateTree",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    $method_deleteComponentNode_4 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("deleteComponentNode",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    // Parameters that are objects are looked up by their class literal, here jOTDBnode;
	    // deleteNode, getParam and saveNode all share this parameter type.
	    $method_deleteNode_5 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("deleteNode",
			  new Class[] {
			      nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode.class
			  });
	    
	    $method_deleteNodeList_6 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("deleteNodeList",
			  new Class[] {
			      java.util.Vector.class
			  });
	    
	    $method_deleteTree_7 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("deleteTree",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    $method_dupNode_8 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("dupNode",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE,
			      Short.TYPE
			  });
	    
	    // An empty Class array selects the no-argument errorMsg. newTemplateTree is the only other
	    // method without parameters, and on the new path both pass null instead of an argument
	    // array.
	    $method_errorMsg_9 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("errorMsg",
			  new Class[] {
			      
			  });
	    
	    // Boolean.TYPE stands for the primitive boolean here and again in getComponentList; the
	    // five types must keep exportTree's declared order.
	    $method_exportTree_10 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("exportTree",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE,
			      java.lang.String.class,
			      Integer.TYPE,
			      Boolean.TYPE
			  });
	    
	    $method_getComponentList_11 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getComponentList",
			  new Class[] {
			      java.lang.String.class,
			      Boolean.TYPE
			  });
	    
	    $method_getComponentNode_12 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getComponentNode",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    $method_getComponentParams_13 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getComponentParams",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    $method_getFullComponentName_14 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getFullComponentName",
			  new Class[] {
			      nl.soltavio.lofar.sas.otb.jotdb2.jVICnodeDef.class
			  });
	    
	    // Overloads differ only in parameter types: this (int, int, int) lookup and the (int,
	    // String) one below fill separate fields, 15 and 16, and each method uses only its own.
	    $method_getItemList_15 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getItemList",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE,
			      Integer.TYPE
			  });
	    
	    $method_getItemList_16 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getItemList",
			  new Class[] {
			      Integer.TYPE,
			      java.lang.String.class
			  });
	    
	    $method_getNode_17 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getNode",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE
			  });
	    
	    // getParam is overloaded the same way, (int, int) in field 18 and (jOTDBnode) in field 19.
	    $method_getParam_18 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getParam",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE
			  });
	    
	    $method_getParam_19 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getParam",
			  new Class[] {
			      nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode.class
			  });
	    
	    $method_getTopNode_20 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("getTopNode",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    $method_instanciateTree_21 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("instanciateTree",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    $method_isTopComponent_22 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("isTopComponent",
			  new Class[] {
			      Integer.TYPE
			  });
	    
	    $method_loadComponentFile_23 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("loadComponentFile",
			  new Class[] {
			      java.lang.String.class
			  });
	    
	    $method_loadMasterFile_24 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("loadMasterFile",
			  new Class[] {
			      java.lang.String.class
			  });
	    
	    $method_newTemplateTree_25 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("newTemplateTree",
			  new Class[] {
			      
			  });
	    
	    $method_pruneTree_26 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("pruneTree",
			  new Class[] {
			      Integer.TYPE,
			      Short.TYPE
			  });
	    
	    $method_saveComponentNode_27 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("saveComponentNode",
			  new Class[] {
			      nl.soltavio.lofar.sas.otb.jotdb2.jVICnodeDef.class
			  });
	    
	    $method_saveNode_28 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("saveNode",
			  new Class[] {
			      nl.soltavio.lofar.sas.otb.jotdb2.jOTDBnode.class
			  });
	    
	    $method_saveNodeList_29 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("saveNodeList",
			  new Class[] {
			      java.util.Vector.class
			  });
	    
	    $method_saveParam_30 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("saveParam",
			  new Class[] {
			      nl.soltavio.lofar.sas.otb.jotdb2.jOTDBparam.class
			  });
	    
	    $method_setClassification_31 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("setClassification",
			  new Class[] {
			      Integer.TYPE,
			      Short.TYPE
			  });
	    
	    $method_setDescription_32 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("setDescription",
			  new Class[] {
			      Integer.TYPE,
			      java.lang.String.class
			  });
	    
	    $method_setMomInfo_33 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("setMomInfo",
			  new Class[] {
			      Integer.TYPE,
			      Integer.TYPE,
			      java.lang.String.class
			  });
	    
	    $method_setSchedule_34 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("setSchedule",
			  new Class[] {
			      Integer.TYPE,
			      java.lang.String.class,
			      java.lang.String.class
			  });
	    
	    $method_setTreeState_35 = nl.soltavio.lofar.sas.otb.jotdb2.jTreeMaintenanceInterface.class.
		getMethod("setTreeState",
			  new Class[] {
			      Integer.TYPE,
			      Short.TYPE
			  });
	    
	} catch (NoSuchMethodException e) {
	    // Reached when RemoteRef lacks the four-argument invoke or any interface method named
	    // above cannot be found. Every remote method then builds a RemoteCall by operation index
	    // instead.
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public jTreeMaintenanceAdapter_Stub() {
	// Leaves the inherited ref unset, so a stub built this way has nothing to send calls through
	// until a ref is supplied, for example when a serialized stub is read back.
	super();
    }
    
    public jTreeMaintenanceAdapter_Stub(RemoteRef ref) {
	// The usual way to get a working stub; every remote method below sends its call through this
	// ref.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of addComponent(int, int, int, String)
    public int addComponent(int $param_int_1, int $param_int_2, int $param_int_3, String $param_String_4)
	throws RemoteException
    {
	// The outer try exists only for the exception mapping at its end, and both call paths run
	// inside it.
	try {
	    if (useNewInvoke) {
		// Primitives are boxed because the reflective invoke takes an Object array. The long after
		// the array is the method hash for this exact signature; every method passes its own
		// value, and none of them is shared.
		Object $result = ref.invoke(this, $method_addComponent_0,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2),
						new Integer($param_int_3),
						$param_String_4
					    },
					    -2064118571592158957L);
		// The reply comes back as an Object. A null or non-Integer reply throws
		// NullPointerException or ClassCastException here, and the RuntimeException catch passes
		// that on unchanged.
		return ((Integer) $result).intValue();
	    } else {
		// Operation number 0 is addComponent's position in the operations array; together with
		// interfaceHash it names the call on the fallback path.
		RemoteCall call =
		    ref.newCall(this, operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Arguments go out in declared order, the ints as four-byte writeInt calls and the
		    // String through writeObject; this order must match the one the remote side reads.
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		    out.writeInt($param_int_3);
		    out.writeObject($param_String_4);
		} catch (java.io.IOException e) {
		    // Any stream failure while writing becomes a MarshalException. That is a
		    // RemoteException subtype, so it passes straight through the outer catch instead of
		    // being wrapped.
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// Sends the written call and waits for the reply; the result stream is opened only after
		// this returns.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Read with readInt to mirror the int return type. Because only a primitive is read,
		    // there is no ClassNotFoundException to handle, unlike in the methods that return
		    // objects.
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    // Releases the call once the reply has been read, whether the read succeeded or
		    // failed.
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    // Unchecked exceptions, including a failed cast on the reply, reach the caller unchanged.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    // Has to come before the Exception catch: RemoteException is itself checked and would
	    // otherwise be wrapped a second time.
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other checked exception is one the interface method does not declare, so it is
	    // wrapped in UnexpectedException, a RemoteException, and the method still throws only
	    // RemoteException.
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of buildTemplateTree(int, short)
    public int buildTemplateTree(int $param_int_1, short $param_short_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The short is boxed as a Short, not widened to Integer, so its type still matches the
		// Short.TYPE lookup; the int result arrives as an Integer.
		Object $result = ref.invoke(this, $method_buildTemplateTree_1,
					    new Object[] {
						new Integer($param_int_1),
						new Short($param_short_2)
					    },
					    5017590457323729563L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 1, buildTemplateTree's place in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 1,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    // writeShort sends two bytes after the four of the int, six bytes of argument data in
		    // all.
		    out.writeShort($param_short_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    // Released after the int reply is read, as in every fallback path.
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of checkTreeConstraints(int, int)
    public boolean checkTreeConstraints(int $param_int_1, int $param_int_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Two ints go out boxed; the reply is expected as a Boolean and unboxed below.
		Object $result = ref.invoke(this, $method_checkTreeConstraints_2,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2)
					    },
					    -6465102137653756712L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 2. The boolean result is read with readBoolean to mirror the return type.
		RemoteCall call =
		    ref.newCall(this, operations, 2,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of copyTemplateTree(int)
    public int copyTemplateTree(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One int in and one int out. Apart from the argument count and the hash, this is the same
		// new path as addComponent's.
		Object $result = ref.invoke(this, $method_copyTemplateTree_3,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    -3974599028815143285L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 3 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 3,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of deleteComponentNode(int)
    public boolean deleteComponentNode(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A boolean-returning call with a single int argument; a null reply would fail in
		// booleanValue with a NullPointerException.
		Object $result = ref.invoke(this, $method_deleteComponentNode_4,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    -5217475030953550685L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 4, matching the deleteComponentNode entry in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 4,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of deleteNode(jOTDBnode)
    public boolean deleteNode(jOTDBnode $param_jOTDBnode_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Object arguments need no boxing and go into the array as they are.
		Object $result = ref.invoke(this, $method_deleteNode_5,
					    new Object[] {
						$param_jOTDBnode_1
					    },
					    1492491015816311616L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 5 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 5,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Non-primitive arguments go through writeObject, so a node that cannot be written to
		    // the object stream raises an IOException, which becomes a MarshalException.
		    out.writeObject($param_jOTDBnode_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of deleteNodeList(Vector)
    public boolean deleteNodeList(java.util.Vector $param_Vector_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The Vector is passed as a single argument, elements and all.
		Object $result = ref.invoke(this, $method_deleteNodeList_6,
					    new Object[] {
						$param_Vector_1
					    },
					    -4918960804892984664L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 6,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The whole Vector is written as one object together with its elements. An element
		    // that cannot be written fails the whole call with MarshalException before ref.invoke
		    // runs.
		    out.writeObject($param_Vector_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of deleteTree(int)
    public boolean deleteTree(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A single int in and a boolean out, the same shape as deleteComponentNode but with its
		// own hash.
		Object $result = ref.invoke(this, $method_deleteTree_7,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    754983239695401471L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 7, deleteTree's place in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 7,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of dupNode(int, int, short)
    public int dupNode(int $param_int_1, int $param_int_2, short $param_short_3)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Two ints and then a short, the same order as the Method lookup. The short is boxed as
		// Short so that it matches Short.TYPE.
		Object $result = ref.invoke(this, $method_dupNode_8,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2),
						new Short($param_short_3)
					    },
					    -6278156019805743903L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 8. The reply is an int, read with readInt below.
		RemoteCall call =
		    ref.newCall(this, operations, 8,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Writes follow the declared order: int, int, then a two-byte short.
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		    out.writeShort($param_short_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of errorMsg()
    public String errorMsg()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// With no parameters, the argument array is null rather than empty.
		Object $result = ref.invoke(this, $method_errorMsg_9,
					    null,
					    -9040324377306316225L);
		return ((String) $result);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 9,
				interfaceHash);
		// Nothing is written for index 9, so the call is sent right after newCall.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Object results are read with readObject and cast. A non-String reply throws
		    // ClassCastException, while a null reply passes through as null.
		    String $result = (String) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of exportTree(int, int, String, int, boolean)
    public boolean exportTree(int $param_int_1, int $param_int_2, String $param_String_3, int $param_int_4, boolean $param_boolean_5)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The boolean is boxed as Boolean.TRUE or Boolean.FALSE rather than as a new object. For
		// example, ints 1 and 2, a name, 3 and false give the array {1, 2, name, 3,
		// Boolean.FALSE}.
		Object $result = ref.invoke(this, $method_exportTree_10,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2),
						$param_String_3,
						new Integer($param_int_4),
						($param_boolean_5 ? Boolean.TRUE : Boolean.FALSE)
					    },
					    -8881592476016182654L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 10 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 10,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Five writes in declared order: int, int, String object, int, then a one-byte
		    // boolean.
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		    out.writeObject($param_String_3);
		    out.writeInt($param_int_4);
		    out.writeBoolean($param_boolean_5);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getComponentList(String, boolean)
    public java.util.Vector getComponentList(String $param_String_1, boolean $param_boolean_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The String goes in unboxed and the boolean as a shared Boolean constant; the reply is
		// cast straight to Vector.
		Object $result = ref.invoke(this, $method_getComponentList_11,
					    new Object[] {
						$param_String_1,
						($param_boolean_2 ? Boolean.TRUE : Boolean.FALSE)
					    },
					    -5484394488021362619L);
		return ((java.util.Vector) $result);
	    } else {
		// Index 11.
		RemoteCall call =
		    ref.newCall(this, operations, 11,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    out.writeBoolean($param_boolean_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A null reply returns null, and any reply that is not a Vector fails the cast.
		    java.util.Vector $result = (java.util.Vector) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getComponentNode(int)
    public jVICnodeDef getComponentNode(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// An int in and a jVICnodeDef object out; the cast below is the only type check on the
		// reply.
		Object $result = ref.invoke(this, $method_getComponentNode_12,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    -7253490052062251977L);
		return ((jVICnodeDef) $result);
	    } else {
		// Index 12. Because the reply is an object, the read also has to handle
		// ClassNotFoundException.
		RemoteCall call =
		    ref.newCall(this, operations, 12,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jVICnodeDef $result = (jVICnodeDef) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getComponentParams(int)
    public java.util.Vector getComponentParams(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Returns the Vector exactly as the reply deserializes it; this class does not inspect its
		// elements.
		Object $result = ref.invoke(this, $method_getComponentParams_13,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    -5283775986608618965L);
		return ((java.util.Vector) $result);
	    } else {
		// Index 13 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 13,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.util.Vector $result = (java.util.Vector) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getFullComponentName(jVICnodeDef)
    public String getFullComponentName(jVICnodeDef $param_jVICnodeDef_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Takes a jVICnodeDef and returns a String, so both the argument and the reply go through
		// object streams.
		Object $result = ref.invoke(this, $method_getFullComponentName_14,
					    new Object[] {
						$param_jVICnodeDef_1
					    },
					    4789018175986855670L);
		return ((String) $result);
	    } else {
		// Index 14. The write can fail with MarshalException and the read with UnmarshalException.
		RemoteCall call =
		    ref.newCall(this, operations, 14,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_jVICnodeDef_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    String $result = (String) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getItemList(int, int, int)
    public java.util.Vector getItemList(int $param_int_1, int $param_int_2, int $param_int_3)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// This overload has its own Method field (15) and hash. The (int, String) overload below
		// differs in both, and on the fallback path it also differs in operation index.
		Object $result = ref.invoke(this, $method_getItemList_15,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2),
						new Integer($param_int_3)
					    },
					    -3426884217417370121L);
		return ((java.util.Vector) $result);
	    } else {
		// Index 15. Three ints are written in order and a Vector is read back.
		RemoteCall call =
		    ref.newCall(this, operations, 15,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		    out.writeInt($param_int_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.util.Vector $result = (java.util.Vector) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getItemList(int, String)
    public java.util.Vector getItemList(int $param_int_1, String $param_String_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Uses field 16, found by the (int, String) lookup, so the reflective call cannot be
		// confused with the three-int overload.
		Object $result = ref.invoke(this, $method_getItemList_16,
					    new Object[] {
						new Integer($param_int_1),
						$param_String_2
					    },
					    -7291258923832828467L);
		return ((java.util.Vector) $result);
	    } else {
		// Index 16, one past the three-int overload. Swapping the two indexes would send these
		// arguments under the other signature.
		RemoteCall call =
		    ref.newCall(this, operations, 16,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeObject($param_String_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.util.Vector $result = (java.util.Vector) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getNode(int, int)
    public jOTDBnode getNode(int $param_int_1, int $param_int_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Two ints in and a jOTDBnode out, cast directly from the reply.
		Object $result = ref.invoke(this, $method_getNode_17,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2)
					    },
					    5966401943285290502L);
		return ((jOTDBnode) $result);
	    } else {
		// Index 17 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 17,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jOTDBnode $result = (jOTDBnode) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getParam(int, int)
    public jOTDBparam getParam(int $param_int_1, int $param_int_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The (int, int) overload of getParam, using Method field 18.
		Object $result = ref.invoke(this, $method_getParam_18,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2)
					    },
					    9026710080368200255L);
		return ((jOTDBparam) $result);
	    } else {
		// Index 18. Two ints are written and a jOTDBparam is read back.
		RemoteCall call =
		    ref.newCall(this, operations, 18,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jOTDBparam $result = (jOTDBparam) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getParam(jOTDBnode)
    public jOTDBparam getParam(jOTDBnode $param_jOTDBnode_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The jOTDBnode overload of getParam, using field 19 and a hash of its own.
		Object $result = ref.invoke(this, $method_getParam_19,
					    new Object[] {
						$param_jOTDBnode_1
					    },
					    6903797614714703928L);
		return ((jOTDBparam) $result);
	    } else {
		// Index 19. The node is written as an object, unlike the two ints of the overload above.
		RemoteCall call =
		    ref.newCall(this, operations, 19,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_jOTDBnode_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jOTDBparam $result = (jOTDBparam) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of getTopNode(int)
    public jOTDBnode getTopNode(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A single int in; the reply is cast to jOTDBnode just as in getNode.
		Object $result = ref.invoke(this, $method_getTopNode_20,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    4756906689909630767L);
		return ((jOTDBnode) $result);
	    } else {
		// Index 20 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 20,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jOTDBnode $result = (jOTDBnode) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of instanciateTree(int)
    public int instanciateTree(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// An int in and an int out, unboxed from the Integer reply.
		Object $result = ref.invoke(this, $method_instanciateTree_21,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    -5443351891858506102L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 21, the instanciateTree entry in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 21,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of isTopComponent(int)
    public boolean isTopComponent(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A single int in; the reply is expected as a Boolean.
		Object $result = ref.invoke(this, $method_isTopComponent_22,
					    new Object[] {
						new Integer($param_int_1)
					    },
					    -1469757599800186088L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 22, read back with readBoolean.
		RemoteCall call =
		    ref.newCall(this, operations, 22,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of loadComponentFile(String)
    public int loadComponentFile(String $param_String_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A String in and an int out. The argument goes through writeObject and the result through
		// readInt, so no ClassNotFoundException handler is needed.
		Object $result = ref.invoke(this, $method_loadComponentFile_23,
					    new Object[] {
						$param_String_1
					    },
					    8236028143500853829L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 23 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 23,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of loadMasterFile(String)
    public int loadMasterFile(String $param_String_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Same shape as loadComponentFile, but with its own Method field and hash.
		Object $result = ref.invoke(this, $method_loadMasterFile_24,
					    new Object[] {
						$param_String_1
					    },
					    -3702502962648180847L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 24, one past loadComponentFile's.
		RemoteCall call =
		    ref.newCall(this, operations, 24,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of newTemplateTree()
    public int newTemplateTree()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No parameters, so the argument array is null, as it is for errorMsg.
		Object $result = ref.invoke(this, $method_newTemplateTree_25,
					    null,
					    -7067128749617316975L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 25,
				interfaceHash);
		// Index 25. Nothing is written before the call is sent, and only the int reply is read.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of pruneTree(int, short)
    public boolean pruneTree(int $param_int_1, short $param_short_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int and the short are boxed as Integer and Short so that they match the lookup's
		// Integer.TYPE and Short.TYPE.
		Object $result = ref.invoke(this, $method_pruneTree_26,
					    new Object[] {
						new Integer($param_int_1),
						new Short($param_short_2)
					    },
					    1769352964277199584L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 26. Six bytes of arguments are written, and a boolean is read back.
		RemoteCall call =
		    ref.newCall(this, operations, 26,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeShort($param_short_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of saveComponentNode(jVICnodeDef)
    public boolean saveComponentNode(jVICnodeDef $param_jVICnodeDef_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The jVICnodeDef is placed in the array as it is; a Boolean reply is expected.
		Object $result = ref.invoke(this, $method_saveComponentNode_27,
					    new Object[] {
						$param_jVICnodeDef_1
					    },
					    -3701149194925742769L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 27. A node definition that cannot be written to the stream ends the call with
		// MarshalException.
		RemoteCall call =
		    ref.newCall(this, operations, 27,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_jVICnodeDef_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of saveNode(jOTDBnode)
    public boolean saveNode(jOTDBnode $param_jOTDBnode_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The jOTDBnode goes in unboxed; the reply is unboxed from Boolean.
		Object $result = ref.invoke(this, $method_saveNode_28,
					    new Object[] {
						$param_jOTDBnode_1
					    },
					    -8517364139153176221L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 28 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 28,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_jOTDBnode_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of saveNodeList(Vector)
    public boolean saveNodeList(java.util.Vector $param_Vector_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One Vector argument and a boolean reply, like deleteNodeList but with its own hash.
		Object $result = ref.invoke(this, $method_saveNodeList_29,
					    new Object[] {
						$param_Vector_1
					    },
					    -7416834451562485414L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 29. The Vector and its elements are written as a single object.
		RemoteCall call =
		    ref.newCall(this, operations, 29,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Vector_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of saveParam(jOTDBparam)
    public boolean saveParam(jOTDBparam $param_jOTDBparam_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The jOTDBparam goes into the array as it is.
		Object $result = ref.invoke(this, $method_saveParam_30,
					    new Object[] {
						$param_jOTDBparam_1
					    },
					    -3190861928247473995L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 30, saveParam's entry in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 30,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_jOTDBparam_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of setClassification(int, short)
    public boolean setClassification(int $param_int_1, short $param_short_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// An int and a Short, boxed in declared order to match the Short.TYPE lookup.
		Object $result = ref.invoke(this, $method_setClassification_31,
					    new Object[] {
						new Integer($param_int_1),
						new Short($param_short_2)
					    },
					    -7877053028223621775L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 31. writeInt is followed by a two-byte writeShort.
		RemoteCall call =
		    ref.newCall(this, operations, 31,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeShort($param_short_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of setDescription(int, String)
    public boolean setDescription(int $param_int_1, String $param_String_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int is boxed and the String passed as it is, matching the (int, String) lookup.
		Object $result = ref.invoke(this, $method_setDescription_32,
					    new Object[] {
						new Integer($param_int_1),
						$param_String_2
					    },
					    -6260103279830200994L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 32. The int is written with writeInt and the String with writeObject.
		RemoteCall call =
		    ref.newCall(this, operations, 32,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeObject($param_String_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of setMomInfo(int, int, String)
    public boolean setMomInfo(int $param_int_1, int $param_int_2, String $param_String_3)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Two ints and a String in declared order; the boolean result is unboxed below.
		Object $result = ref.invoke(this, $method_setMomInfo_33,
					    new Object[] {
						new Integer($param_int_1),
						new Integer($param_int_2),
						$param_String_3
					    },
					    7620661894627954259L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 33 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 33,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		    out.writeObject($param_String_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of setSchedule(int, String, String)
    public boolean setSchedule(int $param_int_1, String $param_String_2, String $param_String_3)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One int and two Strings; the two Strings keep their declared order in the array.
		Object $result = ref.invoke(this, $method_setSchedule_34,
					    new Object[] {
						new Integer($param_int_1),
						$param_String_2,
						$param_String_3
					    },
					    8204531521262629254L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 34 in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 34,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    // The two Strings are written one after the other, and reversing them would swap which
		    // one the remote side reads first.
		    out.writeObject($param_String_2);
		    out.writeObject($param_String_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }
    
    // implementation of setTreeState(int, short)
    public boolean setTreeState(int $param_int_1, short $param_short_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int and short are boxed as Integer and Short, and the reply is unboxed from Boolean.
		Object $result = ref.invoke(this, $method_setTreeState_35,
					    new Object[] {
						new Integer($param_int_1),
						new Short($param_short_2)
					    },
					    8708376893108424469L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 35, the last entry in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 35,
				interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    out.writeShort($param_short_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    // Releases the call after the boolean reply, as in every other fallback path.
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Wraps any undeclared checked exception, so setTreeState, like every other method here,
	    // throws only RemoteException or an unchecked exception.
	    throw new UnexpectedException
		("undeclared checked exception",
		 e);
	}
    }

}
