/*
 * Stand-in for the runtime the generated code targets: the signature of a function.
 */
package org.ballerinalang.jvm.types;

public class BFunctionType extends BType {
    private final BType[] paramTypes;
    private final BType restType;
    private final BType retType;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
        this.paramTypes = paramTypes;
        this.restType = restType;
        this.retType = retType;
    }
}
