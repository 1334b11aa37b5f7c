/*
 * Method-less holder: three long values, a boolean, an ErrorValue, two MapValue fields, several
 * strings and two untyped slots, ending in an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class Message_getDeliveryTagFrame {
    public long _1;
    public long _2;
    public String _4;
    public long _5;
    public boolean _6;
    public String _9;
    public ErrorValue _10;
    public String _12;
    public MapValue _13;
    public MapValue _14;
    public String _16;
    public Object _17;
    public String _18;
    public String _20;
    public Object _22;
    public int state;
}
