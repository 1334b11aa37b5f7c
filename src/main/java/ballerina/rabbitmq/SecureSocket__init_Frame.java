/*
 * Method-less holder: an untyped value, a MapValue named $__self, untyped and string slots, one
 * boolean and an int state.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class SecureSocket__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object field2;
    public Object field3;
    public String field5;
    public Object field6;
    public Object field7;
    public String field9;
    public String field10;
    public String field12;
    public boolean field13;
    public String field15;
    public int state;
}
