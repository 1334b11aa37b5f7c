/*
 * Bridges Ballerina calls to the RabbitMQ Java client for opening a connection, checking whether
 * it is closed, and closing or aborting it, with the real work delegated to ConnectionUtils. Every
 * method follows the same suspend-and-resume protocol on the Strand. It fails fast if the strand
 * is cancelled, pops a saved frame when resumeIndex is positive, then enters a switch on state
 * whose cases fall through. If the strand yields after the native step, the method pushes a frame
 * holding its arguments and locals and returns early; the next invocation pops that frame and
 * resumes at state 1.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Connection;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.messaging.rabbitmq.util.ConnectionUtils;

public class connection {

    /**
     * Turns a Ballerina config map into a Connection wrapped in a handle; the result is only real
     * when the strand has not yielded.
     */
    public static HandleValue createConnection(Strand strand, MapValue connectionConfiguration,
                                               boolean connectionConfigurationSet) {
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves its
        // saved frame on the stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue config = null;
        Connection connection = null;
        HandleValue value = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded inside this call.
        if (strand.resumeIndex > 0) {
            // Pops the top frame, which must be the createConnectionFrame this method pushed; a
            // frame of another type fails the cast. Each method pops on entry and pushes on exit,
            // so nested calls restore in the reverse order of saving.
            createConnectionFrame frame = (createConnectionFrame) strand.frames[--strand.resumeIndex];
            value = frame._0;
            connectionConfiguration = frame._1;
            connectionConfigurationSet = frame._syn0;
            config = frame.$_param_jobject_var0_$;
            connection = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend:
        {
            // Cases fall through on purpose: state 0 runs setup and then continues into state 1,
            // while a resumed call with state 1 skips the setup.
            switch (state) {
                case 0:
                    config = connectionConfiguration;
                case 1:
                    try {
                        // State is set to 1 before the native step, so a yield during it saves a
                        // frame that resumes here rather than repeating the setup.
                        state = 1;
                        // When resumed after blocking, the native result arrives through
                        // strand.returnValue instead of a new call. Clearing the flag means that
                        // result is taken only once.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            connection = (Connection) strand.returnValue;
                        } else {
                            connection = ConnectionUtils.createConnection(config);
                        }
                        // A yield during the native call leaves the switch with value still unset,
                        // so the frame is saved and null is returned.
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        Object result = connection;
                        // A plain Java Connection is wrapped with valueOfJ, and anything already a
                        // BHandle is kept as is. The cast to the handle type then either succeeds
                        // or throws.
                        if (!(result instanceof BHandle)) {
                            result = HandleValue.valueOfJ(result);
                        }
                        value = (HandleValue) TypeChecker
                                .checkCast(result, BTypes.typeHandle);
                    } catch (ErrorValue errorValue) {
                        throw errorValue;
                    } catch (Throwable throwable) {
                        throw BallerinaErrors.createInteropError(throwable);
                    }
                // No code here sets state to 2 or 3. These labels only return the value computed
                // by the fall-through from case 1.
                case 2:
                case 3:
                    return value;
                // An unexpected state does nothing and falls to the frame save, which stores the
                // same state again.
                default:
                    break;
            }
        }
        // Save the locals so the call can resume once the strand is scheduled again.
        createConnectionFrame frame = new createConnectionFrame();
        frame._0 = value;
        frame._1 = connectionConfiguration;
        frame._syn0 = connectionConfigurationSet;
        frame.$_param_jobject_var0_$ = config;
        frame.$_ret_jobject_var_$ = connection;
        frame.state = state;
        // Pushes the frame at resumeIndex and increments it, which is the inverse of the pop done
        // on entry.
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Reports whether the Connection inside the handle is closed, using the same yield and resume
     * protocol as createConnection.
     */
    public static boolean nativeIsClosed(Strand strand, HandleValue amqpConnection, boolean amqpConnectionSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Connection connection = null;
        boolean closed = false;
        boolean value = false;
        int state = 0;
        // Restore the locals saved when the strand last yielded inside this call.
        if (strand.resumeIndex > 0) {
            nativeIsClosedFrame frame = (nativeIsClosedFrame) strand.frames[--strand.resumeIndex];
            value = frame._0;
            amqpConnection = frame._1;
            amqpConnectionSet = frame._syn0;
            connection = frame.$_param_jobject_var0_$;
            closed = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend:
        {
            switch (state) {
                case 0:
                    try {
                        // The handle must hold a Connection. Any other payload throws
                        // ClassCastException, which surfaces as an interop error.
                        connection = (Connection) amqpConnection.getValue();
                    } catch (ErrorValue errorValue) {
                        throw errorValue;
                    } catch (Throwable throwable) {
                        throw BallerinaErrors.createInteropError(throwable);
                    }
                case 1:
                    try {
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // On resume, the delivered result is converted to a Java boolean. On a
                            // yield before this step, false is returned as a placeholder.
                            closed = TypeChecker.anyToJBoolean(strand.returnValue);
                        } else {
                            closed = ConnectionUtils.isClosed(connection);
                        }
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        value = closed;
                    } catch (ErrorValue errorValue) {
                        throw errorValue;
                    } catch (Throwable throwable) {
                        throw BallerinaErrors.createInteropError(throwable);
                    }
                case 2:
                case 3:
                    return value;
                default:
                    break;
            }
        }
        // Save the locals so the call can resume once the strand is scheduled again.
        nativeIsClosedFrame frame = new nativeIsClosedFrame();
        frame._0 = value;
        frame._1 = amqpConnection;
        frame._syn0 = amqpConnectionSet;
        frame.$_param_jobject_var0_$ = connection;
        frame.$_ret_jobject_var_$ = closed;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Closes the connection held in the handle and returns either an error or nil. Code, message
     * and timeout are passed to the native close untouched.
     */
    public static Object handleCloseConnection(Strand strand, Object closeCode, boolean closeCodeSet,
                                               Object closeMessage, boolean closeMessageSet, Object timeout,
                                               boolean timeoutSet, HandleValue amqpConnection,
                                               boolean amqpConnectionSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object code = null;
        Object message = null;
        Object closeTimeout = null;
        Connection connection = null;
        Object result = null;
        Object value = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded inside this call.
        if (strand.resumeIndex > 0) {
            handleCloseConnectionFrame frame = (handleCloseConnectionFrame) strand.frames[--strand.resumeIndex];
            value = frame._0;
            closeCode = frame._1;
            closeCodeSet = frame._syn0;
            closeMessage = frame._2;
            closeMessageSet = frame._syn1;
            timeout = frame._3;
            timeoutSet = frame._syn2;
            amqpConnection = frame._4;
            amqpConnectionSet = frame._syn3;
            code = frame.$_param_jobject_var0_$;
            message = frame.$_param_jobject_var1_$;
            closeTimeout = frame.$_param_jobject_var2_$;
            connection = frame.$_param_jobject_var3_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend:
        {
            switch (state) {
                case 0:
                    try {
                        // The arguments are copied into separate locals so the frame can hold both
                        // the originals and the values handed to the native close.
                        code = closeCode;
                        message = closeMessage;
                        closeTimeout = timeout;
                        connection = (Connection) amqpConnection.getValue();
                    } catch (ErrorValue errorValue) {
                        throw errorValue;
                    } catch (Throwable throwable) {
                        throw BallerinaErrors.createInteropError(throwable);
                    }
                case 1:
                    try {
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            result = strand.returnValue;
                        } else {
                            result = ConnectionUtils.handleCloseConnection(code, message, closeTimeout, connection);
                        }
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        Object converted = result;
                        // A result that is not already a Ballerina-representable value (error,
                        // number, boolean, simple or reference value, or null) is wrapped in a
                        // handle before the cast. For example, null passes through as nil.
                        if (!(converted instanceof ErrorValue) && !(converted instanceof Number)
                                && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The cast allows only the error type from ___init or nil, so a wrapped
                        // handle or any other value makes checkCast throw.
                        value = TypeChecker.checkCast(
                                converted, new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5));
                    } catch (ErrorValue errorValue) {
                        throw errorValue;
                    } catch (Throwable throwable) {
                        throw BallerinaErrors.createInteropError(throwable);
                    }
                case 2:
                case 3:
                    return value;
                default:
                    break;
            }
        }
        // Save the locals so the call can resume once the strand is scheduled again.
        handleCloseConnectionFrame frame = new handleCloseConnectionFrame();
        frame._0 = value;
        frame._1 = closeCode;
        frame._syn0 = closeCodeSet;
        frame._2 = closeMessage;
        frame._syn1 = closeMessageSet;
        frame._3 = timeout;
        frame._syn2 = timeoutSet;
        frame._4 = amqpConnection;
        frame._syn3 = amqpConnectionSet;
        frame.$_param_jobject_var0_$ = code;
        frame.$_param_jobject_var1_$ = message;
        frame.$_param_jobject_var2_$ = closeTimeout;
        frame.$_param_jobject_var3_$ = connection;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Aborts the connection held in the handle. The native result is discarded, and the return
     * value is never assigned, so it is null.
     */
    public static Object handleAbortConnection(Strand strand, Object closeCode, boolean closeCodeSet,
                                               Object closeMessage, boolean closeMessageSet, Object timeout,
                                               boolean timeoutSet, HandleValue amqpConnection,
                                               boolean amqpConnectionSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object code = null;
        Object message = null;
        Object closeTimeout = null;
        Connection connection = null;
        Object value = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded inside this call.
        if (strand.resumeIndex > 0) {
            handleAbortConnectionFrame frame = (handleAbortConnectionFrame) strand.frames[--strand.resumeIndex];
            value = frame._0;
            closeCode = frame._1;
            closeCodeSet = frame._syn0;
            closeMessage = frame._2;
            closeMessageSet = frame._syn1;
            timeout = frame._3;
            timeoutSet = frame._syn2;
            amqpConnection = frame._4;
            amqpConnectionSet = frame._syn3;
            code = frame.$_param_jobject_var0_$;
            message = frame.$_param_jobject_var1_$;
            closeTimeout = frame.$_param_jobject_var2_$;
            connection = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        // Unlike the other methods, there is no try block, so exceptions from getValue or the
        // native abort propagate unwrapped rather than becoming interop errors.
        switch (state) {
            case 0:
                code = closeCode;
                message = closeMessage;
                closeTimeout = timeout;
                connection = (Connection) amqpConnection.getValue();
            case 1:
                state = 1;
                // On resume, only the flag is cleared, because no native result needs to be kept.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    ConnectionUtils.handleAbortConnection(code, message, closeTimeout, connection);
                }
                if (strand.isYielded()) {
                    // The plain break leaves the switch and goes to the frame save, just as break
                    // suspend does in the other methods.
                    break;
                }
            case 2:
            case 3:
                return value;
            default:
                break;
        }
        // Save the locals so the call can resume once the strand is scheduled again.
        handleAbortConnectionFrame frame = new handleAbortConnectionFrame();
        frame._0 = value;
        frame._1 = closeCode;
        frame._syn0 = closeCodeSet;
        frame._2 = closeMessage;
        frame._syn1 = closeMessageSet;
        frame._3 = timeout;
        frame._syn2 = timeoutSet;
        frame._4 = amqpConnection;
        frame._syn3 = amqpConnectionSet;
        frame.$_param_jobject_var0_$ = code;
        frame.$_param_jobject_var1_$ = message;
        frame.$_param_jobject_var2_$ = closeTimeout;
        frame.$_param_jobject_var3_$ = connection;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }
}
