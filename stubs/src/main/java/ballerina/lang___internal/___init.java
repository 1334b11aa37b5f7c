/*
 * Stand-in for the runtime the generated code targets: the sibling module ballerina/lang.__internal,
 * whose init, start and stop have nothing to do for this module.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang___internal__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang___internal__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang___internal__stop_(Strand strand) {
        return null;
    }
}
