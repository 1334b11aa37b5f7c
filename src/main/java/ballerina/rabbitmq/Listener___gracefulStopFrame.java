package ballerina.rabbitmq;

/**
 * Holds the listener while a graceful stop is paused.
 */
public class Listener___gracefulStopFrame {
    public Object listener;
    /**
     * Step to resume at.
     */
    public int state;
}
