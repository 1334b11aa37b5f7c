/*
 * Method-less holder of an untyped value, a MapValue named $__self, two untyped fields, two
 * strings and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class RabbitMQServiceConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object field2;
    public Object field3;
    public String field4;
    public String field6;
    public int state;
}
