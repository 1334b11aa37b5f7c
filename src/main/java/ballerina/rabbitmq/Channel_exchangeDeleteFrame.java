/*
 * Plain holder of object, string and two handle slots, one boolean flag and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_exchangeDeleteFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _4;
    public HandleValue _5;
    public String _7;
    public int state;
}
