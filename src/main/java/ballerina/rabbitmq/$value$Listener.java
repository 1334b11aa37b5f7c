/*
 * Implements a message-listener object for the Ballerina runtime that keeps one channel object in
 * its amqpChannel field and hands attach, start, detach, graceful stop, immediate stop and QoS
 * requests to static functions on listener. Each of these methods is resumable: it throws if the
 * strand is cancelled, pops and restores its saved frame when the strand is resuming, runs a
 * switch whose cases fall through, and pushes a fresh frame if a callee yielded. Setup runs in a
 * fixed order: $__init$ fills in omitted arguments and reaches __init through call. __init builds
 * and stores the channel, applies QoS, fetches the channel handle, calls externInit, and only then
 * raises a QoS error.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Methods are reached by name through call, and the single field is read and written by name
 * through get and set.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {
    /**
     * Set by __init once the new channel has finished its own initialization; getChannel and
     * __init read it back through get.
     */
    ObjectValue amqpChannel;
    public final BLock $lockamqpChannel = new BLock();

    /**
     * Registers the given service by passing this listener and the service to
     * listener.registerListener; the defaulted name is kept in the frame but is not passed on.
     */
    public Object __attach(Strand $strand, ObjectValue service, boolean service$p, Object name,
                           boolean name$p) {
        // Checked first, so a cancelled strand never reaches the restore step or any callee.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // Frames form a stack on the strand, so this pop takes the frame this method pushed
            // last; a callee that yielded pushed its own frame earlier, and repeating the call
            // lets that callee pop it.
            Listener___attachFrame $frame = (Listener___attachFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            service = $frame._2;
            service$p = $frame._syn0;
            name = $frame._3;
            name$p = $frame._syn1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Flips the presence flag so that true means omitted, e.g. a caller passing name$p
                // false gets name$p true and name null, while name$p true becomes false and keeps
                // the given name. Only state 0 flips it, because the saved flag has already been
                // flipped.
                name$p = !name$p;
            case 1:
                // the argument was omitted, use its default value
                if (name$p) {
                    name = null;
                }
            case 2:
            case 3:
            case 4:
                // State is recorded before the call so that a resumed strand re-enters at this
                // same call instead of restarting from the argument handling.
                $state = 4;
                $result = listener.registerListener($strand, this, true, service, true);
                // A completed call returns straight away without saving a frame; a yield breaks
                // out to the save code below.
                if (!$strand.isYielded()) {
                    return $result;
                }
                break;
            case 5:
            case 6:
            case 7:
                // A restored state past the call returns the saved result without calling again.
                return $result;
            default:
                break;
        }
        // Saves the result, arguments, flags and state, then pushes the frame and increments
        // resumeIndex so the next resume pops it first; the returned $result is only provisional
        // while the strand is yielded.
        Listener___attachFrame $frame = new Listener___attachFrame();
        $frame._1 = $result;
        $frame._2 = service;
        $frame._syn0 = service$p;
        $frame._3 = name;
        $frame._syn1 = name$p;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Starts the listener through listener.start; unlike __attach, a call that completes falls
     * through into case 2 to return.
     */
    public Object __start(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            Listener___startFrame $frame = (Listener___startFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                // State 1 is stored before the call so a resume repeats listener.start and lets it
                // continue from its own saved frame.
                $state = 1;
                $result = listener.start($strand, this, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return $result;
            default:
                break;
        }
        Listener___startFrame $frame = new Listener___startFrame();
        $frame._1 = $result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Detaches the given service through listener.detach, always marking the service as supplied.
     */
    public Object __detach(Strand $strand, ObjectValue service, boolean service$p) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            Listener___detachFrame $frame = (Listener___detachFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            service = $frame._2;
            service$p = $frame._syn0;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                $result = listener.detach($strand, this, true, service, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return $result;
            default:
                break;
        }
        Listener___detachFrame $frame = new Listener___detachFrame();
        $frame._1 = $result;
        $frame._2 = service;
        $frame._syn0 = service$p;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Graceful stop is handed to listener.stop; its result is returned as is, including any error
     * value it produces.
     */
    public Object __gracefulStop(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            Listener___gracefulStopFrame $frame =
                    (Listener___gracefulStopFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                $result = listener.stop($strand, this, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return $result;
            default:
                break;
        }
        Listener___gracefulStopFrame $frame = new Listener___gracefulStopFrame();
        $frame._1 = $result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Immediate stop is handed to listener.abortConnection rather than listener.stop.
     */
    public Object __immediateStop(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            Listener___immediateStopFrame $frame =
                    (Listener___immediateStopFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                $result = listener.abortConnection($strand, this, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return $result;
            default:
                break;
        }
        Listener___immediateStopFrame $frame = new Listener___immediateStopFrame();
        $frame._1 = $result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Only reads a field and makes no call that can yield, so the frame-saving code after the
     * switch runs only for a state outside 0 to 3.
     */
    public ObjectValue getChannel(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            Listener_getChannelFrame $frame = (Listener_getChannelFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Reading through get rather than the field directly goes through the same name
                // lookup that set uses; a stored value that is not an ObjectValue would throw
                // ClassCastException here.
                $result = (ObjectValue) this.get("amqpChannel");
            case 1:
            case 2:
            case 3:
                return $result;
            default:
                break;
        }
        Listener_getChannelFrame $frame = new Listener_getChannelFrame();
        $frame._1 = $result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Forwards the prefetch count and size to listener.nativeSetQosSettings; the received presence
     * flags are carried in the frame but not used to substitute defaults.
     */
    public Object setQosSettings(Strand $strand, Object prefetchCount, boolean prefetchCount$p,
                                 Object prefetchSize, boolean prefetchSize$p) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            Listener_setQosSettingsFrame $frame =
                    (Listener_setQosSettingsFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            prefetchCount = $frame._2;
            prefetchCount$p = $frame._syn0;
            prefetchSize = $frame._3;
            prefetchSize$p = $frame._syn1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                // Both values are marked present, so a null from $__init$ reaches the native
                // function as null.
                $result = listener.nativeSetQosSettings($strand, prefetchCount, true, prefetchSize, true, this,
                        true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return $result;
            default:
                break;
        }
        Listener_setQosSettingsFrame $frame = new Listener_setQosSettingsFrame();
        $frame._1 = $result;
        $frame._2 = prefetchCount;
        $frame._syn0 = prefetchCount$p;
        $frame._3 = prefetchSize;
        $frame._syn1 = prefetchSize$p;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Resolves omitted prefetch arguments to null, then runs __init through call with every flag
     * set to true.
     */
    public Object $__init$(Strand $strand, Object connectionOrConnectionConfig, boolean connectionOrConnectionConfig$p,
                           Object prefetchCount, boolean prefetchCount$p, Object prefetchSize, boolean prefetchSize$p) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            Listener_$__init$Frame $frame = (Listener_$__init$Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._1;
            connectionOrConnectionConfig = $frame._2;
            connectionOrConnectionConfig$p = $frame._syn0;
            prefetchCount = $frame._3;
            prefetchCount$p = $frame._syn1;
            prefetchSize = $frame._6;
            prefetchSize$p = $frame._syn2;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Example: prefetchCount$p false becomes true and prefetchCount becomes null; in
                // __init the flag true is flipped to false, so the null is kept rather than
                // defaulted again.
                prefetchCount$p = !prefetchCount$p;
            case 1:
                // the argument was omitted, use its default value
                if (prefetchCount$p) {
                    prefetchCount = null;
                }
            case 2:
                prefetchSize$p = !prefetchSize$p;
            case 3:
                if (prefetchSize$p) {
                    prefetchSize = null;
                }
            case 4:
            case 5:
            case 6:
                $state = 6;
                // call runs __init for the name "__init" but then returns null, so $result is null
                // whenever this call completes, and any error __init throws propagates out of this
                // method.
                $result = this.call($strand, "__init", new Object[] { connectionOrConnectionConfig, true,
                        prefetchCount, true, prefetchSize, true });
                if (!$strand.isYielded()) {
                    return $result;
                }
                break;
            case 7:
            case 8:
            case 9:
                return $result;
            default:
                break;
        }
        Listener_$__init$Frame $frame = new Listener_$__init$Frame();
        $frame._1 = $result;
        $frame._2 = connectionOrConnectionConfig;
        $frame._syn0 = connectionOrConnectionConfig$p;
        $frame._3 = prefetchCount;
        $frame._syn1 = prefetchCount$p;
        $frame._6 = prefetchSize;
        $frame._syn2 = prefetchSize$p;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Builds the channel, stores it, applies QoS, obtains the native channel handle and registers
     * it through listener.externInit, holding every intermediate value in locals so that a yield
     * at any step can be resumed.
     */
    public Object __init(Strand $strand, Object connectionOrConnectionConfig, boolean connectionOrConnectionConfig$p,
                         Object prefetchCount, boolean prefetchCount$p, Object prefetchSize, boolean prefetchSize$p) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $channel = null;
        Object $qosResult = null;
        ObjectValue $amqpChannel = null;
        HandleValue $channelHandle = null;
        boolean $returnFlag = false;
        ErrorValue $result$2 = null;
        Object $returnValue = null;
        int $state = 0;
        // Restores the intermediate values as well as the arguments, so a resume at a later step
        // still has the channel, the QoS result and the handle from before the yield.
        if ($strand.resumeIndex > 0) {
            Listener___initFrame $frame = (Listener___initFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $frame._1;
            connectionOrConnectionConfig = $frame._2;
            connectionOrConnectionConfig$p = $frame._syn0;
            prefetchCount = $frame._3;
            prefetchCount$p = $frame._syn1;
            prefetchSize = $frame._6;
            prefetchSize$p = $frame._syn2;
            $channel = $frame._9;
            $qosResult = $frame._17;
            $amqpChannel = $frame._23;
            $channelHandle = $frame._26;
            $returnFlag = $frame._28;
            $result$2 = $frame._30;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                prefetchCount$p = !prefetchCount$p;
            case 1:
                // the argument was omitted, use its default value
                if (prefetchCount$p) {
                    prefetchCount = null;
                }
            case 2:
                prefetchSize$p = !prefetchSize$p;
            case 3:
                if (prefetchSize$p) {
                    prefetchSize = null;
                }
            case 4:
            case 5:
                // The channel is built in case 5 before the state becomes 6, so a resume at state
                // 6 reuses the saved channel instead of building a second one.
                $channel = new $value$Channel((BObjectType) ___init.$type$Channel);
            case 6:
                $state = 6;
                // The channel's own initializer receives the connection or configuration; its
                // return value is ignored.
                $channel.call($strand, "$__init$", new Object[] { connectionOrConnectionConfig, true });
                if ($strand.isYielded()) {
                    break;
                }
                // The field is set only after the channel's initializer has completed without
                // yielding, so a yielded strand leaves amqpChannel unchanged until the resume.
                this.set("amqpChannel", $channel);
            case 7:
                $state = 7;
                // The QoS result, which may be an error value, is kept rather than acted on, so
                // the handle lookup and externInit still run after a failed QoS call.
                $qosResult = this.call($strand, "setQosSettings", new Object[] { prefetchCount, true,
                        prefetchSize, true });
                if ($strand.isYielded()) {
                    break;
                }
                // Read back through get, so this is the same channel stored just above.
                $amqpChannel = (ObjectValue) this.get("amqpChannel");
            case 8:
                $state = 8;
                // Calls getChannel on the channel object itself, not on this listener, and casts
                // the result to HandleValue for externInit.
                $channelHandle = (HandleValue) $amqpChannel.call($strand, "getChannel", new Object[0]);
                if ($strand.isYielded()) {
                    break;
                }
            case 9:
                $state = 9;
                listener.externInit($strand, this, true, $channelHandle, true);
                if ($strand.isYielded()) {
                    break;
                }
                // The error check is delayed until externInit has returned; a non-error QoS
                // result, such as null, leads to a null return.
                $returnFlag = TypeChecker.checkIsType($qosResult, BTypes.typeError);
            case 10:
                // only a failure of the QoS settings is raised
                if ($returnFlag) {
                    $result$2 = (ErrorValue) $qosResult;
                    throw $result$2;
                }
                $returnValue = null;
                return $returnValue;
            // Restored states 11 and 12 rethrow the saved error or finish with null without
            // repeating any step.
            case 11:
                throw $result$2;
            case 12:
                return null;
            case 13:
            case 14:
            case 15:
                return $returnValue;
            default:
                break;
        }
        // Every local is saved, including the flipped flags, so the restore block above can
        // rebuild the exact point of the yield.
        Listener___initFrame $frame = new Listener___initFrame();
        $frame._1 = $returnValue;
        $frame._2 = connectionOrConnectionConfig;
        $frame._syn0 = connectionOrConnectionConfig$p;
        $frame._3 = prefetchCount;
        $frame._syn1 = prefetchCount$p;
        $frame._6 = prefetchSize;
        $frame._syn2 = prefetchSize$p;
        $frame._9 = $channel;
        $frame._17 = $qosResult;
        $frame._23 = $amqpChannel;
        $frame._26 = $channelHandle;
        $frame._28 = $returnFlag;
        $frame._30 = $result$2;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $returnValue;
    }

    /**
     * The object type is handed to AbstractObjectValue.
     */
    public $value$Listener(BObjectType type) {
        super(type);
    }

    /**
     * Arguments arrive as value-then-flag pairs in parameter order; flag positions must hold
     * Booleans, since a null would fail when unboxed.
     */
    @Override
    public Object call (Strand strand, java.lang.String name, Object[] args) {
        switch (name) {
               case "__init" :
               // The initializer's own return is discarded here and call returns null for
               // "__init", as it also does for "$__init$".
               __init(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3], args[4], (Boolean) args[5]);
               return null;
            case "__attach" :
            return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__detach" :
            return __detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "$__init$" :
            $__init$(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3], args[4], (Boolean) args[5]);
            return null;
            case "setQosSettings" :
            return setQosSettings(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__start" :
            return __start(strand);
            case "__immediateStop" :
            return __immediateStop(strand);
            case "getChannel" :
            return getChannel(strand);
            case "__gracefulStop" :
            return __gracefulStop(strand);
            // Any name not listed here throws, so a method added to this class must also be added
            // to this switch to be callable by name.
            default :
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * amqpChannel is the only readable field; any other name throws BLangRuntimeException.
     */
    @Override
    public Object get(java.lang.String name) {
        switch(name) {
            case "amqpChannel" :
            return amqpChannel;
            default :
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(java.lang.String name,Object value){
        // The inherited check runs before the name switch, so it sees every update, including one
        // for a name that then throws.
        checkFieldUpdate(name,value);
        switch(name) {
            case "amqpChannel" :
                // The cast makes a value that is not an ObjectValue fail with ClassCastException
                // before the field changes.
                amqpChannel = (ObjectValue)value;
            return;
            default :
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
