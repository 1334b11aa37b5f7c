/*
 * Stand-in for the runtime the generated code targets: a strand, the stack of resumable calls.
 * Here every call runs to completion in the calling thread, so a strand never yields and never
 * waits on an external call.
 */
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
    public boolean blockedOnExtern;
    public Object returnValue;
    public Scheduler scheduler;

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this(scheduler);
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
