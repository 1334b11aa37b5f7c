/*
 * Methodless public-field record: an int state, two ObjectValue parameters, a return slot, and two
 * ObjectValue temporaries each followed by a boolean.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class registerListenerFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
}
