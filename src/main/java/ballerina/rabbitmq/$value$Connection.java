/*
 * Wraps an AMQP connection handle as a Ballerina object whose methods can suspend and resume on a
 * strand. Initialisation (`__init`, reached directly or through `$__init$`) obtains a handle from
 * `connection.createConnection` and stores it in the `amqpConnection` field through `set`. Then
 * `close`, `abortConnection` and `isClosed` read it back through `get` and pass it to the matching
 * `connection` call. Every method follows one pattern. It restores its locals from a frame popped
 * off `strand.frames` when resuming, runs a fall-through `switch` keyed on a saved state, and
 * pushes a new frame if the native call yields.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
* {@code $value$Connection} represents a value in Ballerina.
*/
public class $value$Connection extends AbstractObjectValue implements ObjectValue {
    
    /**
     * Handle that `__init` stores once `createConnection` completes without yielding. It stays
     * null until then, so the other methods pass null if called before initialisation finishes.
     */
    HandleValue amqpConnection;
    public final BLock $lockamqpConnection = new BLock();

    /**
     * Defaults omitted arguments to nil, fetches the stored handle and returns whatever
     * `connection.handleCloseConnection` returns. Each `...Flag` parameter is true when its
     * preceding argument was supplied.
     */
    public Object close(Strand strand, Object closeCode, boolean closeCodeFlag, Object closeMessage, boolean closeMessageFlag, Object timeoutInMillis, boolean timeoutFlag) {
        // A cancelled strand throws before any state is restored or any call is made.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_connectionHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        // A positive `resumeIndex` means this call is a resumption, so the top frame is popped
        // with a pre-decrement. It must be the same frame type this method pushed, or the cast
        // fails.
        if (strand.resumeIndex > 0) {
            Connection_closeFrame frame = (Connection_closeFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            closeCode = frame._2;
            closeCodeFlag = frame._syn0;
            closeMessage = frame._5;
            closeMessageFlag = frame._syn1;
            timeoutInMillis = frame._8;
            timeoutFlag = frame._syn2;
            s_connectionHandle = frame._14;
            s_memberKey = frame._16;
            s_state = frame.state;
        }
        // Cases have no `break`, so a fresh call starting at 0 runs every step in order. A resumed
        // call with state 8 skips straight to the native call, because defaults and the handle are
        // already restored from the frame.
        switch (s_state) {
            case 0 :
                // Each flag is inverted so that a set flag means the argument was omitted and takes its nil default
                closeCodeFlag = !closeCodeFlag;
            case 1 :
                // Example: `closeCode` given with flag false becomes true after inversion, so
                // `closeCode` is replaced by null.
                if (closeCodeFlag) {
                    closeCode = null;
                }
            case 2 :
                closeMessageFlag = !closeMessageFlag;
            case 3 :
                if (closeMessageFlag) {
                    closeMessage = null;
                }
            case 4 :
                timeoutFlag = !timeoutFlag;
            case 5 :
                if (timeoutFlag) {
                    timeoutInMillis = null;
                }
            case 6 :
            case 7 :
                s_memberKey = "amqpConnection";
                // Read through `get` rather than the field directly. The same member key string is
                // also saved in the frame.
                s_connectionHandle = (HandleValue) this.get(s_memberKey);
            case 8 :
                // Recording state 8 before the call makes a resumed invocation repeat only this
                // call.
                s_state = 8;
                // Every flag is passed as true because omitted values have already been replaced
                // by nil above.
                t_ret = connection.handleCloseConnection(strand, closeCode, true, closeMessage, true, timeoutInMillis, true, s_connectionHandle, true);
                // On yield, control leaves the switch to save locals instead of returning.
                if (strand.isYielded()) { break; }
            case 9 :
            case 10 :
            case 11 :
                return t_ret;
            default :
                break;
        }
        // Saves every local, including the inverted flags, so the resumed run sees exactly the
        // values used before the yield.
        Connection_closeFrame frame = new Connection_closeFrame();
        frame._1 = t_ret;
        frame._2 = closeCode;
        frame._syn0 = closeCodeFlag;
        frame._5 = closeMessage;
        frame._syn1 = closeMessageFlag;
        frame._8 = timeoutInMillis;
        frame._syn2 = timeoutFlag;
        frame._14 = s_connectionHandle;
        frame._16 = s_memberKey;
        frame.state = s_state;
        // Post-increment pushes the frame where the pre-decrement on resume will find it.
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Same steps and frame layout as `close`, using `connection.handleAbortConnection`.
     */
    public Object abortConnection(Strand strand, Object closeCode, boolean closeCodeFlag, Object closeMessage, boolean closeMessageFlag, Object timeoutInMillis, boolean timeoutFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_connectionHandle = null;
        String s_memberKey = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Connection_abortConnectionFrame frame = (Connection_abortConnectionFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            closeCode = frame._2;
            closeCodeFlag = frame._syn0;
            closeMessage = frame._5;
            closeMessageFlag = frame._syn1;
            timeoutInMillis = frame._8;
            timeoutFlag = frame._syn2;
            s_connectionHandle = frame._14;
            s_memberKey = frame._16;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                // Each flag is inverted so that a set flag means the argument was omitted and takes its nil default
                closeCodeFlag = !closeCodeFlag;
            case 1 :
                if (closeCodeFlag) {
                    closeCode = null;
                }
            case 2 :
                closeMessageFlag = !closeMessageFlag;
            case 3 :
                if (closeMessageFlag) {
                    closeMessage = null;
                }
            case 4 :
                timeoutFlag = !timeoutFlag;
            case 5 :
                if (timeoutFlag) {
                    timeoutInMillis = null;
                }
            case 6 :
            case 7 :
                s_memberKey = "amqpConnection";
                s_connectionHandle = (HandleValue) this.get(s_memberKey);
            case 8 :
                s_state = 8;
                connection.handleAbortConnection(strand, closeCode, true, closeMessage, true, timeoutInMillis, true, s_connectionHandle, true);
                if (strand.isYielded()) { break; }
                // Once the call finishes without yielding, the method returns nil. The call's
                // result is dropped.
                t_ret = null;
            case 9 :
            case 10 :
            case 11 :
                return t_ret;
            default :
                break;
        }
        Connection_abortConnectionFrame frame = new Connection_abortConnectionFrame();
        frame._1 = t_ret;
        frame._2 = closeCode;
        frame._syn0 = closeCodeFlag;
        frame._5 = closeMessage;
        frame._syn1 = closeMessageFlag;
        frame._8 = timeoutInMillis;
        frame._syn2 = timeoutFlag;
        frame._14 = s_connectionHandle;
        frame._16 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Reads the handle and returns the boolean from `connection.nativeIsClosed`. On a fresh start
     * it goes from state 0 to 1.
     */
    public boolean isClosed(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue s_connectionHandle = null;
        String s_memberKey = null;
        boolean t_ret = false;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Connection_isClosedFrame frame = (Connection_isClosedFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            s_connectionHandle = frame._2;
            s_memberKey = frame._4;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
                s_memberKey = "amqpConnection";
                // The cast fails if anything other than a `HandleValue` or null is stored,
                // although `set` already enforces that type.
                s_connectionHandle = (HandleValue) this.get(s_memberKey);
            case 1 :
                s_state = 1;
                // State 1 is saved first so a resumption re-enters at this call with the restored
                // handle.
                t_ret = connection.nativeIsClosed(strand, s_connectionHandle, true);
                if (strand.isYielded()) { break; }
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            default :
                break;
        }
        Connection_isClosedFrame frame = new Connection_isClosedFrame();
        frame._1 = t_ret;
        frame._2 = s_connectionHandle;
        frame._4 = s_memberKey;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Delegates to `__init` through `call` by name. Because `call` returns null for "__init",
     * `t_ret` is always null here whether or not the call yields.
     */
    public Object $__init$(Strand strand, MapValue connectionConfiguration, boolean connectionConfigurationFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Connection_$__init$Frame frame = (Connection_$__init$Frame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            connectionConfiguration = frame._2;
            connectionConfigurationFlag = frame._syn0;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
            case 1 :
                s_state = 1;
                // Only the configuration and `true` are passed, so `call` reads them as `args[0]`
                // and `args[1]`. The incoming flag is kept only in the frame.
                t_ret = this.call(strand, "__init", connectionConfiguration, true);
                if (strand.isYielded()) { break; }
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            default :
                break;
        }
        Connection_$__init$Frame frame = new Connection_$__init$Frame();
        frame._1 = t_ret;
        frame._2 = connectionConfiguration;
        frame._syn0 = connectionConfigurationFlag;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }

    /**
     * Creates the connection from the configuration map and stores the handle. It returns nil once
     * finished.
     */
    public Object __init(Strand strand, MapValue connectionConfiguration, boolean connectionConfigurationFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object t_ret = null;
        HandleValue s_connectionHandle = null;
        int s_state = 0;
        if (strand.resumeIndex > 0) {
            Connection___initFrame frame = (Connection___initFrame) strand.frames[--strand.resumeIndex];
            t_ret = frame._1;
            connectionConfiguration = frame._2;
            connectionConfigurationFlag = frame._syn0;
            s_connectionHandle = frame._4;
            s_state = frame.state;
        }
        switch (s_state) {
            case 0 :
            case 1 :
                s_state = 1;
                s_connectionHandle = connection.createConnection(strand, connectionConfiguration, true);
                if (strand.isYielded()) { break; }
                // Runs only after a non-yielding `createConnection`. A yielded run stores nothing
                // until it is resumed and the call completes.
                this.set("amqpConnection", s_connectionHandle);
                t_ret = null;
            case 2 :
            case 3 :
            case 4 :
                return t_ret;
            default :
                break;
        }
        Connection___initFrame frame = new Connection___initFrame();
        frame._1 = t_ret;
        frame._2 = connectionConfiguration;
        frame._syn0 = connectionConfigurationFlag;
        frame._4 = s_connectionHandle;
        frame.state = s_state;
        strand.frames[strand.resumeIndex++] = frame;
        return t_ret;
    }


    /**
     * Passes the object type to the base class. The handle field stays null until `__init` runs.
     */
    public $value$Connection(BObjectType ConnectionType) {
        super(ConnectionType);
    }

    /**
     * Dispatches a method by name, with `args` holding value and flag pairs. For example, `close`
     * takes `[code, true, message, false, timeout, true]`, where the message is then treated as
     * omitted. `__init`, `$__init$` and `abortConnection` always return null here, whatever the
     * method produced.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                this.__init(strand, (MapValue)args[0], (boolean)args[1]);
                return null;
            case "isClosed":
                return this.isClosed(strand);
            case "$__init$":
                this.$__init$(strand, (MapValue)args[0], (boolean)args[1]);
                return null;
            case "close":
                return this.close(strand, args[0], (boolean)args[1], args[2], (boolean)args[3], args[4], (boolean)args[5]);
            case "abortConnection":
                this.abortConnection(strand, args[0], (boolean)args[1], args[2], (boolean)args[3], args[4], (boolean)args[5]);
                return null;
        }
        // Any name not matched above, including "get" or "set", ends in this exception.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Only "amqpConnection" is readable. Any other name throws instead of returning null.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "amqpConnection":
                return amqpConnection;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // `checkFieldUpdate` runs before the name is matched, so it sees unknown names too.
        checkFieldUpdate(name, value);
        switch (name) {
            case "amqpConnection":
                // A non-null value that is not a `HandleValue` raises `ClassCastException` here.
                amqpConnection = (HandleValue)value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
