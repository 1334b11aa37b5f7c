/*
 * Method-less holder of one untyped value plus an int state.
 */
package ballerina.rabbitmq;

public class Listener___startFrame {
    public Object _1;
    public int state;
}
