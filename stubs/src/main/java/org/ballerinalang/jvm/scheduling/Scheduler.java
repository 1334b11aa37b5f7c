/*
 * Stand-in for the runtime the generated code targets: scheduleFunction queues a function on a new
 * strand, and start() runs what is queued, one after another in the calling thread, recording each
 * result or panic in its future.
 */
package org.ballerinalang.jvm.scheduling;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

public class Scheduler {
    private final Queue<Runnable> runQueue = new ConcurrentLinkedQueue<>();

    public Scheduler(boolean immortal) {
    }

    /**
     * numThreads is ignored here, while the runtime sizes its worker pool by it.
     */
    public Scheduler(int numThreads, boolean immortal) {
    }

    /**
     * Queues the function; params[0] is set to the new strand when it is queued.
     */
    public FutureValue scheduleFunction(Object[] params, FPValue<Object[], Object> function, Strand parent,
                                        BType returnType) {
        Strand strand = new Strand(this, parent, null);
        FutureValue future = new FutureValue(strand);
        params[0] = strand;
        runQueue.add(() -> {
            try {
                future.result = function.call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    public void start() {
        Runnable next;
        while ((next = runQueue.poll()) != null) {
            next.run();
        }
    }
}
