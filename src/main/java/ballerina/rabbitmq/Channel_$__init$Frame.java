/*
 * Plain holder of two object slots, one boolean flag and an int state.
 */
package ballerina.rabbitmq;

public class Channel_$__init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public int state;
}
