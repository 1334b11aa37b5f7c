package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of a suspended externInit call; it has no field for the native call's result.
 */
public class externInitFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public Channel $_param_jobject_var1_$;
    public int state;
}
