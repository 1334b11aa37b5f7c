/*
 * Stand-in for the runtime the generated code targets: the sibling module ballerina/time,
 * whose init, start and stop have nothing to do for this module.
 */
package ballerina.time;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_time__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_time__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_time__stop_(Strand strand) {
        return null;
    }
}
