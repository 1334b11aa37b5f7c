package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of a queue purge, kept across a pause.
 */
public class Channel_queuePurgeFrame {
    public Object channel;
    public String queueName;
    public boolean synFlag0;
    public HandleValue channelHandle;
    public HandleValue purgeResult;
    public String errorMessage;
    /**
     * Step at which the purge resumes.
     */
    public int state;
}
