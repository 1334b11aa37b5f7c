/*
 * Methodless public-field record: an int state, an untyped parameter and a Channel parameter, a
 * return slot and temporaries.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeQueueDeclareFrame {
    public int state;
    public Object $_param_jobject_var0_$;
    public Channel $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
}
