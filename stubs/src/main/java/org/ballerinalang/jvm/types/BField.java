/*
 * Stand-in for the runtime the generated code targets: a field of a record or object type.
 */
package org.ballerinalang.jvm.types;

public class BField {
    private final BType type;

    /**
     * name and flags are dropped here, though the runtime's BField keeps both.
     */
    public BField(BType type, String name, int flags) {
        this.type = type;
    }

    public BType getFieldType() {
        return type;
    }
}
