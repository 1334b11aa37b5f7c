/*
 * Method-less holder of an untyped value, an ObjectValue, a boolean and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___detachFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public int state;
}
