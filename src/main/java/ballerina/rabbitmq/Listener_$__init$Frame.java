/*
 * Method-less holder of untyped values interleaved with three boolean flags, then two more untyped
 * values and an int state.
 */
package ballerina.rabbitmq;

public class Listener_$__init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _6;
    public boolean _syn2;
    public Object _5;
    public Object _8;
    public int state;
}
