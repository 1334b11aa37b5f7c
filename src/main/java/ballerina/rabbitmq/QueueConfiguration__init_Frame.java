/*
 * Method-less holder: untyped value, $__self MapValue, durable, exclusive and autoDelete booleans
 * each followed by a string, then untyped slots and int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class QueueConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean durable;
    public String field4;
    public boolean exclusive;
    public String field7;
    public boolean autoDelete;
    public String field10;
    public Object field11;
    public Object field12;
    public String field14;
    public int state;
}
