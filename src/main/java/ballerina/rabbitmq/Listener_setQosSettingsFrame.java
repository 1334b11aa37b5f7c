/*
 * Method-less holder of untyped values separated by two boolean flags, plus an int state.
 */
package ballerina.rabbitmq;

public class Listener_setQosSettingsFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public int state;
}
