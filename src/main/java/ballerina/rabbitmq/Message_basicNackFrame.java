package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of a negative acknowledgement with its multiple and requeue flags, kept across a pause.
 */
public class Message_basicNackFrame {
    public Object message;
    public boolean multiple;
    public boolean synFlag0;
    public boolean requeue;
    public boolean synFlag1;
    public Object field6;
    public HandleValue channelHandle;
    public String field9;
    public long deliveryTag;
    public String field12;
    public boolean field13;
    public String field15;
    public boolean field16;
    public String field18;
    public boolean field22;
    public String field24;
    /**
     * Step to resume at; the flags must be unchanged when it resumes.
     */
    public int state;
}
