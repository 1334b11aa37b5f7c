/*
 * Stand-in for the runtime the generated code targets: the runtime's own error values, each with
 * a reason and a detail map holding the message.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class BallerinaErrors {

    public static ErrorValue createError(String reason, String message) {
        MapValueImpl<String, Object> details = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        details.put("message", message);
        return new ErrorValue(BTypes.typeError, reason, details);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureCancelled", "the strand was cancelled");
    }

    /**
     * Wraps a Java exception thrown across the Java interop boundary.
     */
    public static ErrorValue createInteropError(Throwable e) {
        String message = e.getMessage() == null ? e.getClass().getName() : e.getClass().getName() + ": "
                + e.getMessage();
        ErrorValue error = createError("{ballerina/java}InteropError", message);
        error.initCause(e);
        return error;
    }
}
