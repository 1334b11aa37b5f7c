package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of the closed-state check, kept across a pause.
 */
public class Connection_isClosedFrame {
    public boolean isClosed;
    public HandleValue connectionHandle;
    public String errorMessage;
    /**
     * Step to resume at.
     */
    public int state;
}
