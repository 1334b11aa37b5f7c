/*
 * Stand-in for the runtime the generated code targets: a map value of a map or record type. Every
 * put goes through putValue, which record classes override to set their fields; a frozen
 * (read-only) map refuses updates.
 */
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BType;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;
    private boolean frozen;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
    }

    /**
     * Makes this map read-only.
     */
    public void freezeDirect() {
        frozen = true;
    }
}
