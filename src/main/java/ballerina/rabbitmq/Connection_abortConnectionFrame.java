package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of an abort, kept so the call can pause and resume with the same arguments.
 */
public class Connection_abortConnectionFrame {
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
    public Object field17;
    /**
     * Step to resume at; zero starts from the beginning.
     */
    public int state;
}
