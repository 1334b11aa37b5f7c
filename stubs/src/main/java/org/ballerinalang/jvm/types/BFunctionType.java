/*
 * Stand-in for the runtime the generated code targets: the signature of a function.
 */
package org.ballerinalang.jvm.types;

public class BFunctionType extends BType {
    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
    }
}
