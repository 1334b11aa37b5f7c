/*
 * Filled and read by handleCloseConnection: the return value, four arguments each followed by its
 * flag, the native-call inputs, the raw native result, and the resume state.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Connection;

import org.ballerinalang.jvm.values.HandleValue;

public class handleCloseConnectionFrame {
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
    public Object $_ret_jobject_var_$;
    public int state;
}
