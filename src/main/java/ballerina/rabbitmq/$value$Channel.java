/*
 * Wraps a channel handle as an object that callers reach by method name through call. __init
 * either takes a Connection object or builds one from a configuration map, asks the native side
 * for a channel handle and stores it in amqpChannel. Every other method reads that handle back
 * through get, applies defaults for omitted arguments, wraps String arguments in HandleValue
 * objects and delegates to a matching native function. Each method is a resumable state machine:
 * it records s_state before any call that may yield, and on a yield it saves its locals in its own
 * frame on strand.frames so a later entry can continue from that state.
 */
package ballerina.rabbitmq;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
* {@code $value$Channel} represents a value in Ballerina.
*/
public class $value$Channel extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the channel handle set by __init. Every other method reads it through
     * get("amqpChannel"), so it must be set before any of them runs.
     */
    HandleValue amqpChannel;
    public final BLock $lockamqpChannel = new BLock();

    /**
     * Redirects to __init through the generic call dispatcher, as $value$Connection does.
     */
    public Object $__init$(Strand strand, Object connectionOrConfig, boolean connectionOrConfigFlag) {
        // Checked on every entry, a resume included, so a strand cancelled while this call was
        // parked throws here instead of running on.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // t_ret and s_state start empty for a fresh call; the block below overwrites them when the
        // strand is resuming.
        Object t_ret = null;
        int s_state = 0;
        // A positive resumeIndex means the strand is resuming after a yield. Frames are pushed
        // innermost first as a yield unwinds and popped outermost first as the strand re-enters,
        // so the pre-decrement takes the frame this method pushed.
        if (strand.resumeIndex > 0) {
            Channel_$__init$Frame frame = (Channel_$__init$Frame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            connectionOrConfig = frame._2;
            // The flag is restored along with the argument, although this method never reads it.
            connectionOrConfigFlag = frame._syn0;
            s_state = frame.state;
        }
        // No case ends in break unless a call yields, so a fresh call runs from case 0 straight
        // through and a resume jumps to the saved state and falls through from there.
        switch (s_state) {
            case 0 :
            case 1 :
                // The state is recorded before the call, so a resume re-enters this case and
                // re-issues the call, which lets __init restore its own frame and carry on.
                s_state = 1;
                // The flag passed on is always true, whatever connectionOrConfigFlag holds.
                // Through this object's call, the "__init" case drops __init's result and returns
                // null, so t_ret stays null here.
                t_ret = this.call(strand, "__init", connectionOrConfig, true);
                // On a yield, break skips the return below and falls into the frame save after the
                // switch.
                if (strand.isYielded()) { break; }
            // States 2 to 4 are never recorded by this method; they only return what t_ret already
            // holds.
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            // A saved state outside the known cases does no work and is pushed again unchanged.
            default :
                break;
        }
        // Reached only after a yield or an unknown state: the argument, the flag, the result so
        // far and the state are saved for the next entry.
        Channel_$__init$Frame frame = new Channel_$__init$Frame();
        frame._1 = t_ret;
        frame._2 = connectionOrConfig;
        frame._syn0 = connectionOrConfigFlag;
        frame.state = s_state;
        // The post-increment leaves resumeIndex at the next free slot, so a caller further up the
        // strand pushes its own frame above this one.
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Uses the given Connection, or builds one from the configuration, then opens a channel on it.
     * Failures are thrown, never returned, because callers drop the result of init.
     */
    public Object __init(Strand strand, Object connectionOrConfig, boolean connectionOrConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with a null or false value so that both a fresh start
        // and a resume see it defined; a resume overwrites them from the frame.
        Object t_ret = null;
        ObjectValue s_connection = null;
        ObjectValue s_givenConnection = null;
        boolean s_isConnection = false;
        ObjectValue s_newConnection = null;
        MapValue s_config = null;
        HandleValue s_connectionHandle = null;
        String s_connectionKey = null;
        HandleValue s_channelHandle = null;
        String s_channelKey = null;
        int s_state = 0;
        // Restoring s_isConnection and s_newConnection matters most: a resume must keep the
        // earlier decision and the connection object it already built.
        if (strand.resumeIndex > 0) {
            Channel___initFrame frame = (Channel___initFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            connectionOrConfig = frame._2;
            connectionOrConfigFlag = frame._syn0;
            s_connection = frame._3;
            s_givenConnection = frame._4;
            s_isConnection = frame._5;
            s_newConnection = frame._9;
            s_config = frame._12;
            s_connectionHandle = frame._17;
            s_connectionKey = frame._19;
            s_channelHandle = frame._20;
            s_channelKey = frame._22;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // The type test runs only at state 0 and its answer travels in the frame. Anything
                // that is not a Connection object is treated as a configuration map on the
                // branches below.
                s_isConnection = TypeChecker.checkIsType(connectionOrConfig, ___init.$type$Connection);
            case 1 :
                if (s_isConnection) {
                    // A supplied Connection is used as it is; no connection is built and this
                    // channel shares the caller's connection.
                    s_givenConnection = (ObjectValue) connectionOrConfig;
                    s_connection = s_givenConnection;
                }
            case 2 :
                // The connection is created only on first entry; a resume at state 3 reuses the
                // one saved in the frame.
                if (!s_isConnection) {
                    // The cast is unchecked: an argument that is neither a Connection nor a
                    // MapValue throws ClassCastException here.
                    s_config = (MapValue) connectionOrConfig;
                    // The new object is built with the module's Connection type so it answers the
                    // same member reads as a supplied Connection.
                    s_newConnection = new $value$Connection((BObjectType) ___init.$type$Connection);
                }
            case 3 :
                if (!s_isConnection) {
                    // State 3 is recorded before the connection's own init, the only step on this
                    // branch that can yield.
                    s_state = 3;
                    // The return value of this init call is not used; only the member read at
                    // state 4 shows whether it produced a handle.
                    s_newConnection.call(strand, "$__init$", s_config, true);
                    if (strand.isYielded()) { break; }
                    // s_connection is set only once the init call has finished without yielding; a
                    // resume at state 3 re-issues the call before reaching this line.
                    s_connection = s_newConnection;
                }
            case 4 :
                // Both branches meet here with s_connection set. The cast expects a HandleValue
                // under amqpConnection; any other value throws ClassCastException, and a null
                // member is passed on unchanged.
                s_connectionKey = "amqpConnection";
                s_connectionHandle = (HandleValue) s_connection.get(s_connectionKey);
            case 5 :
                // State 5 is recorded before createChannel so a resume repeats only that call and
                // not the connection work above.
                s_state = 5;
                s_channelHandle = channel.createChannel(strand, s_connectionHandle, true);
                if (strand.isYielded()) { break; }
                s_channelKey = "amqpChannel";
                // Stored through set, not the field, so checkFieldUpdate runs first. From here on
                // every other method finds the handle under amqpChannel; before it, they read
                // null.
                this.set(s_channelKey, s_channelHandle);
                // On success __init returns nil.
                t_ret = null;
            // States 6 to 8 are never recorded here; they only return.
            case 6 :
            case 7 :
            case 8 :
                return t_ret;
            default :
                break;
        }
        // Every local goes into its own numbered slot; the slot names only have to match the
        // restore block above.
        Channel___initFrame frame = new Channel___initFrame();
        frame._1 = t_ret;
        frame._2 = connectionOrConfig;
        frame._syn0 = connectionOrConfigFlag;
        frame._3 = s_connection;
        frame._4 = s_givenConnection;
        frame._5 = s_isConnection;
        frame._9 = s_newConnection;
        frame._12 = s_config;
        frame._17 = s_connectionHandle;
        frame._19 = s_connectionKey;
        frame._20 = s_channelHandle;
        frame._22 = s_channelKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Declares a queue. A server-named queue comes back from the native side as a handle and is
     * returned as its String name; an error or nil is returned as it is.
     */
    public Object queueDeclare(Strand strand, Object queueConfig, boolean queueConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // s_declareResult holds the raw native answer until the type test at state 3 decides
        // whether it needs converting.
        Object t_ret = null;
        Object s_declareResult = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        boolean s_isHandle = false;
        HandleValue s_queueHandle = null;
        int s_state = 0;
        // This frame type uses named fields, but the save and restore follow the same pattern as
        // in __init.
        if (strand.resumeIndex > 0) {
            Channel_queueDeclareFrame frame = (Channel_queueDeclareFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame.returnValue;
            queueConfig = frame.queueConfig;
            queueConfigFlag = frame.synFlag0;
            s_declareResult = frame.declareResult;
            s_channelHandle = frame.channelHandle;
            s_memberKey = frame.memberKey;
            s_isHandle = frame.isHandle;
            s_queueHandle = frame.queueHandle;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // The flag is inverted so that a set flag means the argument was omitted
                queueConfigFlag = !queueConfigFlag;
            case 1 :
                // Worked case: queueDeclare(config, true) inverts the flag to false and keeps
                // config; queueDeclare(config, false) inverts it to true and replaces config with
                // nil, so the native side gets no configuration.
                if (queueConfigFlag) {
                    queueConfig = null;
                }
            case 2 :
                // The channel handle is read fresh on each entry through this state; a resume past
                // it uses the copy from the frame instead.
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 3 :
                // State 3 is recorded before the native declare, the first call here that can
                // yield.
                s_state = 3;
                s_declareResult = channel.nativeQueueDeclare(strand, queueConfig, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
                // The handle test sorts the native answer: a handle goes on to the String
                // conversion at state 5, anything else leaves at state 4.
                s_isHandle = TypeChecker.checkIsType(s_declareResult, BTypes.typeHandle);
            case 4 :
                // The direct return skips the frame save, as nothing is left pending.
                if (!s_isHandle) {
                    t_ret = s_declareResult;
                    return t_ret;
                }
                s_queueHandle = (HandleValue) s_declareResult;
            case 5 :
                s_state = 5;
                // The conversion to a Ballerina String is itself a call that may yield, which is
                // why it has a state of its own.
                t_ret = ballerina_values_to_Java.toString(strand, s_queueHandle, true);
                if (strand.isYielded()) { break; }
            case 6 :
            case 7 :
            case 8 :
                return t_ret;
            default :
                break;
        }
        // The decision in isHandle and the handle itself are saved so that a resume at state 5
        // converts the same handle without calling the native declare again.
        Channel_queueDeclareFrame frame = new Channel_queueDeclareFrame();
        frame.returnValue = t_ret;
        frame.queueConfig = queueConfig;
        frame.synFlag0 = queueConfigFlag;
        frame.declareResult = s_declareResult;
        frame.channelHandle = s_channelHandle;
        frame.memberKey = s_memberKey;
        frame.isHandle = s_isHandle;
        frame.queueHandle = s_queueHandle;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Declares an exchange from the given configuration map; exchangeConfigFlag is saved in the
     * frame but never read, so the map is passed on as given, a null one included.
     */
    public Object exchangeDeclare(Strand strand, MapValue exchangeConfig, boolean exchangeConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_exchangeDeclareFrame frame = (Channel_exchangeDeclareFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            exchangeConfig = frame._2;
            exchangeConfigFlag = frame._syn0;
            s_channelHandle = frame._4;
            s_memberKey = frame._6;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // The member key is held in a local and saved in the frame like every other value.
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 1 :
                // State 1 is recorded before the only call here that can yield.
                s_state = 1;
                // Whatever the native call returns is handed back unchanged.
                t_ret = channel.nativeExchangeDeclare(strand, exchangeConfig, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            default :
                break;
        }
        Channel_exchangeDeclareFrame frame = new Channel_exchangeDeclareFrame();
        frame._1 = t_ret;
        frame._2 = exchangeConfig;
        frame._syn0 = exchangeConfigFlag;
        frame._4 = s_channelHandle;
        frame._6 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Binds a queue to an exchange. The three names are passed to the native side as handles
     * holding the Java Strings.
     */
    public Object queueBind(Strand strand, String queueName, boolean queueNameFlag, String exchangeName, boolean exchangeNameFlag, String bindingKey, boolean bindingKeyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_channelHandle = null;
        HandleValue s_queueNameHandle = null;
        HandleValue s_exchangeNameHandle = null;
        HandleValue s_bindingKeyHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        // All three names and their flags come back from the frame together with the three wrapped
        // handles.
        if (strand.resumeIndex > 0) {
            Channel_queueBindFrame frame = (Channel_queueBindFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame.returnValue;
            queueName = frame.queueName;
            queueNameFlag = frame.synFlag0;
            exchangeName = frame.exchangeName;
            exchangeNameFlag = frame.synFlag1;
            bindingKey = frame.bindingKey;
            bindingKeyFlag = frame.synFlag2;
            s_channelHandle = frame.channelHandle;
            s_queueNameHandle = frame.queueNameHandle;
            s_exchangeNameHandle = frame.exchangeNameHandle;
            s_bindingKeyHandle = frame.bindingKeyHandle;
            s_memberKey = frame.memberKey;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // The three names are wrapped before the handle lookup. None of the flags is read,
                // so an omitted name gets no default here.
                s_queueNameHandle = new HandleValue(queueName);
                s_exchangeNameHandle = new HandleValue(exchangeName);
                s_bindingKeyHandle = new HandleValue(bindingKey);
            case 1 :
                // The channel handle comes from the field that __init set through set.
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 2 :
                // State 2 is recorded before the native bind so a resume re-issues only that call.
                s_state = 2;
                // The result of the native bind is returned as it is, with no check of its type.
                t_ret = channel.nativeQueueBind(strand, s_queueNameHandle, true, s_exchangeNameHandle, true, s_bindingKeyHandle, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 3 :
            case 4 :
            case 5 :
                return t_ret;
            default :
                break;
        }
        // The wrapped handles are saved so that a resume passes the same HandleValue objects
        // instead of wrapping the names again.
        Channel_queueBindFrame frame = new Channel_queueBindFrame();
        frame.returnValue = t_ret;
        frame.queueName = queueName;
        frame.synFlag0 = queueNameFlag;
        frame.exchangeName = exchangeName;
        frame.synFlag1 = exchangeNameFlag;
        frame.bindingKey = bindingKey;
        frame.synFlag2 = bindingKeyFlag;
        frame.channelHandle = s_channelHandle;
        frame.queueNameHandle = s_queueNameHandle;
        frame.exchangeNameHandle = s_exchangeNameHandle;
        frame.bindingKeyHandle = s_bindingKeyHandle;
        frame.memberKey = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Publishes one message. An omitted exchange name defaults to "" (the default exchange) and
     * omitted properties default to nil.
     */
    public Object basicPublish(Strand strand, Object messageContent, boolean messageContentFlag, String routingKey, boolean routingKeyFlag, String exchangeName, boolean exchangeNameFlag, Object properties, boolean propertiesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_routingKeyHandle = null;
        HandleValue s_exchangeNameHandle = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_basicPublishFrame frame = (Channel_basicPublishFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            messageContent = frame._2;
            messageContentFlag = frame._syn0;
            routingKey = frame._3;
            routingKeyFlag = frame._syn1;
            exchangeName = frame._4;
            exchangeNameFlag = frame._syn2;
            properties = frame._6;
            propertiesFlag = frame._syn3;
            s_routingKeyHandle = frame._11;
            s_exchangeNameHandle = frame._13;
            s_channelHandle = frame._15;
            s_memberKey = frame._17;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // Each flag is inverted so that a set flag means the argument was omitted and takes its default
                exchangeNameFlag = !exchangeNameFlag;
            case 1 :
                if (exchangeNameFlag) {
                    // Worked case: basicPublish(content, true, "orders", true, "ex", false, props,
                    // true) turns exchangeNameFlag into true and replaces "ex" with "", so an
                    // exchange name passed with a false flag is ignored.
                    exchangeName = "";
                }
            case 2 :
                // The same inversion applies to properties. The messageContent and routingKey
                // flags are never read, so those two arguments have no default.
                propertiesFlag = !propertiesFlag;
            case 3 :
                if (propertiesFlag) {
                    // With a properties map and a false flag this becomes nil, so a caller has to
                    // pass true to have its properties sent.
                    properties = null;
                }
            case 4 :
                // Both names are wrapped only after the defaults have been applied, so the handle
                // holds "" when the exchange name was omitted.
                s_routingKeyHandle = new HandleValue(routingKey);
                s_exchangeNameHandle = new HandleValue(exchangeName);
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 5 :
                // State 5 is recorded before the native publish, the only call here that can
                // yield.
                s_state = 5;
                // The content goes to the native side unwrapped, unlike the names, so it arrives
                // as the Ballerina value the caller passed.
                t_ret = channel.nativeBasicPublish(strand, messageContent, true, s_routingKeyHandle, true, s_exchangeNameHandle, true, properties, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 6 :
            case 7 :
            case 8 :
                return t_ret;
            default :
                break;
        }
        // The inverted flags are saved as well; a resume lands at state 5 and never inverts them a
        // second time.
        Channel_basicPublishFrame frame = new Channel_basicPublishFrame();
        frame._1 = t_ret;
        frame._2 = messageContent;
        frame._syn0 = messageContentFlag;
        frame._3 = routingKey;
        frame._syn1 = routingKeyFlag;
        frame._4 = exchangeName;
        frame._syn2 = exchangeNameFlag;
        frame._6 = properties;
        frame._syn3 = propertiesFlag;
        frame._11 = s_routingKeyHandle;
        frame._13 = s_exchangeNameHandle;
        frame._15 = s_channelHandle;
        frame._17 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Deletes a queue. Omitted ifUnused and ifEmpty default to false.
     */
    public Object queueDelete(Strand strand, String queueName, boolean queueNameFlag, boolean ifUnused, boolean ifUnusedFlag, boolean ifEmpty, boolean ifEmptyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_channelHandle = null;
        HandleValue s_queueNameHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_queueDeleteFrame frame = (Channel_queueDeleteFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame.returnValue;
            queueName = frame.queueName;
            queueNameFlag = frame.synFlag0;
            ifUnused = frame.ifUnused;
            ifUnusedFlag = frame.synFlag1;
            ifEmpty = frame.ifEmpty;
            ifEmptyFlag = frame.synFlag2;
            s_channelHandle = frame.channelHandle;
            s_queueNameHandle = frame.queueNameHandle;
            s_memberKey = frame.memberKey;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // Each flag is inverted so that a set flag means the argument was omitted and takes its default
                ifUnusedFlag = !ifUnusedFlag;
            case 1 :
                // Worked case: queueDelete("q", true, true, false, false, false) flips
                // ifUnusedFlag to true and resets ifUnused to false, so a true ifUnused passed
                // with a false flag is dropped.
                if (ifUnusedFlag) {
                    ifUnused = false;
                }
            case 2 :
                // ifEmpty gets the same inversion and default; queueNameFlag is never read, so the
                // name is always used as given.
                ifEmptyFlag = !ifEmptyFlag;
            case 3 :
                if (ifEmptyFlag) {
                    ifEmpty = false;
                }
            case 4 :
                // Only the queue name is wrapped; the two booleans stay plain Java booleans.
                s_queueNameHandle = new HandleValue(queueName);
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 5 :
                // State 5 is recorded before the native delete so a resume skips the defaulting
                // above.
                s_state = 5;
                // The result of the native delete is returned unchanged.
                t_ret = channel.nativeQueueDelete(strand, s_queueNameHandle, true, ifUnused, true, ifEmpty, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 6 :
            case 7 :
            case 8 :
                return t_ret;
            default :
                break;
        }
        Channel_queueDeleteFrame frame = new Channel_queueDeleteFrame();
        frame.returnValue = t_ret;
        frame.queueName = queueName;
        frame.synFlag0 = queueNameFlag;
        frame.ifUnused = ifUnused;
        frame.synFlag1 = ifUnusedFlag;
        frame.ifEmpty = ifEmpty;
        frame.synFlag2 = ifEmptyFlag;
        frame.channelHandle = s_channelHandle;
        frame.queueNameHandle = s_queueNameHandle;
        frame.memberKey = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Deletes the named exchange through the native side; exchangeNameFlag is saved in the frame
     * but not read.
     */
    public Object exchangeDelete(Strand strand, String exchangeName, boolean exchangeNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_exchangeNameHandle = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_exchangeDeleteFrame frame = (Channel_exchangeDeleteFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            exchangeName = frame._2;
            exchangeNameFlag = frame._syn0;
            s_exchangeNameHandle = frame._4;
            s_channelHandle = frame._5;
            s_memberKey = frame._7;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // Wrapping and the handle lookup share state 0 because neither can yield.
                s_exchangeNameHandle = new HandleValue(exchangeName);
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 1 :
                // State 1 is recorded before the native delete, the only call here that can yield.
                s_state = 1;
                t_ret = channel.nativeExchangeDelete(strand, s_exchangeNameHandle, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            default :
                break;
        }
        Channel_exchangeDeleteFrame frame = new Channel_exchangeDeleteFrame();
        frame._1 = t_ret;
        frame._2 = exchangeName;
        frame._syn0 = exchangeNameFlag;
        frame._4 = s_exchangeNameHandle;
        frame._5 = s_channelHandle;
        frame._7 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Purges the named queue through the native side; like exchangeDelete it has a single yielding
     * call at state 1 and hands back whatever that call returns.
     */
    public Object queuePurge(Strand strand, String queueName, boolean queueNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_channelHandle = null;
        HandleValue s_queueNameHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_queuePurgeFrame frame = (Channel_queuePurgeFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame.returnValue;
            queueName = frame.queueName;
            queueNameFlag = frame.synFlag0;
            s_channelHandle = frame.channelHandle;
            s_queueNameHandle = frame.queueNameHandle;
            s_memberKey = frame.memberKey;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // The name is wrapped on every fresh call; queueNameFlag is saved but not read.
                s_queueNameHandle = new HandleValue(queueName);
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 1 :
                // The state is set just before the native purge so that a resume re-issues only
                // the purge.
                s_state = 1;
                t_ret = channel.nativeQueuePurge(strand, s_queueNameHandle, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            default :
                break;
        }
        Channel_queuePurgeFrame frame = new Channel_queuePurgeFrame();
        frame.returnValue = t_ret;
        frame.queueName = queueName;
        frame.synFlag0 = queueNameFlag;
        frame.channelHandle = s_channelHandle;
        frame.queueNameHandle = s_queueNameHandle;
        frame.memberKey = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Fetches one message. The ack mode "auto" acknowledges on delivery; "client" leaves the
     * acknowledgement to the Message.
     */
    public Object basicGet(Strand strand, String queueName, boolean queueNameFlag, Object ackMode, boolean ackModeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        boolean s_autoAck = false;
        HandleValue s_queueNameHandle = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_basicGetFrame frame = (Channel_basicGetFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            queueName = frame._2;
            queueNameFlag = frame._syn0;
            ackMode = frame._3;
            ackModeFlag = frame._syn1;
            s_autoAck = frame._4;
            s_queueNameHandle = frame._8;
            s_channelHandle = frame._10;
            s_memberKey = frame._12;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // An exact, case-sensitive match: only the value "auto" turns on automatic
                // acknowledgement, while "client", "AUTO", nil or any non-String value all give
                // false. ackModeFlag is never read.
                s_autoAck = "auto".equals(ackMode);
            case 1 :
                // Wrapping and the handle lookup share state 1 because neither can yield.
                s_queueNameHandle = new HandleValue(queueName);
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 2 :
                // State 2 is recorded before the native get so a resume reuses the saved autoAck
                // decision.
                s_state = 2;
                // The native answer is returned as it is; this method does not check its type.
                t_ret = channel.nativeBasicGet(strand, s_queueNameHandle, true, s_autoAck, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 3 :
            case 4 :
            case 5 :
                return t_ret;
            default :
                break;
        }
        // s_autoAck is saved so a resume keeps the acknowledgement mode decided at state 0.
        Channel_basicGetFrame frame = new Channel_basicGetFrame();
        frame._1 = t_ret;
        frame._2 = queueName;
        frame._syn0 = queueNameFlag;
        frame._3 = ackMode;
        frame._syn1 = ackModeFlag;
        frame._4 = s_autoAck;
        frame._8 = s_queueNameHandle;
        frame._10 = s_channelHandle;
        frame._12 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Delegates to the native side with only the stored channel handle. No field of this object
     * keeps the Connection that __init used, so the answer comes from the handle alone.
     */
    public Object getConnection(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_getConnectionFrame frame = (Channel_getConnectionFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            s_channelHandle = frame._2;
            s_memberKey = frame._4;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // The handle read here is the only input to the native call below.
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 1 :
                // State 1 is recorded before the only call here that can yield.
                s_state = 1;
                t_ret = channel.nativeGetConnection(strand, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            default :
                break;
        }
        Channel_getConnectionFrame frame = new Channel_getConnectionFrame();
        frame._1 = t_ret;
        frame._2 = s_channelHandle;
        frame._4 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Closes the channel. Omitted arguments take their nil default, as in $value$Connection.close.
     */
    public Object close(Strand strand, Object closeCode, boolean closeCodeFlag, Object closeMessage, boolean closeMessageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_closeFrame frame = (Channel_closeFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            closeCode = frame._2;
            closeCodeFlag = frame._syn0;
            closeMessage = frame._5;
            closeMessageFlag = frame._syn1;
            s_channelHandle = frame._10;
            s_memberKey = frame._12;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // Each flag is inverted so that a set flag means the argument was omitted and takes its nil default
                closeCodeFlag = !closeCodeFlag;
            case 1 :
                if (closeCodeFlag) {
                    // close(c, true, m, true) keeps both values, while close(c, false, m, false)
                    // drops both to nil because the inverted flags become true.
                    closeCode = null;
                }
            case 2 :
                closeMessageFlag = !closeMessageFlag;
            case 3 :
                if (closeMessageFlag) {
                    closeMessage = null;
                }
            case 4 :
                // The handle is read only after the defaults, at state 4, and is saved in the
                // frame with them.
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 5 :
                // On a resume at this state the handle comes from the frame rather than from the
                // field, so the call is re-issued on the channel that was read before the yield.
                s_state = 5;
                // The result of the native close is returned unchanged; the amqpChannel field is
                // left as it is.
                t_ret = channel.nativeChannelClose(strand, closeCode, true, closeMessage, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 6 :
            case 7 :
            case 8 :
                return t_ret;
            default :
                break;
        }
        Channel_closeFrame frame = new Channel_closeFrame();
        frame._1 = t_ret;
        frame._2 = closeCode;
        frame._syn0 = closeCodeFlag;
        frame._5 = closeMessage;
        frame._syn1 = closeMessageFlag;
        frame._10 = s_channelHandle;
        frame._12 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Follows the same layout and defaulting as close; only the native call differs.
     */
    public Object abortChannel(Strand strand, Object closeCode, boolean closeCodeFlag, Object closeMessage, boolean closeMessageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_channelHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_abortChannelFrame frame = (Channel_abortChannelFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            closeCode = frame._2;
            closeCodeFlag = frame._syn0;
            closeMessage = frame._5;
            closeMessageFlag = frame._syn1;
            s_channelHandle = frame._10;
            s_memberKey = frame._12;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // Each flag is inverted so that a set flag means the argument was omitted and takes its nil default
                closeCodeFlag = !closeCodeFlag;
            case 1 :
                if (closeCodeFlag) {
                    // With a false closeCodeFlag, the code the caller passed is replaced by nil.
                    closeCode = null;
                }
            case 2 :
                closeMessageFlag = !closeMessageFlag;
            case 3 :
                if (closeMessageFlag) {
                    closeMessage = null;
                }
            case 4 :
                s_memberKey = "amqpChannel";
                s_channelHandle = (HandleValue) this.get(s_memberKey);
            case 5 :
                s_state = 5;
                // As in close, a resume at state 5 uses the handle saved in the frame, not a fresh
                // read of the field.
                t_ret = channel.nativeChannelAbort(strand, closeCode, true, closeMessage, true, s_channelHandle, true);
                if (strand.isYielded()) { break; }
            case 6 :
            case 7 :
            case 8 :
                return t_ret;
            default :
                break;
        }
        Channel_abortChannelFrame frame = new Channel_abortChannelFrame();
        frame._1 = t_ret;
        frame._2 = closeCode;
        frame._syn0 = closeCodeFlag;
        frame._5 = closeMessage;
        frame._syn1 = closeMessageFlag;
        frame._10 = s_channelHandle;
        frame._12 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Returns the stored channel handle. Nothing here yields, so the frame is only saved for an
     * unknown state.
     */
    public HandleValue getChannel(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue t_ret = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Channel_getChannelFrame frame = (Channel_getChannelFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            s_memberKey = frame._4;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // Read through get, so the value is whatever __init stored, or null when __init
                // has not run.
                s_memberKey = "amqpChannel";
                t_ret = (HandleValue) this.get(s_memberKey);
            // States 1 to 3 are never recorded here; they only return the handle already read.
            case 1 :
            case 2 :
            case 3 :
                return t_ret;
            default :
                break;
        }
        // Only a saved state outside the known cases gets here, and it is pushed back unchanged.
        Channel_getChannelFrame frame = new Channel_getChannelFrame();
        frame._1 = t_ret;
        frame._4 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * amqpChannel starts null; until __init runs, every method hands a null handle to its native
     * call.
     */
    public $value$Channel(BObjectType ChannelType) {
        super(ChannelType);
    }

    /**
     * Dispatches by method name. Each cast must match the runtime class of its argument, so a
     * wrong type at a flag position throws ClassCastException and a null there throws
     * NullPointerException on unboxing.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Argument positions alternate value and was-supplied flag, matching each method's
        // parameter order.
        switch (name) {
            // Both init entries drop the method's result and return null, so a caller going
            // through call never sees what __init returned.
            case "__init":
                this.__init(strand, args[0], (boolean)args[1]);
                return null;
            case "$__init$":
                this.$__init$(strand, args[0], (boolean)args[1]);
                return null;
            case "queueDeclare":
                return this.queueDeclare(strand, args[0], (boolean)args[1]);
            case "exchangeDeclare":
                return this.exchangeDeclare(strand, (MapValue)args[0], (boolean)args[1]);
            case "queueBind":
                return this.queueBind(strand, (String)args[0], (boolean)args[1], (String)args[2], (boolean)args[3], (String)args[4], (boolean)args[5]);
            case "basicPublish":
                return this.basicPublish(strand, args[0], (boolean)args[1], (String)args[2], (boolean)args[3], (String)args[4], (boolean)args[5], args[6], (boolean)args[7]);
            case "queueDelete":
                return this.queueDelete(strand, (String)args[0], (boolean)args[1], (boolean)args[2], (boolean)args[3], (boolean)args[4], (boolean)args[5]);
            case "exchangeDelete":
                return this.exchangeDelete(strand, (String)args[0], (boolean)args[1]);
            case "queuePurge":
                return this.queuePurge(strand, (String)args[0], (boolean)args[1]);
            case "basicGet":
                // ackMode stays an Object, as basicGet only compares it with equals.
                return this.basicGet(strand, (String)args[0], (boolean)args[1], args[2], (boolean)args[3]);
            case "getConnection":
                // getConnection and getChannel take no arguments; anything passed in args is
                // ignored.
                return this.getConnection(strand);
            case "close":
                return this.close(strand, args[0], (boolean)args[1], args[2], (boolean)args[3]);
            case "abortChannel":
                return this.abortChannel(strand, args[0], (boolean)args[1], args[2], (boolean)args[3]);
            case "getChannel":
                return this.getChannel(strand);
        }
        // Any name not matched above ends here, the member name amqpChannel included; members are
        // reached through get and set instead.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        // Only amqpChannel can be read. Every method looks the handle up under this exact key, so
        // any other name throws.
        switch (name) {
            case "amqpChannel":
                return amqpChannel;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // This runs before the switch, so if it throws, nothing is assigned.
        checkFieldUpdate(name, value);
        switch (name) {
            case "amqpChannel":
                // A value that is not a HandleValue throws ClassCastException here; null passes
                // the cast and clears the handle.
                amqpChannel = (HandleValue)value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
