/*
 * Connects Ballerina calls on a RabbitMQ channel to ChannelUtils, with one static method per
 * channel operation, each run as a resumable state machine on the caller's Strand. Each operation
 * method first checks for cancellation. When strand.resumeIndex is above zero, it pops its own
 * frame object from strand.frames and restores its locals and state; otherwise it starts at state
 * 0 and unwraps HandleValue arguments into Java objects. State 1 either calls ChannelUtils or, if
 * the strand was blocked on an external call, reads strand.returnValue instead. On a yield the
 * locals are pushed back as a frame and the method returns early; otherwise the Java result is
 * turned into a runtime value and checked against the declared return type. The last two methods
 * build annotation maps, and the second calls the first on the same strand.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.messaging.rabbitmq.util.ChannelUtils;

/**
 * Declares no fields, so all per-call state lives in local variables and in the frame objects each
 * method pushes onto the Strand it was given.
 */
public class channel {

    /**
     * Wraps the Channel from ChannelUtils.createChannel as a handle. The connSet flag is
     * never read; it is only carried through the saved frame.
     */
    public static HandleValue createChannel(Strand strand, HandleValue conn, boolean connSet) {
        // A cancelled strand stops before any handle is read or any broker call is made. This
        // check sits outside the try block, so the cancellation error is thrown as is and never
        // wrapped as an interop error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals mirror the frame fields one for one, so a resumed call sees exactly the
        // values it held when it yielded.
        Connection connValue = null;
        Channel channel = null;
        HandleValue retValue = null;
        int state = 0;
        // A positive resumeIndex means this call is being re-entered after a yield. The
        // pre-decrement pops the frame on top, which must be the one this method pushed last, so
        // frames have to be restored in the reverse order they were saved.
        if (strand.resumeIndex > 0) {
            createChannelFrame $frame = (createChannelFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            conn = $frame._1;
            connSet = $frame._syn0;
            connValue = $frame.$_param_jobject_var0_$;
            channel = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            // The cases fall through on purpose. A fresh call runs state 0 and then state 1, while
            // a resumed call enters at the saved state and skips the unwrapping that already
            // happened.
            switch (state) {
                case 0:
                    // If the handle holds something other than a Connection, the cast fails with a
                    // ClassCastException. If conn itself is null, getValue throws a
                    // NullPointerException. The Throwable catch turns either one into an interop
                    // error.
                    connValue = (Connection) conn.getValue();
                case 1:
                    // State is set before the external call so that a yield during it is saved as
                    // state 1. On resume, the call step is replayed rather than the unwrapping.
                    state = 1;
                    // When the strand was parked on an external call, the outcome was left in
                    // strand.returnValue. Clearing the flag and reading that value means resuming
                    // does not call createChannel a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        channel = (Channel) strand.returnValue;
                    } else {
                        channel = ChannelUtils.createChannel(connValue);
                    }
                    // A yield leaves retValue unset by this call. Breaking out of the switch leads
                    // to the frame-saving code after the try block.
                    if (strand.isYielded()) {
                        break;
                    }
                    // A result that is already a BHandle passes through. Any other object, null
                    // included, is wrapped by HandleValue.valueOfJ, and the result is then checked
                    // against the handle type.
                    retValue = (HandleValue) TypeChecker.checkCast(channel instanceof BHandle ? channel : HandleValue
                            .valueOfJ(channel), BTypes.typeHandle);
                // This method only ever assigns 0 or 1 to state, so these two labels are reached
                // by falling through from state 1, and they just return the converted value.
                case 2:
                case 3:
                    return retValue;
                // A restored state outside 0 to 3 runs nothing here. It falls to the save path,
                // which pushes the same frame contents back with that state unchanged.
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        createChannelFrame $frame = new createChannelFrame();
        $frame._0 = retValue;
        $frame._1 = conn;
        $frame._syn0 = connSet;
        $frame.$_param_jobject_var0_$ = connValue;
        $frame.$_ret_jobject_var_$ = channel;
        $frame.state = state;
        // The post-increment mirrors the pre-decrement in the restore step, so the next resume
        // finds this frame on top of strand.frames.
        strand.frames[strand.resumeIndex++] = $frame;
        // The caller gets whatever retValue held before the yield, which this call has not set.
        // The converted result is produced only when the strand resumes and reaches state 1 again.
        return retValue;
    }

    /**
     * Declares a queue from a config value that is passed through without unwrapping, and returns
     * a handle, an error or nil. The boolean Set flags are only copied into and out of the frame.
     */
    public static Object nativeQueueDeclare(Strand strand, Object queueConfig, boolean queueConfigSet,
            HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object config = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The cast assumes the top frame was pushed by this method. It runs before the try
            // block, so a frame of another class raises a ClassCastException that is not turned
            // into an interop error.
            nativeQueueDeclareFrame $frame = (nativeQueueDeclareFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            queueConfig = $frame._1;
            queueConfigSet = $frame._syn0;
            channel = $frame._2;
            channelSet = $frame._syn1;
            config = $frame.$_param_jobject_var0_$;
            connChannel = $frame.$_param_jobject_var1_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // queueConfig is used as given, with no unwrapping or type check here, unlike
                    // the channel handle on the next line.
                    config = queueConfig;
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    // If the strand was blocked on the external call, its result is taken from
                    // strand.returnValue and queueDeclare is not called again for this resume.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        result = ChannelUtils.queueDeclare(config, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Results that are already runtime values (errors, numbers, booleans, simple
                    // or reference values, or null) pass through unchanged; any other Java object
                    // is wrapped in a new HandleValue. The union then accepts a handle, an Error
                    // or nil, so a plain Java object becomes a handle and null stays null to match
                    // the nil member. The trailing integer is passed to BUnionType as given.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{BTypes.typeHandle, ___init.$type$Error, BTypes
                                                    .typeNull}, 1));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeQueueDeclareFrame $frame = new nativeQueueDeclareFrame();
        $frame._0 = retValue;
        $frame._1 = queueConfig;
        $frame._syn0 = queueConfigSet;
        $frame._2 = channel;
        $frame._syn1 = channelSet;
        $frame.$_param_jobject_var0_$ = config;
        $frame.$_param_jobject_var1_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Follows the same flow as nativeQueueDeclare, but the config arrives as a MapValue and the
     * declared result is only Error or nil.
     */
    public static Object nativeExchangeDeclare(Strand strand, MapValue exchangeConfig, boolean exchangeConfigSet,
            HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue config = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // On resume the exchange map is restored from the frame together with its Set flag and
            // the already unwrapped Channel.
            nativeExchangeDeclareFrame $frame = (nativeExchangeDeclareFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            exchangeConfig = $frame._1;
            exchangeConfigSet = $frame._syn0;
            channel = $frame._2;
            channelSet = $frame._syn1;
            config = $frame.$_param_jobject_var0_$;
            connChannel = $frame.$_param_jobject_var1_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // config and exchangeConfig refer to the same map. Both are saved in the
                    // frame, and only config is passed to ChannelUtils.
                    config = exchangeConfig;
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // Runs only when no blocked external result is waiting on the strand.
                        // Otherwise the earlier outcome is reused.
                        result = ChannelUtils.exchangeDeclare(config, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Only an ErrorValue or null fits the Error|nil union here. Any other result
                    // is first wrapped as a handle, and that handle matches neither member.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeExchangeDeclareFrame $frame = new nativeExchangeDeclareFrame();
        $frame._0 = retValue;
        $frame._1 = exchangeConfig;
        $frame._syn0 = exchangeConfigSet;
        $frame._2 = channel;
        $frame._syn1 = channelSet;
        $frame.$_param_jobject_var0_$ = config;
        $frame.$_param_jobject_var1_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Binds a queue to an exchange with a routing key. The three names arrive as handles whose
     * values must be Java Strings.
     */
    public static Object nativeQueueBind(Strand strand, HandleValue queueName, boolean queueNameSet,
            HandleValue exchange, boolean exchangeSet, HandleValue routingKey, boolean routingKeySet,
            HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String queue = null;
        String exchangeStr = null;
        String routingKeyStr = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores all four handles and their Set flags, then the four unwrapped locals,
            // before the switch picks the entry state.
            nativeQueueBindFrame $frame = (nativeQueueBindFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            queueName = $frame._1;
            queueNameSet = $frame._syn0;
            exchange = $frame._2;
            exchangeSet = $frame._syn1;
            routingKey = $frame._3;
            routingKeySet = $frame._syn2;
            channel = $frame._4;
            channelSet = $frame._syn3;
            queue = $frame.$_param_jobject_var0_$;
            exchangeStr = $frame.$_param_jobject_var1_$;
            routingKeyStr = $frame.$_param_jobject_var2_$;
            connChannel = $frame.$_param_jobject_var3_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // The handles are unwrapped in order, and the first whose value is not a
                    // String fails its cast before queueBind is reached. A handle holding null
                    // gives a null String that is passed on as is.
                    queue = (String) queueName.getValue();
                    exchangeStr = (String) exchange.getValue();
                    routingKeyStr = (String) routingKey.getValue();
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // ChannelUtils.queueBind takes the queue first, then the exchange, then
                        // the routing key. The String locals must keep this order because they
                        // share one type and a swap would still compile.
                        result = ChannelUtils.queueBind(queue, exchangeStr, routingKeyStr, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The result must be an ErrorValue or null to satisfy the Error|nil union. Any
                    // other Java value is wrapped as a handle and then fails to match.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeQueueBindFrame $frame = new nativeQueueBindFrame();
        $frame._0 = retValue;
        $frame._1 = queueName;
        $frame._syn0 = queueNameSet;
        $frame._2 = exchange;
        $frame._syn1 = exchangeSet;
        $frame._3 = routingKey;
        $frame._syn2 = routingKeySet;
        $frame._4 = channel;
        $frame._syn3 = channelSet;
        $frame.$_param_jobject_var0_$ = queue;
        $frame.$_param_jobject_var1_$ = exchangeStr;
        $frame.$_param_jobject_var2_$ = routingKeyStr;
        $frame.$_param_jobject_var3_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Publishes a message. The message and the properties pass through as runtime values, while
     * the routing key, exchange and channel are unwrapped from handles.
     */
    public static Object nativeBasicPublish(Strand strand, Object message, boolean messageSet, HandleValue routingKey,
            boolean routingKeySet, HandleValue exchange, boolean exchangeSet, Object properties, boolean propertiesSet,
            HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object msg = null;
        String routingKeyStr = null;
        String exchangeStr = null;
        Object properties0 = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores five parameters, their Set flags and the five prepared locals from the
            // frame this method pushed when it yielded.
            nativeBasicPublishFrame $frame = (nativeBasicPublishFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            message = $frame._1;
            messageSet = $frame._syn0;
            routingKey = $frame._2;
            routingKeySet = $frame._syn1;
            exchange = $frame._3;
            exchangeSet = $frame._syn2;
            properties = $frame._4;
            propertiesSet = $frame._syn3;
            channel = $frame._5;
            channelSet = $frame._syn4;
            msg = $frame.$_param_jobject_var0_$;
            routingKeyStr = $frame.$_param_jobject_var1_$;
            exchangeStr = $frame.$_param_jobject_var2_$;
            properties0 = $frame.$_param_jobject_var3_$;
            connChannel = $frame.$_param_jobject_var4_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    msg = message;
                    // The routing key is unwrapped before the exchange, following this method's
                    // parameter order. This is the reverse of nativeQueueBind, where the exchange
                    // comes first.
                    routingKeyStr = (String) routingKey.getValue();
                    exchangeStr = (String) exchange.getValue();
                    // properties is forwarded without conversion, so a nil properties value
                    // reaches basicPublish as whatever runtime value the caller passed.
                    properties0 = properties;
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // ChannelUtils.basicPublish takes routing key before exchange. Passing the
                        // two Strings the other way round would compile but publish to the wrong
                        // target.
                        result = ChannelUtils.basicPublish(msg, routingKeyStr, exchangeStr, properties0, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A successful publish is expected to yield null so it matches nil. An
                    // ErrorValue passes through to match Error, and anything else is wrapped as a
                    // handle outside the union.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeBasicPublishFrame $frame = new nativeBasicPublishFrame();
        $frame._0 = retValue;
        $frame._1 = message;
        $frame._syn0 = messageSet;
        $frame._2 = routingKey;
        $frame._syn1 = routingKeySet;
        $frame._3 = exchange;
        $frame._syn2 = exchangeSet;
        $frame._4 = properties;
        $frame._syn3 = propertiesSet;
        $frame._5 = channel;
        $frame._syn4 = channelSet;
        $frame.$_param_jobject_var0_$ = msg;
        $frame.$_param_jobject_var1_$ = routingKeyStr;
        $frame.$_param_jobject_var2_$ = exchangeStr;
        $frame.$_param_jobject_var3_$ = properties0;
        $frame.$_param_jobject_var4_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Deletes a queue. ifUnused and ifEmpty are primitives, so they need no unwrapping and reach
     * ChannelUtils directly.
     */
    public static Object nativeQueueDelete(Strand strand, HandleValue queueName, boolean queueNameSet, boolean ifUnused,
            boolean ifUnusedSet, boolean ifEmpty, boolean ifEmptySet, HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String queue = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The booleans come back through the _2 and _3 fields. The Channel is read from the
            // jobject field with index 3, so save and restore must keep using that same field.
            nativeQueueDeleteFrame $frame = (nativeQueueDeleteFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            queueName = $frame._1;
            queueNameSet = $frame._syn0;
            ifUnused = $frame._2;
            ifUnusedSet = $frame._syn1;
            ifEmpty = $frame._3;
            ifEmptySet = $frame._syn2;
            channel = $frame._4;
            channelSet = $frame._syn3;
            queue = $frame.$_param_jobject_var0_$;
            connChannel = $frame.$_param_jobject_var3_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // Only the queue name and the channel need unwrapping. A non-String queue
                    // value fails the cast and becomes an interop error.
                    queue = (String) queueName.getValue();
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // Both flags are forwarded unchanged. For example, ifUnused true with
                        // ifEmpty false passes exactly true and false to queueDelete.
                        result = ChannelUtils.queueDelete(queue, ifUnused, ifEmpty, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The same Error|nil check applies: null or an ErrorValue passes, and any
                    // other result is wrapped as a handle that matches neither member.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeQueueDeleteFrame $frame = new nativeQueueDeleteFrame();
        $frame._0 = retValue;
        $frame._1 = queueName;
        $frame._syn0 = queueNameSet;
        $frame._2 = ifUnused;
        $frame._syn1 = ifUnusedSet;
        $frame._3 = ifEmpty;
        $frame._syn2 = ifEmptySet;
        $frame._4 = channel;
        $frame._syn3 = channelSet;
        $frame.$_param_jobject_var0_$ = queue;
        $frame.$_param_jobject_var3_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Deletes an exchange by name. Only the name handle and the channel handle are unwrapped, and
     * the result must be Error or nil.
     */
    public static Object nativeExchangeDelete(Strand strand, HandleValue exchangeName, boolean exchangeNameSet,
            HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String exchangeStr = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the name and channel handles, their flags, the unwrapped String and
            // Channel, and the saved state.
            nativeExchangeDeleteFrame $frame = (nativeExchangeDeleteFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            exchangeName = $frame._1;
            exchangeNameSet = $frame._syn0;
            channel = $frame._2;
            channelSet = $frame._syn1;
            exchangeStr = $frame.$_param_jobject_var0_$;
            connChannel = $frame.$_param_jobject_var1_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // The exchange name must be held as a Java String in its handle, or the cast
                    // fails and the failure is reported as an interop error.
                    exchangeStr = (String) exchangeName.getValue();
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // Skipped on a resume after a block, so exchangeDelete is called once per
                        // completed external call rather than once per entry.
                        result = ChannelUtils.exchangeDelete(exchangeStr, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A null result passes straight through as nil, and an ErrorValue passes as
                    // Error. Other values are wrapped as handles, which this union does not
                    // accept.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeExchangeDeleteFrame $frame = new nativeExchangeDeleteFrame();
        $frame._0 = retValue;
        $frame._1 = exchangeName;
        $frame._syn0 = exchangeNameSet;
        $frame._2 = channel;
        $frame._syn1 = channelSet;
        $frame.$_param_jobject_var0_$ = exchangeStr;
        $frame.$_param_jobject_var1_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Purges a queue through ChannelUtils.queuePurge. Only the queue name and channel are
     * unwrapped, and the result must again be Error or nil.
     */
    public static Object nativeQueuePurge(Strand strand, HandleValue queueName, boolean queueNameSet,
            HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String queue = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops the purge frame and restores the locals before the switch chooses between
            // unwrapping and the call step.
            nativeQueuePurgeFrame $frame = (nativeQueuePurgeFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            queueName = $frame._1;
            queueNameSet = $frame._syn0;
            channel = $frame._2;
            channelSet = $frame._syn1;
            queue = $frame.$_param_jobject_var0_$;
            connChannel = $frame.$_param_jobject_var1_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // The queue handle must hold a String. A null handle argument throws a
                    // NullPointerException here, which the Throwable catch turns into an interop
                    // error.
                    queue = (String) queueName.getValue();
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // When the strand returns from a blocked external call, strand.returnValue
                        // stands in for the queuePurge result.
                        result = ChannelUtils.queuePurge(queue, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Any value returned by queuePurge other than null or an ErrorValue is wrapped
                    // as a handle and does not fit the Error|nil union.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeQueuePurgeFrame $frame = new nativeQueuePurgeFrame();
        $frame._0 = retValue;
        $frame._1 = queueName;
        $frame._syn0 = queueNameSet;
        $frame._2 = channel;
        $frame._syn1 = channelSet;
        $frame.$_param_jobject_var0_$ = queue;
        $frame.$_param_jobject_var1_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Closes the channel. The close code and message are passed as runtime values without
     * unwrapping, so they may be nil or set.
     */
    public static Object nativeChannelClose(Strand strand, Object closeCode, boolean closeCodeSet, Object closeMessage,
            boolean closeMessageSet, HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object code = null;
        Object message = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the code, message and channel parameters with their flags, then the
            // prepared locals and state.
            nativeChannelCloseFrame $frame = (nativeChannelCloseFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            closeCode = $frame._1;
            closeCodeSet = $frame._syn0;
            closeMessage = $frame._2;
            closeMessageSet = $frame._syn1;
            channel = $frame._3;
            channelSet = $frame._syn2;
            code = $frame.$_param_jobject_var0_$;
            message = $frame.$_param_jobject_var1_$;
            connChannel = $frame.$_param_jobject_var2_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // code and message are plain copies of the parameters. Only the channel handle
                    // is cast, so a wrong type in code or message is not detected here.
                    code = closeCode;
                    message = closeMessage;
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // The arguments are passed in the order code, message, channel, the same
                        // order that ChannelUtils.abort receives in nativeChannelAbort.
                        result = ChannelUtils.close(code, message, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Close reports success as null, matching nil, or failure as an ErrorValue.
                    // Other results are wrapped as handles outside the union.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeChannelCloseFrame $frame = new nativeChannelCloseFrame();
        $frame._0 = retValue;
        $frame._1 = closeCode;
        $frame._syn0 = closeCodeSet;
        $frame._2 = closeMessage;
        $frame._syn1 = closeMessageSet;
        $frame._3 = channel;
        $frame._syn2 = channelSet;
        $frame.$_param_jobject_var0_$ = code;
        $frame.$_param_jobject_var1_$ = message;
        $frame.$_param_jobject_var2_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Differs from nativeChannelClose only in calling ChannelUtils.abort. It takes the same
     * arguments, uses the same frame layout and expects the same Error|nil result.
     */
    public static Object nativeChannelAbort(Strand strand, Object closeCode, boolean closeCodeSet, Object closeMessage,
            boolean closeMessageSet, HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object code = null;
        Object message = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the abort frame, which has the same field layout as the close frame but is
            // a distinct class, so the cast on the popped frame still checks which method pushed
            // it.
            nativeChannelAbortFrame $frame = (nativeChannelAbortFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            closeCode = $frame._1;
            closeCodeSet = $frame._syn0;
            closeMessage = $frame._2;
            closeMessageSet = $frame._syn1;
            channel = $frame._3;
            channelSet = $frame._syn2;
            code = $frame.$_param_jobject_var0_$;
            message = $frame.$_param_jobject_var1_$;
            connChannel = $frame.$_param_jobject_var2_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // The code and message pass through as runtime values, just as they do for
                    // close.
                    code = closeCode;
                    message = closeMessage;
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // A pending external result replaces this call when the strand was
                        // blocked, so a resumed abort is not sent twice.
                        result = ChannelUtils.abort(code, message, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Checks the abort result against Error|nil in the same way as close.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result == null || result
                            instanceof RefValue ? result : new HandleValue(result),
                                            new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeChannelAbortFrame $frame = new nativeChannelAbortFrame();
        $frame._0 = retValue;
        $frame._1 = closeCode;
        $frame._syn0 = closeCodeSet;
        $frame._2 = closeMessage;
        $frame._syn1 = closeMessageSet;
        $frame._3 = channel;
        $frame._syn2 = channelSet;
        $frame.$_param_jobject_var0_$ = code;
        $frame.$_param_jobject_var1_$ = message;
        $frame.$_param_jobject_var2_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Returns the Connection that owns the channel, typed as the module's Connection or an Error.
     */
    public static Object nativeGetConnection(Strand strand, HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Only the channel handle, its flag and the result need restoring, since this method
            // unwraps a single argument.
            nativeGetConnectionFrame $frame = (nativeGetConnectionFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            channel = $frame._1;
            channelSet = $frame._syn0;
            connChannel = $frame.$_param_jobject_var0_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // The handle must hold a Channel, or the cast failure becomes an interop error
                    // through the Throwable catch.
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // getConnection is skipped if the strand was blocked, and the value that
                        // the resumed external call left in strand.returnValue is used instead.
                        result = ChannelUtils.getConnection(connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Unlike the other conversions, null is not on the pass-through list, so a
                    // null result is wrapped in a HandleValue. The union of Connection and Error
                    // has no nil member, and the trailing integer is passed as given.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result instanceof RefValue ?
                            result : new HandleValue(result), new BUnionType(new BType[]{___init.$type$Connection,
                            ___init.$type$Error}, 0));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeGetConnectionFrame $frame = new nativeGetConnectionFrame();
        $frame._0 = retValue;
        $frame._1 = channel;
        $frame._syn0 = channelSet;
        $frame.$_param_jobject_var0_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /**
     * Fetches one message from a queue. autoAck is forwarded as is, and the result must be a
     * Message or an Error.
     */
    public static Object nativeBasicGet(Strand strand, HandleValue queueName, boolean queueNameSet, boolean autoAck,
            boolean autoAckSet, HandleValue channel, boolean channelSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String queue = null;
        Channel connChannel = null;
        Object result = null;
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // autoAck is restored from _2 and the Channel from the jobject field with index 2, so
            // the save code below must write those same fields.
            nativeBasicGetFrame $frame = (nativeBasicGetFrame) strand.frames[--strand.resumeIndex];
            retValue = $frame._0;
            queueName = $frame._1;
            queueNameSet = $frame._syn0;
            autoAck = $frame._2;
            autoAckSet = $frame._syn1;
            channel = $frame._3;
            channelSet = $frame._syn2;
            queue = $frame.$_param_jobject_var0_$;
            connChannel = $frame.$_param_jobject_var2_$;
            result = $frame.$_ret_jobject_var_$;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // The queue name handle must hold a String. A wrong type stops the call before
                    // basicGet is reached.
                    queue = (String) queueName.getValue();
                    connChannel = (Channel) channel.getValue();
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        // autoAck goes straight to basicGet. For example, true is passed as true,
                        // with no conversion or default applied here.
                        result = ChannelUtils.basicGet(queue, autoAck, connChannel);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // As in nativeGetConnection, null is not passed through, so a null result
                    // becomes a HandleValue. The Message|Error union has no nil member to hold an
                    // empty fetch.
                    retValue = TypeChecker.checkCast(result instanceof ErrorValue || result instanceof Number ||
                            result instanceof Boolean || result instanceof SimpleValue || result instanceof RefValue ?
                            result : new HandleValue(result), new BUnionType(new BType[]{___init.$type$Message,
                            ___init.$type$Error}, 0));
                case 2:
                case 3:
                    return retValue;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the frame so the strand can resume at the current state
        nativeBasicGetFrame $frame = new nativeBasicGetFrame();
        $frame._0 = retValue;
        $frame._1 = queueName;
        $frame._syn0 = queueNameSet;
        $frame._2 = autoAck;
        $frame._syn1 = autoAckSet;
        $frame._3 = channel;
        $frame._syn2 = channelSet;
        $frame.$_param_jobject_var0_$ = queue;
        $frame.$_param_jobject_var2_$ = connChannel;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return retValue;
    }

    /* Annotation functions */
    public static MapValue $annot_func$0(Strand strand) {
        // The annotation builders have no try block, so any exception raised while building the
        // map propagates unchanged instead of becoming an interop error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $returnValue$ = null;
        Object $taskId$ = null;
        boolean $Profiler$ = false;
        String methodName = null;
        MapValue annot = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the map and the other saved locals. annot is the one used below, and it is
            // also the value returned.
            $annot_func$0Frame $frame = ($annot_func$0Frame) strand.frames[--strand.resumeIndex];
            annot = $frame._0;
            $returnValue$ = $frame._1;
            $taskId$ = $frame._3;
            $Profiler$ = $frame._4;
            methodName = $frame._6;
            state = $frame.state;
        }
        // State 0 falls through to the empty states 1 to 3 and breaks to the final return. Only a
        // restored state outside 0 to 3 reaches default, which pushes a frame and returns the map
        // as it stands.
        switch (state) {
            case 0:
                // Every fresh call builds a new map of type map<any> holding one entry, with the
                // untainted annotation key set to true. Separate calls therefore return separate
                // maps.
                annot = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(annot, "ballerina/lang.annotations:untainted", true);

            case 1:
            case 2:
            case 3:
                {
                }
                break;
            default:
                $annot_func$0Frame $frame = new $annot_func$0Frame();
                $frame._0 = annot;
                $frame._1 = $returnValue$;
                $frame._3 = $taskId$;
                $frame._4 = $Profiler$;
                $frame._6 = methodName;
                $frame.state = state;
                strand.frames[strand.resumeIndex++] = $frame;
                return annot;
        }
        return annot;
    }

    /**
     * Builds the annotation map for a parameter by nesting the map from $annot_func$0 under one
     * key. It calls $annot_func$0 on the same strand, so it follows the same yield and resume
     * protocol.
     */
    public static MapValue $annot_func$1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $returnValue$ = null;
        MapValue initAnnot = null;
        String methodName = null;
        MapValue annot = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the outer map, the inner map, and the state that says whether $annot_func$0
            // still has to run.
            $annot_func$1Frame $frame = ($annot_func$1Frame) strand.frames[--strand.resumeIndex];
            $returnValue$ = $frame._0;
            initAnnot = $frame._1;
            annot = $frame._3;
            methodName = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // initAnnot is the outer map. It is created once in state 0 and carried across a
                // yield through the frame, so a resume adds to the same map.
                initAnnot = new MapValueImpl(new BMapType(BTypes.typeAny));

            case 1:
                // State 1 is recorded before calling $annot_func$0, so a yield inside that call
                // resumes here and calls it again, and the callee can then pop its own frame.
                state = 1;
                // The nested call shares the strand. If it yields, it pushes its frame first and
                // this method pushes its own above it; on resume this method pops first and the
                // callee pops next.
                annot = $annot_func$0(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The result has one entry, keyed $param$.messageContent, whose value is the inner
                // map holding the untainted key set to true.
                MapUtils.handleMapStore(initAnnot, "$param$.messageContent", annot);
                $returnValue$ = initAnnot;

            case 2:
            case 3:
            case 4:
                // States 2 to 4 only return the built map. They are reached by falling through
                // from state 1 once the nested call has completed without yielding.
                return $returnValue$;
            default:
                break;
        }
        // Yielded: save the frame so the strand can resume at the current state
        $annot_func$1Frame $frame = new $annot_func$1Frame();
        $frame._0 = $returnValue$;
        $frame._1 = initAnnot;
        $frame._3 = annot;
        $frame._5 = methodName;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        // While the nested call is still pending, $returnValue$ is still null here, and the
        // finished map is returned when the strand resumes.
        return $returnValue$;
    }

}
