/*
 * Plain holder of an object, a MapValue, a handle, a string, one boolean flag and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class Channel_exchangeDeclareFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public HandleValue _4;
    public String _6;
    public int state;
}
