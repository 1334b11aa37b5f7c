package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Holds one publish call's state as plain public fields. Every slot is written and read directly
 * from outside, so field names and types must match their users.
 */
public class nativeBasicPublishFrame {
    public int state;
    public Object $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public Object $_param_jobject_var3_$;
    /**
     * The Channel is the fifth parameter slot. The routing-related strings and payload objects
     * come before it.
     */
    public Channel $_param_jobject_var4_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public HandleValue _5;
    public boolean _syn4;
}
