/*
 * Method-less holder of an untyped value, a MapValue named $__self and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class Detail__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
