/*
 * Method-less holder: an untyped value and a MapValue, then eight runs of untyped value, MapValue
 * and string, ending in an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_rabbitmq__init_Frame {
    public Object _0;
    public MapValue _1;
    public Object _5;
    public MapValue _6;
    public String _8;
    public Object _9;
    public MapValue _10;
    public String _12;
    public Object _13;
    public MapValue _14;
    public String _16;
    public Object _17;
    public MapValue _18;
    public String _20;
    public Object _21;
    public MapValue _22;
    public String _24;
    public Object _25;
    public MapValue _26;
    public String _28;
    public Object _29;
    public MapValue _30;
    public String _32;
    public Object _33;
    public MapValue _34;
    public String _36;
    /**
     * Java gives this int field 0 until it is set, and each object field starts as null.
     */
    public int state;
}
