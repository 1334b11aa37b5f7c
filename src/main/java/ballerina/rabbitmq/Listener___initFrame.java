/*
 * Method-less holder: untyped values interleaved with three boolean flags, two ObjectValue fields,
 * strings, a HandleValue, a further boolean and an ErrorValue, ending in an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _6;
    public boolean _syn2;
    public Object _5;
    public Object _8;
    public ObjectValue _9;
    public Object _13;
    public String _16;
    public Object _17;
    public ObjectValue _23;
    public String _25;
    public HandleValue _26;
    public Object _27;
    public boolean _28;
    /**
     * Typed as ErrorValue, so only an error fits here, while the untyped Object slots above can
     * also hold one.
     */
    public ErrorValue _30;
    public int state;
}
