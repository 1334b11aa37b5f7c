/*
 * Methodless public-field record holding an int state, one ArrayValue parameter, a return slot,
 * two temporaries and a boolean.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;

public class nativeGetIntContentFrame {
    public int state;
    public ArrayValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
}
