/*
 * Plain holder with no logic: an int state plus three map slots and a string slot.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$12Frame {
    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public java.lang.String _5;

}
