/*
 * Stand-in for the runtime the generated code targets: an array value.
 */
package org.ballerinalang.jvm.values;

public interface ArrayValue extends RefValue {
    long size();

    Object get(long index);

    byte[] getBytes();
}
