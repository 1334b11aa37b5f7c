package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of connection setup, including the handle and any error text, kept across a pause.
 */
public class Connection___initFrame {
    public Object config;
    public MapValue connectionConfig;
    public boolean synFlag0;
    public HandleValue connectionHandle;
    public String errorMessage;
    /**
     * Resume point for the setup.
     */
    public int state;
}
