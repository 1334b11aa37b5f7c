/*
 * Stand-in for the runtime the generated code targets: a map or record value.
 */
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V>, RefValue {
}
