package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Locals of message construction, including content and delivery tag, kept across a pause.
 */
public class Message_$__init$Frame {
    public Object message;
    public String field4;
    public ArrayValue content;
    public long deliveryTag;
    public String field8;
    public long field9;
    public String field11;
    public Object field12;
    public Object field13;
    public String field15;
    public boolean field16;
    public String field18;
    public boolean field19;
    public String field21;
    /**
     * Resume point; content must still be set when it resumes.
     */
    public int state;
}
