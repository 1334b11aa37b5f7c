/*
 * Holds one suspended call's state: two handles, a flag, a Connection, a Channel and the resume
 * state.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import org.ballerinalang.jvm.values.HandleValue;

public class createChannelFrame {
    public HandleValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public Connection $_param_jobject_var0_$;
    public Channel $_ret_jobject_var_$;
    public int state;
}
