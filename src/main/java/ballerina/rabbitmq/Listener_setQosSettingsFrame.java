package ballerina.rabbitmq;

/**
 * Locals of the QoS update, kept across a pause.
 */
public class Listener_setQosSettingsFrame {
    public Object listener;
    public Object prefetchCount;
    public boolean synFlag0;
    public Object globalQos;
    public boolean synFlag1;
    /**
     * Resume point.
     */
    public int state;
}
