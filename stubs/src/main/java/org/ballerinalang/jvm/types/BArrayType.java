/*
 * Stand-in for the runtime the generated code targets: an array type; size -1 means open.
 */
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {
    private final BType elementType;

    /**
     * size is ignored here; the runtime keeps it for fixed-length arrays.
     */
    public BArrayType(BType elementType, int size) {
        super(elementType + "[]", null);
        this.elementType = elementType;
    }

    public BType getElementType() {
        return elementType;
    }
}
