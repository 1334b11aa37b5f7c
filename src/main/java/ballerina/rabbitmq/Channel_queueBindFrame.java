package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Holds the locals of queue binding so the call can pause and later resume with the same values.
 */
public class Channel_queueBindFrame {
    public Object channel;
    public String queueName;
    public boolean synFlag0;
    public String exchangeName;
    public boolean synFlag1;
    public String routingKey;
    public boolean synFlag2;
    public HandleValue channelHandle;
    public HandleValue connectionHandle;
    public HandleValue bindResult;
    public HandleValue errorHandle;
    public String errorMessage;
    /**
     * Resume point; it must match the step the call paused at, or execution resumes at the wrong
     * place.
     */
    public int state;
}
