/*
 * Plain holder of object, handle and string slots, two boolean flags and an int state, with no
 * behaviour.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_closeFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _5;
    public boolean _syn1;
    public Object _4;
    public Object _7;
    public HandleValue _10;
    public String _12;
    public int state;
}
