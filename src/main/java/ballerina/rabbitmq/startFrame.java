/*
 * Methodless public-field record: an int state, one ObjectValue parameter, a return slot and
 * temporaries.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ObjectValue;

public class startFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
}
