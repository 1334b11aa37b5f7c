/*
 * Method-less public-field holder: a queue name and ifUnused and ifEmpty booleans, each followed
 * by a flag, plus HandleValue fields and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_queueDeleteFrame {
    public Object returnValue;
    public String queueName;
    public boolean synFlag0;
    public boolean ifUnused;
    public boolean synFlag1;
    public boolean ifEmpty;
    public boolean synFlag2;
    public HandleValue channelHandle;
    public HandleValue queueNameHandle;
    public String memberKey;
    public int state;
}
