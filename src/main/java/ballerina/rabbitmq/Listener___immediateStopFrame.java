/*
 * Method-less holder containing only an untyped value and an int state.
 */
package ballerina.rabbitmq;

public class Listener___immediateStopFrame {
    public Object _1;
    public int state;
}
