/*
 * Method-less holder with one untyped value and an int state.
 */
package ballerina.rabbitmq;

public class ballerina_rabbitmq__stop_Frame {
    public Object _0;
    public int state;
}
