package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of the connection initializer, kept across a pause.
 */
public class Connection_$__init$Frame {
    public Object config;
    public MapValue connectionConfig;
    public boolean synFlag0;
    /**
     * Step to resume at.
     */
    public int state;
}
