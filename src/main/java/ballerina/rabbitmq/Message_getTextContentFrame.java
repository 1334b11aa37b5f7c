package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Method-less holder: untyped values, an ArrayValue, booleans, a HandleValue, an ErrorValue, two
 * MapValue fields and several strings, ending in an int state.
 */
public class Message_getTextContentFrame {
    public Object _1;
    public Object _2;
    public ArrayValue _3;
    public String _5;
    public boolean _7;
    public Object _9;
    /**
     * HandleValue is the Ballerina runtime wrapper that lets a Ballerina value carry a plain Java
     * object reference.
     */
    public HandleValue _10;
    public boolean _13;
    public String _16;
    public ErrorValue _18;
    public String _20;
    public MapValue _21;
    public MapValue _22;
    public String _24;
    public Object _25;
    public String _26;
    public String _28;
    public Object _30;
    public int state;
}
