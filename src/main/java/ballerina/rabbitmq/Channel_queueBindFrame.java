/*
 * Mutable public-field holder with no methods: queue, exchange and binding-key strings, each
 * followed by a boolean flag, plus matching HandleValue fields, a string key and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_queueBindFrame {
    public Object returnValue;
    public String queueName;
    public boolean synFlag0;
    public String exchangeName;
    public boolean synFlag1;
    public String bindingKey;
    public boolean synFlag2;
    public HandleValue channelHandle;
    public HandleValue queueNameHandle;
    public HandleValue exchangeNameHandle;
    public HandleValue bindingKeyHandle;
    public String memberKey;
    public int state;
}
