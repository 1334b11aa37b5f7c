/*
 * Stand-in for the runtime the generated code targets: a value with a type of its own (maps,
 * arrays, objects, errors, handles, xml).
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public interface RefValue {
    BType getType();
}
