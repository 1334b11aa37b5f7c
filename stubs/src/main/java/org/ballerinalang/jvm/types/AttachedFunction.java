/*
 * Stand-in for the runtime the generated code targets: a function attached to an object type,
 * with the annotations that AnnotationUtils.processAnnotations found for "Type.function".
 */
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class AttachedFunction {
    private final String funcName;
    private MapValue<?, ?> annotations;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
    }

    public String getName() {
        return funcName;
    }

    public void setAnnotations(MapValue<?, ?> annotations) {
        this.annotations = annotations;
    }

    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(key);
    }
}
