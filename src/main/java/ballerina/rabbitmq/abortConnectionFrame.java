package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of the abort call, including its return value, kept across a pause.
 */
public class abortConnectionFrame {
    public Object field0;
    public ObjectValue connection;
    public boolean synFlag0;
    public ObjectValue connectionParam;
    public Object returnValue;
    /**
     * Resume point.
     */
    public int state;
}
