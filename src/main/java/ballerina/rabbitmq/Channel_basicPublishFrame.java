/*
 * Plain holder with no methods: object, string and three handle slots, four boolean flags and an
 * int state, each starting at its Java default.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.HandleValue;

public class Channel_basicPublishFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public Object _6;
    public boolean _syn3;
    public Object _8;
    public HandleValue _11;
    public HandleValue _13;
    public HandleValue _15;
    public String _17;
    public int state;
}
