/*
 * Holds the locals of a suspended nativeBasicGet call: _0 the return value, _1 to _3 the
 * parameters with their _synN flags, plus the working values and resume state.
 */
package ballerina.rabbitmq;

public class nativeBasicGetFrame {
    public java.lang.Object _0;
    public org.ballerinalang.jvm.values.HandleValue _1;
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
    public org.ballerinalang.jvm.values.HandleValue _3;
    public boolean _syn2;
    public java.lang.String $_param_jobject_var0_$;

    public com.rabbitmq.client.Channel $_param_jobject_var2_$;
    public java.lang.Object $_ret_jobject_var_$;
    public int state;
}
