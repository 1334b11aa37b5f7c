/*
 * Public-field record of one call's state, with no methods: an int state, a String and a Channel
 * parameter, a return slot and temporaries.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeExchangeDeleteFrame {
    public int state;
    public String $_param_jobject_var0_$;
    public Channel $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
}
