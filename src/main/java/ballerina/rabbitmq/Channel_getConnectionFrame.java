/*
 * Plain holder of an object, a handle, a string and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_getConnectionFrame {
    public Object _1;
    public HandleValue _2;
    public String _4;
    public int state;
}
