/*
 * Stand-in for the runtime the generated code targets: the handle functions of ballerina/java.
 */
package ballerina.java;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;

public class ballerina_values_to_Java {

    /**
     * A handle that holds Java null.
     */
    public static HandleValue createNull(Strand strand) {
        return new HandleValue(null);
    }

    /**
     * The Java toString of the object in the handle, or nil when it holds null.
     */
    public static Object toString(Strand strand, HandleValue value, boolean valueSet) {
        Object object = value.getValue();
        return object == null ? null : object.toString();
    }
}
