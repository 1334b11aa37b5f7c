/*
 * Plain holder with no methods: a MapValue self slot, object and string slots, and an int state,
 * all public.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class BasicProperties__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public String _5;
    public Object _6;
    public Object _7;
    public String _9;
    public Object _10;
    public Object _11;
    public String _13;
    public int state;
}
