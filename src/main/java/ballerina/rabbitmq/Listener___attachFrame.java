package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of attaching a service, kept across a pause.
 */
public class Listener___attachFrame {
    public Object listener;
    public ObjectValue service;
    public boolean synFlag0;
    public Object field3;
    public boolean synFlag1;
    public Object field5;
    /**
     * Resume point.
     */
    public int state;
}
