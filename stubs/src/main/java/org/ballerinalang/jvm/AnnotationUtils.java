/*
 * Stand-in for the runtime the generated code targets: attaches a module's annotation data to its
 * types. The data is keyed "TypeName" for the type and "TypeName.function" for its functions.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    public static void processAnnotations(MapValue globalAnnotMap, BType bType) {
        String name = bType.getName();
        Object annotations = globalAnnotMap.get(name);
        if (annotations instanceof MapValue) {
            bType.setAnnotations((MapValue<?, ?>) annotations);
        }
        if (bType instanceof BObjectType) {
            for (AttachedFunction function : ((BObjectType) bType).getAttachedFunctions()) {
                Object functionAnnotations = globalAnnotMap.get(name + "." + function.getName());
                if (functionAnnotations instanceof MapValue) {
                    function.setAnnotations((MapValue<?, ?>) functionAnnotations);
                }
            }
        }
    }
}
