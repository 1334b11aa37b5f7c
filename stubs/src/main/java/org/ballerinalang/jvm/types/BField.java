/*
 * Stand-in for the runtime the generated code targets: a field of a record or object type.
 */
package org.ballerinalang.jvm.types;

public class BField {
    private final BType type;
    private final String name;
    private final int flags;

    public BField(BType type, String name, int flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public BType getFieldType() {
        return type;
    }
}
