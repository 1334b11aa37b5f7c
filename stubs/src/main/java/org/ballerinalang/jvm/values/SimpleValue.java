/*
 * Stand-in for the runtime the generated code targets: the mark of simple values that need no
 * wrapping. No value of this module is one.
 */
package org.ballerinalang.jvm.values;

public interface SimpleValue {
}
