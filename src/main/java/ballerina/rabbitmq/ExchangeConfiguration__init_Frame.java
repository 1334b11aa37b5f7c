/*
 * Method-less holder: an untyped value, a MapValue named $__self, then untyped, string and boolean
 * slots, ending with an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class ExchangeConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public String _4;
    public String _6;
    public boolean _7;
    public String _9;
    public boolean _10;
    public String _12;
    public Object _13;
    public Object _14;
    public String _16;
    public int state;
}
