/*
 * Stand-in for the runtime the generated code targets: stores into maps and records.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

public class MapUtils {

    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, String fieldName, Object value) {
        mapValue.put(fieldName, value);
    }
}
