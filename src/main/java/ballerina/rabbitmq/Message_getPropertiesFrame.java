/*
 * Method-less holder: two untyped values, a boolean, an ErrorValue, two MapValue fields, several
 * strings and more untyped slots, ending in an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class Message_getPropertiesFrame {
    public Object _1;
    public Object _2;
    public String _5;
    public boolean _6;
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
