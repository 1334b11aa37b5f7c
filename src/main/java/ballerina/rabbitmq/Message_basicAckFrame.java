package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of an acknowledgement, including the channel handle and delivery tag, kept across a
 * pause.
 */
public class Message_basicAckFrame {
    public Object message;
    public boolean multiple;
    public boolean synFlag0;
    public Object field4;
    public HandleValue channelHandle;
    public String field7;
    public long deliveryTag;
    public String field10;
    public boolean field12;
    public String field14;
    public boolean field15;
    public String field17;
    public boolean field19;
    public String field21;
    /**
     * Step to resume at.
     */
    public int state;
}
