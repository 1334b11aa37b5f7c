package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of listener setup: channel, consumer, handle and error are all kept so a paused setup
 * resumes with them intact.
 */
public class Listener___initFrame {
    public Object connection;
    public Object config;
    public boolean synFlag0;
    public Object field3;
    public boolean synFlag1;
    public Object field6;
    public boolean synFlag2;
    public Object field5;
    public Object field8;
    public ObjectValue channel;
    public Object field13;
    public String errorMessage;
    public Object field17;
    public ObjectValue consumer;
    public String field25;
    public HandleValue channelHandle;
    public Object field27;
    public boolean field28;
    public ErrorValue error;
    /**
     * Resume point; zero starts setup from the beginning.
     */
    public int state;
}
