/*
 * Stand-in for the runtime the generated code targets: an array value. A byte[] keeps its bytes;
 * any other array keeps its members as objects.
 */
package org.ballerinalang.jvm.values;

import java.util.Arrays;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final byte[] bytes;
    private final Object[] values;

    /**
     * An array of the given size, or an empty one when the size is negative (open).
     */
    public ArrayValueImpl(BArrayType type, long size) {
        this.type = type;
        int length = (int) Math.max(size, 0);
        this.bytes = type.getElementType() == BTypes.typeByte ? new byte[length] : null;
        this.values = bytes == null ? new Object[length] : null;
    }

    public ArrayValueImpl(byte[] bytes) {
        this.type = new BArrayType(BTypes.typeByte, -1);
        this.bytes = bytes;
        this.values = null;
    }

    public ArrayValueImpl(Object[] values, BArrayType type) {
        this.type = type;
        this.bytes = null;
        this.values = values;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public long size() {
        return bytes != null ? bytes.length : values.length;
    }

    /**
     * A member; a byte comes back as an int from 0 to 255.
     */
    @Override
    public Object get(long index) {
        // An index out of range throws ArrayIndexOutOfBoundsException here, not the runtime's
        // index-out-of-range error value.
        return bytes != null ? Integer.valueOf(bytes[(int) index] & 0xff) : values[(int) index];
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String toString() {
        return bytes != null ? Arrays.toString(bytes) : Arrays.toString(values);
    }
}
