/*
 * Stand-in for the runtime the generated code targets: a function value.
 */
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

public class FPValue<T, R> {
    private final Function<T, R> function;

    public FPValue(Function<T, R> function, BType type, boolean isConcurrent) {
        this.function = function;
    }

    public R call(T args) {
        return function.apply(args);
    }
}
