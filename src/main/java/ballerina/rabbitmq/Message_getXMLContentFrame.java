package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Locals of reading XML content, kept across a pause.
 */
public class Message_getXMLContentFrame {
    public Object message;
    public ArrayValue content;
    public String errorMessage;
    /**
     * Resume point.
     */
    public int state;
}
