/*
 * Stand-in for the runtime the generated code targets: the store of a module's global locks,
 * which this module never takes.
 */
package org.ballerinalang.jvm;

public class BLockStore {
}
