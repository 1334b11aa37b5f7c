/*
 * Stand-in for the runtime the generated code targets: the sibling module ballerina/lang.table,
 * whose init, start and stop have nothing to do for this module.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang_table__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_table__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_table__stop_(Strand strand) {
        return null;
    }
}
