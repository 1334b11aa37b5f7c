/*
 * Filled and read by createConnection: result handle, config argument and flag, config local,
 * native Connection, resume state.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Connection;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class createConnectionFrame {
    public HandleValue _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue $_param_jobject_var0_$;
    public Connection $_ret_jobject_var_$;
    public int state;
}
