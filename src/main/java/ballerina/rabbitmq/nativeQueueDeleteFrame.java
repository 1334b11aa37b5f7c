/*
 * Methodless public-field record: an int state, a String and a Channel parameter, a return slot,
 * and temporaries _1 to _4 mixing HandleValue and boolean values, each followed by a boolean.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeQueueDeleteFrame {
    public int state;
    public String $_param_jobject_var0_$;
    public Channel $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
}
