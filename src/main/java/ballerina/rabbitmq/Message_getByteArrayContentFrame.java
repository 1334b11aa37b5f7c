/*
 * Method-less holder of an ArrayValue, a string and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;

public class Message_getByteArrayContentFrame {
    public ArrayValue _1;
    public String _4;
    public int state;
}
