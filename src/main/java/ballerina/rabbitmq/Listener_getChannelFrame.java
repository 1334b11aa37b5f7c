/*
 * Method-less holder of an ObjectValue, a string and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener_getChannelFrame {
    public ObjectValue _1;
    public String _4;
    public int state;
}
