/*
 * Method-less holder: untyped value, MapValue, boolean flag, HandleValue, string and int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class Connection___initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public HandleValue _4;
    public String _6;
    public int state;
}
