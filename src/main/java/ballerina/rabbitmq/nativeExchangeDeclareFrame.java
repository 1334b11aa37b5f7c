/*
 * Keeps one call's state in public fields with no methods: an int state, a MapValue and a Channel
 * parameter, a return slot, and temporaries.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class nativeExchangeDeclareFrame {
    public int state;
    public MapValue $_param_jobject_var0_$;
    public Channel $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
}
