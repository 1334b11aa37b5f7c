/*
 * Method-less public-field holder: an untyped value, a MapValue named $__self and a long, then
 * seven runs of two untyped slots followed by a string, ending in an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class ConnectionConfiguration__init_Frame {
    public Object _1;
    /**
     * Holds a reference to a MapValue, so changes made through this field reach that same map.
     */
    public MapValue $__self;
    public long _2;
    public String _4;
    public Object _5;
    public Object _6;
    public String _8;
    public Object _9;
    public Object _10;
    public String _12;
    public Object _13;
    public Object _14;
    public String _16;
    public Object _17;
    public Object _18;
    public String _20;
    public Object _21;
    public Object _22;
    public String _24;
    public Object _25;
    public Object _26;
    public String _28;
    public Object _29;
    public Object _30;
    public String _32;
    public int state;
}
