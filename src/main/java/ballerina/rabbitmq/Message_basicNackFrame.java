/*
 * Method-less holder: an untyped value, two booleans each with its flag, a HandleValue, a long,
 * then further booleans alternating with strings, ending in an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Message_basicNackFrame {
    public Object _1;
    public boolean _2;
    public boolean _syn0;
    public boolean _4;
    public boolean _syn1;
    public Object _6;
    public HandleValue _7;
    public String _9;
    public long _10;
    public String _12;
    public boolean _13;
    public String _15;
    public boolean _16;
    public String _18;
    public boolean _22;
    public String _24;
    public int state;
}
