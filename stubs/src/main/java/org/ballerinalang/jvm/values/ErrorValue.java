/*
 * Stand-in for the runtime the generated code targets: an error value, with its reason and a
 * detail map that holds its "message".
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public class ErrorValue extends RuntimeException implements RefValue {
    private final BType type;
    private final String reason;
    private final MapValue<?, ?> details;

    public ErrorValue(BType type, String reason, MapValue details) {
        super(reason);
        this.type = type;
        this.reason = reason;
        this.details = details;
    }

    @Override
    public BType getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public MapValue<?, ?> getDetails() {
        return details;
    }

    @Override
    public String getMessage() {
        Object message = details == null ? null : details.get("message");
        return message == null ? reason : reason + " " + message;
    }
}
