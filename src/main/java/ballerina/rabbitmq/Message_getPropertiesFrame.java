package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of reading message properties and building any error, kept across a pause.
 */
public class Message_getPropertiesFrame {
    public Object message;
    public Object field2;
    public String field5;
    public boolean field6;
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
