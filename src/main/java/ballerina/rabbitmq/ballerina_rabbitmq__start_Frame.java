/*
 * Method-less holder of a single untyped value and an int state.
 */
package ballerina.rabbitmq;

public class ballerina_rabbitmq__start_Frame {
    public Object _0;
    public int state;
}
