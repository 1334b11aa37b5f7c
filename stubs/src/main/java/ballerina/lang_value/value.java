/*
 * Stand-in for the runtime the generated code targets: the functions of ballerina/lang.value.
 */
package ballerina.lang_value;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class value {

    /**
     * A read-only copy: a map is copied with its type and frozen; other values the module passes
     * here (strings, numbers, nil) are immutable already and come back as they are.
     */
    public static Object cloneReadOnly(Strand strand, Object value, boolean valueSet) {
        if (!(value instanceof MapValue)) {
            return value;
        }
        MapValue<?, ?> source = (MapValue<?, ?>) value;
        // Shallow copy; Ballerina's cloneReadOnly clones and freezes values deeply.
        MapValueImpl<Object, Object> copy = new MapValueImpl<>(source.getType());
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            copy.put(entry.getKey(), entry.getValue());
        }
        copy.freezeDirect();
        return copy;
    }
}
