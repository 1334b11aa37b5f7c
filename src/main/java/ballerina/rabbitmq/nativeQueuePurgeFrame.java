/*
 * Methodless public-field record: an int state, a String and a Channel parameter, a return slot,
 * and two HandleValue temporaries each followed by a boolean.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeQueuePurgeFrame {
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
