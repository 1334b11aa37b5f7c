/*
 * Method-less holder: one untyped value, an ArrayValue, a string, an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;

public class Message_getXMLContentFrame {
    public Object _1;
    public ArrayValue _2;
    public String _4;
    public int state;
}
