/*
 * Method-less public-field holder: a queue name with a boolean flag, two HandleValue fields, a
 * string key and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_queuePurgeFrame {
    public Object returnValue;
    public String queueName;
    public boolean synFlag0;
    public HandleValue channelHandle;
    public HandleValue queueNameHandle;
    public String memberKey;
    public int state;
}
