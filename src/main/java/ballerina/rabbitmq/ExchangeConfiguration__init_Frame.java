package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals for building an exchange configuration; numbered fields hold intermediate values.
 */
public class ExchangeConfiguration__init_Frame {
    public Object config;
    public MapValue self;
    public Object field2;
    public Object field3;
    public String field4;
    public String field6;
    public boolean field7;
    public String field9;
    public boolean field10;
    public String field12;
    public Object field13;
    public Object field14;
    public String field16;
    /**
     * Resume point; earlier fields must still hold their values when it resumes.
     */
    public int state;
}
