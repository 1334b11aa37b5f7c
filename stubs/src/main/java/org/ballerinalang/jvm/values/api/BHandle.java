/*
 * Stand-in for the runtime the generated code targets: a value that holds a Java object.
 */
package org.ballerinalang.jvm.values.api;

public interface BHandle {
    Object getValue();
}
