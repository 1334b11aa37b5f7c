/*
 * Stand-in for the runtime the generated code targets: an object value, whose methods are called
 * by name with each argument followed by its "given" flag.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

public interface ObjectValue extends RefValue {
    Object call(Strand strand, String funcName, Object... args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    @Override
    BObjectType getType();
}
