package ballerina.rabbitmq;

/**
 * Saved state for a suspended nativeBasicAck call. _0 holds the return value, _1 to _5 the
 * parameters, and each _synN the nil flag of the parameter it follows.
 */
public class nativeBasicAckFrame {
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

    public com.rabbitmq.client.Channel $_param_jobject_var0_$;
    /**
     * The working copy is an int, while the matching parameter _2 is stored as a long.
     */
    public int $_param_jobject_var1_$;
    public java.lang.Object $_ret_jobject_var_$;
    /**
     * The case the call re-enters when it resumes.
     */
    public int state;
}
