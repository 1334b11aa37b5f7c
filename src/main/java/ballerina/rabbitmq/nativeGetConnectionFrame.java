/*
 * Public-field record with no methods, holding an int state, a Channel parameter, a return slot
 * and temporaries.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeGetConnectionFrame {
    public int state;
    public Channel $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
}
