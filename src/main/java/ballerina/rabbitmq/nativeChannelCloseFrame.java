/*
 * Keeps one call's state in public fields with no methods: an int state, two untyped parameters
 * plus a RabbitMQ Channel, a return slot and temporaries.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeChannelCloseFrame {
    public int state;
    public Object $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Channel $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
}
