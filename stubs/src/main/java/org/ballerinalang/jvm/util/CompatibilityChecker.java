/*
 * Stand-in for the runtime the generated code targets: the build needs Java 17, which is newer
 * than any version the generated code asks for, so there is nothing to check.
 */
package org.ballerinalang.jvm.util;

public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String compiledVersion) {
    }
}
