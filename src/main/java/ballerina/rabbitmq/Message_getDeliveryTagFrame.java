package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of reading the delivery tag, including error and map values built on failure, kept across
 * a pause.
 */
public class Message_getDeliveryTagFrame {
    public long message;
    public long deliveryTag;
    public String field4;
    public long field5;
    public boolean field6;
    public String field9;
    public ErrorValue error;
    public String field12;
    public MapValue field13;
    public MapValue field14;
    public String field16;
    public Object field17;
    public String field18;
    public String field20;
    public Object field22;
    /**
     * Step to resume at.
     */
    public int state;
}
