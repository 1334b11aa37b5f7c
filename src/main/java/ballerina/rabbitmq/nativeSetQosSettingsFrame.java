/*
 * Methodless public-field record: an int state, two untyped parameters and an ObjectValue one, a
 * return slot, and temporaries _1 to _3 each followed by a boolean.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class nativeSetQosSettingsFrame {
    public int state;
    public Object $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public ObjectValue $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
}
