/*
 * Holds the locals of a suspended nativeBasicNack call: _0 the return value, _1 to _6 the
 * parameters each followed by its _synN flag, then the Channel, an int working value, the raw
 * result and the state.
 */
package ballerina.rabbitmq;

public class nativeBasicNackFrame {
    public java.lang.Object _0;
    public org.ballerinalang.jvm.values.HandleValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _syn2;
    public boolean _4;
    public boolean _syn3;
    public boolean _5;
    public boolean _syn4;
    public boolean _6;
    public boolean _syn5;

    public com.rabbitmq.client.Channel $_param_jobject_var0_$;
    public int $_param_jobject_var1_$;
    public java.lang.Object $_ret_jobject_var_$;
    public int state;
}
