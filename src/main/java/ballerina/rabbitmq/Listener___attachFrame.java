/*
 * Method-less holder: an untyped value, an ObjectValue and untyped values separated by two boolean
 * flags, plus an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___attachFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public int state;
}
