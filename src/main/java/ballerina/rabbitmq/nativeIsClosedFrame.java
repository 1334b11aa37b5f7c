/*
 * Methodless public-field record: an int state, a RabbitMQ Connection parameter, and a boolean
 * return slot rather than an Object one.
 */
package ballerina.rabbitmq;

import com.rabbitmq.client.Connection;

import org.ballerinalang.jvm.values.HandleValue;

public class nativeIsClosedFrame {
    public int state;
    public Connection $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;
    
    public boolean _0;
    public HandleValue _1;
    public boolean _syn0;
}
