package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of reading text content, including the channel handle and error values, kept so a paused
 * read resumes intact.
 */
public class Message_getTextContentFrame {
    public Object message;
    public Object field2;
    public ArrayValue content;
    public String field5;
    public boolean field7;
    public Object field9;
    public HandleValue channelHandle;
    public boolean field13;
    public String field16;
    public ErrorValue error;
    public String field20;
    public MapValue field21;
    public MapValue field22;
    public String field24;
    public Object field25;
    public String field26;
    public String field28;
    public Object field30;
    /**
     * Resume point; zero starts from the beginning.
     */
    public int state;
}
