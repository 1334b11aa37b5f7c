/*
 * Stand-in for the runtime the generated code targets: the sibling module ballerina/lang.decimal,
 * whose init, start and stop have nothing to do for this module.
 */
package ballerina.lang_decimal;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang_decimal__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_decimal__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_decimal__stop_(Strand strand) {
        return null;
    }
}
