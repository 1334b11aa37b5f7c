/*
 * Stand-in for the runtime the generated code targets: a union, which a value belongs to when it
 * belongs to any member.
 */
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    private final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags) {
        super(Arrays.stream(memberTypes).map(String::valueOf).collect(Collectors.joining("|")), null);
        this.memberTypes = memberTypes;
    }

    public BType[] getMemberTypes() {
        return memberTypes;
    }
}
