package ballerina.rabbitmq;

/**
 * Locals of the listener initializer, kept across a pause.
 */
public class Listener_$__init$Frame {
    public Object connection;
    public Object config;
    public boolean synFlag0;
    public Object field3;
    public boolean synFlag1;
    public Object field6;
    public boolean synFlag2;
    public Object field5;
    public Object field8;
    /**
     * Step to resume at.
     */
    public int state;
}
