/*
 * Stand-in for the runtime the generated code targets: how a program reports a panic or an error
 * that its main returned. Either ends the program with exit code 1.
 */
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

public class RuntimeUtils {

    public static void handleRuntimeErrors(Throwable throwable) {
        System.err.println("error: " + throwable.getMessage());
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof ErrorValue) {
            handleRuntimeErrors((ErrorValue) returnValue);
        }
    }

    public static void silentlyLogBadSad(Throwable throwable) {
        System.err.println("error: " + throwable.getMessage());
    }
}
