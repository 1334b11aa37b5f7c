/*
 * Public-field holder with no methods for object, ObjectValue, MapValue, HandleValue, string and
 * boolean slots, plus an int state, each starting at its Java default.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Channel___initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public ObjectValue _3;
    public ObjectValue _4;
    public boolean _5;
    public ObjectValue _9;
    public MapValue _12;
    public Object _14;
    public HandleValue _17;
    public String _19;
    public HandleValue _20;
    public String _22;
    public int state;
}
