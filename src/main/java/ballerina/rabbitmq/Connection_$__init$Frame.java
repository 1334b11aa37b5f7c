/*
 * Method-less holder: an untyped value, a MapValue, a boolean and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class Connection_$__init$Frame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public int state;
}
