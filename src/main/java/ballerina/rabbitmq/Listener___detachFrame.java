package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of detaching a service, kept across a pause.
 */
public class Listener___detachFrame {
    public Object listener;
    public ObjectValue service;
    public boolean synFlag0;
    /**
     * Resume point.
     */
    public int state;
}
