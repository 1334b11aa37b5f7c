/*
 * Method-less holder of a boolean, a HandleValue, a string and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Connection_isClosedFrame {
    public boolean _1;
    public HandleValue _2;
    public String _4;
    public int state;
}
