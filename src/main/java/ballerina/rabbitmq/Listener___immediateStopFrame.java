package ballerina.rabbitmq;

/**
 * Holds the listener while an immediate stop is paused.
 */
public class Listener___immediateStopFrame {
    public Object listener;
    /**
     * Step to resume at.
     */
    public int state;
}
