package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Locals of reading integer content, kept across a pause.
 */
public class Message_getIntContentFrame {
    public Object message;
    public ArrayValue content;
    public String errorMessage;
    /**
     * Resume point.
     */
    public int state;
}
