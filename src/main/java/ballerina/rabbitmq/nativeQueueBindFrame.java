/*
 * Methodless public-field record for one call: an int state, three String parameters and a
 * Channel, a return slot, and temporaries _1 to _4, each a HandleValue followed by a boolean.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeQueueBindFrame {
    public int state;
    public String $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public Channel $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
}
