/*
 * Plain holder with no logic: an int state, an object result slot and a boolean.
 */
package ballerina.rabbitmq;

public class $moduleStartFrame {
    public int state;
    public java.lang.Object _ret;
    public boolean _0;

}
