/*
 * Stand-in for the runtime the generated code targets: program launch. There is no configuration
 * file and there are no observability listeners, so these do nothing.
 */
package org.ballerinalang.jvm.launch;

public class LaunchUtils {

    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
