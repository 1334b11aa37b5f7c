package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals for building a connection configuration record; numbered fields hold intermediate values
 * between steps.
 */
public class ConnectionConfiguration__init_Frame {
    public Object config;
    public MapValue self;
    public long port;
    public String host;
    public Object username;
    public Object password;
    public String virtualHost;
    public Object secureSocket;
    public Object options;
    public String field9;
    public Object field10;
    public Object field11;
    public String field12;
    public Object field13;
    public Object field14;
    public String field15;
    public Object field16;
    public Object field17;
    public String field18;
    public Object field19;
    public Object field20;
    public String field21;
    public Object field22;
    public Object field23;
    public String field27;
    /**
     * Resume point; fields set before it must stay valid when execution resumes.
     */
    public int state;
}
