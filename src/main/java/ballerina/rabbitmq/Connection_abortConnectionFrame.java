/*
 * Method-less holder: untyped values each followed by one of three boolean flags, further untyped
 * slots, a HandleValue, a string and a last untyped value.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Connection_abortConnectionFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _5;
    public boolean _syn1;
    public Object _8;
    public boolean _syn2;
    public Object _4;
    public Object _7;
    public Object _10;
    public HandleValue _14;
    public String _16;
    public Object _17;
    public int state;
}
