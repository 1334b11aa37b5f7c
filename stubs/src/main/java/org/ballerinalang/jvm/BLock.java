/*
 * Stand-in for the runtime the generated code targets: the lock of one object field. Nothing here
 * runs two strands at once, so it is never taken.
 */
package org.ballerinalang.jvm;

public class BLock {
}
