/*
 * Method-less holder: an untyped value, an ArrayValue, two long values, then untyped and boolean
 * slots mostly alternating with strings, ending in an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;

public class Message_$__init$Frame {
    public Object _1;
    public String _4;
    public ArrayValue _5;
    public long _6;
    public String _8;
    public long _9;
    public String _11;
    public Object _12;
    public Object _13;
    public String _15;
    public boolean _16;
    public String _18;
    public boolean _19;
    public String _21;
    public int state;
}
