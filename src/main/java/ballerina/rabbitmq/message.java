/*
 * Connects Ballerina calls to the MessageUtils helpers. Each native method converts its Ballerina
 * arguments and calls one helper: basicAck, basicNack, or one of the getTextContent,
 * getFloatContent, getIntContent, getXMLContent and getJSONContent readers. It then wraps a plain
 * Java result in a HandleValue and checks it against the method's return union with
 * TypeChecker.checkCast. Every method is a resumable state machine on the shared Strand: on entry
 * it pops a saved frame when resumeIndex is positive, and on a yield or an unhandled state it
 * pushes a frame holding its parameters, locals and state so a later entry can continue. The
 * $annot_func$ methods come in pairs: the even-numbered one calls the next odd-numbered one, whose
 * map sets "ballerina/lang.annotations:tainted" to true, and stores that map under the "$returns$"
 * key.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.messaging.rabbitmq.util.MessageUtils;

/**
 * Holds only static methods and no fields, so everything a call needs across a yield lives in the
 * frame objects placed in the Strand's frames array.
 */
public class message {
    /**
     * Passes the Channel held by amqpChannel, the delivery tag and the multiple, ackMode and
     * ackStatus flags to MessageUtils.basicAck, and returns the result checked against the union
     * of ___init.$type$Error and nil. The ...Syn flags are read only by the restore block and
     * written only by the save block. On resume the top frame must be a nativeBasicAckFrame,
     * because the restore casts to that class outside any try block.
     */
    public static Object nativeBasicAck(Strand __strand, HandleValue amqpChannel, boolean amqpChannelSyn,
                                        long deliveryTag, boolean deliveryTagSyn, boolean multiple, boolean multipleSyn,
                                        boolean ackMode, boolean ackModeSyn, boolean ackStatus, boolean ackStatusSyn) {
        // Cancellation is tested before the restore, so a cancelled strand throws without popping
        // a saved frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals are the whole resumable state besides the parameters; each is filled either
        // by state 0 or by the restore below, and the save block at the end writes every one of
        // them back.
        Channel l_amqpChannel = null;
        int l_deliveryTag = 0;
        Object __ret_jobject_var = null;
        Object __returnval = null;
        // State 0 is a first entry and 1 means the helper call has begun; 2 and 3 return at once,
        // and any other value only saves a frame again.
        int _$_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex takes the frame on top of the strand's stack, the
            // reverse of the post-increment in the save block, so one save and one restore leave
            // the index where it began.
            nativeBasicAckFrame fp = (nativeBasicAckFrame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            amqpChannel = fp._1;
            amqpChannelSyn = fp._syn0;
            deliveryTag = fp._2;
            deliveryTagSyn = fp._syn1;
            multiple = fp._3;
            multipleSyn = fp._syn2;
            ackMode = fp._4;
            ackModeSyn = fp._syn3;
            ackStatus = fp._5;
            ackStatusSyn = fp._syn4;
            l_amqpChannel = fp.$_param_jobject_var0_$;
            l_deliveryTag = fp.$_param_jobject_var1_$;
            __ret_jobject_var = fp.$_ret_jobject_var_$;
            _$_state = fp.state;
        }
        // Breaking out of l1 skips the normal return and reaches the frame-saving code; breaking
        // out of l2 skips the helper call and returns __returnval.
        l1:
        {
            l2:
            {
                switch (_$_state) {
                    case 0:
                        try {
                            // The unwrap and Channel cast sit inside the try, so a null handle
                            // (NullPointerException) or a handle holding another type
                            // (ClassCastException) reaches the Throwable catch and becomes a
                            // Ballerina interop error.
                            l_amqpChannel = (Channel) amqpChannel.getValue();
                            l_deliveryTag = (int) deliveryTag;
                            // After conversion control leaves the switch and runs the call below;
                            // state 1 reaches the same call without redoing the conversion, which
                            // is why the converted channel and tag are kept in the frame.
                            break;
                        } catch (ErrorValue errorValue) {
                            // An ErrorValue is already a Ballerina error, so it is rethrown as is
                            // instead of being wrapped a second time.
                            throw errorValue;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        // State 2 skips the helper call and returns __returnval as restored from
                        // the frame.
                        break l2;
                    case 3:
                        return __returnval;
                    default:
                        // Any state outside 0 to 3 goes straight to the save block and is stored
                        // again unchanged.
                        break l1;
                }
                try {
                    // State 1 is set before calling out, so a frame saved after a yield records
                    // that basicAck has begun, and a resume that finds the strand blocked on the
                    // extern reads strand.returnValue instead of calling basicAck again.
                    _$_state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        // The flag is cleared here so it does not stay set once this result has
                        // been collected.
                        __strand.blockedOnExtern = false;
                        __ret_jobject_var = __strand.returnValue;
                    } else {
                        __ret_jobject_var = MessageUtils.basicAck(l_amqpChannel,
                                l_deliveryTag, multiple, ackMode, ackStatus);
                    }
                    // If the strand yielded during the call the result is not ready; leaving l1
                    // saves a frame with state 1 and returns whatever __returnval held, null on a
                    // first entry.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    var result = __ret_jobject_var;
                    // An ErrorValue result is returned, not thrown: it skips the wrapping and goes
                    // straight to the cast against the union.
                    if (!(result instanceof ErrorValue)) {
                        if ((result instanceof Number) || (result instanceof Boolean) ||
                                result instanceof SimpleValue) {
                            // Already a Ballerina value
                        } else if (result != null && !(result instanceof RefValue)) {
                            // Only a non-null Java object that is not already a Ballerina
                            // reference value is wrapped; null is left alone so it can match the
                            // nil member, e.g. a basicAck that returns null makes this method
                            // return nil.
                            result = new HandleValue(result);
                        }
                    }
                    // The cast runs inside the try, so anything it throws passes through the same
                    // two catch clauses as the helper call.
                    __returnval = TypeChecker.checkCast(result, new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable throwable) {
                    // Any other Throwable from the call, the wrapping or the cast surfaces as a
                    // Ballerina interop error.
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            // Normal completion returns here; only a break out of l1 reaches the save block below.
            return __returnval;
        }
        // Save the state so the call can resume after yielding
        nativeBasicAckFrame fp = new nativeBasicAckFrame();
        // The numbered fields follow this method's parameter order, so the restore block at the
        // top must read each field back into the same variable it is written from here.
        fp._0 = __returnval;
        fp._1 = amqpChannel;
        fp._syn0 = amqpChannelSyn;
        fp._2 = deliveryTag;
        fp._syn1 = deliveryTagSyn;
        fp._3 = multiple;
        fp._syn2 = multipleSyn;
        fp._4 = ackMode;
        fp._syn3 = ackModeSyn;
        fp._5 = ackStatus;
        fp._syn4 = ackStatusSyn;
        fp.$_param_jobject_var0_$ = l_amqpChannel;
        fp.$_param_jobject_var1_$ = l_deliveryTag;
        fp.$_ret_jobject_var_$ = __ret_jobject_var;
        fp.state = _$_state;
        // Post-incrementing pushes this frame on top, where the pre-decrement at the next entry
        // finds it.
        __strand.frames[__strand.resumeIndex++] = fp;
        // The value returned after a yield carries no result; a caller has to test isYielded on
        // the strand, as the $annot_func$ pairs in this class do after their nested call.
        return __returnval;
    }
    
    /**
     * Passes the Channel held by amqpChannel, the delivery tag and the ackMode, ackStatus,
     * multiple and requeue flags to MessageUtils.basicNack, and returns the result checked against
     * the same ___init.$type$Error and nil union as nativeBasicAck. Its parameters run in a
     * different order from nativeBasicAck's, with ackMode and ackStatus before multiple. Both the
     * helper call and the frame field numbers follow that order, so code copied between the two
     * methods cannot keep its field assignments.
     */
    public static Object nativeBasicNack(Strand __strand, HandleValue amqpChannel, boolean amqpChannelSyn,
                                         long deliveryTag, boolean deliveryTagSyn, boolean ackMode, boolean ackModeSyn,
                                         boolean ackStatus, boolean ackStatusSyn, boolean multiple,
                                         boolean multipleSyn, boolean requeue, boolean requeueSyn) {
        // As in every method here, cancellation is checked before anything is restored or called.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Channel l_amqpChannel = null;
        int l_deliveryTag = 0;
        Object __ret_jobject_var = null;
        Object __returnval = null;
        int _$_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The cast assumes this call saved the top frame; a frame of another class fails with
            // a ClassCastException that no catch here covers.
            nativeBasicNackFrame fp = (nativeBasicNackFrame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            amqpChannel = fp._1;
            amqpChannelSyn = fp._syn0;
            deliveryTag = fp._2;
            deliveryTagSyn = fp._syn1;
            // Field numbers track this method's own parameter order, so the same numbered field
            // holds a different parameter here than in the nativeBasicAck restore.
            ackMode = fp._3;
            ackModeSyn = fp._syn2;
            ackStatus = fp._4;
            ackStatusSyn = fp._syn3;
            multiple = fp._5;
            multipleSyn = fp._syn4;
            requeue = fp._6;
            requeueSyn = fp._syn5;
            l_amqpChannel = fp.$_param_jobject_var0_$;
            l_deliveryTag = fp.$_param_jobject_var1_$;
            __ret_jobject_var = fp.$_ret_jobject_var_$;
            _$_state = fp.state;
        }
        l1:
        {
            l2:
            {
                switch (_$_state) {
                    case 0:
                        try {
                            // Same conversion as in nativeBasicAck: a handle whose value is not a
                            // Channel ends up as an interop error.
                            l_amqpChannel = (Channel) amqpChannel.getValue();
                            l_deliveryTag = (int) deliveryTag;
                            break;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    // State 1 means the nack call already began; breaking to the call section lets
                    // the blocked-on-extern branch pick up the stored result.
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return __returnval;
                    default:
                        break l1;
                }
                try {
                    // Marked before the call so a yield saves state 1 and a resume never repeats
                    // the conversion.
                    _$_state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        __ret_jobject_var = __strand.returnValue;
                    } else {
                        // Arguments go in the order ackMode, ackStatus, multiple, requeue to match
                        // the parameters; since all four are booleans, a swapped pair would still
                        // compile.
                        __ret_jobject_var = MessageUtils.basicNack(l_amqpChannel,
                                l_deliveryTag, ackMode, ackStatus, multiple, requeue);
                    }
                    // A yield inside basicNack exits through l1 to save a frame with state 1.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    var result = __ret_jobject_var;
                    if (!(result instanceof ErrorValue)) {
                        if ((result instanceof Number) || (result instanceof Boolean) ||
                                result instanceof SimpleValue) {
                            // Already a Ballerina value
                        } else if (result != null && !(result instanceof RefValue)) {
                            // Non-null plain Java objects become handles; null stays null and can
                            // match nil.
                            result = new HandleValue(result);
                        }
                    }
                    // Same union check as the ack path, also inside the try so its failures meet
                    // the catch clauses below.
                    __returnval = TypeChecker.checkCast(result, new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable throwable) {
                    // Wrapping here keeps raw Java exceptions from crossing into Ballerina code.
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return __returnval;
        }
        // Save the state so the call can resume after yielding
        nativeBasicNackFrame fp = new nativeBasicNackFrame();
        // requeue and its flag are the two values nativeBasicAck's frame has no slot for; the rest
        // mirror the restore block above field for field.
        fp._0 = __returnval;
        fp._1 = amqpChannel;
        fp._syn0 = amqpChannelSyn;
        fp._2 = deliveryTag;
        fp._syn1 = deliveryTagSyn;
        fp._3 = ackMode;
        fp._syn2 = ackModeSyn;
        fp._4 = ackStatus;
        fp._syn3 = ackStatusSyn;
        fp._5 = multiple;
        fp._syn4 = multipleSyn;
        fp._6 = requeue;
        fp._syn5 = requeueSyn;
        fp.$_param_jobject_var0_$ = l_amqpChannel;
        fp.$_param_jobject_var1_$ = l_deliveryTag;
        fp.$_ret_jobject_var_$ = __ret_jobject_var;
        fp.state = _$_state;
        // The frame goes on top of the strand stack; the next entry with resumeIndex above zero
        // pops it.
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    /**
     * Passes the message content to MessageUtils.getTextContent and returns its result checked
     * against the union of handle and ___init.$type$Error. The ArrayValue needs no conversion, so
     * state 0 only copies it into l_messageContent, the variable the call and the frame use. The
     * states, yield handling and catch clauses match nativeBasicAck.
     */
    public static Object nativeGetTextContent(Strand __strand, ArrayValue messageContent, boolean messageContentSyn) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue l_messageContent = null;
        Object __ret_jobject_var = null;
        Object __returnval = null;
        int _$_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // Restores the parameter and its copy; the copy is what the call below reads.
            nativeGetTextContentFrame fp = (nativeGetTextContentFrame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            messageContent = fp._1;
            messageContentSyn = fp._syn0;
            l_messageContent = fp.$_param_jobject_var0_$;
            __ret_jobject_var = fp.$_ret_jobject_var_$;
            _$_state = fp.state;
        }
        l1:
        {
            l2:
            {
                switch (_$_state) {
                    case 0:
                        try {
                            // The parameter is copied into the local that is saved across yields.
                            l_messageContent = messageContent;
                            break;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return __returnval;
                    default:
                        break l1;
                }
                try {
                    _$_state = 1;
                    // On a resume with the strand blocked on the extern, the stored returnValue
                    // replaces a second getTextContent call.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        __ret_jobject_var = __strand.returnValue;
                    } else {
                        // A plain Java object from the helper, for instance a java.lang.String, is
                        // not a Number, Boolean, SimpleValue or RefValue, so the branch below
                        // wraps it in a HandleValue, which fits the handle member of the union.
                        __ret_jobject_var = MessageUtils.getTextContent(l_messageContent);
                    }
                    // A yield saves a frame with state 1 through the l1 exit.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    var result = __ret_jobject_var;
                    if (!(result instanceof ErrorValue)) {
                        if ((result instanceof Number) || (result instanceof Boolean) ||
                                result instanceof SimpleValue) {
                            // Already a Ballerina value
                        } else if (!(result instanceof RefValue)) {
                            // With no null test on this branch, a null result is wrapped here too,
                            // unlike in the ack methods and nativeGetJSONContent.
                            result = new HandleValue(result);
                        }
                    }
                    // An ErrorValue result reaches this check as a value and is returned, not
                    // thrown.
                    __returnval = TypeChecker.checkCast(result, new BUnionType(new BType[]{BTypes.typeHandle, ___init.$type$Error}, 0));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return __returnval;
        }
        // Save the state so the call can resume after yielding
        nativeGetTextContentFrame fp = new nativeGetTextContentFrame();
        // This frame has six parts: the return value, the parameter and its flag, its copy, the
        // raw result and the state.
        fp._0 = __returnval;
        fp._1 = messageContent;
        fp._syn0 = messageContentSyn;
        fp.$_param_jobject_var0_$ = l_messageContent;
        fp.$_ret_jobject_var_$ = __ret_jobject_var;
        fp.state = _$_state;
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    
    /**
     * Passes the content to MessageUtils.getFloatContent and checks the result against the union
     * of float and ___init.$type$Error. It follows nativeGetTextContent step for step; only the
     * helper and the union differ, and a null result is likewise wrapped in a HandleValue before
     * the cast.
     */
    public static Object nativeGetFloatContent(Strand __strand, ArrayValue messageContent, boolean messageContentSyn) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue l_messageContent = null;
        Object __ret_jobject_var = null;
        Object __returnval = null;
        int _$_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // Restores the same six values saved at the end of this method, cast to
            // nativeGetFloatContentFrame.
            nativeGetFloatContentFrame fp = (nativeGetFloatContentFrame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            messageContent = fp._1;
            messageContentSyn = fp._syn0;
            l_messageContent = fp.$_param_jobject_var0_$;
            __ret_jobject_var = fp.$_ret_jobject_var_$;
            _$_state = fp.state;
        }
        l1:
        {
            l2:
            {
                switch (_$_state) {
                    case 0:
                        try {
                            // The parameter is copied into the local that is saved across yields.
                            l_messageContent = messageContent;
                            break;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return __returnval;
                    default:
                        break l1;
                }
                try {
                    // Set before the call so a resume after a yield goes back to this call, not to
                    // the copy step.
                    _$_state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        __ret_jobject_var = __strand.returnValue;
                    } else {
                        // A boxed Double such as 3.5 is a Number, so it skips wrapping and reaches
                        // the float union check unchanged.
                        __ret_jobject_var = MessageUtils.getFloatContent(l_messageContent);
                    }
                    // Yielding here leaves through l1 with state 1 saved.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    var result = __ret_jobject_var;
                    if (!(result instanceof ErrorValue)) {
                        if ((result instanceof Number) || (result instanceof Boolean) ||
                                result instanceof SimpleValue) {
                            // Already a Ballerina value
                        } else if (!(result instanceof RefValue)) {
                            result = new HandleValue(result);
                        }
                    }
                    // Checked inside the try, so a failed check passes through the catch clauses
                    // below.
                    __returnval = TypeChecker.checkCast(result, new BUnionType(new BType[]{BTypes.typeFloat, ___init.$type$Error}, 4));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return __returnval;
        }
        // Save the state so the call can resume after yielding
        nativeGetFloatContentFrame fp = new nativeGetFloatContentFrame();
        fp._0 = __returnval;
        fp._1 = messageContent;
        fp._syn0 = messageContentSyn;
        fp.$_param_jobject_var0_$ = l_messageContent;
        fp.$_ret_jobject_var_$ = __ret_jobject_var;
        fp.state = _$_state;
        // Pushes the frame for the next entry to pop.
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }

    /**
     * Passes the content to MessageUtils.getIntContent and checks the result against the union of
     * int and ___init.$type$Error, with the same states, frame layout and error handling as
     * nativeGetFloatContent.
     */
    public static Object nativeGetIntContent(Strand __strand, ArrayValue messageContent, boolean messageContentSyn) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue l_messageContent = null;
        Object __ret_jobject_var = null;
        Object __returnval = null;
        int _$_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // Expects a nativeGetIntContentFrame on top when resuming.
            nativeGetIntContentFrame fp = (nativeGetIntContentFrame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            messageContent = fp._1;
            messageContentSyn = fp._syn0;
            l_messageContent = fp.$_param_jobject_var0_$;
            __ret_jobject_var = fp.$_ret_jobject_var_$;
            _$_state = fp.state;
        }
        l1:
        {
            l2:
            {
                switch (_$_state) {
                    case 0:
                        try {
                            // The parameter is copied into the local that is saved across yields.
                            l_messageContent = messageContent;
                            break;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return __returnval;
                    default:
                        break l1;
                }
                try {
                    // State 1 marks the call as begun before it runs.
                    _$_state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        __ret_jobject_var = __strand.returnValue;
                    } else {
                        // A boxed Long such as 42 counts as a Number and passes to the int union
                        // check without wrapping.
                        __ret_jobject_var = MessageUtils.getIntContent(l_messageContent);
                    }
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    var result = __ret_jobject_var;
                    if (!(result instanceof ErrorValue)) {
                        if ((result instanceof Number) || (result instanceof Boolean) ||
                                result instanceof SimpleValue) {
                            // Already a Ballerina value
                        } else if (!(result instanceof RefValue)) {
                            // Any other non-reference result, null included, becomes a HandleValue
                            // first.
                            result = new HandleValue(result);
                        }
                    }
                    // An ErrorValue result is handed to this check and returned as a value.
                    __returnval = TypeChecker.checkCast(result, new BUnionType(new BType[]{BTypes.typeInt, ___init.$type$Error}, 4));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return __returnval;
        }
        // Save the state so the call can resume after yielding
        nativeGetIntContentFrame fp = new nativeGetIntContentFrame();
        fp._0 = __returnval;
        fp._1 = messageContent;
        fp._syn0 = messageContentSyn;
        fp.$_param_jobject_var0_$ = l_messageContent;
        fp.$_ret_jobject_var_$ = __ret_jobject_var;
        fp.state = _$_state;
        // Saves the state so the strand can re-enter this method later.
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }

    /**
     * Passes the content to MessageUtils.getXMLContent and checks the result against the union of
     * xml and ___init.$type$Error, with the same flow as the other content readers.
     */
    public static Object nativeGetXMLContent(Strand __strand, ArrayValue messageContent, boolean messageContentSyn) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue l_messageContent = null;
        Object __ret_jobject_var = null;
        Object __returnval = null;
        int _$_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // Restore for a resumed call, taking this method's frame from the top.
            nativeGetXMLContentFrame fp = (nativeGetXMLContentFrame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            messageContent = fp._1;
            messageContentSyn = fp._syn0;
            l_messageContent = fp.$_param_jobject_var0_$;
            __ret_jobject_var = fp.$_ret_jobject_var_$;
            _$_state = fp.state;
        }
        l1:
        {
            l2:
            {
                switch (_$_state) {
                    case 0:
                        try {
                            // The parameter is copied into the local that is saved across yields.
                            l_messageContent = messageContent;
                            break;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return __returnval;
                    default:
                        break l1;
                }
                try {
                    _$_state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        __ret_jobject_var = __strand.returnValue;
                    } else {
                        // Called only on a first run, or on a resume where the strand is not
                        // blocked on the extern.
                        __ret_jobject_var = MessageUtils.getXMLContent(l_messageContent);
                    }
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    var result = __ret_jobject_var;
                    if (!(result instanceof ErrorValue)) {
                        if ((result instanceof Number) || (result instanceof Boolean) ||
                                result instanceof SimpleValue) {
                            // Already a Ballerina value
                        } else if (!(result instanceof RefValue)) {
                            // A result that is already a RefValue is not wrapped and reaches the
                            // xml union check as returned.
                            result = new HandleValue(result);
                        }
                    }
                    // The check runs inside the try like the others.
                    __returnval = TypeChecker.checkCast(result, new BUnionType(new BType[]{BTypes.typeXML, ___init.$type$Error}, 4));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return __returnval;
        }
        // Save the state so the call can resume after yielding
        nativeGetXMLContentFrame fp = new nativeGetXMLContentFrame();
        fp._0 = __returnval;
        fp._1 = messageContent;
        fp._syn0 = messageContentSyn;
        fp.$_param_jobject_var0_$ = l_messageContent;
        fp.$_ret_jobject_var_$ = __ret_jobject_var;
        fp.state = _$_state;
        // Pushes the frame so the strand can resume here.
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }

    /**
     * Passes the content to MessageUtils.getJSONContent and checks the result against the union of
     * json and ___init.$type$Error. Unlike the other content readers it keeps the null test before
     * wrapping, so a null result reaches the cast as nil, which the json type admits.
     */
    public static Object nativeGetJSONContent(Strand __strand, ArrayValue messageContent, boolean messageContentSyn) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue l_messageContent = null;
        Object __ret_jobject_var = null;
        Object __returnval = null;
        int _$_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // Pops the nativeGetJSONContentFrame saved by an earlier yield.
            nativeGetJSONContentFrame fp = (nativeGetJSONContentFrame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            messageContent = fp._1;
            messageContentSyn = fp._syn0;
            l_messageContent = fp.$_param_jobject_var0_$;
            __ret_jobject_var = fp.$_ret_jobject_var_$;
            _$_state = fp.state;
        }
        l1:
        {
            l2:
            {
                switch (_$_state) {
                    case 0:
                        try {
                            // The parameter is copied into the local that is saved across yields.
                            l_messageContent = messageContent;
                            break;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return __returnval;
                    default:
                        break l1;
                }
                try {
                    // Set first so a saved frame resumes at this call.
                    _$_state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        __ret_jobject_var = __strand.returnValue;
                    } else {
                        // The helper receives the copied content, the same object as
                        // messageContent on a first run.
                        __ret_jobject_var = MessageUtils.getJSONContent(l_messageContent);
                    }
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    var result = __ret_jobject_var;
                    if (!(result instanceof ErrorValue)) {
                        if ((result instanceof Number) || (result instanceof Boolean) ||
                                result instanceof SimpleValue) {
                            // Already a Ballerina value
                        } else if (result != null && !(result instanceof RefValue)) {
                            // Only non-null objects that are not Ballerina reference values become
                            // handles; e.g. a null result stays null and leaves as nil.
                            result = new HandleValue(result);
                        }
                    }
                    // Checked inside the try, so its failures go through the catch clauses below.
                    __returnval = TypeChecker.checkCast(result, new BUnionType(new BType[]{BTypes.typeJSON, ___init.$type$Error}, 5));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return __returnval;
        }
        // Save the state so the call can resume after yielding
        nativeGetJSONContentFrame fp = new nativeGetJSONContentFrame();
        fp._0 = __returnval;
        fp._1 = messageContent;
        fp._syn0 = messageContentSyn;
        fp.$_param_jobject_var0_$ = l_messageContent;
        fp.$_ret_jobject_var_$ = __ret_jobject_var;
        fp.state = _$_state;
        // Pushed on top of the strand stack for the next entry to pop.
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }

    
    /**
     * Returns a new map<any> whose only entry sets "ballerina/lang.annotations:tainted" to true;
     * $annot_func$2 stores it under "$returns$". No step checks isYielded. State 0 builds the map,
     * states 1 to 3 return the value restored from the frame, and only any other restored state
     * pushes a frame. The annotMap, annotValue, annotChecked and annotKey locals are only restored
     * and saved.
     */
    public static MapValue $annot_func$3(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotMap = null;
        Object annotValue = null;
        boolean annotChecked = false;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        // A positive resumeIndex means a saved frame is waiting, and it is taken to be this
        // method's own.
        if (__strand.resumeIndex > 0) {
            $annot_func$3Frame fp = ($annot_func$3Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            annotMap = fp._1;
            annotValue = fp._3;
            annotChecked = fp._4;
            annotKey = fp._6;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // A new map is built on each first entry, so two calls give two separate maps.
                MapValue taintedMapValue = new MapValueImpl(new BMapType(BTypes.typeAny));
                // handleMapStore writes the single entry, with the value true.
                MapUtils.handleMapStore(taintedMapValue, "ballerina/lang.annotations:tainted", true);
                __returnval = taintedMapValue;
                // fall through
            case 1:
            case 2:
            case 3:
                break;
            // Such a state can only come from a restored frame; it is saved again unchanged, and
            // __returnval, null or restored, is returned.
            default:
                $annot_func$3Frame fp = new $annot_func$3Frame();
                fp._0 = __returnval;
                fp._1 = annotMap;
                fp._3 = annotValue;
                fp._4 = annotChecked;
                fp._6 = annotKey;
                fp.state = _$_state;
                // Pushes the frame on top, mirroring the pop at entry.
                __strand.frames[__strand.resumeIndex++] = fp;
                return __returnval;
        }
        return __returnval;
    }
    
    /**
     * Builds a map<any> holding one entry, "$returns$", whose value is the map from $annot_func$3.
     * It is resumable around that call. If $annot_func$3 leaves the strand yielded, this method
     * saves state 1 together with the map it already created. The next entry then skips map
     * creation and calls $annot_func$3 again, so the callee can pop its own frame. The callee
     * pushes first and this method pushes after it, so on resume this method's frame is on top and
     * is popped first.
     */
    public static MapValue $annot_func$2(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsMap = null;
        MapValue returnsAnnot = null;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$2Frame fp = ($annot_func$2Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            returnsMap = fp._1;
            returnsAnnot = fp._3;
            annotKey = fp._5;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // Created only in state 0, so a resumed call in state 1 keeps the map restored
                // from the frame instead of making a new one.
                returnsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                // Setting state 1 before the call is what sends a resume straight back to it.
                _$_state = 1;
                // The nested call shares the strand, so any frame it saves lies below the one this
                // method pushes next, and on resume the nested call pops it itself.
                returnsAnnot = $annot_func$3(__strand);
                // On a yield, break leaves the switch for the save block, skipping the store and
                // the return.
                if (__strand.isYielded()) {
                    break;
                }
                // Reached only once the nested call has finished; the result is a map with key
                // "$returns$" holding a one-entry map whose tainted key is true.
                MapUtils.handleMapStore(returnsMap, "$returns$", returnsAnnot);
                __returnval = returnsMap;
                // fall through
            case 2:
            case 3:
            case 4:
                // States 2 to 4 return the restored value without calling $annot_func$3 again.
                return __returnval;
            default:
                // Unknown states fall out of the switch to the save block and are stored
                // unchanged.
                break;
        }
        // Save the state so the call can resume after yielding
        $annot_func$2Frame fp = new $annot_func$2Frame();
        // Fields _0, _1, _3 and _5 must match those the restore block reads; after a yield the
        // saved state is 1.
        fp._0 = __returnval;
        fp._1 = returnsMap;
        fp._3 = returnsAnnot;
        fp._5 = annotKey;
        fp.state = _$_state;
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    /**
     * Same as $annot_func$3: returns a fresh map<any> with the tainted key set to true, for
     * $annot_func$4 to store under "$returns$".
     */
    public static MapValue $annot_func$5(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotMap = null;
        Object annotValue = null;
        boolean annotChecked = false;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$5Frame fp = ($annot_func$5Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            annotMap = fp._1;
            annotValue = fp._3;
            annotChecked = fp._4;
            annotKey = fp._6;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // Built anew only in state 0; states 1 to 3 return the restored value.
                MapValue taintedMapValue = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(taintedMapValue, "ballerina/lang.annotations:tainted", true);
                __returnval = taintedMapValue;
                // fall through
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored state above 3 lands here and gets saved again.
            default:
                $annot_func$5Frame fp = new $annot_func$5Frame();
                fp._0 = __returnval;
                fp._1 = annotMap;
                fp._3 = annotValue;
                fp._4 = annotChecked;
                fp._6 = annotKey;
                fp.state = _$_state;
                __strand.frames[__strand.resumeIndex++] = fp;
                return __returnval;
        }
        return __returnval;
    }
    
    /**
     * Paired with $annot_func$5 exactly as $annot_func$2 is with $annot_func$3: it wraps the
     * tainted map under "$returns$" and saves state 1 plus its map if the nested call yields.
     */
    public static MapValue $annot_func$4(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsMap = null;
        MapValue returnsAnnot = null;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$4Frame fp = ($annot_func$4Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            returnsMap = fp._1;
            returnsAnnot = fp._3;
            annotKey = fp._5;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // Only a first entry makes the outer map; a resume in state 1 reuses the saved
                // one.
                returnsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                _$_state = 1;
                // If this yields, $annot_func$5 has pushed its frame first and this method pushes
                // on top of it.
                returnsAnnot = $annot_func$5(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // For example, the stored value is the one-entry map from $annot_func$5.
                MapUtils.handleMapStore(returnsMap, "$returns$", returnsAnnot);
                __returnval = returnsMap;
                // fall through
            case 2:
            case 3:
            case 4:
                return __returnval;
            default:
                break;
        }
        // Save the state so the call can resume after yielding
        $annot_func$4Frame fp = new $annot_func$4Frame();
        // Writes the same four fields the restore block reads, plus the state.
        fp._0 = __returnval;
        fp._1 = returnsMap;
        fp._3 = returnsAnnot;
        fp._5 = annotKey;
        fp.state = _$_state;
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    /**
     * Builds the tainted map, keyed "ballerina/lang.annotations:tainted" with value true, for
     * $annot_func$6.
     */
    public static MapValue $annot_func$7(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotMap = null;
        Object annotValue = null;
        boolean annotChecked = false;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$7Frame fp = ($annot_func$7Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            annotMap = fp._1;
            annotValue = fp._3;
            annotChecked = fp._4;
            annotKey = fp._6;
            _$_state = fp.state;
        }
        // State 0 builds the map; 1 to 3 return what was restored; anything else is saved again.
        switch (_$_state) {
            case 0:
                MapValue taintedMapValue = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(taintedMapValue, "ballerina/lang.annotations:tainted", true);
                __returnval = taintedMapValue;
                // fall through
            case 1:
            case 2:
            case 3:
                break;
            default:
                $annot_func$7Frame fp = new $annot_func$7Frame();
                fp._0 = __returnval;
                fp._1 = annotMap;
                fp._3 = annotValue;
                fp._4 = annotChecked;
                fp._6 = annotKey;
                fp.state = _$_state;
                __strand.frames[__strand.resumeIndex++] = fp;
                return __returnval;
        }
        return __returnval;
    }
    
    /**
     * Wraps the map from $annot_func$7 under "$returns$", with the same resume handling around the
     * nested call as $annot_func$2.
     */
    public static MapValue $annot_func$6(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsMap = null;
        MapValue returnsAnnot = null;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$6Frame fp = ($annot_func$6Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            returnsMap = fp._1;
            returnsAnnot = fp._3;
            annotKey = fp._5;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                returnsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                // State 1 is set first so a resumed run re-enters $annot_func$7, which then pops
                // its own frame.
                _$_state = 1;
                returnsAnnot = $annot_func$7(__strand);
                // A yield skips the store and goes to the save block.
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(returnsMap, "$returns$", returnsAnnot);
                __returnval = returnsMap;
                // fall through
            case 2:
            case 3:
            case 4:
                // States 2 to 4 skip the nested call.
                return __returnval;
            default:
                break;
        }
        // Save the state so the call can resume after yielding
        $annot_func$6Frame fp = new $annot_func$6Frame();
        fp._0 = __returnval;
        fp._1 = returnsMap;
        fp._3 = returnsAnnot;
        fp._5 = annotKey;
        fp.state = _$_state;
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    /**
     * Builds the tainted map for $annot_func$8; apart from the frame class it matches
     * $annot_func$3.
     */
    public static MapValue $annot_func$9(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotMap = null;
        Object annotValue = null;
        boolean annotChecked = false;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores from a $annot_func$9Frame on top of the strand stack.
            $annot_func$9Frame fp = ($annot_func$9Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            annotMap = fp._1;
            annotValue = fp._3;
            annotChecked = fp._4;
            annotKey = fp._6;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // A fresh map each time state 0 runs.
                MapValue taintedMapValue = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(taintedMapValue, "ballerina/lang.annotations:tainted", true);
                __returnval = taintedMapValue;
                // fall through
            case 1:
            case 2:
            case 3:
                break;
            default:
                $annot_func$9Frame fp = new $annot_func$9Frame();
                fp._0 = __returnval;
                fp._1 = annotMap;
                fp._3 = annotValue;
                fp._4 = annotChecked;
                fp._6 = annotKey;
                fp.state = _$_state;
                __strand.frames[__strand.resumeIndex++] = fp;
                return __returnval;
        }
        return __returnval;
    }
    
    /**
     * Stores the map from $annot_func$9 under "$returns$" and returns the outer map, resuming
     * around the nested call as $annot_func$2 does.
     */
    public static MapValue $annot_func$8(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsMap = null;
        MapValue returnsAnnot = null;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$8Frame fp = ($annot_func$8Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            returnsMap = fp._1;
            returnsAnnot = fp._3;
            annotKey = fp._5;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // The outer map is made only on first entry.
                returnsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                _$_state = 1;
                // The same strand is passed down, so the nested frame sits beneath this one after
                // a yield.
                returnsAnnot = $annot_func$9(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Finished case: key "$returns$" gets the tainted map.
                MapUtils.handleMapStore(returnsMap, "$returns$", returnsAnnot);
                __returnval = returnsMap;
                // fall through
            case 2:
            case 3:
            case 4:
                return __returnval;
            default:
                break;
        }
        // Save the state so the call can resume after yielding
        $annot_func$8Frame fp = new $annot_func$8Frame();
        fp._0 = __returnval;
        fp._1 = returnsMap;
        fp._3 = returnsAnnot;
        fp._5 = annotKey;
        fp.state = _$_state;
        // Pushed after any frame $annot_func$9 saved, so it is popped first on resume.
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    /**
     * Builds the tainted map for $annot_func$10, behaving like $annot_func$3.
     */
    public static MapValue $annot_func$11(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotMap = null;
        Object annotValue = null;
        boolean annotChecked = false;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$11Frame fp = ($annot_func$11Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            annotMap = fp._1;
            annotValue = fp._3;
            annotChecked = fp._4;
            annotKey = fp._6;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // Each first entry creates its own map.
                MapValue taintedMapValue = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(taintedMapValue, "ballerina/lang.annotations:tainted", true);
                __returnval = taintedMapValue;
                // fall through
            case 1:
            case 2:
            case 3:
                break;
            // Restored states above 3 are saved again.
            default:
                $annot_func$11Frame fp = new $annot_func$11Frame();
                fp._0 = __returnval;
                fp._1 = annotMap;
                fp._3 = annotValue;
                fp._4 = annotChecked;
                fp._6 = annotKey;
                fp.state = _$_state;
                __strand.frames[__strand.resumeIndex++] = fp;
                return __returnval;
        }
        return __returnval;
    }
    
    /**
     * Stores the result of $annot_func$11 under "$returns$"; if that call yields, state 1 and the
     * outer map are saved so the next entry repeats only the nested call.
     */
    public static MapValue $annot_func$10(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsMap = null;
        MapValue returnsAnnot = null;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$10Frame fp = ($annot_func$10Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            returnsMap = fp._1;
            returnsAnnot = fp._3;
            annotKey = fp._5;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                returnsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                // Marks the nested call as begun.
                _$_state = 1;
                returnsAnnot = $annot_func$11(__strand);
                // On a yield the store is skipped and a frame is saved.
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(returnsMap, "$returns$", returnsAnnot);
                __returnval = returnsMap;
                // fall through
            case 2:
            case 3:
            case 4:
                return __returnval;
            default:
                break;
        }
        // Save the state so the call can resume after yielding
        $annot_func$10Frame fp = new $annot_func$10Frame();
        // Saved fields mirror the restore block; the state is 1 after a yield.
        fp._0 = __returnval;
        fp._1 = returnsMap;
        fp._3 = returnsAnnot;
        fp._5 = annotKey;
        fp.state = _$_state;
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    /**
     * Builds the tainted map for $annot_func$12, with the same states as $annot_func$3.
     */
    public static MapValue $annot_func$13(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotMap = null;
        Object annotValue = null;
        boolean annotChecked = false;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$13Frame fp = ($annot_func$13Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            annotMap = fp._1;
            annotValue = fp._3;
            annotChecked = fp._4;
            annotKey = fp._6;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // New map whose one entry is set to true.
                MapValue taintedMapValue = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(taintedMapValue, "ballerina/lang.annotations:tainted", true);
                __returnval = taintedMapValue;
                // fall through
            case 1:
            case 2:
            case 3:
                break;
            default:
                $annot_func$13Frame fp = new $annot_func$13Frame();
                fp._0 = __returnval;
                fp._1 = annotMap;
                fp._3 = annotValue;
                fp._4 = annotChecked;
                fp._6 = annotKey;
                fp.state = _$_state;
                __strand.frames[__strand.resumeIndex++] = fp;
                return __returnval;
        }
        return __returnval;
    }
    
    /**
     * Wraps the map from $annot_func$13 under "$returns$", resuming around the nested call like
     * the other even-numbered functions.
     */
    public static MapValue $annot_func$12(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsMap = null;
        MapValue returnsAnnot = null;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$12Frame fp = ($annot_func$12Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            returnsMap = fp._1;
            returnsAnnot = fp._3;
            annotKey = fp._5;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // Created only when starting fresh.
                returnsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                _$_state = 1;
                // Nested call on the same strand; its frame, if any, sits below this one.
                returnsAnnot = $annot_func$13(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Stores the finished nested map.
                MapUtils.handleMapStore(returnsMap, "$returns$", returnsAnnot);
                __returnval = returnsMap;
                // fall through
            case 2:
            case 3:
            case 4:
                return __returnval;
            default:
                break;
        }
        // Save the state so the call can resume after yielding
        $annot_func$12Frame fp = new $annot_func$12Frame();
        fp._0 = __returnval;
        fp._1 = returnsMap;
        fp._3 = returnsAnnot;
        fp._5 = annotKey;
        fp.state = _$_state;
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
    /**
     * Builds the tainted map for $annot_func$14, the same way as the other odd-numbered functions.
     */
    public static MapValue $annot_func$15(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotMap = null;
        Object annotValue = null;
        boolean annotChecked = false;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$15Frame fp = ($annot_func$15Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            annotMap = fp._1;
            annotValue = fp._3;
            annotChecked = fp._4;
            annotKey = fp._6;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // State 0 creates the one-entry map.
                MapValue taintedMapValue = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(taintedMapValue, "ballerina/lang.annotations:tainted", true);
                __returnval = taintedMapValue;
                // fall through
            case 1:
            case 2:
            case 3:
                break;
            // Saves any restored state above 3 unchanged.
            default:
                $annot_func$15Frame fp = new $annot_func$15Frame();
                fp._0 = __returnval;
                fp._1 = annotMap;
                fp._3 = annotValue;
                fp._4 = annotChecked;
                fp._6 = annotKey;
                fp.state = _$_state;
                __strand.frames[__strand.resumeIndex++] = fp;
                return __returnval;
        }
        return __returnval;
    }
    
    /**
     * Wraps the map from $annot_func$15 under "$returns$"; like the other even-numbered functions
     * it saves state 1 with its outer map when the nested call yields.
     */
    public static MapValue $annot_func$14(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsMap = null;
        MapValue returnsAnnot = null;
        String annotKey = null;
        MapValue __returnval = null;
        int _$_state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$14Frame fp = ($annot_func$14Frame) __strand.frames[--__strand.resumeIndex];
            __returnval = fp._0;
            returnsMap = fp._1;
            returnsAnnot = fp._3;
            annotKey = fp._5;
            _$_state = fp.state;
        }
        switch (_$_state) {
            case 0:
                // First entry only.
                returnsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                _$_state = 1;
                // If this yields, control goes to the save block with state 1.
                returnsAnnot = $annot_func$15(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Completed path: "$returns$" maps to the tainted map.
                MapUtils.handleMapStore(returnsMap, "$returns$", returnsAnnot);
                __returnval = returnsMap;
                // fall through
            case 2:
            case 3:
            case 4:
                return __returnval;
            default:
                break;
        }
        // Save the state so the call can resume after yielding
        $annot_func$14Frame fp = new $annot_func$14Frame();
        fp._0 = __returnval;
        fp._1 = returnsMap;
        fp._3 = returnsAnnot;
        fp._5 = annotKey;
        fp.state = _$_state;
        // Pushed on top so the next entry pops it before $annot_func$15 pops its own.
        __strand.frames[__strand.resumeIndex++] = fp;
        return __returnval;
    }
    
}
