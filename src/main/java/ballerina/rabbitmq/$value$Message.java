/*
 * Implements a Ballerina RabbitMQ Message object for the JVM runtime. It holds six fields: the
 * channel handle, the byte content, the delivery tag, the properties, the ack status and the
 * auto-ack flag. Other code reaches them by name through get and set, and call routes method names
 * to the Java methods. The content getters pass messageContent to native converters in message.
 * basicAck and basicNack read the channel, tag and flags from the fields, pass them to a native
 * call and then set ackStatus. Every method but the constructor and the dispatchers is resumable:
 * when a called function yields the strand, it saves its locals and a state number in a frame on
 * strand.frames and returns, and the next entry pops that frame and jumps back by switching on
 * state.
 */
package ballerina.rabbitmq;

import ballerina.java.ballerina_values_to_Java;
import ballerina.lang_value.value;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$Message extends AbstractObjectValue implements ObjectValue {

    /**
     * Channel handle passed unchanged to the native ack and nack calls. $__init$ sets it to
     * ___init.JAVA_NULL, so it holds a real channel only once someone sets it.
     */
    HandleValue amqpChannel;
    public final BLock $lockamqpChannel = new BLock();
    /**
     * Raw payload bytes. The text, float, int, JSON and XML getters hand this array to a native
     * converter, and getByteArrayContent returns the array itself.
     */
    ArrayValue messageContent;
    public final BLock $lockmessageContent = new BLock();
    /**
     * Broker delivery tag. It is -1 after $__init$, and getDeliveryTag rejects any value of -1 or
     * less, so a message whose tag was never set raises an error there.
     */
    long deliveryTag;
    public final BLock $lockdeliveryTag = new BLock();
    /**
     * Typed Object because it holds either null, its $__init$ value, or a value that getProperties
     * checks against the BasicProperties type before returning it.
     */
    Object properties;
    public final BLock $lockproperties = new BLock();
    /**
     * Starts false in $__init$. basicAck and basicNack pass its current value to their native
     * call, then set it to true once that call completes without yielding.
     */
    boolean ackStatus;
    public final BLock $lockackStatus = new BLock();
    /**
     * True after $__init$. basicAck and basicNack read it and pass it to the native call next to
     * the delivery tag.
     */
    boolean autoAck;
    public final BLock $lockautoAck = new BLock();

    /**
     * Acknowledges this message through message.nativeBasicAck. multipleDefault comes in as the
     * caller's 'argument given' flag; when multiple was not given it is forced to false. The
     * channel, tag, autoAck and ackStatus fields are then read, and the native call is made. On a
     * normal return ackStatus becomes true and the native result is returned. An ErrorValue is
     * reported to observation and rethrown; any other Throwable only stops observation before
     * propagating.
     */
    public Object basicAck(Strand strand, boolean multiple, boolean multipleDefault) {
        ErrorValue error;
        try {
            try {
                // A cancelled strand stops here, before any field is read or any native call is
                // made.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // All locals are declared up front with neutral values, so the save path at the
                // end can copy every one of them into a frame whatever point the method reached.
                Object ackResult = null;
                HandleValue channel = null;
                String channelField = null;
                long tag = 0L;
                String tagField = null;
                boolean autoAckValue = false;
                String autoAckField = null;
                boolean ackStatusValue = false;
                String ackStatusField = null;
                Object retVal = null;
                int state = 0;
                // Restore locals when resuming a yielded strand
                if (strand.resumeIndex > 0) {
                    // Pops the frame pushed when this method last yielded. The pre-decrement here
                    // pairs with the post-increment used when pushing, so nested frames come off
                    // in reverse order of saving.
                    Message_basicAckFrame frame = (Message_basicAckFrame) strand.frames[--strand.resumeIndex];
                    retVal = frame._1;
                    multiple = frame._2;
                    multipleDefault = frame._syn0;
                    ackResult = frame._4;
                    channel = frame._5;
                    channelField = frame._7;
                    tag = frame._8;
                    tagField = frame._10;
                    autoAckValue = frame._12;
                    autoAckField = frame._14;
                    ackStatusValue = frame._15;
                    ackStatusField = frame._17;
                    state = frame.state;
                }
                // The labels let a resumed state skip forward: break fieldsLoaded goes straight to
                // the native call, and break callDone leaves the work to save a frame.
                callDone: {
                    fieldsLoaded: {
                        // A fresh call has state 0 and falls through cases 0, 1 and 2 to settle
                        // multiple. State 4 re-enters at the native call without re-reading
                        // fields. States 5 to 7 stop observation and return the saved value, and
                        // an unknown state goes to the save path.
                        switch (state) {
                            case 0:
                                {
                                    ObserveUtils.startCallableObservation(strand, "ballerina/rabbitmq/Message",
                                            "basicAck");
                                    // The flag arrives as "argument given"; inverted it means "use the default"
                                    multipleDefault = !multipleDefault;
                                }
                            case 1:
                                {
                                    // Example: basicAck(strand, true, true) arrives with
                                    // multipleDefault true, which case 0 turns into false, so this
                                    // break keeps multiple true. basicAck(strand, true, false)
                                    // turns the flag true, and multiple is reset to false.
                                    if (!multipleDefault) {
                                        break;
                                    }
                                    multiple = false;
                                }
                            case 2:
                                {
                                    break;
                                }
                            case 3:
                                break;
                            case 4:
                                break fieldsLoaded;
                            case 5:
                                {
                                    ObserveUtils.stopObservation(strand);
                                    return retVal;
                                }
                            case 6:
                                {
                                    ObserveUtils.stopObservation(strand);
                                    return retVal;
                                }
                            case 7:
                                {
                                    ObserveUtils.stopObservation(strand);
                                    return retVal;
                                }
                            default:
                                break callDone;
                        }
                        // Fields are read through get, which returns them boxed. deliveryTag is
                        // converted with anyToInt, and the two flags are unboxed with Boolean
                        // casts.
                        channelField = "amqpChannel";
                        channel = (HandleValue) this.get(channelField);
                        tagField = "deliveryTag";
                        tag = TypeChecker.anyToInt(this.get(tagField));
                        autoAckField = "autoAck";
                        autoAckValue = (Boolean) this.get(autoAckField);
                        ackStatusField = "ackStatus";
                        ackStatusValue = (Boolean) this.get(ackStatusField);
                    }
                    // State is set before the call so that, if the call yields, the saved frame
                    // resumes at case 4 and the call is made again with the restored channel, tag
                    // and flags.
                    state = 4;
                    // Each argument is followed by true, giving the same value-then-flag shape in
                    // which basicAck itself receives multiple and multipleDefault. The order is
                    // channel, tag, multiple, autoAck, ackStatus.
                    ackResult = message.nativeBasicAck(strand, channel, true, tag, true, multiple, true,
                            autoAckValue, true, ackStatusValue, true);
                    // Only a call that completes on this strand updates ackStatus. A yielded
                    // strand leaves the field as it was and falls out of callDone to save its
                    // frame.
                    if (!strand.isYielded()) {
                        this.set("ackStatus", true);
                        retVal = ackResult;
                        ObserveUtils.stopObservation(strand);
                        return retVal;
                    }
                }
                // Save locals so the strand can resume here
                Message_basicAckFrame frame = new Message_basicAckFrame();
                frame._1 = retVal;
                frame._2 = multiple;
                frame._syn0 = multipleDefault;
                frame._4 = ackResult;
                frame._5 = channel;
                frame._7 = channelField;
                frame._8 = tag;
                frame._10 = tagField;
                frame._12 = autoAckValue;
                frame._14 = autoAckField;
                frame._15 = ackStatusValue;
                frame._17 = ackStatusField;
                frame.state = state;
                // Pushes at resumeIndex and then increments it, the mirror of the pop at method
                // entry.
                strand.frames[strand.resumeIndex++] = frame;
                // retVal is null on a first pass, or whatever the frame restored. The real result
                // comes only when the method is entered again and the native call completes.
                return retVal;
            } catch (ErrorValue caught) {
                error = caught;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * Rejects this message through message.nativeBasicNack, with the same resume, observation and
     * error handling as basicAck but with two optional arguments. When not given, multiple
     * defaults to false and requeue defaults to true. Its native arguments come in a different
     * order from basicAck: channel, tag, autoAck, ackStatus, multiple, then requeue. ackStatus is
     * set to true after a completed nack as well.
     */
    public Object basicNack(Strand strand, boolean multiple, boolean multipleDefault, boolean requeue,
                            boolean requeueDefault) {
        ErrorValue error;
        try {
            try {
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object nackResult = null;
                HandleValue channel = null;
                String channelField = null;
                long tag = 0L;
                String tagField = null;
                boolean autoAckValue = false;
                String autoAckField = null;
                boolean ackStatusValue = false;
                String ackStatusField = null;
                Object retVal = null;
                int state = 0;
                // Restore locals when resuming a yielded strand
                if (strand.resumeIndex > 0) {
                    Message_basicNackFrame frame = (Message_basicNackFrame) strand.frames[--strand.resumeIndex];
                    retVal = frame._1;
                    multiple = frame._2;
                    multipleDefault = frame._syn0;
                    requeue = frame._4;
                    requeueDefault = frame._syn1;
                    nackResult = frame._6;
                    channel = frame._7;
                    channelField = frame._9;
                    tag = frame._10;
                    tagField = frame._12;
                    autoAckValue = frame._13;
                    autoAckField = frame._15;
                    ackStatusValue = frame._16;
                    ackStatusField = frame._18;
                    state = frame.state;
                }
                // The nested labels give resume points in order. break defaultsChecked applies the
                // requeue default, break requeueSet reads the fields, break fieldsLoaded makes the
                // native call, and break callDone saves the frame.
                callDone: {
                    fieldsLoaded: {
                        requeueSet: {
                            defaultsChecked: {
                                // Cases 0 to 2 run on a fresh call and invert each 'given' flag
                                // exactly once, whichever way the multiple branch goes. States 4,
                                // 5 and 6 resume at the labels above, and 7 to 9 stop observation
                                // and return the saved value.
                                switch (state) {
                                    case 0:
                                        {
                                            ObserveUtils.startCallableObservation(strand,
                                                    "ballerina/rabbitmq/Message", "basicNack");
                                            // The flag arrives as "argument given"; inverted it means "use the default"
                                            multipleDefault = !multipleDefault;
                                        }
                                    case 1:
                                        {
                                            // When multiple was given, requeueDefault is inverted
                                            // here, and the break skips case 2 so it is not
                                            // inverted a second time.
                                            if (!multipleDefault) {
                                                requeueDefault = !requeueDefault;
                                                break;
                                            }
                                            multiple = false;
                                        }
                                    case 2:
                                        {
                                            // Reached by falling through after multiple was given
                                            // its default. Inverting here makes requeueDefault
                                            // mean 'use the default', the same as multipleDefault.
                                            requeueDefault = !requeueDefault;
                                            break;
                                        }
                                    case 3:
                                        break;
                                    case 4:
                                        break defaultsChecked;
                                    case 5:
                                        break requeueSet;
                                    case 6:
                                        break fieldsLoaded;
                                    case 7:
                                        {
                                            ObserveUtils.stopObservation(strand);
                                            return retVal;
                                        }
                                    case 8:
                                        {
                                            ObserveUtils.stopObservation(strand);
                                            return retVal;
                                        }
                                    case 9:
                                        {
                                            ObserveUtils.stopObservation(strand);
                                            return retVal;
                                        }
                                    default:
                                        break callDone;
                                }
                                // Example: basicNack(strand, false, true, false, false) keeps the
                                // given multiple of false. requeue was not given, so
                                // requeueDefault is now true and requeue becomes true. Passing
                                // requeue true with flag true skips this step.
                                if (!requeueDefault) {
                                    break requeueSet;
                                }
                                requeue = true;
                            }
                        }
                        channelField = "amqpChannel";
                        channel = (HandleValue) this.get(channelField);
                        tagField = "deliveryTag";
                        tag = TypeChecker.anyToInt(this.get(tagField));
                        autoAckField = "autoAck";
                        autoAckValue = (Boolean) this.get(autoAckField);
                        ackStatusField = "ackStatus";
                        ackStatusValue = (Boolean) this.get(ackStatusField);
                    }
                    // As in basicAck, a yield saves state 6, so the resumed entry goes straight
                    // back to this call with the restored arguments.
                    state = 6;
                    nackResult = message.nativeBasicNack(strand, channel, true, tag, true, autoAckValue, true,
                            ackStatusValue, true, multiple, true, requeue, true);
                    // The same ackStatus field is set as in basicAck, so after a completed nack it
                    // also reads true.
                    if (!strand.isYielded()) {
                        this.set("ackStatus", true);
                        retVal = nackResult;
                        ObserveUtils.stopObservation(strand);
                        return retVal;
                    }
                }
                // Save locals so the strand can resume here
                Message_basicNackFrame frame = new Message_basicNackFrame();
                frame._1 = retVal;
                frame._2 = multiple;
                frame._syn0 = multipleDefault;
                frame._4 = requeue;
                frame._syn1 = requeueDefault;
                frame._6 = nackResult;
                frame._7 = channel;
                frame._9 = channelField;
                frame._10 = tag;
                frame._12 = tagField;
                frame._13 = autoAckValue;
                frame._15 = autoAckField;
                frame._16 = ackStatusValue;
                frame._18 = ackStatusField;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return retVal;
            } catch (ErrorValue caught) {
                error = caught;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * Returns deliveryTag when it is greater than -1. Otherwise it builds a module error whose
     * detail record carries a message, and throws it, since the long return type cannot carry an
     * error value. Example: after $__init$ the tag is -1, -1 <= -1 makes tagValid 0, and the call
     * throws; a tag of 0 or more is returned.
     */
    public long getDeliveryTag(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long tag = 0L;
        String tagField = null;
        long lowerBound = 0L;
        int tagValid = 0;
        ErrorValue err = null;
        String reason = null;
        MapValue detailMap = null;
        String detailMessage = null;
        Object messageObj = null;
        String messageText = null;
        String messageKey = null;
        Object cloned = null;
        long retVal = 0L;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getDeliveryTagFrame frame = (Message_getDeliveryTagFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            tag = frame._2;
            tagField = frame._4;
            lowerBound = frame._5;
            // Booleans live in int locals as 0 or 1 and are converted to and from the frame's
            // boolean fields.
            tagValid = frame._6 ? 1 : 0;
            err = frame._10;
            reason = frame._12;
            detailMap = frame._14;
            detailMessage = frame._16;
            messageObj = frame._17;
            messageText = frame._18;
            messageKey = frame._20;
            cloned = frame._22;
            state = frame.state;
        }
        callDone: {
            detailBuilt: {
                // Only state 0 evaluates the tag. State 4 resumes at the read-only clone, state 5
                // rethrows the saved error, and the other known states return the saved value.
                switch (state) {
                    case 0:
                        {
                            tagField = "deliveryTag";
                            tag = TypeChecker.anyToInt(this.get(tagField));
                            lowerBound = -1L;
                            // Strictly greater than -1 counts as valid, so 0 is accepted and only
                            // negative tags are rejected.
                            tagValid = tag <= lowerBound ? 0 : 1;
                            break;
                        }
                    case 1:
                        break;
                    case 2:
                        {
                            return retVal;
                        }
                    case 3:
                        {
                            int nextBlock = 7;
                            return retVal;
                        }
                    case 4:
                        break detailBuilt;
                    case 5:
                        {
                            throw err;
                        }
                    case 6:
                        {
                            int nextBlock = 7;
                            return retVal;
                        }
                    case 7:
                        {
                            return retVal;
                        }
                    case 8:
                        {
                            return retVal;
                        }
                    default:
                        break callDone;
                }
                if (tagValid > 0) {
                    // The field is read again through get and anyToInt rather than reusing tag;
                    // both reads see the same field.
                    retVal = TypeChecker.anyToInt(this.get("deliveryTag"));
                    int nextBlock = 2;
                    return retVal;
                }
                // Builds the error contents: a fixed reason string and a Detail record that is
                // created with the module's Detail type and run through its $init before the
                // message entry is stored under the key "message".
                reason = "{ballerina/rabbitmq}Error";
                $value$Detail detail = new $value$Detail<>(___init.$type$Detail);
                $value$Detail.$init(strand, detail);
                detailMap = detail;
                messageText = "Delivery tag not properly initiliazed.";
                messageObj = messageText;
                detailMessage = (String) messageObj;
                messageKey = "message";
                MapUtils.handleMapStore(detailMap, messageKey, detailMessage);
            }
            // State 4 is saved before cloneReadOnly because that Ballerina function may yield. On
            // resume, the clone is requested again from the restored detailMap.
            state = 4;
            cloned = value.cloneReadOnly(strand, detailMap, true);
            if (!strand.isYielded()) {
                MapValue clonedDetail = (MapValue) cloned;
                // The error carries the cloned detail rather than detailMap, and is thrown instead
                // of returned; a resumed state 5 rethrows this same saved error.
                err = new ErrorValue(___init.$type$Error, reason, clonedDetail);
                throw err;
            }
        }
        // Save locals so the strand can resume here
        Message_getDeliveryTagFrame frame = new Message_getDeliveryTagFrame();
        frame._1 = retVal;
        frame._2 = tag;
        frame._4 = tagField;
        frame._5 = lowerBound;
        frame._6 = tagValid != 0;
        frame._10 = err;
        frame._12 = reason;
        frame._14 = detailMap;
        frame._16 = detailMessage;
        frame._17 = messageObj;
        frame._18 = messageText;
        frame._20 = messageKey;
        frame._22 = cloned;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retVal;
    }

    /**
     * Returns properties when it passes the BasicProperties type check. Otherwise it returns a
     * module error carrying a fixed message instead of throwing, so callers get either a
     * properties value or an error value.
     */
    public Object getProperties(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object props = null;
        String propsField = null;
        int convertable = 0;
        String reason = null;
        MapValue detailMap = null;
        String detailMessage = null;
        Object messageObj = null;
        String messageText = null;
        String messageKey = null;
        Object cloned = null;
        Object retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getPropertiesFrame frame = (Message_getPropertiesFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            props = frame._2;
            propsField = frame._5;
            convertable = frame._6 ? 1 : 0;
            reason = frame._12;
            detailMap = frame._14;
            detailMessage = frame._16;
            messageObj = frame._17;
            messageText = frame._18;
            messageKey = frame._20;
            cloned = frame._22;
            state = frame.state;
        }
        callDone: {
            detailBuilt: {
                switch (state) {
                    case 0:
                        {
                            propsField = "properties";
                            props = this.get(propsField);
                            // The type test result is stored as 0 or 1 so that case 1 can act on
                            // it, including after a resume restores it from the frame.
                            convertable = TypeChecker.checkIsType(props, ___init.$type$BasicProperties) ? 1 : 0;
                        }
                    case 1:
                        {
                            if (convertable > 0) {
                                retVal = (MapValue) props;
                                int nextBlock = 2;
                                return retVal;
                            }
                            // A failed check leaves the switch and goes on to build the error
                            // detail below.
                            break;
                        }
                    case 2:
                        {
                            return retVal;
                        }
                    case 3:
                        {
                            break;
                        }
                    case 4:
                        break detailBuilt;
                    case 5:
                        {
                            return retVal;
                        }
                    case 6:
                        {
                            return retVal;
                        }
                    case 7:
                        {
                            return retVal;
                        }
                    default:
                        break callDone;
                }
                reason = "{ballerina/rabbitmq}Error";
                $value$Detail detail = new $value$Detail<>(___init.$type$Detail);
                $value$Detail.$init(strand, detail);
                detailMap = detail;
                messageText = "Properties not properly initialized.";
                messageObj = messageText;
                detailMessage = (String) messageObj;
                messageKey = "message";
                MapUtils.handleMapStore(detailMap, messageKey, detailMessage);
            }
            // As in getDeliveryTag, the clone may yield, and state 4 brings a resumed call back to
            // it with the restored detailMap.
            state = 4;
            cloned = value.cloneReadOnly(strand, detailMap, true);
            if (!strand.isYielded()) {
                MapValue clonedDetail = (MapValue) cloned;
                // Unlike getDeliveryTag, the error is handed back as the return value.
                ErrorValue propertiesError = new ErrorValue(___init.$type$Error, reason, clonedDetail);
                retVal = propertiesError;
                return retVal;
            }
        }
        // Save locals so the strand can resume here
        Message_getPropertiesFrame frame = new Message_getPropertiesFrame();
        frame._1 = retVal;
        frame._2 = props;
        frame._5 = propsField;
        frame._6 = convertable != 0;
        frame._12 = reason;
        frame._14 = detailMap;
        frame._16 = detailMessage;
        frame._17 = messageObj;
        frame._18 = messageText;
        frame._20 = messageKey;
        frame._22 = cloned;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retVal;
    }

    /**
     * Decodes messageContent to a string in two resumable steps. message.nativeGetTextContent must
     * produce a handle, and ballerina_values_to_Java.toString turns that handle into a Ballerina
     * value. A non-handle result from the first step is returned as an error value. A non-string
     * from the second step is replaced by a module error with a fixed message. A string is cast to
     * the union of string and the module error type and returned.
     */
    public Object getTextContent(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object nativeResult = null;
        ArrayValue content = null;
        String contentField = null;
        int handleable = 0;
        Object stringValue = null;
        HandleValue handled = null;
        int stringable = 0;
        String reason = null;
        MapValue detailMap = null;
        String detailMessage = null;
        Object messageObj = null;
        String messageText = null;
        String messageKey = null;
        Object cloned = null;
        Object retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getTextContentFrame frame = (Message_getTextContentFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            nativeResult = frame._2;
            content = frame._3;
            contentField = frame._5;
            handleable = frame._7 ? 1 : 0;
            stringValue = frame._9;
            handled = frame._10;
            stringable = frame._13 ? 1 : 0;
            reason = frame._20;
            detailMap = frame._22;
            detailMessage = frame._24;
            messageObj = frame._25;
            messageText = frame._26;
            messageKey = frame._28;
            cloned = frame._30;
            state = frame.state;
        }
        // The nested labels mark resume points in order. contentLoaded leads to the native call,
        // handleChecked to the handle test, handleReady to toString, stringChecked to the string
        // test, detailBuilt to the clone, and callDone to saving the frame.
        callDone: {
            detailBuilt: {
                stringChecked: {
                    handleReady: {
                        handleChecked: {
                            contentLoaded: {
                                // Only states 0 to 4 and 7 carry on with the work. Other known
                                // states either return directly or leave the switch to the return
                                // that follows it, and unknown states save a frame.
                                switch (state) {
                                    case 0:
                                        {
                                            contentField = "messageContent";
                                            content = (ArrayValue) this.get(contentField);
                                            break contentLoaded;
                                        }
                                    case 1:
                                        break contentLoaded;
                                    case 2:
                                        break handleChecked;
                                    case 3:
                                        break handleReady;
                                    case 4:
                                        break stringChecked;
                                    case 5:
                                        {
                                            return retVal;
                                        }
                                    case 6:
                                        {
                                            int nextBlock = 10;
                                            break;
                                        }
                                    case 7:
                                        break detailBuilt;
                                    case 8:
                                        {
                                            return retVal;
                                        }
                                    case 9:
                                        {
                                            int nextBlock = 10;
                                            break;
                                        }
                                    case 10:
                                        {
                                            break;
                                        }
                                    case 11:
                                        {
                                            return retVal;
                                        }
                                    case 12:
                                        {
                                            break;
                                        }
                                    case 13:
                                        break;
                                    case 14:
                                        {
                                            return retVal;
                                        }
                                    default:
                                        break callDone;
                                }
                                return retVal;
                            }
                            state = 1;
                            // State 1 resumes here and repeats the native call with the restored
                            // content array.
                            nativeResult = message.nativeGetTextContent(strand, content, true);
                            if (strand.isYielded()) {
                                break callDone;
                            }
                            // The result is tested against the handle type. A non-handle is cast
                            // to ErrorValue and returned directly, without building a new error.
                            handleable = TypeChecker.checkIsType(nativeResult, BTypes.typeHandle) ? 1 : 0;
                        }
                        if (handleable <= 0) {
                            retVal = (ErrorValue) nativeResult;
                            int nextBlock = 11;
                            return retVal;
                        }
                        handled = (HandleValue) nativeResult;
                    }
                    state = 3;
                    // toString can yield, so state 3 is saved before it, and a resumed call
                    // converts the restored handle again.
                    stringValue = ballerina_values_to_Java.toString(strand, handled, true);
                    if (strand.isYielded()) {
                        break callDone;
                    }
                    stringable = TypeChecker.checkIsType(stringValue, BTypes.typeString) ? 1 : 0;
                }
                if (stringable > 0) {
                    String text = (String) stringValue;
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeString;
                    types[1] = ___init.$type$Error;
                    // The string is checked against a union of string and the module Error type,
                    // so the value returned carries that union type.
                    retVal = TypeChecker.checkCast(text, new BUnionType(types, 4));
                    int nextBlock = 5;
                    return retVal;
                }
                reason = "{ballerina/rabbitmq}Error";
                $value$Detail detail = new $value$Detail<>(___init.$type$Detail);
                $value$Detail.$init(strand, detail);
                detailMap = detail;
                messageText = "Error occuurred while retrieving the text content of the message.";
                messageObj = messageText;
                detailMessage = (String) messageObj;
                messageKey = "message";
                MapUtils.handleMapStore(detailMap, messageKey, detailMessage);
            }
            // State 7 brings a resumed call back to the read-only clone of the detail record. The
            // error built from the clone is returned, not thrown.
            state = 7;
            cloned = value.cloneReadOnly(strand, detailMap, true);
            if (!strand.isYielded()) {
                MapValue clonedDetail = (MapValue) cloned;
                ErrorValue textError = new ErrorValue(___init.$type$Error, reason, clonedDetail);
                retVal = textError;
                return retVal;
            }
        }
        // Save locals so the strand can resume here
        Message_getTextContentFrame frame = new Message_getTextContentFrame();
        frame._1 = retVal;
        frame._2 = nativeResult;
        frame._3 = content;
        frame._5 = contentField;
        frame._7 = handleable != 0;
        frame._9 = stringValue;
        frame._10 = handled;
        frame._13 = stringable != 0;
        frame._20 = reason;
        frame._22 = detailMap;
        frame._24 = detailMessage;
        frame._25 = messageObj;
        frame._26 = messageText;
        frame._28 = messageKey;
        frame._30 = cloned;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retVal;
    }

    /**
     * Converts messageContent with message.nativeGetFloatContent and returns that result
     * unchanged, error or value. If the call yields, the content is saved with state 1 so the
     * resumed call repeats it. getIntContent, getJSONContent and getXMLContent follow the same
     * steps with their own native function.
     */
    public Object getFloatContent(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue content = null;
        String contentField = null;
        Object retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getFloatContentFrame frame = (Message_getFloatContentFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            content = frame._2;
            contentField = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    contentField = "messageContent";
                    content = (ArrayValue) this.get(contentField);
                }
            case 1:
                state = 1;
                // If the call does not yield, control falls into case 2 and returns the result. A
                // yield breaks out of the switch to save the frame.
                retVal = message.nativeGetFloatContent(strand, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    return retVal;
                }
            case 3:
                {
                    return retVal;
                }
            case 4:
                {
                    return retVal;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        Message_getFloatContentFrame frame = new Message_getFloatContentFrame();
        frame._1 = retVal;
        frame._2 = content;
        frame._4 = contentField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retVal;
    }

    /**
     * Same steps as getFloatContent, converting through message.nativeGetIntContent.
     */
    public Object getIntContent(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue content = null;
        String contentField = null;
        Object retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getIntContentFrame frame = (Message_getIntContentFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            content = frame._2;
            contentField = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    contentField = "messageContent";
                    content = (ArrayValue) this.get(contentField);
                }
            case 1:
                state = 1;
                // A yield here saves content and state 1, so the resumed call converts the same
                // array again.
                retVal = message.nativeGetIntContent(strand, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    return retVal;
                }
            case 3:
                {
                    return retVal;
                }
            case 4:
                {
                    return retVal;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        Message_getIntContentFrame frame = new Message_getIntContentFrame();
        frame._1 = retVal;
        frame._2 = content;
        frame._4 = contentField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retVal;
    }

    /**
     * Returns the messageContent array held in the field, with no conversion and no native call.
     * Cases 0 to 3 all reach the final return, and only an unknown state stores a frame.
     */
    public ArrayValue getByteArrayContent(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String contentField = null;
        ArrayValue retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getByteArrayContentFrame frame =
                    (Message_getByteArrayContentFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            contentField = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    retVal = (ArrayValue) this.get("messageContent");
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save locals so the strand can resume here
                    Message_getByteArrayContentFrame frame = new Message_getByteArrayContentFrame();
                    frame._1 = retVal;
                    frame._4 = contentField;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return retVal;
                }
        }
        return retVal;
    }

    /**
     * Same steps as getFloatContent, converting through message.nativeGetJSONContent.
     */
    public Object getJSONContent(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue content = null;
        String contentField = null;
        Object retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getJSONContentFrame frame = (Message_getJSONContentFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            content = frame._2;
            contentField = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    contentField = "messageContent";
                    content = (ArrayValue) this.get(contentField);
                }
            case 1:
                state = 1;
                // If the call does not yield, control falls into case 2 and returns the result; a
                // yield saves content with state 1.
                retVal = message.nativeGetJSONContent(strand, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    return retVal;
                }
            case 3:
                {
                    return retVal;
                }
            case 4:
                {
                    return retVal;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        Message_getJSONContentFrame frame = new Message_getJSONContentFrame();
        frame._1 = retVal;
        frame._2 = content;
        frame._4 = contentField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retVal;
    }

    /**
     * Same steps as getFloatContent, converting through message.nativeGetXMLContent.
     */
    public Object getXMLContent(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue content = null;
        String contentField = null;
        Object retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_getXMLContentFrame frame = (Message_getXMLContentFrame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            content = frame._2;
            contentField = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    contentField = "messageContent";
                    content = (ArrayValue) this.get(contentField);
                }
            case 1:
                state = 1;
                // If the call does not yield, control falls into case 2 and returns the result; a
                // yield saves content with state 1.
                retVal = message.nativeGetXMLContent(strand, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    return retVal;
                }
            case 3:
                {
                    return retVal;
                }
            case 4:
                {
                    return retVal;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        Message_getXMLContentFrame frame = new Message_getXMLContentFrame();
        frame._1 = retVal;
        frame._2 = content;
        frame._4 = contentField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retVal;
    }

    /**
     * Sets every field to its starting value through set, so each assignment goes through
     * checkFieldUpdate. It calls nothing that can yield and returns null, so cases 1 to 3 only
     * reach the final return.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retVal = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            Message_$__init$Frame frame = (Message_$__init$Frame) strand.frames[--strand.resumeIndex];
            retVal = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    this.set("amqpChannel", ___init.JAVA_NULL);
                    // The content starts as an empty byte array of the byte array type rather than
                    // null, so the content getters always receive an array.
                    this.set("messageContent", new ArrayValueImpl(new BArrayType(BTypes.typeByte, -1), -1L));
                    // -1 is exactly the value getDeliveryTag rejects, so reading the tag before it
                    // is set raises an error.
                    this.set("deliveryTag", -1L);
                    this.set("properties", null);
                    this.set("ackStatus", false);
                    this.set("autoAck", true);
                    retVal = null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save locals so the strand can resume here
                    Message_$__init$Frame frame = new Message_$__init$Frame();
                    frame._1 = retVal;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return retVal;
                }
        }
        return retVal;
    }

    /**
     * Only hands the object type to AbstractObjectValue. Fields keep Java defaults (null, 0,
     * false) until $__init$ runs.
     */
    public $value$Message(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method by name. Optional Boolean arguments arrive as value and 'given' flag
     * pairs, so basicAck takes args 0 and 1, and basicNack takes args 0 to 3 in that order.
     * $__init$ runs for its effect on the fields and null is returned in its place.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "getIntContent":
                return getIntContent(strand);
            case "basicAck":
                return basicAck(strand, (Boolean) args[0], (Boolean) args[1]);
            case "basicNack":
                return basicNack(strand, (Boolean) args[0], (Boolean) args[1], (Boolean) args[2],
                        (Boolean) args[3]);
            case "getDeliveryTag":
                return getDeliveryTag(strand);
            case "getProperties":
                return getProperties(strand);
            case "getJSONContent":
                return getJSONContent(strand);
            case "getByteArrayContent":
                return getByteArrayContent(strand);
            case "getTextContent":
                return getTextContent(strand);
            case "$__init$":
                {
                    $__init$(strand);
                    return null;
                }
            case "getFloatContent":
                return getFloatContent(strand);
            case "getXMLContent":
                return getXMLContent(strand);
            default:
                break;
        }
        // Unknown names fall out of the switch to this exception, the same one get and set throw.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Returns a field by its Ballerina name. deliveryTag, autoAck and ackStatus come back boxed,
     * which is why the methods above unbox them with anyToInt or a Boolean cast.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "deliveryTag":
                return deliveryTag;
            case "properties":
                return properties;
            case "autoAck":
                return autoAck;
            case "amqpChannel":
                return amqpChannel;
            case "ackStatus":
                return ackStatus;
            case "messageContent":
                return messageContent;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object fieldValue) {
        // checkFieldUpdate runs on every call, before the name is looked up and before any field
        // changes.
        checkFieldUpdate(name, fieldValue);
        switch (name) {
            case "deliveryTag":
                // The tag is converted with anyToInt. The other fields are cast, so a value of the
                // wrong type throws ClassCastException before the assignment and leaves the field
                // as it was.
                deliveryTag = TypeChecker.anyToInt(fieldValue);
                return;
            case "properties":
                this.properties = fieldValue;
                return;
            case "autoAck":
                autoAck = (Boolean) fieldValue;
                return;
            case "amqpChannel":
                amqpChannel = (HandleValue) fieldValue;
                return;
            case "ackStatus":
                ackStatus = (Boolean) fieldValue;
                return;
            case "messageContent":
                messageContent = (ArrayValue) fieldValue;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
