/*
 * Plain holder of object, string, handle and boolean slots plus an int state, with no behaviour.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_basicGetFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public boolean _4;
    public HandleValue _8;
    public HandleValue _10;
    public String _12;
    public int state;
}
