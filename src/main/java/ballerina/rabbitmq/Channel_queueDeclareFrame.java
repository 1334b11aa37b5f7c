/*
 * Method-less public-field holder: an untyped queue config and declare result, two HandleValue
 * fields, boolean flags and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_queueDeclareFrame {
    public Object returnValue;
    public Object queueConfig;
    public boolean synFlag0;
    public Object durable;
    public Object declareResult;
    public HandleValue channelHandle;
    public String memberKey;
    public boolean isHandle;
    public HandleValue queueHandle;
    public int state;
}
