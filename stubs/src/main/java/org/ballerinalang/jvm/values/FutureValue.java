/*
 * Stand-in for the runtime the generated code targets: the outcome of a scheduled function, its
 * result or the panic that ended it.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

public class FutureValue {
    public final Strand strand;
    public Object result;
    public Throwable panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
