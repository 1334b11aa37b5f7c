package ballerina.rabbitmq;

import com.rabbitmq.client.Connection;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved arguments, their set flags and locals of a suspended abort; there is no native-result slot
 * because the abort result is discarded.
 */
public class handleAbortConnectionFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
    public Object $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public Connection $_param_jobject_var3_$;
    public int state;
}
