package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of a close, kept across a pause with the same arguments.
 */
public class Connection_closeFrame {
    public Object connection;
    public Object replyCode;
    public boolean synFlag0;
    public Object replyText;
    public boolean synFlag1;
    public Object timeout;
    public boolean synFlag2;
    public Object field4;
    public Object field7;
    public Object field10;
    public HandleValue connectionHandle;
    public String errorMessage;
    /**
     * Resume point for the close.
     */
    public int state;
}
