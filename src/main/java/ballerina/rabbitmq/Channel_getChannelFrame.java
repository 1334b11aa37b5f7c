/*
 * Plain holder of one handle slot, one string slot and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_getChannelFrame {
    public HandleValue _1;
    public String _4;
    public int state;
}
