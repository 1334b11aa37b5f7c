/*
 * Method-less holder with just one untyped value and an int state.
 */
package ballerina.rabbitmq;

public class Listener___gracefulStopFrame {
    public Object _1;
    public int state;
}
