/*
 * Holds a suspended call's state: a result, two object arguments with flags, two object locals, a
 * native result, and the state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class detachFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
