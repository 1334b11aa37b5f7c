package ballerina.rabbitmq;

/**
 * Holds the listener while start is paused.
 */
public class Listener___startFrame {
    public Object listener;
    /**
     * Step to resume at.
     */
    public int state;
}
