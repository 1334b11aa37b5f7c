/*
 * Stand-in for the runtime the generated code targets: the sibling module ballerina/java,
 * whose init, start and stop have nothing to do for this module.
 */
package ballerina.java;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_java__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_java__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_java__stop_(Strand strand) {
        return null;
    }
}
