/*
 * Stand-in for the runtime the generated code targets: the base of all types. A type has a name,
 * and the annotations that AnnotationUtils.processAnnotations attached to it can be read back.
 */
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class BType {
    protected final String typeName;
    protected final BPackage pkg;
    private MapValue<?, ?> annotations;

    protected BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    public void setAnnotations(MapValue<?, ?> annotations) {
        this.annotations = annotations;
    }

    /**
     * The value of one annotation, by its key such as "ballerina/rabbitmq:ServiceConfig", or null.
     */
    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(key);
    }

    @Override
    public String toString() {
        return typeName;
    }
}
