package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of module initialization; paired fields hold values built step by step.
 */
public class ballerina_rabbitmq__init_Frame {
    public Object field0;
    public MapValue field1;
    public Object field5;
    public MapValue field6;
    public String field8;
    public Object field9;
    public MapValue field10;
    public String field12;
    public Object field13;
    public MapValue field14;
    public String field16;
    public Object field17;
    public MapValue field18;
    public String field20;
    public Object field21;
    public MapValue field22;
    public String field24;
    public Object field25;
    public MapValue field26;
    public String field28;
    public Object field29;
    public MapValue field30;
    public String field32;
    public Object field33;
    public MapValue field34;
    public String field36;
    /**
     * Resume point; fields set before it must keep their values when it resumes.
     */
    public int state;
}
