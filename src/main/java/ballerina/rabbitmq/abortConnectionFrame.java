/*
 * Method-less holder: an untyped value, an ObjectValue, a boolean flag, a second ObjectValue,
 * another untyped value and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class abortConnectionFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
