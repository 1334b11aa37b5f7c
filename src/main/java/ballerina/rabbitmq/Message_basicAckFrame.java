/*
 * Method-less holder: an untyped value, a boolean with its flag, a HandleValue, a long, then
 * several booleans alternating with strings, then an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Message_basicAckFrame {
    public Object _1;
    public boolean _2;
    public boolean _syn0;
    public Object _4;
    public HandleValue _5;
    public String _7;
    public long _8;
    public String _10;
    public boolean _12;
    public String _14;
    public boolean _15;
    public String _17;
    public boolean _19;
    public String _21;
    public int state;
}
