/*
 * Exposes the listener's operations to Ballerina as static methods, one per operation, each taking
 * the current Strand, the Ballerina arguments and a flag per argument, and delegating to
 * ListenerUtils. Every method runs as a small resumable state machine: state 0 casts the
 * arguments, state 1 makes the ListenerUtils call, and if that call leaves the strand yielded the
 * method copies its locals into a frame object, pushes it on strand.frames and returns. When the
 * method is entered again with resumeIndex above zero, it pops that frame and jumps straight to
 * state 1. Seeing blockedOnExtern there, it takes the result from strand.returnValue instead of
 * calling again. All methods except externInit then cast the result to the module's Error type or
 * nil.
 */
package ballerina.rabbitmq;

import org.ballerinalang.messaging.rabbitmq.util.ListenerUtils;

// Native internal functions for the listener.
public class listener {

    /**
     * Unwraps the Channel held in the handle and passes it, with the listener object, to
     * ListenerUtils.init. Nothing from that call is kept, so unlike the other methods there is no
     * result to cast.
     */
    public static Object externInit(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue $_param_listener, boolean $_param_listener$isSet,org.ballerinalang.jvm.values.HandleValue $_param_jobject, boolean $_param_jobject$isSet) {
    	// Checked before any restore or call, so a cancelled strand raises a cancelled-future
    	// error and never reaches ListenerUtils, even on a resumed entry.
    	if (__strand.cancel) {
    		throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    	}
    	// Working locals start null and are then set either by state 0 or by the restore block;
    	// each has a same-named field in the frame so it survives a yield.
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    	com.rabbitmq.client.Channel $_param_jobject_var1_$ = null;
    	java.lang.Object __returnVal = null;
    	
    	// Declaring internal variables for state machine.
    	int state = 0;
    	
    	// Following block will be executed while resuming.
    	if (__strand.resumeIndex > 0) {
    		// Frames form a stack indexed by resumeIndex, and the pre-decrement here undoes the
    		// post-increment used when saving. With resumeIndex 1 this reads frames[0] and leaves
    		// the index at 0. The cast assumes the top frame was saved by this same method.
    		externInitFrame frame = (externInitFrame) __strand.frames[--__strand.resumeIndex];
    		$_param_listener = frame._1;
    		$_param_listener$isSet = frame._syn0;
    		$_param_jobject = frame._2;
    		$_param_jobject$isSet = frame._syn1;
    		__returnVal = frame._0;
    		$_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
    		$_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
    		// Restoring state is what routes the switch past case 0, so the arguments are not cast
    		// again and the earlier working values are reused.
    		state = frame.state;
    	}
    	
    	l1: while (true) {
    		switch (state) {
    			// The cases have no break between them: a fresh call runs 0, then 1, then the
    			// return case in one pass, while a resumed call enters at 1.
    			case 0: {
    				$_param_jobject_var0_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_listener;
    				// The handle must wrap a Channel; any other Java object makes this cast throw
    				// ClassCastException.
    				$_param_jobject_var1_$ = (com.rabbitmq.client.Channel) $_param_jobject.getValue();
    				
    			}
    			case 1: {
    				// State is set to 1 before the call so that, if the call yields, the saved
    				// frame resumes here rather than redoing the casts.
    				state = 1;
    				// True only when re-entered after the call blocked; clearing the flag and
    				// skipping the call keeps init from running twice for one invocation.
    				if (__strand.isBlockedOnExtern()) {
    					__strand.blockedOnExtern = false;
    				} else {
    					ListenerUtils.init($_param_jobject_var0_$, $_param_jobject_var1_$);
    				}
    				// The yield must be detected before falling into the return case, otherwise
    				// the method would return as if finished and no frame would be saved.
    				if (__strand.isYielded()) {
    					break l1;
    				}
    			}
    			// Reached only by falling through from case 1, since this method never assigns 2
    			// or 3 to state.
    			case 2:
    			case 3: {
    				return __returnVal;
    				
    			}
    		}
    		break;
    	}
    	
    	// Save the current state so the call can resume after yielding.
    	externInitFrame frame_CPInitWithCheckPanic = new externInitFrame();
    	frame_CPInitWithCheckPanic._0 = __returnVal;
    	frame_CPInitWithCheckPanic._1 = $_param_listener;
    	frame_CPInitWithCheckPanic._syn0 = $_param_listener$isSet;
    	frame_CPInitWithCheckPanic._2 = $_param_jobject;
    	frame_CPInitWithCheckPanic._syn1 = $_param_jobject$isSet;
    	frame_CPInitWithCheckPanic.$_param_jobject_var0_$ = $_param_jobject_var0_$;
    	frame_CPInitWithCheckPanic.$_param_jobject_var1_$ = $_param_jobject_var1_$;
    	frame_CPInitWithCheckPanic.state = state;
    	
    	// Post-increment stores the frame at the current top and moves the index past it, matching
    	// the pre-decrement pop on re-entry.
    	__strand.frames[__strand.resumeIndex++] = frame_CPInitWithCheckPanic;
    	// On a yield this returns whatever __returnVal holds at this point, not a finished result;
    	// the finished result comes from the resumed entry.
    	return __returnVal;
    }
    
    /**
     * Passes the listener and service objects to ListenerUtils.registerListener and returns the
     * call's result once it passes the Error-or-nil cast.
     */
    public static Object registerListener(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue $_param_listener, boolean $_param_listener$isSet,org.ballerinalang.jvm.values.ObjectValue $_param_service, boolean $_param_service$isSet) {
    	if (__strand.cancel) {
    		throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    	}
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var1_$ = null;
    	// The raw result is kept in its own local because it is only cast after the yield check,
    	// and it has to be saved in the frame if the strand yields first.
    	java.lang.Object $_ret_jobject_var_$ = null;
    	java.lang.Object __returnVal = null;
    	
    	// Declaring internal variables for state machine.
    	int state = 0;
    	
    	// Following block will be executed while resuming.
    	if (__strand.resumeIndex > 0) {
    		registerListenerFrame frame = (registerListenerFrame) __strand.frames[--__strand.resumeIndex];
    		$_param_listener = frame._1;
    		$_param_listener$isSet = frame._syn0;
    		$_param_service = frame._2;
    		$_param_service$isSet = frame._syn1;
    		__returnVal = frame._0;
    		$_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
    		$_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
    		$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
    		state = frame.state;
    	}
    	
    	l1: while (true) {
    		// The try covers the whole switch, so failures from the argument casts, the call and
    		// the result cast are all converted the same way.
    		try {
    			switch (state) {
    				case 0: {
    					$_param_jobject_var0_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_listener;
    					$_param_jobject_var1_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_service;
    					
    				}
    				case 1: {
    					state = 1;
    					if (__strand.isBlockedOnExtern()) {
    						__strand.blockedOnExtern = false;
    						// On resume the call is not repeated; its result is read from
    						// strand.returnValue instead, and the flag is cleared so a later entry
    						// does not take this path by mistake.
    						$_ret_jobject_var_$ = __strand.returnValue;
    					} else {
    						$_ret_jobject_var_$ = ListenerUtils.registerListener($_param_jobject_var0_$, $_param_jobject_var1_$);
    					}
    					if (__strand.isYielded()) {
    						break l1;
    					}
    					java.lang.Object ____return_val = $_ret_jobject_var_$;
    					// A non-null value that is not an error, Number, Boolean, SimpleValue or
    					// RefValue is a plain Java object, so it is wrapped in a HandleValue. For
    					// example, null and an ErrorValue pass through unchanged, while a plain
    					// Java object becomes a handle, which is not a member of the Error-or-nil
    					// union checked next.
    					if (!(____return_val instanceof org.ballerinalang.jvm.values.ErrorValue) && !(____return_val instanceof java.lang.Number) && !(____return_val instanceof java.lang.Boolean) && !(____return_val instanceof org.ballerinalang.jvm.values.SimpleValue) && ____return_val != null && !(____return_val instanceof org.ballerinalang.jvm.values.RefValue)) {
    						org.ballerinalang.jvm.values.HandleValue handleValue = new org.ballerinalang.jvm.values.HandleValue(____return_val);
    						____return_val = handleValue;
    					}
    					// Narrows the result to the module's Error type or nil; a new union type
    					// object is built for this check on every call.
    					__returnVal = org.ballerinalang.jvm.TypeChecker.checkCast(____return_val, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{___init.$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5));
    					
    				}
    				case 2:
    				case 3: {
    					return __returnVal;
    					
    				}
    			}
    			break;
    		} catch (org.ballerinalang.jvm.values.ErrorValue __err) {
    			// Ballerina errors are rethrown as they are. This clause comes before the
    			// Throwable clause so they are not caught there and wrapped.
    			throw __err;
    		} catch (java.lang.Throwable __cause) {
    			// Any other exception or error, including a ClassCastException from the argument
    			// casts, is turned into a Ballerina interop error built from the original
    			// throwable.
    			throw org.ballerinalang.jvm.BallerinaErrors
    					.createInteropError(__cause);
    		}
    	}
    	
    	// Save the current state so the call can resume after yielding.
    	registerListenerFrame frame_CPInitWithCheckPanic = new registerListenerFrame();
    	// Slot _0 is the return value, _1 and _2 are the parameters, and _syn0 and _syn1 are their
    	// supplied flags, matching the restore order above.
    	frame_CPInitWithCheckPanic._0 = __returnVal;
    	frame_CPInitWithCheckPanic._1 = $_param_listener;
    	frame_CPInitWithCheckPanic._syn0 = $_param_listener$isSet;
    	frame_CPInitWithCheckPanic._2 = $_param_service;
    	frame_CPInitWithCheckPanic._syn1 = $_param_service$isSet;
    	frame_CPInitWithCheckPanic.$_param_jobject_var0_$ = $_param_jobject_var0_$;
    	frame_CPInitWithCheckPanic.$_param_jobject_var1_$ = $_param_jobject_var1_$;
    	frame_CPInitWithCheckPanic.$_ret_jobject_var_$ = $_ret_jobject_var_$;
    	frame_CPInitWithCheckPanic.state = state;
    	
    	// Pushes the frame so that a later entry with resumeIndex above zero pops it in the
    	// restore block.
    	__strand.frames[__strand.resumeIndex++] = frame_CPInitWithCheckPanic;
    	return __returnVal;
    }
    
    /**
     * Starts the listener through ListenerUtils.start, passing only the listener object, and
     * returns the result narrowed to Error or nil.
     */
    public static Object start(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue $_param_listener, boolean $_param_listener$isSet) {
    	if (__strand.cancel) {
    		throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    	}
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    	java.lang.Object $_ret_jobject_var_$ = null;
    	java.lang.Object __returnVal = null;
    	
    	// Declaring internal variables for state machine.
    	int state = 0;
    	
    	// Following block will be executed while resuming.
    	if (__strand.resumeIndex > 0) {
    		// Example: a first call with resumeIndex 0 skips this block, runs state 0, sets state
    		// to 1 and calls start. If the strand yielded, it saves a frame with state 1 and
    		// leaves resumeIndex at 1. The next entry pops frames[0], restores state 1 and lands
    		// in case 1 with blockedOnExtern set.
    		startFrame frame = (startFrame) __strand.frames[--__strand.resumeIndex];
    		$_param_listener = frame._1;
    		$_param_listener$isSet = frame._syn0;
    		__returnVal = frame._0;
    		$_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
    		$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
    		state = frame.state;
    	}
    	
    	l1: while (true) {
    		try {
    			switch (state) {
    				case 0: {
    					$_param_jobject_var0_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_listener;
    					
    				}
    				case 1: {
    					state = 1;
    					if (__strand.isBlockedOnExtern()) {
    						__strand.blockedOnExtern = false;
    						// Reading strand.returnValue takes the place of the skipped call, so
    						// both paths reach the same wrapping and cast below.
    						$_ret_jobject_var_$ = __strand.returnValue;
    					} else {
    						$_ret_jobject_var_$ = ListenerUtils.start($_param_jobject_var0_$);
    					}
    					// The yield check comes before the cast, so an unfinished result is never
    					// cast; the method leaves the loop and saves its locals instead.
    					if (__strand.isYielded()) {
    						break l1;
    					}
    					java.lang.Object ____return_val = $_ret_jobject_var_$;
    					if (!(____return_val instanceof org.ballerinalang.jvm.values.ErrorValue) && !(____return_val instanceof java.lang.Number) && !(____return_val instanceof java.lang.Boolean) && !(____return_val instanceof org.ballerinalang.jvm.values.SimpleValue) && ____return_val != null && !(____return_val instanceof org.ballerinalang.jvm.values.RefValue)) {
    						org.ballerinalang.jvm.values.HandleValue handleValue = new org.ballerinalang.jvm.values.HandleValue(____return_val);
    						____return_val = handleValue;
    					}
    					// Only a value of the module's Error type or nil is accepted as the
    					// result; a HandleValue produced by the wrapping step above is outside
    					// that union.
    					__returnVal = org.ballerinalang.jvm.TypeChecker.checkCast(____return_val, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{___init.$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5));
    					
    				}
    				case 2:
    				case 3: {
    					return __returnVal;
    					
    				}
    			}
    			break;
    		} catch (org.ballerinalang.jvm.values.ErrorValue __err) {
    			throw __err;
    		} catch (java.lang.Throwable __cause) {
    			throw org.ballerinalang.jvm.BallerinaErrors
    					.createInteropError(__cause);
    		}
    	}
    	
    	// Save the current state so the call can resume after yielding.
    	startFrame frame_CPInitWithCheckPanic = new startFrame();
    	frame_CPInitWithCheckPanic._0 = __returnVal;
    	frame_CPInitWithCheckPanic._1 = $_param_listener;
    	frame_CPInitWithCheckPanic._syn0 = $_param_listener$isSet;
    	frame_CPInitWithCheckPanic.$_param_jobject_var0_$ = $_param_jobject_var0_$;
    	frame_CPInitWithCheckPanic.$_ret_jobject_var_$ = $_ret_jobject_var_$;
    	frame_CPInitWithCheckPanic.state = state;
    	
    	// The frame holds the parameter, its supplied flag, the working local, the raw result and the
    	// state, which is everything the resume block restores.
    	__strand.frames[__strand.resumeIndex++] = frame_CPInitWithCheckPanic;
    	return __returnVal;
    }
    
    /**
     * Passes the listener and the service to ListenerUtils.detach, following the same state steps
     * as registerListener.
     */
    public static Object detach(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue $_param_listener, boolean $_param_listener$isSet,org.ballerinalang.jvm.values.ObjectValue $_param_service, boolean $_param_service$isSet) {
    	if (__strand.cancel) {
    		throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    	}
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var1_$ = null;
    	java.lang.Object $_ret_jobject_var_$ = null;
    	java.lang.Object __returnVal = null;
    	
    	// Declaring internal variables for state machine.
    	int state = 0;
    	
    	// Following block will be executed while resuming.
    	if (__strand.resumeIndex > 0) {
    		// Must pop a frame of this method's own type; if the top frame came from another
    		// method, this cast throws ClassCastException before the try is entered.
    		detachFrame frame = (detachFrame) __strand.frames[--__strand.resumeIndex];
    		$_param_listener = frame._1;
    		$_param_listener$isSet = frame._syn0;
    		$_param_service = frame._2;
    		$_param_service$isSet = frame._syn1;
    		__returnVal = frame._0;
    		$_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
    		$_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
    		$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
    		state = frame.state;
    	}
    	
    	l1: while (true) {
    		try {
    			switch (state) {
    				case 0: {
    					$_param_jobject_var0_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_listener;
    					// Both objects are cast once on the first entry; a resumed entry uses the
    					// copies restored from the frame.
    					$_param_jobject_var1_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_service;
    					
    				}
    				case 1: {
    					state = 1;
    					if (__strand.isBlockedOnExtern()) {
    						__strand.blockedOnExtern = false;
    						$_ret_jobject_var_$ = __strand.returnValue;
    					} else {
    						// The listener comes first and the service second, the same order as
    						// in registerListener.
    						$_ret_jobject_var_$ = ListenerUtils.detach($_param_jobject_var0_$, $_param_jobject_var1_$);
    					}
    					if (__strand.isYielded()) {
    						break l1;
    					}
    					java.lang.Object ____return_val = $_ret_jobject_var_$;
    					if (!(____return_val instanceof org.ballerinalang.jvm.values.ErrorValue) && !(____return_val instanceof java.lang.Number) && !(____return_val instanceof java.lang.Boolean) && !(____return_val instanceof org.ballerinalang.jvm.values.SimpleValue) && ____return_val != null && !(____return_val instanceof org.ballerinalang.jvm.values.RefValue)) {
    						org.ballerinalang.jvm.values.HandleValue handleValue = new org.ballerinalang.jvm.values.HandleValue(____return_val);
    						____return_val = handleValue;
    					}
    					// A detach result that is neither an error nor nil fails here and is then
    					// handled by the catch clauses below.
    					__returnVal = org.ballerinalang.jvm.TypeChecker.checkCast(____return_val, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{___init.$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5));
    					
    				}
    				case 2:
    				case 3: {
    					return __returnVal;
    					
    				}
    			}
    			break;
    		} catch (org.ballerinalang.jvm.values.ErrorValue __err) {
    			// Rethrown unchanged so the caller sees the same error value that detach or the
    			// cast produced.
    			throw __err;
    		} catch (java.lang.Throwable __cause) {
    			throw org.ballerinalang.jvm.BallerinaErrors
    					.createInteropError(__cause);
    		}
    	}
    	
    	// Save the current state so the call can resume after yielding.
    	detachFrame frame_CPInitWithCheckPanic = new detachFrame();
    	frame_CPInitWithCheckPanic._0 = __returnVal;
    	frame_CPInitWithCheckPanic._1 = $_param_listener;
    	frame_CPInitWithCheckPanic._syn0 = $_param_listener$isSet;
    	frame_CPInitWithCheckPanic._2 = $_param_service;
    	frame_CPInitWithCheckPanic._syn1 = $_param_service$isSet;
    	frame_CPInitWithCheckPanic.$_param_jobject_var0_$ = $_param_jobject_var0_$;
    	frame_CPInitWithCheckPanic.$_param_jobject_var1_$ = $_param_jobject_var1_$;
    	frame_CPInitWithCheckPanic.$_ret_jobject_var_$ = $_ret_jobject_var_$;
    	frame_CPInitWithCheckPanic.state = state;
    	
    	// The frame saved here holds both parameters and their flags as well as the raw result,
    	// which is all the restore block reads back.
    	__strand.frames[__strand.resumeIndex++] = frame_CPInitWithCheckPanic;
    	return __returnVal;
    }
    
    /**
     * Stops the listener through ListenerUtils.stop, with the same single-argument steps as start.
     */
    public static Object stop(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue $_param_listener, boolean $_param_listener$isSet) {
    	if (__strand.cancel) {
    		throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    	}
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    	java.lang.Object $_ret_jobject_var_$ = null;
    	java.lang.Object __returnVal = null;
    	
    	// Declaring internal variables for state machine.
    	int state = 0;
    	
    	// Following block will be executed while resuming.
    	if (__strand.resumeIndex > 0) {
    		// Only the listener, its flag, the return slot, the working local, the raw result and
    		// the state are restored, because this method has a single parameter.
    		stopFrame frame = (stopFrame) __strand.frames[--__strand.resumeIndex];
    		$_param_listener = frame._1;
    		$_param_listener$isSet = frame._syn0;
    		__returnVal = frame._0;
    		$_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
    		$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
    		state = frame.state;
    	}
    	
    	l1: while (true) {
    		try {
    			switch (state) {
    				case 0: {
    					$_param_jobject_var0_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_listener;
    					
    				}
    				case 1: {
    					state = 1;
    					if (__strand.isBlockedOnExtern()) {
    						__strand.blockedOnExtern = false;
    						$_ret_jobject_var_$ = __strand.returnValue;
    					} else {
    						// Runs only on the first pass through state 1; after a block, the
    						// result arrives through strand.returnValue instead.
    						$_ret_jobject_var_$ = ListenerUtils.stop($_param_jobject_var0_$);
    					}
    					if (__strand.isYielded()) {
    						break l1;
    					}
    					java.lang.Object ____return_val = $_ret_jobject_var_$;
    					// The same wrapping rule as in the other methods: Ballerina values and
    					// null pass through, and only a plain Java object is wrapped.
    					if (!(____return_val instanceof org.ballerinalang.jvm.values.ErrorValue) && !(____return_val instanceof java.lang.Number) && !(____return_val instanceof java.lang.Boolean) && !(____return_val instanceof org.ballerinalang.jvm.values.SimpleValue) && ____return_val != null && !(____return_val instanceof org.ballerinalang.jvm.values.RefValue)) {
    						org.ballerinalang.jvm.values.HandleValue handleValue = new org.ballerinalang.jvm.values.HandleValue(____return_val);
    						____return_val = handleValue;
    					}
    					__returnVal = org.ballerinalang.jvm.TypeChecker.checkCast(____return_val, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{___init.$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5));
    					
    				}
    				case 2:
    				case 3: {
    					return __returnVal;
    					
    				}
    			}
    			break;
    		} catch (org.ballerinalang.jvm.values.ErrorValue __err) {
    			// An ErrorValue returned by stop is a result and goes through the cast; this
    			// clause handles one that is thrown.
    			throw __err;
    		} catch (java.lang.Throwable __cause) {
    			throw org.ballerinalang.jvm.BallerinaErrors
    					.createInteropError(__cause);
    		}
    	}
    	
    	// Save the current state so the call can resume after yielding.
    	stopFrame frame_CPInitWithCheckPanic = new stopFrame();
    	frame_CPInitWithCheckPanic._0 = __returnVal;
    	frame_CPInitWithCheckPanic._1 = $_param_listener;
    	frame_CPInitWithCheckPanic._syn0 = $_param_listener$isSet;
    	frame_CPInitWithCheckPanic.$_param_jobject_var0_$ = $_param_jobject_var0_$;
    	frame_CPInitWithCheckPanic.$_ret_jobject_var_$ = $_ret_jobject_var_$;
    	frame_CPInitWithCheckPanic.state = state;
    	
    	// Pushed last, after every field is filled, so the frame on the stack is complete when the
    	// scheduler resumes it.
    	__strand.frames[__strand.resumeIndex++] = frame_CPInitWithCheckPanic;
    	return __returnVal;
    }
    
    /**
     * Calls ListenerUtils.abortConnection on the listener object and narrows the result to Error
     * or nil, following the same state steps as stop.
     */
    public static Object abortConnection(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue $_param_listener, boolean $_param_listener$isSet) {
    	if (__strand.cancel) {
    		throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    	}
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    	java.lang.Object $_ret_jobject_var_$ = null;
    	java.lang.Object __returnVal = null;
    	
    	// Declaring internal variables for state machine.
    	int state = 0;
    	
    	// Following block will be executed while resuming.
    	if (__strand.resumeIndex > 0) {
    		abortConnectionFrame frame = (abortConnectionFrame) __strand.frames[--__strand.resumeIndex];
    		$_param_listener = frame._1;
    		$_param_listener$isSet = frame._syn0;
    		__returnVal = frame._0;
    		$_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
    		$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
    		state = frame.state;
    	}
    	
    	l1: while (true) {
    		try {
    			switch (state) {
    				case 0: {
    					$_param_jobject_var0_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_listener;
    					
    				}
    				case 1: {
    					state = 1;
    					// Re-entry after a block lands here with state 1, so the abort is not
    					// issued a second time.
    					if (__strand.isBlockedOnExtern()) {
    						__strand.blockedOnExtern = false;
    						$_ret_jobject_var_$ = __strand.returnValue;
    					} else {
    						// The listener object is the only argument; abortConnection receives
    						// it as the ObjectValue cast in state 0.
    						$_ret_jobject_var_$ = ListenerUtils.abortConnection($_param_jobject_var0_$);
    					}
    					if (__strand.isYielded()) {
    						break l1;
    					}
    					java.lang.Object ____return_val = $_ret_jobject_var_$;
    					if (!(____return_val instanceof org.ballerinalang.jvm.values.ErrorValue) && !(____return_val instanceof java.lang.Number) && !(____return_val instanceof java.lang.Boolean) && !(____return_val instanceof org.ballerinalang.jvm.values.SimpleValue) && ____return_val != null && !(____return_val instanceof org.ballerinalang.jvm.values.RefValue)) {
    						org.ballerinalang.jvm.values.HandleValue handleValue = new org.ballerinalang.jvm.values.HandleValue(____return_val);
    						____return_val = handleValue;
    					}
    					// The accepted result is an error from the abort or nil when it succeeds;
    					// anything else fails this cast.
    					__returnVal = org.ballerinalang.jvm.TypeChecker.checkCast(____return_val, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{___init.$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5));
    					
    				}
    				case 2:
    				case 3: {
    					return __returnVal;
    					
    				}
    			}
    			break;
    		} catch (org.ballerinalang.jvm.values.ErrorValue __err) {
    			throw __err;
    		} catch (java.lang.Throwable __cause) {
    			// Converting here means a Java exception from abortConnection reaches Ballerina
    			// code as an error rather than an unchecked Java throwable.
    			throw org.ballerinalang.jvm.BallerinaErrors
    					.createInteropError(__cause);
    		}
    	}
    	
    	// Save the current state so the call can resume after yielding.
    	abortConnectionFrame frame_CPInitWithCheckPanic = new abortConnectionFrame();
    	frame_CPInitWithCheckPanic._0 = __returnVal;
    	frame_CPInitWithCheckPanic._1 = $_param_listener;
    	frame_CPInitWithCheckPanic._syn0 = $_param_listener$isSet;
    	frame_CPInitWithCheckPanic.$_param_jobject_var0_$ = $_param_jobject_var0_$;
    	frame_CPInitWithCheckPanic.$_ret_jobject_var_$ = $_ret_jobject_var_$;
    	frame_CPInitWithCheckPanic.state = state;
    	
    	// Saved with state 1, so resuming re-enters at the call step and reads the stored result.
    	__strand.frames[__strand.resumeIndex++] = frame_CPInitWithCheckPanic;
    	return __returnVal;
    }
    
    /**
     * Applies the prefetch count and prefetch size to the listener. Either value may be nil, and
     * is passed on untyped as an Object.
     */
    public static Object nativeSetQosSettings(org.ballerinalang.jvm.scheduling.Strand __strand, java.lang.Object $_param_prefetchCount, boolean $_param_prefetchCount$isSet,java.lang.Object $_param_prefetchSize, boolean $_param_prefetchSize$isSet,org.ballerinalang.jvm.values.ObjectValue $_param_listener, boolean $_param_listener$isSet) {
    	// The cancel check runs before the parameters are read, so a cancelled strand never
    	// applies QoS settings.
    	if (__strand.cancel) {
    		throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    	}
    	// The first two working locals are plain Objects because the prefetch values are not cast;
    	// only the third, the listener, is typed.
    	java.lang.Object $_param_jobject_var0_$ = null;
    	java.lang.Object $_param_jobject_var1_$ = null;
    	org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var2_$ = null;
    	java.lang.Object $_ret_jobject_var_$ = null;
    	java.lang.Object __returnVal = null;
    	
    	// Declaring internal variables for state machine.
    	int state = 0;
    	
    	// Following block will be executed while resuming.
    	if (__strand.resumeIndex > 0) {
    		// Restores three parameters, with prefetchCount in _1, prefetchSize in _2 and the
    		// listener in _3, one more pair than the two-argument methods.
    		nativeSetQosSettingsFrame frame = (nativeSetQosSettingsFrame) __strand.frames[--__strand.resumeIndex];
    		$_param_prefetchCount = frame._1;
    		$_param_prefetchCount$isSet = frame._syn0;
    		$_param_prefetchSize = frame._2;
    		$_param_prefetchSize$isSet = frame._syn1;
    		$_param_listener = frame._3;
    		$_param_listener$isSet = frame._syn2;
    		__returnVal = frame._0;
    		$_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
    		$_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
    		$_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
    		$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
    		state = frame.state;
    	}
    	
    	l1: while (true) {
    		try {
    			switch (state) {
    				case 0: {
    					// The prefetch values are copied without a cast, so no cast can fail for
    					// them; only the listener cast can throw here.
    					$_param_jobject_var0_$ = $_param_prefetchCount;
    					$_param_jobject_var1_$ = $_param_prefetchSize;
    					$_param_jobject_var2_$ = (org.ballerinalang.jvm.values.ObjectValue) $_param_listener;
    					
    				}
    				case 1: {
    					state = 1;
    					if (__strand.isBlockedOnExtern()) {
    						__strand.blockedOnExtern = false;
    						$_ret_jobject_var_$ = __strand.returnValue;
    					} else {
    						// The argument order is count, size, then listener, which puts the
    						// listener last rather than first as in the other calls.
    						$_ret_jobject_var_$ = ListenerUtils.setQosSettings($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
    					}
    					if (__strand.isYielded()) {
    						break l1;
    					}
    					java.lang.Object ____return_val = $_ret_jobject_var_$;
    					if (!(____return_val instanceof org.ballerinalang.jvm.values.ErrorValue) && !(____return_val instanceof java.lang.Number) && !(____return_val instanceof java.lang.Boolean) && !(____return_val instanceof org.ballerinalang.jvm.values.SimpleValue) && ____return_val != null && !(____return_val instanceof org.ballerinalang.jvm.values.RefValue)) {
    						org.ballerinalang.jvm.values.HandleValue handleValue = new org.ballerinalang.jvm.values.HandleValue(____return_val);
    						____return_val = handleValue;
    					}
    					// The result of applying the settings must be an error or nil, like the
    					// other listener operations.
    					__returnVal = org.ballerinalang.jvm.TypeChecker.checkCast(____return_val, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{___init.$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5));
    					
    				}
    				case 2:
    				case 3: {
    					return __returnVal;
    					
    				}
    			}
    			break;
    		} catch (org.ballerinalang.jvm.values.ErrorValue __err) {
    			throw __err;
    		} catch (java.lang.Throwable __cause) {
    			throw org.ballerinalang.jvm.BallerinaErrors
    					.createInteropError(__cause);
    		}
    	}
    	
    	// Save the current state so the call can resume after yielding.
    	nativeSetQosSettingsFrame frame_CPInitWithCheckPanic = new nativeSetQosSettingsFrame();
    	frame_CPInitWithCheckPanic._0 = __returnVal;
    	// The three parameters take slots _1 to _3 and their supplied flags take _syn0 to _syn2. This
    	// order must match the restore block.
    	frame_CPInitWithCheckPanic._1 = $_param_prefetchCount;
    	frame_CPInitWithCheckPanic._syn0 = $_param_prefetchCount$isSet;
    	frame_CPInitWithCheckPanic._2 = $_param_prefetchSize;
    	frame_CPInitWithCheckPanic._syn1 = $_param_prefetchSize$isSet;
    	frame_CPInitWithCheckPanic._3 = $_param_listener;
    	frame_CPInitWithCheckPanic._syn2 = $_param_listener$isSet;
    	frame_CPInitWithCheckPanic.$_param_jobject_var0_$ = $_param_jobject_var0_$;
    	frame_CPInitWithCheckPanic.$_param_jobject_var1_$ = $_param_jobject_var1_$;
    	frame_CPInitWithCheckPanic.$_param_jobject_var2_$ = $_param_jobject_var2_$;
    	frame_CPInitWithCheckPanic.$_ret_jobject_var_$ = $_ret_jobject_var_$;
    	frame_CPInitWithCheckPanic.state = state;
    	
    	// Pushing the frame completes the save; the returned value below is not the result of
    	// setQosSettings.
    	__strand.frames[__strand.resumeIndex++] = frame_CPInitWithCheckPanic;
    	return __returnVal;
    }
    
}
